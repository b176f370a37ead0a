/*
 * Binds the activity_edit_list layout to typed view fields and holds one optional
 * EditListViewModel variable. Instances come from bind or one of the inflate overloads. bind
 * rejects views without this layout's tag, and the constructor then maps the tagged views into an
 * array, keeps the back ImageView and the RecyclerView, and marks the binding dirty. One
 * dirty-flag long, read and written under the object's lock, links the other methods:
 * invalidateAll sets it, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to zero.
 */
package com.example.timeplanning.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.timeplanning.R;
import com.example.timeplanning.viewModel.EditListViewModel;

public class ActivityEditListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slot 0 is taken
     * by the root, so the ids here start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rv_editList, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding already reports pending work before
     * invalidateAll runs. Every method that touches it does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Set through setEditListViewModel or through setVariable with id 3, and may be null.
     */
    private EditListViewModel mEditListViewModel;
    public final ImageView ivBack;
    private final LinearLayout mboundView0;
    public final RecyclerView rvEditList;

    public ActivityEditListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots: the root at 0, then iv_back at 1 and rv_editList at 2 from the table
        // above. The casts below depend on those slot numbers matching.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared only after mapBindings has read the tags to find views, so the root no longer
        // carries the layout tag string.
        this.mboundView0.setTag(null);
        this.rvEditList = (RecyclerView) bindings[2];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with 0x2, so hasPendingBindings returns true until
            // executeBindings clears them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 is the only variable id this layout accepts. A non-null object of another type
            // makes the cast throw ClassCastException, while null is accepted and clears the view
            // model.
            case 3 :
                setEditListViewModel((EditListViewModel) variable);
                variableSet= true;
                break;
            default:
                // Unknown ids return false so the caller can tell that the variable does not
                // belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEditListViewModel(@Nullable EditListViewModel EditListViewModel) {
        this.mEditListViewModel = EditListViewModel;
    }
    @Nullable
    public EditListViewModel getEditListViewModel() {
        return mEditListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passed 0 local fields, so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock, so an invalidateAll from another thread
            // lands either before the snapshot or after the reset. Afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditListBinding>inflate(inflater, R.layout.activity_edit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_edit_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check, and the
        // RuntimeException message carries the tag that was actually found.
        if (!"layout/activity_edit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditListBinding(bindingComponent, view);
    }
}
