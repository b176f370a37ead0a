/*
 * Shared constants: numeric codes for request success, login failure and an unregistered user,
 * plus string keys and base addresses.
 */
package com.zalrotia.adcommon.app;

/**
 * <pre>
 *     desc   : 项目中常用的配置
 * </pre>
 */

public interface AppConfig {

    /** 请求成功 */
    int success_code = 200;

    /** 请求失败*/
    int login_fail = 10000;

    /** 用户未注册 */
    int user_not_regist=10006;

    String alipay="alipay";
    String vip="vip";
    String cooike="cooike";
    /**
     * Mirrors Contants.BASE_URL, so callers can reach it through AppConfig.
     */
    String BASE_URL = Contants.BASE_URL;
    String ad_url="http://rest.apizza.net";
    String canSeeAdUser="canSeeAdUser";
    String bgName="bgName";
}
