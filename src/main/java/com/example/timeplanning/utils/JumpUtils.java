package com.example.timeplanning.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Starts and closes the app's screens.
 */
public class JumpUtils {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private JumpUtils() {
    }

    /**
     * Opens cls from activity, handing over bundle as the extras when it is not null.
     */
    public static void jump(AppCompatActivity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Closes activity.
     */
    public static void exitActivity(Activity activity) {
        // Ends this screen. Control returns to whatever is below it on the back stack.
        activity.finish();
    }
}
