/*
 * Robolectric tests that drive the home screen of the launcher activity. Each test seeds plan rows
 * through the application's DaoSession, launches with StartTest.launch, clicks views, then runs
 * settle before reading the RecyclerViews. Most tests then check both the rows on screen and the
 * records in the database. Shared state lives in the database and in SharedPreferencesUtil, which
 * holds the free-use count and the VIP flag. tearDown clears the VIP flag so one test's setting
 * does not leak into the next. Row lookups need a finished layout, so settle must run before row
 * or homeTitles reads a view holder.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.timeplanning.activity.EditSublistActivity;
import com.example.timeplanning.model.HomeDummyEntry;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.db.DaoSession;
import com.example.timeplanning.model.db.HomeListBeanDao;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home page: guide tips, the category picker and its free uses, the plan list and its sorting,
 * each run from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        // The VIP flag is a stored preference that outlives the test, and
        // freeUsesRefuseAtZeroAndVipSpendsNone turns it on.
        SharedPreferencesUtil.setVip(false);
    }

    private static Activity launch() throws Exception {
        return StartTest.launch();
    }

    private static DaoSession dao() {
        return BaseApplication.getApplication().getDaoSession();
    }

    /** Stores a plan item under category 1 (the one home shows at start). */
    private static HomeListBean item(String title, String priority, String year, boolean done) {
        // A null id lets insert assign one, and 1L puts the row under the home category;
        // pickerShowsCategoriesAndSwitchesHome moves one row to 2 afterwards. Every row gets the
        // time string "08:00 " and a one-line list of title plus " line", which shows up as
        // "Report line".
        HomeListBean bean = new HomeListBean(null, 1L, title, "1", R.mipmap.jintian_icon, "#DEF4E9",
                priority, "", "", year, "08:00 ", Arrays.asList(title + " line"), done);
        // Insert fills in the bean's id, which tests later use to load the record or compare it
        // with an intent extra.
        dao().getHomeListBeanDao().insert(bean);
        return bean;
    }

    /** Lets posted work and a layout pass run. */
    private static void settle(Activity activity) {
        // Posted tasks run first, so the adapters hold their data before the measure.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 4000 pass makes each RecyclerView bind holders for every row these
        // tests read. Without it, findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The shown view of data row i of a list whose adapter has a header row. */
    private static View row(RecyclerView list, int i, boolean header) {
        // Adapter position 0 is the header, so data row 0 of rv_home is position 1. A row that is
        // not laid out has no holder, and itemView then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(header ? i + 1 : i).itemView;
    }

    /** Titles of the home list's rows, top to bottom. */
    private static List<String> homeTitles(Activity activity) {
        settle(activity);
        RecyclerView list = activity.findViewById(R.id.rv_home);
        List<String> titles = new ArrayList<>();
        // Subtracting one leaves out the header row: three stored items give a count of 4 and
        // indices 0 to 2.
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            titles.add(((TextView) row(list, i, true).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Taps tv_day a real second after the last throttled tap. */
    private static void tapDay(Activity activity) throws InterruptedException {
        // Waits more than a second of wall-clock time, so a throttle keyed to real time lets the
        // tap through.
        Thread.sleep(1100);
        activity.findViewById(R.id.tv_day).performClick();
        settle(activity);
    }

    private static DialogFragment picker(Activity activity) {
        // The picker is added under the tag "show", so this returns null once it has been
        // dismissed.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("show");
    }

    private static int uses() {
        // A default of -1 tells an unstored count apart from a stored 0.
        return (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, -1);
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void guideTipDeletedStaysGone() throws Exception {
        Activity activity = launch();
        RecyclerView tips = activity.findViewById(R.id.rv_header);
        // rv_header has no header row, so its rows are read with header false.
        assertEquals(4, tips.getAdapter().getItemCount());

        // Deletes the second of the four tips; the remaining three must match in both screen order
        // and stored order.
        row(tips, 1, false).findViewById(R.id.iv_Delete).performClick();
        settle(activity);
        List<String> shown = StartTest.shownTexts(tips);
        assertEquals(Arrays.asList("左滑可以编辑和删除清单", "点击清单任务可以查看并编辑", "点击右下角可以添加任务"), shown);
        List<String> stored = new ArrayList<>();
        for (HomeDummyEntry entry : dao().getHomeDummyEntryDao().loadAll()) {
            stored.add(entry.getTitle());
        }
        assertEquals(shown, stored);

        // A fresh launch rebuilds the tips from the database, which shows that the deletion
        // persisted.
        Activity again = launch();
        assertEquals(shown, StartTest.shownTexts(again.findViewById(R.id.rv_header)));
    }

    @Test
    public void pickerShowsCategoriesAndSwitchesHome() throws Exception {
        // Both rows start under category 1, and work is then moved to category 2, so the first
        // home list shows only 买菜.
        HomeListBean today = item("买菜", "1", "2020年1月5日", false);
        HomeListBean work = item("写周报", "2", "2020年1月6日", false);
        work.setHomeId(2L);
        dao().getHomeListBeanDao().update(work);
        Activity activity = launch();
        assertEquals(Arrays.asList("买菜"), homeTitles(activity));

        // Opening the picker spends one free use, and the stored count reads 4 afterwards.
        tapDay(activity);
        assertEquals(4, uses());
        Dialog dialog = picker(activity).getDialog();
        RecyclerView top = dialog.findViewById(R.id.rv_top);
        assertEquals(Arrays.asList("今天", "工作", "个人备忘"),
                StartTest.shownTexts(top).subList(0, 3));
        // The count is one more than the three stored category records; the footer row
        // ll_top_footer is shown as well.
        assertEquals(4, top.getAdapter().getItemCount());
        assertTrue(dialog.findViewById(R.id.ll_top_footer).isShown());
        assertEquals(3, dao().getHomeTopBeanDao().count());

        // Tapping the second category closes the picker and switches the title, the icon and the
        // list to category 2.
        row(top, 1, false).performClick();
        settle(activity);
        assertNull(picker(activity));
        assertEquals("工作", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());
        ImageView img = activity.findViewById(R.id.img);
        assertEquals(R.mipmap.woshou_icon, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("写周报"), homeTitles(activity));
    }

    @Test
    public void freeUsesRefuseAtZeroAndVipSpendsNone() throws Exception {
        Activity activity = launch();
        // Setting zero free uses makes the next tap produce the toast and the offer instead of the
        // picker.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        tapDay(activity);
        assertEquals("免费次数已用完", ShadowToast.getTextOfLatestToast());
        AlertDialog offer = latestAlert();
        assertTrue(offer.isShowing());
        assertTrue(StartTest.shownTexts(offer.getWindow().getDecorView()).contains("观看激励视频可增加2次使用次数"));
        assertNull(picker(activity));
        assertEquals(0, uses());
        // The offer is dismissed so the VIP tap below is not checked against it.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // With VIP on, the picker opens and the count stays at 0.
        SharedPreferencesUtil.setVip(true);
        tapDay(activity);
        assertNotNull(picker(activity));
        assertTrue(picker(activity).getDialog().isShowing());
        assertEquals(0, uses());
    }

    @Test
    public void listRowShowsMarksDoneOpensAndDeletes() throws Exception {
        // Priority "3" is shown as the high-priority label in priority_h.
        HomeListBean first = item("Report", "3", "2020年10月1日", false);
        HomeListBean second = item("Shop", "0", "2020年10月2日", false);
        Activity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        View row = row(list, 0, true);
        assertEquals(R.mipmap.jintian_icon,
                shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        // The stored date "2020年10月1日" shows without its year, as "10月1日, 08:00 ".
        assertEquals(Arrays.asList("Report", "#高优先级#", "10月1日, 08:00 ", "Report line"), StartTest.shownTexts(row));
        TextView priority = row.findViewById(R.id.tv_priority);
        assertEquals(color(activity, R.color.priority_h), priority.getCurrentTextColor());

        // Marking a row done goes through a confirm dialog. Only the positive button shows the
        // strike line, recolours the title and stores isSelect true.
        row.findViewById(R.id.iv_Select).performClick();
        settle(activity);
        AlertDialog ask = latestAlert();
        assertTrue(StartTest.shownTexts(ask.getWindow().getDecorView()).contains("是否确定完成清单？"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(activity);
        row = row(list, 0, true);
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_line).getVisibility());
        assertEquals(color(activity, R.color.up_down),
                ((TextView) row.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertTrue(dao().getHomeListBeanDao().load(first.getId()).getIsSelect());

        // Tapping the body of an unfinished row starts EditSublistActivity. Building that activity
        // from the captured intent shows the extras are enough to display "Shop".
        row(list, 1, true).findViewById(R.id.ll_item).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditSublistActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditSublistActivity.class, edit).setup().get();
        assertTrue(StartTest.shownTexts(editor.getWindow().getDecorView()).contains("Shop"));
        // iv_UnRead also starts an activity, carrying the bean as the serializable extra
        // "homeListBean"; it is compared by id.
        row(list, 1, true).findViewById(R.id.iv_UnRead).performClick();
        assertEquals(second.getId(), ((HomeListBean) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("homeListBean")).getId());

        // After the delete, row 0 is rebound to Shop and shows chose_s, the icon for an unfinished
        // row, and only one record is left.
        row(list, 0, true).findViewById(R.id.iv_Delete).performClick();
        settle(activity);
        assertEquals(Arrays.asList("Shop"), homeTitles(activity));
        assertEquals(R.mipmap.chose_s, shadowOf(((ImageView) row(list, 0, true).findViewById(R.id.iv_Select))
                .getDrawable()).getCreatedFromResId());
        assertNull(dao().getHomeListBeanDao().load(first.getId()));
        assertEquals(1, dao().getHomeListBeanDao().count());
    }

    @Test
    public void doneRowRefusesEdits() throws Exception {
        item("Done", "2", "2020年1月1日", true);
        Activity activity = launch();
        View row = row((RecyclerView) activity.findViewById(R.id.rv_home), 0, true);
        // Kept so the test can show that no tap on a done row opened a dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.iv_Select).performClick();
        assertEquals("已完成清单,无法编辑", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.ll_item).performClick();
        assertEquals("已完成清单无法编辑,可左滑删除", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.iv_UnRead).performClick();
        assertEquals("已完成清单无法编辑 ", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuSortsByTimeTitleAndPriority() throws Exception {
        storeThree();
        Activity activity = launch();
        // Before any sort, rows appear in insertion order.
        assertEquals(Arrays.asList("Cook", "Apply", "Buy"), homeTitles(activity));
        // Sorting by time gives Buy on Jan 1, Cook on Jan 2 and Apply on Jan 3. By title the order
        // is alphabetical. By priority it is ascending: Buy "1", Cook "2", Apply "3".
        sortBy(activity, 0, "按时间");
        assertEquals(Arrays.asList("Buy", "Cook", "Apply"), homeTitles(activity));
        sortBy(activity, 1, "按标题");
        assertEquals(Arrays.asList("Apply", "Buy", "Cook"), homeTitles(activity));
        sortBy(activity, 2, "按优先级");
        assertEquals(Arrays.asList("Buy", "Cook", "Apply"), homeTitles(activity));
    }

    @Test
    public void deleteAfterSortDeletesTappedRecord() throws Exception {
        storeThree();
        Activity activity = launch();
        sortBy(activity, 1, "按标题");
        // After the title sort, row 0 is Apply, not Cook, the first record inserted. Apply being
        // the one removed from the database shows the delete follows the tapped row, not the order
        // before the sort.
        row((RecyclerView) activity.findViewById(R.id.rv_home), 0, true).findViewById(R.id.iv_Delete).performClick();
        settle(activity);
        assertEquals(Arrays.asList("Buy", "Cook"), homeTitles(activity));
        List<String> stored = new ArrayList<>();
        for (HomeListBean bean : dao().getHomeListBeanDao().queryBuilder()
                .orderAsc(HomeListBeanDao.Properties.Title).list()) {
            stored.add(bean.getTitle());
        }
        assertEquals(Arrays.asList("Buy", "Cook"), stored);
    }

    private static void storeThree() {
        item("Cook", "2", "2020年1月2日", false);
        item("Apply", "3", "2020年1月3日", false);
        item("Buy", "1", "2020年1月1日", false);
    }

    /** Opens the iv_menu popup and taps its action at position. */
    private static void sortBy(Activity activity, int position, String label) {
        activity.findViewById(R.id.iv_menu).performClick();
        // The application's shadow returns the most recently shown popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Actions are the content view's direct children in order, and the label check guards
        // against a wrong position.
        TextView action = (TextView) ((ViewGroup) popup.getContentView()).getChildAt(position);
        assertEquals(label, action.getText().toString());
        action.performClick();
        // Tapping an action also dismisses the popup.
        assertFalse(popup.isShowing());
        settle(activity);
    }

    private static int color(Activity activity, int id) {
        // Resolves a colour resource to the ARGB int that getCurrentTextColor is compared with.
        return activity.getResources().getColor(id);
    }
}
