package com.example.timeplanning.dialog;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * Finds (and caches) the views of a BaseNiceDialog's layout by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        this.convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * The view with the given id in the layout, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // Each id is looked up at most once while it is found. Later calls come from the cache.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id stores null, which get cannot tell from absent, so it is searched again
            // on every call.
            views.put(viewId, view);
        }
        // Unchecked. A wrong T fails with ClassCastException where the caller assigns the result.
        return (T) view;
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // An id not in the layout throws NullPointerException here.
        getView(viewId).setOnClickListener(listener);
    }
}
