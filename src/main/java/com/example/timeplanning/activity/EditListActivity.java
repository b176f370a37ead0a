/*
 * Loads every HomeTopBean row from the greenDAO session into a list and keeps the list and the
 * table in step. A delete removes the row from both. An edit is done on EditTopMenuActivity, which
 * gets the bean in a Bundle under "homeTopBean". The DAO and the adapter are fields because the
 * click handler and onResume both use them.
 */
package com.example.timeplanning.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.adapter.EditListAdapter;
import com.example.timeplanning.databinding.ActivityEditListBinding;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.HomeTopBeanDao;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.viewModel.EditListViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * Lists every stored HomeTopBean: a row (ll_item) opens EditTopMenuActivity on it, rl_gb deletes
 * it, iv_back leaves. The list is reloaded each time the page comes back.
 */
public class EditListActivity extends BaseActivity<ActivityEditListBinding, EditListViewModel> {
    private HomeTopBeanDao homeTopBeanDao;
    private EditListAdapter editListAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_list;
    }

    @Override
    public int initVariableId() {
        // The id is passed as a bare number, so it has to change whenever the id of the layout's
        // variable changes.
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        homeTopBeanDao = BaseApplication.getApplication().getDaoSession().getHomeTopBeanDao();
        binding.rvEditList.setLayoutManager(new LinearLayoutManager(this));
        // An empty table simply shows an empty list.
        editListAdapter = new EditListAdapter(homeTopBeanDao.loadAll());
        binding.rvEditList.setAdapter(editListAdapter);
        editListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's live list, which remove() shrinks, so after
                // earlier deletions position still points at the row that was tapped.
                HomeTopBean homeTopBean = editListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        Bundle bundle = new Bundle();
                        // The key "homeTopBean" is the one the receiving screen has to read the
                        // bean under.
                        bundle.putSerializable("homeTopBean", homeTopBean);
                        JumpUtils.jump(EditListActivity.this, EditTopMenuActivity.class, bundle);
                        break;
                    case R.id.rl_gb:
                        // The row is deleted from the table before it leaves the adapter, so a
                        // failing delete leaves the row on screen instead of hiding a row that
                        // still exists.
                        homeTopBeanDao.delete(homeTopBean);
                        editListAdapter.remove(position);
                        break;
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.exitActivity(EditListActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setNewData replaces the whole list, so rows added, edited or deleted on other screens
        // show up, and any position held from before no longer applies.
        editListAdapter.setNewData(homeTopBeanDao.loadAll());
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
