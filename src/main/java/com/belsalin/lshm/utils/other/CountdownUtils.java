/*
 * Runs a three-minute countdown on a TextView: each second it disables the view and shows the
 * whole seconds left, then sets an end message and re-enables the view when the time runs out.
 */
package com.belsalin.lshm.utils.other;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownUtils {

    /**
     * 1000*60*3 = 180000 ms; the product fits in an int before it is widened to long.
     */
    private static final long totalTime = 1000*60*3; //180s,以下两个参数单位毫秒
    private static final long intervalTime = 1000;

    /**
     * 倒计时方法
     * @param hint 要改变计时的文本控件
     * @param msg 倒计时结束后文本控件改变的信息
     */
    public static void recordTime(final TextView hint, final String msg) {
        CountDownTimer countDownTimer = new CountDownTimer(totalTime, intervalTime) {

            @Override
            public void onTick(long millisUntilFinished) {
                hint.setEnabled(false);
                // Integer division rounds down, so 179999 ms left shows "179秒".
                hint.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // Text is set before re-enabling, so the view is only clickable again once the end
                // message shows.
                hint.setText(msg);
                hint.setEnabled(true);
            }

        };
        countDownTimer.start();
    }

    /**
     * 采用默认计时和重新发送的倒计时方法
     * @param hint 要倒计时的控件
     */
    public static void recordTime(final TextView hint) {
        CountdownUtils.recordTime(hint, "重新发送");
    }



}
