/*
 * Shows each AddTimeBean as a time label in an item_add_time row. Hour and minute are joined by a
 * colon with no zero padding, so hour 9 and minute 5 appear as "9:5".
 */
package com.example.timeplanning.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;
import com.example.timeplanning.model.AddTimeBean;

import java.util.List;

public class EditSubAddTimeAdapter extends BaseQuickAdapter<AddTimeBean, BaseViewHolder> {

    public EditSubAddTimeAdapter(@Nullable List<AddTimeBean> data) {
        super(R.layout.item_add_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTimeBean item) {
        helper.setText(R.id.tv_select, item.getHourOfDay() + ":" + item.getMinute());
    }
}
