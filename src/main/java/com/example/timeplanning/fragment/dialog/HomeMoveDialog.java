/*
 * Full-width dialog anchored at the bottom that lists three fixed entries, each with an icon, a
 * title and a flag, in a vertical RecyclerView; the close icon dismisses it. initView looks up the
 * list view and initDatas fills it, so the adapter can only be attached once initView has set
 * rv_move.
 */
package com.example.timeplanning.fragment.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.example.timeplanning.R;
import com.example.timeplanning.dialog.BaseDialog;
import com.example.timeplanning.fragment.dialog.adapter.HomeMoveAdapter;
import com.example.timeplanning.model.HomeMoveBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMoveDialog extends BaseDialog implements View.OnClickListener{
    Context mContext;
    RecyclerView rv_move;
    ImageView iv_dismiss;
    List<HomeMoveBean>list;
    HomeMoveAdapter moveAdapter;

    public HomeMoveDialog(@NonNull Context context) {
        super(context);
        // The constructor's context is kept for the layout manager created in initView.
        mContext = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_home_move;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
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
    protected void initView() {
        super.initView();
        rv_move = findViewById(R.id.rv_move);
        rv_move.setLayoutManager(new LinearLayoutManager(mContext));
        iv_dismiss = findViewById(R.id.iv_dismiss);
        iv_dismiss.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        setData();
        moveAdapter = new HomeMoveAdapter(list);
        rv_move.setAdapter(moveAdapter);
    }

    /**
     * The entries are hard-coded in display order; only the second one is created with its flag
     * set to true.
     */
    private void setData() {
        list = new ArrayList<>();
        list.add(new HomeMoveBean(R.mipmap.jintian_icon,"今天",false));
        list.add(new HomeMoveBean(R.mipmap.woshou_icon,"工作",true));
        list.add(new HomeMoveBean(R.mipmap.dunpai_icon,"个人备忘",false));
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, so this single case covers every click it
        // receives.
        switch (v.getId())
        {
            case R.id.iv_dismiss:
                dismiss();
                break;
        }
    }
}
