/*
 * Binds the activity_edit_sublist layout, whose root is a NestedScrollView, to 23 public view
 * fields: a title EditText, fourteen TextViews, three RecyclerViews, a FrameLayout and four
 * ImageViews. It exposes views only and accepts no binding variables. Callers get an instance from
 * an inflate overload or from bind, and bind checks the layout tag before the constructor fills
 * the fields from the mapped array. A dirty-flag long, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which writes nothing
 * to the views.
 */
package com.example.timeplanning.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.timeplanning.R;

public class ActivityEditSublistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 23 entries, one per id-tagged view, numbered 1 to 23. Adding a view to the layout
     * means adding an entry here, growing the slot count passed to mapBindings and adding a cast
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.et_inputTitle, 5);
        sViewsWithIds.put(R.id.tv_business, 6);
        sViewsWithIds.put(R.id.tv_food, 7);
        sViewsWithIds.put(R.id.tv_mood, 8);
        sViewsWithIds.put(R.id.tv_botany, 9);
        sViewsWithIds.put(R.id.tv_animal, 10);
        sViewsWithIds.put(R.id.fl_fragment, 11);
        sViewsWithIds.put(R.id.rv_color, 12);
        sViewsWithIds.put(R.id.tv_no, 13);
        sViewsWithIds.put(R.id.tv_low, 14);
        sViewsWithIds.put(R.id.tv_center, 15);
        sViewsWithIds.put(R.id.tv_high, 16);
        sViewsWithIds.put(R.id.tv_addWeek, 17);
        sViewsWithIds.put(R.id.tv_addMonth, 18);
        sViewsWithIds.put(R.id.tv_addYear, 19);
        sViewsWithIds.put(R.id.iv_addTime, 20);
        sViewsWithIds.put(R.id.rv_addTime, 21);
        sViewsWithIds.put(R.id.rv_task, 22);
        sViewsWithIds.put(R.id.iv_addContent, 23);
    }

    /**
     * Initial -1 makes hasPendingBindings true even before the constructor reaches invalidateAll.
     * It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final EditText etInputTitle;
    public final FrameLayout flFragment;
    public final ImageView img;
    public final ImageView ivAddContent;
    public final ImageView ivAddTime;
    public final ImageView ivBack;
    private final NestedScrollView mboundView0;
    public final RecyclerView rvAddTime;
    public final RecyclerView rvColor;
    public final RecyclerView rvTask;
    public final TextView tvAddMonth;
    public final TextView tvAddWeek;
    public final TextView tvAddYear;
    public final TextView tvAnimal;
    public final TextView tvBotany;
    public final TextView tvBusiness;
    public final TextView tvCenter;
    public final TextView tvDay;
    public final TextView tvFood;
    public final TextView tvHigh;
    public final TextView tvLow;
    public final TextView tvMood;
    public final TextView tvNo;
    public final TextView tvSave;

    public ActivityEditSublistBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root at index 0 plus the 23 ids above. If this count were smaller than the
        // highest slot plus one, the array would be too short for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.etInputTitle = (EditText) bindings[5];
        this.flFragment = (FrameLayout) bindings[11];
        this.img = (ImageView) bindings[2];
        this.ivAddContent = (ImageView) bindings[23];
        this.ivAddTime = (ImageView) bindings[20];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has consumed it, so the layout tag string no
        // longer sits on the root view.
        this.mboundView0.setTag(null);
        this.rvAddTime = (RecyclerView) bindings[21];
        this.rvColor = (RecyclerView) bindings[12];
        this.rvTask = (RecyclerView) bindings[22];
        this.tvAddMonth = (TextView) bindings[18];
        this.tvAddWeek = (TextView) bindings[17];
        this.tvAddYear = (TextView) bindings[19];
        this.tvAnimal = (TextView) bindings[10];
        this.tvBotany = (TextView) bindings[9];
        this.tvBusiness = (TextView) bindings[6];
        this.tvCenter = (TextView) bindings[15];
        this.tvDay = (TextView) bindings[3];
        this.tvFood = (TextView) bindings[7];
        this.tvHigh = (TextView) bindings[16];
        this.tvLow = (TextView) bindings[14];
        this.tvMood = (TextView) bindings[8];
        this.tvNo = (TextView) bindings[13];
        this.tvSave = (TextView) bindings[4];
        // Attaches this binding to the root view so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // Runs last, after every final field is set, so the first rebind request sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than adding to, any bits already set. The single bit 0x1 is
            // enough because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a pass is still owed. After executeBindings the value is 0
            // and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, because the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps a parallel invalidateAll from being undone
            // by a reset that lands in between.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent and the attach choice while inflating, then returns
        // the binding for the layout.
        return DataBindingUtil.<ActivityEditSublistBinding>inflate(inflater, R.layout.activity_edit_sublist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditSublistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is built without parent layout params and left
        // unattached. bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_edit_sublist, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditSublistBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditSublistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the real tag when the view was not inflated from
        // activity_edit_sublist, for example a view from another layout or one whose tag is null.
        if (!"layout/activity_edit_sublist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditSublistBinding(bindingComponent, view);
    }
}
