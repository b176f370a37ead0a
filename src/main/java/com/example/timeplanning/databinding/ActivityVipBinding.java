/*
 * Binds the VIP screen layout. The constructor maps the inflated view tree into an indexed array
 * and keeps each view that has an id as a typed public field, so callers reach those views without
 * looking them up. Every static inflate and bind factory ends in that constructor, and bind first
 * checks the root's layout tag. The only variable is a nullable view model that no view reads, so
 * executeBindings only clears the dirty state that invalidateAll sets.
 */
package com.example.timeplanning.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.timeplanning.R;

public class ActivityVipBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_hello, 2);
        sViewsWithIds.put(R.id.tv_vip_string, 3);
        sViewsWithIds.put(R.id.tv_make_vip, 4);
        sViewsWithIds.put(R.id.layout_vip1, 5);
        sViewsWithIds.put(R.id.tv_1_1, 6);
        sViewsWithIds.put(R.id.tv_1_2, 7);
        sViewsWithIds.put(R.id.tv_1_3, 8);
        sViewsWithIds.put(R.id.tv_1_4, 9);
        sViewsWithIds.put(R.id.layout_vip2, 10);
        sViewsWithIds.put(R.id.tv_2_1, 11);
        sViewsWithIds.put(R.id.tv_2_2, 12);
        sViewsWithIds.put(R.id.tv_2_3, 13);
        sViewsWithIds.put(R.id.tv_2_4, 14);
        sViewsWithIds.put(R.id.layout_vip3, 15);
        sViewsWithIds.put(R.id.tv_3_1, 16);
        sViewsWithIds.put(R.id.tv_3_2, 17);
        sViewsWithIds.put(R.id.tv_3_3, 18);
        sViewsWithIds.put(R.id.tv_3_4, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.tv_string2, 21);
        sViewsWithIds.put(R.id.iv_xuanfu, 22);
        sViewsWithIds.put(R.id.tv_xuanfu, 23);
        sViewsWithIds.put(R.id.iv_bianyin, 24);
        sViewsWithIds.put(R.id.tv_bianyin, 25);
        sViewsWithIds.put(R.id.iv_three, 26);
        sViewsWithIds.put(R.id.tv_three, 27);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivBianyin;
    public final android.widget.ImageView ivThree;
    public final android.widget.ImageView ivXuanfu;
    public final android.widget.LinearLayout layoutVip1;
    public final android.widget.LinearLayout layoutVip2;
    public final android.widget.LinearLayout layoutVip3;
    /**
     * Root ScrollView in slot 0; it is private because it has no id entry in sViewsWithIds.
     */
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView tv11;
    public final android.widget.TextView tv12;
    public final android.widget.TextView tv13;
    public final android.widget.TextView tv14;
    public final android.widget.TextView tv21;
    public final android.widget.TextView tv22;
    public final android.widget.TextView tv23;
    public final android.widget.TextView tv24;
    public final android.widget.TextView tv31;
    public final android.widget.TextView tv32;
    public final android.widget.TextView tv33;
    public final android.widget.TextView tv34;
    public final android.widget.TextView tvBianyin;
    public final android.widget.TextView tvHello;
    public final android.widget.TextView tvMakeVip;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvString2;
    public final android.widget.TextView tvThree;
    public final android.widget.TextView tvVipString;
    public final android.widget.TextView tvXuanfu;
    // variables
    @Nullable
    private com.example.timeplanning.viewModel.VipViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; 0x2 is the only bit this class sets afterwards.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks root and fills a 28-element array, placing each view whose id is in sViewsWithIds
        // at its mapped index. For example, R.id.tv_pay lands at 20, which is the index the tvPay
        // cast below reads.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBianyin = (android.widget.ImageView) bindings[24];
        this.ivThree = (android.widget.ImageView) bindings[26];
        this.ivXuanfu = (android.widget.ImageView) bindings[22];
        this.layoutVip1 = (android.widget.LinearLayout) bindings[5];
        this.layoutVip2 = (android.widget.LinearLayout) bindings[10];
        this.layoutVip3 = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The layout tag that bind checked is cleared once the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.tv11 = (android.widget.TextView) bindings[6];
        this.tv12 = (android.widget.TextView) bindings[7];
        this.tv13 = (android.widget.TextView) bindings[8];
        this.tv14 = (android.widget.TextView) bindings[9];
        this.tv21 = (android.widget.TextView) bindings[11];
        this.tv22 = (android.widget.TextView) bindings[12];
        this.tv23 = (android.widget.TextView) bindings[13];
        this.tv24 = (android.widget.TextView) bindings[14];
        this.tv31 = (android.widget.TextView) bindings[16];
        this.tv32 = (android.widget.TextView) bindings[17];
        this.tv33 = (android.widget.TextView) bindings[18];
        this.tv34 = (android.widget.TextView) bindings[19];
        this.tvBianyin = (android.widget.TextView) bindings[25];
        this.tvHello = (android.widget.TextView) bindings[2];
        this.tvMakeVip = (android.widget.TextView) bindings[4];
        this.tvPay = (android.widget.TextView) bindings[20];
        this.tvString2 = (android.widget.TextView) bindings[21];
        this.tvThree = (android.widget.TextView) bindings[27];
        this.tvVipString = (android.widget.TextView) bindings[3];
        this.tvXuanfu = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame still passes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any earlier bits, including the initial
                // -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 is accepted. Any other id returns false, telling the caller this
            // layout has no such variable, and a value of the wrong type fails the cast with
            // ClassCastException.
            if (7 == variableId) {
                setViewModel((com.example.timeplanning.viewModel.VipViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.example.timeplanning.viewModel.VipViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so storing a view model by itself never leads
        // to executeBindings.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.example.timeplanning.viewModel.VipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (the 0 passed to super), so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during the pass survive for the
        // next rebind; nothing here reads the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_vip, attaching it to root only when attachToRoot is
        // true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityVipBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not resolved against
        // a container, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from activity_vip. For example, a view with no tag fails the
        // equals check and throws with "null" in the message.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }
}
