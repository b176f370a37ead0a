package com.example.timeplanning.widget;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of RvCommonAdapter: finds (and caches) the row's views by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with the given id in this row, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id caches null, and get returns null for it, so each later call searches
            // the row again.
            views.put(viewId, view);
        }
        // The cast is unchecked. A wrong T fails with ClassCastException where the caller assigns
        // the result.
        return (T) view;
    }

    public ViewHolder setText(@IdRes int viewId, String text) {
        TextView view = getView(viewId);
        // Throws NullPointerException if the row has no view with viewId.
        view.setText(text);
        return this;
    }

    public ViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
