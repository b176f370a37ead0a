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
import android.widget.LinearLayout;

import com.zalrotia.adcommon.R;

/**
 * Binding for the net_error_view layout, inflated through the net_error_view stub of activity_base
 * and fragment_base. It has no variables and holds only the root, so there is never anything
 * to rebind.
 */
public class NetErrorViewBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views with ids, mapBindings finds only the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public NetErrorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields: the layout observes nothing, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // 1 is the number of bound views, just the root, which is bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is only needed to find the root; setRootTag then attaches this
        // binding to it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized (this) {
            // 0x1 is the single "rebind everything" bit; there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty state. No view reads a value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetErrorViewBinding>inflate(inflater, R.layout.net_error_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied and the caller
        // attaches the view.
        return bind(inflater.inflate(R.layout.net_error_view, null, false), bindingComponent);
    }
    @NonNull
    public static NetErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetErrorViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or one already
        // bound with its tag cleared, throws with the tag it carries.
        if (!"layout/net_error_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetErrorViewBinding(bindingComponent, view);
    }
}
