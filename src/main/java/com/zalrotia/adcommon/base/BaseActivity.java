package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zalrotia.adcommon.ad.stimulate.StimulateAdInterface;
import com.zalrotia.adcommon.ad.stimulate.StimulateAdStub;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 *     desc   : MVVM基类Activity
 * </pre>
 * The page's layout (initContentView) is bound into {@link #binding} and placed in the content of
 * activity_base; {@link #viewModel} is the VM type argument, bound under initVariableId() unless
 * that is 0. Then initParam, initData and initViewObservable run, in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements IBaseActivity {

    /** BR id of baseViewModel in activity_base and fragment_base. */
    static final int BASE_VIEW_MODEL_ID = 1;

    protected V binding;
    protected VM viewModel;
    protected ActivityBaseBinding baseBinding;
    protected TitleViewModel titleViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first, because the hooks below and the bus observers may use binding and
        // viewModel.
        initViewDataBinding(savedInstanceState);
        // The observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        registerLiveBus();
        initParam();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The outer layout must exist before the page layout is inflated into its contentLl.
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        titleViewModel = new TitleViewModel(getApplication());
        // Back in the title bar closes this activity.
        titleViewModel.backClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // BASE_VIEW_MODEL_ID (1) must match the BR id of baseViewModel, or the title bar binds
        // nothing.
        baseBinding.setVariable(BASE_VIEW_MODEL_ID, titleViewModel);

        // contentLl is passed as the parent for layout params, but the view is not attached here;
        // the next line adds it.
        binding = (V) DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState),
                baseBinding.contentLl, false);
        baseBinding.contentLl.addView(binding.getRoot());
        setContentView(baseBinding.getRoot());

        // The factory builds VM with an Application argument, so a view model without that
        // constructor fails here. The provider returns the same instance after a configuration
        // change.
        viewModel = (VM) ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(viewModelClass(getClass(), BaseActivity.class));
        int variableId = initVariableId();
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        // Run now so the first frame shows bound values.
        baseBinding.executePendingBindings();
        binding.executePendingBindings();
        // Any value, even false or null, closes the page.
        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean finish) {
                finish();
            }
        });
    }

    /**
     * The view model class given as the second type argument to base (BaseActivity or
     * BaseFragment) by cls or one of its superclasses; BaseViewModel when it is not a class.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls, Class<?> base) {
        // Walks up to the direct subclass of base. For C extends B extends BaseActivity<X, Y>, it
        // stops at B and returns Y.
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        // cls is null when base is not among the superclasses.
        if (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                // A type variable, from a subclass that leaves VM open, is not a Class, so this
                // falls back to BaseViewModel.
                if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return ((Class<?>) argument).asSubclass(BaseViewModel.class);
                }
            }
        }
        return BaseViewModel.class;
    }

    private void registerLiveBus() {
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                // A null value counts as false.
                setLoginState(Boolean.TRUE.equals(isLogin));
            }
        });
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                setAlipaySuccess(Boolean.TRUE.equals(success));
            }
        });
    }

    /**
     * 布局id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * BR id of the page's view model variable, or 0 to bind none.
     */
    public abstract int initVariableId();

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    /**
     * Whether showStimulateAd may show the rewarded ad on this page.
     */
    public abstract boolean isShowVerticllAndStimulateAd();

    /**
     * The rewarded ad was watched to the end.
     */
    public abstract void onStimulateSuccessCall();

    /**
     * The rewarded ad was closed.
     */
    public abstract void onStimulateSuccessDissmissCall();

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void refeshData() {
    }

    /**
     * Called with each value posted on LiveBusConfig.login while the page exists.
     */
    public void setLoginState(boolean isLogin) {
    }

    /**
     * Called with each value posted on LiveBusConfig.alipaySuccess while the page exists.
     */
    public void setAlipaySuccess(boolean isSuccess) {
    }

    /**
     * Shows the rewarded ad when isShowVerticllAndStimulateAd() allows it.
     */
    public void showStimulateAd() {
        if (!isShowVerticllAndStimulateAd()) {
            return;
        }
        StimulateAdStub.show(this, new StimulateAdInterface() {
            @Override
            public void onStimulateAdSuccess() {
                // The ad can report after the activity is gone; such callbacks are dropped.
                if (!isDestroyed()) {
                    onStimulateSuccessCall();
                }
            }

            @Override
            public void onStimulateAdPresent() {
            }

            @Override
            public void onStimulateAdDismissed() {
                if (!isDestroyed()) {
                    onStimulateSuccessDissmissCall();
                }
            }

            @Override
            public void onStimulateAdClick() {
            }

            @Override
            public void onStimulateAdFailed(String message) {
            }

            @Override
            public void onStimulateAdLoaded(int eCPM) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back from stopped, not on the first start.
        refeshData();
    }

    @Override
    protected void onDestroy() {
        // titleViewModel is not held by a ViewModelProvider, so it is released here by hand.
        super.onDestroy();
        if (titleViewModel != null) {
            titleViewModel.onDestory();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (baseBinding != null) {
            baseBinding.unbind();
        }
    }
}
