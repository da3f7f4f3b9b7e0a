/*
 * Hosts the shopping cart fragment and passes it whether a back button is needed. The flag comes
 * from the "type" extra, is true when absent, and is handed to the fragment as the "needShowBack"
 * argument. initView replaces whatever is in fl_container with a new fragment each time it runs.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.shoppingcart.fragment.ShoppingCartFragment;

public class ShoppingCartActivity extends BaseActivity {
    boolean needShowBack = true;

    public static void startUI(Activity activity, boolean needShowBack) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        intent.putExtra("type", needShowBack);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // The default of true matches the field's initial value, so a missing extra changes
        // nothing.
        needShowBack = intent.getBooleanExtra("type", true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("needShowBack", needShowBack);
        shoppingCartFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_container, shoppingCartFragment);
        fragmentTransaction.commit();
    }
}
