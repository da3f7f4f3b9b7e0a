/*
 * Binds the single RecyclerView of PdfReadMoreActivity after the base binding has run; unbind lets
 * the base class release its part first, then clears that field.
 */
package com.belsalin.lshm.modules.invoice.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class PdfReadMoreActivity_ViewBinding<T extends PdfReadMoreActivity> extends BaseActivity_ViewBinding<T> {
  public PdfReadMoreActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The view must exist under R.id.recyclerView and be a RecyclerView, otherwise binding stops
    // here with an error naming mRecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
