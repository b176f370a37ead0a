package com.zalrotia.adcommon.binding.command;

/**
 * Represents an operation with no arguments that does not return a value.  This is the main mechanism that view can bind to the ViewModel layer.
 * <p>
 * desc   : 用于方法没有参数没有返回值绑定
 */

public interface BindingAction {

    /**
     * Runs with no arguments; BindingCommand calls it only when canExecute allows.
     */
    void call();
}
