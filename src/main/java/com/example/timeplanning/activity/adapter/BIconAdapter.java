/*
 * Binds a row of icons in which one position can be marked as chosen. Each Integer item is handed
 * to Glide as the image to load. A fixed mipmap is then set from the pair of type (1 to 5) and
 * adapter position (0 to 11): the "_cov" variant for the chosen row and the "_nor" variant for all
 * others. The two methods share one piece of state, mPosition: singleChoose writes it and rebinds
 * every row, and convert reads it on each bind, so a change of choice redraws both the old and the
 * new row.
 */
package com.example.timeplanning.activity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.R;

import java.util.List;

/**
 * Every row inflates item_icon. type is fixed at construction and picks which of five mipmap
 * families the rows use. The data list decides how many rows exist and what Glide loads for each
 * one, but not which mipmap is set afterwards, because that depends only on type and position.
 */
public class BIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Adapter position of the chosen row, compared on every bind; -1 means nothing has been chosen
     * yet, so on first display every bound row takes the "_nor" branch.
     */
    private int mPosition = -1;

    /**
     * Family selector read on every bind; cases 1 to 5 use the mipmaps prefixed business, food,
     * mood, botany and animal. Any other value matches no case, so no mipmap is set: a plain row
     * keeps only the Glide load, and the chosen row, whose load is cleared, is left empty.
     */
    int type;

    /**
     * type is stored without a range check; a value outside 1 to 5 is accepted here and only shows
     * up at bind time as rows with no mipmap.
     */
    public BIconAdapter(@Nullable List<Integer> data, int type) {
        // iv_select_icon, inside item_icon, is the only view convert touches.
        super(R.layout.item_icon, data);
        this.type = type;
    }

    /**
     * BaseQuickAdapter calls this once for each row it binds, which after singleChoose means every
     * row. The image is chosen from type and position alone, so item matters only for the Glide
     * load that comes first. Rows at position 12 or beyond match no inner case and keep just that
     * load.
     */
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Both the Glide load and the setImageResource calls below target this single view, and
        // the image last applied to it is the one the row shows.
        ImageView iv_select_icon = helper.getView(R.id.iv_select_icon);
        // Glide treats the Integer item as a resource id and loads it into the view, with the
        // request tied to the lifecycle of mContext.
        Glide.with(mContext).load(item).into(iv_select_icon);
        // The position is read from the holder at bind time rather than cached, because
        // singleChoose rebinds every row and positions shift when the data changes. If the holder
        // is not bound to an adapter position this is -1, and with mPosition at its initial -1 the
        // chosen branch is taken. No inner case matches -1, so no mipmap is set and, with the Glide
        // load dropped there, the row stays empty.
        int position=helper.getAdapterPosition() ;
        // The chosen position shows the "_cov" icon variant, all others the "_nor" one
        if (position == mPosition) {
            // The chosen row drops its Glide load, which would otherwise land after the "_cov"
            // image is set below and cover it with the plain item.
            Glide.clear(iv_select_icon);
            // Chosen branch: type picks the family and position picks one of twelve "_cov" icons,
            // with position 0 mapping to the "one" image. Example: type 3 and mPosition 4 give the
            // row at position 4 mood_five_cov, while all the other mood rows go to the else
            // branch.
            switch (type) {
                // Family 1: positions 0 to 11 map in order to business_one_cov through
                // business_twelve_cov. The name at position 11 is spelled out in full here, while
                // most other families use a short form there.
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

                    // Without this break, control would fall into case 2 and, for the same
                    // position, overwrite the business icon with the food one; every family case
                    // needs its own break for the same reason.
                    break;
                // Family 2 keeps the same position order with the food_ prefix, ending in
                // food_el_cov and food_tw_cov. Each name must stay paired with its food_ "_nor"
                // counterpart in the else branch, or a row would change picture, not just state,
                // when chosen.
                case 2:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.food_one_cov);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.food_two_cov);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.food_thr_cov);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.food_four_cov);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.food_five_cov);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.food_six_cov);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.food_seven_cov);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.food_eight_cov);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.food_nine_cov);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.food_ten_cov);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.food_el_cov);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.food_tw_cov);
                            break;
                    }

                    break;
                // Family 3 has the same layout with the mood_ prefix. Example: with type 3 and
                // singleChoose(11), the last row switches from mood_tw_nor to mood_tw_cov.
                case 3:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.mood_one_cov);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.mood_two_cov);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.mood_thr_cov);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.mood_four_cov);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.mood_five_cov);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.mood_six_cov);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.mood_seven_cov);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.mood_eight_cov);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.mood_nine_cov);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.mood_ten_cov);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.mood_el_cov);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.mood_tw_cov);
                            break;
                    }

                    break;
                // Family 4: the "_cov" names for positions 10 and 11 end in el and tw, while the
                // else branch uses botany_eleven_nor and botany_twelve_nor for the same rows. A
                // rename on either side has to be matched by hand in the other branch.
                case 4:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.botany_one_cov);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.botany_two_cov);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.botany_thr_cov);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.botany_four_cov);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.botany_five_cov);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.botany_six_cov);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.botany_seven_cov);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.botany_eight_cov);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.botany_nine_cov);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.botany_ten_cov);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.botany_el_cov);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.botany_tw_cov);
                            break;

                    }

                    break;
                // Family 5: position 6 uses animal_se_cov, paired with animal_se_nor below; the
                // other positions follow the same order as the other families.
                case 5:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.animal_one_cov);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.animal_two_cov);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.animal_thr_cov);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.animal_four_cov);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.animal_five_cov);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.animal_six_cov);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.animal_se_cov);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.animal_eight_cov);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.animal_nine_cov);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.animal_ten_cov);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.animal_el_cov);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.animal_tw_cov);
                            break;


                    }

                    break;
            }


        } else {
            // Every row except the chosen one takes this branch, including all rows while
            // mPosition is still -1. It mirrors the chosen branch case by case with "_nor" names.
            // Example: type 1 after singleChoose(2) gives business_one_nor at position 0 and
            // business_thr_nor at position 3, while position 2 got business_thr_cov above.
            switch (type) {
                // Family 1 "_nor" icons, positions 0 to 11, in the same order as the "_cov" list
                // above.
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
                    // Family breaks are needed here too; without them a business row would fall
                    // into case 2 and end with a food icon.
                    break;
                // Family 2 "_nor" icons; the short el and tw names at positions 10 and 11 match
                // those of the "_cov" list.
                case 2:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.food_one_nor);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.food_two_nor);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.food_thr_nor);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.food_four_nor);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.food_five_nor);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.food_six_nor);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.food_seven_nor);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.food_eight_nor);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.food_nine_nor);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.food_ten_nor);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.food_el_nor);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.food_tw_nor);
                            break;
                    }

                    break;
                // Family 3 "_nor" icons, one for each of the twelve positions used by the chosen
                // branch.
                case 3:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.mood_one_nor);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.mood_two_nor);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.mood_thr_nor);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.mood_four_nor);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.mood_five_nor);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.mood_six_nor);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.mood_seven_nor);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.mood_eight_nor);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.mood_nine_nor);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.mood_ten_nor);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.mood_el_nor);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.mood_tw_nor);
                            break;
                    }
                    break;
                // Family 4 "_nor" icons; positions 10 and 11 use the long names botany_eleven_nor
                // and botany_twelve_nor.
                case 4:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.botany_one_nor);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.botany_two_nor);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.botany_thr_nor);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.botany_four_nor);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.botany_five_nor);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.botany_six_nor);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.botany_seven_nor);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.botany_eight_nor);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.botany_nine_nor);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.botany_ten_nor);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.botany_eleven_nor);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.botany_twelve_nor);
                            break;

                    }
                    break;
                // Family 5 "_nor" icons, with position 6 named animal_se_nor to match
                // animal_se_cov.
                case 5:
                    switch (position) {
                        case 0:
                            iv_select_icon.setImageResource(R.mipmap.animal_one_nor);
                            break;
                        case 1:
                            iv_select_icon.setImageResource(R.mipmap.animal_two_nor);
                            break;
                        case 2:
                            iv_select_icon.setImageResource(R.mipmap.animal_thr_nor);
                            break;
                        case 3:
                            iv_select_icon.setImageResource(R.mipmap.animal_four_nor);
                            break;
                        case 4:
                            iv_select_icon.setImageResource(R.mipmap.animal_five_nor);
                            break;
                        case 5:
                            iv_select_icon.setImageResource(R.mipmap.animal_six_nor);
                            break;
                        case 6:
                            iv_select_icon.setImageResource(R.mipmap.animal_se_nor);
                            break;
                        case 7:
                            iv_select_icon.setImageResource(R.mipmap.animal_eight_nor);
                            break;
                        case 8:
                            iv_select_icon.setImageResource(R.mipmap.animal_nine_nor);
                            break;
                        case 9:
                            iv_select_icon.setImageResource(R.mipmap.animal_ten_nor);
                            break;
                        case 10:
                            iv_select_icon.setImageResource(R.mipmap.animal_el_nor);
                            break;
                        case 11:
                            iv_select_icon.setImageResource(R.mipmap.animal_tw_nor);
                            break;

                    }
                    break;
            }

        }


    }

    /**
     * Marks one adapter position as chosen. The argument is compared directly with adapter
     * positions in convert, so it is 0-based. Passing a value at or past the row count leaves
     * every bound row on its "_nor" icon. Calling it again with the current value still rebinds
     * every row.
     */
    public void singleChoose(int position) {
        // Only this field changes. The previously chosen row learns it is no longer chosen only
        // through the rebind that follows, since its old position is not kept anywhere.
        mPosition = position;
        // Rebinds every row rather than just the old and new positions, so the previous choice
        // reverts to its "_nor" icon without this method having to track which row that was.
        // Without this call, no row would redraw until it is bound again.
        notifyDataSetChanged();

    }
}
