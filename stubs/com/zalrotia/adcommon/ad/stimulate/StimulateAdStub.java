/* Stand-in for the maker's rewarded-ad network (not served, no network here): it shows nothing and
   reports a watched ad through StimulateAdInterface, so the app's own reward code runs. */
package com.zalrotia.adcommon.ad.stimulate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class StimulateAdStub {

    private StimulateAdStub() {
    }

    /**
     * Reports, on the main thread after the current task, loaded, shown, rewarded and closed in
     * that order.
     */
    public static void show(final Activity activity, final StimulateAdInterface listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    listener.onStimulateAdFailed("activity is gone");
                    return;
                }
                listener.onStimulateAdLoaded(0);
                listener.onStimulateAdPresent();
                listener.onStimulateAdSuccess();
                listener.onStimulateAdDismissed();
            }
        });
    }
}
