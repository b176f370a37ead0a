/*
 * Base class for list item models; each one keeps the page-level ViewModel passed at construction
 * for subclasses to use.
 */
package com.zalrotia.adcommon.base;

import android.support.annotation.NonNull;

/**
 * <pre>
 *     desc   : 项目中List的Item基类
 * </pre>
 */

public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
