/*
 * Adds nothing to BaseViewModel, so a page using it gets only finish() and the onDestory hook.
 */
package com.example.timeplanning.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

public class EditListViewModel extends BaseViewModel {

    public EditListViewModel(@NonNull Application application) {
        super(application);
    }
}
