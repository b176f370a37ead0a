/*
 * Binds color strings to swatch items and marks the single chosen swatch with a check icon. The
 * caller changes the choice through singleChoose, which redraws every row so the old mark clears
 * and the new one appears.
 */
package com.example.timeplanning.fragment.dialog.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;

import java.util.List;

public class DialogColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected index; it starts at 0, so the first swatch is marked until singleChoose is called.
     */
    private int mPosition;

    public DialogColorAdapter(@Nullable List<String> data) {
        super(R.layout.item_color, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_color = helper.getView(R.id.iv_color);
        LinearLayout ll_color = helper.getView(R.id.ll_color);
        helper.addOnClickListener(R.id.ll_color);
        // Color.parseColor needs a form such as "#RRGGBB" and throws IllegalArgumentException on
        // anything it cannot parse.
        ll_color.setBackgroundColor(Color.parseColor(item));
        int position = helper.getAdapterPosition();
        // Views are recycled, so the other branch must clear the icon; resource 0 removes an image
        // left over from a reused row.
        if (position == mPosition) {
            //更改状态
            iv_color.setImageResource(R.mipmap.select_icon);
        } else {
            //更改状态
            iv_color.setImageResource(0);
        }
    }

    //将刷新方法封装
    public void singleChoose(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
