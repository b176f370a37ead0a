package com.example.timeplanning.widget;

import android.content.Context;

/**
 * One action of a TitlePopup, shown by its title.
 */
public class ActionItem {
    private final String title;

    /**
     * @param context the context the popup is shown in
     */
    public ActionItem(Context context, String title) {
        // Only the title is kept; the context is not stored.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
