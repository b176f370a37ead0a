/*
 * Adds no state to BaseViewModel; keeps the Application constructor that AndroidViewModelFactory
 * calls to create it.
 */
package com.example.timeplanning.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

public class VipViewModel extends BaseViewModel {

    public VipViewModel(@NonNull Application application) {
        super(application);
    }
}
