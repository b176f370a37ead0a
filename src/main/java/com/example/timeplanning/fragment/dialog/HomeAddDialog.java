/*
 * Bottom-anchored dialog for adding an item. A row of five category tabs switches which child
 * fragment fills the fr_fragment container, and a ten-column grid below it offers twenty colour
 * swatches. initFragment builds the five fragments once, in tab order, and shows the first one;
 * onClick later picks from the same list by index, so the list order and the tab cases must stay
 * aligned. Each tab click also restyles all five tabs and records the chosen tab in type. The
 * close icon and the complete label both just dismiss the dialog.
 */
package com.example.timeplanning.fragment.dialog;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.fragment.AnimalFragment;
import com.example.timeplanning.activity.fragment.BotanyFragment;
import com.example.timeplanning.activity.fragment.BusinessFragment;
import com.example.timeplanning.activity.fragment.FoodFragment;
import com.example.timeplanning.activity.fragment.MoodFragment;
import com.example.timeplanning.dialog.BaseNiceDialog;
import com.example.timeplanning.dialog.ViewHolder;
import com.example.timeplanning.fragment.dialog.adapter.DialogColorAdapter;
import com.example.timeplanning.fragment.dialog.adapter.IconAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeAddDialog extends BaseNiceDialog implements View.OnClickListener{
    Context mContext;
    ImageView iv_dismiss;
    TextView tv_complete,tv_business,tv_food,tv_mood,tv_botany,tv_animal;
    RecyclerView rv_color,rv_icon;
    /**
     * Holds the five category fragments in tab order: index 0 business, 1 food, 2 mood, 3 botany,
     * 4 animal. onClick relies on these positions when it calls mFragments.get(n).
     */
    private List<Fragment> mFragments = new ArrayList<>();
    DialogColorAdapter colorAdapter;
    IconAdapter iconAdapter;
    List<String>listColor;
    /**
     * Holds the selected tab as a value from 1 to 5, one more than its fragment index; it starts
     * at 1 because initFragment shows the first fragment.
     */
    int type = 1;//图标的类型
    /**
     * Reassigned on every click, together with ft; a transaction object is only useful until its
     * commit.
     */
    private FragmentManager manager;
    private FragmentTransaction ft;
    int priority = 0;//置顶的备注


    @Override
    public int intLayoutId() {
        // The inflated layout must provide rv_color, fr_fragment and the seven clickable ids that
        // convertView looks up.
        return R.layout.dialog_add;
    }


    @Override
    protected void getWindows(Window window) {
        // The base setup runs first, then the window is pinned to the bottom with the
        // DefaultAnimation style; the null check skips both when there is no window.
        super.getWindows(window);
        if (null != window){
            window.setGravity(Gravity.BOTTOM);//设置dialog的位置
            window.setWindowAnimations(R.style.DefaultAnimation);//设置dialog的动画
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The child fragments are created here and the first one is committed, which is why type
        // starts at 1 and the business tab is the default.
        initFragment();
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The context is cached because onClick reads every colour and drawable through it.
        mContext = getContext();
        rv_color = holder.getView(R.id.rv_color);
        // Ten spans per row lays out the twenty colours from setColorData as two rows of ten.
        rv_color.setLayoutManager(new GridLayoutManager(mContext,10));
        iv_dismiss = holder.getView(R.id.iv_dismiss);
        tv_complete = holder.getView(R.id.tv_complete);
        tv_business = holder.getView(R.id.tv_business);//生意
        tv_food = holder.getView(R.id.tv_food);//饮食
        tv_mood = holder.getView(R.id.tv_mood);//心情
        tv_botany = holder.getView(R.id.tv_botany);//植物
        tv_animal = holder.getView(R.id.tv_animal);//动物
        // This dialog is the single listener for all seven views; onClick tells them apart by view
        // id.
        iv_dismiss.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        tv_business.setOnClickListener(this);
        tv_food.setOnClickListener(this);
        tv_mood.setOnClickListener(this);
        tv_botany.setOnClickListener(this);
        tv_animal.setOnClickListener(this);
        // The colour list must be built before the adapter is created; each call to convertView
        // replaces listColor with a fresh list of twenty entries.
        setColorData();
        colorAdapter = new DialogColorAdapter(listColor);
        rv_color.setAdapter(colorAdapter);
        // Taps on a swatch's child view are routed here, and the tapped position goes to the
        // adapter's singleChoose; for example, tapping the 13th swatch passes 12.
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                colorAdapter.singleChoose(position);
            }
        });

    }

    /**
     * Uses the child fragment manager, so the fragments are placed in this dialog's own
     * fr_fragment container rather than in the host activity's.
     */
    private void initFragment() {
        mFragments.add(new BusinessFragment());
        mFragments.add(new FoodFragment());
        mFragments.add(new MoodFragment());
        mFragments.add(new BotanyFragment());
        mFragments.add(new AnimalFragment());
        manager = getChildFragmentManager();
        ft = manager.beginTransaction();
        // replace removes whatever currently occupies fr_fragment and shows the business fragment
        // in its place.
        ft.replace(R.id.fr_fragment,mFragments.get(0));
        ft.commit();
    }

    /**
     * Twenty hex colour strings in display order; a swatch's position in the grid equals its index
     * in this list.
     */
    private void setColorData() {
        listColor = new ArrayList<>();
        listColor.add("#DEF4E9");listColor.add("#DEF2F4");listColor.add("#F6EEEF");listColor.add("#DEE1F4");
        listColor.add("#DEEFF4");listColor.add("#F0F4DE");listColor.add("#E8F4DE");listColor.add("#F4EEDE");
        listColor.add("#F4E4DE");listColor.add("#F6EEF2");listColor.add("#F5F5F5");listColor.add("#DEEEF4");
        listColor.add("#DEFFEF");listColor.add("#DEFFFE");listColor.add("#DEEBFF");listColor.add("#FFDEDE");
        listColor.add("#FFFADE");listColor.add("#E4FFDE");listColor.add("#DEF7FF");listColor.add("#FFF1DE");
    }

    @Override
    public void onClick(View v) {
           // A new transaction is started on every click because a committed FragmentTransaction
           // cannot be committed again; in the two dismiss cases it is never used.
           manager = getChildFragmentManager();
           ft = manager.beginTransaction();
        switch (v.getId()) {
            // Each tab case follows the same pattern: set type, give the chosen tab white text on
            // shape_chose_y and the other four up_down text on shape_chose_n, then replace the
            // container with the matching fragment. Adding a tab means updating all five cases so
            // that only one tab looks selected.
            case R.id.tv_business:
                type = 1;
                tv_business.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_food.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_mood.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_botany.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_animal.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_business.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_y));
                tv_food.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_mood.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_botany.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_animal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                // Index 0 pairs with type 1, and each later case adds one to both; for example,
                // tv_botany sets type 4 and shows mFragments.get(3).
                ft.replace(R.id.fr_fragment,mFragments.get(0));
                ft.commit();
                break;
            case R.id.tv_food:
                type = 2;
                tv_business.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_food.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_mood.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_botany.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_animal.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_business.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_food.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_y));
                tv_mood.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_botany.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_animal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                ft.replace(R.id.fr_fragment,mFragments.get(1));
                ft.commit();
                break;
            case R.id.tv_mood:
                type = 3;
                tv_business.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_food.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_mood.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_botany.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_animal.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_business.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_food.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_mood.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_y));
                tv_botany.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_animal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                ft.replace(R.id.fr_fragment,mFragments.get(2));
                ft.commit();
                break;
            case R.id.tv_botany:
                type = 4;
                tv_business.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_food.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_mood.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_botany.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_animal.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_business.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_food.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_mood.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_botany.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_y));
                tv_animal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                ft.replace(R.id.fr_fragment,mFragments.get(3));
                ft.commit();
                break;
            case R.id.tv_animal:
                type = 5;
                tv_business.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_food.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_mood.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_botany.setTextColor(mContext.getResources().getColor(R.color.up_down));
                tv_animal.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_business.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_food.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_mood.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_botany.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_n));
                tv_animal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chose_y));
                ft.replace(R.id.fr_fragment,mFragments.get(4));
                ft.commit();
                break;
            // Complete and the close icon behave alike here: both only dismiss, without reading
            // type or the chosen colour.
            case R.id.tv_complete:
                dismiss();
                break;
            case R.id.iv_dismiss:
                dismiss();
                break;
        }
    }


}
