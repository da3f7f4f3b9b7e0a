package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.belsalin.lshm.R;

/**
 * The app's "please wait" dialog (base_dialog_loadding): a spinning circle and a message.
 */
public class LoadDialog extends Dialog {

    private final TextView content;

    public LoadDialog(Context context) {
        super(context, R.style.Dialog_Loadding);
        setContentView(R.layout.base_dialog_loadding);
        content = findViewById(R.id.content);
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String text) {
        content.setText(text);
    }
}
