/*
 * Shows twelve food icons in a six-column grid of two rows, using the same layout as the other
 * icon pages. initData fills the list of drawable resource ids, and onStart builds a BIconAdapter
 * over it with 2 as its second argument. Tapping an icon makes it the single choice and stores its
 * resource id in mCache under "icon", the key every icon page writes.
 */
package com.example.timeplanning.activity.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.adapter.BIconAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends MyFragment {
    RecyclerView rv_icon;
    BIconAdapter bIconAdapter;
    List<Integer> foodIcons;
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_business;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The RecyclerView is looked up in this page's own view and the adapter is rebuilt on
        // every onStart, so the highlighted choice does not carry over.
        rv_icon = getView().findViewById(R.id.rv_icon);
        // With six columns the twelve icons make two full rows.
        rv_icon.setLayoutManager(new GridLayoutManager(getContext(),6));
        // foodIcons is filled by initData and must exist before this line runs.
        bIconAdapter = new BIconAdapter(foodIcons, 2);
        rv_icon.setAdapter(bIconAdapter);
        // The listener belongs to the freshly built adapter, so it is set again on each onStart.
        bIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bIconAdapter.singleChoose(position);
                // Stores the resource id taken from the adapter's data at the tapped position.
                mCache.put("icon", bIconAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        setFoodData();
    }

    //食物
    private void setFoodData() {
        // Built fresh each time; list order is the order the icons appear in the grid, row by row.
        foodIcons = new ArrayList<>();
        foodIcons.add(R.mipmap.food_one_nor);
        foodIcons.add(R.mipmap.food_two_nor);
        foodIcons.add(R.mipmap.food_thr_nor);
        foodIcons.add(R.mipmap.food_four_nor);
        foodIcons.add(R.mipmap.food_five_nor);
        foodIcons.add(R.mipmap.food_six_nor);
        foodIcons.add(R.mipmap.food_seven_nor);
        foodIcons.add(R.mipmap.food_eight_nor);
        foodIcons.add(R.mipmap.food_nine_nor);
        foodIcons.add(R.mipmap.food_ten_nor);
        foodIcons.add(R.mipmap.food_el_nor);

        foodIcons.add(R.mipmap.food_tw_nor);

    }
}
