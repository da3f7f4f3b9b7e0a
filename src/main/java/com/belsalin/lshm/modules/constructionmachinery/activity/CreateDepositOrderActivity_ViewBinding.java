/*
 * Binds the deposit order activity's input fields, pay-method check boxes and rows, price and
 * product views and commit button on top of the base activity bindings, each lookup throwing if
 * its view is missing. Only the commit button gets a listener, which forwards clicks to the
 * activity's onClick. Its view is kept in a field so unbind can detach that listener after the
 * base bindings and every bound field are cleared.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public class CreateDepositOrderActivity_ViewBinding<T extends CreateDepositOrderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Commit button view, kept only so unbind can remove its click listener.
     */
    private View depositCommitView;

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public CreateDepositOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        target.mEtContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
        target.mEtCellphoneNum = finder.findRequiredViewAsType(source, R.id.et_cellphone_num, "field 'mEtCellphoneNum'", EditText.class);
        target.mEtOrderNumber = finder.findRequiredViewAsType(source, R.id.et_order_number, "field 'mEtOrderNumber'", EditText.class);
        target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mCbAliPay = finder.findRequiredViewAsType(source, R.id.cb_aliPay_deposit, "field 'mCbAliPay'", AnimCheckBox.class);
        target.mLlAliPay = finder.findRequiredViewAsType(source, R.id.ll_aliPay, "field 'mLlAliPay'", LinearLayout.class);
        target.mCbWxPay = finder.findRequiredViewAsType(source, R.id.cb_wxPay_deposit, "field 'mCbWxPay'", AnimCheckBox.class);
        target.mLlWxPay = finder.findRequiredViewAsType(source, R.id.ll_wxPay, "field 'mLlWxPay'", LinearLayout.class);
        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", PriceTypefaceTextView.class);
        // Looked up as a plain View first because the same view serves as the listener host and,
        // after casting, as the FlatButton field; the description names both field and method so a
        // missing view reports both.
        view = finder.findRequiredView(source, R.id.deposit_commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = finder.castView(view, R.id.deposit_commit, "field 'mCommit'", FlatButton.class);
        depositCommitView = view;
        // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvPicture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
        target.mTvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvDeposit = finder.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", TextView.class);
        target.mNumber = finder.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        target.mLlDeposit = finder.findRequiredViewAsType(source, R.id.ll_deposit, "field 'mLlDeposit'", LinearLayout.class);
        target.mTvTotalDeposit = finder.findRequiredViewAsType(source, R.id.tv_total_deposit, "field 'mTvTotalDeposit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields below are cleared on the same activity,
        // whatever the base unbind does with this.target.
        CreateDepositOrderActivity target = (CreateDepositOrderActivity) this.target;

        super.unbind();

        target.mEtContact = null;
        target.mEtCellphoneNum = null;
        target.mEtOrderNumber = null;
        target.mEtContent = null;
        target.mCbAliPay = null;
        target.mLlAliPay = null;
        target.mCbWxPay = null;
        target.mLlWxPay = null;
        target.mTvPrice = null;
        target.mCommit = null;
        target.mIvPicture = null;
        target.mTvProductName = null;
        target.mTvDeposit = null;
        target.mNumber = null;
        target.mLlDeposit = null;
        target.mTvTotalDeposit = null;

        // Removing the listener stops the button from calling into the activity and drops the
        // listener's captured reference to it.
        depositCommitView.setOnClickListener(null);
        depositCommitView = null;
    }
}
