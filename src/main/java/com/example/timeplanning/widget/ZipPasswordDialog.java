package com.example.timeplanning.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether the user wants to watch a rewarded video for more free uses.
 */
public class ZipPasswordDialog {

    /**
     * Told that the user chose to watch; no password is asked here, so it always gets "".
     */
    public interface OnConfirmListener {
        void onConfirmClick(String password);
    }

    /**
     * Shows the offer in context (an AppCompat-themed activity); "观看" calls listener, "取消"
     * just closes it.
     */
    public void showAd(Context context, final OnConfirmListener listener) {
        // Built and shown on each call. Nothing keeps the dialog, so two calls open two dialogs.
        new AlertDialog.Builder(context)
                .setTitle("免费次数")
                .setMessage("观看激励视频可增加2次使用次数")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("观看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes first, whether or not a listener was given.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick("");
                        }
                    }
                })
                .show();
    }
}
