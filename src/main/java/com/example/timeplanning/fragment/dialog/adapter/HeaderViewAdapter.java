/*
 * Binds each entry's title into a header item and registers the delete icon as a child click
 * target, so the owning screen handles removal through the adapter's child click listener.
 */
package com.example.timeplanning.fragment.dialog.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeDummyEntry;

import java.util.List;

public class HeaderViewAdapter extends BaseQuickAdapter<HomeDummyEntry, BaseViewHolder> {
    public HeaderViewAdapter(@Nullable List<HomeDummyEntry> data) {
        super(R.layout.item_header_view, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDummyEntry item) {
        BaseApplication.getApplication().getDaoSession().getHomeDummyEntryDao();
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.iv_Delete);

    }

}
