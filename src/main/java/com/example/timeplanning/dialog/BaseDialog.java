package com.example.timeplanning.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog built from one layout. When created it sets the layout, sizes the window to
 * getDialogWith() of the screen width, then calls getWindows, initView and initDatas in that
 * order.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Uses the context's default dialog theme.
     */
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout the dialog shows.
     */
    @LayoutRes
    protected abstract int getContentView();

    /**
     * Width of the dialog as a share of the screen width, e.g. 1.0f for the full width.
     */
    protected float getDialogWith() {
        // For example, a 1080 px wide screen gives a dialog 864 px wide.
        return 0.8f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView. Requesting a window feature once content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        Window window = getWindow();
        if (window != null) {
            // The layout brings its own background; the window only dims what lies behind.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The cast truncates, e.g. 1081 × 0.8 = 864.8 gives 864.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getDialogWith());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Called even when the window is null, so hooks must handle null.
        getWindows(window);
        initView();
        initDatas();
    }

    /**
     * Hook to adjust the dialog window (gravity, animations); window may be null.
     */
    protected void getWindows(Window window) {
    }

    /**
     * Hook to look up and wire the views; runs before initDatas.
     */
    protected void initView() {
    }

    /**
     * Hook to load the dialog's data once the views are found.
     */
    protected void initDatas() {
    }
}
