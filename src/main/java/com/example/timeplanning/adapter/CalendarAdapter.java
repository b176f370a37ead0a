/*
 * Binds each HomeListBean to an item_calendar row: its icon, its title, a priority label coloured
 * by a string code, a date and notice-time line, and a nested list of the item's content. The
 * completion flag is applied after the priority switch, so it can override the priority colours.
 * This adapter registers no click handlers.
 */
package com.example.timeplanning.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.model.AddTimeBean;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.db.AddTimeBeanDao;
import com.example.timeplanning.model.db.HomeListBeanDao;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {


    private int mPosition = -1;
    /**
     * These view fields hold the views of the row bound most recently, and each convert call
     * overwrites them.
     */
    private TextView tv_title;
    private AppCompatImageView iv_select;
    private TextView tv_priority;
    private TextView tv_time;
    private ImageView iv_icon;
    private View v_line;
    private HomeListBeanDao homeListBeanDao;

    public CalendarAdapter(@Nullable List<HomeListBean> data) {
        super(R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {
        // Both DAOs are looked up on every bind, and addTimeBeanDao only decides whether the time
        // line is filled in.
        AddTimeBeanDao addTimeBeanDao = BaseApplication.getApplication().getDaoSession().getAddTimeBeanDao();
        homeListBeanDao = BaseApplication.getApplication().getDaoSession().getHomeListBeanDao();


        iv_select = helper.getView(R.id.iv_Select);
        iv_icon = helper.getView(R.id.iv_icon);
        iv_icon.setImageResource(item.getImg());

        v_line = helper.getView(R.id.v_line);
        tv_title = helper.getView(R.id.tv_title);
        tv_priority = helper.getView(R.id.tv_priority);
        tv_time = helper.getView(R.id.tv_time);

        tv_title.setText(item.getTitle());

        // Priority is a string code from "0" to "3". Any other value leaves the label text and
        // colour from the recycled row, and a null code throws NullPointerException in the string
        // switch.
        switch (item.getPriority()) {
            case "0":
                tv_priority.setText("#无优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
                break;
            case "1":

                tv_priority.setText("#低优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                break;
            case "2":

                tv_priority.setText("#中优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority));
                break;

            case "3":

                tv_priority.setText("#高优先级#");
                tv_priority.setTextColor(mContext.getResources().getColor(R.color.priority_h));

                break;
        }


        // loadAll reads every AddTimeBean row for each bound item. When that table is empty,
        // tv_time is not set and keeps the recycled row's text.
        List<AddTimeBean> addTimeBeans = addTimeBeanDao.loadAll();
        if (addTimeBeans.size() > 0) {
            // The year must contain 年. For "2020年9月26日" the split gives ["2020", "9月26日"], and the
            // line reads "9月26日, " plus the notice time. Without 年, split[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] split = item.getYear().split("年");
            tv_time.setText(split[1] + ", " + item.getNoticeTime());
        }

        // This runs after the priority switch, so the selected colours replace the priority colour
        // set above; an unselected row keeps it.
        if (item.getIsSelect()) {
            v_line.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.up_down));
        } else {
            v_line.setVisibility(View.GONE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.txtSuperColor));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.bottom_icon));
        }

        setContent();

        // A new layout manager and RvCaContentAdapter are built on every bind, so the nested list
        // shows this item's conList and not that of the recycled row.
        RecyclerView rv_caContent = helper.getView(R.id.rv_caContent);
        rv_caContent.setLayoutManager(new LinearLayoutManager(mContext));
        RvCaContentAdapter adapter = new RvCaContentAdapter(item.getConList());
        rv_caContent.setAdapter(adapter);
    }


    List<String> list;

    /**
     * Replaces the list field with a new two-entry list each time convert runs.
     */
    public void setContent() {
        list = new ArrayList<>();
        list.add("据彭博社、《国会山报》刚刚消息，美国总统特朗普宣布提名保守派法官巴雷特接替已故的自由派最高法院大法官金斯伯格");
        list.add("最美风景留给游客");


    }


}
