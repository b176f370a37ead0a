/*
 * Robolectric tests that drive the time-planning screens by tapping real views and follow each
 * started activity through its own controller. They then check both the screen texts and the rows
 * stored through the app's DaoSession. The helpers share a fixed rhythm: tap idles the main looper
 * so posted work lands before the asserts, pause waits out the tap throttle before any throttled
 * button, and row lays a RecyclerView out so its holders exist. Every started page is kept in
 * controllers and closed in tearDown. Expected values build on the three categories present at
 * start, the food tab's third icon and the fourth colour.
 */
package com.example.timeplanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.activity.EditOneSubActivity;
import com.example.timeplanning.activity.EditSublistActivity;
import com.example.timeplanning.activity.EditTopMenuActivity;
import com.example.timeplanning.activity.fragment.FoodFragment;
import com.example.timeplanning.model.AddTimeBean;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.DaoSession;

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
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 4, 5, 6 and 16: adding and managing categories, adding a plan item, and the icon and
 * colour picker, each worked through the screens; then the editors' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Filled by start in start order, so that tearDown can close the pages newest first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroyed pages stop observing the LiveDataBus singleton.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            // Closing newest first unwinds the pages the way a back stack would; the idle then
            // runs whatever their teardown posted.
            controllers.get(i).close();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the shared one-second tap throttle (HomeFragment.isFastClick) pass the next tap. */
    private static void pause() throws InterruptedException {
        // A real 1100 ms sleep, 100 ms past the one-second window, at the cost of over a second
        // per call.
        Thread.sleep(1100);
    }

    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted, such as toasts, dialogs and fragment transactions, before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<String> screen(Activity activity) {
        // Texts as StartTest.shownTexts collects them from the whole window.
        return StartTest.shownTexts(activity.getWindow().getDecorView());
    }

    /** The app's database, its identity cache dropped so that reads show what is stored. */
    private static DaoSession db() {
        DaoSession session = BaseApplication.getApplication().getDaoSession();
        session.clear();
        return session;
    }

    private ActivityController<? extends AppCompatActivity> start(Class<? extends AppCompatActivity> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible; the controller is
        // kept so tearDown can close it.
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Starts the manifest's launcher activity as StartTest.launch does, keeping its controller. */
    @SuppressWarnings("unchecked")
    private ActivityController<? extends AppCompatActivity> launchHome() throws Exception {
        Intent intent = StartTest.launcherIntent();
        // Resolves the class by name from the launcher intent's component, so the test follows the
        // manifest rather than a fixed class.
        return start((Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Follows the screen change the activity asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private ActivityController<? extends AppCompatActivity> follow(Activity from) throws Exception {
        // Takes the next intent the activity started off the shadow's queue, so a second call sees
        // the one after it. When nothing was started it is null, and this throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return start((Class<? extends AppCompatActivity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The plan-item editor as home's iv_add opens it for the first category. */
    private AppCompatActivity openItemEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditSublistActivity.class);
        // The same HomeId 1 that addPlanItem finds stored after its real iv_add tap.
        intent.putExtra("HomeId", 1L);
        return start(EditSublistActivity.class, intent).get();
    }

    /** The row at the adapter position of the list with the given id, laying the list out first. */
    private static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        // Width exactly 1080 and height up to 4000 give the list room to bind the rows the tests
        // reach, up to position 14 of rv_month. A position that is not laid out has no holder, and
        // this throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    /** Opens the category picker from home (tv_day) and returns its view. */
    private static View openPicker(AppCompatActivity home) throws Exception {
        pause();
        tap(home.findViewById(R.id.tv_day));
        // The picker is a DialogFragment added under the tag "show"; its dialog window holds the
        // rows.
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("show");
        return picker.getDialog().getWindow().getDecorView();
    }

    /** Picks the third icon of the food tab and the fourth colour, as the user does. */
    private static void chooseFoodIconAndColour(Activity editor) {
        // Food tab, icon at position 2 and colour at position 3: the tests below expect these
        // saved as type "2", R.mipmap.food_thr_nor and "#DEE1F4".
        tap(editor.findViewById(R.id.tv_food));
        tap(row(editor, R.id.rv_icon, 2));
        tap(row(editor, R.id.rv_color, 3).findViewById(R.id.ll_color));
    }

    /** What the image view shows once Glide has finished its load into it. */
    private static Drawable shownByGlide(ImageView view) throws InterruptedException {
        // Glide keeps its Request as the view's tag; the wait ends once that request is no longer
        // running.
        Request request = (Request) view.getTag();
        StartTest.waitFor(() -> !request.isRunning());
        return view.getDrawable();
    }

    /** The user leaves the screen briefly and comes back to it. */
    private static void leaveAndReturn(ActivityController<?> page) {
        // The full lifecycle round trip of a brief leave, so the tests can check that typed text
        // and choices live through it.
        page.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses the positive button, which the picker dialogs use to deliver the chosen value, then
     * idles.
     */
    private static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void addTime(Activity editor, int hour, int minute) {
        tap(editor.findViewById(R.id.iv_addTime));
        // The time picker that iv_addTime opens is the latest dialog shown.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        confirm(time);
    }

    /** Taps the editor's save button and expects the given refusal, the screen staying open. */
    private static void refused(Activity editor, int button, String toast) throws Exception {
        // The pause lets the save tap through the throttle, so a refusal can't be mistaken for a
        // dropped tap.
        pause();
        tap(editor.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void addCategoryFromPickerFooter() throws Exception {
        AppCompatActivity home = launchHome().get();
        // Row 3 comes after the three categories present at start and carries the picker's footer.
        tap(row(openPicker(home), R.id.rv_top, 3).findViewById(R.id.ll_top_footer));
        ActivityController<? extends AppCompatActivity> page = follow(home);
        AppCompatActivity editor = page.get();
        assertTrue(editor instanceof EditTopMenuActivity);
        assertTrue(screen(editor).contains("新建清单"));

        type(editor, R.id.etInputTitle, "读书");
        chooseFoodIconAndColour(editor);
        // Leaving and returning before the save checks that the typed title and the chosen icon
        // and colour survive a stop.
        leaveAndReturn(page);
        pause();
        tap(editor.findViewById(R.id.tv_complete));
        assertTrue(editor.isFinishing());

        // Index 3 is the new category, after the three present at start.
        HomeTopBean added = db().getHomeTopBeanDao().loadAll().get(3);
        assertEquals(Arrays.asList("读书", "2", R.mipmap.food_thr_nor, "#DEE1F4"),
                Arrays.asList(added.getTitle(), added.getType(), added.getImg(), added.getColor()));
        // The picker is opened again to see the new category listed after the existing ones.
        assertTrue(StartTest.shownTexts(openPicker(home)).containsAll(Arrays.asList("今天", "工作", "个人备忘", "读书")));
    }

    @Test
    public void manageCategories() throws Exception {
        AppCompatActivity home = launchHome().get();
        // iv_edit in the picker opens the category list page.
        tap(openPicker(home).findViewById(R.id.iv_edit));
        ActivityController<? extends AppCompatActivity> listPage = follow(home);
        AppCompatActivity list = listPage.get();
        // The heading, then the categories in stored order.
        assertEquals(Arrays.asList("清单管理", "今天", "工作", "个人备忘"), screen(list));

        // Row 1 is 工作, which the editor opens as 修改清单.
        tap(row(list, R.id.rv_editList, 1).findViewById(R.id.ll_item));
        AppCompatActivity editor = follow(list).get();
        assertTrue(screen(editor).containsAll(Arrays.asList("修改清单", "工作")));
        type(editor, R.id.etInputTitle, "加班");
        chooseFoodIconAndColour(editor);
        pause();
        tap(editor.findViewById(R.id.tv_complete));
        assertTrue(editor.isFinishing());

        // A pause and resume of the list page is what brings the edited title onto it.
        listPage.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("清单管理", "今天", "加班", "个人备忘"), screen(list));
        List<HomeTopBean> stored = db().getHomeTopBeanDao().loadAll();
        // Editing replaces the row rather than adding one, so three are still stored.
        assertEquals(3, stored.size());
        assertEquals(Arrays.asList("加班", R.mipmap.food_thr_nor, "#DEE1F4"),
                Arrays.asList(stored.get(1).getTitle(), stored.get(1).getImg(), stored.get(1).getColor()));

        // rl_gb on row 0 deletes 今天 at once, from both the screen and the database.
        tap(row(list, R.id.rv_editList, 0).findViewById(R.id.rl_gb));
        assertEquals(Arrays.asList("清单管理", "加班", "个人备忘"), screen(list));
        assertEquals(2, db().getHomeTopBeanDao().count());
        tap(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
    }

    @Test
    public void addPlanItem() throws Exception {
        ActivityController<? extends AppCompatActivity> homePage = launchHome();
        AppCompatActivity home = homePage.get();
        pause();
        tap(home.findViewById(R.id.iv_add));
        AppCompatActivity editor = follow(home).get();
        assertTrue(editor instanceof EditSublistActivity);

        type(editor, R.id.et_inputTitle, "背单词");
        chooseFoodIconAndColour(editor);
        // tv_high is expected to be stored as priority "3" and shown on home as #高优先级#.
        tap(editor.findViewById(R.id.tv_high));
        pause();
        tap(editor.findViewById(R.id.tv_addWeek));
        Dialog week = ShadowDialog.getLatestDialog();
        // Only tv_yi is tapped, yet the expected week text is 星期日,星期一.
        tap(week.findViewById(R.id.tv_yi));
        tap(week.findViewById(R.id.tv_sure));
        pause();
        tap(editor.findViewById(R.id.tv_addMonth));
        View month = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Positions 0 and 14 are days 1 and 15, shown as "1 、15 ".
        tap(row(month, R.id.rv_month, 0).findViewById(R.id.cb_month));
        tap(row(month, R.id.rv_month, 14).findViewById(R.id.cb_month));
        tap(month.findViewById(R.id.tv_sure));
        pause();
        tap(editor.findViewById(R.id.tv_addYear));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based: 11 is December, so the editor shows 2026年12月12日.
        date.updateDate(2026, 11, 12);
        confirm(date);
        // 7:05 and 18:30 show as "07:05" and "18:30" and are stored together as "07:05 18:30 ",
        // with a space after each.
        addTime(editor, 7, 5);
        addTime(editor, 18, 30);
        tap(editor.findViewById(R.id.iv_addContent));
        // The content input is a DialogFragment tagged "NiceDialog".
        View input = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("NiceDialog"))
                .getDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_inputContent)).setText("50个");
        tap(input.findViewById(R.id.tv_sure));
        assertTrue(screen(editor).containsAll(Arrays.asList(
                "星期日,星期一", "1 、15 ", "2026年12月12日", "07:05", "18:30", "50个")));
        pause();
        tap(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());

        List<HomeListBean> stored = db().getHomeListBeanDao().loadAll();
        assertEquals(1, stored.size());
        HomeListBean item = stored.get(0);
        // HomeId 1 comes from the editor's intent; the other values were chosen on screen.
        assertEquals(Arrays.asList(1L, "2", R.mipmap.food_thr_nor, "#DEE1F4", "3", "07:05 18:30 ", Arrays.asList("50个")),
                Arrays.asList(item.getHomeId(), item.getType(), item.getImg(), item.getColor(), item.getPriority(),
                        item.getNoticeTime(), item.getConList()));
        // Home shows the new item only after a pause and resume.
        homePage.pause().resume();
        ShadowLooper.idleMainLooper();
        // Home shows the month and day of the year date, followed by the reminder times.
        assertTrue(screen(home).containsAll(Arrays.asList("背单词", "#高优先级#", "12月12日, 07:05 18:30 ", "50个")));
    }

    @Test
    public void iconAndColourPicker() throws Exception {
        // Started on its own, with no extras.
        AppCompatActivity picker = start(EditOneSubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditOneSubActivity.class)).get();
        int[] tabs = {R.id.tv_food, R.id.tv_mood, R.id.tv_botany, R.id.tv_animal, R.id.tv_business};
        int[] firstIcons = {R.mipmap.food_one_nor, R.mipmap.mood_one_nor, R.mipmap.botany_one_nor,
                R.mipmap.animal_one_nor, R.mipmap.business_one_nor};
        for (int i = 0; i < tabs.length; i++) {
            tap(picker.findViewById(tabs[i]));
            RecyclerView grid = picker.findViewById(R.id.rv_icon);
            // Each tab fills the same rv_icon grid with 12 icons, starting with that tab's first
            // icon.
            assertEquals(12, grid.getAdapter().getItemCount());
            assertEquals(firstIcons[i], ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0));
            // The selected tab's text turns white.
            assertEquals(picker.getResources().getColor(R.color.white),
                    ((TextView) picker.findViewById(tabs[i])).getCurrentTextColor());
            // The first cell must end up with a drawable once Glide's load completes.
            assertTrue(shownByGlide((ImageView) row(picker, R.id.rv_icon, 0).findViewById(R.id.iv_select_icon)) != null);
        }
        tap(row(picker, R.id.rv_color, 5).findViewById(R.id.ll_color));
        // Choosing colour row 5 gives it the check drawable, while row 0 stays empty.
        assertTrue(((ImageView) row(picker, R.id.rv_color, 5).findViewById(R.id.iv_color)).getDrawable() != null);
        assertTrue(((ImageView) row(picker, R.id.rv_color, 0).findViewById(R.id.iv_color)).getDrawable() == null);
    }

    @Test
    public void chosenIconStaysHighlightedAfterGlideLoads() throws Exception {
        AppCompatActivity editor = start(EditTopMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditTopMenuActivity.class)).get();
        // The icon is tapped before the grid's first loads have been handed back to the main thread.
        editor.findViewById(R.id.tv_food).performClick();
        // Runs the tab switch's fragment transaction now, without idling the looper, so rv_icon
        // exists while the grid's first loads are still pending.
        editor.getSupportFragmentManager().executePendingTransactions();
        row(editor, R.id.rv_icon, 2).performClick();
        ImageView chosen = row(editor, R.id.rv_icon, 2).findViewById(R.id.iv_select_icon);
        // Waits only when a Glide request is still attached to the view.
        if (chosen.getTag() instanceof Request) {
            shownByGlide(chosen);
        }
        // The chosen cell must show R.mipmap.food_thr_cov even after the grid's own loads finish.
        assertEquals(R.mipmap.food_thr_cov, shadowOf(chosen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void iconPagesShownTogetherFillTheirOwnGrids() {
        AppCompatActivity editor = start(EditTopMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditTopMenuActivity.class)).get();
        Fragment food = new FoodFragment();
        // A FoodFragment is added into android.R.id.content while the editor's own page stays in
        // fl_fragment, so two icon pages are alive at once.
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, food).commitNow();
        Fragment business = editor.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        for (Fragment page : Arrays.asList(business, food)) {
            RecyclerView grid = page.getView().findViewById(R.id.rv_icon);
            assertTrue(grid.getAdapter() != null);
            // Each grid keeps its own page's icons: food_one_nor for the added page and
            // business_one_nor for the editor's page.
            assertEquals(page == food ? R.mipmap.food_one_nor : R.mipmap.business_one_nor,
                    ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0));
        }
    }

    @Test
    public void editorsKeepTheEditedCategoryColourAndChoiceOverALeave() throws Exception {
        // A mood item with type "3" and colour "#F4E4DE", inserted so that the editor opens it for
        // editing through the "homeListBean" extra.
        HomeListBean stored = new HomeListBean(null, 1L, "冥想", "3", R.mipmap.mood_one_nor, "#F4E4DE", "1",
                "星期一", "1 ", "2026年12月12日", "07:00 ", Arrays.asList("十分钟"), false);
        long id = db().getHomeListBeanDao().insert(stored);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditSublistActivity.class);
        intent.putExtra("homeListBean", stored);
        ActivityController<? extends AppCompatActivity> page = start(EditSublistActivity.class, intent);
        AppCompatActivity editor = page.get();
        // The editor opens on the item's mood icons.
        assertEquals(R.mipmap.mood_one_nor,
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) editor.findViewById(R.id.rv_icon)).getAdapter()).getData().get(0));
        // Colour row 8 is expected to be marked as the item's stored colour.
        assertTrue(((ImageView) row(editor, R.id.rv_color, 8).findViewById(R.id.iv_color)).getDrawable() != null);
        // Icon row 1 of the mood tab is mood_two_nor.
        tap(row(editor, R.id.rv_icon, 1));
        leaveAndReturn(page);
        pause();
        tap(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());
        HomeListBean item = db().getHomeListBeanDao().load(id);
        // After the leave, type and colour still come from the stored item; only the icon has
        // changed.
        assertEquals(Arrays.asList("3", R.mipmap.mood_two_nor, "#F4E4DE"),
                Arrays.asList(item.getType(), item.getImg(), item.getColor()));

        // A botany category of type "4", edited the same way through the "homeTopBean" extra.
        HomeTopBean category = new HomeTopBean(null, "运动", "4", R.mipmap.botany_one_nor, "#F0F4DE");
        long categoryId = db().getHomeTopBeanDao().insert(category);
        intent = new Intent(RuntimeEnvironment.getApplication(), EditTopMenuActivity.class);
        intent.putExtra("homeTopBean", category);
        page = start(EditTopMenuActivity.class, intent);
        editor = page.get();
        type(editor, R.id.etInputTitle, "健身");
        tap(row(editor, R.id.rv_icon, 1));
        leaveAndReturn(page);
        pause();
        tap(editor.findViewById(R.id.tv_complete));
        assertTrue(editor.isFinishing());
        HomeTopBean saved = db().getHomeTopBeanDao().load(categoryId);
        assertEquals(Arrays.asList("健身", "4", R.mipmap.botany_two_nor, "#F0F4DE"),
                Arrays.asList(saved.getTitle(), saved.getType(), saved.getImg(), saved.getColor()));
    }

    @Test
    public void editorsRefuseEachMissingField() throws Exception {
        Activity category = start(EditTopMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditTopMenuActivity.class)).get();
        // The checks run in a fixed order: title first, then icon.
        refused(category, R.id.tv_complete, "请输入标题");
        type(category, R.id.etInputTitle, "读书");
        refused(category, R.id.tv_complete, "请选择图标");
        assertEquals(0, db().getHomeTopBeanDao().count());

        AppCompatActivity editor = openItemEditor();
        refused(editor, R.id.tv_save, "请输入标题");
        type(editor, R.id.et_inputTitle, "背单词");
        refused(editor, R.id.tv_save, "请选择图标");
        chooseFoodIconAndColour(editor);
        // The item editor then asks, in turn, for week, month, year and reminder time.
        refused(editor, R.id.tv_save, "请选择周日期");
        pause();
        tap(editor.findViewById(R.id.tv_addWeek));
        // Confirming the week dialog without tapping a day is enough to get past the week check.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        refused(editor, R.id.tv_save, "请选择月日期");
        pause();
        tap(editor.findViewById(R.id.tv_addMonth));
        View month = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Row 2 is day 3; any single day passes the month check.
        tap(row(month, R.id.rv_month, 2).findViewById(R.id.cb_month));
        tap(month.findViewById(R.id.tv_sure));
        refused(editor, R.id.tv_save, "请选择年日期");
        pause();
        tap(editor.findViewById(R.id.tv_addYear));
        confirm(ShadowDialog.getLatestDialog());
        refused(editor, R.id.tv_save, "请添加提醒时间");
        // No refusal left a plan item in the database.
        assertEquals(0, db().getHomeListBeanDao().count());
    }

    @Test
    public void atMostFiveRemindersAndATapDeletesOne() {
        AppCompatActivity editor = openItemEditor();
        for (int i = 0; i < 5; i++) {
            // Five reminders, from 08:00 to 12:00.
            addTime(editor, 8 + i, 0);
        }
        Dialog fifth = ShadowDialog.getLatestDialog();
        tap(editor.findViewById(R.id.iv_addTime));
        assertEquals("最多添加5个提醒时间", ShadowToast.getTextOfLatestToast());
        // The sixth tap shows a toast and opens no dialog, so the latest dialog is still the fifth
        // picker.
        assertSame(fifth, ShadowDialog.getLatestDialog());
        // Reminders are stored as they are added, before any save.
        assertEquals(5, db().getAddTimeBeanDao().count());

        // Tapping reminder row 1, 09:00, deletes it from both the screen and the table.
        tap(row(editor, R.id.rv_addTime, 1));
        assertTrue(screen(editor).containsAll(Arrays.asList("08:00", "10:00", "11:00", "12:00")));
        assertFalse(screen(editor).contains("09:00"));
        List<String> hours = new ArrayList<>();
        for (AddTimeBean time : db().getAddTimeBeanDao().loadAll()) {
            hours.add(time.getHourOfDay());
        }
        assertEquals(Arrays.asList("08", "10", "11", "12"), hours);
        // With four left, one more is accepted.
        addTime(editor, 21, 0);
        assertTrue(screen(editor).contains("21:00"));
    }

    @Test
    public void editModeUpdatesTheItem() throws Exception {
        // A stored business item with one reminder, which the test opens from home and edits.
        HomeListBean stored = new HomeListBean();
        stored.setHomeId(1L);
        stored.setTitle("跑步");
        stored.setType("1");
        stored.setImg(R.mipmap.business_one_nor);
        stored.setColor("#DEF4E9");
        stored.setPriority("2");
        stored.setWeek("星期六");
        stored.setMonth("5 ");
        stored.setYear("2026年12月12日");
        stored.setNoticeTime("06:30 ");
        stored.setConList(Arrays.asList("五公里"));
        long id = db().getHomeListBeanDao().insert(stored);

        AppCompatActivity home = launchHome().get();
        // Tapping ll_item in row 1 of rv_home is expected to open this item.
        tap(row(home, R.id.rv_home, 1).findViewById(R.id.ll_item));
        AppCompatActivity editor = follow(home).get();
        assertTrue(screen(editor).containsAll(Arrays.asList("跑步", "星期六", "5 ", "2026年12月12日", "06:30", "五公里")));

        type(editor, R.id.et_inputTitle, "慢跑");
        // Adds 06:45 after the stored 06:30, giving "06:30 06:45 ".
        addTime(editor, 6, 45);
        // The editor asks for an icon again even though the stored item has one.
        refused(editor, R.id.tv_save, "请选择图标");
        // A refused save leaves the stored title unchanged.
        assertEquals("跑步", db().getHomeListBeanDao().load(id).getTitle());
        chooseFoodIconAndColour(editor);
        pause();
        tap(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());

        List<HomeListBean> all = db().getHomeListBeanDao().loadAll();
        // The save updates the same row rather than inserting a new one.
        assertEquals(1, all.size());
        HomeListBean item = all.get(0);
        assertEquals(Arrays.asList(id, "慢跑", R.mipmap.food_thr_nor, "2", "星期六", "5 ", "2026年12月12日",
                        "06:30 06:45 ", Arrays.asList("五公里")),
                Arrays.asList(item.getId(), item.getTitle(), item.getImg(), item.getPriority(), item.getWeek(),
                        item.getMonth(), item.getYear(), item.getNoticeTime(), item.getConList()));
    }
}
