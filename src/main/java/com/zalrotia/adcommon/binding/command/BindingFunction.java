package com.zalrotia.adcommon.binding.command;

/**
 * <pre>
 *     desc   : 方法带返回值无参数的命令绑定
 * </pre>
 */

public interface BindingFunction<T> {
    /**
     * BindingCommand uses this with Boolean as a guard deciding whether a command runs.
     */
    T call();
}
