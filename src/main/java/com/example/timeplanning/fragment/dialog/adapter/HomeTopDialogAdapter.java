/*
 * Binds each top item: its title text, an image that Glide loads from the item's image source, and
 * a rounded background filled with the item's color string.
 */
package com.example.timeplanning.fragment.dialog.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.utils.ShapeUtils;

import java.util.List;

public class HomeTopDialogAdapter extends BaseQuickAdapter<HomeTopBean, BaseViewHolder> {
    Context mContext;

    public HomeTopDialogAdapter(Context context, @Nullable List<HomeTopBean> data) {
        super(R.layout.item_home_top, data);
        // Glide.with uses this context to scope the image loads started in convert.
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_img));
        LinearLayout ll_top_item = helper.getView(R.id.ll_top_item);
        // Radius 12, filled, no stroke; the color string goes through Color.parseColor, so it must
        // be a valid form such as "#RRGGBB".
        ll_top_item.setBackground(ShapeUtils.getRoundRectDrawable(12, item.getColor(), true, 0));

    }


}
