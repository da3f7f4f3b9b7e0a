/*
 * List adapter that shows one AccountModel per row, with the user name in one text view and the
 * customer code in another. BaseQuickAdapter builds the rows from the layout resource given to the
 * constructor and calls convert for each item.
 */
package com.belsalin.lshm.modules.login.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.login.model.AccountModel;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {

    public AccountAdapter(int layoutResId, @Nullable List<AccountModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AccountModel accountModel) {
        // The customer code gets a "  :  " suffix; string concatenation turns a null code into the
        // text "null".
        holder.setText(R.id.tv_name, accountModel.getUserName())
                .setText(R.id.tv_code,accountModel.getCustomerCode()+"  :  ");
    }
}
