package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Jumps to other apps.
 */
public class JumpUtils {

    private final Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens a QQ chat with the given QQ number; toasts when QQ is not installed.
     */
    public void jumpQQ(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // Starting an activity from a context that is not an Activity needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装QQ");
        }
    }
}
