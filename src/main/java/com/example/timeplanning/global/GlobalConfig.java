/*
 * Holds app-wide constants: free-use counts, string identifiers, the current mode label and
 * interstitial ad settings.
 */
package com.example.timeplanning.global;

public class GlobalConfig {

    public static final int INIT_FREE_USE_NUM = 5;
    public static final int MAX_FREE_USE_NUM = 10;
    public static final String LOGIN_SUCCESS = "login_success";

    public static final String USERNAME = "USERNAME";
    public static final String TO_VIP_FRAGMENT = "TO_VIP_FRAGMENT";
    /**
     * Not final, so any code can change this shared mode label at runtime.
     */
    public static String MODE = "单排模式";

    public static final String SELECT_TONE_CONFIRM = "SELECT_TONE_CONFIRM";
    public static final String RECORD_FILE = "RECORD_FILE";

    public static final String UPDATE_USETIMES="UPDATE_USETIMES";

    public static final String SHOW_INTERSTITIAL_AD_TIMES = "SHOW_INTERSTITIAL_AD_TIMES";   //插屏广告展示的次数
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY = 5;   //插屏广告展示的频率

}
