package com.example.timeplanning.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment built from one layout: subclasses name the layout in intLayoutId and wire its
 * views in convertView. The setters return the dialog so a caller can chain them before show.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * Bundle keys under which the setter values survive recreation.
     */
    private static final String SHOW_BOTTOM = "show_bottom";
    private static final String ANIM_STYLE = "anim_style";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String DIM_AMOUNT = "dim_amount";

    private boolean showBottom;
    @StyleRes
    private int animStyle;
    /**
     * These defaults must match the fallbacks passed to getBoolean and getFloat in onCreate.
     */
    private boolean outCancel = true;
    private float dimAmount = 0.5f;

    /**
     * The layout the dialog shows.
     */
    @LayoutRes
    public abstract int intLayoutId();

    /**
     * Looks up and wires the views of the freshly inflated layout.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // The setters only change fields. After recreation the values come back from the bundle
        // alone.
        if (savedInstanceState != null) {
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            // A missing key gives 0, which onStart reads as "keep the theme's animation".
            animStyle = savedInstanceState.getInt(ANIM_STYLE);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL, true);
            dimAmount = savedInstanceState.getFloat(DIM_AMOUNT, 0.5f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container with false keeps the root's layout params without attaching it.
        // The fragment adds the view itself.
        View view = inflater.inflate(intLayoutId(), container, false);
        // Views are wired before the view is returned, so initDatas in onViewCreated sees them
        // ready.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDatas();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is shown as a plain embedded view.
        if (dialog == null) {
            return;
        }
        // Reapplied on every start, so setter calls made after show take effect the next time the
        // dialog starts.
        dialog.setCanceledOnTouchOutside(outCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout brings its own background; the window only dims what lies behind.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            // Full width here, unlike BaseDialog's share of the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            // 0 leaves the theme's window animation in place.
            if (animStyle != 0) {
                params.windowAnimations = animStyle;
            }
            window.setAttributes(params);
        }
        // Runs last, so a subclass has the final say over the window.
        getWindows(window);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putInt(ANIM_STYLE, animStyle);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putFloat(DIM_AMOUNT, dimAmount);
    }

    /**
     * Hook to adjust the dialog window (gravity, animations) each time the dialog starts; window
     * may be null.
     */
    protected void getWindows(Window window) {
    }

    /**
     * Hook run once the views are wired, for loading the dialog's data.
     */
    protected void initDatas() {
    }

    /**
     * Shows the dialog at the bottom of the screen.
     */
    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * Window animation style (windowEnterAnimation / windowExitAnimation).
     */
    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * How dark the screen behind gets, 0 (not at all) to 1 (black).
     */
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The tag is the class's simple name, so two dialogs of one class share a tag. show
        // commits a fragment transaction, which throws once the manager's state is saved.
        show(manager, getClass().getSimpleName());
        return this;
    }
}
