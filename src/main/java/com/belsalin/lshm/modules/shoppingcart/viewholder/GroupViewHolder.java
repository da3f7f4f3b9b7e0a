/*
 * Holds a cart group header row and looks up its title TextView once, passing the view and
 * checkbox id to the CartViewHolder base.
 */
package com.belsalin.lshm.modules.shoppingcart.viewholder;

import android.view.View;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.cartadapter.viewholder.CartViewHolder;

public class GroupViewHolder extends CartViewHolder{
    public final TextView mTvTitle;

    public GroupViewHolder(View itemView, int checkBoxId) {
        super(itemView, checkBoxId);
        mTvTitle = itemView.findViewById(R.id.tv_title);

    }
}
