/*
 * Keeps a feedback screen's two text boxes, its back frame and its submit button in step with a
 * FeedBackViewModel through two-way data binding. The constructor takes six views from the
 * inflated tree and marks everything dirty. After that, setBaseViewModel and changes to the
 * model's two observable text fields OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, then pushes into the views only the
 * values whose bits are set. The two InverseBindingListener fields work the other way, copying
 * what the user types back into the model's fields.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.ui.activity.FeedBackViewModel;

public class ActivityFeedbackBinding extends ViewDataBinding {

    /**
     * No layouts are included, so this stays null; sViewsWithIds lets mapBindings find the title
     * view by its id at slot 5 rather than by a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final EditText etInputDescribe;
    public final FrameLayout layoutTopBack;
    /**
     * Runs when etInputDescribe's text changes and copies the box's text into the model's
     * inputContent. It is attached in executeBindings under the full-invalidate bit. With no view
     * model, or a null inputContent, the typed text is dropped.
     */
    private InverseBindingListener etInputDescribeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etInputDescribecharSequenceToString = TextViewBindingAdapter.getTextString(etInputDescribe);
            FeedBackViewModel baseViewModel = mBaseViewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                boolean baseViewModelInputContentJavaLangObjectNull = false;

                ObservableField<String> baseViewModelInputContent = baseViewModel.inputContent;

                baseViewModelInputContentJavaLangObjectNull = (baseViewModelInputContent) != (null);
                if (baseViewModelInputContentJavaLangObjectNull) {




                    // Setting inputContent fires onFieldChange for local field 1, which sets bit
                    // 2, so the next pass writes this same text back into the box.
                    baseViewModelInputContent.set(etInputDescribecharSequenceToString);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    public final EditText phoneInput;
    /**
     * Bit layout: 1 means phoneEmailContent changed, 2 means inputContent changed, 4 means a new
     * view model was set and 8 means everything. The field starts with all bits set until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;


    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable fields this binding can watch, matching the slots 0 and 1
        // used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2);


        // The array has six slots; slots 0 to 4 are found by binding tags, whose tags are cleared
        // below once picked up, and slot 5 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etInputDescribe = (EditText) bindings[2];
        this.etInputDescribe.setTag((Object) null);
        this.layoutTopBack = (FrameLayout) bindings[1];
        this.layoutTopBack.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.phoneInput = (EditText) bindings[3];
        this.phoneInput.setTag((Object) null);

        // Found by id rather than by a tag, so there is no tag to clear here.
        this.titleTv = (TextView) bindings[5];


        this.setRootTag(root);
        // Sets only bit 8, so the first executeBindings attaches both text watchers and reads
        // every model value.
        this.invalidateAll();
    }


    @Nullable
    public final TextView titleTv;





    @Nullable
    private FeedBackViewModel mBaseViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 5);
    }


    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8; the next pass re-reads every value and re-attaches
            // the watchers.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 1 is the only variable id accepted. The object must be a FeedBackViewModel or the cast
     * throws ClassCastException; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setBaseViewModel((FeedBackViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the model and sets bit 4, so the next pass re-reads both click commands and both text
     * fields and re-registers the fields. Passing null binds null commands and null text, and the
     * old fields stop being watched.
     */
    public void setBaseViewModel(@Nullable FeedBackViewModel model) {
        this.mBaseViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FeedBackViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    /**
     * Called when a watched observable changes. Local id 0 is phoneEmailContent and 1 is
     * inputContent, matching the updateRegistration slots; returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBaseViewModelPhoneEmailContent((ObservableField) object, fieldId);
            case 1:
                return this.onChangeBaseViewModelInputContent((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelPhoneEmailContent(ObservableField<String> baseViewModelPhoneEmailContent, int fieldId) {
        // Only property id 0 sets bit 1; any other id returns false, so the phone box is not
        // refreshed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelInputContent(ObservableField<String> baseViewModelInputContent, int fieldId) {
        // Only property id 0 sets bit 2; any other id returns false and the description box is
        // left alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        BindingCommand baseViewModelSumbitClick = null;
        ObservableField<String> baseViewModelPhoneEmailContent = null;
        String baseViewModelInputContentGet = null;
        String baseViewModelPhoneEmailContentGet = null;
        BindingCommand baseViewModelBackClick = null;
        ObservableField<String> baseViewModelInputContent = null;
        // Copying the bits and zeroing them under the lock means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }



        FeedBackViewModel baseViewModel = this.mBaseViewModel;

        // 15 covers all four bits, so model values are read only when something is dirty.
        if ((dirtyFlags & 15L) != 0L) {


            // 12 is bits 4 and 8, so the click commands are re-read only for a new model or a full
            // invalidate, never for a text edit.
            if ((dirtyFlags & 12L) != 0L) {


                if (baseViewModel != null) {


                    // read baseViewModel.sumbitClick
                    baseViewModelSumbitClick = baseViewModel.sumbitClick;
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
                }
            }


            // 13 is bits 1, 4 and 8. For example, after a phone edit the flags are 1: 1 & 13 = 1,
            // so the phone value is re-read, while 1 & 14 = 0 leaves the description untouched.
            if ((dirtyFlags & 13L) != 0L) {

                if (baseViewModel != null) {
                    // read baseViewModel.phoneEmailContent
                    baseViewModelPhoneEmailContent = baseViewModel.phoneEmailContent;
                }


                // Points watch slot 0 at the current field, or at nothing when it is null, so
                // later changes to that field reach onFieldChange with local id 0.
                this.updateRegistration(0, baseViewModelPhoneEmailContent);


                if (baseViewModelPhoneEmailContent != null) {
                    // read baseViewModel.phoneEmailContent.get()
                    baseViewModelPhoneEmailContentGet = baseViewModelPhoneEmailContent.get();
                }
            }


            // 14 is bits 2, 4 and 8: an inputContent change, a new model or a full invalidate.
            if ((dirtyFlags & 14L) != 0L) {


                if (baseViewModel != null) {
                    // read baseViewModel.inputContent
                    baseViewModelInputContent = baseViewModel.inputContent;
                }


                // Watch slot 1 follows the current inputContent in the same way.
                this.updateRegistration(1, baseViewModelInputContent);


                if (baseViewModelInputContent != null) {
                    // read baseViewModel.inputContent.get()
                    baseViewModelInputContentGet = baseViewModelInputContent.get();
                }
            }
        }
        // Uses the same mask as the read above, so setText gets the value just read, or null when
        // there is no model or field.
        if ((dirtyFlags & 14L) != 0L) {

            TextViewBindingAdapter.setText(this.etInputDescribe, baseViewModelInputContentGet);

        }
        // Bit 8 comes only from invalidateAll, so the watchers are attached on the first pass and
        // on full rebinds. After setBaseViewModel the flags are 4, and 4 & 8 = 0 skips this.
        if ((dirtyFlags & 8L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.etInputDescribe, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etInputDescribeandroidTextAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneInputandroidTextAttrChanged);


        }
        if ((dirtyFlags & 12L) != 0L) {
            // With no view model both commands are null, so the views are bound to null commands.
            ViewAdapter.onClickCommand(this.layoutTopBack, baseViewModelBackClick, false);

            ViewAdapter.onClickCommand(this.mboundView4, baseViewModelSumbitClick, false);
        }
        if ((dirtyFlags & 13L) != 0L) {

            TextViewBindingAdapter.setText(this.phoneInput, baseViewModelPhoneEmailContentGet);

        }
    }

    /**
     * Mirrors the description listener for the phone box: the typed text goes into
     * phoneEmailContent, which triggers local field 0 and bit 1.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseViewModel.phoneEmailContent.get()
            //         is baseViewModel.phoneEmailContent.set((java.lang.String) callbackArg_0)
            String phoneInputandroidTextString = TextViewBindingAdapter.getTextString(phoneInput);

            FeedBackViewModel baseViewModel = mBaseViewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                boolean baseViewModelPhoneEmailContentJavaLangObjectNull = false;

                ObservableField<String> baseViewModelPhoneEmailContent = baseViewModel.phoneEmailContent;

                baseViewModelPhoneEmailContentJavaLangObjectNull = (baseViewModelPhoneEmailContent) != (null);
                if (baseViewModelPhoneEmailContentJavaLangObjectNull) {




                    baseViewModelPhoneEmailContent.set(phoneInputandroidTextString);
                }
            }
        }
    };
    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree and this binding together.
        return DataBindingUtil.inflate(inflater, com.smkj.timeplanning.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(com.smkj.timeplanning.R.layout.activity_feedback, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view with another tag or no tag throws
        // RuntimeException before any slot is cast.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
    }
}
