/*
 * Shows the activity_course layout with no layout variable bound and turns every ad kind off. The
 * only behaviour is the back button, which closes the page through JumpUtils, so nothing here is
 * stored or returned to the caller.
 */
package com.example.timeplanning.activity;

import android.os.Bundle;
import android.view.View;

import com.example.timeplanning.R;
import com.example.timeplanning.databinding.ActivityCourseBinding;
import com.example.timeplanning.utils.JumpUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * The guide page opened from the "mine" page; iv_back leaves it.
 */
public class CourseActivity extends BaseActivity<ActivityCourseBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course;
    }

    @Override
    public int initVariableId() {
        // The layout declares no variables, and its binding refuses every id in setVariable, so no
        // variable id is handed over here.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.exitActivity(CourseActivity.this);
            }
        });
    }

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
