package com.example.timeplanning.utils;

import android.view.View;

/**
 * Click listener that drops a click coming within a second of the last one it passed on, so a
 * double tap opens a screen or dialog only once.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting at 0 lets the first click always pass.
     */
    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Strictly greater: after a click passes at 5000 ms, one at 6000 ms is dropped and one at
        // 6001 ms passes. Dropped clicks do not restart the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
