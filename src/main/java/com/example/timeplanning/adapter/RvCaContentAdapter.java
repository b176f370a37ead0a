package com.example.timeplanning.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;

import java.util.List;

/**
 * Content lines of a plan item, one text row each (item_add_time's tv_select).
 */
public class RvCaContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * @param data the lines; null shows none
     */
    public RvCaContentAdapter(@Nullable List<String> data) {
        // Each row inflates item_add_time and fills only tv_select; the layout's other views keep
        // their XML values.
        super(R.layout.item_add_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select, item);
    }
}
