/*
 * Creates a new planning record or edits an existing one, then writes it through the DAOs that the
 * application's DAO session hands out. initData checks for the "homeListBean" extra to decide on
 * edit mode, fills the views from that record, routes every clickable view to onClick, and seeds
 * two shared stores: the ACache "color" entry and the AddTimeBean table that holds reminder times.
 * onClick is the one dispatcher for the screen. Category tabs set type and swap the fragment in
 * fl_fragment, priority chips set priority, the week, month and year pickers fill their labels,
 * and the add buttons grow the reminder and content lists. Save checks the fields in a fixed order
 * and stops with a toast at the first one that is missing. When every check passes, it updates the
 * edited record or inserts a new one and closes the screen.
 */
package com.example.timeplanning.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.dialog.AddMonthDialog;
import com.example.timeplanning.activity.dialog.AddWeekDialog;
import com.example.timeplanning.activity.fragment.AnimalFragment;
import com.example.timeplanning.activity.fragment.BotanyFragment;
import com.example.timeplanning.activity.fragment.BusinessFragment;
import com.example.timeplanning.activity.fragment.FoodFragment;
import com.example.timeplanning.activity.fragment.MoodFragment;
import com.example.timeplanning.adapter.EditSubAddTimeAdapter;
import com.example.timeplanning.adapter.RvCaContentAdapter;
import com.example.timeplanning.databinding.ActivityEditSublistBinding;
import com.example.timeplanning.dialog.BaseNiceDialog;
import com.example.timeplanning.dialog.NiceDialog;
import com.example.timeplanning.dialog.ViewConvertListener;
import com.example.timeplanning.dialog.ViewHolder;
import com.example.timeplanning.fragment.HomeFragment;
import com.example.timeplanning.fragment.dialog.adapter.DialogColorAdapter;
import com.example.timeplanning.model.AddTimeBean;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.AddTimeBeanDao;
import com.example.timeplanning.model.db.HomeListBeanDao;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.T;
import com.example.timeplanning.utils.cache.ACache;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditSublistActivity extends BaseActivity<ActivityEditSublistBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Category code 1 to 5, set by the tabs in the order business, food, mood, botany, animal.
     * Save stores it as a string, and in edit mode that string is read back to pick the starting
     * tab.
     */
    private int type;
    /**
     * Header data from the "homeTopBean_d" extra. Only its image and title are shown, and only
     * when the extra is present.
     */
    private HomeTopBean homeTopBean;
    /**
     * Priority 0 to 3 for the no, low, center and high chips. It comes from a chip tap or is
     * parsed from the edited record, and save stores it as a string.
     */
    private int priority;
    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Values chosen in the pickers during this visit, where an empty string means nothing was
     * picked. New records are saved from these fields, while edits are saved from the label text,
     * which initData prefills from the record.
     */
    private String strWeek = "";
    private String strMonth = "";
    private String strYear = "";
    /**
     * Kept so that opening the week or year picker can dismiss an open month picker first.
     */
    private AddMonthDialog monthDialog;
    /**
     * The record being edited, or null in create mode. initData and save both branch on it to
     * choose between the two modes.
     */
    private HomeListBean homeListBean_d;
    /**
     * Parent id written onto a new record. It keeps 1 only when there are no extras;
     * Bundle.getLong returns 0 when the bundle exists but has no "HomeId" key.
     */
    private long homeId = 1L;
    /**
     * Text typed into the content dialog that is currently open.
     */
    private String strContent = "";
    /**
     * Mirror of the title field, kept by the title watcher. Create mode saves from it, so it stays
     * null until the user types; edit mode reads the EditText directly instead.
     */
    private String title;
    /**
     * The stored lines of the item being edited plus those added through the input dialog. This
     * list is what the content adapter shows and what save writes to setConList.
     */
    List<String> contentList = new ArrayList<>();
    /**
     * The five category fragments in tab order, so the fragment for a category sits at index type
     * - 1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    RvCaContentAdapter contentAdapter;
    DialogColorAdapter colorAdapter;
    /**
     * The twenty swatch colors as hex strings. A swatch's position in this list is also its
     * position in colorAdapter.
     */
    List<String> listColor;
    /**
     * Cache shared with other screens. This class clears it on entry, reads "icon", and both reads
     * and writes "color".
     */
    protected ACache mCache;
    /**
     * Kept so that opening the month or year picker can dismiss an open week picker first.
     */
    private AddWeekDialog weekDialog;
    TextView tv_business;
    TextView tv_food;
    TextView tv_mood;
    TextView tv_botany;
    TextView tv_animal;
    TextView tv_addWeek;
    TextView tv_addMonth;
    TextView tv_addYear;
    /**
     * Refilled from the current time each time the year picker opens; Year, month and day seed the
     * DatePickerDialog.
     */
    Calendar calendar;
    private int Year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int seconds;
    EditSubAddTimeAdapter addTimeAdapter;
    /**
     * Table of pending reminder times that is not tied to any one record. Whatever rows it holds
     * are shown on this screen and written by save.
     */
    private AddTimeBeanDao addTimeBeanDao;
    private HomeListBeanDao homeListBeanDao;

    /**
     * Sets the defaults for a new record: category 1, which matches the fragment initFragment
     * shows first, and priority 0.
     */
    public EditSublistActivity() {
        type = 1;
        priority = 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_sublist;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        ImmersionBar
                .with(this)
                .reset()
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        mCache = ACache.get(this);
        addTimeBeanDao = BaseApplication.getApplication().getDaoSession().getAddTimeBeanDao();
        homeListBeanDao = BaseApplication.getApplication().getDaoSession().getHomeListBeanDao();
        // With no extras the screen stays in create mode with the constructor's defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            homeId = bundle.getLong("HomeId");
            homeTopBean = (HomeTopBean) bundle.getSerializable("homeTopBean_d");
            if (homeTopBean != null) {
                binding.img.setImageResource(homeTopBean.getImg());
                binding.tvDay.setText(homeTopBean.getTitle());
            }
            homeListBean_d = (HomeListBean) bundle.getSerializable("homeListBean");

            if (homeListBean_d != null) {
                binding.etInputTitle.setText(homeListBean_d.getTitle());
                // Parses the stored priority, which save writes as "" + priority; a non-numeric
                // string makes parseInt throw NumberFormatException.
                priority = Integer.parseInt(homeListBean_d.getPriority());
                // Highlights the chip for the stored value. For example "2" gives tvCenter
                // shape_priority and the other three shape_input, while a value outside "0" to "3"
                // leaves every chip as it is.
                switch (homeListBean_d.getPriority()) {
                    case "0":
                        binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                        binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        break;
                    case "1":
                        binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                        binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        break;
                    case "2":
                        binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                        binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        break;
                    case "3":
                        binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                        binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                        break;
                }
                // These labels are what the edit branch of save reads, so an untouched record
                // passes the week, month and year checks with its old values.
                binding.tvAddWeek.setText(homeListBean_d.getWeek());
                binding.tvAddMonth.setText(homeListBean_d.getMonth());
                binding.tvAddYear.setText(homeListBean_d.getYear());
            }

        }

        binding.tvBusiness.setOnClickListener(this);
        binding.tvFood.setOnClickListener(this);
        binding.tvMood.setOnClickListener(this);
        binding.tvBotany.setOnClickListener(this);
        binding.tvAnimal.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvLow.setOnClickListener(this);
        binding.tvCenter.setOnClickListener(this);
        binding.tvHigh.setOnClickListener(this);
        binding.tvAddWeek.setOnClickListener(this);
        binding.tvAddMonth.setOnClickListener(this);
        binding.tvAddYear.setOnClickListener(this);
        binding.ivAddContent.setOnClickListener(this);
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        // The content list starts empty and is filled from the record just below when editing.
        contentAdapter = new RvCaContentAdapter(new ArrayList());
        binding.rvTask.setAdapter(contentAdapter);

        if (homeListBean_d != null) {
            // addAll copies the entries into this activity's own contentList, so lines added later
            // go to that list, which save then hands to setConList.
            List<String> conList = homeListBean_d.getConList();
            if (conList != null) {
                contentList.addAll(conList);
                contentAdapter.setNewData(contentList);
            }
        }
        binding.tvSave.setOnClickListener(this);

        initFragment();
        if (homeListBean_d != null) {
            // Opens on the edited record's category tab, which sets type from it.
            onClick(new View[]{binding.tvBusiness, binding.tvFood, binding.tvMood, binding.tvBotany,
                    binding.tvAnimal}[Integer.parseInt(homeListBean_d.getType()) - 1]);
        }
        // Ten columns for twenty swatches gives two rows.
        binding.rvColor.setLayoutManager(new GridLayoutManager(this, 10));
        binding.ivAddTime.setOnClickListener(this);

        setColorData();
        // onTextChanged reads the whole field, not just the changed range, so title holds the full
        // current text after every keystroke.
        binding.etInputTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                title = binding.etInputTitle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        colorAdapter = new DialogColorAdapter(listColor);
        binding.rvColor.setAdapter(colorAdapter);
        // Clears the choices an earlier screen left, then seeds "color" with the edited record's
        // color, or the first swatch, and marks it, so a save without tapping a color keeps it.
        mCache.clear();
        String color = homeListBean_d != null ? homeListBean_d.getColor() : listColor.get(0);
        mCache.put("color", color);
        // indexOf gives the swatch to mark; for example "#F6EEEF" is at index 2.
        colorAdapter.singleChoose(listColor.indexOf(color));
        // A tap moves the mark and overwrites "color", so save uses the swatch tapped last.
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                colorAdapter.singleChoose(position);
                mCache.put("color", listColor.get(position));
            }
        });

        // The reminder times come from a shared table. Whatever rows are in addTimeBeanDao are
        // shown and later saved, so in edit mode it is first refilled with the record's own times.
        if (homeListBean_d != null) {
            addTimeBeanDao.deleteAll();
            // noticeTime is stored as "HH:MM " pairs with a trailing space, for example "08:05
            // 21:30 ". trim and split(" ") turn that into two tokens, and each token split on ':'
            // gives the hour and minute strings. Every token must contain ':'. The null id leaves
            // key assignment to the DAO.
            for (String time : homeListBean_d.getNoticeTime().trim().split(" ")) {
                String[] hourAndMinute = time.split(":");
                addTimeBeanDao.insert(new AddTimeBean(null, hourAndMinute[0], hourAndMinute[1]));
            }
        }
        // In create mode this shows whatever rows the table already holds when the screen opens.
        addTimeAdapter = new EditSubAddTimeAdapter(addTimeBeanDao.loadAll());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reminder times are laid out as one horizontal strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAddTime.setLayoutManager(linearLayoutManager);
        binding.rvAddTime.setAdapter(addTimeAdapter);

        // Tapping a time removes it from the adapter and deletes the row at the same position in a
        // fresh loadAll, so the adapter's order has to match the DAO's load order.
        addTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addTimeAdapter.remove(position);
                addTimeBeanDao.delete(addTimeBeanDao.loadAll().get(position));
            }
        });
    }

    /**
     * Builds the five fragments once, in tab order, and commits the first one. The tab cases in
     * onClick index this list, so it must be filled before any tab is selected. replace keeps only
     * one fragment attached to fl_fragment.
     */
    private void initFragment() {
        mFragments.add(new BusinessFragment());
        mFragments.add(new FoodFragment());
        mFragments.add(new MoodFragment());
        mFragments.add(new BotanyFragment());
        mFragments.add(new AnimalFragment());
        manager = getSupportFragmentManager();
        ft = manager.beginTransaction();
        ft.replace(R.id.fl_fragment, mFragments.get(0));
        ft.commit();
    }

    /**
     * The order of this list sets each swatch's position and the default color, which is index 0
     * in create mode.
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

    /**
     * Ad hooks from BaseActivity: this screen turns off banner, vertical or stimulate, and native
     * ads, and ignores the two stimulate callbacks.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // A new transaction is started on every click because a FragmentTransaction can be
        // committed only once. Only the tab cases commit it.
        manager = getSupportFragmentManager();
        ft = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.iv_back:
                // Leaves without saving. Reminder rows added during this visit stay in the
                // AddTimeBean table.
                JumpUtils.exitActivity(this);
                break;
            case R.id.tv_business:
                // Tab pattern shared by all five cases: the chosen tab gets white text and
                // shape_chose_y, the others get up_down and shape_chose_n, and fragment type - 1
                // replaces the current one.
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
                hideFragment(ft);
                ft.replace(R.id.fl_fragment, mFragments.get(0));
                ft.commit();
                break;
            case R.id.tv_food:
                // Same pattern with type 2 and fragment 1.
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
                hideFragment(ft);
                ft.replace(R.id.fl_fragment, mFragments.get(1));
                ft.commit();
                break;
            case R.id.tv_mood:
                // Same pattern with type 3 and fragment 2.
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
                hideFragment(ft);
                ft.replace(R.id.fl_fragment, mFragments.get(2));
                ft.commit();
                break;
            case R.id.tv_botany:
                // Same pattern with type 4 and fragment 3.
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
                hideFragment(ft);
                ft.replace(R.id.fl_fragment, mFragments.get(3));
                ft.commit();
                break;
            case R.id.tv_animal:
                // Same pattern with type 5 and the last fragment, index 4.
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
                hideFragment(ft);
                ft.replace(R.id.fl_fragment, mFragments.get(4));
                ft.commit();
                break;


            case R.id.tv_save:
                // The save only runs when HomeFragment.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (HomeFragment.isFastClick()) {
                    if (homeListBean_d != null) {
                        // Edit mode reads the EditText itself, because the title field is set only
                        // by typing and stays null for an untouched prefilled title.
                        if (TextUtils.isEmpty(binding.etInputTitle.getText().toString()) ) {
                            T.showShort("请输入标题");
                            return;
                        }else {
                            homeListBean_d.setTitle(binding.etInputTitle.getText().toString());
                        }
                        // Saves the category of the tab showing now, which starts as the record's
                        // own category.
                        homeListBean_d.setType("" + type);
                        // "icon" must be present and hold an Integer. Because initData cleared the
                        // cache, only a value put there after this screen opened can pass.
                        if (mCache.getAsObject("icon") == null) {
                            T.showShort("请选择图标");
                            return;
                        } else {
                            homeListBean_d.setImg((Integer) mCache.getAsObject("icon"));
                        }
                        // The value checked here is the one initData seeded or the swatch tapped
                        // last.
                        if (TextUtils.isEmpty(mCache.getAsString("color"))) {
                            T.showShort("请选择颜色");
                            return;
                        } else {
                            homeListBean_d.setColor(mCache.getAsString("color"));
                        }

                        homeListBean_d.setPriority("" + priority);

                        // A record whose stored week, month or year is blank fails here until a
                        // value is picked again.
                        if (TextUtils.isEmpty(binding.tvAddWeek.getText().toString())) {
                            T.showShort("请选择周日期");
                            return;
                        } else {
                            homeListBean_d.setWeek(binding.tvAddWeek.getText().toString());
                        }

                        if (TextUtils.isEmpty(binding.tvAddMonth.getText().toString())) {
                            T.showShort("请选择月日期");
                            return;
                        } else {
                            homeListBean_d.setMonth(binding.tvAddMonth.getText().toString());
                        }

                        if (TextUtils.isEmpty(binding.tvAddYear.getText().toString())) {
                            T.showShort("请选择年日期");
                            return;
                        } else {
                            homeListBean_d.setYear(binding.tvAddYear.getText().toString());
                        }

                        // Joins every pending row as "HH:MM " in load order. For example, rows
                        // 08:05 and 21:30 give "08:05 21:30 ", the form initData parses back.
                        List<AddTimeBean> addTimeBeans = addTimeBeanDao.loadAll();
                        if (addTimeBeans.size() == 0) {
                            T.showShort("请添加提醒时间");
                            return;
                        } else {
                            StringBuffer sb = new StringBuffer();
                            for (AddTimeBean bean : addTimeBeans
                            ) {
                                sb.append(bean.getHourOfDay() + ":" + bean.getMinute() + " ");
                            }
                            homeListBean_d.setNoticeTime(sb.toString());
                        }
                        homeListBean_d.setConList(contentList);
                        // Writes the changed record back with update, since it already exists in
                        // the table.
                        homeListBeanDao.update(homeListBean_d);
                    } else {
                        HomeListBean homeListBean = new HomeListBean();
                        // TextUtils.isEmpty treats the null title of a never-edited field as
                        // empty, so create mode needs typed text.
                        if (TextUtils.isEmpty(title)) {
                            T.showShort("请输入标题");
                            return;
                        } else {
                            homeListBean.setTitle(title);
                        }
                        homeListBean.setType("" + type);
                        if (mCache.getAsObject("icon") == null) {
                            T.showShort("请选择图标");
                            return;
                        } else {
                            homeListBean.setImg((Integer) mCache.getAsObject("icon"));
                        }
                        // Create mode does not check color for emptiness; it saves the value
                        // initData seeded or the swatch tapped last.
                        homeListBean.setColor(mCache.getAsString("color"));
                        homeListBean.setPriority("" + priority);
                        // The week, month and year here come only from this visit's pickers,
                        // because create mode has no stored values to fall back on.
                        if (TextUtils.isEmpty(strWeek)) {
                            T.showShort("请选择周日期");
                            return;
                        } else {
                            homeListBean.setWeek(strWeek);
                        }

                        if (TextUtils.isEmpty(strMonth)) {
                            T.showShort("请选择月日期");
                            return;
                        } else {
                            homeListBean.setMonth(strMonth);
                        }

                        if (TextUtils.isEmpty(strYear)) {
                            T.showShort("请选择年日期");
                            return;
                        } else {
                            homeListBean.setYear(strYear);
                        }


                        // Same "HH:MM " join as the edit branch.
                        List<AddTimeBean> addTimeBeans = addTimeBeanDao.loadAll();
                        if (addTimeBeans.size() == 0) {
                            T.showShort("请添加提醒时间");
                            return;
                        } else {
                            StringBuffer sb = new StringBuffer();
                            for (AddTimeBean bean : addTimeBeans
                            ) {
                                sb.append(bean.getHourOfDay() + ":" + bean.getMinute() + " ");
                            }
                            homeListBean.setNoticeTime(sb.toString());
                        }

                        homeListBean.setConList(contentList);
                        // Links the new record to the parent id read from the extras.
                        homeListBean.setHomeId(homeId);

                        homeListBeanDao.insertOrReplace(homeListBean);
                    }

                    // Reached only after a write succeeds, since every failed check above returned
                    // and left the screen open.
                    JumpUtils.exitActivity(this);
                }
                break;
            case R.id.tv_no:
                // The priority chips use the same value-to-highlight mapping as initData's switch.
                priority = 0;
                binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                break;
            case R.id.tv_low:
                priority = 1;
                binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                break;
            case R.id.tv_center:
                priority = 2;
                binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_input));
                break;
            case R.id.tv_high:
                priority = 3;
                binding.tvNo.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvLow.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvCenter.setBackground(getResources().getDrawable(R.drawable.shape_input));
                binding.tvHigh.setBackground(getResources().getDrawable(R.drawable.shape_priority));
                break;
            case R.id.tv_addWeek:
                if (HomeFragment.isFastClick()) {
                    // Dismisses the month picker so that only one picker is open. A new week
                    // dialog is built on every open.
                    if (monthDialog != null) {
                        monthDialog.dismiss();
                    }
                    weekDialog = new AddWeekDialog(this);
                    weekDialog.show();
                    weekDialog.setOnClickCallback(new AddWeekDialog.OnClickCallback() {
                        @Override
                        public void onClickWeek(List<String> strList) {
                            // Joins the chosen entries with commas and drops the final one; ["a",
                            // "b"] gives "a,b," and then "a,b". An empty list leaves strWeek and
                            // the label unchanged.
                            StringBuffer sb = new StringBuffer();
                            if (strList.size() != 0) {
                                for (String str : strList
                                ) {
                                    sb.append(str + ",");
                                }
                                String s = sb.toString();
                                strWeek = s.substring(0, s.length() - 1);
                                binding.tvAddWeek.setText(strWeek);
                            }

                        }
                    });

                } else {
                    return;
                }
                break;
            case R.id.tv_addMonth:
                if (HomeFragment.isFastClick()) {
                    if (weekDialog != null) {
                        weekDialog.dismiss();
                    }
                    // Dismisses the week picker first, then shows a new month dialog whose
                    // callback stores the chosen string as it arrives.
                    monthDialog = new AddMonthDialog(this);
                    monthDialog.show();
                    monthDialog.setOnClickCallback(new AddMonthDialog.OnClickCallback() {
                        @Override
                        public void onClickMonth(String monthDays) {
                            strMonth = monthDays;
                            binding.tvAddMonth.setText(strMonth);
                        }
                    });
                } else {
                    return;
                }
                break;
            case R.id.tv_addYear:
                if (HomeFragment.isFastClick()) {
                    if (monthDialog != null) {
                        monthDialog.dismiss();
                    }
                    if (weekDialog != null) {
                        weekDialog.dismiss();
                    }

                    // Re-reads the clock on every open, so the picker starts on today's date
                    // rather than the last pick. Calendar.MONTH is zero-based, the same as
                    // DatePickerDialog expects.
                    calendar = Calendar.getInstance();
                    Year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                    hour = calendar.get(Calendar.HOUR);
                    minute = calendar.get(Calendar.MINUTE);
                    seconds = calendar.get(Calendar.SECOND);
                    DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, so 0 becomes "1月". The label reads
                            // year年month月day日.
                            strYear = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
                            binding.tvAddYear.setText(strYear);
                            Year = year;
                            month = monthOfYear + 1;
                            day = dayOfMonth;
                        }
                    }, Year, month, day);


                    dialog.show();
                } else {
                    return;
                }
                break;

            case R.id.iv_addTime:
                // Blocks the tap once five rows exist. With four rows, size 4 is not > 4, so a
                // fifth can still be added.
                if (addTimeBeanDao.loadAll().size() > 4) {
                    T.showShort("最多添加5个提醒时间");
                    return;
                }
                // A 24-hour picker that starts at 00:00.
                TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        AddTimeBean addTimeBean = new AddTimeBean();
                        // Pads to two digits, so hour 7 becomes "07" and 12 stays "12". Minutes
                        // work the same way, with 5 becoming "05", which gives the "HH:MM" form
                        // that save joins.
                        if (hourOfDay > 9) {
                            addTimeBean.setHourOfDay("" + hourOfDay);
                        } else {
                            addTimeBean.setHourOfDay("0" + hourOfDay);
                        }
                        if (minute > 9) {
                            addTimeBean.setMinute("" + minute);
                        } else {
                            addTimeBean.setMinute("0" + minute);
                        }
                        addTimeBeanDao.insert(addTimeBean);
                        // Reloads the whole table into the adapter so that adapter positions match
                        // the DAO order that the remove listener relies on.
                        addTimeAdapter.setNewData(addTimeBeanDao.loadAll());
                    }
                }, 0, 0, true);
                dialog.show();
                break;
            case R.id.iv_addContent:
                // The input dialog slides up from the bottom, dims the screen to half, and closes
                // on a tap outside it.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_input_content)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                // Each dialog starts empty, so the line added before is not taken
                                // again.
                                strContent = "";
                                EditText input = holder.getView(R.id.et_inputContent);
                                input.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // strContent keeps the text typed in this dialog.
                                        strContent = input.getText().toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                // Appends strContent, which is empty if nothing was typed, to
                                // contentList. It then refreshes the adapter, closes the dialog
                                // and hides the keyboard.
                                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        contentList.add(strContent);
                                        contentAdapter.setNewData(contentList);
                                        dialog.dismiss();
                                        KeyboardUtils.hideSoftInput(input);
                                    }
                                });

                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }


    private void hideFragment(FragmentTransaction transaction) {

    }
}
