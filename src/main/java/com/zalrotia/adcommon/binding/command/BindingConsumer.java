package com.zalrotia.adcommon.binding.command;

/**
 * <pre>
 *     desc   : 方法带一个参数没有返回值的命令绑定
 * </pre>
 */

public interface BindingConsumer<T> {
    /**
     * Receives the value passed to BindingCommand.execute(T).
     */
    void call(T t);
}
