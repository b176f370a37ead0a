/*
 * Binds the sure_dialog layout, a LinearLayout with title, content, cancel and confirm text views
 * and a divider, to two variables: a content string and an isAd flag. Each setter stores its
 * value, sets its own dirty bit, notifies property listeners and requests a rebind. invalidateAll
 * sets a third bit that means everything must be rebound. executeBindings takes the accumulated
 * bits and refreshes only the views whose inputs changed: the content text, and the visibility of
 * the cancel text and the divider, which are hidden when isAd is true.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.R;

public class SureDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and confirm views are found by id into slots 4 and 5. Slots 0 to 3 hold the
        // root, content, cancel and divider views, which are found by tag.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.sure_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView canelTv;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentTv;
    @NonNull
    private final android.view.View divider;
    @NonNull
    public final android.widget.TextView sureTv;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private String mContent;
    @Nullable
    private Boolean mIsAd;
    // state
    private long mDirtyFlags = -1L;

    public SureDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.canelTv = (android.widget.TextView) bindings[2];
        // Views found by tag have their tags cleared after mapping. The two views found by id,
        // below, keep theirs.
        this.canelTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[1];
        this.contentTv.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.sureTv = (android.widget.TextView) bindings[5];
        this.titleTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. The setters set bit 0x1 for content and bit 0x2
                // for isAd.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects content and id 4 selects isAd. Any other id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
            // 2: content, 4: isAd
            if (2 == variableId) {
                setContent((String) variable);
            }
            else if (4 == variableId) {
                setIsAd((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is ORed in, so a pending isAd change or a full invalidation is kept
            // alongside this one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change under the same id that setVariable uses.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }
    public void setIsAd(@Nullable Boolean IsAd) {
        this.mIsAd = IsAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsAd() {
        return mIsAd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After the flags are cleared here, a setter that runs later marks them again and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingDynamicUtilSafeUnboxIsAd = false;
        int isAdViewGONEViewVISIBLE = 0;
        // Each variable is read once into a local, and the rest of the pass works on those locals.
        java.lang.String content = mContent;
        java.lang.Boolean isAd = mIsAd;

        // This block runs when isAd changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null Boolean into false, so while isAd is unset the cancel
                // view and the divider stay visible.
                androidDatabindingDynamicUtilSafeUnboxIsAd = DynamicUtil.safeUnbox(isAd);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record, in the local copy only, which branch the flag took.
                // They are not written back to mDirtyFlags.
                if(androidDatabindingDynamicUtilSafeUnboxIsAd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // isAd ? View.GONE : View.VISIBLE
                isAdViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxIsAd) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setIsAd(true) alone leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero, both
        // views become GONE. Since 0x2 & 0x5 is zero, the content text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.canelTv.setVisibility(isAdViewGONEViewVISIBLE);
            this.divider.setVisibility(isAdViewGONEViewVISIBLE);
        }
        // This runs when content changed (0x1) or on a full invalidation (0x4). For setContent
        // alone, 0x1 & 0x6 is zero, so visibility is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentTv, content);
        }
    }
    @NonNull
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SureDialogBinding)DataBindingUtil.<SureDialogBinding>inflate(inflater, com.smkj.timeplanning.R.layout.sure_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached, and then bind checks the tag and builds the binding.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.sure_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SureDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, so views from another layout are never cast
        // into these slots.
        if (!"layout/sure_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SureDialogBinding(bindingComponent, view);
    }
}
