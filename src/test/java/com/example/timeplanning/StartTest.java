package com.example.timeplanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: the launcher activity named in the manifest shows the home list with the four guide
 * tips, and the "mine" tab opens the mine page. Run alone, it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The intent the system starts the app with: the manifest's launcher activity. */
    static Intent launcherIntent() {
        // Null when the manifest declares no MAIN/LAUNCHER activity, and launch then fails on
        // getComponent with a NullPointerException.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the manifest's launcher activity as the system would. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Intent intent = launcherIntent();
        // The class comes from the intent, so the test follows whichever activity the manifest
        // names rather than a fixed class.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // setup() runs create through resume; this then runs the tasks those steps posted, so the
        // first screen is complete before anything is read.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Every shown text under the view, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, even children that are themselves VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out, so blank labels don't appear in the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Idles the main looper until done holds (a background thread may still have to post). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void launcherShowsGuideTipsAndOpensMine() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        List<String> texts = shownTexts(root);
        System.out.println("First screen of " + activity.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.contains("左滑可以编辑和删除清单"));
        assertTrue(texts.contains("点击右下角可以添加任务"));
        RecyclerView header = root.findViewById(R.id.rv_header);
        assertEquals(4, header.getAdapter().getItemCount());

        root.findViewById(R.id.tv_mine).performClick();
        // The tab's click may post its page switch, so queued tasks run before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(shownTexts(root).contains("点击登陆"));
        // isShown needs the view and every ancestor visible, so this and the next check show the
        // mine page replaced the home list.
        assertTrue(root.findViewById(R.id.rll_vip).isShown());
        assertTrue(!root.findViewById(R.id.rv_home).isShown());
    }
}
