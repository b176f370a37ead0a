/*
 * Binds HomeTopBean items to item_edit_list rows, with the item's image in iv_day and its title in
 * tv_day. Taps on ll_item and rl_gb are only registered as child clicks, so the owning screen's
 * item-child-click listener decides what each one does.
 */
package com.example.timeplanning.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeTopBean;

import java.util.List;

public class EditListAdapter extends BaseQuickAdapter<HomeTopBean, BaseViewHolder> {

    public EditListAdapter(@Nullable List<HomeTopBean> data) {
        super(R.layout.item_edit_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean item) {
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.rl_gb);

        helper.setImageResource(R.id.iv_day, item.getImg());
        helper.setText(R.id.tv_day, item.getTitle());

    }
}
