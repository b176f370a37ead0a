/*
 * Binds a row of icons in which one position is marked as chosen, handling only type 1. Glide
 * loads each Integer item as a resource into the row's image. A business_ mipmap is then set by
 * position: "_cov" for the chosen row and "_nor" for every other row. singleChoose writes
 * mPosition and rebinds every row, and that rebind is what moves the chosen image.
 */
package com.example.timeplanning.activity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;

import java.util.List;

public class FoodIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Never initialised, so it starts at 0. Before any call to singleChoose, the row at position 0
     * already shows business_one_cov when type is 1.
     */
    private int mPosition;
    /**
     * Only the value 1 is handled in convert. Any other value matches no case, so no mipmap is set
     * and each row shows only what Glide loads for its item.
     */
    int type;

    public FoodIconAdapter(@Nullable List<Integer> data, int type) {
        super(R.layout.item_icon, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView iv_select_icon = helper.getView(R.id.iv_select_icon);
        Glide.with(mContext).load(item).into(iv_select_icon);
        // Read from the holder on each bind, so after notifyDataSetChanged every row compares its
        // current position with mPosition.
        int position=helper.getAdapterPosition() ;
        // The chosen position shows the "_cov" icon variant, all others the "_nor" one
        if (position == mPosition) {
            // Example: type 1 with mPosition 3 gives the row at position 3 business_four_cov. A
            // chosen position of 12 or more matches no case, so that row keeps only its Glide
            // load.
            switch (type) {
                case 1:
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
            // Every row except the chosen one gets a business_ "_nor" icon in the same 0 to 11
            // order, with position 0 getting business_one_nor and position 11 getting
            // business_twelve_nor.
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

    /**
     * Takes a 0-based adapter position that is compared with each row's position on its next bind.
     * Passing a value past the last row leaves no bound row chosen.
     */
    public void singleChoose(int position) {
        mPosition = position;
        // Rebinding every row is what turns the previously chosen row back to its "_nor" icon,
        // because its old position is not stored.
        notifyDataSetChanged();

    }
}
