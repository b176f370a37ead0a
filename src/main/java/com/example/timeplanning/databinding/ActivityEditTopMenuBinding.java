/*
 * Binds the activity_edit_top_menu layout, whose root is a RelativeLayout, to public fields: a
 * title TextView, an input EditText, five TextViews in a row plus a tv_complete TextView, a
 * FrameLayout, a RecyclerView and a back ImageView. It carries no binding variables and exists
 * only to give callers typed access to these views. Construction goes through inflate or bind,
 * with bind checking the root's layout tag first. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through one dirty-flag long held under the object's lock.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.timeplanning.R;

public class ActivityEditTopMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 11 for the id-tagged views. The EditText's id is R.id.etInputTitle, so a
     * rename in the layout must be matched here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.etInputTitle, 3);
        sViewsWithIds.put(R.id.tv_business, 4);
        sViewsWithIds.put(R.id.tv_food, 5);
        sViewsWithIds.put(R.id.tv_mood, 6);
        sViewsWithIds.put(R.id.tv_botany, 7);
        sViewsWithIds.put(R.id.tv_animal, 8);
        sViewsWithIds.put(R.id.fl_fragment, 9);
        sViewsWithIds.put(R.id.rv_color, 10);
        sViewsWithIds.put(R.id.tv_complete, 11);
    }

    /**
     * -1 at creation means a binding pass is pending from the start. Each access after that is
     * made inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final EditText etInputTitle;
    public final FrameLayout flFragment;
    public final ImageView ivBack;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvColor;
    public final TextView tvAnimal;
    public final TextView tvBotany;
    public final TextView tvBusiness;
    public final TextView tvComplete;
    public final TextView tvFood;
    public final TextView tvMood;
    public final TextView tvTitle;

    public ActivityEditTopMenuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0 and slots 1 to 11 from the table. For example, bindings[3] is
        // the EditText and bindings[9] the FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etInputTitle = (EditText) bindings[3];
        this.flFragment = (FrameLayout) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared only after mapBindings, which needed it, has finished.
        this.mboundView0.setTag(null);
        this.rvColor = (RecyclerView) bindings[10];
        this.tvAnimal = (TextView) bindings[8];
        this.tvBotany = (TextView) bindings[7];
        this.tvBusiness = (TextView) bindings[4];
        this.tvComplete = (TextView) bindings[11];
        this.tvFood = (TextView) bindings[5];
        this.tvMood = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        // Records this binding on the root view before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 stands for all bindings here, since no variables exist. It remains set until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that the writers hold, so the result reflects the latest
            // invalidate or reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, because the super call passed 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, leaving the flags at 0 for
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditTopMenuBinding>inflate(inflater, R.layout.activity_edit_top_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // place the root in a view tree.
        return bind(inflater.inflate(R.layout.activity_edit_top_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditTopMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTopMenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals "layout/activity_edit_top_menu_0". Other views,
        // including those with a null tag, cause a RuntimeException that shows the found tag.
        if (!"layout/activity_edit_top_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditTopMenuBinding(bindingComponent, view);
    }
}
