/*
 * Shows toast messages from text or string resource ids through one shared Toast built on the
 * application context. Each call cancels the previous toast and makes a new one, so a new message
 * replaces the visible one rather than queuing behind it.
 */
package com.example.timeplanning.utils;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.example.timeplanning.BaseApplication;

public class T {

    /**
     * Setting this false makes every show call do nothing.
     */
    public static boolean isShow = true;

    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static Toast toast;

    public static void showShort(CharSequence message) {
        show(message.toString(), Toast.LENGTH_SHORT);
    }

    public static void showShort(int message) {
        // The int is a string resource id, looked up in the application's resources.
        show(BaseApplication.getApplication().getResources().getString(message), Toast.LENGTH_SHORT);

    }

    public static void showLong(CharSequence message) {
        show(message.toString(), Toast.LENGTH_LONG);
    }

    public static void showLong(int message) {
        show(BaseApplication.getApplication().getResources().getString(message), Toast.LENGTH_LONG);
    }

    @SuppressLint("ShowToast")
    private static void show(String message, int duration) {

        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(BaseApplication.getApplication(), "", duration);
            } else {
                toast.cancel();
                toast = Toast.makeText(BaseApplication.getApplication(), "", duration);

            }
            toast.setText(message);
            toast.show();
        }

    }
}
