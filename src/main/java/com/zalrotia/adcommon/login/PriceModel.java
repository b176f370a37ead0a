/*
 * Plain mutable holder for three price values, each with a getter and a setter. The prices stay
 * strings, so any parsing or formatting is up to callers. Fields never set stay null.
 */
package com.zalrotia.adcommon.login;

public class PriceModel {

    private String oneYearPrice;
    private String thereMouthPrice;
    private String oneMouthPrice;

    public String getOneYearPrice() {
        return oneYearPrice;
    }

    public void setOneYearPrice(String oneYearPrice) {
        this.oneYearPrice = oneYearPrice;
    }

    public String getThereMouthPrice() {
        return thereMouthPrice;
    }

    public void setThereMouthPrice(String thereMouthPrice) {
        this.thereMouthPrice = thereMouthPrice;
    }

    public String getOneMouthPrice() {
        return oneMouthPrice;
    }

    public void setOneMouthPrice(String oneMouthPrice) {
        this.oneMouthPrice = oneMouthPrice;
    }
}
