package com.example.timeplanning.activity.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.adapter.BIconAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon page for the animal set; the selected icon's resource id goes into the shared cache under
 * "icon".
 */
public class AnimalFragment extends MyFragment {
    RecyclerView rv_icon;
    BIconAdapter bIconAdapter;
    List<Integer> animalIcons;
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_business;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The grid is looked up in the fragment view, not the activity, and gets a new adapter
        // on every onStart, which drops any earlier single choice shown.
        rv_icon = getView().findViewById(R.id.rv_icon);
        rv_icon.setLayoutManager(new GridLayoutManager(getContext(),6));
        // animalIcons comes from initData, which has to run before onStart.
        bIconAdapter = new BIconAdapter(animalIcons, 5);
        rv_icon.setAdapter(bIconAdapter);
        bIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bIconAdapter.singleChoose(position);
                // The cache gets the drawable resource id boxed as Integer, which is Serializable.
                mCache.put("icon", bIconAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        setAnimalData();
    }
    /**
     * 动物
     */
    private void setAnimalData() {
        animalIcons = new ArrayList<>();
        animalIcons.add(R.mipmap.animal_one_nor);
        animalIcons.add(R.mipmap.animal_two_nor);
        animalIcons.add(R.mipmap.animal_thr_nor);
        animalIcons.add(R.mipmap.animal_four_nor);
        animalIcons.add(R.mipmap.animal_five_nor);
        animalIcons.add(R.mipmap.animal_six_nor);
        animalIcons.add(R.mipmap.animal_se_nor);
        animalIcons.add(R.mipmap.animal_eight_nor);
        animalIcons.add(R.mipmap.animal_nine_nor);
        animalIcons.add(R.mipmap.animal_ten_nor);
        animalIcons.add(R.mipmap.animal_el_nor);
        animalIcons.add(R.mipmap.animal_tw_nor);
    }
}
