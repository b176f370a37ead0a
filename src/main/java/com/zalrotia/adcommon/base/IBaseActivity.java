package com.zalrotia.adcommon.base;

/**
 * <pre>
 *     desc   : 基类接口
 * </pre>
 */

public interface IBaseActivity {
    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();

    /**
     * Called to reload data after the first initParam, initData and initViewObservable pass.
     */
    void refeshData();

}
