package com.example.timeplanning.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.timeplanning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing its actions one under another below an anchor view. Tapping an action hands it
 * and its position (in the order added) to the OnItemOnClickListener and closes the popup.
 */
public class TitlePopup extends PopupWindow {
    private final Context mContext;
    private final List<ActionItem> actions = new ArrayList<>();
    private final LinearLayout listView;
    private OnItemOnClickListener itemOnClickListener;

    /**
     * Told which action was tapped.
     */
    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    /**
     * @param width  popup width in pixels, or a ViewGroup.LayoutParams size such as WRAP_CONTENT (-2)
     * @param height popup height in pixels, or a ViewGroup.LayoutParams size
     */
    public TitlePopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        // Focusable lets the popup take the back key and close on it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is what lets a touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        setContentView(listView);
    }

    public void addAction(ActionItem action) {
        if (action != null) {
            actions.add(action);
        }
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.itemOnClickListener = listener;
    }

    /**
     * Shows the actions just below anchor.
     */
    public void show(View anchor) {
        // Rows are rebuilt on each show, so actions added after an earlier show appear too.
        populateActions();
        showAsDropDown(anchor);
    }

    private void populateActions() {
        // Clearing first keeps repeated shows from stacking duplicate rows.
        listView.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < actions.size(); i++) {
            // Copied into finals so each click listener keeps its own index and item.
            final int position = i;
            final ActionItem action = actions.get(i);
            TextView item = new TextView(mContext);
            item.setText(action.getTitle());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(mContext.getResources().getColor(R.color.txtSuperColor));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(dp(16), padding, dp(16), padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs, even when no listener is set.
                    dismiss();
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onItemClick(action, position);
                    }
                }
            });
            listView.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        // Rounds down: 12 dp at density 1.5 is 18 px; 12 dp at 2.75 is 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
