/*
 * Feedback page: shows activity_feedback with its title set, binds FeedBackViewModel through
 * variable id 1, and turns off the banner, native and vertical/stimulate ads the base activity
 * asks about.
 */
package com.zalrotia.adcommon.ui.activity;

import android.os.Bundle;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈: the layout is bound to FeedBackViewModel, which sends the feedback and closes the page.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        // baseViewModel in activity_feedback
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded so that a layout without the title view leaves the title unset instead of
        // throwing.
        if (binding.titleTv != null) {
            binding.titleTv.setText("意见反馈");
        }
    }

    /**
     * This page shows no ads; the stimulate callbacks below are left empty.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
    }
}
