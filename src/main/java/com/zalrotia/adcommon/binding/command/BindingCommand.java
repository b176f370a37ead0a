/*
 * Wraps a view action as either a no-argument BindingAction or a one-argument BindingConsumer,
 * with an optional BindingFunction<Boolean> guard. Each constructor fills only one of the two
 * action slots, so execute() does nothing on a consumer-built command and execute(T) does nothing
 * on an action-built one.
 */
package com.zalrotia.adcommon.binding.command;

/**
 * 用来绑定BindingAction和BindingConsumer两种类型的命令
 */

public class BindingCommand<T> {
    /**
     * 通过BindingCommand,view可以绑定到ViewModel中的BindingCommand中的execute
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    //如果需要返回一个布尔值判断,可以使用这个属性进行绑定
    private BindingFunction<Boolean> canExecute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 带返回值的时候调用
     *
     * @param execute
     * @param canExecute
     */
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    /***
     * 带返回值的时候调用
     * @param execute
     * @param canExecute
     */
    public BindingCommand(BindingConsumer<T> execute, BindingFunction<Boolean> canExecute) {
        this.consumer = execute;
        this.canExecute = canExecute;
    }

    /**
     * 执行绑定的命令（无参数传递）
     */
    public void execute() {
        if (execute != null && canExecute()) {
            execute.call();
        }
    }

    /**
     * 执行绑定的命令（单个参数传递）
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute()) {
            consumer.call(parameter);
        }
    }

    /**
     * A missing guard counts as allowed. Otherwise the guard is asked on every execute call, so
     * its answer can change from one call to the next.
     */
    private boolean canExecute() {
        if (canExecute == null) {
            return true;
        }
        return canExecute.call();
    }
}
