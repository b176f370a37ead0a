package com.example.timeplanning.viewModel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.example.timeplanning.activity.LoginActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * View model of the "mine" page. isLogin holds the inverse of the login state (MineFragment sets
 * it so): true while nobody is signed in, which enables the name and icon and hides tv_login_out.
 */
public class MineViewModel extends BaseViewModel {

    /**
     * Read once, when the view model is built; later login changes show only when something sets
     * it again.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());

    public BindingCommand<Void> loginOnCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(getApplication(), LoginActivity.class);
            // NEW_TASK is needed because the application context, not an activity, starts
            // LoginActivity; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

    public BindingCommand<Void> loginOutCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserUtil.loginOut();
        }
    });

    public MineViewModel(@NonNull Application application) {
        super(application);
    }
}
