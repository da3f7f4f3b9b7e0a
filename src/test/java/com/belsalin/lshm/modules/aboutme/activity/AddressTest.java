/*
 * Logs the one-account user in with the account tab shown before each test, then drives the
 * shipping-address screen opened from the ⋮ menu: the address list, the add form that fill
 * completes, and the addresses the stub server stores. The first test saves a new default address,
 * checks that it heads the list with the default label and that the store holds exactly one
 * default, then deletes the other row. The second checks that an over-long street address only
 * raises a toast, keeps the form in front and sends no request.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shipping addresses of the account tab's ⋮ menu. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
    }

    @Test
    public void addDefaultAddressThenDeleteAnother() {
        Activity list = MeTab.menu(app, "收货地址");
        assertEquals(AddressActivity.class, list.getClass());
        // Before anything is added, the list already shows the address seeded in the stub store.
        assertTrue(MeTab.screen(app).contains("上海市-上海市-浦东新区"));

        Activity form = MeTab.tap(app, "新增收货地址");
        fill(form, "中山路1号");
        // Makes the new address the default; the label checks and the is_default count below
        // depend on it.
        form.findViewById(R.id.switch_default_address).performClick();
        MeTab.tap(app, "保存");

        // Saving closes the form and returns to the very same list activity.
        assertEquals(list, app.front());
        RecyclerView rows = ((SuperRecyclerView) list.findViewById(R.id.switchRoot)).getRecyclerView();
        // The RecyclerView must be laid out so that it binds its rows before they are counted.
        AppRunner.layout(rows);
        assertEquals(2, addressRows(rows));
        View first = rows.getChildAt(0);
        assertTrue(AppRunner.find(first, "江苏省-南京市-玄武区") != null);
        assertEquals(View.VISIBLE, first.findViewById(R.id.labelView).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.labelView).getVisibility());
        // Counts stored addresses whose is_default is 1, with a missing field read as 0; saving a
        // new default must leave exactly one.
        assertEquals(1, server.read(s -> s.all("addresses", a -> Store.num(a, "is_default", 0) == 1).size()).intValue());

        // The second row is the older, non-default address; its delete opens a confirmation dialog
        // that 确定 answers.
        rows.getChildAt(1).findViewById(R.id.delete).performClick();
        app.run(100);
        MeTab.tap(app, "确定");
        AppRunner.layout(rows);
        assertEquals(1, addressRows(rows));
        // Exactly one stored address must remain, and its adcode must match the expected value for
        // the new address.
        assertEquals("320102", server.read(s -> Store.str(s.array("addresses").get(0).getAsJsonObject(), "adcode")));
    }

    @Test
    public void tooLongAddressOnlyToasts() {
        MeTab.menu(app, "收货地址");
        Activity form = MeTab.tap(app, "新增收货地址");
        fill(form, "中山路一号示例大厦二十八层示例公司仓库收货处东门旁");
        // Taken before saving, so an unchanged count afterwards shows that saving posted nothing.
        int posts = server.requests("/api/my/address").size();
        MeTab.tap(app, "保存");

        assertEquals("地址信息过长，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals(form, app.front());
        assertEquals(posts, server.requests("/api/my/address").size());
    }

    /**
     * Only children holding a delete view count as addresses, so any other child of the list is
     * skipped.
     */
    private static int addressRows(RecyclerView rows) {
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            n += rows.getChildAt(i).findViewById(R.id.delete) != null ? 1 : 0;
        }
        return n;
    }

    /** Picks the first area of the region tree (江苏省-南京市-玄武区) and types the other fields. */
    private void fill(Activity form, String address) {
        // Opens the region picker and lets it show; 确定 then accepts its first area.
        form.findViewById(R.id.province).performClick();
        app.run(100);
        MeTab.tap(app, "确定");
        ((EditText) form.findViewById(R.id.address)).setText(address);
        ((EditText) form.findViewById(R.id.name)).setText("王五");
        ((EditText) form.findViewById(R.id.phone)).setText("13900000000");
    }
}
