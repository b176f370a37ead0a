/*
 * Shows twelve plant icons as a six-column grid of two rows, using the same layout as the other
 * icon pages. initData builds the list of drawable resource ids, and onStart wraps it in a
 * BIconAdapter. A tap marks that icon as the single choice and stores its resource id in mCache
 * under the key "icon", the same key the other icon pages write.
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

public class BotanyFragment extends MyFragment {
    RecyclerView rv_icon;
    BIconAdapter bIconAdapter;
    List<Integer> botanyIcons;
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
        rv_icon.setLayoutManager(new GridLayoutManager(getContext(),6));
        // botanyIcons is filled by initData and must exist before this line runs.
        bIconAdapter = new BIconAdapter(botanyIcons, 4);
        rv_icon.setAdapter(bIconAdapter);
        // The listener is attached to each new adapter, since the previous adapter is replaced
        // along with its listener.
        bIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bIconAdapter.singleChoose(position);
                // The id is read from the adapter's own data so it matches the position the click
                // reports.
                mCache.put("icon", bIconAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        setBotanyData();
    }

    //植物
    private void setBotanyData() {
        // A new list on each call; the order here is the grid order, left to right and then down,
        // with the first six on the top row.
        botanyIcons = new ArrayList<>();
        botanyIcons.add(R.mipmap.botany_one_nor);
        botanyIcons.add(R.mipmap.botany_two_nor);
        botanyIcons.add(R.mipmap.botany_thr_nor);
        botanyIcons.add(R.mipmap.botany_four_nor);
        botanyIcons.add(R.mipmap.botany_five_nor);
        botanyIcons.add(R.mipmap.botany_six_nor);
        botanyIcons.add(R.mipmap.botany_seven_nor);
        botanyIcons.add(R.mipmap.botany_eight_nor);
        botanyIcons.add(R.mipmap.botany_nine_nor);
        botanyIcons.add(R.mipmap.botany_ten_nor);
        botanyIcons.add(R.mipmap.botany_eleven_nor);
        botanyIcons.add(R.mipmap.botany_twelve_nor);
    }
}
