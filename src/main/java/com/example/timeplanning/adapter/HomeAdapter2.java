/*
 * Binds HomeListBean items to item_home rows as HomeAdapter does, but on BaseQuickAdapter and
 * without handling taps itself. Each bind sets the icon, title, priority label, a date and
 * notice-time line and a nested content list. It then applies either the completed styling or, for
 * unfinished rows, the priority styling again. Taps on ll_item, iv_Delete, iv_UnRead and iv_Select
 * are only registered as child clicks, so the owning screen's item-child-click listener decides
 * what they do, including any database write.
 */
package com.example.timeplanning.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.db.HomeListBeanDao;

import java.util.List;

/**
 * description：首页主页面
 */
public class HomeAdapter2 extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    private int mPosition = -1;
    /**
     * These view fields are overwritten on each convert call and refer to the row bound most
     * recently.
     */
    private TextView tv_title;
    private AppCompatImageView iv_select;
    private TextView tv_priority;
    private TextView tv_time;
    private ImageView iv_icon;
    private View v_line;
    private HomeListBeanDao homeListBeanDao;

    public HomeAdapter2(@Nullable List<HomeListBean> data) {
        super(R.layout.item_home, data);
    }


    /**
     * Stores the chosen position and calls notifyDataSetChanged, so every visible row is bound
     * again.
     */
    public void singleChoose(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {

        BaseApplication.getApplication().getDaoSession().getAddTimeBeanDao();
        homeListBeanDao = BaseApplication.getApplication().getDaoSession().getHomeListBeanDao();

        // A registered child click is reported to the host's item-child-click listener together
        // with the row position. Three more views are registered further down.
        helper.addOnClickListener(R.id.ll_item);
        iv_select = helper.getView(R.id.iv_Select);
        iv_icon = helper.getView(R.id.iv_icon);
        iv_icon.setImageResource(item.getImg());

        v_line = helper.getView(R.id.v_line);
        tv_title = helper.getView(R.id.tv_title);
        tv_priority = helper.getView(R.id.tv_priority);
        tv_time = helper.getView(R.id.tv_time);

        tv_title.setText(item.getTitle());

        // This first switch sets the label and its colour. Code "0" sets no icon here; for such
        // rows the later completed or unfinished branch sets iv_Select.
        switch (item.getPriority()) {
            case "0":
                tv_priority.setText("#无优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
                break;
            case "1":

                tv_priority.setText("#低优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                iv_select.setImageResource(R.mipmap.chose_s);
                break;
            case "2":

                tv_priority.setText("#中优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority));
                iv_select.setImageResource(R.mipmap.chose_m);
                break;

            case "3":

                tv_priority.setText("#高优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority_h));
                iv_select.setImageResource(R.mipmap.chose_h);
                break;
        }

        // For "2020年9月26日", split[1] is "9月26日". A non-empty year without 年 makes split[1] throw
        // ArrayIndexOutOfBoundsException, and an empty year keeps the recycled row's time text.
        String year = item.getYear();
        if (!TextUtils.isEmpty(year) && year.length() > 0) {
            String[] split = year.split("年");
            tv_time.setText(split[1] + ", " + item.getNoticeTime());
        }


        // A fresh layout manager and RvCaContentAdapter are built per bind, so the nested list
        // shows only this item's conList.
        RecyclerView rv_caContent = helper.getView(R.id.rv_caContent);
        rv_caContent.setLayoutManager(new LinearLayoutManager(mContext));
        RvCaContentAdapter adapter = new RvCaContentAdapter(item.getConList());
        rv_caContent.setAdapter(adapter);
        helper.addOnClickListener(R.id.iv_Delete);

        helper.addOnClickListener(R.id.iv_UnRead);

        // For finished rows, add_cov replaces the priority icon and all three texts turn up_down.
        // The label keeps its priority wording.
        if (item.getIsSelect()) {
            iv_select.setImageResource(R.mipmap.add_cov);
            v_line.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.up_down));
        } else {
            v_line.setVisibility(View.GONE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.txtSuperColor));

            // This repeats the first switch so that unselected rows get their priority colour and
            // icon back after txtSuperColor is applied to the title; "0" gets the row's default
            // chose_s icon.
            switch (item.getPriority()) {
                case "0":
                    tv_priority.setText("#无优先级#");
                    tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
                    iv_select.setImageResource(R.mipmap.chose_s);
                    break;
                case "1":

                    tv_priority.setText("#低优先级#");
                    tv_priority.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    iv_select.setImageResource(R.mipmap.chose_s);
                    break;
                case "2":

                    tv_priority.setText("#中优先级#");
                    tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority));
                    iv_select.setImageResource(R.mipmap.chose_m);
                    break;

                case "3":

                    tv_priority.setText("#高优先级#");
                    tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority_h));
                    iv_select.setImageResource(R.mipmap.chose_h);
                    break;
            }

            // Every unfinished row shows its time line in bottom_icon, whatever its priority.
            tv_time.setTextColor(mContext.getResources().getColor(R.color.bottom_icon));
        }
        helper.addOnClickListener(R.id.iv_Select);
    }


}
