/*
 * Builds the "mine" profile tab: initData wires each settings row to an activity, web page, system
 * screen or app-store link, and shows the stored usage count. Login and membership info reach the
 * header in two ways: when logged in, the user info fetched in initData is posted on the
 * LiveDataBus "userData" channel, which the observer from initViewObservable passes to
 * initLoginState; after a payment, setAlipaySuccess applies the fetched info directly. initUI
 * resets the header whenever login state changes or the tab becomes visible. Watching a rewarded
 * ad raises the stored usage count by two, up to ten, for users who are not logged-in members.
 */
package com.example.timeplanning.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.CourseActivity;
import com.example.timeplanning.activity.VipActivity;
import com.example.timeplanning.databinding.FragmentMineBinding;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.PerfectClickListener;
import com.example.timeplanning.utils.T;
import com.example.timeplanning.viewModel.MineViewModel;
import com.example.timeplanning.widget.ZipPasswordDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores its argument.
     */
    private static final String MINE_FRAGMENT = "calendar";

    /**
     * Host activity cached in initParam; the settings and app-store handlers read its package
     * name, so initParam must run before those rows are tapped.
     */
    private Activity act;
    public static MineFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        bundle.putString(MINE_FRAGMENT, param1);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void initParam() {
        super.initParam();
        act = getActivity();
    }

    @Override
    public void initData() {
        super.initData();
        // The stored count defaults to 5 when nothing has been saved yet; here it is shown as a
        // bare number, while the observer and the ad reward append "次".
        int useTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
        binding.tvUseNum.setText(""+useTimes);
        //vip
        binding.rllVip.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump((AppCompatActivity) getActivity(), VipActivity.class,null);
            }
        });
        //用户中心
        binding.llHeader.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        //联系我们
        binding.rllContact.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                com.zalrotia.adcommon.util.JumpUtils jumpUtils = new com.zalrotia.adcommon.util.JumpUtils(getContext());
                jumpUtils.jumpQQ(Contants.QQ);
            }
        });

        //意见反馈
        binding.rllRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump((AppCompatActivity) getActivity(), FeedBackActivity.class, null);
            }
        });

        //隐私协议
        binding.rllPrivacy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent privacyIntent = new Intent(getContext(), WebViewActivity.class);
                privacyIntent.putExtra("title", "隐私协议");
                privacyIntent.putExtra("url", "http://www.appsite.example/yinsimoban_timeplan.html");
                startActivity(privacyIntent);
            }
        });

        //用户协议
        binding.rllUser.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent userIntent = new Intent(getContext(), WebViewActivity.class);
                userIntent.putExtra("title", "用户协议");
                userIntent.putExtra("url", "http://www.appsite.example/yonghu_xieyi.html");
                startActivity(userIntent);
            }
        });

        //系统设置
        binding.rllSystem.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent =new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI from the host's own package name, so the settings screen
                // opens on this app's details page.
                intent.setData(Uri.fromParts("package",act.getPackageName(),null));
                startActivity(intent);
            }
        });

        //评论我们
        binding.rllComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // startActivity throws ActivityNotFoundException when no installed app handles a
                // market: URI, which the catch turns into a toast.
                try {
                    Uri uri = Uri.parse("market://details?id=" + act.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    T.showShort("您的手机没有安装应用市场");
                }
            }
        });

        //增加使用次数
        binding.rllAddUsenum.setOnClickListener(this);

        binding.rllCourse.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump((AppCompatActivity) getActivity(), CourseActivity.class,null);
            }
        });

        // Logged-in users get their header filled asynchronously: the fetched info is posted on
        // the bus rather than applied here, and the observer registered in initViewObservable then
        // calls initLoginState.
        if (SharedPreferencesUtil.isLogin()) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userinfo) {
                    LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(userinfo);
                }
            });
        } else {
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登录");
        }

        binding.rllAddUsenum.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog opens whatever flag the callback passes, and confirming it starts the
                // rewarded ad whatever password was typed. The count itself is raised in
                // onStimulateSuccessDissmissCall, not here.
                UserUtil.getLockBoolean(new UserUtil.getIslockListener() {
                    @Override
                    public void isLock(boolean islock) {
                        ZipPasswordDialog passwordDialog = new ZipPasswordDialog();
                        passwordDialog.showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmClick(String password) {
                                showStimulateAd();
                            }
                        });
                    }
                });
            }
        });



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Passing the fragment as LifecycleOwner ties both observers to its lifecycle, so they
        // stop receiving updates once it is destroyed.
        LiveDataBus.get().with("userData", UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean userModel) {
                initLoginState(userModel);
            }
        });
        LiveDataBus.get().with("UPDATE_USETIMES").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Members see "无限次数" instead of a number; everyone else sees the stored count,
                // default 5, with "次" appended.
                if(SharedPreferencesUtil.isVip()){
                    binding.tvUseNum.setText("无限次数");
                }else {
                    int intUseTimes =(int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
                    binding.tvUseNum.setText(intUseTimes +"次");
                }
            }
        });

    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        initUI(loginState);
        // Stores the inverse of the flag it receives, so the view model's isLogin is true while
        // the user is logged out.
        viewModel.isLogin.set(!loginState);
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Re-reads the stored login flag each time the tab becomes visible, so the header catches
        // up with a login or logout made on another screen.
        if (isVisible) {
            initUI(SharedPreferencesUtil.isLogin());
        }
    }



    /**
     * Only resets enabled state, icon and placeholder text; the logged-in branch leaves the name
     * text and membership row to initLoginState. Disabling the name and icon when logged in stops
     * taps on them, and logging out hides the membership row.
     */
    public  void initUI(boolean isLogin) {
        if (isLogin) {
            binding.tvUserName.setEnabled(false);
            binding.ivUserIcon.setEnabled(false);
            isFirst = true;
            binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);
        } else {
            binding.tvUserName.setEnabled(true);
            binding.ivUserIcon.setEnabled(true);
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登陆");
            binding.llVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlipaySuccess(boolean alipaySuccessState) {
        super.setAlipaySuccess(alipaySuccessState);
        if (alipaySuccessState) {
            // After a successful payment the user info is fetched again and applied directly,
            // without going through the "userData" bus channel.
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userinfo) {
                    initLoginState(userinfo);
                }
            });
        }
    }

    /**
     * Shows the mobile number as the name. The membership row becomes visible only for members,
     * with icon and title chosen by level: 1 gold, 2 platinum, 3 diamond. Any other level leaves
     * whatever icon and title were shown before.
     */
    private void initLoginState(UserModel.DataBean userinfo) {
        binding.tvUserName.setText(userinfo.getMobile());
        binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);

        if (SharedPreferencesUtil.isVip()) {
            binding.llVip.setVisibility(View.VISIBLE);
            if (userinfo.getUserLevel() == 1) {
                //1是黄金 2是白金 3是钻石
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            } else if (userinfo.getUserLevel() == 2) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            } else if (userinfo.getUserLevel() == 3) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }
            // Only toggles visibility of the expiry field: it stays hidden when the expiry string
            // is null or empty.
            if (TextUtils.isEmpty(userinfo.getExpireDate())) {
                binding.tvVipTime.setVisibility(View.GONE);
            } else {
                binding.tvVipTime.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * These three flags tell the base fragment which ad kinds this page uses: no banner or native
     * ads, but vertical and rewarded ads are allowed.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }
    @Override
    public boolean isShowNativeAd(){
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
       // The reward applies unless the user is both logged in and a member.
       if(!SharedPreferencesUtil.isLogin()||!SharedPreferencesUtil.isVip()) {
           int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
           // Adds two per watched ad, capped at ten: 5 becomes 7, and 9 becomes 10 rather than 11.
           // At 10 or more the method returns early, so nothing is saved and no toast appears.
           if(intUseTimes<10){
               intUseTimes= Math.min(intUseTimes + 2, 10);
           }else {
               return;
           }

           binding.tvUseNum.setText(intUseTimes + "次");
           // Saving after the label update keeps the displayed and stored counts equal, and
           // initData and the UPDATE_USETIMES observer read this stored value back.
           SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes);

           ToastUtils.showShort("恭喜您, 成功增加次数!");
       }
    }



}
