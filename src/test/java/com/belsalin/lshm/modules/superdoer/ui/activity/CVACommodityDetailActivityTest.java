/*
 * Starts the plan detail screen for goodsId 301 straight from its intent and checks it for a
 * logged-in user with a matching machine and for a home user without one. Adding to the cart goes
 * through a version-and-machine dialog and then an agreement dialog before a cart row appears in
 * the stub server, after which the cart count is requested again and the label updates once the
 * animation ends.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A CVA plan's detail screen, started from its intent (nothing in the app routes to it). */
@RunWith(RobolectricTestRunner.class)
public class CVACommodityDetailActivityTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void planIsAddedToTheCartForAMachineAfterTheAgreement() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        CVACommodityDetailActivity detail = open();
        assertEquals("336D 2000小时保养套餐", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("商品详情", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        // The label starts at 0 because the stub cart has no rows yet.
        assertEquals("购物车(0)", ((TextView) detail.findViewById(R.id.tv_goods_num)).getText().toString());
        assertFalse(app.screen().contains("分享"));                    // only a shared plan offers 分享

        app.click("加入购物车");
        app.run(300);
        app.click("加强版");
        app.click("ABC456/二号机");
        AppRunner.dialog().findViewById(R.id.fb_sure).performClick();
        app.run(300);
        Dialog agreement = AppRunner.dialog();
        // The cart row is checked only after agreeing, reading the first row of the stub server's
        // carts.
        agreement.findViewById(R.id.fb_agree).performClick();
        app.run(1000);

        // The row keeps plan 301, version 3012 picked as 加强版 and machine ABC456.
        JsonObject row = server.state().getAsJsonArray("carts").get(0).getAsJsonObject();
        assertEquals(301, row.get("goodsId").getAsInt());
        assertEquals(3012, row.get("sonId").getAsInt());
        assertEquals("ABC456", row.get("eqmfsn").getAsString());
        // Two count requests are expected: the screen's first load and the refresh after the add.
        assertEquals(2, server.requests("api/cart/count").size());
        app.later(1000);                                            // the "+1" flies to the cart, then the label changes
        assertEquals("购物车(1)", ((TextView) detail.findViewById(R.id.tv_goods_num)).getText().toString());
        app.click("购物车(1)");
        assertEquals(ShoppingCartActivity.class, app.run(300).getClass());
    }

    @Test
    public void withoutAMachineOfThatModelNothingCanBeBought() {
        // This user has no machine of the plan's model, so 立即购买 only shows a toast.
        TestUsers.home(app);
        CVACommodityDetailActivity detail = open();

        app.click("立即购买");

        assertEquals("您名下无该型号机具，暂不能购买此商品", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only goodsId is passed; without isShare the screen offers no 分享.
     */
    private CVACommodityDetailActivity open() {
        return (CVACommodityDetailActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), CVACommodityDetailActivity.class)
                .putExtra("goodsId", 301));
    }
}
