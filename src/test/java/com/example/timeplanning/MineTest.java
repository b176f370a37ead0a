/*
 * Robolectric tests that open the launcher activity, switch to the "我的" tab and follow each jump
 * into the page it starts, keeping a hand-built back stack of ActivityControllers. follow pauses
 * the top controller, sets up the new page from the captured intent, then stops the page below.
 * back checks that the top page has finished, restarts and resumes the page below, and destroys
 * the top, so lifecycle callbacks run in the order a device uses. State shared between pages lives
 * in SharedPreferencesUtil (login, VIP, free-use count) and in PayTask's test answer, which
 * tearDown resets while closing every controller. tap asserts that a view is shown and enabled
 * before clicking, so a hidden or disabled control fails the test.
 */
package com.example.timeplanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.timeplanning.activity.CourseActivity;
import com.example.timeplanning.activity.LoginActivity;
import com.example.timeplanning.activity.VipActivity;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The "mine" page (jobs 9 to 15): log in and out, VIP plans, earning uses through the rewarded ad,
 * feedback, the terms pages, the outside intents and the guide page, each reached from the
 * launcher's "我的" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Controllers in start order; the last one is the page on top.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        // Resets the payment answer so the first payment in the next test is unpaid again.
        PayTask.answerPaidForTest(false);
        // Destroyed pages stop observing the LiveDataBus singleton.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            // Closes in reverse order of start, top page first.
            controllers.get(i).close();
        }
        // Runs work posted while the pages were being destroyed.
        ShadowLooper.idleMainLooper();
    }

    /** The launcher activity with the "mine" tab tapped; returns its screen. */
    @SuppressWarnings("unchecked")
    private View openMine() throws Exception {
        Intent intent = StartTest.launcherIntent();
        // The launcher class comes from StartTest's intent and is loaded by name, hence the
        // unchecked cast.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume before the tab is tapped.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        View root = controller.get().getWindow().getDecorView();
        // The decor view is returned, so later id lookups search the whole window.
        root.findViewById(R.id.tv_mine).performClick();
        ShadowLooper.idleMainLooper();
        return root;
    }

    /** The next activity started (by anyone), or null. */
    private static Intent nextStarted() {
        // Robolectric removes the intent it returns, so a second call gives null unless something
        // else was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Follows a jump: checks where it goes and starts that page from the intent on top of the
     * current one, which is paused and stopped as the system does.
     */
    private <T extends Activity> T follow(Intent intent, Class<T> cls) {
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The page on top is the one that started this intent.
        ActivityController<? extends Activity> below = controllers.get(controllers.size() - 1);
        // The old page pauses before the new one is created and stops only after it has resumed.
        below.pause();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        below.stop();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The top page has finished: it goes away and the page below comes back. */
    private void back() {
        // Pops the finished page off the stack.
        ActivityController<? extends Activity> top = controllers.remove(controllers.size() - 1);
        // Only valid once the page has finished itself, for example after a login or a tap on its
        // back button.
        assertTrue(top.get().isFinishing());
        top.pause();
        // The page below was stopped in follow, so it is restarted and then resumed.
        controllers.get(controllers.size() - 1).restart().resume();
        top.stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** A user's tap: only a shown, enabled view takes it. */
    private static void tap(View view) {
        // isShown also needs every ancestor to be visible and attached.
        assertTrue("not shown", view.isShown());
        assertTrue("not enabled", view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first view under root showing exactly text. */
    private static View withText(View root, String text) {
        // Depth-first in child order, and the match is exact, with no trimming.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types phone and password on a LoginActivity. */
    private static void type(LoginActivity login, String phone, String password) {
        // setText runs the fields' text watchers, which is what switches the login button on and
        // off.
        View root = screen(login);
        ((EditText) root.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) root.findViewById(R.id.edit_password)).setText(password);
    }

    /** Taps rll_add_usenum and confirms the offer; the ad stand-in then reports back. */
    private static void watchRewardedAd(View mine) {
        tap(mine, R.id.rll_add_usenum);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is the support-library AlertDialog, so its buttons come from that class.
        tap(((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static int storedUses() {
        // The default of 5 matches the count the mine page shows when nothing is stored.
        return (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
    }

    @Test
    public void logInShowsTheMobileAndLogOutTheLoginPromptAgain() throws Exception {
        View mine = openMine();
        // When logged out, the name field shows the login prompt and the logout entry is gone.
        assertEquals("点击登陆", text(mine, R.id.tv_user_name));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_login_out).getVisibility());

        tap(mine, R.id.iv_user_icon);
        // Reading this intent removes it from the queue, so the next tap's intent is the one
        // followed.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(mine, R.id.tv_user_name);
        LoginActivity login = follow(nextStarted(), LoginActivity.class);
        type(login, "13800000000", "123456");
        // An 11-digit phone and a 6-character password are accepted, with a toast, and the page
        // finishes.
        tap(screen(login), R.id.tv_Login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        back();
        assertEquals("13800000000", text(mine, R.id.tv_user_name));
        // Once logged in, the name is disabled, so tapping it no longer opens the login page.
        assertFalse(mine.findViewById(R.id.tv_user_name).isEnabled());

        tap(mine, R.id.tv_login_out);
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("点击登陆", text(mine, R.id.tv_user_name));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_login_out).getVisibility());
        assertTrue(mine.findViewById(R.id.tv_user_name).isEnabled());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAShortPassword() throws Exception {
        tap(openMine(), R.id.tv_user_name);
        LoginActivity login = follow(nextStarted(), LoginActivity.class);
        View loginButton = screen(login).findViewById(R.id.tv_Login);

        // Five characters keep the button disabled.
        type(login, "13800000000", "12345");
        assertFalse(loginButton.isEnabled());
        // The click handler checks again.
        loginButton.performClick();
        assertEquals("请输入至少六位数密码", ShadowToast.getTextOfLatestToast());
        // An empty phone also keeps the button disabled.
        type(login, "", "123456");
        assertFalse(loginButton.isEnabled());

        // The button follows only password edits: clearing the phone afterwards leaves it on.
        type(login, "13800000000", "123456");
        ((EditText) screen(login).findViewById(R.id.edit_phone)).setText("");
        // tap asserts the button is enabled, which proves the phone edit did not turn it off.
        tap(loginButton);
        assertEquals("请输入正确的手机号或密码", ShadowToast.getTextOfLatestToast());
        // A refused login keeps the page open and stores nothing.
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.isLogin());
    }

    @Test
    public void vipAsksForLoginThenUnpaidOrderKeepsVipOffAndOnlyPaidSetsIt() throws Exception {
        View mine = openMine();
        tap(mine, R.id.rll_vip);
        VipActivity vip = follow(nextStarted(), VipActivity.class);
        View page = screen(vip);
        assertEquals("Hi! 用户登录", text(page, R.id.tv_hello));

        // Paying while logged out shows a toast and starts LoginActivity, which follow picks up.
        tap(page, R.id.tv_pay);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = follow(nextStarted(), LoginActivity.class);
        type(login, "13900000000", "abcdef");
        tap(screen(login), R.id.tv_Login);
        back();
        // Back on the VIP page, the greeting now shows the phone.
        assertEquals("13900000000", text(page, R.id.tv_hello));
        assertEquals("开通会员 畅享更多福利", text(page, R.id.tv_vip_string));

        TextView year = page.findViewById(R.id.tv_1_1);
        TextView quarter = page.findViewById(R.id.tv_2_1);
        // The year plan starts selected in black; tapping layout_vip2 moves the black to the
        // quarter plan and turns the year plan grey.
        assertEquals(0xFF000000, year.getCurrentTextColor());
        tap(page, R.id.layout_vip2);
        assertEquals(0xFF000000, quarter.getCurrentTextColor());
        assertEquals(0xFFBABCC2, year.getCurrentTextColor());

        // The payment result toast may come later, so the test waits for the toast count to rise.
        int toasts = ShadowToast.shownToastCount();
        tap(page, R.id.tv_pay);
        StartTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesUtil.isVip());

        // From here the payment reports as paid.
        PayTask.answerPaidForTest(true);
        tap(page, R.id.tv_pay);
        StartTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPreferencesUtil.isVip());
        // iv_back finishes VipActivity so that back can pop it.
        tap(page, R.id.iv_back);
        back();
        assertEquals("13900000000", text(mine, R.id.tv_user_name));
        // After payment, the mine page shows ll_vip.
        assertTrue(mine.findViewById(R.id.ll_vip).isShown());
    }

    @Test
    public void rewardedAdAddsTwoUses() throws Exception {
        View mine = openMine();
        // The first value is shown without the suffix, while the updated one reads "7次": 5 plus 2.
        assertEquals("5", text(mine, R.id.tv_use_num));

        watchRewardedAd(mine);
        assertEquals("恭喜您, 成功增加次数!", ShadowToast.getTextOfLatestToast());
        assertEquals("7次", text(mine, R.id.tv_use_num));
        // HomeFragment's free-use checks read the same stored count.
        assertEquals(7, storedUses());
    }

    @Test
    public void rewardStopsAtTen() throws Exception {
        // Nine plus two is capped at ten.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 9);
        View mine = openMine();
        assertEquals("9", text(mine, R.id.tv_use_num));

        watchRewardedAd(mine);
        assertEquals("10次", text(mine, R.id.tv_use_num));
        assertEquals(10, storedUses());

        int toasts = ShadowToast.shownToastCount();
        // Waits past the throttle on rll_add_usenum. A second reward at ten adds nothing and shows
        // no toast.
        Thread.sleep(1100);
        watchRewardedAd(mine);
        assertEquals(10, storedUses());
        assertEquals("10次", text(mine, R.id.tv_use_num));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void feedbackRefusesEmptyContentThenSendsAndCloses() throws Exception {
        View mine = openMine();
        tap(mine, R.id.rll_record);
        FeedBackActivity feedback = follow(nextStarted(), FeedBackActivity.class);
        View page = screen(feedback);
        // Submit is found by its label.
        View submit = withText(page, "提交");

        // Empty content is refused and the page stays open.
        tap(submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) page.findViewById(R.id.et_input_describe)).setText("提醒能不能更早一点");
        ((EditText) page.findViewById(R.id.phone_input)).setText("me@mail.example");
        tap(submit);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the page.
        back();
        // The first entry is stored in the "feedback" preferences under index 0.
        SharedPreferences sent = RuntimeEnvironment.getApplication()
                .getSharedPreferences("feedback", Context.MODE_PRIVATE);
        assertEquals("提醒能不能更早一点", sent.getString("content_0", null));
        assertEquals("me@mail.example", sent.getString("contact_0", null));
    }

    @Test
    public void privacyAndUserTermsOpenTheirPages() throws Exception {
        View mine = openMine();
        tap(mine, R.id.rll_privacy);
        WebViewActivity privacy = follow(nextStarted(), WebViewActivity.class);
        // Checks the title text and the URL the WebView loaded last.
        assertTrue(shownTextsOf(privacy).contains("隐私协议"));
        assertEquals("http://www.appsite.example/yinsimoban_timeplan.html",
                shadowOf((WebView) screen(privacy).findViewById(R.id.webView)).getLastLoadedUrl());

        // back_iv finishes the terms page.
        tap(screen(privacy), R.id.back_iv);
        back();
        tap(mine, R.id.rll_user);
        WebViewActivity user = follow(nextStarted(), WebViewActivity.class);
        assertTrue(shownTextsOf(user).contains("用户协议"));
        assertEquals("http://www.appsite.example/yonghu_xieyi.html",
                shadowOf((WebView) screen(user).findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void contactSettingsAndRateStartOutsideIntents() throws Exception {
        View mine = openMine();
        // The package name goes into both the settings URI and the market URI.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();

        tap(mine, R.id.rll_contact);
        Intent qq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        // A view intent whose chat URI ends in Contants.QQ.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + Contants.QQ, qq.getDataString());

        tap(mine, R.id.rll_system);
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + pkg, settings.getDataString());

        tap(mine, R.id.rll_comment);
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + pkg, market.getDataString());

        // No market app: the system refuses the intent and the page says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // rll_comment was just tapped, so this waits past its throttle.
        Thread.sleep(1100);
        tap(mine, R.id.rll_comment);
        // Nothing is recorded as started, and the page reports the missing market app instead.
        assertNull(nextStarted());
        assertEquals("您的手机没有安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseOpensTheGuideWithAWayBack() throws Exception {
        View mine = openMine();
        tap(mine, R.id.rll_course);
        CourseActivity course = follow(nextStarted(), CourseActivity.class);
        // Prints the shown texts; the assertion below only needs some text.
        System.out.println("Course page: " + shownTextsOf(course));
        assertFalse(shownTextsOf(course).isEmpty());
        tap(screen(course), R.id.iv_back);
        back();
        // The mine screen is visible again after the guide page closes.
        assertTrue(mine.isShown());
    }

    private static List<String> shownTextsOf(Activity activity) {
        // Collects the shown texts of the whole window.
        return StartTest.shownTexts(screen(activity));
    }
}
