package com.example.timeplanning.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.timeplanning.R;

/**
 * Holds direct references to the views of the fragment_calendar layout, a single list. It has no
 * variables.
 */
public class FragmentCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found through its layout tag; these ids fill slots 1 to 1, so
        // the count of 2 passed to mapBindings must grow with any new entry.
        sViewsWithIds.put(R.id.rv_calendar, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvCalendar;
    // state
    private long mDirtyFlags = -1L;

    public FragmentCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: with no variables nothing is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root has no entry in sViewsWithIds; it fills slot 0 and is kept only to clear its
        // tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is only needed to find the root; setRootTag then attaches this
        // binding to it instead.
        this.mboundView0.setTag(null);
        // The cast must match the view type the layout gives rv_calendar, or it throws
        // ClassCastException.
        this.rvCalendar = (RecyclerView) bindings[1];
        setRootTag(root);
        // mDirtyFlags starts at -1; this narrows it to the one bit and asks for a first rebind, so
        // hasPendingBindings stays true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, because hasPendingBindings and executeBindings read and clear the same
        // field.
        synchronized (this) {
            // 0x1 is the single "rebind everything" bit; there are no variables to track.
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
            // The copy is unused; only the reset matters, turning hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ params are dropped; bind() then checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or one already
        // bound with its tag cleared, throws with the tag it carries.
        if (!"layout/fragment_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalendarBinding(bindingComponent, view);
    }
}
