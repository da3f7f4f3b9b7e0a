/*
 * Binds the order-evaluation screen of MeOrderEvaluateActivity: an info TextView, an evaluation
 * TextInputLayout, a SimpleRatingBar, a RecyclerView, a content EditText and three RadioGroups,
 * plus a commit view whose clicks call the activity's onClick. The constructor does every lookup
 * after the base binding, so all eight fields and the listener are in place before it returns.
 * unbind nulls the same eight fields, then detaches the listener held through commitView.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.SimpleRatingBar;

public class MeOrderEvaluateActivity_ViewBinding<T extends MeOrderEvaluateActivity> extends BaseActivity_ViewBinding<T> {
  private View commitView;

  public MeOrderEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.mOrderInfo = finder.findRequiredViewAsType(source, R.id.orderInfo, "field 'mOrderInfo'", TextView.class);
    target.mevaluate = finder.findRequiredViewAsType(source, R.id.evaluate, "field 'mevaluate'", TextInputLayout.class);
    // SimpleRatingBar is this app's own widget, so the layout must declare grade with that exact
    // class or the typed lookup fails.
    target.mGrade = finder.findRequiredViewAsType(source, R.id.grade, "field 'mGrade'", SimpleRatingBar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The three RadioGroups are looked up one by one, each by its own id; every id must exist in
    // the layout.
    target.radioGroup1 = finder.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = finder.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = finder.findRequiredViewAsType(source, R.id.radioGroup3, "field 'radioGroup3'", RadioGroup.class);
    View view;
    // The text "method 'onClick'" only labels the error raised when no view with the commit id
    // exists.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    // Debouncing drops taps until the main thread re-enables clicks, so a quick double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mOrderInfo = null;
    target.mevaluate = null;
    target.mGrade = null;
    target.mRecyclerView = null;
    target.etContent = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;

    // The listener is cleared before the view reference is dropped, so the view no longer holds
    // the activity through the anonymous listener.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
