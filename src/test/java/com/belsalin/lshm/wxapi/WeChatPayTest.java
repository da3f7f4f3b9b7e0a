/*
 * Feeds WXPayEntryActivity three WeChat pay answers through the SDK's own message channel and
 * checks that each one becomes an in-app broadcast. wechatAnswers packs a PayResp into a bundle
 * addressed to that activity, sends it and lets the app run. The test then reads the broadcasts
 * Robolectric recorded, in the order they were sent.
 */
package com.belsalin.lshm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.TestUsers;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** WeChat's pay answer reaches WXPayEntryActivity, which broadcasts the result to the pay screens. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {
    private final AppRunner app = new AppRunner();

    private void wechatAnswers(Activity from, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        // The target follows WeChat's convention: the entry activity sits in the app package's
        // wxapi subpackage.
        args.targetClassName = from.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(from, args);
        // Lets queued work run so each answer is handled and broadcast before the next is sent.
        app.run(300);
    }

    @Test
    public void payResultBecomesTheInAppBroadcast() {
        Activity home = TestUsers.home(app);
        wechatAnswers(home, BaseResp.ErrCode.ERR_OK);
        wechatAnswers(home, BaseResp.ErrCode.ERR_USER_CANCEL);
        wechatAnswers(home, BaseResp.ErrCode.ERR_COMM);
        // Keeps only PAY_ actions, since other broadcasts may also be recorded.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> i.getAction() != null && i.getAction().startsWith("PAY_")).collect(Collectors.toList());
        assertEquals("[PAY_SUCCEED, PAY_CANCEL, PAY_ERROR]", sent.stream().map(Intent::getAction).collect(Collectors.toList()).toString());
        // Each broadcast must name the app's own package.
        assertTrue(sent.stream().allMatch(i -> home.getPackageName().equals(i.getPackage())));
        // The entry activity finishes, so home is in front again.
        assertEquals(home, app.front());
    }
}
