/*
 * Binds the fragment_base layout, which is a RelativeLayout root holding a content RelativeLayout
 * and two ViewStubs, one for an empty view and one for a network-error view. Construction maps the
 * views into four slots, wraps each stub in a ViewStubProxy tied to this binding, and marks the
 * binding dirty. A TitleViewModel can be attached as variable 1, but no view reads it here.
 * executeBindings only forwards the rebind to whichever stubs have already been inflated.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.TitleViewModel;

public class FragmentBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_ll, 1);
        sViewsWithIds.put(R.id.empty_viewstub, 2);
        sViewsWithIds.put(R.id.net_error_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout contentLl;
    @NonNull
    public final ViewStubProxy emptyViewstub;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final ViewStubProxy netErrorView;
    // variables
    @Nullable
    private TitleViewModel mBaseViewModel;
    // state
    private long mDirtyFlags = -1L;

    public FragmentBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root plus the three views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLl = (android.widget.RelativeLayout) bindings[1];
        this.emptyViewstub = new ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Linking the proxy to this binding lets the layout that the stub later inflates get its
        // own binding, nested under this one.
        this.emptyViewstub.setContainingBinding(this);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared. The views found by id keep
        // their tags.
        this.rootLayout.setTag(null);
        this.netErrorView = new ViewStubProxy((android.view.ViewStub) bindings[3]);
        this.netErrorView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them, so any earlier dirty bits
                // are replaced by this single bit. The binding still counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag starts true and is switched off only when the id is not 1. A value of the wrong
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
            // 1: baseViewModel
            if (1 == variableId) {
                setBaseViewModel((TitleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable TitleViewModel BaseViewModel) {
        // This only stores the model. No dirty bit is set and no rebind is requested, so nothing
        // on screen changes from this call alone.
        this.mBaseViewModel = BaseViewModel;
    }
    @Nullable
    public TitleViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so invalidations that race with this
            // pass stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so an empty or error view that has not
        // been inflated is skipped. Once a stub is inflated, its binding runs now as part of this
        // pass.
        if (emptyViewstub.getBinding() != null) {
            executeBindingsOn(emptyViewstub.getBinding());
        }
        if (netErrorView.getBinding() != null) {
            executeBindingsOn(netErrorView.getBinding());
        }
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBaseBinding)DataBindingUtil.<FragmentBaseBinding>inflate(inflater, com.smkj.timeplanning.R.layout.fragment_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and leaves the tag check to bind.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.fragment_base, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's is rejected, so a view from another layout
        // cannot be cast into these slots.
        if (!"layout/fragment_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseBinding(bindingComponent, view);
    }
}
