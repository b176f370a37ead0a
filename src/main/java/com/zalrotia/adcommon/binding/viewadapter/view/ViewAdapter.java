package com.zalrotia.adcommon.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * <pre>
 *     desc   : 使用View给ViewModel传递点击事件时的绑定适配器
 * </pre>
 */

public class ViewAdapter {
    /**
     * Clicks closer together than this are dropped when throttling is on.
     */
    private static final int CLICK_INTERVAL = 1000;

    /**
     * 绑定点击事件：每次点击执行clickCommand的execute()
     * @param view
     * @param clickCommand may be null, in which case a click does nothing
     * @param isThrottleFirst true to take only the first click within CLICK_INTERVAL ms
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // Each binding pass installs a new listener, so lastClickTime starts again at 0 and the
        // first click after a rebind always runs.
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    // The first click of a burst runs; later ones inside the interval are dropped.
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    // Only a click that runs moves the window: with the 1000 ms interval, clicks
                    // at 0, 600 and 1200 ms run the first and the third.
                    lastClickTime = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
