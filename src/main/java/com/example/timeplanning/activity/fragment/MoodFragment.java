/*
 * Shows twelve mood icons in a six-column grid of two rows, using the same layout as the other
 * icon pages. initData fills the drawable resource id list, and onStart builds a BIconAdapter on
 * it with 3 as the second argument. A tap makes that icon the single choice and writes its
 * resource id to mCache under "icon", the key each icon page uses.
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

public class MoodFragment extends MyFragment {
    RecyclerView rv_icon;
    BIconAdapter bIconAdapter;
    List<Integer> moodIcons;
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
        // Six columns lay the twelve icons out in two full rows.
        rv_icon.setLayoutManager(new GridLayoutManager(getContext(),6));
        // moodIcons is filled by initData and must exist before this line runs.
        bIconAdapter = new BIconAdapter(moodIcons, 3);
        rv_icon.setAdapter(bIconAdapter);
        // The new adapter gets its own listener; the one on the previous adapter is not carried
        // over.
        bIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bIconAdapter.singleChoose(position);
                // The resource id comes from the adapter's data at the tapped position, so it
                // matches the highlighted cell.
                mCache.put("icon", bIconAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        setMoodData();
    }

    //心情
    private void setMoodData() {
        // A new list on each call, in grid order, so the seventh id starts the second row.
        moodIcons = new ArrayList<>();
        moodIcons.add(R.mipmap.mood_one_nor);
        moodIcons.add(R.mipmap.mood_two_nor);
        moodIcons.add(R.mipmap.mood_thr_nor);
        moodIcons.add(R.mipmap.mood_four_nor);
        moodIcons.add(R.mipmap.mood_five_nor);
        moodIcons.add(R.mipmap.mood_six_nor);
        moodIcons.add(R.mipmap.mood_seven_nor);
        moodIcons.add(R.mipmap.mood_eight_nor);
        moodIcons.add(R.mipmap.mood_nine_nor);
        moodIcons.add(R.mipmap.mood_ten_nor);
        moodIcons.add(R.mipmap.mood_el_nor);
        moodIcons.add(R.mipmap.mood_tw_nor);
    }
}
