package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

/**
 * Comment input at the bottom of the screen (base_dialog_comment): a text field and a send
 * button. Nothing in the app opens it; only its ButterKnife binding names it.
 */
public class DialogComment extends Dialog {

    EditText textInputLayout;

    FlatButton send;

    public DialogComment(Context context) {
        super(context, R.style.Dialog_issue);
        setContentView(R.layout.base_dialog_comment);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        textInputLayout = findViewById(R.id.esotericName);
        send = findViewById(R.id.item_issuer_comment_send);
    }
}
