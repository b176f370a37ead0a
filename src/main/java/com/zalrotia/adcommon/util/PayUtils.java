/*
 * Starts a payment chosen by a type code. For the Alipay path, the blocking PayTask.payV2 call
 * runs on a new thread, and its result map is posted back through a shared static Handler.
 * handleMessage reads resultStatus from that map. On "9000" it sets the VIP flag and records the
 * success in shared preferences. On "6001" it shows a cancel toast, and on any other status it
 * shows the memo text.
 */
package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付
 */
public class PayUtils {
    private PayUtils() {
    }

    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;


    private static PayUtils instance;

    public static PayUtils getInstance() {
        if (instance == null)
            instance = new PayUtils();
        return instance;
    }


    /**
     * Type codes other than the two constants reach the default branch and nothing happens.
     */
    public static void pay(int type,String result,Activity activity) {
        switch (type) {
            case PAY_TYPE_WX:
                toWXPay(result);
                break;
            case PAY_TYPE_ALI:
                toAliPay(result,activity);
                break;
            default:
                break;
        }
    }


    private static void toWXPay(String result) {

    }


    static final int SDK_PAY_FLAG = 1001;

    /**
     * payV2 blocks until the payment UI finishes, so it must not run on the handler's thread; the
     * result comes back as a message instead.
     */
    private static void toAliPay(String result,Activity activity) {
        final String orderInfo = result;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // handleMessage acts only on this what code and ignores every other message.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that first loads PayUtils. If that
     * thread has no Looper, the constructor throws during class initialization.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    String resultInfo = result.get("memo");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        SharedPreferencesUtil.setVip(true);
                        SharedPreferencesUtil.alipaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //取消支付
                        ToastUtils.show("取消支付");
                    } else {
                        //支付失败
                        ToastUtils.show(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
