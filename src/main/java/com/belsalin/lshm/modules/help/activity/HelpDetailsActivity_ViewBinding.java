/*
 * Binds the read-only details of a help entry, namely title, type, content and a reply area, to a
 * HelpDetailsActivity, with no click handlers. unbind nulls the same five fields through a local
 * copy of target taken before super.unbind().
 */
package com.belsalin.lshm.modules.help.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class HelpDetailsActivity_ViewBinding<T extends HelpDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public HelpDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputEditText.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextInputEditText.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextInputEditText.class);
    // The reply container and its text are bound as separate fields.
    target.llReply = finder.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.title = null;
    target.type = null;
    target.content = null;
    target.llReply = null;
    target.tvContent = null;
  }
}
