/* Stand-in for the maker's account, billing and feedback server client (the server is not rebuilt
   here). Sign-in is local: any phone and password are accepted and the state is kept through
   SharedPreferencesUtil. Orders go to PayUtils, whose PayTask stand-in answers unpaid, so nothing
   here grants VIP. Feedback is kept in a local SharedPreferences file. */
package com.zalrotia.adcommon.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.PayUtils;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserUtil {

    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_USER_LEVEL = "userLevel";
    private static final String KEY_EXPIRE_DATE = "expireDate";
    private static final String FEEDBACK_FILE = "feedback";

    private UserUtil() {
    }

    public interface CallBack {
        void onSuccess();

        void onFail();

        void loginFial();
    }

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean bean);
    }

    public interface getIslockListener {
        void isLock(boolean islock);
    }

    /**
     * Signs the user in with phone, posts true on
     * LiveBusConfig.login and the user on LiveBusConfig.userData, then calls onSuccess. An empty
     * phone or password calls onFail. extra is unused.
     */
    public static void login(String phone, String password, CallBack callBack, Object extra) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            if (callBack != null) {
                callBack.onFail();
            }
            return;
        }
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_LOGIN, true);
        SharedPreferencesUtil.setParam(KEY_MOBILE, phone);
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).postValue(true);
        LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).postValue(currentUser());
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * Signs the user out and posts false on LiveBusConfig.login. The VIP flag is left as it is.
     */
    public static void loginOut() {
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_LOGIN, false);
        SharedPreferencesUtil.setParam(KEY_MOBILE, null);
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).postValue(false);
    }

    /**
     * Hands the signed-in user to callBack; does nothing when nobody is signed in.
     */
    public static void getUserInfoCallBack(UserinfoCallBack callBack) {
        if (!SharedPreferencesUtil.isLogin()) {
            return;
        }
        callBack.getUserInfo(currentUser());
    }

    private static UserModel.DataBean currentUser() {
        UserModel.DataBean bean = new UserModel.DataBean();
        bean.setMobile((String) SharedPreferencesUtil.getParam(KEY_MOBILE, ""));
        bean.setUserLevel((int) SharedPreferencesUtil.getParam(KEY_USER_LEVEL, 0));
        bean.setExpireDate((String) SharedPreferencesUtil.getParam(KEY_EXPIRE_DATE, ""));
        return bean;
    }

    /**
     * The server's lock switch for the reward feature; the stand-in locks nothing.
     */
    public static void getLockBoolean(getIslockListener listener) {
        listener.isLock(false);
    }

    /**
     * Places an Alipay order for the plan and hands it to PayUtils; the payment result comes back
     * through PayUtils (LiveBusConfig.alipaySuccess on success). onSuccess means the order was
     * placed, not paid; loginFial is called when nobody is signed in.
     */
    public static void alipayOrder(String name, String money, int months, Activity activity, CallBack callBack) {
        if (!SharedPreferencesUtil.isLogin()) {
            callBack.loginFial();
            return;
        }
        String order = "out_trade_no=" + System.currentTimeMillis()
                + "&subject=" + encode(name)
                + "&total_amount=" + encode(money)
                + "&months=" + months
                + "&buyer=" + encode((String) SharedPreferencesUtil.getParam(KEY_MOBILE, ""));
        PayUtils.pay(PayUtils.PAY_TYPE_ALI, order, activity);
        callBack.onSuccess();
    }

    /**
     * Records a feedback message with the sender's contact; an empty content calls onFail.
     */
    public static void feedBack(String content, String contact, CallBack callBack) {
        if (TextUtils.isEmpty(content)) {
            callBack.onFail();
            return;
        }
        SharedPreferences sp = SharedPreferencesUtil.getContext()
                .getSharedPreferences(FEEDBACK_FILE, Context.MODE_PRIVATE);
        int count = sp.getInt("count", 0);
        sp.edit()
                .putString("content_" + count, content)
                .putString("contact_" + count, contact == null ? "" : contact)
                .putLong("time_" + count, System.currentTimeMillis())
                .putInt("count", count + 1)
                .apply();
        KLog.e("feedBack", content + " / " + contact);
        callBack.onSuccess();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
