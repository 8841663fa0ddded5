/*
 * Hosts the task screen: a toolbar with a permission-filtered "more" popup, and a ViewPager whose
 * tabs depend on the user's permissions. onViewCreated fills the parallel fragments and tabTitles
 * lists, passes them to SectionsPagerAdapter, gives each tab a custom view, and registers a local
 * broadcast receiver that updates per-tab count badges and switches tabs. Popup rows start the
 * scan, collection, assessment, urgent repair, self repair and extension screens. A scanned or
 * typed device code returns through onActivityResult into requestAddTask. A successful add
 * broadcasts ACTION_CHANGE_TAB with index 2, and the fragment's own receiver then moves to the
 * today maintenance tab.
 */
package com.torsaro.weibao.module_task.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_base.weex.WXPageFragment;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.AddTaskCodeActivity;
import com.torsaro.weibao.module_task.activity.CollectReportActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceExtensionActivity;
import com.torsaro.weibao.module_task.activity.MyCaptureActivity;
import com.torsaro.weibao.module_task.activity.SelfRepairStartActivity;
import com.torsaro.weibao.module_task.activity.UrgentRepairDispatchActivity;
import com.torsaro.weibao.module_task.databinding.FragmentTaskTabBinding;
import com.torsaro.weibao.module_task.databinding.TaskPopupTaskTabMenuMoreBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TaskTabFragment extends Fragment {
    private static final String TAG = "TaskTabFragment";
    private String registerCode;
    private int comeFrom;

    /**
     * View binding, valid from onCreateView until onDestroyView sets it to null. The badge methods
     * and changeTab dereference it without a null check.
     */
    private FragmentTaskTabBinding binding;
    /**
     * Pages in tab order, kept in step index by index with tabTitles. The same list objects are
     * handed to the adapter, so both always see the same order.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Holds the add-task network request so it can be disposed in onDestroy. It is created in
     * onViewCreated, so requestAddTask relies on the view having been created first.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The keys written here must match the ones onCreate reads. The code goes under
     * "register_mode" and the origin under "come_from".
     */
    public static TaskTabFragment newInstance(String registerCode,int comeFrom) {
        TaskTabFragment fragment = new TaskTabFragment();
        Bundle args = new Bundle();
        args.putInt("come_from",comeFrom);
        args.putString("register_mode", registerCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, registerCode stays null and comeFrom stays 0.
        if (getArguments() != null) {
            registerCode = getArguments().getString("register_mode");
            comeFrom = getArguments().getInt("come_from");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated ever created the
        // container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskTabBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call at the end of onViewCreated. This keeps
        // badge updates and tab changes from reaching a null binding.
        unregisterRedPointBroad();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar menu, and so every popup row, is reachable only with the scan or collection
        // permission. Rows guarded by other permissions never show without one of these two.
        final boolean hasWbTaskScanPermission = UserPermissionUtil.hasPermission("WB_TASK_SCAN");
        final boolean hasWbTaskCollectionPermission = UserPermissionUtil.hasPermission("WB_TASK_COLLECTIONLOCATIONUPLOAD");
        if (hasWbTaskScanPermission || hasWbTaskCollectionPermission) {
            binding.toolbar.inflateMenu(R.menu.menu_maintenance_more);
            setOnMenuItemClickListener();
        }

        binding.toolbar.setTitle("任务");

        compositeDisposable = new CompositeDisposable();
        fragments = new ArrayList<>(4);
        tabTitles = new ArrayList<>(4);

        // 待处理
        addTodoPage();

        // 关注
        addAttentionPage();

        // 今日维保
        addTodayMaintenance();

        if (fragments.size() > 3) {
            binding.tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        // A limit of 3 keeps every page of a list this size alive. Switching tabs therefore does
        // not recreate a page fragment.
        binding.vpContainer.setOffscreenPageLimit(3);
        binding.vpContainer.setSwipeEnabled(false);
        binding.vpContainer.setAdapter(mSectionsPagerAdapter);
        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override public void onPageSelected(int position) {
                Fragment fragment = fragments.get(position);
                binding.vpContainer.setSwipeEnabled(!(fragment instanceof TodoTaskFragment));
                if (getActivity() != null ) {
                    if (fragment instanceof TodoTaskFragment) {
                        Intent intent = new Intent();
                        intent.setAction("TASK_TAB_CHANGE_TODO");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    } else if (fragment instanceof TodayMaintenanceFragment) {
                        Intent intent = new Intent();
                        intent.setAction("TASK_TAB_CHANGE_TODAY_MAINTENANCE");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    } else if(fragment instanceof AttentionTaskFragment){
                        Intent intent = new Intent();
                        intent.setAction("TASK_TAB_CHANGE_ATTENTION");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }

                }
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });


        // setupWithViewPager builds one tab per adapter page from getPageTitle. The loop below
        // then replaces each tab's default view with task_item_task_tab, whose tv_num the badge
        // methods later look up.
        binding.tlTab.setupWithViewPager(binding.vpContainer);
        int tabCount = binding.tlTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tlTab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.task_item_task_tab);
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tv_title = customView.findViewById(R.id.tv_title);
                    Fragment fragment = fragments.get(i);
                    // The label comes from the page's type, not from tabTitles, so it stays
                    // correct whichever optional pages are missing.
                    if (fragment instanceof TodoTaskFragment) {
                        tv_title.setText("待处理" );
                    } else if (fragment instanceof TodayMaintenanceFragment) {
                        tv_title.setText("今日维保");
                    } else if (fragment instanceof AttentionTaskFragment) {
                        tv_title.setText("需关注");
                    }
                }
            }
        }

        // Registered last, so the tabs and their custom views exist before any count broadcast can
        // arrive.
        registerRedPointBroad();
    }

    private void setOnMenuItemClickListener() {
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_more) {
                onClickMore(item);
                return true;
            }
            // Only the "more" item is handled here. Any other item falls through to the fragment's
            // default handling.
            return super.onOptionsItemSelected(item);
        });
    }

    private void onClickMore(MenuItem item) {
        Context context = getContext();
        if (context == null) return;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TaskPopupTaskTabMenuMoreBinding popupBinding = TaskPopupTaskTabMenuMoreBinding.inflate(
                inflater);
        FrameLayout root = popupBinding.getRoot();
        // The final argument makes the popup focusable. With setOutsideTouchable, a tap outside
        // closes it.
        PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final boolean hasWbTaskScanPermission = UserPermissionUtil.hasPermission("WB_TASK_SCAN");
        final boolean hasWbTaskCollectionPermission = UserPermissionUtil.hasPermission("WB_TASK_COLLECTIONLOCATIONUPLOAD");

        final boolean hasWbAssessmentPermission = UserPermissionUtil.hasPermission("WB_TASK_ASSESSMENT");
        final boolean hasWbUrgentRepairPermission = UserPermissionUtil.hasPermission("WB_TASK_URGENTREPAIR");
        final boolean hasWbSelfRepairPermission = UserPermissionUtil.hasPermission("WB_TASK_SELFREPAIR");
        final boolean hasWbMaintEnxtensionPermission = UserPermissionUtil.hasPermission("WB_TASK_MAINTEXTENSION");

        final boolean department_admin = LocalCache.isDepartmentAdmin();

        popupBinding.clScan.setVisibility(hasWbTaskScanPermission ? View.VISIBLE : View.GONE);
        popupBinding.clCollect.setVisibility(hasWbTaskCollectionPermission ? View.VISIBLE : View.GONE);

        popupBinding.clAssessment.setVisibility(hasWbAssessmentPermission ? View.VISIBLE : View.GONE);
        // Urgent repair needs both its own permission and department admin status. Every other row
        // needs only its single permission.
        popupBinding.clUrgentRepair.setVisibility(hasWbUrgentRepairPermission&&department_admin ? View.VISIBLE : View.GONE);
        popupBinding.clSelfRepair.setVisibility(hasWbSelfRepairPermission ? View.VISIBLE : View.GONE);
        popupBinding.clMaintenanceExtension.setVisibility(hasWbMaintEnxtensionPermission?View.VISIBLE:View.GONE);

        // Each row starts its screen and then dismisses the popup, so the popup never stays open
        // behind the new activity.
        popupBinding.clScan.setOnClickListener(v -> {
            onClickAddTask();
            window.dismiss();
        });
        popupBinding.clCollect.setOnClickListener(v -> {
            onClickCollectReport();
            window.dismiss();
        });

        popupBinding.clAssessment.setOnClickListener(v-> {
            onClickAssessment(v);
            window.dismiss();
        });

        popupBinding.clUrgentRepair.setOnClickListener(v-> {
            onClickUrgentRepair(v);
            window.dismiss();
        });

        popupBinding.clSelfRepair.setOnClickListener(v-> {
            onClickSelfRepair(v);
            window.dismiss();
        });

        popupBinding.clMaintenanceExtension.setOnClickListener(v->{
            onClickMaintenanceExtension(v);
            window.dismiss();
        });
        // The drop-down is anchored to the toolbar's "more" item view and shifted 24 pixels up by
        // showAsDropDown below.
        View anchorView = binding.toolbar.findViewById(R.id.menu_more);
        window.setOutsideTouchable(true);

        if (getActivity() != null) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_divider_normal_transparent));
        }
        window.showAsDropDown(anchorView, 0, -24);

    }

    private void onClickMaintenanceExtension(View v) {
        startActivity(new Intent(v.getContext(), MaintenanceExtensionActivity.class));
    }

    private void onClickSelfRepair(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, SelfRepairStartActivity.class);
        startActivity(intent);
    }

    /**
     * 紧急抢修
     */
    private void onClickUrgentRepair(View view) {
        Intent intent = new Intent(getActivity(), UrgentRepairDispatchActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转考核界面
     */
    private void onClickAssessment(View view) {
        Intent intent = new Intent(view.getContext(), WXPageActivity.class);
        // "%s%s" simply joins the configured Weex base URL and the check-detail page path into the
        // data URI that WXPageActivity loads.
        intent.setData(Uri.parse(String.format("%s%s", MyApp.getInstance().getRetrofitConfig().getWeexUrl(), "/fzdtweexwb/page/serveDetail/checkDetail.js?isWXBWB=1")));
        startActivity(intent);
    }

    /**
     * 设备巡检
     */
    private void onClickCollectReport() {
        startActivity(new Intent(getContext(), CollectReportActivity.class));
    }

    /**
     * 今日维保
     */
    private void addTodayMaintenance() {
        // Added last, so it is at index 2 when the attention page exists and at index 1 when it
        // does not.
        if (UserPermissionUtil.hasPermission("WB_TASK_WEIBAO")) {
            TodayMaintenanceFragment maintenanceFragment = TodayMaintenanceFragment.newInstance("a", "b");
            fragments.add(maintenanceFragment);
            tabTitles.add("今日维保");
        }
    }

    /**
     * 关注
     */
    private void addAttentionPage() {
        // Only department admins get the attention page, the same check that gates the urgent
        // repair popup row.
        boolean department_admin = LocalCache.isDepartmentAdmin();
        if (department_admin) {
            AttentionTaskFragment fragment = AttentionTaskFragment.newInstance(registerCode);
            fragments.add(fragment);
            tabTitles.add("需关注");
        }
    }

    /**
     * 待处理
     */
    private void addTodoPage() {
        TodoTaskFragment done = TodoTaskFragment.newInstance(registerCode);
        fragments.add(done);
        tabTitles.add("待处理");
    }

    /**
     * 待处理红色
     */
    private void showTodoRedNum(int number) {
        int tabCount = binding.tlTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tlTab.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tv_num = customView.findViewById(R.id.tv_num);
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof TodoTaskFragment) {
                        // Counts above 99 show "99+". For example, 150 shows "99+" and is visible.
                        // A count of 0 or below hides the badge.
                        tv_num.setText(number <= 99 ? String.valueOf(number) : "99+");
                        tv_num.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
                        customView.invalidate();
                        return;
                    }
                }
            }
        }
    }

    private void showAttentionRedNum(int number) {
        int tabCount = binding.tlTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tlTab.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tv_num = customView.findViewById(R.id.tv_num);
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof AttentionTaskFragment) {
                        tv_num.setText(number <= 99 ? String.valueOf(number) : "99+");
                        tv_num.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
                        customView.invalidate();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same badge logic, applied to the today maintenance tab. When that page was not added, the
     * loop finds no match and nothing changes.
     */
    public void showTodayMaintenanceTabRedPoint(int number) {
        int tabCount = binding.tlTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tlTab.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tv_num = customView.findViewById(R.id.tv_num);
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof TodayMaintenanceFragment) {
                        tv_num.setText(number <= 99 ? String.valueOf(number) : "99+");
                        tv_num.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
                        customView.invalidate();
                        return;
                    }
                }
            }
        }
    }






    @Override public void onDetach() {
        super.onDetach();
        // Repeats the unregister done in onDestroyView. broadcastReceiver keeps its reference, so
        // the same receiver is passed again.
        unregisterRedPointBroad();
    }

    /**
     * Created in registerRedPointBroad and looked up again in unregisterRedPointBroad. A new
     * receiver is made every time the view is created.
     */
    private BroadcastReceiver broadcastReceiver;

    private void registerRedPointBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_TODO_COUNT");
        filter.addAction("ACTION_ATTENTION_COUNT");
        filter.addAction("ACTION_TODAY_MAINTENANCE_COUNT");
        filter.addAction("ACTION_CHANGE_TAB");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // Each count action carries its number in KEY_ACTION_COUNT. A missing extra reads
                // as 0, which hides that badge.
                if (TextUtils.equals("ACTION_TODO_COUNT", action)) {
                    int key_care_about_update_number = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    showTodoRedNum(key_care_about_update_number);
                } else if (TextUtils.equals("ACTION_TODAY_MAINTENANCE_COUNT", action)) {
                    int key_care_about_update_number = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    showTodayMaintenanceTabRedPoint(key_care_about_update_number);
                } else if (TextUtils.equals("ACTION_ATTENTION_COUNT", action)) {
                    int key_care_about_update_number = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    showAttentionRedNum(key_care_about_update_number);
                } else if (TextUtils.equals("ACTION_CHANGE_TAB", action)) {
                    // For ACTION_CHANGE_TAB the same KEY_ACTION_COUNT extra carries a tab index
                    // rather than a count.
                    changeTab(intent);

                    boolean FinishIntent = intent.getBooleanExtra("KEY_ACTION_FINISH_OTHER_ACTIVITY", false);
                    if(FinishIntent){
                        // With the finish flag set, every other activity is closed so this
                        // fragment's activity stays on top.
                        AppActivityManager.INSTANCE.finishAllActivityExcept(getActivity());
                    }
                }
            }
        };
        // With no context the receiver is never registered. Unregistering it later then only
        // passes an unknown receiver to the manager.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * 切换到对应的tab页
     */
    private void changeTab(Intent intent) {
        int tabIndex = intent.getIntExtra("KEY_ACTION_COUNT", 0);
        if (tabIndex == 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof TodoTaskFragment) {
                    binding.vpContainer.setCurrentItem(i);
                    break;
                }
            }
        } else if (tabIndex == 1) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof AttentionTaskFragment) {
                    binding.vpContainer.setCurrentItem(i);
                    break;
                }
            }
        }else if(tabIndex == 2){
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof TodayMaintenanceFragment) {
                    binding.vpContainer.setCurrentItem(i);
                    break;
                }
            }
        } else if(tabIndex == 3){
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof WXPageFragment) {
                    binding.vpContainer.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    private void unregisterRedPointBroad() {
        // Both checks keep this callable from onDestroyView and again from onDetach.
        if (broadcastReceiver != null && getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Backed by the fragment's own lists, so page order and titles match the fragments field. It
     * is built on the child fragment manager, so the pages are child fragments of this one.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> tabTitles;

        public SectionsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable @Override public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * These request codes tell apart results from the scanner and from manual code entry in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_TASK_BY_CAPTURE = 213;
    private static final int REQUEST_CODE_ADD_TASK_BY_MANUAL = 214;

    /**
     * 添加维保
     */
    private void onClickAddTask() {
        // A stored value other than 0 opens manual entry; 0 opens the scanner. successAddTask
        // writes 0 back, so after a successful add the next attempt starts with the scanner.
        if (LocalCache.getLatestAddTaskWay() != 0) {
            gotoAddTaskCodeActivity();
        } else {
            gotoCaptureActivity();
        }
    }

    /**
     * 扫码添加维保任务
     */
    private void gotoCaptureActivity() {
        // RxPermissions emits a single true only when all three permissions are granted. Any
        // refusal shows the refusal toast instead of opening the scanner.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                        // "addTask" tells the capture screen which flow it serves. The manual
                        // screen receives the same value.
                        intent.putExtra("zxingType", "addTask");
                        startActivityForResult(intent, REQUEST_CODE_ADD_TASK_BY_CAPTURE);
                    } else {
                        Toast.makeText(getActivity(), R.string.permission_refuse, Toast.LENGTH_SHORT).show();
                    }
                });



    }

    /**
     * 手动添加维保任务
     */
    private void gotoAddTaskCodeActivity() {
        Intent intent = new Intent(getActivity(), AddTaskCodeActivity.class);
        intent.putExtra("extra_register_code_title", "请输入设备代码/设备编号");
        intent.putExtra("extra_register_code_hint", "请输入设备代码/设备编号");
        intent.putExtra("extra_title", "添加维保任务");
        intent.putExtra("zxingType","addTask");
        startActivityForResult(intent, REQUEST_CODE_ADD_TASK_BY_MANUAL);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add paths share this handling. They differ only in the isCapture flag that the
        // result activity sets.
        if (requestCode == REQUEST_CODE_ADD_TASK_BY_CAPTURE
                || requestCode == REQUEST_CODE_ADD_TASK_BY_MANUAL) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String registerCode = data.getStringExtra("ZXING_RESULT");
                    String ScanFaultReason =  data.getStringExtra("reason");
                    boolean isCapture = data.getBooleanExtra("isCapture", false);
                    // The flag becomes the string scan type the order carries: a scan sends "1"
                    // and manual entry sends "2".
                    onGetAddTaskRegisterCode(registerCode,ScanFaultReason, isCapture ? "1" : "2");
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result that asks for the manual dialog reopens manual entry. A plain
                // cancel does nothing.
                if (data != null && data.getBooleanExtra("manualDialog", false)) {
                    gotoAddTaskCodeActivity();
                }
            }
        }
    }


    /**
     * 根据扫码或者手动输入的结果，请求服务器获取对应的维保任务
     * @param isCapture  扫码还是手动输入
     */
    private void onGetAddTaskRegisterCode(String registerCode,String faultReason, String isCapture) {
        requestAddTask(registerCode,faultReason, isCapture);
    }

    /**
     * 请求接口，添加维保任务
     */
    private void requestAddTask(final String registerCode, final String ScanFaultReason, final String isCapture) {
        // WB_TASK_ADD is checked only here, after the code was captured. Without it the user sees
        // a toast and no request is sent.
        boolean hasPermission = UserPermissionUtil.hasPermission("WB_TASK_ADD");
        if (hasPermission) {
            // The success consumer stamps the order with the scan type and fault reason, opens it
            // through CommonOrderClickHelp, and then runs the success steps.
            Disposable disposable = MaintenanceUtil.requestAddTask(getActivity(), registerCode, null, null, new Consumer<CodeMsg<CommonOrder>>() {
                @Override
                public void accept(CodeMsg<CommonOrder> msg) {
                    CommonOrder commonOrder = msg.getData();
                    commonOrder.setScanType(isCapture);
                    commonOrder.setScanFaultReason(ScanFaultReason);
                    CommonOrderClickHelp.onClickWeibaoItem(getActivity(), commonOrder,false);
                    successAddTask();
                }
            });

            // Tracking the request lets onDestroy dispose it, so the consumer does not run after
            // the fragment is destroyed.
            compositeDisposable.add(disposable);
        } else {
            Log.e(TAG, "您没有权限添加任务");
            Toast.makeText(getActivity(), "您没有权限添加任务", Toast.LENGTH_SHORT).show();
        }
    }

    public void successAddTask() {
        Toast.makeText(getActivity(), "任务添加成功", Toast.LENGTH_SHORT).show();
        // Lifecycle pairing: the receiver is registered in onViewCreated and unregistered in
        // onDestroyView, so broadcasts do not arrive after binding is set to null.
        LocalCache.setLatestAddTaskWay(0);

        // 通知切换到今日维保 Tab
        sendChangeTabBroad();
        // LocalBroadcastManager.sendBroadcast delivers later on the main thread, so the current
        // item read here is the page selected before the tab switch is handled.
        if (getActivity() != null && binding != null) {
            int currentPage = binding.vpContainer.getCurrentItem();
            Fragment fragment = fragments.get(currentPage);
            // When the today maintenance page is already showing, it gets a direct
            // TASK_TAB_ADD_MAINTENANCE broadcast, since selecting an already-selected page does
            // not call onPageSelected.
            if (fragment instanceof TodayMaintenanceFragment) {
                Intent intent = new Intent();
                intent.setAction("TASK_TAB_ADD_MAINTENANCE");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        }
    }


    /**
     * 发送广播，切换到今日维保 Tab
     */
    private void sendChangeTabBroad() {
        Intent intent = new Intent();
        intent.setAction("ACTION_CHANGE_TAB");
        // Index 2 maps to the today maintenance page in changeTab. The tab is found by type, so
        // this works whatever position that page has.
        intent.putExtra("KEY_ACTION_COUNT", 2);
        // The application context is used, so the broadcast can still be sent when getActivity is
        // null. LocalBroadcastManager uses one instance per process, so the receiver registered
        // with the fragment's context gets it.
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }
}
