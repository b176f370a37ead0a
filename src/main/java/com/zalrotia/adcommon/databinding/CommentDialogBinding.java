/*
 * Binds one nullable String, content, into the text view at slot 1 of a dialog layout and exposes
 * its two buttons so callers can set them up. setContent stores the text, sets bit 1 and asks for
 * a rebind, while invalidateAll sets bit 2. executeBindings clears the flags under the lock and
 * writes the stored text whenever either bit was set. No observable fields are watched, so only
 * these two calls refresh the text.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrotia.adcommon.R;

public class CommentDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button commentCanelTv;
    @NonNull
    public final Button commentTv;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Found by binding tag, which the constructor clears; it is the only view that executeBindings
     * writes to.
     */
    @Nullable
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public CommentDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 watched fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);


        // There are four slots: the two buttons at slots 2 and 3 are found by id, while the root
        // and the text view at slots 0 and 1 are found by tags.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentCanelTv = (Button) bindings[3];
        this.commentTv = (Button) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * Read only in executeBindings, and a null value is passed to setText unchanged.
     */
    @Nullable
    private String mContent;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_tv, 2);
        sViewsWithIds.put(R.id.comment_canel_tv, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable id accepted; the object must be a String or the cast
            // throws.
            case 2:
                this.setContent((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * For example, setContent("abc") ORs in bit 1; the next pass sees 1 & 3 = 1 and puts "abc"
     * into the text view.
     */
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies anyone observing property 2 on this binding before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;


        // Zeroing under the lock means a setContent during the pass sets bit 1 again and causes
        // one more pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }



        String content = this.mContent;

        // 3 covers bit 1 from setContent and bit 2 from invalidateAll, so both the first pass and
        // each new content rewrite the text.
        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }







    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.smkj.timeplanning.R.layout.comment_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.comment_dialog, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static CommentDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException rather than casting the wrong
        // views.
        if (!"layout/comment_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CommentDialogBinding(bindingComponent, view);
        }
    }
}
