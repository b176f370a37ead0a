/*
 * Shows the to-do items (HomeListBean rows) whose HomeId matches the current id in a RecyclerView,
 * and seeds a guide header on first launch. initData wires the DAOs, header, adapter, click
 * handlers and sort popup. onResume and the category dialog both re-query by id and replace the
 * adapter data. Tapping the title or the add button costs non-VIP users one use from a counter
 * kept in SharedPreferencesUtil. When the counter reaches zero, a rewarded ad is offered, and
 * dismissing it after a reward adds two uses, capped at ten. The id field is the state that every
 * query, sort and launch bundle shares.
 */
package com.example.timeplanning.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timeplanning.BaseApplication;
import com.example.timeplanning.R;
import com.example.timeplanning.activity.EditSublistActivity;
import com.example.timeplanning.adapter.HomeAdapter2;
import com.example.timeplanning.databinding.FragmentHomeBinding;
import com.example.timeplanning.fragment.dialog.HomeTopDialog;
import com.example.timeplanning.fragment.dialog.adapter.HeaderViewAdapter;
import com.example.timeplanning.model.HomeDummyEntry;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.HomeTopBean;
import com.example.timeplanning.model.db.HomeDummyEntryDao;
import com.example.timeplanning.model.db.HomeListBeanDao;
import com.example.timeplanning.utils.JumpUtils;
import com.example.timeplanning.utils.T;
import com.example.timeplanning.widget.ActionItem;
import com.example.timeplanning.widget.TitlePopup;
import com.example.timeplanning.widget.ZipPasswordDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Window in milliseconds used by isFastClick; a second tap within 1000 ms of the previous one
     * is rejected.
     */
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Static, so the tap window is shared by every HomeFragment instance. It starts at class-load
     * time, so a tap within the first second after loading is also rejected.
     */
    private static long lastClickTime = System.currentTimeMillis();
    private static final String HOME_FRAGMENT = "home";

    private TitlePopup titlePopup;
    private View headerView;
    private View emptyView;

    private List<HomeListBean> list;
    private HomeListBean homeListBean;
    private HomeListBeanDao homeListBeanDao;
    private Query<HomeListBean> query;

    /**
     * HomeId used to filter every list query and passed to EditSublistActivity. It starts at 1 and
     * changes only when the category dialog returns a non-null bean.
     */
    private Long id = 1L;
    HomeAdapter2 mAdapter;
    /**
     * Holds the latest query result for the current id; onResume and the category callback
     * overwrite it.
     */
    private List<HomeListBean> childList = new ArrayList<>();

    private HomeDummyEntryDao homeDummyEntryDao;
    /**
     * Last category bean picked in the dialog; it stays null until the first pick and is then
     * forwarded with the add button.
     */
    HomeTopBean homeTopBean_d;
    List<HomeDummyEntry> entries = new ArrayList<>();
    List<HomeListBean> mList = new ArrayList<>();
    private HomeTopBean homeTopBean;

    /**
     * Stores the given string in the arguments under the key "home" before the fragment is
     * attached.
     */
    public static HomeFragment newInstance(String params) {
        Bundle bundle = new Bundle();
        bundle.putString(HOME_FRAGMENT, params);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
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
        // The DAOs must be assigned before setHeaderView runs, because that method reads
        // homeDummyEntryDao to seed and load the guide entries.
        homeDummyEntryDao = BaseApplication.getApplication().getDaoSession().getHomeDummyEntryDao();
        homeListBeanDao = BaseApplication.getApplication().getDaoSession().getHomeListBeanDao();
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        // Must run before addHeaderView below, since it is what assigns headerView.
        setHeaderView();

        binding.tvDay.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);

        // 用数据库查询符合HomeId类别的数据
        query = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).build();
        // This first result, for id 1, becomes the adapter's initial backing list.
        list = query.list();
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 设置Adapter
        mAdapter = new HomeAdapter2(list);
        binding.rvHome.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);

        // Adapter的条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Adapter的条目子控件点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field so the dialog's positive button, which runs later, updates the
                // same entity that was tapped.
                homeListBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("homeListBean", homeListBean);

                switch (view.getId()) {
                    //点击完成按钮
                    case R.id.iv_Select:
                        // Items already marked complete are only announced with a toast; they
                        // cannot be completed again.
                        if (homeListBean.getIsSelect()) {
                            T.showShort("已完成清单,无法编辑");
                        } else {
                            //（1）弹出确认对话框
                            new AlertDialog.Builder(getContext()).setTitle("温馨提示：").setMessage("是否确定完成清单？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //（2）结束
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The entity is the adapter's own object, so after the DAO
                                    // update notifyDataSetChanged redraws it with the new
                                    // completed state.
                                    homeListBean.setIsSelect(true);//(3)更新数据库
                                    homeListBeanDao.update(homeListBean);
                                    mAdapter.notifyDataSetChanged();//(4)更新数据 并通知更新UI
                                }
                            }).show();
                        }
                        break;
                    //点击未完成按钮
                    case R.id.iv_UnRead:
                        if (homeListBean.getIsSelect()) {
                            T.showShort("已完成清单无法编辑 ");
                        } else {
                            // The bundle carries the tapped entity under "homeListBean" so
                            // EditSublistActivity can edit that row.
                            JumpUtils.jump((AppCompatActivity) getActivity(), EditSublistActivity.class, bundle);
                        }
                        break;
                    //点击子清单内容
                    case R.id.ll_item:
                        if (homeListBean.getIsSelect()) {
                            T.showShort("已完成清单无法编辑,可左滑删除");
                        } else {
                            JumpUtils.jump((AppCompatActivity) getActivity(), EditSublistActivity.class, bundle);
                        }
                        break;
                    //点击删除按钮
                    case R.id.iv_Delete:
                        T.showShort("删除");
                        //childList为空时使用初始查询的集合
                        if (childList == null || childList.size() == 0) {
                            childList = list;
                        }
                        //（1）删除数据库数据
                        homeListBeanDao.delete(mAdapter.getData().get(position));
                        //（2）（3）删除数据+刷新UI
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // 图标右侧气泡
        titlePopup = new TitlePopup(getContext(), -2, -2);
        // Adds the three popup items. Their order, time then title then priority, fixes the
        // positions 0, 1 and 2 handled in the listener below.
        init();
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    //（1）对应数据库中的按时间排序
                    case 0:
                            // 升序排列
                            List<HomeListBean> orAsc = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).orderAsc(HomeListBeanDao.Properties.Year).list();
                            // 更新rv
                            mAdapter.setNewData(orAsc);
                            break;
                    //（2）对应数据库中的按标题排序
                    case 1:
                            // 升序排列
                            List<HomeListBean> orAsc1 = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).orderAsc(HomeListBeanDao.Properties.Title).list();
                            // 更新rv
                            mAdapter.setNewData(orAsc1);
                            break;
                    //（3）对应数据库中的按优先级排序
                    case 2:
                            // 升序排列
                            List<HomeListBean> orAsc2 = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).orderAsc(HomeListBeanDao.Properties.Priority).list();
                            // 更新rv
                            mAdapter.setNewData(orAsc2);
                            break;
                }
            }
        });
    }

    /**
     *   每次进入HomeFragment调用这里
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-queries with the current id, which may have changed through the dialog, so rows added
        // or edited in EditSublistActivity appear on return.
        query = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).build();
        List<HomeListBean> list = query.list();
        childList = list;
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     *   初始化头部引导视图，首次进入时写入引导数据
     */
    private void setHeaderView() {
        // 获取设置项值
        SharedPreferences pref = getActivity().getSharedPreferences("myActivityName", Context.MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，则为true
        Boolean isFirstIn = pref.getBoolean("isFirstIn", true);

        // getBoolean defaults to true when the key is missing, so the guide rows are inserted only
        // on the first run for this preferences file.
        if(isFirstIn) {//初始化引导内容
            // Seeding happens before loadAll further down, so the header shows the four entries on
            // that very first run.
            setHeaderData();
            SharedPreferences.Editor editor = pref.edit();
            // 存入数据
            editor.putBoolean("isFirstIn", false);
            // 提交修改
            editor.commit();
        }

        // 初始化RecyclerView的headerView
        headerView = getLayoutInflater().inflate(R.layout.include_home,null);
        RecyclerView rv_header = headerView.findViewById(R.id.rv_header);
        rv_header.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header lists every HomeDummyEntry row regardless of the selected id.
        HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter(homeDummyEntryDao.loadAll());
        rv_header.setAdapter(headerViewAdapter);
        // 条目的子控件的点击事件
        headerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    //点击删除,删除对应条目,（刷新UI）
                    case R.id.iv_Delete:
                        headerViewAdapter.remove(position);
                        headerViewAdapter.notifyDataSetChanged();
                        homeDummyEntryDao.delete(homeDummyEntryDao.loadAll().get(position));
                        break;
                }
            }
        });
    }

    /**
     *   首次进入时调用这里
     *    设置头部引导数据内容
     */
    public void setHeaderData() {
        HomeDummyEntry homeDummyEntry1 = new HomeDummyEntry();
        HomeDummyEntry homeDummyEntry2 = new HomeDummyEntry();
        HomeDummyEntry homeDummyEntry3 = new HomeDummyEntry();
        HomeDummyEntry homeDummyEntry4 = new HomeDummyEntry();
        homeDummyEntry1.setTitle("左滑可以编辑和删除清单");
        homeDummyEntry2.setTitle("点击左侧圆圈即可完成此清单");
        homeDummyEntry3.setTitle("点击清单任务可以查看并编辑");
        homeDummyEntry4.setTitle("点击右下角可以添加任务");
        entries.add(homeDummyEntry1);
        entries.add(homeDummyEntry2);
        entries.add(homeDummyEntry3);
        entries.add(homeDummyEntry4);
        // Inserts all four guide entries in a single transaction. The entries field starts empty,
        // so exactly four rows are written.
        homeDummyEntryDao.insertInTx(entries);
    }

    /**
     *   私有方法：更新整个BaseQuickAdapter中的数据
     */
    private void setData(List<HomeListBean> list) {
        // A null list is ignored and the adapter keeps its current data.
        if (list != null) {
            mList = list;
            mAdapter.setNewData(mList);//更新整个BaseQuickAdapter中的数据：rv
            mAdapter.notifyDataSetChanged();//刷新UI
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // 点击标题,弹出Fragment 展示HomeTopBar数据
            case R.id.tv_day:
                // Proceeds only when more than 1000 ms have passed since the previous tap on the
                // title or the add button.
                if (isFastClick()) {
                    if (SharedPreferencesUtil.isVip()){//是VIP
                        final HomeTopDialog homeTopDialog = new HomeTopDialog();
                        // 设置回调，收到的homeTopBean即为用户选择的数据
                        homeTopDialog.setShowBottom(false).setAnimStyle(R.style.AnimTop).setOutCancel(true).setDimAmount(0.5f).show(getFragmentManager(), "show");
                        homeTopDialog.setOnCallBackListener(new HomeTopDialog.CallBack() {
                            @Override
                            public void sendMsg(HomeTopBean bean) {
                                if (bean != null) {
                                    // Remembered so a later tap on the add button can pass the
                                    // chosen category along.
                                    homeTopBean_d = bean;
                                    binding.img.setImageResource(bean.getImg());//更换上方展示的图片
                                    binding.tvDay.setText(bean.getTitle());//上方展示的标题更换
                                    id = bean.getId();//获得用户选择的TopBar对应子清单的id
                                    Query<HomeListBean> query = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).build();
                                    childList = query.list();//得到子清单集合
                                    // The new id's rows replace the adapter data, so the list now
                                    // shows the picked category.
                                    setData(childList);//更新rv
                                }
                            }
                        });
                    }else {
                        // Remaining free uses, read as 5 when nothing is stored yet. For example,
                        // a first tap reads 5 and saves 4.
                        int userTime = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,5);
                        // At zero or below, the user is offered a rewarded ad instead, and return
                        // skips opening the dialog entirely.
                        if (userTime<=0){
                            ToastUtils.show("免费次数已用完");
                            new ZipPasswordDialog().showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                                @Override
                                public void onConfirmClick(String password) {
                                    showStimulateAd();//激励广告
                                }
                            });
                            return;
                        }else {
                            userTime--;
                            //保存剩余使用次数
                            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,userTime);
                        }
                        final HomeTopDialog homeTopDialog = new HomeTopDialog();
                        homeTopDialog.setShowBottom(false).setAnimStyle(R.style.AnimTop).setOutCancel(true).setDimAmount(0.5f).show(getFragmentManager(), "show");
                        homeTopDialog.setOnCallBackListener(new HomeTopDialog.CallBack() {
                            @Override
                            public void sendMsg(HomeTopBean bean) {
                                if (bean != null) {
                                    homeTopBean_d = bean;
                                    binding.img.setImageResource(bean.getImg());
                                    binding.tvDay.setText(bean.getTitle());
                                    id = bean.getId();
                                    Query<HomeListBean> query = homeListBeanDao.queryBuilder().where(HomeListBeanDao.Properties.HomeId.eq(id)).build();
                                    childList = query.list();
                                    setData(childList);
                                }
                            }
                        });
                        // Posts a null value on "UPDATE_USETIMES" so observers of that channel can
                        // react to the changed count.
                        LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                    }
                }
                break;


            // 弹出pop
            case R.id.iv_menu:
                // Shows the sort popup anchored to the tapped menu icon.
                titlePopup.show(v);
                break;

            //点击按钮,活动跳转：EditSublistActivity
            case R.id.iv_add:
                if (isFastClick()) {
                    if (SharedPreferencesUtil.isVip()){//是VIP
                        Bundle bundle = new Bundle();
                        // The current id goes along so a new item is created under the selected
                        // category.
                        bundle.putLong("HomeId",id);
                        // The category bean is included only after one has been picked in this
                        // fragment instance.
                        if (homeTopBean_d!=null){
                            bundle.putSerializable("homeTopBean_d",homeTopBean_d);
                        }
                        JumpUtils.jump((AppCompatActivity) getActivity(),EditSublistActivity.class,bundle);
                    }else {
                        // Same counter rule as the title tap: the default is 5, each launch spends
                        // one, and zero blocks the launch and offers the ad.
                        int userTime = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,5);
                        if (userTime<=0){
                            ToastUtils.show("免费次数已用完");
                            new ZipPasswordDialog().showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                                @Override
                                public void onConfirmClick(String password) {
                                    showStimulateAd();//激励广告
                                }
                            });
                            return;
                        }else {
                            userTime--;
                            //保存剩余使用次数
                            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,userTime);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("HomeId",id);
                        if (homeTopBean_d!=null){
                            bundle.putSerializable("homeTopBean_d",homeTopBean_d);
                        }
                        JumpUtils.jump((AppCompatActivity) getActivity(),EditSublistActivity.class,bundle);
                        // Fired only after a use was spent; the VIP branch above posts nothing.
                        LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                    }
                }
                break;
        }
    }

    /**
     *   图标右侧气泡文本：按时间，按标题，按优先级
     */
    public void init(){
        titlePopup.addAction(new ActionItem(getContext(),"按时间"));
        titlePopup.addAction(new ActionItem(getContext(),"按标题"));
        titlePopup.addAction(new ActionItem(getContext(),"按优先级"));
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // Returns true when the tap is allowed, meaning more than MIN_DELAY_TIME ms have passed
        // since the previous call.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) <= MIN_DELAY_TIME) {
            flag = false;
        }
        // Updated on rejected taps too, so taps repeated every 600 ms keep being rejected until a
        // full second of quiet.
        lastClickTime = currentClickTime;
        return flag;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // The only one of the three ad flags here that returns true.
        return true;
    }

    /**
     * Nothing happens on success itself; uses are granted in the dismiss callback below.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // The reward applies unless the user is both logged in and VIP.
        if (!SharedPreferencesUtil.isLogin()||!SharedPreferencesUtil.isVip()){
            int userTime = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,5);
            // Counts of ten or more get nothing.
            if (userTime<10){
                userTime = userTime+2;
                // Caps the total at ten. For example, 9 plus 2 gives 11, which is stored as 10,
                // while 3 becomes 5.
                userTime =Math.min(userTime,10);
                //保存剩余使用次数
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,userTime);
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");

            }

        }
    }
}
