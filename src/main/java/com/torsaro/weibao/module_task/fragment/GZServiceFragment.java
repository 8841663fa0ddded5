/*
 * Shows the service tab: summary counters for the selected maintenance unit and for the user, task
 * counters pushed in by local broadcasts, a grid of service entries filtered by the user's
 * permissions, and a dialog for picking another unit. onCreate creates the disposable container
 * and unit list, onCreateView inflates the binding and registers the count receiver, and
 * onViewCreated builds the entry list and its adapter. Each onResume then calls update(), which
 * fetches service counts, the unit list and certification status on the IO scheduler and applies
 * them on the main thread. Clicks open activities, ARouter routes or a Weex page keyed by
 * currentUnitId, and the camera scan entry comes back through onActivityResult to create a task.
 * onDestroyView unregisters the receiver and drops the binding, and onDestroy disposes the
 * requests collected in compositeDisposable.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.service.ICommonOrderClickHelp;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.bull.response.ServiceInfoDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.lib_network.user.response.MaintAuthDTO;
import com.torsaro.weibao.lib_network.user.response.UnitDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.activity.CertificationsActivity;
import com.torsaro.weibao.module_task.activity.LiftListActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceApproveActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceApproveViewActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceCalendarActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceExtensionActivity;
import com.torsaro.weibao.module_task.activity.MaintenanceOrderListActivity;
import com.torsaro.weibao.module_task.adapter.ServiceAppAdapter;
import com.torsaro.weibao.module_task.bean.ServiceAppAB;
import com.torsaro.weibao.module_task.databinding.FragmentGZServiceBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
public class GZServiceFragment extends Fragment {

    private static final String TAG = "GZServiceFragment";

    /**
     * Request code for the scan screen started in onClickAppMaintenanceStart; onActivityResult
     * only acts on results carrying this code.
     */
    private static final int REQUEST_CODE_MAINTENANCE_ADD = 6010;

    /**
     * App ids stored in each ServiceAppAB; the adapter click switch dispatches on them, and
     * requestMaintAuth finds the certification entry by KEY_APP_CERTIFICATION.
     */
    private static final String KEY_APP_RESCUE_BLOCK = "app_rescue_block";
    private static final String KEY_APP_RESCUE_BROKEN = "app_rescue_broken";
    private static final String KEY_APP_RESCUE_HURT = "app_rescue_hurt";
    private static final String KEY_APP_MAINTENANCE_START = "app_maintenance_start";
    private static final String KEY_APP_MAINTENANCE_RECORD = "app_maintenance_record";
    private static final String KEY_APP_MAINTENANCE_CALENDAR = "app_maintenance_calendar";
    private static final String KEY_APP_COLLECT_REPORT = "app_collect_report";
    private static final String KEY_APP_CERTIFICATION = "app_certification";
    private static final String KEY_APP_MAINTENANCE_EXTENSION = "app_maintenance_extension";

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code may only use it while the
     * view exists; requestServiceInfo's doFinally checks it for null for this reason.
     */
    private FragmentGZServiceBinding binding;

    /**
     * Built in initView from the granted permissions only, so its size and order vary per user;
     * requestMaintAuth needs it to be non-null when its response arrives.
     */
    private ArrayList<ServiceAppAB> apps;
    private ServiceAppAdapter appAdapter;

    /**
     * Created once in onCreate and disposed in onDestroy; every request and the permission
     * subscription are added here so they are cancelled together.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Owned by this fragment: requestUnitList clears and refills it in place, and
     * onClickChangeUnit reads it, so the dialog shows nothing until the first unit list has
     * loaded.
     */
    private List<UnitDTO> mUnitDTOList;
    /**
     * 当前所选的维保单位的id
     */
    private int currentUnitId = -1;
    /**
     * 当前所选的维保单位位置
     */
    private int currentUnitIndex = -1;

    public GZServiceFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned arguments bundle is not used.
        getArguments();

        // Must run before onResume, because update() adds its subscriptions to the
        // compositeDisposable created here.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any opened screen refreshes the counts, the unit
        // list and the certification badge.
        update();
    }

    /**
     * Fetches certification status and stores it on the certification entry, so this only has an
     * effect when that entry was added in initView.
     */
    private void requestMaintAuth(Context context) {
        Disposable subscribe = ServerManagerV2.INS.getUserService()
                .maintAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    int code = resp.getCode();
                    String msg = resp.getMessage();
                    // A non-200 code is thrown as an exception carrying the server message instead
                    // of being applied to the list.
                    if (code != 200) throw new Exception(msg);

                    // Linear search for the single certification entry; the loop breaks at the
                    // first match, whether or not data was present.
                    for (int i = 0; i < apps.size(); i++) {
                        ServiceAppAB app = apps.get(i);

                        if (TextUtils.equals(KEY_APP_CERTIFICATION, app.getAppId())) {
                            MaintAuthDTO maintAuthDTO = resp.getData();
                            if (maintAuthDTO != null) {
                                // Maps the server flag to the entry's status index: needUpdate 1
                                // gives 1, and any other value, such as 0 or 2, gives 0. The
                                // certification entry is the only one built with two different
                                // drawables.
                                app.setStatusIndex(maintAuthDTO.getNeedUpdate() == 1 ? 1 : 0);
                                // Redraws just that one grid item rather than rebinding the whole
                                // adapter.
                                appAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "获取资质证书信息失败", throwable);
                    Toast.makeText(context, String.format("获取资质证书信息失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight; a disposed CompositeDisposable also disposes
        // anything added to it later.
        compositeDisposable.dispose();
    }

    /**
     * Loads the units the user may switch between, refreshes mUnitDTOList and works out where
     * currentUnitId sits in it for the selection dialog.
     */
    private void requestUnitList(Context context) {
        Disposable subscribe = ServerManagerV2.INS.getUserService()
                .getUnitList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    int code = resp.getCode();
                    if (code == 200) {
                        List<UnitDTO> unitList = resp.getData();
                        if (unitList != null) {
                            // Cleared and refilled instead of replaced, so the list reference held
                            // by this fragment stays the same across refreshes.
                            mUnitDTOList.clear();
                            mUnitDTOList.addAll(unitList);

                            // Finds the position of the current unit. Example: ids 5, 8, 12 with
                            // currentUnitId 8 give currentUnitIndex 1; with no match the index
                            // keeps its previous value, -1 before any match.
                            for (int i = 0; i < unitList.size(); i++) {
                                UnitDTO unitDTO = unitList.get(i);
                                Integer mId = unitDTO.getId();
                                // The Integer id is unboxed for the comparison, so this is a
                                // numeric check; null ids are skipped first so unboxing cannot
                                // throw.
                                if (mId != null && mId == currentUnitId) {
                                    currentUnitIndex = i;
                                }
                            }

                            // The "more" arrow only appears when there is something to switch to;
                            // with a single unit it is hidden.
                            binding.ivUnitMore.setVisibility(unitList.size() > 1 ? View.VISIBLE : View.GONE);
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        // Login-state errors are passed to the shared handler and do not reach the
                        // toast below.
                        ErrorHandlerUtil.handle(new MyException(resp));
                    } else {
                        throw new Exception(resp.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取维保列表失败", throwable);
                    Toast.makeText(context, String.format("获取维保列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Loads the unit and personal summary numbers shown on the two card groups; the
     * pull-to-refresh indicator is finished here.
     */
    private void requestServiceInfo() {
        // Captured while the view exists so the error toast still has a context after the binding
        // is cleared.
        Context context = binding.getRoot().getContext();
        Disposable subscribe = ServerManagerV2.INS.getBullService()
                .getServiceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Shows the shared blocking indicator when the request is subscribed;
                    // doFinally hides it on success, error or disposal.
                    UnableHelper.Ins.show(context);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    // The request can end after onDestroyView has set binding to null, so the
                    // refresh layout is only touched when the view still exists.
                    if (binding != null) {
                        binding.srlRefresh.finishRefresh();
                    }
                })
                .subscribe(resp -> {
                    int code = resp.getCode();
                    String msg = resp.getMessage();
                    if (code == 200) {

                        ServiceInfoDTO serviceInfo = resp.getData();
                        // A 200 response without data is treated as a failure rather than leaving
                        // stale numbers on the cards.
                        if (serviceInfo == null) {
                            throw new Exception("数据为空");
                        }

                        // The same DTO fills both card groups: the first five fields go to the
                        // unit group, the personal fields to the personal group.
                        binding.groupUnit.tvCardLiftTotalCount.setText(String.valueOf(serviceInfo.getLiftTotalNum()));
                        binding.groupUnit.tvCardMaintenanceNoneCount.setText(String.valueOf(serviceInfo.getOverdueNum()));
                        binding.groupUnit.tvCardMaintenanceOverdueAboutCount.setText(String.valueOf(serviceInfo.getSoonOverdueNum()));
                        binding.groupUnit.tvCardApprovalUseUnitCount.setText(String.valueOf(serviceInfo.getUseUnitExamNum()));
                        binding.groupUnit.tvCardApprovalMaintenanceUnitCount.setText(String.valueOf(serviceInfo.getMaintUnitExamNum()));
                        binding.groupPersonal.tvCardLiftTotalCount.setText(String.valueOf(serviceInfo.getPersonalLiftNum()));
                        binding.groupPersonal.tvCardMaintenanceNoneCount.setText(String.valueOf(serviceInfo.getPersonalOverdueLiftNum()));
                        binding.groupPersonal.tvCardMaintenanceOverdueAboutCount.setText(String.valueOf(serviceInfo.getPersonalSoonOverdueNum()));
                        binding.groupPersonal.tvCardApprovalUseUnitCount.setText(String.valueOf(serviceInfo.getPersonalUseUnitExamNum()));
                        binding.groupPersonal.tvCardApprovalMaintenanceUnitCount.setText(String.valueOf(serviceInfo.getPersonalMaintUnitExamNum()));
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(resp));
                    } else {
                        throw new Exception(msg);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取服务数据失败", throwable);
                    Toast.makeText(context, String.format("获取服务数据失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Receives task counts sent as local broadcasts and writes each into its matching task card;
     * unknown actions are ignored.
     */
    private final BroadcastReceiver checkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action cannot be switched on, so it is dropped before the switch.
            if (action == null) {
                return;
            }
            switch (action) {
                case "ACTION_TODO_COUNT":
                    // Each count action reads the same extra key; a broadcast without it shows 0.
                    int count1 = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    binding.groupTask.tvCardTodoCount.setText(String.valueOf(count1));
                    break;
                case "ACTION_ATTENTION_COUNT":
                    int count2 = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    binding.groupTask.tvCardAttentionCount.setText(String.valueOf(count2));
                    break;
                case "ACTION_TODAY_MAINTENANCE_COUNT":
                    int count3 = intent.getIntExtra("KEY_ACTION_COUNT", 0);
                    binding.groupTask.tvCardTodayMaintenanceCount.setText(String.valueOf(count3));
                    break;
            }
        }
    };

    /**
     * Needs the binding, so it is called from onCreateView after inflation and is paired with
     * unregisterReceiver in onDestroyView.
     */
    protected void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_TODO_COUNT");
        intentFilter.addAction("ACTION_ATTENTION_COUNT");
        intentFilter.addAction("ACTION_TODAY_MAINTENANCE_COUNT");
        LocalBroadcastManager.getInstance(binding.getRoot().getContext()).registerReceiver(checkReceiver, intentFilter);
    }

    /**
     * Creates state that must exist before onResume starts requests.
     */
    private void initData() {
        compositeDisposable = new CompositeDisposable();
        mUnitDTOList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGZServiceBinding.inflate(inflater, container, false);

        // The attention card and the whole unit card group are shown only to department admins;
        // the personal group is always shown.
        boolean departmentAdmin = LocalCache.isDepartmentAdmin();
        binding.groupTask.llCardAttention.setVisibility(departmentAdmin ? View.VISIBLE : View.GONE);
        binding.groupUnit.getRoot().setVisibility(departmentAdmin ? View.VISIBLE : View.GONE);
        registerReceiver();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Reads the cached login to get the current unit, wires every click listener and builds the
     * permission-filtered service entries.
     */
    private void initView() {
        Context context = binding.getRoot().getContext();

        LoginUsingPOSTResponse authResponse = LocalCache.getAuthResponse();
        // Without a cached login, currentUnitId stays -1 and the unit label keeps its layout text.
        if (authResponse != null) {
            currentUnitId = authResponse.getUnitId();
            String currentUnitName = authResponse.getUnitName();
            binding.tvUnit.setText(currentUnitName);
        }

        // Pull-to-refresh reloads the same data as onResume.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            update();
            requestServiceInfo();
        });

        initViewTask();

        // Tapping the unit header opens the unit chooser once the unit list has loaded.
        binding.clUnit.setOnClickListener((v) -> {
            onClickChangeUnit(context);
        });

        // Unit cards pass scope 1 to the opened screens and personal cards below pass 2.
        binding.groupUnit.llCardLiftTotal.setOnClickListener((v) -> {
            onClickUnitCardLiftTotal(context);
        });
        binding.groupUnit.llCardMaintenanceNone.setOnClickListener((v) -> {
            onClickUnitCardMaintenanceNone(context);
        });
        binding.groupUnit.llCardMaintenanceOverdueAbout.setOnClickListener((v) -> {
            onClickUnitCardMaintenanceOverdueAbout(context);
        });
        binding.groupUnit.llCardApprovalUseUnit.setOnClickListener((v) -> {
            onClickUnitCardApprovalUseUnit(context);
        });
        binding.groupUnit.llCardApprovalMaintenanceUnit.setOnClickListener((v) -> {
            onClickUnitCardApprovalMaintenanceUnit(context);
        });

        binding.groupPersonal.llCardLiftTotal.setOnClickListener((v) -> {
            onClickPersonalCardLiftTotal(context);
        });
        binding.groupPersonal.llCardMaintenanceNone.setOnClickListener((v) -> {
            onClickPersonalCardMaintenanceNone(context);
        });
        binding.groupPersonal.llCardMaintenanceOverdueAbout.setOnClickListener((v) -> {
            onClickPersonalCardMaintenanceOverdueAbout(context);
        });
        binding.groupPersonal.llCardApprovalUseUnit.setOnClickListener((v) -> {
            onClickPersonalCardApprovalUseUnit(context);
        });
        binding.groupPersonal.llCardApprovalMaintenanceUnit.setOnClickListener((v) -> {
            onClickPersonalCardApprovalMaintenanceUnit(context);
        });

        // 按权限显示服务应用
        PermissionEntity permission1 = UserPermissionUtil.getPermission("WB_SERVICE_RRBL");
        PermissionEntity permission2 = UserPermissionUtil.getPermission("WB_SERVICE_RRBR");
        PermissionEntity permission3 = UserPermissionUtil.getPermission("WB_SERVICE_RRHU");
        PermissionEntity permission4 = UserPermissionUtil.getPermission("WB_SERVICE_MTST");
        PermissionEntity permission5 = UserPermissionUtil.getPermission("WB_SERVICE_MTRE");
        PermissionEntity permission6 = UserPermissionUtil.getPermission("WB_SERVICE_MTCA");
        PermissionEntity permission7 = UserPermissionUtil.getPermission("WB_SERVICE_OTCR");
        PermissionEntity permission8 = UserPermissionUtil.getPermission("WB_SERVICE_CERT");
        PermissionEntity permission9 = UserPermissionUtil.getPermission("WB_SERVICE_MTEX");
        // Entries are added in the fixed order checked below and only for permissions the user
        // holds; each label comes from the permission entity, for both the normal and the second
        // label.
        apps = new ArrayList<>();
        if (permission1 != null) {
            apps.add(new ServiceAppAB(KEY_APP_RESCUE_BLOCK,
                    R.drawable.ic_sv_app_rescue_record, R.drawable.ic_sv_app_rescue_record, 0, permission1.getLabel(), permission1.getLabel()));
        }
        if (permission2 != null) {
            apps.add(new ServiceAppAB(KEY_APP_RESCUE_BROKEN,
                    R.drawable.ic_sv_app_rescue_broken, R.drawable.ic_sv_app_rescue_broken, 0, permission2.getLabel(), permission2.getLabel()));
        }
        if (permission3 != null) {
            apps.add(new ServiceAppAB(KEY_APP_RESCUE_HURT,
                    R.drawable.ic_sv_app_rescue_hurt, R.drawable.ic_sv_app_rescue_hurt, 0, permission3.getLabel(), permission3.getLabel()));
        }
        if (permission4 != null) {
            apps.add(new ServiceAppAB(KEY_APP_MAINTENANCE_START,
                    R.drawable.ic_sv_app_mt_start, R.drawable.ic_sv_app_mt_start, 0, permission4.getLabel(), permission4.getLabel()));
        }
        if (permission5 != null) {
            apps.add(new ServiceAppAB(KEY_APP_MAINTENANCE_RECORD,
                    R.drawable.ic_sv_app_mt_record, R.drawable.ic_sv_app_mt_record, 0, permission5.getLabel(), permission5.getLabel()));
        }
        if (permission6 != null) {
            apps.add(new ServiceAppAB(KEY_APP_MAINTENANCE_CALENDAR,
                    R.drawable.ic_sv_app_mt_calendar, R.drawable.ic_sv_app_mt_calendar, 0, permission6.getLabel(), permission6.getLabel()));
        }
        if (permission7 != null) {
            apps.add(new ServiceAppAB(KEY_APP_COLLECT_REPORT,
                    R.drawable.ic_sv_app_collect_report, R.drawable.ic_sv_app_collect_report, 0, permission7.getLabel(), permission7.getLabel()));
        }
        if (permission8 != null) {
            apps.add(new ServiceAppAB(KEY_APP_CERTIFICATION,
                    R.drawable.ic_sv_app_certification, R.drawable.ic_sv_app_certification_1, 0, permission8.getLabel(), permission8.getLabel()));
        }
        if (permission9 != null) {
            apps.add(new ServiceAppAB(KEY_APP_MAINTENANCE_EXTENSION,
                    R.drawable.ic_sv_app_mt_extension, R.drawable.ic_sv_app_mt_extension, 0, permission9.getLabel(), permission9.getLabel()));
        }

        // Dispatches on the entry's app id rather than its position, because the position of an
        // entry depends on which permissions were granted; an id not listed does nothing.
        appAdapter = new ServiceAppAdapter(apps, (view, position, item) -> {
            String appId = item.getAppId();
            switch (appId) {
                case KEY_APP_RESCUE_BLOCK:
                    onClickAppRescueBlock(context);
                    break;
                case KEY_APP_RESCUE_BROKEN:
                    onClickAppRescueBroken(context);
                    break;
                case KEY_APP_RESCUE_HURT:
                    onClickAppRescueHurt(context);
                    break;
                case KEY_APP_MAINTENANCE_START:
                    onClickAppMaintenanceStart(context);
                    break;
                case KEY_APP_MAINTENANCE_RECORD:
                    onClickAppMaintenanceRecord(context);
                    break;
                case KEY_APP_MAINTENANCE_CALENDAR:
                    onClickAppMaintenanceCalendar(context);
                    break;
                case KEY_APP_COLLECT_REPORT:
                    onClickAppCollectReport(context);
                    break;
                case KEY_APP_CERTIFICATION:
                    onClickAppCertification(context);
                    break;
                case KEY_APP_MAINTENANCE_EXTENSION:
                    onClickAppMaintenanceExtension(context);
                    break;
            }
        });
        // The adapter keeps the same apps list, so later changes to an entry show after
        // notifyItemChanged.
        binding.groupApp.rvList.setAdapter(appAdapter);
    }

    /**
     * Starts the three independent requests together; their results arrive in any order and each
     * updates only its own part of the screen.
     */
    private void update() {
        requestServiceInfo();
        requestUnitList(binding.getRoot().getContext());
        requestMaintAuth(binding.getRoot().getContext());
    }

    private void onClickAppMaintenanceExtension(Context context) {
        startActivity(new Intent(context, MaintenanceExtensionActivity.class));
    }

    /**
     * Opens the Weex service page with serveType 1 for this entry.
     */
    private void onClickAppRescueBlock(Context context) {
        gotoServerDetailJs(context, 1);
    }

    private void onClickAppRescueBroken(Context context) {
        gotoServerDetailJs(context, 6);
    }

    private void onClickAppRescueHurt(Context context) {
        gotoServerDetailJs(context, 5);
    }

    /**
     * Opens the scanner only from a FragmentActivity host and only after the camera and storage
     * permissions are all granted.
     */
    private void onClickAppMaintenanceStart(Context context) {
        // 扫码获取注册码
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            RxPermissions permissions = new RxPermissions(fragmentActivity);
            // RxPermissions emits a single true only when every requested permission is granted;
            // otherwise the refusal toast is shown.
            Disposable disposable = permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe((granted) -> {
                        if (granted) {
                            // The ARouter postcard is completed by hand to get the destination
                            // class, so the screen can be launched with startActivityForResult
                            // from this fragment and its result comes back to onActivityResult
                            // here.
                            Postcard build = ARouter.getInstance().build("/task/capture").withString("zxingType", "addTask");
                            LogisticsCenter.completion(build);
                            Intent intent = new Intent(getActivity(), build.getDestination());
                            intent.putExtras(build.getExtras());
                            startActivityForResult(intent, REQUEST_CODE_MAINTENANCE_ADD);
                        } else {
                            Toast.makeText(context, com.torsaro.weibao.lib_base.R.string.permission_refuse, Toast.LENGTH_SHORT).show();
                        }
                    });
            compositeDisposable.add(disposable);
        }
    }

    private void onClickAppMaintenanceRecord(Context context) {
        gotoServerDetailJs(context, 3);
    }

    private void onClickAppMaintenanceCalendar(Context context) {
        startActivity(new Intent(context, MaintenanceCalendarActivity.class));
    }

    private void onClickAppCollectReport(Context context) {
        // Navigates by ARouter path instead of a class reference.
        ARouter.getInstance().build("/collect/list").navigation(context);
    }

    private void onClickAppCertification(Context context) {
        startActivity(new Intent(context, CertificationsActivity.class));
    }

    /**
     * Personal approval card; like the unit version it needs the WB_SERVICE_MTAP permission,
     * otherwise only a toast is shown.
     */
    private void onClickPersonalCardApprovalMaintenanceUnit(Context context) {
        if (UserPermissionUtil.hasPermission("WB_SERVICE_MTAP")) {
            MaintenanceApproveActivity.startForWb(context, 1, 2);
        } else {
            Toast.makeText(context, "暂无权限查看", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickPersonalCardApprovalUseUnit(Context context) {
        MaintenanceApproveViewActivity.start(context, 2);
    }

    private void onClickPersonalCardMaintenanceOverdueAbout(Context context) {
        MaintenanceOrderListActivity.start(context, 3, 2);
    }

    private void onClickPersonalCardMaintenanceNone(Context context) {
        MaintenanceOrderListActivity.start(context, 2, 2);
    }

    /**
     * The lift list needs WB_SERVICE_LM; without it a toast is shown instead.
     */
    private void onClickPersonalCardLiftTotal(Context context) {
        if (UserPermissionUtil.hasPermission("WB_SERVICE_LM")) {
            LiftListActivity.start(context, 2);
        } else {
            Toast.makeText(context, "您没有权限查看电梯列表", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickUnitCardApprovalMaintenanceUnit(Context context) {
        if (UserPermissionUtil.hasPermission("WB_SERVICE_MTAP")) {
            MaintenanceApproveActivity.startForWb(context, 1, 1);
        } else {
            Toast.makeText(context, "暂无权限查看", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickUnitCardApprovalUseUnit(Context context) {
        MaintenanceApproveViewActivity.start(context, 1);
    }

    private void onClickUnitCardMaintenanceOverdueAbout(Context context) {
        MaintenanceOrderListActivity.start(context, 3, 1);
    }

    private void onClickUnitCardMaintenanceNone(Context context) {
        MaintenanceOrderListActivity.start(context, 2, 1);
    }

    private void onClickUnitCardLiftTotal(Context context) {
        if (UserPermissionUtil.hasPermission("WB_SERVICE_LM")) {
            LiftListActivity.start(context, 1);
        } else {
            Toast.makeText(context, "您没有权限查看电梯列表", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens until requestUnitList has filled the list at least once.
     */
    private void onClickChangeUnit(Context context) {
        if (mUnitDTOList.size() > 0) {
            showChangeUnitDialog(context, mUnitDTOList);
        }
    }

    /**
     * Builds a single-choice dialog whose rows follow unitList order, so the clicked position
     * indexes straight back into unitList.
     */
    private void showChangeUnitDialog(
            Context context,
            List<UnitDTO> unitList) {
        List<String> dataList = new ArrayList<>(3);
        for (UnitDTO unit : unitList) {
            dataList.add(unit.getName());
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.wxbDialog);
        builder.setTitle("请选择");
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        dataAdapter.addAll(dataList);
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        // currentUnitIndex pre-checks the current unit; -1 leaves no row checked.
        builder.setSingleChoiceItems(dataAdapter, currentUnitIndex, (dialogInterface, i) -> {
            onChangeUnit(unitList, i);
            dialogInterface.dismiss();
        });
        builder.show();
    }

    /**
     * Ignores units without an id and a re-selection of the current unit; this method does not
     * change currentUnitId or the label itself.
     */
    private void onChangeUnit(List<UnitDTO> unitDTOList, int i) {
        UnitDTO unit = unitDTOList.get(i);
        Integer id = unit.getId();
        if (id == null) {
            return;
        }
        if (id == currentUnitId) {
            return;
        }

        // 广播通知单位切换
        Intent intent = new Intent("unit_change");
        // The new unit id is sent under bundle_data_key1 to whoever listens for "unit_change".
        intent.putExtra("bundle_data_key1", id);
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    private void initViewTask() {
        binding.groupTask.llCardTodo.setOnClickListener((v) -> {
            ARouter.getInstance().build("/main/home").withString("change_main_tab", "mission").navigation();
            Intent intent = new Intent("ACTION_CHANGE_TAB");
            intent.putExtra("KEY_ACTION_COUNT", 0);
            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
        });

        binding.groupTask.llCardAttention.setOnClickListener((v) -> {
            ARouter.getInstance().build("/main/home").withString("change_main_tab", "mission").navigation();
            Intent intent = new Intent("ACTION_CHANGE_TAB");
            intent.putExtra("KEY_ACTION_COUNT", 1);
            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
        });

        binding.groupTask.llCardTodayMaintenance.setOnClickListener((v) -> {
            ARouter.getInstance().build("/main/home").withString("change_main_tab", "mission").navigation();
            Intent intent = new Intent("ACTION_CHANGE_TAB");
            intent.putExtra("KEY_ACTION_COUNT", 2);
            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters through the binding's context before the binding is cleared, matching the
        // registration in onCreateView.
        LocalBroadcastManager.getInstance(binding.getRoot().getContext()).unregisterReceiver(checkReceiver);
        binding = null;
    }

    /**
     * Opens the Weex service detail page for a service type and the current unit. Example:
     * serveType 6 with currentUnitId 8 ends the URL in "serveType=6&unitId=8".
     */
    private void gotoServerDetailJs(Context context, int serveType) {
        Intent intent = new Intent(getContext(), WXPageActivity.class);
        String webUrl = String.format(MyApp.getInstance().getRetrofitConfig().getWeexUrl() + "/fzdtweexwb/page/serveDetail/serveDetail.js?isWXBWB=1&serveType=%d&unitId=%d", serveType, currentUnitId);
        intent.setData(Uri.parse(webUrl));
        // The new-task flag lets the page start from whatever context is passed, not only from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan result with data is handled; cancelled scans and other request
        // codes are ignored.
        if (requestCode == REQUEST_CODE_MAINTENANCE_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    // 发布任务
                    String registerCode = data.getStringExtra("ZXING_RESULT");
                    onGetAddTaskRegisterCode(registerCode);
                }
            }
        }
    }

    private void onGetAddTaskRegisterCode(String registerCode) {
        requestAddTask(registerCode);
    }

    /**
     * Creates a task from the scanned register code when the user has WB_TASK_ADD, then opens the
     * returned order through the ARouter-provided click helper.
     */
    private void requestAddTask(String registerCode) {
        if (UserPermissionUtil.hasPermission("WB_TASK_ADD")) {
            Context context = binding.getRoot().getContext();
            // MaintenanceUtil needs an Activity, so nothing is sent when the view's context is not
            // one.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                MaintenanceUtil.requestAddTask(activity, registerCode, null, null,
                        resp -> ARouter.getInstance().navigation(ICommonOrderClickHelp.class).onClickWeibaoItem(activity, resp.getData(), false));
            }
        } else {
            Log.e(TAG, "您没有权限添加任务");
            Toast.makeText(binding.getRoot().getContext(), "您没有权限添加任务", Toast.LENGTH_SHORT).show();
        }
    }

}
