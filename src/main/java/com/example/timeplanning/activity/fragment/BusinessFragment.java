/*
 * Shows twelve business icons in a six-column grid, using the same layout as the other icon pages.
 * initData builds the drawable resource id list first, and onStart turns it into a BIconAdapter
 * whose second argument here is 1. A tap makes that icon the single choice and puts its resource
 * id into mCache under "icon", the key each of the icon pages writes.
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

public class BusinessFragment extends MyFragment {
    RecyclerView rv_icon;
    BIconAdapter bIconAdapter;
    List<Integer> businessIcons;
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
        // Six columns, so the twelve icons fall into two full rows.
        rv_icon.setLayoutManager(new GridLayoutManager(getContext(),6));
        // businessIcons is filled by initData and must exist before this line runs.
        bIconAdapter = new BIconAdapter(businessIcons, 1);
        rv_icon.setAdapter(bIconAdapter);
        // Each rebuilt adapter needs its own listener, because the one set on the previous adapter
        // goes with it.
        bIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bIconAdapter.singleChoose(position);
                // The tapped cell's resource id goes into the cache, read from the adapter's data
                // at the clicked position.
                mCache.put("icon", bIconAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        setBusinessData();
    }


    /**
     * 事务
     */
    private void setBusinessData() {
        // Replaced on every call, so running initData again starts from an empty list rather than
        // appending twelve more ids.
        businessIcons = new ArrayList<>();
        businessIcons.add(R.mipmap.business_one_nor);
        businessIcons.add(R.mipmap.business_two_nor);
        businessIcons.add(R.mipmap.business_thr_nor);
        businessIcons.add(R.mipmap.business_four_nor);
        businessIcons.add(R.mipmap.business_five_nor);
        businessIcons.add(R.mipmap.business_six_nor);
        businessIcons.add(R.mipmap.business_seven_nor);
        businessIcons.add(R.mipmap.business_eight_nor);
        businessIcons.add(R.mipmap.business_nine_nor);
        businessIcons.add(R.mipmap.business_ten_nor);
        businessIcons.add(R.mipmap.business_el_nor);
        businessIcons.add(R.mipmap.business_twelve_nor);
    }
}
