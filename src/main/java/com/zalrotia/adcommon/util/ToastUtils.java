/*
 * Short toasts through the context saved by SharedPreferencesUtil.init, moved to the main looper
 * when needed.
 */
package com.zalrotia.adcommon.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the application context; callable from any thread.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(final String msg) {
        final Context context = SharedPreferencesUtil.getContext();
        // Before init there is no context, so the message is silently dropped.
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // From any other thread, the toast is posted to run later on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
