/*
 * Binds HomeListBean items to item_home rows through RvCommonAdapter and handles its own taps.
 * Each bind sets the icon, title, priority label and icon, a date and notice-time line, and a
 * nested content list, then lets the completion flag override the priority styling. A tap on the
 * delete icon hands the row position to removeItemListener. A tap on the selection icon of an
 * unfinished row opens a confirm dialog, whose positive button marks the item finished and informs
 * changeItemListener. After each selection tap, the item is written through the HomeListBeanDao
 * taken from BaseApplication.
 */
package com.example.timeplanning.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.db.HomeListBeanDao;
import com.example.timeplanning.widget.RvCommonAdapter;
import com.example.timeplanning.widget.ViewHolder;

import java.util.List;

/**
 * description：首页主页面
 */
public class HomeAdapter extends RvCommonAdapter<HomeListBean> {
    private int mPosition = -1;
    /**
     * These view fields point at the views of the last row bound, so the click handlers rely on
     * the item and position captured in convert, not on these fields.
     */
    private TextView tv_title;
    private AppCompatImageView iv_select;
    private TextView tv_priority;
    private TextView tv_time;
    private ImageView iv_icon;
    private View v_line;

    private HomeListBeanDao homeListBeanDao;

    public HomeAdapter(Context context, List<HomeListBean> datas) {
        super(context, R.layout.item_home, datas);
    }

    /**
     * Stores the chosen position and calls notifyDataSetChanged, so every visible row is bound
     * again through convert.
     */
    public void singleChoose(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final HomeListBean item, final int position) {

        BaseApplication.getApplication().getDaoSession().getAddTimeBeanDao();
        // Looked up on every bind and kept in a field, which the iv_Select click handler reads
        // when it runs.
        homeListBeanDao = BaseApplication.getApplication().getDaoSession().getHomeListBeanDao();


        iv_select = holder.getView(R.id.iv_Select);
        iv_icon = holder.getView(R.id.iv_icon);
        iv_icon.setImageResource(item.getImg());

        v_line = holder.getView(R.id.v_line);
        tv_title = holder.getView(R.id.tv_title);
        tv_priority = holder.getView(R.id.tv_priority);
        tv_time = holder.getView(R.id.tv_time);

        tv_title.setText(item.getTitle());

        // Each code also sets the iv_Select icon, "0" the row's default chose_s. For unknown codes,
        // the icon keeps whatever the recycled view last showed.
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

        // For "2020年9月26日", split[1] is "9月26日". A non-empty year without 年 makes split[1] throw
        // ArrayIndexOutOfBoundsException, and an empty or null year leaves tv_time with the
        // recycled row's text.
        String year = item.getYear();
        if (!TextUtils.isEmpty(year) && year.length() > 0) {
            String[] split = year.split("年");
            tv_time.setText(split[1] + ", " + item.getNoticeTime());
        }


        // A fresh layout manager and RvCaContentAdapter are built on each bind, so the nested list
        // always shows this item's conList.
        RecyclerView rv_caContent = holder.getView(R.id.rv_caContent);
        rv_caContent.setLayoutManager(new LinearLayoutManager(mContext));
        RvCaContentAdapter adapter = new RvCaContentAdapter(item.getConList());
        rv_caContent.setAdapter(adapter);

        holder.setText(R.id.tv_title, item.getTitle());


        // The listener captures this bind's position. removeItemListener is called without a null
        // check, so it must be set before any delete tap.
        holder.setOnClickListener(R.id.iv_Delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItemListener.onRemove(position);
            }
        });


        // Placed after the priority switch so that the completed icon replaces the priority icon.
        // The else branch takes the selected styles off a recycled row; the switch above has
        // already set its priority colour and icon.
        if (item.getIsSelect()) {
            iv_select.setImageResource(R.mipmap.add_cov);

            v_line.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_priority.setTextColor(mContext.getResources().getColor(R.color.up_down));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.up_down));
        } else {
            v_line.setVisibility(View.GONE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.txtSuperColor));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.bottom_icon));
        }

        // A tap on a finished row skips the dialog. In either case the DAO update at the end of
        // this handler runs at once.
        holder.setOnClickListener(R.id.iv_Select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是否 选中
                if (!item.getIsSelect()) {
                    new AlertDialog.Builder(mContext).setTitle("温馨提示：").setMessage
                            ("是否确定完成清单？").setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Marks the item finished in memory. convert reads this flag on the
                            // next bind to show add_cov and the completed colours.
                            item.setIsSelect(true);
                            setItemChecked(position, !item.getIsSelect());
                            notifyItemChange(position);

                            // changeItemListener is optional. When set, it receives the position
                            // of the row just completed.
                            if (changeItemListener != null) {
                                changeItemListener.onChange(position);
                            }
                        }
                    }).show();
                }
                // AlertDialog.show does not block, so this write stores the item as it is at tap
                // time, before the confirm button can set isSelect.
                homeListBeanDao.update(item);
            }
        });


    }


    private void setCollectImg(ViewHolder holder, HomeListBean item, boolean checked) {

    }


}
