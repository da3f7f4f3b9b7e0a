package com.belsalin.lshm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belsalin.lshm.R;

/**
 * A dialog set up in a chain: contentView(layout), gravity(where it sits, full width), and
 * listeners(one click listener, the ids it is attached to). getView finds a view of the content.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context, R.style.Dialog_Botton_Form_top);
    }

    public BottomSheetDialog contentView(int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public BottomSheetDialog gravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public BottomSheetDialog listeners(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
        return this;
    }

    public View getView(int id) {
        return findViewById(id);
    }
}
