/*
 * Shows a full-width bottom dialog with seven weekday check boxes and reports the chosen days as
 * Chinese weekday labels. strList is the running selection: initDatas starts it with the Sunday
 * box ticked. Every tap on a box adds or removes that day's label and swaps the box background
 * between a highlighted and a plain drawable. The sure button hands strList to the OnClickCallback
 * and closes, while the close icon only closes. Labels stay in the order the boxes were ticked,
 * not in weekday order.
 */
package com.example.timeplanning.activity.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.timeplanning.R;
import com.example.timeplanning.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:自定义周弹出框
 *
 */

public class AddWeekDialog extends BaseDialog implements View.OnClickListener {
    private CheckBox tv_ri, tv_yi, tv_er, tv_san, tv_si, tv_wu, tv_liu;
    private TextView tv_sure;
    private ImageView iv_dismiss;
    /**
     * Selected weekday labels in tick order; for example, with Sunday preselected, ticking
     * Wednesday and then unticking Sunday leaves only the Wednesday label.
     */
    List<String> strList = new ArrayList<>();
    private OnClickCallback onClickCallback;
    Context mContext;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public AddWeekDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_add_week;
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
        tv_ri = findViewById(R.id.tv_ri);
        tv_yi = findViewById(R.id.tv_yi);
        tv_er = findViewById(R.id.tv_er);
        tv_san = findViewById(R.id.tv_san);
        tv_si = findViewById(R.id.tv_si);
        tv_wu = findViewById(R.id.tv_wu);
        tv_liu = findViewById(R.id.tv_liu);
        tv_sure = findViewById(R.id.tv_sure);
        iv_dismiss = findViewById(R.id.iv_dismiss);

        tv_ri.setOnClickListener(this);
        tv_yi.setOnClickListener(this);
        tv_er.setOnClickListener(this);
        tv_san.setOnClickListener(this);
        tv_si.setOnClickListener(this);
        tv_wu.setOnClickListener(this);
        tv_liu.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // setChecked does not fire the click listener, so the Sunday label is added here by hand
        // exactly once; without this line the box would show as ticked while the list stayed
        // empty.
        tv_ri.setChecked(true);
        strList.add("星期日");
    }

    @Override
    public void onClick(View v) {
        // A CheckBox flips its own state before its click listener runs, so each case below reads
        // the new state with isChecked and keeps strList in step with the box.
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_sure:
                // The callback gets strList itself, which is empty if every box was unticked;
                // onClickCallback is not checked for null, so it must be set before the dialog is
                // confirmed.
                onClickCallback.onClickWeek(strList);
                dismiss();
                break;
            //日
            case R.id.tv_ri:
                // Each tap flips the state once, so adding only when checked and removing only
                // when unchecked keeps at most one copy of each label.
                if (tv_ri.isChecked()) {
                    tv_ri.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期日");
                } else {
                    tv_ri.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    // remove(Object) drops the first matching label and leaves the list unchanged
                    // if the label is absent.
                    strList.remove("星期日");

                }
                break;
            //一
            case R.id.tv_yi:
                if (tv_yi.isChecked()) {
                    tv_yi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期一");
                } else {
                    tv_yi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期一");
                }
                break;
            //二
            case R.id.tv_er:
                if (tv_er.isChecked()) {
                    tv_er.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期二");
                } else {
                    tv_er.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期二");
                }
                break;
            //三
            case R.id.tv_san:
                if (tv_san.isChecked()) {
                    tv_san.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期三");
                } else {
                    tv_san.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期三");
                }
                break;
            //四
            case R.id.tv_si:
                if (tv_si.isChecked()) {
                    tv_si.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期四");
                } else {
                    tv_si.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期四");
                }
                break;
            //五
            case R.id.tv_wu:
                if (tv_wu.isChecked()) {
                    tv_wu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期五");
                } else {
                    tv_wu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期五");
                }
                break;
            //六
            case R.id.tv_liu:
                if (tv_liu.isChecked()) {
                    tv_liu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_priority));
                    strList.add("星期六");
                } else {
                    tv_liu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input));
                    strList.remove("星期六");
                }
                break;

        }
    }

    /**
     * Implemented by the caller to receive the weekday labels when the dialog is confirmed.
     */
    public interface OnClickCallback {
        void onClickWeek(List<String> weeks);
    }
}
