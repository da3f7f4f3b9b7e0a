package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.numberprogressbar.NumberProgressBar;

/**
 * Progress dialog for compressing and uploading files (base_dialog_progress): a title and a
 * percentage bar. It cannot be cancelled by the user; the caller dismisses it.
 */
public class DialogProgress extends Dialog {

    private final TextView title;

    private final NumberProgressBar progressBar;

    public DialogProgress(Context context) {
        super(context, R.style.Dialog_progress);
        setContentView(R.layout.base_dialog_progress);
        title = findViewById(R.id.title);
        progressBar = findViewById(R.id.progressBar);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
