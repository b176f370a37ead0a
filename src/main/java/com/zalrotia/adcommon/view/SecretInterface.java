/*
 * Callback contract of four no-argument click handlers for implementers to supply.
 */
package com.zalrotia.adcommon.view;

public interface SecretInterface {
    void sureClick();

    void canelClick();

    void yinsiClick();

    void xieyiClick();
}
