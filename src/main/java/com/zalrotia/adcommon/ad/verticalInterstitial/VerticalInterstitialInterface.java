/*
 * Callbacks for interstitial ad lifecycle events, none of which carry data, plus a separate
 * stimulate-success notice.
 */
package com.zalrotia.adcommon.ad.verticalInterstitial;

public interface VerticalInterstitialInterface {
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onAdFailed();
    void onAdLoaded();
    void onStimulateSuccess();
}
