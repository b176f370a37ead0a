/*
 * Shows icons given as drawable resource ids and highlights one chosen row. Each bind first loads
 * the item through Glide, then, for type 1, sets a fixed image chosen by the row's position: a
 * selected image for the stored position and an unselected image for every other row. singleChoose
 * stores the new position and redraws all rows, which is how the previous highlight is replaced.
 * Only positions 0 to 11 have images; other types or positions keep the Glide-loaded icon.
 */
package com.example.timeplanning.fragment.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Selected position, 0 by default, so row 0 shows its selected image until singleChoose is
     * called.
     */
    private int mPosition;

    /**
     * Picks the image set; only 1 has per-position images, and any other value leaves the
     * Glide-loaded icon as it is.
     */
    int type;

    public IconAdapter(@Nullable List<Integer> data, int type) {
        super(R.layout.item_icon, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView iv_select_icon = helper.getView(R.id.iv_select_icon);
        // mContext is the base adapter's context field; Glide treats an Integer model as a
        // drawable resource id.
        Glide.with(mContext).load(item).into(iv_select_icon);
        // The row index is compared with mPosition and also picks the image, so the image follows
        // list order, not the item value; for example, after singleChoose(3) row 3 gets the fourth
        // selected image and rows 0 to 2 and 4 to 11 get their unselected ones.
        int position = helper.getAdapterPosition();
        if (position == mPosition) {
            switch (type) {
                case 1:
                    // Cases 0 to 11 map to twelve selected images; a position of 12 or more
                    // matches no case and sets nothing.
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.business_one_cov);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.business_two_cov);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.business_thr_cov);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.business_four_cov);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.business_five_cov);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.business_six_cov);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.business_seven_cov);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.business_eight_cov);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.business_nine_cov);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.business_ten_cov);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.business_el_cov);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.business_twelve_cov);
                            break;
                    }
                    break;
            }
        } else {
            // Same position mapping as above but with the unselected images, so a row switches
            // back when the selection moves away from it.
            switch (type) {
                case 1:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.business_one_nor);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.business_two_nor);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.business_thr_nor);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.business_four_nor);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.business_five_nor);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.business_six_nor);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.business_seven_nor);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.business_eight_nor);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.business_nine_nor);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.business_ten_nor);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.business_el_nor);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.business_twelve_nor);
                            break;
                    }
                    break;
            }

        }
    }

    //将刷新方法封装
    public void singleChoose(int position) {
        // Any int is accepted; a value outside 0 to itemCount minus 1, such as -1, leaves no row
        // selected.
        mPosition = position;
        // A full redraw rebinds every row, clearing the old highlight and drawing the new one,
        // including rows whose state did not change.
        notifyDataSetChanged();
    }
}
