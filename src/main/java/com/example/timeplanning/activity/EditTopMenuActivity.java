/*
 * Creates a new home-top entry, or edits one passed in the intent, from a title, one of five
 * category tabs, an icon and a color, then saves it through the DAO and leaves the screen.
 * initData loads the optional entry, wires the clicks, shows the first category fragment and seeds
 * the color grid and cache. onClick swaps fragments and sets type for tab clicks, and validates
 * and saves on completion. The icon and color are read back from the ACache under the keys "icon"
 * and "color". This class writes only "color" and clears the cache in initData, so an icon must be
 * stored after that point.
 */
package com.example.timeplanning.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.fragment.AnimalFragment;
import com.example.timeplanning.activity.fragment.BotanyFragment;
import com.example.timeplanning.activity.fragment.BusinessFragment;
import com.example.timeplanning.activity.fragment.FoodFragment;
import com.example.timeplanning.activity.fragment.MoodFragment;
import com.example.timeplanning.databinding.ActivityEditTopMenuBinding;
import com.example.timeplanning.fragment.HomeFragment;
import com.example.timeplanning.fragment.dialog.adapter.DialogColorAdapter;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.HomeTopBeanDao;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.T;
import com.example.timeplanning.utils.cache.ACache;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditTopMenuActivity extends BaseActivity<ActivityEditTopMenuBinding, BaseViewModel>
        implements View.OnClickListener {

    /**
     * Fixed palette of hex strings filled by setColorData; index 0 is the default color written to
     * the cache when a new entry is made.
     */
    List<String> listColor;

    /**
     * Per-screen store that carries the chosen color and icon into the completion step; the color
     * grid writes to it on every tap.
     */
    protected ACache mCache;

    /**
     * The five category fragments in tab order, so a fragment's index equals type minus one. They
     * are built once in initFragment and the same instances are re-added on every tab switch.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Begun anew on each onClick, because a committed transaction cannot be committed again.
     */
    private FragmentTransaction ft;
    private FragmentManager manager;
    DialogColorAdapter colorAdapter;
    /**
     * Mirror of the title field, kept only by the watcher. That watcher is added after the edited
     * title is filled in, so this stays null until the user types.
     */
    private String title;
    /**
     * Category of the selected tab, 1 to 5, saved as a string on completion. It starts at 1 to
     * match the first fragment that initFragment shows.
     */
    int type = 1;
    private Bundle bundle;
    /**
     * Entry being edited, taken from the "homeTopBean" extra. When it is null, completion inserts
     * a new entry instead of updating.
     */
    private HomeTopBean homeTopBean_d;
    private HomeTopBeanDao homeTopBeanDao;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_top_menu;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // White status bar, with fitsSystemWindows so the layout sits below it rather than under
        // it.
        ImmersionBar.with(this).reset().statusBarColor("#FFFFFF").fitsSystemWindows(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        mCache = ACache.get(this);
        homeTopBeanDao = BaseApplication.getApplication().getDaoSession().getHomeTopBeanDao();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            homeTopBean_d = (HomeTopBean) b.getSerializable("homeTopBean");
            if (homeTopBean_d!=null){
                binding.tvTitle.setText("修改清单");
                binding.etInputTitle.setText(homeTopBean_d.getTitle());
            }
        }
        binding.tvBusiness.setOnClickListener(this);
        binding.tvFood.setOnClickListener(this);
        binding.tvMood.setOnClickListener(this);
        binding.tvBotany.setOnClickListener(this);
        binding.tvAnimal.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        // Must run before the tab preselection below, because onClick indexes mFragments.
        initFragment();
        // Requires a stored type of "1" to "5". For example, "3" gives index 2, which is tvMood,
        // so onClick sets type back to 3 and shows MoodFragment.
        if (homeTopBean_d != null && homeTopBean_d.getType() != null) {
            // Opens on the edited entry's category tab, which sets type from it. The default
            // entries carry no type and keep the first tab.
            onClick(new View[]{binding.tvBusiness, binding.tvFood, binding.tvMood, binding.tvBotany,
                    binding.tvAnimal}[Integer.parseInt(homeTopBean_d.getType()) - 1]);
        }
        // Ten columns, so the 20 palette colors form two rows.
        binding.rvColor.setLayoutManager(new GridLayoutManager(this, 10));
        binding.etInputTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than charSequence; both hold the same text at this point.
                title = binding.etInputTitle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Must run before the adapter is built and the color is seeded below, which reads
        // listColor; with an empty list that would throw.
        setColorData();
        colorAdapter = new DialogColorAdapter(listColor);
        binding.rvColor.setAdapter(colorAdapter);
        // Clears the choices an earlier screen left, then makes a color always present: the
        // edited entry's, or the first swatch, marked as chosen. So the "choose a color" prompt on
        // completion cannot fire unless the cache write fails.
        mCache.clear();
        String color = homeTopBean_d != null ? homeTopBean_d.getColor() : listColor.get(0);
        mCache.put("color", color);
        // indexOf maps the color string back to its grid position by exact string match; for
        // example, "#DEF4E9" gives 0. A color that is not in the palette gives -1.
        colorAdapter.singleChoose(listColor.indexOf(color));
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight and stores the hex string. Completion reads only the cache
                // value, not the adapter state.
                colorAdapter.singleChoose(position);
                mCache.put("color", listColor.get(position));
            }
        });
    }

    /**
     * Fills mFragments and shows the first fragment without restyling the tabs. The tab styling
     * for the default state must therefore come from the layout.
     */
    private void initFragment() {
        mFragments.add(new BusinessFragment());
        mFragments.add(new FoodFragment());
        mFragments.add(new MoodFragment());
        mFragments.add(new BotanyFragment());
        mFragments.add(new AnimalFragment());

        manager = getSupportFragmentManager();
        ft = manager.beginTransaction();
        //默认选中第一个
        ft.replace(R.id.fl_fragment, mFragments.get(0));
        ft.commit();
    }

    /**
     * Builds a new 20-entry list each call. List order fixes each swatch's grid position, and
     * index 0 is the new-entry default.
     */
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

    @Override
    public boolean isShowBannerAd() {
        // All three ad flags return false, so this screen shows no banner, native or
        // vertical/stimulate ads.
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

    /**
     * Handles back, the five tabs and completion, and is also called directly from initData to
     * preselect a tab. A transaction is begun on every click but committed only in the tab cases.
     */
    @Override
    public void onClick(View view) {
        manager = getSupportFragmentManager();
        ft = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.iv_back:
                JumpUtils.exitActivity(EditTopMenuActivity.this);
                break;
            case R.id.tv_business:
                // Each tab case sets type, makes its own tab white on shape_chose_y and the other
                // four up_down on shape_chose_n, then swaps in the fragment at index type minus
                // one.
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

                ft.replace(R.id.fl_fragment, mFragments.get(0));
                ft.commit();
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

                ft.replace(R.id.fl_fragment, mFragments.get(1));
                ft.commit();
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

                ft.replace(R.id.fl_fragment, mFragments.get(2));
                ft.commit();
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

                ft.replace(R.id.fl_fragment, mFragments.get(3));
                ft.commit();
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

                ft.replace(R.id.fl_fragment, mFragments.get(4));
                ft.commit();
                break;
            case R.id.tv_complete:
                //防抖
                if (!HomeFragment.isFastClick()) {
                    return;
                }

                // Edit path. It checks the title, icon and color in that order and sets each field
                // as its check passes. A later failed check returns after earlier fields were
                // already changed on the in-memory entry, but nothing is written.
                if (homeTopBean_d != null) {
                    // Reads the field directly, since title is null until the user edits it.
                    if (TextUtils.isEmpty(binding.etInputTitle.getText().toString())){
                        T.showShort("请输入标题");
                        return;
                    }
                    homeTopBean_d.setTitle(binding.etInputTitle.getText().toString());
                    homeTopBean_d.setType(type+"");
                    if (mCache.getAsObject("icon")==null){
                        T.showShort("请选择图标");
                        return;
                    }
                    // The cached icon object must be an Integer, or this cast throws.
                    homeTopBean_d.setImg((Integer) mCache.getAsObject("icon"));
                    if (TextUtils.isEmpty(mCache.getAsString("color"))){
                        T.showShort("请选择颜色");
                        return;
                    }
                    homeTopBean_d.setColor(mCache.getAsString("color"));
                    // Updates the existing row by the entry's key.
                    homeTopBeanDao.update(homeTopBean_d);
                }else {
                    // New-entry path. It checks the title mirror, but stores the field's current
                    // text.
                    HomeTopBean homeTopBean = new HomeTopBean();
                    if (TextUtils.isEmpty(title)){
                        T.showShort("请输入标题");
                        return;
                    }
                    homeTopBean.setTitle(binding.etInputTitle.getText().toString());
                    homeTopBean.setType(type+"");
                    if (mCache.getAsObject("icon")==null){
                        T.showShort("请选择图标");
                        return;
                    }
                    homeTopBean.setImg((Integer) mCache.getAsObject("icon"));
                    if (TextUtils.isEmpty(mCache.getAsString("color"))){
                        T.showShort("请选择颜色");
                        return;
                    }
                    homeTopBean.setColor(mCache.getAsString("color"));
                    // A new bean with no key set is inserted. insertOrReplace would overwrite a
                    // row only if a key matched.
                    homeTopBeanDao.insertOrReplace(homeTopBean);
                }
                // Reached only after a successful write; every failed check returns before this
                // with a toast.
                JumpUtils.exitActivity(EditTopMenuActivity.this);
                break;
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
