package com.example.timeplanning.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A BaseNiceDialog put together by its caller: the layout is given by setLayoutId and its views
 * are wired by the ViewConvertListener.
 */
public class NiceDialog extends BaseNiceDialog {
    /**
     * Bundle key that keeps the layout across recreation. The listener is not kept.
     */
    private static final String LAYOUT_ID = "layout_id";

    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    /**
     * Chain setLayoutId and setConvertListener before show.
     */
    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A bundle without the key yields 0.
            layoutId = savedInstanceState.getInt(LAYOUT_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated dialog inflates the same layout.
        outState.putInt(LAYOUT_ID, layoutId);
    }

    @Override
    public int intLayoutId() {
        // Must be set by setLayoutId before show, because onCreateView inflates this id.
        return layoutId;
    }

    /**
     * Hands the views to the listener. A dialog recreated by the system has lost its listener and
     * shows the bare layout.
     */
    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
