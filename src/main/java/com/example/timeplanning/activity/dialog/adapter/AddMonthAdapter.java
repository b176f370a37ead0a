/*
 * Binds each day number to a check box cell in the month dialog's grid, with the checked state of
 * every position held by the RvCommonAdapter base. A tap flips that position's state and rebinds
 * the cell so convert repaints its background. It then notifies changeItemListener if one is set.
 */
package com.example.timeplanning.activity.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.example.timeplanning.R;
import com.example.timeplanning.utils.PerfectClickListener;
import com.example.timeplanning.widget.RvCommonAdapter;
import com.example.timeplanning.widget.ViewHolder;

import java.util.List;

/**
 * Describe:自定义月日期适配器
 *
 */
public class AddMonthAdapter extends RvCommonAdapter<Integer> {
    /**
     * Each convert call overwrites this field with the cell it is binding, and setCheckedBackground
     * styles whatever cell it points to at that moment.
     */
    private CheckBox cb_month;

    public AddMonthAdapter(Context context, List<Integer> mDatas) {
        super(context, R.layout.item_month, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Integer item, int position) {
        cb_month = holder.getView(R.id.cb_month);

        cb_month.setText(item + "");
        // The background follows the stored state for this position, so a recycled cell shows the
        // look of the day it now holds.
        setCheckedBackground(holder, isItemChecked(position));
        holder.setOnClickListener(R.id.cb_month,new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 更新数据
                setItemChecked(position, !isItemChecked(position));

                // 重新更新该条状态
                notifyItemChange(position);

                // 传递给上层接口
                if (changeItemListener != null) {
                    changeItemListener.onChange(position);
                }
            }
        });
    }

    /**
     * Styles the cb_month field rather than the holder, so it must be called straight after
     * convert assigns cb_month for the cell being bound.
     */
    private void setCheckedBackground(ViewHolder holder, boolean isChecked) {
        if (isChecked) {
            cb_month.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
        } else {
            cb_month.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
        }
    }

}
