/*
 * Phone-and-password login screen. A watcher on the password field enables the login button only
 * when the phone is non-empty and the password has at least six characters. A touch listener on
 * the password's right-hand drawable toggles between masked and plain text and swaps the eye icon.
 * The login click repeats the checks before calling UserUtil.login, and on success it toasts,
 * hides the keyboard and finishes.
 */
package com.example.timeplanning.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.timeplanning.R;
import com.example.timeplanning.databinding.ActivityLoginBinding;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.T;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;

/**
 * Suppresses the lint warning for the password field's touch listener, which handles taps without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel>
        implements View.OnClickListener{

    /**
     * False while the password is masked; each tap on the eye icon flips it.
     */
    private boolean isShowPassword;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        // Transparent status bar with dark icons, drawn over by the layout since fitsSystemWindows
        // is false.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        binding.editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only on password edits, so changing the phone afterwards does not
                // re-evaluate the button. For example, "12345" keeps it disabled and "123456"
                // enables it.
                if (TextUtils.isEmpty(binding.editPhone.getText().toString())|| TextUtils.isEmpty(s.toString())||binding.editPassword.getText().toString().length() < 6){
                    binding.tvLogin.setEnabled(false);
                    binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_n));
                    binding.tvLogin.setTextColor(getResources().getColor(R.color.login_n));
                }else {
                    binding.tvLogin.setEnabled(true);
                    binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_y));
                    binding.tvLogin.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // drawables[2] is the right-hand drawable from the layout and is used without a null
        // check, so the field must define one. It is kept as the closed-eye icon for switching
        // back.
        Drawable[] drawables = binding.editPassword.getCompoundDrawables();
        Drawable drawableEyeOpen = getResources().getDrawable(R.drawable.xianshi_icon);
        // Gives the open-eye icon the same bounds, so swapping icons does not resize the field.
        // setCompoundDrawables uses these bounds as they are.
        drawableEyeOpen.setBounds(drawables[2].getBounds());

        binding.editPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Drawable drawable = binding.editPassword.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts as hitting the icon when x falls in the rightmost icon-width strip
                // inside the padding. For example, width 600, padding 20 and icon 48 give x > 532.
                if (event.getX() > binding.editPassword.getWidth() - binding.editPassword.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    if (isShowPassword) {
                        isShowPassword = false;
                        binding.editPassword.setCompoundDrawables(null, null, drawables[2], null);
                        //设置为密文
                        binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    } else {
                        isShowPassword = true;
                        binding.editPassword.setCompoundDrawables(null, null, drawableEyeOpen, null);
                        //设置为明文可见
                        binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
                // Always returns false, so the EditText still gets the event for focus and cursor
                // placement.
                return false;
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                JumpUtils.exitActivity(LoginActivity.this);
                break;
            case R.id.tv_Login:
                //手机号码以及密码非空与长度判断与提示
                if (TextUtils.isEmpty(binding.editPassword.getText().toString()) || TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    T.showShort("请输入正确的手机号或密码");
                    return;
                }
                if (binding.editPassword.getText().toString().length() < 6) {
                    T.showShort("请输入至少六位数密码");
                    return;
                }
                // The fourth argument is passed as null.
                UserUtil.login(binding.editPhone.getText().toString(), binding.editPassword.getText().toString(), new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        T.showShort("登录成功");
                        //取消键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(LoginActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                        // Closes the screen only on success; the two failure callbacks below are
                        // empty, so a failed login shows no message and leaves the screen open.
                        finish();
                    }

                    @Override
                    public void onFail() {
                    }

                    @Override
                    public void loginFial() {

                    }
                }, null);
                break;
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
