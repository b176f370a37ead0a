package com.zalrotia.adcommon.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.bus.LiveDataBus;

/**
 * <pre>
 *     desc   : 基类ViewModel
 * </pre>
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Fires when the view model asks its page to close; the base page observes it.
     */
    private final LiveDataBus.BusMutableLiveData<Boolean> finishEvent = new LiveDataBus.BusMutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Closes the page this view model belongs to.
     */
    public void finish() {
        // setValue is allowed only on the main thread. postValue delivers later on the main thread
        // and keeps only the last value posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishEvent.setValue(true);
        } else {
            finishEvent.postValue(true);
        }
    }

    /**
     * Exposed read-only so that only finish() can fire it.
     */
    public LiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    /**
     * Releases what the view model holds; called when the page is destroyed for good.
     */
    public void onDestory() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // onCleared runs once, when the owner is finished for good, not on rotation.
        onDestory();
    }
}
