/*
 * Data-binding glue for the base activity layout: it maps the root layout, the background image,
 * the content area and two view stubs, and keeps the background image in step with a
 * TitleViewModel's bgName. Changes set bits in mDirtyFlags (0x1 bgName changed, 0x2 model
 * replaced, 0x4 full invalidate) and request a rebind. executeBindings then consumes those bits
 * and reloads the image.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.TitleViewModel;
import com.zalrotia.adcommon.util.picUtils;

public class ActivityBaseBinding extends ViewDataBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by binding tag, each mapped to its slot in the bindings array;
   * slots 0 and 1 hold the tagged root and the image.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_ll, 2);
    sViewsWithIds.put(R.id.empty_viewstub, 3);
    sViewsWithIds.put(R.id.net_error_view, 4);
  }
  // views
  public final RelativeLayout baseLayout;
  public final ImageView bgIv;
  public final RelativeLayout contentLl;
  public final ViewStubProxy emptyViewstub;
  public final ViewStubProxy netErrorView;
  // variables
  private TitleViewModel mBaseViewModel;

  // Number of variables
  private static final int VARIABLE_COUNT = 1;

  // it is used to drive the mDirtyFlags
  private long mDirtyFlags = 0xffffffffffffffffL;


  public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots, indices 0 to 4, fill the five view fields in the private constructor.
      this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, VARIABLE_COUNT
        );

    this.baseLayout = (RelativeLayout) bindings[0];
    this.baseLayout.setTag(null);
    this.bgIv = (ImageView) bindings[1];
    this.bgIv.setTag(null);
    this.contentLl = (RelativeLayout) bindings[2];
    // Stubs are wrapped so that an inflated stub layout's binding can be reached and rebound from
    // executeBindings.
    this.emptyViewstub = new ViewStubProxy((ViewStub) bindings[3]);
    this.emptyViewstub.setContainingBinding(this);
    this.netErrorView = new ViewStubProxy((ViewStub) bindings[4]);
    this.netErrorView.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the flags rather than OR-ing them; 0x4 alone still matches the 0x7 mask in
        // executeBindings, which forces a full refresh.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 1: baseViewModel
      if (1 == variableId) {
          setBaseViewModel((TitleViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setBaseViewModel(TitleViewModel BaseViewModel) {
    this.mBaseViewModel = BaseViewModel;
    synchronized(this) {
        // 0x2 marks the model as replaced; the new model's bgName is subscribed at the next
        // executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public TitleViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bgName registration made by updateRegistration(0, ...) in
    // executeBindings; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeBaseViewModelBgName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseViewModelBgName(ObservableField<String> BaseViewModelBgName, int fieldId) {
    // Only a whole-field change (fieldId 0) sets bit 0x1 and returns true; any other property id
    // triggers no rebind.
    switch (fieldId) {
      // 0: all properties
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
    synchronized(this) {
        // Flags are copied and zeroed together under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<String> baseViewModelBgName = null;
    TitleViewModel baseViewModel = mBaseViewModel;
    String baseViewModelBgNameGet = null;

    // 0x7 covers all three bits. For example, after setBaseViewModel dirtyFlags is 0x2, and 0x2 &
    // 0x7 = 0x2, so this branch runs.
    if ((dirtyFlags & 0x7L) != 0) {

            if (baseViewModel != null) {
                // read baseViewModel.bgName
                baseViewModelBgName = baseViewModel.bgName;
            }
        // Runs even when the field is null, which drops the old subscription. With a model set, it
        // listens to the current bgName so that later set() calls reach onFieldChange.
        updateRegistration(0, baseViewModelBgName);

        if (baseViewModelBgName != null) {
            // read baseViewModel.bgName.get()
            baseViewModelBgNameGet = baseViewModelBgName.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Receives null when the model or its bgName field is null.
        picUtils.loadAssetsPic(this.bgIv, baseViewModelBgNameGet);
    }
    // A stub binding exists only once that stub is inflated, so it is rebound only then.
    if (emptyViewstub.getBinding() != null) {
        executeBindingsOn(emptyViewstub.getBinding());
    }
    if (netErrorView.getBinding() != null) {
        executeBindingsOn(netErrorView.getBinding());
    }
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.smkj.timeplanning.R.layout.activity_base, root, attachToRoot, bindingComponent);
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.smkj.timeplanning.R.layout.activity_base, null, false), bindingComponent);
  }

  public static ActivityBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view not carrying this layout's tag, so a different layout root cannot be bound
    // here.
    if (!"layout/activity_base_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBaseBinding(bindingComponent, view);
  }

}
