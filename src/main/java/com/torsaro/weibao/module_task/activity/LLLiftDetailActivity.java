/*
 * Shows the detail screen for one lift, identified by the register code that start() puts into the
 * intent. onCreate reads that code, builds the action grid filtered by the user's permissions and
 * wires the info panels, then fetches the lift detail from the network. The fetched result is kept
 * in liftDetailDTO and shown in the header and in the inspection, maintenance and rescue rows.
 * Most click handlers read liftDetailDTO and do nothing or show a toast while it, or its lift
 * info, is still null. The extension, collect-report, self-repair and start-maintenance actions
 * need only the register code, so they use mRegisterCode directly. Every Rx subscription is added
 * to compositeDisposable, which onDestroy disposes.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.entity.LiftVideoAudioBean;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.MaintenanceUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.browser.WeixiaobaoBrowserActivity_OriginalWebkit;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.bull.response.AuthPlotLiftDetailDTO;
import com.torsaro.weibao.lib_network.bull.response.LiftInfoDTO;
import com.torsaro.weibao.lib_network.bull.response.LiftYearInspectInfoDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.LiftDetailActionAdapter;
import com.torsaro.weibao.module_task.bean.FailureEventLiftInfoBean;
import com.torsaro.weibao.module_task.bean.InspectInfoBean;
import com.torsaro.weibao.module_task.bean.LiftDetailActionAB;
import com.torsaro.weibao.module_task.bean.LiftInfoBean;
import com.torsaro.weibao.module_task.bean.RescueInfoLiftBean;
import com.torsaro.weibao.module_task.databinding.ActivityLLLiftDetailBinding;
import com.torsaro.weibao.module_task.modules.maintenance.CommonOrderClickHelp;
import com.torsaro.weibao.module_task.modules.rescue.Task_Activity_Lift_Monitor;
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper;
import com.torsaro.weibao.module_task.modules.talk.imsdroid.MyImsdroidActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LLLiftDetailActivity extends BaseViewBindingActivity<ActivityLLLiftDetailBinding> {
    private final static String TAG = "LLLiftDetailActivity";

    /**
     * Intent extra key written by start() and read back in initData(), so the two must stay in
     * sync.
     */
    private final static String KEY_REGISTER_CODE = "register_code";

    /**
     * Action ids stored in each grid item and matched in the adapter's switch. They only need to
     * be distinct from one another.
     */
    private final static int ACTION_MAP_LOCATION = 1000;
    private final static int ACTION_COLLECT_REPORT = 1010;
    private final static int ACTION_SELF_REPAIR = 1020;
    private final static int ACTION_START_MAINTENANCE = 1030;
    private final static int ACTION_OPERATING_STATUS = 1040;
    private final static int ACTION_FAILURE_EVENT = 1050;
    private final static int ACTION_VIDEO_MONITOR = 1060;
    private final static int ACTION_MAINTENANCE_EXTENSION = 1070;

    /**
     * Taken from the launching intent. It stays null if the activity is started without the extra,
     * and that null is then passed on to the network request and to the actions that use it.
     */
    private String mRegisterCode;

    /**
     * Owns every subscription made here (the detail request, the lift talk lookup and the add-task
     * request), so onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Stays null until requestLiftDetail succeeds with non-null data. The click handlers check it
     * before they navigate.
     */
    private AuthPlotLiftDetailDTO liftDetailDTO;


    /**
     * Entry point for other screens: it only packs the register code, so any other state this
     * screen needs comes from the network request.
     */
    public static void start(Context context, String registerCode){
         Intent intent = new Intent(context, LLLiftDetailActivity.class);
         intent.putExtra(KEY_REGISTER_CODE,registerCode);
         context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because it creates compositeDisposable and reads mRegisterCode,
        // and requestLiftDetail depends on both.
        initData();
        initView();
        // Fired once per creation. No other code in this class repeats the request.
        requestLiftDetail();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        mRegisterCode = getIntent().getStringExtra(KEY_REGISTER_CODE);
    }

    private void initView(){
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        initActions();
        // These panels respond as soon as the view is built, which can be before the request
        // returns, hence the null checks inside each handler.
        binding.clLiftInfo.setOnClickListener(v -> onClickLiftInfo());
        binding.clMaintenanceInfoLast.setOnClickListener(v -> onClickMaintenanceInfoLast());
        binding.clInspectionInfoLast.setOnClickListener(v -> onClickInspectionInfoLast());
        binding.clRescueInfoLast.setOnClickListener(v -> onClickRescueInfoLast());
    }

    /**
     * Unlike the other panels, this one does nothing at all, with no toast, while the detail or
     * its lift info is missing.
     */
    private void onClickRescueInfoLast() {
        if(liftDetailDTO != null) {
            LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
            if (liftInfoDTO != null) {
                RescueInfoLiftBean rescueInfoLiftBean = new RescueInfoLiftBean(liftInfoDTO.getPlotName(), liftInfoDTO.getLiftName(), liftInfoDTO.getRegisterCode());
                RescueInfoActivity.start(this,rescueInfoLiftBean);
            }
        }
    }

    /**
     * Needs both the lift info and the last yearly inspection. If either is missing it shows the
     * "info" toast, and if the whole detail is missing it shows the plain "detail" toast.
     */
    private void onClickInspectionInfoLast() {
        if(liftDetailDTO != null) {
            LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
            LiftYearInspectInfoDTO inspectInfoDTO = liftDetailDTO.getLiftYearInspectInfoOfLast();
            if (liftInfoDTO != null && inspectInfoDTO != null) {
                LLLiftDetailInspectInfoActivity.start(this,getLiftInfoBean(liftInfoDTO),new InspectInfoBean(inspectInfoDTO.getInspectNo(),
                        inspectInfoDTO.getCheckUnitName(),
                        inspectInfoDTO.getInspectDate(),
                        inspectInfoDTO.getInspectResult(),
                        inspectInfoDTO.getInspectType(),
                        inspectInfoDTO.getNextCheckTime()));
            }else{
                Toast.makeText(this,"还未获取到电梯详情信息",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"还未获取到电梯详情",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a Weex page for the maintenance record list. The elevator name is URL-encoded, but the
     * register code is inserted into the query as it is.
     */
    private void onClickMaintenanceInfoLast() {
        if(liftDetailDTO != null) {
           LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
           if(liftInfoDTO != null){
               String registerCode = liftInfoDTO.getRegisterCode();
               String elevName = Utils.encodeString(Utils.getLiftDescription(liftInfoDTO.getPlotName(), liftInfoDTO.getLiftName()), "UTF-8");
               Intent intent = new Intent(this, WXPageActivity.class);
               // type=0 is part of the query this screen sends for the maintenance record list.
               intent.setData(Uri.parse(String.format(MyApp.getInstance().getRetrofitConfig().getWeexUrl()+"/fzdtweexwb/page/recordType/recordType.js?registerCode=%s&type=0&elevName=%s",
                       registerCode, elevName
               )));
               // Starts the page with FLAG_ACTIVITY_NEW_TASK, as the flag line below sets.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent);
           }else{
               Toast.makeText(this,"还未获取到电梯详情信息",Toast.LENGTH_SHORT).show();
           }
        }else{
            Toast.makeText(this,"还未获取到电梯详情",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the grid with four columns. An item is added only when the user holds its permission,
     * so the grid can range from empty to eight items.
     */
    private void initActions() {

        GridLayoutManager layoutManager = new GridLayoutManager(this,4,RecyclerView.VERTICAL,false);
        binding.rvAction.setLayoutManager(layoutManager);

        // List order follows the permission checks below, not the numeric action ids. For example,
        // video monitor (1060) is shown before operating status (1040).
        List<LiftDetailActionAB> actionList = new ArrayList<>();
        LiftDetailActionAB item1 = new LiftDetailActionAB(ACTION_MAP_LOCATION, R.drawable.map_click,"地图位置");
        LiftDetailActionAB item2 = new LiftDetailActionAB(ACTION_COLLECT_REPORT,R.drawable.ic_wb_sv_ot_collect,"采集上报");
        LiftDetailActionAB item3 = new LiftDetailActionAB(ACTION_SELF_REPAIR,R.drawable.selffix_click,"自行报修");
        LiftDetailActionAB item4 = new LiftDetailActionAB(ACTION_START_MAINTENANCE,R.drawable.ic_wb_sv_mt_start,"开始维保");
        LiftDetailActionAB item5 = new LiftDetailActionAB(ACTION_VIDEO_MONITOR,R.drawable.ic_wb_sv_mt_start,"视频监控");
        LiftDetailActionAB item6 = new LiftDetailActionAB(ACTION_OPERATING_STATUS,R.drawable.operation_pre,"运行状态");
        LiftDetailActionAB item7 = new LiftDetailActionAB(ACTION_FAILURE_EVENT,R.drawable.trouble_pre,"故障事件");
        LiftDetailActionAB item8 = new LiftDetailActionAB(ACTION_MAINTENANCE_EXTENSION,R.drawable.extension_pre,"维保延期");

        boolean perm1 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_ML");// 地图位置
        boolean perm2 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_CR");// 采集上报
        boolean perm3 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_SR");// 自行报修
        boolean perm4 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_SM");// 开始维保
        boolean perm5 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_VM");// 视频监控
        boolean perm6 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_OS");// 运行状态
        boolean perm7 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_FE");// 故障事件
        boolean perm8 = UserPermissionUtil.hasPermission("WB_SERVICE_LM_ME");// 维保延期

        if(perm1){
            actionList.add(item1);
        }
        if(perm2){
            actionList.add(item2);
        }
        if(perm3){
            actionList.add(item3);
        }
        if(perm4){
            actionList.add(item4);
        }
        if(perm5){
            actionList.add(item5);
        }
        if(perm6){
            actionList.add(item6);
        }
        if(perm7){
            actionList.add(item7);
        }
        if(perm8){
            actionList.add(item8);
        }

        // The click callback switches on the item's action id rather than on its position, so the
        // filtering above does not shift which handler runs.
        LiftDetailActionAdapter actionAdapter = new LiftDetailActionAdapter(actionList, (view, position, item) -> {
            int action = item.getAction();
            switch(action){
                case ACTION_MAP_LOCATION://地图位置
                    onClickActionMapLocation();
                    break;
                case ACTION_COLLECT_REPORT://采集上报
                    onClickActionCollectReport();
                    break;
                case ACTION_SELF_REPAIR://自行报修
                    onClickActionSelfRepair();
                    break;
                case ACTION_START_MAINTENANCE://开始维保
                    onClickActionStartMaintenance();
                    break;
                case ACTION_VIDEO_MONITOR://视频监控
                    onClickActionVideoMonitor();
                    break;
                case ACTION_OPERATING_STATUS://运行状态
                    onClickActionOperatingStatus();
                    break;
                case ACTION_FAILURE_EVENT://故障事件
                    onClickActionFailureEvent();
                    break;
                case ACTION_MAINTENANCE_EXTENSION://维保延期
                    onClickActionMaintenanceExtension();
                    break;
                default:
                    Toast.makeText(this,"功能还未实现",Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        binding.rvAction.setAdapter(actionAdapter);
    }


    /**
     * Needs only the register code from the intent, so it works before the detail request
     * finishes.
     */
    private void onClickActionMaintenanceExtension() {
        MESubmitActivity.start(getActivity(), 100, mRegisterCode, 0);
    }

    /**
     * Wraps the lift into a LiftVideoAudioBean and asks MyImsdroidActivity for its talk info. Only
     * when that callback delivers does it open the monitor page, so a disposed subscription never
     * opens it.
     */
    private void onClickActionVideoMonitor() {
        if(liftDetailDTO != null) {
            LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
            if (liftInfoDTO != null) {
                LiftVideoAudioBean bean = new LiftVideoAudioBean(-1, liftInfoDTO.getPlotName(), liftInfoDTO.getLiftName(), liftInfoDTO.getRegisterCode());
                Disposable disposable = MyImsdroidActivity.getLiftTalkInfoAndHandle(getActivity(), bean, liftTalkInfo -> Task_Activity_Lift_Monitor.StartPage(getActivity(), bean, liftTalkInfo, null), null);
                // Tracked so that a lookup still running when the screen closes is disposed in
                // onDestroy.
                compositeDisposable.add(disposable);
            }else{
                Toast.makeText(this,"还未获取到电梯详情信息",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"还未获取到电梯详情",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The stored lat/lon are passed through MapHelper.bdTogcj02 before they reach the map screen,
     * so the map receives the converted point, not the raw values.
     */
    private void onClickActionMapLocation() {
        if(liftDetailDTO != null) {
            LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
            if (liftInfoDTO != null) {
                LiftCoordinateViewActivity.start(this, MapHelper.bdTogcj02(liftInfoDTO.getLat(), liftInfoDTO.getLon()));
            }else{
                Toast.makeText(this,"还未获取到电梯详情信息",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"还未获取到电梯详情",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the register code from the intent, even if the detail request has not finished yet.
     */
    private void onClickActionCollectReport() {
        Intent intent = new Intent(getActivity(), CollectReportDetailV2Activity.class);
        intent.putExtra("key_start_mode",3);
        intent.putExtra("key_register_code",mRegisterCode);
        startActivity(intent);
    }

    private void onClickActionSelfRepair() {
        SelfRepairStartActivity.start(this,mRegisterCode);
    }

    private void onClickActionStartMaintenance() {
        requestAddTask(mRegisterCode);
    }

    /**
     * 添加维保任务
     */
    private void requestAddTask(String registerCode){
        // This permission is checked again here, on top of the grid-level permission that made the
        // button visible, so a user may see the button and still get the "no permission" toast.
        if (UserPermissionUtil.hasPermission("WB_TASK_ADD")) {

            // On success, the response data is handed to CommonOrderClickHelp.onClickWeibaoItem,
            // which decides where to go next. This screen does not read it.
            Disposable disposable = MaintenanceUtil.requestAddTask(getActivity(), registerCode, null, null, msg -> {
                CommonOrderClickHelp.onClickWeibaoItem(getActivity(), msg.getData(), false);
            });
            compositeDisposable.add(disposable);
        } else {
            Log.e(TAG, "您没有权限添加任务");
            Toast.makeText(getActivity(), "您没有权限添加任务", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Two permission checks apply: the grid item needs WB_SERVICE_LM_OS to be held, and here the
     * same key must also map to a non-empty URL path. If it does not, a "no view permission" toast
     * is shown.
     */
    private void onClickActionOperatingStatus() {
        if (liftDetailDTO != null) {
            LiftInfoDTO liftInfo = liftDetailDTO.getLiftInfo();
            if (liftInfo != null) {
                String urlPerm = UserPermissionUtil.getUrl("WB_SERVICE_LM_OS");
                if (TextUtils.isEmpty(urlPerm)) {
                    Toast.makeText(getActivity(), "您没有查看权限", Toast.LENGTH_SHORT).show();
                } else {
                    // ytStatus starts as null, so the empty check always replaces it, and the page
                    // always receives ytStatus=20.
                    String ytStatus = null;
                    if(TextUtils.isEmpty(ytStatus)){
                        ytStatus = "20";
                    }
                    String plotName = liftInfo.getPlotName();
                    String liftName = liftInfo.getLiftName();
                    String useUnitName = liftInfo.getUnitName();
                    // Each lift field is URL-encoded, while the token is appended raw. Note that
                    // registerCodes comes from getRegistCode, and liftNo comes from getIdCode.
                    String queryParam = "?liftName=" + Utils.encodeString(liftName, "UTF-8")
                            + "&plotName=" + Utils.encodeString(plotName, "UTF-8")
                            + "&useUnitName=" + Utils.encodeString(useUnitName, "UTF-8")
                            + "&ytStatus=" + Utils.encodeString(ytStatus, "UTF-8")
                            + "&registerCodes=" + Utils.encodeString(liftInfo.getRegistCode(), "UTF-8")
                            + "&liftNo=" + Utils.encodeString(liftInfo.getIdCode(), "UTF-8")
                            + "&liftType=" + Utils.encodeString(liftInfo.getLiftTypeName(), "UTF-8")
                            + "&liftEquipmentName=" + Utils.encodeString(liftInfo.getLiftEquipmentName(), "UTF-8")
                            + "&token=" + LocalCache.getUserTokenV2();

                    Intent intent = new Intent(getActivity(), WeixiaobaoBrowserActivity_OriginalWebkit.class);
                    // The final URL is the Weex base, a slash, the permission path, and then the
                    // query, for example <base>/<path>?liftName=...&token=....
                    intent.putExtra("browser_url", MyApp.getInstance().getRetrofitConfig().getWeexUrl() + '/' + urlPerm + queryParam);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this, "还未获取到电梯详情信息", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "还未获取到电梯详情", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses early returns instead of nested ifs, and shows the same "try again later" toast for
     * both a missing detail and missing lift info.
     */
    private void onClickActionFailureEvent() {
        if(liftDetailDTO == null){
            Toast.makeText(this,"还未获取到电梯详情，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }

        LiftInfoDTO liftInfo = liftDetailDTO.getLiftInfo();
        if(liftInfo == null){
            Toast.makeText(this,"还未获取到电梯详情，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }

        FailureEventLiftInfoBean eventLiftInfoBean = new FailureEventLiftInfoBean();
        eventLiftInfoBean.setRegisterCode(liftInfo.getRegisterCode());
        eventLiftInfoBean.setEquipmentCode(liftInfo.getEquipmentCode());
        eventLiftInfoBean.setPlotName(liftInfo.getPlotName());
        eventLiftInfoBean.setLiftName(liftInfo.getLiftName());
        eventLiftInfoBean.setUseUnitName(liftInfo.getUnitName());
        FailureEventListActivity.start(this,eventLiftInfoBean);
    }

    /**
     * Opens the full lift info screen with a bean built from the fetched DTO, so it needs the
     * request to have succeeded.
     */
    private void onClickLiftInfo(){
        if(liftDetailDTO == null){
            Toast.makeText(this,"还未获取到电梯详情，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }

        LiftInfoDTO liftInfoDTO = liftDetailDTO.getLiftInfo();
        if(liftInfoDTO == null){
            Toast.makeText(this,"还未获取到电梯详情，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }

        LLLiftDetailInfoActivity.start(this,getLiftInfoBean(liftInfoDTO));
    }

    /**
     * Copies 13 fields one by one from the DTO into a LiftInfoBean. The caller must pass a
     * non-null DTO. useStatusName goes through the local named regStatusName, and regStatus is
     * copied separately.
     */
    private LiftInfoBean getLiftInfoBean(LiftInfoDTO liftInfoDTO) {
        String registerCode = liftInfoDTO.getRegisterCode();
        String equipmentCode = liftInfoDTO.getEquipmentCode();
        String plotName = liftInfoDTO.getPlotName();
        String liftName = liftInfoDTO.getLiftName();
        String unitName = liftInfoDTO.getUnitName();
        String liftTypeName = liftInfoDTO.getLiftTypeName();
        String liftStatus = liftInfoDTO.getStatusName();
        String idCode = liftInfoDTO.getIdCode();
        String regStatus = liftInfoDTO.getRegStatus();
        String madeTime = liftInfoDTO.getMadeTime();
        String makeCompanyName = liftInfoDTO.getMakeCompanyName();
        String regStatusName = liftInfoDTO.getUseStatusName();
        String exFactoryCode = liftInfoDTO.getExFactoryCode();
        LiftInfoBean bean = new LiftInfoBean();
        bean.setRegisterCode(registerCode);
        bean.setEquipmentCode(equipmentCode);
        bean.setPlotName(plotName);
        bean.setLiftName(liftName);
        bean.setUnitName(unitName);
        bean.setLiftTypeName(liftTypeName);
        bean.setStatusName(liftStatus);
        bean.setIdCode(idCode);
        bean.setRegStatus(regStatus);
        bean.setMadeTime(madeTime);
        bean.setMakeCompanyName(makeCompanyName);
        bean.setUseStatusName(regStatusName);
        bean.setExFactoryCode(exFactoryCode);
        return bean;
    }

    /**
     * 获取电梯详情
     */
    private void requestLiftDetail(){
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // blocking overlay is shown on subscribe and hidden in doFinally, so it is removed after
        // success, error or disposal.
        Disposable disposable = ServerManagerV2.INS.getBullService().getAuthPlotLiftDetail(mRegisterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d-> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg->{
                    int code = msg.getCode();
                    String message = msg.getMessage();
                    // Anything other than 200 is either a login-state error or a failure.
                    // Login-state errors go to the global RxJava error handler, and other failures
                    // are rethrown as an Exception with the server message.
                    if(code == 200){
                        AuthPlotLiftDetailDTO detailDTO = msg.getData();
                        if(detailDTO == null){
                            // An exception thrown inside this consumer is routed to the error
                            // consumer below, so a 200 response with no data still ends in the
                            // failure toast with this text.
                            throw new Exception("获取电梯详情失败 data is null");
                        }

                        // Stored before the views are filled, so the click handlers can use the
                        // data even if the lift info part is null.
                        liftDetailDTO = detailDTO;//保存数据

                        //电梯信息更新
                        LiftInfoDTO liftInfoDTO = detailDTO.getLiftInfo();
                        // If the lift info is null, the header keeps whatever the layout shows,
                        // but the inspection, maintenance and rescue rows below are still updated.
                        if(liftInfoDTO != null) {
                            String plotName = liftInfoDTO.getPlotName();
                            String liftName = liftInfoDTO.getLiftName();
                            // The "设备代码" label is filled from getEquipmentCode, not
                            // getRegisterCode.
                            String equipmentCode = liftInfoDTO.getEquipmentCode();
                            String useUnitName = liftInfoDTO.getUnitName();
                            binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(plotName), StringUtil.emptyOrValue(liftName)));
                            binding.tvRegisterCode.setText(String.format("设备代码：%s", StringUtil.emptyOrValue(equipmentCode)));
                            binding.tvUseUnitName.setText(String.format("使用单位：%s", StringUtil.emptyOrValue(useUnitName)));
                        }

                        //维保信息
                        String lastMaintTime = detailDTO.getLastMaintTime();//上次维护时间
                        String nextMaintTime = detailDTO.getNextMaintTime();//下次维护时间

                        //年检信息
                        LiftYearInspectInfoDTO inspectInfoDTO = liftDetailDTO.getLiftYearInspectInfoOfLast();
                        // The inspection rows are set only when a last inspection exists. The
                        // maintenance and rescue rows below are set unconditionally, even to null
                        // values.
                        if(inspectInfoDTO != null){
                            String inspectedDate = inspectInfoDTO.getInspectDate();
                            String nextInspectDate = inspectInfoDTO.getNextCheckTime();
                            binding.tvInspectionInfoLastContent.setText(inspectedDate);
                            binding.tvInspectionInfoNextContent.setText(nextInspectDate);
                        }

                        //维保信息
                        binding.tvMaintenanceInfoLastContent.setText(lastMaintTime);
                        binding.tvMaintenanceInfoNextContent.setText(nextMaintTime);


                        //救援信息
                        String lastRescueTime = liftDetailDTO.getLastRescueTime();//最新救援时间
                        binding.tvRescueInfoLastContent.setText(lastRescueTime);
                    }else{
                        // A login-state error skips the toast and goes to the app-wide error
                        // handler instead.
                        if (Utils.isLoginStateError(code)) {
                            Throwable exception = new MyException(msg);
                            RxJavaPlugins.getErrorHandler().accept(exception);
                        } else {
                            throw new Exception(message);
                        }
                    }
                },e->{
                    // Every failure ends here: network errors, non-200 codes other than login
                    // errors, and empty data. The toast shows the exception message in brackets.
                    Log.e(TAG,"获取电梯详情失败",e);
                    Toast.makeText(this,String.format("获取电梯详情失败(%s)",e.getMessage()),Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request and any pending talk-info or add-task calls. After this,
        // anything added to the composite is disposed immediately.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityLLLiftDetailBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityLLLiftDetailBinding.inflate(layoutInflater);
    }
}
