/*
 * Lets an item model receive the generated binding of its view, typed as V.
 */
package com.zalrotia.adcommon.binding.viewadapter.viewgroup;

import android.databinding.ViewDataBinding;

/**
 * FileName: IBindingItemViewModel
 */
public interface IBindingItemViewModel<V extends ViewDataBinding> {
    void injecDataBinding(V binding);
}
