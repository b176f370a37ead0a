/*
 * Mutable holder for one boolean flag, read and written through a getter and a setter; it is false
 * until set.
 */
package com.zalrotia.adcommon.login;

public class CanSeeAdModel {

    private boolean isCanSeeAd;

    public boolean isIsCanSeeAd() {
        return isCanSeeAd;
    }

    public void setIsCanSeeAd(boolean isCanSeeAd) {
        this.isCanSeeAd = isCanSeeAd;
    }
}
