package com.example.timeplanning.fragment.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeMoveBean;

import java.util.List;

/**
 * Move targets of HomeMoveDialog, each shown like a HomeTopDialog entry: icon and title, the
 * chosen target's title in the accent colour.
 */
public class HomeMoveAdapter extends BaseQuickAdapter<HomeMoveBean, BaseViewHolder> {

    /**
     * Reuses the HomeTopDialog row layout. BaseQuickAdapter swaps a null list for an empty one.
     */
    public HomeMoveAdapter(@Nullable List<HomeMoveBean> data) {
        super(R.layout.item_home_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMoveBean item) {
        // getImg must be a drawable resource id.
        helper.setImageResource(R.id.iv_img, item.getImg());
        helper.setText(R.id.tv_title, item.getTitle());
        // Both branches set the colour, so a recycled row does not keep the chosen look.
        TextView tv_title = helper.getView(R.id.tv_title);
        // mContext is set by BaseQuickAdapter when the row view is created.
        tv_title.setTextColor(mContext.getResources()
                .getColor(item.getIsSelect() ? R.color.colorAccent : R.color.txtSuperColor));
    }
}
