package com.belsalin.lshm.utils.other;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a form's fields against their rules (a regular expression each, see Validators) and
 * shows the field's message on the first one that fails. Fields are looked up by view id.
 */
public class EditHelper {

    private final Activity activity;

    private final List<EditHelperData> dataList = new ArrayList<>();

    public EditHelper(Activity activity) {
        this.activity = activity;
    }

    public void addEditHelperData(EditHelperData data) {
        dataList.add(data);
    }

    /**
     * Checks every field in the order added; false at the first that fails, whose message is
     * shown on it.
     */
    public boolean check() {
        for (EditHelperData data : dataList) {
            if (!data.check(activity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only the field with this view id (true when there is none).
     */
    public boolean check(int id) {
        EditHelperData data = find(id);
        return data == null || data.check(activity);
    }

    /**
     * The trimmed text of the field with this view id ("" when there is none).
     */
    public String getText(int id) {
        EditHelperData data = find(id);
        return data == null ? "" : data.getText();
    }

    private EditHelperData find(int id) {
        for (EditHelperData data : dataList) {
            if (data.view.getId() == id) {
                return data;
            }
        }
        return null;
    }

    /**
     * One field: the view (a text field, or a TextInputLayout around one), its rule and the message shown when
     * the text does not match.
     */
    public static class EditHelperData {

        private final View view;

        private final String regex;

        private final String errMsg;

        private final int errMsgId;

        public EditHelperData(TextView editText, String regex, String errMsg) {
            this(editText, regex, errMsg, 0);
        }

        public EditHelperData(TextView editText, String regex, int errMsgId) {
            this(editText, regex, null, errMsgId);
        }

        public EditHelperData(TextInputLayout textInputLayout, String regex, String errMsg) {
            this(textInputLayout, regex, errMsg, 0);
        }

        public EditHelperData(TextInputLayout textInputLayout, String regex, int errMsgId) {
            this(textInputLayout, regex, null, errMsgId);
        }

        private EditHelperData(View view, String regex, String errMsg, int errMsgId) {
            this.view = view;
            this.regex = regex;
            this.errMsg = errMsg;
            this.errMsgId = errMsgId;
        }

        private TextView getEditText() {
            if (view instanceof TextInputLayout) {
                return ((TextInputLayout) view).getEditText();
            }
            return (TextView) view;
        }

        String getText() {
            TextView editText = getEditText();
            return editText == null ? "" : editText.getText().toString().trim();
        }

        boolean check(Activity activity) {
            boolean valid = getText().matches(regex);
            String message = valid ? null : (errMsg != null ? errMsg : activity.getString(errMsgId));
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(message);
            } else {
                TextView editText = getEditText();
                editText.setError(message);
                if (!valid) {
                    editText.requestFocus();
                }
            }
            return valid;
        }
    }
}
