package com.zalrotia.adcommon.bus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 全局消息总线, 每个key对应一个LiveData
 * </pre>
 * Messages are events: an observer gets only the values posted after it subscribed, never one
 * posted before (a later page does not replay an old "alipaySuccess").
 */
public final class LiveDataBus {

    /**
     * Created eagerly, so every caller of get() shares one map of channels.
     */
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Guarded by the lock on with(). No key is ever removed, so a channel lasts as long as the
     * process.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel for key; every call with the same key returns the same channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // The type is not checked: one key asked for with two classes returns the same channel,
        // cast unchecked.
        return (BusMutableLiveData<T>) liveData;
    }

    public BusMutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * A MutableLiveData that does not hand its current value to an observer added later.
     */
    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /** Counts the values set; an observer only takes values newer than the count it started at. */
        private int version;

        /**
         * Maps the caller's observer to its wrapper so removeObserver can find it. It is only
         * touched from observe and remove, which LiveData requires on the main thread.
         */
        private final Map<Observer<T>, EventObserver<T>> wrappers = new HashMap<>();

        /**
         * postValue from another thread ends up here on the main thread, so posted values are
         * counted too.
         */
        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            super.observeForever(wrap(observer));
        }

        /**
         * Takes the observer as given by the caller, or the wrapper LiveData itself hands back
         * when the owner is destroyed.
         */
        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            EventObserver<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                // This branch handles the wrapper LiveData passes back. Its map entry goes too, so
                // the same observer can subscribe afresh later.
                wrappers.values().remove(observer);
                super.removeObserver(observer);
            }
        }

        /**
         * Observing again with the same observer reuses its wrapper and its seen version, so it
         * still gets no replay.
         */
        private EventObserver<T> wrap(Observer<T> observer) {
            EventObserver<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                // Starting at the current count marks the stored value as seen: version 3 at
                // subscribe means only the 4th setValue is delivered.
                wrapper = new EventObserver<>(this, observer, version);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static class EventObserver<T> implements Observer<T> {
        private final BusMutableLiveData<T> liveData;
        private final Observer<T> observer;
        private int seenVersion;

        EventObserver(BusMutableLiveData<T> liveData, Observer<T> observer, int seenVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.seenVersion = seenVersion;
        }

        @Override
        public void onChanged(@Nullable T t) {
            // LiveData hands its stored value to every newly active observer. That value is not
            // newer than seenVersion, so it is dropped here.
            if (seenVersion >= liveData.version) {
                return;
            }
            seenVersion = liveData.version;
            observer.onChanged(t);
        }
    }
}
