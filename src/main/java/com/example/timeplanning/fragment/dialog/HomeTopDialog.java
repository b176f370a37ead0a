/*
 * Bottom-anchored dialog that shows the stored top entries from the application's DAO session in a
 * horizontal list. On the first display, tracked by a shared-preferences flag, three default
 * entries are inserted before the list is loaded. Tapping an entry passes it to the registered
 * CallBack and closes the dialog. The edit icon and a footer row open editing activities, and the
 * close icon just dismisses.
 */
package com.example.timeplanning.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.EditListActivity;
import com.example.timeplanning.activity.EditTopMenuActivity;
import com.example.timeplanning.dialog.BaseNiceDialog;
import com.example.timeplanning.dialog.ViewHolder;
import com.example.timeplanning.fragment.dialog.adapter.HomeTopDialogAdapter;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.HomeTopBeanDao;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTopDialog extends BaseNiceDialog implements View.OnClickListener{
    Context mContext;
    private RecyclerView rv_top;
    ImageView iv_dismiss,iv_edit;
    List<HomeTopBean> entries = new ArrayList<>();
    HomeTopDialogAdapter topDialogAdapter;//topDialog适配器
    private HomeTopBeanDao homeTopBeanDao;
    /**
     * Receives the tapped entry; it is called directly on item click, so setOnCallBackListener
     * must be called before the dialog is shown.
     */
    HomeTopDialog.CallBack callBack;

    public void setOnCallBackListener(HomeTopDialog.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host to receive the entry the user picked, after which the dialog
     * dismisses itself.
     */
    public interface CallBack {
        void sendMsg(HomeTopBean homeTopBean);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_top;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (null != window){
            window.setGravity(Gravity.BOTTOM);//设置dialog的位置
            window.setWindowAnimations(R.style.DefaultAnimation);//设置dialog的动画
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        rv_top = holder.getView(R.id.rv_top);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_top.setLayoutManager(linearLayoutManager);
        iv_dismiss = holder.getView(R.id.iv_dismiss);
        iv_dismiss.setOnClickListener(this);
        iv_edit = holder.getView(R.id.iv_edit);
        iv_edit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Casting getContext() requires the dialog to be hosted by an AppCompatActivity;
                // the dialog then dismisses itself after starting the jump.
                JumpUtils.jump((AppCompatActivity) getContext(), EditListActivity.class,null);
                dismiss();
            }
        });
        homeTopBeanDao = BaseApplication.getApplication().getDaoSession().getHomeTopBeanDao();
        // The flag in this preference file defaults to true, so seeding runs only until the flag
        // has been written as false.
        SharedPreferences pref = getContext().getSharedPreferences("myActivityName", Activity.MODE_PRIVATE);    //首次打开时写入默认数据
        Boolean isFirstIn = pref.getBoolean("isFirst", true);
        if (isFirstIn) {
            // Defaults are inserted before the flag is cleared, so if the insert throws, the flag
            // stays true and seeding is tried again on the next open. commit writes synchronously,
            // so the flag is stored before this method continues.
            getData();
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("isFirst", false);
            editor.commit();
        }
        // Loading after seeding means the first display already contains the three defaults; later
        // opens show whatever rows the table holds at that time.
        topDialogAdapter = new HomeTopDialogAdapter(getContext(),homeTopBeanDao.loadAll());
        rv_top.setAdapter(topDialogAdapter);
        //recyclerView点击事件的使用
        topDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list, which holds the rows from loadAll;
                // the footer is not part of that list.
                HomeTopBean homeTopBean = topDialogAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("homeTopBean",homeTopBean);
                callBack.sendMsg(homeTopBean);
                dismiss();
            }
        });
        // The footer is added after the data, so it appears after the last entry of the horizontal
        // list.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.home_top_footer, null);
        topDialogAdapter.addFooterView(footerView);
        LinearLayout ll_top_footer = footerView.findViewById(R.id.ll_top_footer);
        ll_top_footer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump((AppCompatActivity) getContext(), EditTopMenuActivity.class,null);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Builds three default entries into the entries field and stores them with insertInTx, which
     * writes the batch in one transaction; it runs only on the first display.
     */
    private void getData(){
        HomeTopBean homeTopBean1 = new HomeTopBean();
        homeTopBean1.setImg(R.mipmap.jintian_icon);
        homeTopBean1.setTitle("今天");homeTopBean1.setColor("#DEF4E9");
        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setImg(R.mipmap.woshou_icon);
        homeTopBean2.setTitle("工作");homeTopBean2.setColor("#DEF2F4");
        HomeTopBean homeTopBean3 = new HomeTopBean();
        homeTopBean3.setImg(R.mipmap.dunpai_icon);
        homeTopBean3.setTitle("个人备忘");homeTopBean3.setColor("#F6EEEF");
        entries.add(homeTopBean1);entries.add(homeTopBean2);entries.add(homeTopBean3);
        homeTopBeanDao.insertInTx(entries);
    }
}
