/*
 * Holds direct references to the views of a layout with a top frame, a back image, a title text
 * and a WebView, so callers can reach them without lookups. No view takes a bound value:
 * executeBindings only clears the dirty flags, onFieldChange reports no change and the stored
 * BaseViewModel is read by no binding. Callers create it through the static inflate or bind
 * methods, which check the root's tag first.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.BaseViewModel;

public class ActivityNewWebviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ImageView backIv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TextView titleTv;
    @NonNull
    public final FrameLayout top;
    @NonNull
    public final WebView webView;
    private long mDirtyFlags = -1L;

    public ActivityNewWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 watched observable fields, so no registration happens and onFieldChange never asks for
        // a rebind.
        super(bindingComponent, root, 0);


        // There are five slots: slots 1 to 4 are found by id through sViewsWithIds, and only the
        // root at slot 0 is found by tag, which is cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.titleTv = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        this.webView = (WebView) bindings[4];

        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * Set through setVariable id 1 or setBaseViewModel; executeBindings never reads it.
     */
    private BaseViewModel mBaseViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value used; hasPendingBindings stays true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 1 is accepted, and the object must be a BaseViewModel or the cast throws; other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setBaseViewModel((BaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so the views stay as
     * they are.
     */
    public void setBaseViewModel(@Nullable BaseViewModel model) {
        this.mBaseViewModel = model;

    }

    @Nullable
    public BaseViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them, so hasPendingBindings returns false afterwards; nothing is
     * written to any view.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }


    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.smkj.timeplanning.R.layout.activity_new_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.activity_new_webview, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityNewWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of yielding a binding
        // over the wrong views.
        if (!"layout/activity_new_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNewWebviewBinding(bindingComponent, view);
        }
    }
}
