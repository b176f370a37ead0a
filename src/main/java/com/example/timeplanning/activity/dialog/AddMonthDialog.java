/*
 * Shows a full-width dialog at the bottom of the window where the user ticks any of the days 1 to
 * 31 in a seven-column grid. initDatas fills the day list and hands it to AddMonthAdapter, which
 * keeps the checked state for each position. The sure button reads that state back, joins the
 * checked days into one string and passes it to the OnClickCallback before closing. With nothing
 * ticked it shows a short toast and stays open.
 */
package com.example.timeplanning.activity.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.timeplanning.R;
import com.example.timeplanning.activity.dialog.adapter.AddMonthAdapter;
import com.example.timeplanning.dialog.BaseDialog;
import com.example.timeplanning.utils.PerfectClickListener;
import com.example.timeplanning.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:自定义月份弹出框
 *
 */

public class AddMonthDialog extends BaseDialog {

    private RecyclerView rv_month;
    List<Integer> list;
    AddMonthAdapter monthAdapter;
    private TextView tv_sure;
    private List<Integer> months;
    private OnClickCallback onClickCallback;
    /**
     * Last joined text handed to the callback; it keeps its old value between confirmations and is
     * overwritten only when at least one day is ticked.
     */
    private String selectedText;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    Context mContext;

    public AddMonthDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_add_month;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DefaultAnimation);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        rv_month = findViewById(R.id.rv_month);
        // Seven columns, so the 31 days fill four full rows and a fifth row of three.
        rv_month.setLayoutManager(new GridLayoutManager(mContext, 7));
        tv_sure = findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked state lives in the adapter, keyed by position, so the data is walked by
                // index and each position is asked in turn.
                List<Integer> integers = monthAdapter.getmDatas();
                months = new ArrayList<>();
                for (int i = 0; i < integers.size(); i++) {
                    if (monthAdapter.isItemChecked(i)) {
                        months.add(integers.get(i));
                    }

                }

                StringBuffer sb = new StringBuffer();
                if (months.size() == 0) {
                    T.showShort("请选择月日期");
                } else {
                    for (int i = 0; i < months.size(); i++) {
                        sb.append(months.get(i) + " 、");
                    }
                    String s = sb.toString();
                    if (s.length() > 0) {
                        // Each day gets " 、" after it and only the last character is cut, so days
                        // 3 and 15 become "3 、15 " with the final space kept.
                        selectedText = s.substring(0, s.length() - 1);
                    }
                    // The callback is called without a null check, so it must be set before the
                    // sure button is tapped.
                    onClickCallback.onClickMonth(selectedText);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        //获取月
        setMonthData();

        //设置数据适配器
        monthAdapter = new AddMonthAdapter(mContext, list);
        // rv_month is found in initView, so initView has to have run before this point.
        rv_month.setAdapter(monthAdapter);
        //关闭页面
        findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds the same 31 entries every time, whatever month it is.
     */
    public void setMonthData() {
        list = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            list.add(i + 1);
        }
    }

    public interface OnClickCallback {
        void onClickMonth(String month);
    }
}
