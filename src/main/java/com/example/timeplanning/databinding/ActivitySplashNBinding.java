/*
 * Binds the activity_splash_n layout, whose root is a single ImageView with no id-tagged children,
 * and offers no public view fields or variables. bind or an inflate overload creates it after
 * checking the root's layout tag. The constructor maps just the root, and a dirty-flag long under
 * the object's lock links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.example.timeplanning.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.timeplanning.R;

public class ActivitySplashNBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to map; the root is the only bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Initialised to -1 so a pass is pending at construction. It is changed only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ImageView mboundView0;

    public ActivitySplashNBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot, the root at index 0. The root must be an ImageView, or the cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // Cleared after mapBindings has used the layout tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit 0x1 keeps hasPendingBindings true until executeBindings resets
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySplashNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySplashNBinding>inflate(inflater, R.layout.activity_splash_n, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashNBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_splash_n, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySplashNBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashNBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/activity_splash_n_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashNBinding(bindingComponent, view);
    }
}
