/*
 * Assigns a DialogComment's text input and send button from source and nulls them on unbind; no
 * click handlers are attached here.
 */
package com.belsalin.lshm.widget.dialog;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public class DialogComment_ViewBinding<T extends DialogComment> implements Unbinder {
  protected T target;

  public DialogComment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field textInputLayout is looked up under R.id.esotericName and must be a plain EditText,
    // or the lookup throws.
    target.textInputLayout = finder.findRequiredViewAsType(source, R.id.esotericName, "field 'textInputLayout'", EditText.class);
    target.send = finder.findRequiredViewAsType(source, R.id.item_issuer_comment_send, "field 'send'", FlatButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputLayout = null;
    target.send = null;

    this.target = null;
  }
}
