/*
 * Shows the membership purchase screen: three plan cards with struck-through list prices, a pay
 * button, and a header with the user's phone number and membership tier. Tapping a card sets the
 * three selection flags and restyles all three cards through setTextColorAndBg, so only the tapped
 * card looks selected. The pay button reads those flags to choose months, name and price, then
 * starts a payment order; a logged-out user is sent to LoginActivity instead. The header is filled
 * from fetched user info on every resume, on each login-state change and after a reported
 * successful payment.
 */
package com.example.timeplanning.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.timeplanning.R;
import com.example.timeplanning.databinding.ActivityVipBinding;
import com.example.timeplanning.viewModel.VipViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> implements View.OnClickListener {
    /**
     * Selected-plan flags. Each card listener sets exactly one of them to true, and initData
     * starts with the yearly flag set, so the pay handler always finds one of them true.
     */
    private boolean one_year, three_month, one_month;
    /**
     * Order parameters handed to the payment call. They start as the yearly plan and are
     * overwritten from the flags on each pay tap.
     */
    private int order_month = 12;
    private String vip_name = "一年会员";
    private String money = "40.99";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Clears any earlier bar settings first, then applies a white status bar and fits the
        // content to the system windows so it is not drawn under the bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        SpannableString spannableString01 = new SpannableString("￥199.99");
        SpannableString spannableString02 = new SpannableString("￥49.99");
        SpannableString spannableString03 = new SpannableString("￥19.99");
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The end index is the full string length: "￥199.99" has 7 characters and the other two
        // have 6, so each whole price is struck through. Changing a price string means changing
        // its end index too.
        spannableString01.setSpan(strikethroughSpan, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString02.setSpan(strikethroughSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString03.setSpan(strikethroughSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tv14.setText(spannableString01);
        binding.tv24.setText(spannableString02);
        binding.tv34.setText(spannableString03);
        // No card styling is applied here, so the cards keep the look they already have until the
        // first tap.
        one_year = true;
        binding.layoutVip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = true;
                three_month = false;
                one_month = false;
                // false means selected: the tapped card gets the white background and black text,
                // and the other two get the dark background and grey text.
                setTextColorAndBg(false, binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(true, binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(true, binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        binding.layoutVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = false;
                three_month = true;
                one_month = false;
                setTextColorAndBg(true, binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(false, binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(true, binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        binding.layoutVip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = false;
                three_month = false;
                one_month = true;
                setTextColorAndBg(true, binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(true, binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(false, binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked at tap time, since the user may have logged in after this
                // screen opened.
                if (SharedPreferencesUtil.isLogin()) {
                    // Maps the selected flag to the order, e.g. the three-month card gives
                    // order_month 3, the three-month name and price "10.99".
                    if (one_year) {
                        order_month = 12;
                        vip_name = "一年会员";
                        money = "40.99";
                    } else if (three_month) {
                        order_month = 3;
                        vip_name = "三个月会员";
                        money = "10.99";
                    } else if (one_month) {
                        order_month = 1;
                        vip_name = "一个月会员";
                        money = "4.99";
                    }
                    // All three callbacks are empty, so this handler changes no UI by itself. The
                    // header is updated by the setAlipaySuccess override when a success is
                    // reported to it.
                    UserUtil.alipayOrder(vip_name, money, order_month, VipActivity.this, new UserUtil.CallBack() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void loginFial() {

                        }
                    });
                } else {
                    ToastUtils.show("请先登录");
                    // On returning from login, onResume runs again and redraws the header.
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the header picks up login or tier changes made
        // elsewhere, such as in LoginActivity.
        initLoginUI();
    }

    /**
     * 初始化登录后的ui
     */
    private void initLoginUI() {
        // Logged in: fetches user info and shows the phone number and a tier name for levels 1 to
        // 3. Any other level, e.g. 0, shows the sign-up prompt. Logged out: shows the greeting and
        // prompt without fetching.
        if (SharedPreferencesUtil.isLogin()) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean bean) {
                    binding.tvHello.setText(bean.getMobile());
                    if (bean.getUserLevel() == 1) {
                        binding.tvVipString.setText("黄金会员卡");
                    } else if (bean.getUserLevel() == 2) {
                        binding.tvVipString.setText("白金会员卡");
                    } else if (bean.getUserLevel() == 3) {
                        binding.tvVipString.setText("钻石会员卡");
                    } else {
                        binding.tvVipString.setText("开通会员 畅享更多福利");
                    }
                }
            });
        } else {
            binding.tvHello.setText("Hi! 用户登录");
            binding.tvVipString.setText("开通会员 畅享更多福利");
        }
    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        // Same mapping as initLoginUI, but it follows the login state passed in rather than the
        // stored one.
        if (isLogin) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean bean) {
                    binding.tvHello.setText(bean.getMobile());
                    if (bean.getUserLevel() == 1) {
                        binding.tvVipString.setText("黄金会员卡");
                    } else if (bean.getUserLevel() == 2) {
                        binding.tvVipString.setText("白金会员卡");
                    } else if (bean.getUserLevel() == 3) {
                        binding.tvVipString.setText("钻石会员卡");
                    } else {
                        binding.tvVipString.setText("开通会员 畅享更多福利");
                    }
                }
            });
        } else {
            binding.tvHello.setText("Hi! 用户登录");
            binding.tvVipString.setText("开通会员 畅享更多福利");
        }
    }

    /**
     * Left empty; each view gets its own anonymous listener in initData instead.
     */
    @Override
    public void onClick(View view) {

    }


    // isClick == true draws the card as not selected (dark background, grey text)
    private void setTextColorAndBg(boolean isClick, LinearLayout layout, TextView tv11, TextView tv12,
                                   TextView tv13, TextView tv14) {
        // Only the background and text colors change. The texts and the strikethrough spans set in
        // initData stay in place.
        if (isClick) {
            layout.setBackground(getResources().getDrawable(R.drawable.black_bg));
            tv11.setTextColor(Color.parseColor("#BABCC2"));
            tv12.setTextColor(Color.parseColor("#BABCC2"));
            tv13.setTextColor(Color.parseColor("#BABCC2"));
            tv14.setTextColor(Color.parseColor("#BABCC2"));
        } else {
            layout.setBackground(getResources().getDrawable(R.drawable.white_bg));
            tv11.setTextColor(Color.parseColor("#FF000000"));
            tv12.setTextColor(Color.parseColor("#FF000000"));
            tv13.setTextColor(Color.parseColor("#FF000000"));
            tv14.setTextColor(Color.parseColor("#FF000000"));
        }
    }


    /**
     * 支付成功
     */
    @Override
    public void setAlipaySuccess(boolean payToken) {
        super.setAlipaySuccess(payToken);
        // A false value leaves this screen unchanged beyond the base class handling.
        if (payToken) {
            ToastUtils.show("支付成功");
            paySuccess();
        }
    }

    private void paySuccess() {
        // Unlike initLoginUI, there is no fallback branch: a level outside 1 to 3 leaves the tier
        // text as it was.
        UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
            @Override
            public void getUserInfo(UserModel.DataBean bean) {
                binding.tvHello.setText(bean.getMobile());
                if (bean.getUserLevel() == 1) {
                    binding.tvVipString.setText("黄金会员卡");
                } else if (bean.getUserLevel() == 2) {
                    binding.tvVipString.setText("白金会员卡");
                } else if (bean.getUserLevel() == 3) {
                    binding.tvVipString.setText("钻石会员卡");
                }

            }
        });
    }

    @Override
    public boolean isShowBannerAd() {
        // Returns false here, as do isShowVerticllAndStimulateAd and isShowNativeAd, so this
        // screen answers no to all three ad checks. The two stimulate callbacks below are empty.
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

    @Override
    public boolean isShowNativeAd() {
        return false;
    }
}
