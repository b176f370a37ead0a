/*
 * Binds the activity_edit_one_sub layout, whose root is a RelativeLayout, to public view fields: a
 * back ImageView, six TextViews and two RecyclerViews. It declares no binding variables, so
 * callers use it only to reach views. Instances come from the inflate overloads or from bind,
 * which checks the root's layout tag before the constructor maps the nine id-tagged views plus the
 * root. One dirty-flag long, guarded by the object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.timeplanning.R;

public class ActivityEditOneSubBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 9. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_business, 2);
        sViewsWithIds.put(R.id.tv_food, 3);
        sViewsWithIds.put(R.id.tv_mood, 4);
        sViewsWithIds.put(R.id.tv_botany, 5);
        sViewsWithIds.put(R.id.tv_animal, 6);
        sViewsWithIds.put(R.id.rv_icon, 7);
        sViewsWithIds.put(R.id.rv_color, 8);
        sViewsWithIds.put(R.id.tv_complete, 9);
    }

    /**
     * Begins as -1 so a pass counts as pending from the moment the object exists. All later reads
     * and writes are made inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivBack;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvColor;
    public final RecyclerView rvIcon;
    public final TextView tvAnimal;
    public final TextView tvBotany;
    public final TextView tvBusiness;
    public final TextView tvComplete;
    public final TextView tvFood;
    public final TextView tvMood;

    public ActivityEditOneSubBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and ids 1 to 9. For example, bindings[8] is rv_color and
        // bindings[7] is rv_icon, which is what the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Done after mapBindings has used the tags, which removes the layout tag string from the
        // root.
        this.mboundView0.setTag(null);
        this.rvColor = (RecyclerView) bindings[8];
        this.rvIcon = (RecyclerView) bindings[7];
        this.tvAnimal = (TextView) bindings[6];
        this.tvBotany = (TextView) bindings[5];
        this.tvBusiness = (TextView) bindings[2];
        this.tvComplete = (TextView) bindings[9];
        this.tvFood = (TextView) bindings[3];
        this.tvMood = (TextView) bindings[4];
        // Stores this binding on the root view; invalidateAll follows once every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit, since no variables exist. Setting it keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock the writers use, so a concurrent reset or invalidate is
            // seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no field change can belong to this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, which leaves the flags at zero when the
            // method returns.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditOneSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditOneSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditOneSubBinding>inflate(inflater, R.layout.activity_edit_one_sub, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditOneSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditOneSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached, with a null parent and no attach, and then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_edit_one_sub, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditOneSubBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditOneSubBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Anything else, null
        // included, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_edit_one_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditOneSubBinding(bindingComponent, view);
    }
}
