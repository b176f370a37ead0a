/*
 * Error logging that accepts any object, writing null as the text "null".
 */
package com.zalrotia.adcommon.util;

import android.util.Log;

/**
 * Log shortcuts.
 */
public class KLog {

    private KLog() {
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
