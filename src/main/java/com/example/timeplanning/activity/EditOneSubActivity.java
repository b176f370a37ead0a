/*
 * Lets the user pick an icon from one of five categories and a color from a fixed palette of
 * twenty swatches. initData lays out two grids, makes this activity the click listener for the
 * back button, the complete button and the five category tabs, and fills the icon grid with the
 * first category. onClick handles a tab tap: it records the category in type, restyles the five
 * tabs so only the tapped one is highlighted, rebuilds that category's icon list and hands it to
 * the same IconAdapter with setNewData. Color taps go through the color adapter's child-click
 * callback. initData has to run before any tab tap, because onClick uses iconAdapter, which
 * initData creates.
 */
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

public class EditOneSubActivity extends BaseActivity<ActivityEditOneSubBinding, BaseViewModel> implements View.OnClickListener{

    /**
     * Category code set by onClick: 1 business, 2 food, 3 mood, 4 botany, 5 animal. Its starting
     * value of 1 matches the business icons loaded in initData and is passed to the IconAdapter
     * constructor there.
     */
    int type = 1;
    int priority = 0;
    //工作
    List<Integer> businessIcons;
    //美食
    List<Integer> foodIcons;
    //心情
    List<Integer> moodIcons;
    //植物
    List<Integer> botanyIcons;
    //动物
    List<Integer> animalIcons;
    //颜色
    List<String> listColor;
    //icon
    IconAdapter iconAdapter;
    //color
    DialogColorAdapter colorAdapter;

    /**
     * This and the next two overrides all return false, so none of the three ad flags is turned on
     * for this screen.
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
        MyStatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        MyStatusBarUtil.StatusBarLightMode(this);
        // Six columns, so each category's twelve icons fill exactly two rows.
        binding.rvIcon.setLayoutManager(new GridLayoutManager(EditOneSubActivity.this,6));
        // Ten columns, so the twenty palette colors fill exactly two rows.
        binding.rvColor.setLayoutManager(new GridLayoutManager(EditOneSubActivity.this,10));
        binding.tvComplete.setOnClickListener(this);
        binding.tvBusiness.setOnClickListener(this);
        binding.tvFood.setOnClickListener(this);
        binding.tvMood.setOnClickListener(this);
        binding.tvBotany.setOnClickListener(this);
        binding.tvAnimal.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // Both lists must be built before the adapters below are created, otherwise businessIcons
        // and listColor would still be null when they are passed in.
        setBusinessData();
        setColorData();
        // A single IconAdapter instance is kept for the whole screen; switching categories later
        // replaces only its data through setNewData and never creates a new adapter.
        iconAdapter = new IconAdapter(businessIcons,type);
        binding.rvIcon.setAdapter(iconAdapter);
        colorAdapter = new DialogColorAdapter(listColor);
        binding.rvColor.setAdapter(colorAdapter);
        // Color selection is delegated to the adapter. Tapping the third swatch, for example,
        // passes position 2 to singleChoose, which is an index into listColor.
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

    @Override
    public void onClick(View view) {
        // The five tab cases share one pattern: set type, give the tapped tab white text and the
        // shape_chose_y background, give the other four the up_down text color and the
        // shape_chose_n background, then load that category's icons. A new tab therefore needs a
        // line in every case.
        switch (view.getId()){
            case  R.id.iv_back:
                // Back leaves the screen through JumpUtils without reading type or the color
                // choice.
                JumpUtils.exitActivity(this);
                break;

            case R.id.tv_business:
                type = 1;
                // Every tab is restyled here, not just the old and new ones, so the highlight is
                // correct whichever tab was active before.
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

                // The business list is rebuilt as a new ArrayList on each tap and then passed to
                // the adapter, so the adapter never holds a list that a later call changes.
                setBusinessData();
                iconAdapter.setNewData(businessIcons);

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

                // Same order as the business case: build the list first, then hand it over.
                // Passing foodIcons before setFoodData has ever run would give the adapter null.
                setFoodData();
                iconAdapter.setNewData(foodIcons);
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

                // Mood icons are loaded only when this tab is tapped; moodIcons stays null until
                // then.
                setMoodData();
                iconAdapter.setNewData(moodIcons);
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

                // Botany icons follow the same lazy build-then-set order as the other tabs.
                setBotanyData();
                iconAdapter.setNewData(botanyIcons);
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

                // The animal list is built and swapped in just like the other four categories.
                setAnimalData();
                iconAdapter.setNewData(animalIcons);
                break;
        }
    }

    /**
     * Builds the twelve business icon ids in a fixed order, and that order is the grid order:
     * index 0 is the top-left cell and index 6 starts the second row of the six-column grid. Each
     * call throws away the previous list.
     */
    private void setBusinessData() {
        businessIcons = new ArrayList<>();
        businessIcons.add(R.mipmap.business_one_nor);
        businessIcons.add(R.mipmap.business_two_nor);
        businessIcons.add(R.mipmap.business_thr_nor);
        businessIcons.add(R.mipmap.business_four_nor);
        businessIcons.add(R.mipmap.business_five_nor);
        businessIcons.add(R.mipmap.business_six_nor);
        businessIcons.add(R.mipmap.business_seven_nor);
        businessIcons.add(R.mipmap.business_eight_nor);
        businessIcons.add(R.mipmap.business_nine_nor);
        businessIcons.add(R.mipmap.business_ten_nor);
        businessIcons.add(R.mipmap.business_el_nor);
        businessIcons.add(R.mipmap.business_twelve_nor);
    }

    /**
     * Twelve food icon ids in grid order. Like the other builders, it replaces the field with a
     * new list on every call.
     */
    private void setFoodData() {
        foodIcons = new ArrayList<>();
        foodIcons.add(R.mipmap.food_one_nor);
        foodIcons.add(R.mipmap.food_two_nor);
        foodIcons.add(R.mipmap.food_thr_nor);
        foodIcons.add(R.mipmap.food_four_nor);
        foodIcons.add(R.mipmap.food_five_nor);
        foodIcons.add(R.mipmap.food_six_nor);
        foodIcons.add(R.mipmap.food_seven_nor);
        foodIcons.add(R.mipmap.food_eight_nor);
        foodIcons.add(R.mipmap.food_nine_nor);
        foodIcons.add(R.mipmap.food_ten_nor);
        foodIcons.add(R.mipmap.food_el_nor);
        foodIcons.add(R.mipmap.food_tw_nor);
    }

    /**
     * Twelve mood icon ids in grid order, rebuilt on every tap of the mood tab.
     */
    private void setMoodData() {
        moodIcons = new ArrayList<>();
        moodIcons.add(R.mipmap.mood_one_nor);
        moodIcons.add(R.mipmap.mood_two_nor);
        moodIcons.add(R.mipmap.mood_thr_nor);
        moodIcons.add(R.mipmap.mood_four_nor);
        moodIcons.add(R.mipmap.mood_five_nor);
        moodIcons.add(R.mipmap.mood_six_nor);
        moodIcons.add(R.mipmap.mood_seven_nor);
        moodIcons.add(R.mipmap.mood_eight_nor);
        moodIcons.add(R.mipmap.mood_nine_nor);
        moodIcons.add(R.mipmap.mood_ten_nor);
        moodIcons.add(R.mipmap.mood_el_nor);
        moodIcons.add(R.mipmap.mood_tw_nor);
    }

    /**
     * Twelve botany icon ids. Keeping the count at twelve keeps the six-column grid at two full
     * rows.
     */
    private void setBotanyData() {
        botanyIcons = new ArrayList<>();
        botanyIcons.add(R.mipmap.botany_one_nor);
        botanyIcons.add(R.mipmap.botany_two_nor);
        botanyIcons.add(R.mipmap.botany_thr_nor);
        botanyIcons.add(R.mipmap.botany_four_nor);
        botanyIcons.add(R.mipmap.botany_five_nor);
        botanyIcons.add(R.mipmap.botany_six_nor);
        botanyIcons.add(R.mipmap.botany_seven_nor);
        botanyIcons.add(R.mipmap.botany_eight_nor);
        botanyIcons.add(R.mipmap.botany_nine_nor);
        botanyIcons.add(R.mipmap.botany_ten_nor);
        botanyIcons.add(R.mipmap.botany_eleven_nor);
        botanyIcons.add(R.mipmap.botany_twelve_nor);
    }

    /**
     * Twelve animal icon ids in grid order, rebuilt on every tap of the animal tab.
     */
    private void setAnimalData() {
        animalIcons = new ArrayList<>();
        animalIcons.add(R.mipmap.animal_one_nor);
        animalIcons.add(R.mipmap.animal_two_nor);
        animalIcons.add(R.mipmap.animal_thr_nor);
        animalIcons.add(R.mipmap.animal_four_nor);
        animalIcons.add(R.mipmap.animal_five_nor);
        animalIcons.add(R.mipmap.animal_six_nor);
        animalIcons.add(R.mipmap.animal_se_nor);
        animalIcons.add(R.mipmap.animal_eight_nor);
        animalIcons.add(R.mipmap.animal_nine_nor);
        animalIcons.add(R.mipmap.animal_ten_nor);
        animalIcons.add(R.mipmap.animal_el_nor);
        animalIcons.add(R.mipmap.animal_tw_nor);
    }

    //data
    private void setColorData() {
        // Twenty color strings in "#RRGGBB" form, listed in swatch order. The position passed to
        // singleChoose indexes this list, so position 0 is "#DEF4E9" and position 19 is "#FFF1DE".
        // Adding or removing entries changes how many rows the ten-column grid fills.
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
