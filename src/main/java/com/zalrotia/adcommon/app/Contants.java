package com.zalrotia.adcommon.app;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */
public interface Contants {

    /** Base address of the maker's server; nothing in this app calls it. */
    String BASE_URL = "http://www.appsite.example/";

    /** QQ number opened by "contact us". */
    String QQ = "800000000";

    /** Key of the stored count of free uses left. */
    String SHOW_STIMULATE_NUMBER_STRING = "showStimulateNumber";
}
