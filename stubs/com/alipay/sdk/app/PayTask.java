/* Stand-in for the Alipay SDK's PayTask (not served): there is no billing here, so every order
   answers unpaid (resultStatus 6001, cancelled by the user). Only a test may make it answer paid,
   through answerPaidForTest; nothing in the app calls that. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set only by tests: true makes payV2 answer 9000 (paid). */
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: true makes every later payV2 answer paid, false restores unpaid.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Answers the order with resultStatus and memo, the keys PayUtils reads.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Unlike the Alipay SDK, no payment runs and showLoading is ignored.
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
