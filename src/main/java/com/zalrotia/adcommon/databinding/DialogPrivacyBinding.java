/*
 * Holds references to a privacy dialog's views (two text views, a divider, a container and two
 * buttons), so callers can set their text and click handling directly. There are no variables and
 * no watched fields: setVariable rejects every id, onFieldChange always reports no change, and
 * executeBindings only clears the single flag that invalidateAll sets. The static inflate and bind
 * methods create it, and bind refuses any root that lacks this layout's tag.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.adcommon.R;

public class DialogPrivacyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnEnter;
    @NonNull
    public final Button btnExit;
    @NonNull
    public final LinearLayout layoutToDo;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TextView tvNote;
    @Nullable
    public final TextView tvPrivacyTips;
    private long mDirtyFlags = -1L;

    public DialogPrivacyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 watched observable fields, so nothing is registered and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0);


        // There are seven slots: slots 1 to 6 are found by id through sViewsWithIds, and only the
        // root at slot 0 is found by tag, which is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnEnter = (Button) bindings[6];
        this.btnExit = (Button) bindings[5];
        this.layoutToDo = (LinearLayout) bindings[4];
        this.line = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvNote = (TextView) bindings[1];
        this.tvPrivacyTips = (TextView) bindings[2];

        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_note, 1);
        sViewsWithIds.put(com.smkj.timeplanning.R.id.tv_privacy_tips, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.layout_to_do, 4);
        sViewsWithIds.put(com.smkj.timeplanning.R.id.btn_exit, 5);
        sViewsWithIds.put(com.smkj.timeplanning.R.id.btn_enter, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value; it just keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns false and tells the caller the
        // value was not used.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags makes hasPendingBindings false after the first pass; the views keep
     * whatever callers set on them.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }


    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.smkj.timeplanning.R.layout.dialog_privacy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.dialog_privacy, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag throws RuntimeException instead of
        // producing a binding over the wrong views.
        if (!"layout/dialog_privacy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogPrivacyBinding(bindingComponent, view);
        }
    }
}
