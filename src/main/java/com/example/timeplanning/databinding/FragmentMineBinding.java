/*
 * Binds the mine fragment layout to a MineViewModel. The view model's isLogin flag drives the user
 * icon, the user name and the logout text, and its two click commands are attached to those same
 * views. Setting the view model or changing isLogin sets dirty bits and requests a rebind.
 * executeBindings then re-reads the view model, re-registers the isLogin observer and updates only
 * the groups of views whose bits are set: 0x1 means isLogin changed, 0x2 means the view model was
 * replaced, and 0x4 means a full invalidate.
 */
package com.example.timeplanning.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.timeplanning.R;

public class FragmentMineBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 (icon, user name, logout text) have no entries because mapBindings finds
        // those bound views through their own tags. Slot 0 is the root, and the highest slot, 21,
        // gives the array size of 22.
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.iv_vip_level, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.rll_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_string, 10);
        sViewsWithIds.put(R.id.fl_other_setting, 11);
        sViewsWithIds.put(R.id.rll_contact, 12);
        sViewsWithIds.put(R.id.iv_contact_right, 13);
        sViewsWithIds.put(R.id.rll_record, 14);
        sViewsWithIds.put(R.id.rll_privacy, 15);
        sViewsWithIds.put(R.id.rll_user, 16);
        sViewsWithIds.put(R.id.rll_system, 17);
        sViewsWithIds.put(R.id.rll_course, 18);
        sViewsWithIds.put(R.id.rll_comment, 19);
        sViewsWithIds.put(R.id.rll_add_usenum, 20);
        sViewsWithIds.put(R.id.tv_use_num, 21);
    }
    // views
    public final android.widget.FrameLayout flOtherSetting;
    public final android.widget.ImageView ivContactRight;
    public final android.widget.ImageView ivUserIcon;
    public final android.widget.ImageView ivVipLevel;
    public final android.widget.LinearLayout llHeader;
    public final android.widget.LinearLayout llVip;
    /**
     * Root ScrollView in slot 0, cleared of its tag below like the other bound views.
     */
    private final android.widget.ScrollView mboundView0;
    public final android.widget.RelativeLayout rllAddUsenum;
    public final android.widget.RelativeLayout rllComment;
    public final android.widget.RelativeLayout rllContact;
    public final android.widget.RelativeLayout rllCourse;
    public final android.widget.RelativeLayout rllPrivacy;
    public final android.widget.RelativeLayout rllRecord;
    public final android.widget.RelativeLayout rllSystem;
    public final android.widget.RelativeLayout rllUser;
    public final android.widget.RelativeLayout rllVip;
    public final android.widget.TextView tvLoginOut;
    public final android.widget.TextView tvUseNum;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvVipName;
    public final android.widget.TextView tvVipString;
    public final android.widget.TextView tvVipTime;
    // variables
    @Nullable
    private com.example.timeplanning.viewModel.MineViewModel mMineViewModel;
    /**
     * All bits set at first, so a binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, which executeBindings points at isLogin.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.flOtherSetting = (android.widget.FrameLayout) bindings[11];
        this.ivContactRight = (android.widget.ImageView) bindings[13];
        this.ivUserIcon = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that placed this view in slot 1; tvLoginOut and tvUserName are
        // handled the same way below.
        this.ivUserIcon.setTag(null);
        this.ivVipLevel = (android.widget.ImageView) bindings[6];
        this.llHeader = (android.widget.LinearLayout) bindings[4];
        this.llVip = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rllAddUsenum = (android.widget.RelativeLayout) bindings[20];
        this.rllComment = (android.widget.RelativeLayout) bindings[19];
        this.rllContact = (android.widget.RelativeLayout) bindings[12];
        this.rllCourse = (android.widget.RelativeLayout) bindings[18];
        this.rllPrivacy = (android.widget.RelativeLayout) bindings[15];
        this.rllRecord = (android.widget.RelativeLayout) bindings[14];
        this.rllSystem = (android.widget.RelativeLayout) bindings[17];
        this.rllUser = (android.widget.RelativeLayout) bindings[16];
        this.rllVip = (android.widget.RelativeLayout) bindings[9];
        this.tvLoginOut = (android.widget.TextView) bindings[3];
        this.tvLoginOut.setTag(null);
        this.tvUseNum = (android.widget.TextView) bindings[21];
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvVipName = (android.widget.TextView) bindings[7];
        this.tvVipString = (android.widget.TextView) bindings[10];
        this.tvVipTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks in executeBindings, so a full
                // invalidate refreshes every bound view.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted, the same id that setMineViewModel passes to
            // notifyPropertyChanged; any other id returns false.
            if (6 == variableId) {
                setMineViewModel((com.example.timeplanning.viewModel.MineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMineViewModel(@Nullable com.example.timeplanning.viewModel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model reruns both the isLogin block and
            // the click-command block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.timeplanning.viewModel.MineViewModel getMineViewModel() {
        return mMineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLogin observable registered by updateRegistration(0,
                // ...); changes from any other slot are ignored.
                return onChangeMineViewModelIsLogin((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelIsLogin(android.databinding.ObservableBoolean MineViewModelIsLogin, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableBoolean reports on set.
            // Returning true after setting 0x1 makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mineViewModelIsLoginViewGONEViewVISIBLE = 0;
        // The field is read once, so the whole pass works on one view model even if
        // setMineViewModel runs meanwhile.
        com.example.timeplanning.viewModel.MineViewModel mineViewModel = mMineViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> mineViewModelLoginOnCLick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> mineViewModelLoginOutCLick = null;
        android.databinding.ObservableBoolean mineViewModelIsLogin = null;
        boolean mineViewModelIsLoginGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs for any of the three bits. For example, a bare isLogin toggle (0x1) enters here but
        // skips the 0x6 click-command block.
        if ((0x7L & dirtyFlags) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.isLogin
                    mineViewModelIsLogin = mineViewModel.isLogin;
                }
                // Moves observable slot 0 to the current isLogin, dropping the old one when the
                // view model was replaced. With a null view model it passes null, leaving nothing
                // observed.
                updateRegistration(0, mineViewModelIsLogin);


                // A null view model or a null isLogin keeps false, so the views are bound as
                // logged out.
                if (mineViewModelIsLogin != null) {
                    // read mineViewModel.isLogin.get()
                    mineViewModelIsLoginGet = mineViewModelIsLogin.get();
                }
            // Records which branch was chosen in dirtyFlags: 0x10 when isLogin is true, 0x8
            // otherwise.
            if((0x7L & dirtyFlags) != 0) {
                if(mineViewModelIsLoginGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mineViewModel.isLogin.get() ? View.GONE : View.VISIBLE
                mineViewModelIsLoginViewGONEViewVISIBLE = ((mineViewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click commands depend only on the view model object, so only 0x2 or 0x4 reach this
        // block.
        if ((0x6L & dirtyFlags) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.loginOnCLick
                    mineViewModelLoginOnCLick = mineViewModel.loginOnCLick;
                    // read mineViewModel.loginOutCLick
                    mineViewModelLoginOutCLick = mineViewModel.loginOutCLick;
                }
        }
        // Trace: with isLogin true, tvLoginOut gets View.GONE and both DataBindingHelper calls
        // receive true; with false, it gets View.VISIBLE and both receive false.
        if ((0x7L & dirtyFlags) != 0) {
            com.example.timeplanning.DataBindingHelper.ivEnable(this.ivUserIcon, mineViewModelIsLoginGet);
            this.tvLoginOut.setVisibility(mineViewModelIsLoginViewGONEViewVISIBLE);
            com.example.timeplanning.DataBindingHelper.tvEnable(this.tvUserName, mineViewModelIsLoginGet);
        }
        if ((0x6L & dirtyFlags) != 0) {
            // The icon and the user name share loginOnCLick, and the logout text gets
            // loginOutCLick. With no view model, both commands passed are null.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUserIcon, mineViewModelLoginOnCLick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginOut, mineViewModelLoginOutCLick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, mineViewModelLoginOnCLick, false);
        }
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine, attaching it only when attachToRoot is true, and
        // returns the binding for the new view.
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag and binds the result.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_mine carries this tag; any other tag, including null,
        // throws.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
