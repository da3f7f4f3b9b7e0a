/*
 * Tests the message tab of the home screen and the list of one message type, against a StubServer.
 * up() logs one account in, selects the second bottom-navigation item and runs the loop, so each
 * test starts on the message tab. types() finds that tab's RecyclerView. row() reads a type's
 * title and visible count from it. open() clicks a type and returns the activity then in front,
 * and tap() clicks a row of that list. The tests chain these helpers and then check the activity
 * reached, its extras, a toast, or the server's stored state.
 */
package com.belsalin.lshm.modules.messagecenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderDetailActivity;
import com.belsalin.lshm.modules.help.activity.QuestionDetailsActivity;
import com.belsalin.lshm.modules.messagecenter.activity.TypeMessageActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.PendingPaymentActivity;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The message centre tab (MessageFragment) and one type's messages (TypeMessageActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MessageCentreTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    private Activity home;

    @Before
    public void up() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        // home must stay the activity holding the bottom navigation, because types() searches its
        // fragment manager.
        home = app.run(300);
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation_bar)).setCurrentItem(1);
        app.run(300);
    }

    /** The list of message types on the message tab. */
    private RecyclerView types() {
        // Layout runs first so the RecyclerView binds its view holders; without it,
        // findViewHolderForAdapterPosition in row() and open() can return null.
        AppRunner.layout(home.getWindow().getDecorView());
        // The list lives inside the MessageFragment's view, so the support fragments are scanned
        // for it.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no message tab");
    }

    /** The type row of the message tab: "title count" (count only when shown). */
    private String row(String title) {
        RecyclerView list = types();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position must have a bound holder, which the tall 400x1400dp configuration
            // makes room for; an unbound position gives null here and a NullPointerException.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                TextView num = item.findViewById(R.id.tv_message_num);
                // A visible badge of 3 gives "订单消息 3"; a hidden badge gives the bare title, as for
                // "感谢信".
                return title + (num.getVisibility() == View.VISIBLE ? " " + num.getText() : "");
            }
        }
        // Returns null when no row has the title, so an assertEquals against a string then fails
        // on null.
        return null;
    }

    private Activity open(String title) {
        RecyclerView list = types();
        // Every row whose title matches is clicked, without stopping at the first, so titles are
        // expected to be unique.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                item.performClick();
            }
        }
        // The result is whatever activity is in front after 300 ms; if the list is refused, that
        // is not TypeMessageActivity.
        Activity messages = app.run(300);
        // The new activity is laid out so that tap() finds bound holders in its list.
        AppRunner.layout(messages.getWindow().getDecorView());
        return messages;
    }

    /**
     * Clicks the row at an adapter position of an opened type list; the position must already be
     * bound.
     */
    private static void tap(Activity messages, int position) {
        ((RecyclerView) messages.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void orderMessagesOpenTheirOrders() {
        assertEquals("订单消息 3", row("订单消息"));
        assertEquals("感谢信", row("感谢信"));

        Activity messages = open("订单消息");
        assertEquals(TypeMessageActivity.class, messages.getClass());
        // The order type holds four messages, and positions 0, 1 and 3 are tapped below.
        assertEquals(4, ((RecyclerView) messages.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(app.screen().contains("订单已发货"));

        tap(messages, 1);                                   // 订单已发货, order 502
        Activity order = app.run(300);
        assertEquals(PendingPaymentActivity.class, order.getClass());
        // A normal order arrives under the extra "orderId", while the deposit below uses
        // "orderID"; each key is asserted as the app sets it.
        assertEquals(502, order.getIntent().getIntExtra("orderId", 0));
        order.finish();

        tap(messages, 0);                                   // 定金订单已确认, deposit 31
        Activity deposit = app.run(300);
        assertEquals(DepositOrderDetailActivity.class, deposit.getClass());
        assertEquals(31, deposit.getIntent().getIntExtra("orderID", 0));
        deposit.finish();

        tap(messages, 3);                                   // 订单已取消: no order data
        assertEquals("该订单数据不存在", ShadowToast.getTextOfLatestToast());
        // A message without order data only shows the toast: after running, the type list is still
        // in front.
        assertEquals(messages, app.run(300));
    }

    @Test
    public void readingAPromotionSendsTheReceiptAndHomeRefreshesTheCount() {
        assertEquals("优惠活动 1", row("优惠活动"));
        Activity messages = open("优惠活动");
        tap(messages, 0);
        app.run(1000);
        // Reading promotion message 5 marks it read in the server's store and sends exactly one
        // AddPromotionViewRecord request.
        assertTrue(server.read(s -> Store.bool(s.find("messages", "id", "5"), "is_read")));
        assertEquals(1, server.requests("AddPromotionViewRecord").size());

        // app.front() is the screen opened by the tap; finishing it and then the list brings the
        // home activity back.
        app.front().finish();
        messages.finish();
        app.deliverResults();                               // back on HomeActivity: onResume reloads the types
        app.run(500);
        // Once the reload finds no unread promotion, the badge is hidden and row() returns the
        // bare title.
        assertEquals("优惠活动", row("优惠活动"));
    }

    @Test
    public void aReplyMessageOpensTheQuestion() {
        assertEquals("咨询帮助 1", row("咨询帮助"));
        tap(open("咨询帮助"), 0);
        Activity question = app.run(300);
        assertEquals(QuestionDetailsActivity.class, question.getClass());
        assertEquals("1", question.getIntent().getStringExtra("id"));
    }

    /** The thank-you letter loads from the stand-in, a page built from the message. */
    @Test
    public void thankYouLetterIsThePageTheStandInBuilds() throws Exception {
        tap(open("感谢信"), 0);
        Activity web = app.run(300);
        // The first WebView in the decor view is located by type, because the letter screen is
        // reached only through the tap.
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) AppRunner.find(web.getWindow().getDecorView(),
                android.webkit.WebView.class)).getLastLoadedUrl();
        // The letter URL carries message id 7 and a userInfo parameter, and points at the server's
        // own address.
        assertTrue(url, url.startsWith(server.url() + "/letter?id=7&userInfo="));
        // The page is fetched over HTTP from the server, which builds it from the message, and its
        // text is then checked.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("尊敬的张伟") && page.contains("感谢您对服务的评价"));
    }

    @Test
    public void aListTheServerRefusesShowsItsMessage() {
        assertEquals("系统通知", row("系统通知"));
        // The tab already shows the row from its earlier load, so only the request sent by the tap
        // sees the removed type.
        server.change(s -> s.array("messageTypes").remove(6));     // the type is gone before the tap
        open("系统通知");
        // The server's refusal text is shown as a toast.
        assertEquals("消息类型不存在", ShadowToast.getTextOfLatestToast());
    }
}
