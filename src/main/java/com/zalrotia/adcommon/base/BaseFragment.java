package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.ad.stimulate.StimulateAdInterface;
import com.zalrotia.adcommon.ad.stimulate.StimulateAdStub;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.databinding.FragmentBaseBinding;

/**
 * <pre>
 *     desc   : MVVM基类Fragment
 * </pre>
 * Same scheme as BaseActivity: the page's layout is bound into {@link #binding} inside
 * fragment_base, {@link #viewModel} is bound under initVariableId() unless that is 0, then
 * initParam, initData and initViewObservable run. onFragmentVisibleChange reports each change of
 * the fragment's visibility to the user (resume/pause, show/hide, user visible hint).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment implements IBaseActivity {

    protected V binding;
    protected VM viewModel;
    protected FragmentBaseBinding baseBinding;
    protected TitleViewModel titleViewModel;

    /**
     * True until the fragment has been shown to the user once; while it is true, becoming visible
     * does not call refeshData.
     */
    protected boolean isFirst = true;

    /** Visibility last reported to onFragmentVisibleChange. */
    private boolean visibleToUser;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is in onCreate, not onCreateView, so the view model outlives view rebuilds. The
        // same lookup as BaseActivity, with BaseFragment as the base.
        viewModel = (VM) ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(BaseActivity.viewModelClass(getClass(), BaseFragment.class));
        // The owner is the fragment, not its view, so this observer lasts until the fragment is
        // destroyed.
        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean finish) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                // Values that arrive while there is no view are dropped, because setLoginState may
                // touch views.
                if (binding != null) {
                    setLoginState(Boolean.TRUE.equals(isLogin));
                }
            }
        });
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (binding != null) {
                    setAlipaySuccess(Boolean.TRUE.equals(success));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false);
        // A new title view model per view; onDestroyView releases it.
        titleViewModel = new TitleViewModel(requireActivity().getApplication());
        baseBinding.setVariable(BaseActivity.BASE_VIEW_MODEL_ID, titleViewModel);

        binding = (V) DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                baseBinding.contentLl, false);
        baseBinding.contentLl.addView(binding.getRoot());
        // viewModel is already set, from onCreate.
        int variableId = initVariableId();
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        binding.executePendingBindings();
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment coming back from the back stack runs these
        // hooks again.
        initParam();
        initData();
        initViewObservable();
    }

    /**
     * 布局id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
     * Called with each value posted on LiveBusConfig.login while the page has its view.
     */
    public void setLoginState(boolean isLogin) {
    }

    /**
     * Called with each value posted on LiveBusConfig.alipaySuccess while the page has its view.
     */
    public void setAlipaySuccess(boolean isSuccess) {
    }

    /**
     * The fragment became visible (true) or stopped being visible (false) to the user.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Shows the rewarded ad when isShowVerticllAndStimulateAd() allows it.
     */
    public void showStimulateAd() {
        if (!isShowVerticllAndStimulateAd() || getActivity() == null) {
            return;
        }
        StimulateAdStub.show(getActivity(), new StimulateAdInterface() {
            @Override
            public void onStimulateAdSuccess() {
                // Dropped if the ad finishes after the fragment left its activity or lost its
                // view.
                if (isAdded() && binding != null) {
                    onStimulateSuccessCall();
                }
            }

            @Override
            public void onStimulateAdPresent() {
            }

            @Override
            public void onStimulateAdDismissed() {
                if (isAdded() && binding != null) {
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
    public void onResume() {
        super.onResume();
        // Visible only when resumed, not hidden and the hint is true. Each of the three callbacks
        // below checks the other two.
        changeVisibility(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused always means not visible, whatever hidden or the hint say.
        changeVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden && isResumed() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed; onResume applies it then.
        if (isResumed()) {
            changeVisibility(isVisibleToUser && !isHidden());
        }
    }

    private void changeVisibility(boolean visible) {
        // Repeats are dropped, so onFragmentVisibleChange sees only real changes. With no view
        // nothing is reported and visibleToUser keeps its value.
        if (visible == visibleToUser || binding == null) {
            return;
        }
        visibleToUser = visible;
        onFragmentVisibleChange(visible);
        if (visible) {
            // The first showing calls only onFragmentVisibleChange; every later showing also calls
            // refeshData.
            if (isFirst) {
                isFirst = false;
            } else {
                refeshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next view's first resume reports visibility again. isFirst is not reset, so
        // a rebuilt view refreshes when shown.
        visibleToUser = false;
        if (titleViewModel != null) {
            titleViewModel.onDestory();
        }
        if (binding != null) {
            binding.unbind();
            // Nulled so the bus and ad callbacks can tell the view is gone.
            binding = null;
        }
    }
}
