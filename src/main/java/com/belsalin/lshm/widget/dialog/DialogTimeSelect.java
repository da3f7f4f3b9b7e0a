package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

/**
 * Two-wheel time picker at the bottom of the screen (base_dialog_time_select) with cancel and
 * confirm, both of which close it. Nothing in the app opens it; only its ButterKnife binding
 * names it.
 */
public class DialogTimeSelect extends Dialog {

    LoopView loopViewLeft;

    LoopView loopViewRight;

    TextView quxiaoTv;

    TextView quedingTv;

    public DialogTimeSelect(Context context) {
        super(context, R.style.Dialog_Botton_Form_top);
        setContentView(R.layout.base_dialog_time_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        loopViewLeft = findViewById(R.id.loopViewLeft);
        loopViewRight = findViewById(R.id.loopViewRight);
        quxiaoTv = findViewById(R.id.quxiao);
        quedingTv = findViewById(R.id.queding);
        quxiaoTv.setOnClickListener(this::quxiaoOnClick);
        quedingTv.setOnClickListener(this::quedingOnClick);
    }

    void quxiaoOnClick(View view) {
        dismiss();
    }

    void quedingOnClick(View view) {
        dismiss();
    }
}
