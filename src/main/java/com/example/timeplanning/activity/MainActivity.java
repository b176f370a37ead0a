/*
 * Creates both fragments once and adds them to fl_container in a single transaction, leaving only
 * HomeFragment visible. Switching tabs then just hides one fragment and shows the other, so
 * neither is re-created and each keeps its state. showFragment also moves the selected state
 * between tv_home and tv_mine, so the tab bar matches the visible page.
 */
package com.example.timeplanning.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.timeplanning.R;
import com.example.timeplanning.databinding.ActivityMainBinding;
import com.example.timeplanning.fragment.HomeFragment;
import com.example.timeplanning.fragment.MineFragment;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * The launcher screen: hosts HomeFragment and MineFragment in fl_container, switched by the two
 * bottom tabs.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements View.OnClickListener {
    private HomeFragment homeFragment;
    private MineFragment mineFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        homeFragment = HomeFragment.newInstance("home");
        mineFragment = MineFragment.newInstance("mine");
        // Without the hide, both fragments would be visible in the container at start.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, homeFragment)
                .add(R.id.fl_container, mineFragment)
                .hide(mineFragment)
                .commit();
        binding.tvHome.setOnClickListener(this);
        binding.tvMine.setOnClickListener(this);
        // Home starts selected to match the fragment left visible above.
        binding.tvHome.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                showFragment(homeFragment, mineFragment);
                break;
            case R.id.tv_mine:
                showFragment(mineFragment, homeFragment);
                break;
        }
    }

    /**
     * Hide and show go in one commit. The tab flags are set by comparing identity against the two
     * fields, so passing any other fragment would clear both tabs.
     */
    private void showFragment(Fragment show, Fragment hide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(hide).show(show).commit();
        binding.tvHome.setSelected(show == homeFragment);
        binding.tvMine.setSelected(show == mineFragment);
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
