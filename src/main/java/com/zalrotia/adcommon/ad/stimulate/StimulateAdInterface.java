/*
 * Callbacks for ad lifecycle events. Failures arrive either with a message or without one, and a
 * successful load reports an eCPM value.
 */
package com.zalrotia.adcommon.ad.stimulate;

public interface StimulateAdInterface {
    void onStimulateAdSuccess();
    void onStimulateAdPresent();
    void onStimulateAdDismissed();
    void onStimulateAdClick();
    void onStimulateAdFailed(String message);
    void onStimulateAdLoaded(int eCPM);
    void onFail();
}
