/*
 * ViewModel holding title-bar state for data binding: the title text, tab bar visibility (starts
 * as View.GONE), a white-style flag (starts true), a back-click command, and a background asset
 * name (starts empty). ActivityBaseBinding observes bgName to load the page background.
 */
package com.zalrotia.adcommon.base;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * <pre>
 *     desc   : 基类ViewModel
 * </pre>
 */

public class TitleViewModel extends BaseViewModel {


    public TitleViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> titleName=new ObservableField<>();

    public ObservableInt tabar=new ObservableInt(View.GONE);

    public ObservableBoolean isWhite=new ObservableBoolean(true);

    public BindingCommand backClick;

    public ObservableField<String> bgName=new ObservableField<>("");

    @Override
    public void onDestory() {
        super.onDestory();
        // Drops the back command on destroy so this model no longer holds it or whatever its
        // action references.
        if (backClick!=null){
            backClick=null;
        }
    }
}
