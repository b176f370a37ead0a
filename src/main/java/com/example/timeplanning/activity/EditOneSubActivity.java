package com.example.timeplanning.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.R;
import com.example.timeplanning.databinding.ActivityEditOneSubBinding;
import com.example.timeplanning.fragment.dialog.adapter.DialogColorAdapter;
import com.example.timeplanning.fragment.dialog.adapter.IconAdapter;
import com.example.timeplanning.utils.JumpUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking an icon and a background colour. Icons come in five categories shown as tabs,
 * and colours come from a fixed palette of twenty.
 */
public class EditOneSubActivity extends BaseActivity<ActivityEditOneSubBinding, BaseViewModel> implements View.OnClickListener{

    /**
     * Current category, from 1 to 5, in tab order: business, food, mood, botany, animal. It starts
     * at 1 because initData shows the business icons first.
     */
    int type = 1;
    int priority = 0;
    //工作
    List<Integer> listOne;
    //美食
    List<Integer> listTow;
    //心情
    List<Integer> listThr;
    //植物
    List<Integer> listFoor;
    //动物
    List<Integer> listFive;
    //颜色
    List<String> listColor;
    //icon
    IconAdapter iconAdapter;
    //color
    DialogColorAdapter colorAdapter;

    /**
     * Banner, native and rewarded ads are all turned off for this screen.
     */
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_one_sub;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // Sets a white status bar and switches it to light mode, so the status bar icons are drawn
        // dark and stay visible on the white background.
        MyStatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        MyStatusBarUtil.StatusBarLightMode(this);
        // Six columns fit the twelve icons of every category into exactly two rows.
        binding.rvIcon.setLayoutManager(new GridLayoutManager(EditOneSubActivity.this,6));
        // Ten columns fit the twenty palette colours into exactly two rows.
        binding.rvColor.setLayoutManager(new GridLayoutManager(EditOneSubActivity.this,10));
        binding.tvComplete.setOnClickListener(this);
        binding.tvBusiness.setOnClickListener(this);
        binding.tvFood.setOnClickListener(this);
        binding.tvMood.setOnClickListener(this);
        binding.tvBotany.setOnClickListener(this);
        binding.tvAnimal.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // Both lists must be filled before the adapters are built on the next lines, because the
        // adapters take these fields as their data.
        setBusinessData();
        setColorData();
        // The adapter receives type only here, at construction. Later tab clicks change the field
        // and swap the list through setNewData, but they do not pass type to the adapter again.
        iconAdapter = new IconAdapter(listOne,type);
        binding.rvIcon.setAdapter(iconAdapter);
        colorAdapter = new DialogColorAdapter(listColor);
        binding.rvColor.setAdapter(colorAdapter);
        // Selection is driven by item child clicks, so the colour cell layout must register a
        // child view as clickable for a tap to count. singleChoose is left to the adapter to keep
        // one colour marked at a time.
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                colorAdapter.singleChoose(position);
            }
        });
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * Each tab case follows the same pattern. It stores the category number, gives the chosen tab
     * white text and the shape_chose_y background, and gives the other four up_down text and
     * shape_chose_n. Then it rebuilds that category's list and hands it to the icon adapter. When
     * a tab is added, every case must reset the new tab too, or two tabs will look selected.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.iv_back:
                // Leaves through JumpUtils rather than calling finish directly, so any exit
                // handling it adds also applies here.
                JumpUtils.exitActivity(this);
                break;

            case R.id.tv_business:
                type = 1;
                binding.tvBusiness.setTextColor(getResources().getColor(R.color.white));
                binding.tvFood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvMood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvBotany.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvAnimal.setTextColor(getResources().getColor(R.color.up_down));

                binding.tvBusiness.setBackground(getResources().getDrawable(R.drawable.shape_chose_y));
                binding.tvFood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvMood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvBotany.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvAnimal.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));

                // The list is rebuilt on every click, so the adapter gets a new list instance each
                // time rather than one it already holds.
                setBusinessData();
                iconAdapter.setNewData(listOne);

                break;

            case R.id.tv_food:
                type = 2;
                binding.tvBusiness.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvFood.setTextColor(getResources().getColor(R.color.white));
                binding.tvMood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvBotany.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvAnimal.setTextColor(getResources().getColor(R.color.up_down));

                binding.tvBusiness.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvFood.setBackground(getResources().getDrawable(R.drawable.shape_chose_y));
                binding.tvMood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvBotany.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvAnimal.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));

                setFoodData();
                iconAdapter.setNewData(listTow);
                break;

            case R.id.tv_mood:
                type = 3;
                binding.tvBusiness.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvFood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvMood.setTextColor(getResources().getColor(R.color.white));
                binding.tvBotany.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvAnimal.setTextColor(getResources().getColor(R.color.up_down));

                binding.tvBusiness.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvFood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvMood.setBackground(getResources().getDrawable(R.drawable.shape_chose_y));
                binding.tvBotany.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvAnimal.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));

                setMoodData();
                iconAdapter.setNewData(listThr);
                break;

            case R.id.tv_botany:
                type = 4;
                binding.tvBusiness.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvFood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvMood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvBotany.setTextColor(getResources().getColor(R.color.white));
                binding.tvAnimal.setTextColor(getResources().getColor(R.color.up_down));

                binding.tvBusiness.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvFood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvMood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvBotany.setBackground(getResources().getDrawable(R.drawable.shape_chose_y));
                binding.tvAnimal.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));

                setBotanyData();
                iconAdapter.setNewData(listFoor);
                break;

            case R.id.tv_animal:
                type = 5;
                binding.tvBusiness.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvFood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvMood.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvBotany.setTextColor(getResources().getColor(R.color.up_down));
                binding.tvAnimal.setTextColor(getResources().getColor(R.color.white));

                binding.tvBusiness.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvFood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvMood.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvBotany.setBackground(getResources().getDrawable(R.drawable.shape_chose_n));
                binding.tvAnimal.setBackground(getResources().getDrawable(R.drawable.shape_chose_y));

                setAnimalData();
                iconAdapter.setNewData(listFive);
                break;
        }
    }

    /**
     * Fills the business category with twelve drawable ids. The order here is the order the grid
     * shows them. Every category list holds twelve entries, which matches the two full rows of the
     * six-column grid.
     */
    private void setBusinessData() {
        listOne = new ArrayList<>();
        listOne.add(R.mipmap.business_one_nor);
        listOne.add(R.mipmap.business_two_nor);
        listOne.add(R.mipmap.business_thr_nor);
        listOne.add(R.mipmap.business_four_nor);
        listOne.add(R.mipmap.business_five_nor);
        listOne.add(R.mipmap.business_six_nor);
        listOne.add(R.mipmap.business_seven_nor);
        listOne.add(R.mipmap.business_eight_nor);
        listOne.add(R.mipmap.business_nine_nor);
        listOne.add(R.mipmap.business_ten_nor);
        listOne.add(R.mipmap.business_el_nor);
        listOne.add(R.mipmap.business_twelve_nor);
    }

    /**
     * Twelve food icons, shown in this order.
     */
    private void setFoodData() {
        listTow = new ArrayList<>();
        listTow.add(R.mipmap.food_one_nor);
        listTow.add(R.mipmap.food_two_nor);
        listTow.add(R.mipmap.food_thr_nor);
        listTow.add(R.mipmap.food_four_nor);
        listTow.add(R.mipmap.food_five_nor);
        listTow.add(R.mipmap.food_six_nor);
        listTow.add(R.mipmap.food_seven_nor);
        listTow.add(R.mipmap.food_eight_nor);
        listTow.add(R.mipmap.food_nine_nor);
        listTow.add(R.mipmap.food_ten_nor);
        listTow.add(R.mipmap.food_el_nor);
        listTow.add(R.mipmap.food_tw_nor);
    }

    /**
     * Twelve mood icons, shown in this order.
     */
    private void setMoodData() {
        listThr = new ArrayList<>();
        listThr.add(R.mipmap.mood_one_nor);
        listThr.add(R.mipmap.mood_two_nor);
        listThr.add(R.mipmap.mood_thr_nor);
        listThr.add(R.mipmap.mood_four_nor);
        listThr.add(R.mipmap.mood_five_nor);
        listThr.add(R.mipmap.mood_six_nor);
        listThr.add(R.mipmap.mood_seven_nor);
        listThr.add(R.mipmap.mood_eight_nor);
        listThr.add(R.mipmap.mood_nine_nor);
        listThr.add(R.mipmap.mood_ten_nor);
        listThr.add(R.mipmap.mood_el_nor);
        listThr.add(R.mipmap.mood_tw_nor);
    }

    /**
     * Twelve botany icons, shown in this order.
     */
    private void setBotanyData() {
        listFoor = new ArrayList<>();
        listFoor.add(R.mipmap.botany_one_nor);
        listFoor.add(R.mipmap.botany_two_nor);
        listFoor.add(R.mipmap.botany_thr_nor);
        listFoor.add(R.mipmap.botany_four_nor);
        listFoor.add(R.mipmap.botany_five_nor);
        listFoor.add(R.mipmap.botany_six_nor);
        listFoor.add(R.mipmap.botany_seven_nor);
        listFoor.add(R.mipmap.botany_eight_nor);
        listFoor.add(R.mipmap.botany_nine_nor);
        listFoor.add(R.mipmap.botany_ten_nor);
        listFoor.add(R.mipmap.botany_eleven_nor);
        listFoor.add(R.mipmap.botany_twelve_nor);
    }

    /**
     * Twelve animal icons, shown in this order.
     */
    private void setAnimalData() {
        listFive = new ArrayList<>();
        listFive.add(R.mipmap.animal_one_nor);
        listFive.add(R.mipmap.animal_two_nor);
        listFive.add(R.mipmap.animal_thr_nor);
        listFive.add(R.mipmap.animal_four_nor);
        listFive.add(R.mipmap.animal_five_nor);
        listFive.add(R.mipmap.animal_six_nor);
        listFive.add(R.mipmap.animal_se_nor);
        listFive.add(R.mipmap.animal_eight_nor);
        listFive.add(R.mipmap.animal_nine_nor);
        listFive.add(R.mipmap.animal_ten_nor);
        listFive.add(R.mipmap.animal_el_nor);
        listFive.add(R.mipmap.animal_tw_nor);
    }

    //data
    private void setColorData() {
        listColor = new ArrayList<>();
        listColor.add("#DEF4E9");
        listColor.add("#DEF2F4");
        listColor.add("#F6EEEF");
        listColor.add("#DEE1F4");
        listColor.add("#DEEFF4");
        listColor.add("#F0F4DE");
        listColor.add("#E8F4DE");
        listColor.add("#F4EEDE");
        listColor.add("#F4E4DE");
        listColor.add("#F6EEF2");
        listColor.add("#F5F5F5");
        listColor.add("#DEEEF4");
        listColor.add("#DEFFEF");
        listColor.add("#DEFFFE");
        listColor.add("#DEEBFF");
        listColor.add("#FFDEDE");
        listColor.add("#FFFADE");
        listColor.add("#E4FFDE");
        listColor.add("#DEF7FF");
        listColor.add("#FFF1DE");
    }
}
