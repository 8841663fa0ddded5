package com.torsaro.weibao.lib_network.bull;

import com.torsaro.weibao.lib_network.bull.request.SelfRepairProcessLogRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitMaintDelayRequest;
import com.torsaro.weibao.lib_network.bull.response.CalendarInfoDayBean;
import com.torsaro.weibao.lib_network.bull.request.ConfirmOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.WorkListRequest1;
import com.torsaro.weibao.lib_network.bull.request.WorkListRequest;
import com.torsaro.weibao.lib_network.bull.request.CreateSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.UrgentRepairDispatchRequest;
import com.torsaro.weibao.lib_network.bull.response.SelfRepairLiftInfoDTO;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bat.response.BalanceDetailItem;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.inner.EventTypeV2DTO;
import com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.WorkOrderDTO;
import com.torsaro.weibao.lib_network.bull.request.AlarmListRequest;
import com.torsaro.weibao.lib_network.bull.request.DispatchSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.FeedbackRequest;
import com.torsaro.weibao.lib_network.bull.request.IfGoOnRequest;
import com.torsaro.weibao.lib_network.bull.request.MaintOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.OrderRequest;
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;
import com.torsaro.weibao.lib_network.bull.request.ProcessRequest;
import com.torsaro.weibao.lib_network.bull.request.ProgressSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.RemoveFromTodayRequest;
import com.torsaro.weibao.lib_network.bull.request.RemoveTempMaintenanceTaskRequest;
import com.torsaro.weibao.lib_network.bull.request.SaveTracksRequest;
import com.torsaro.weibao.lib_network.bull.request.ShakeDetailRequest;
import com.torsaro.weibao.lib_network.bull.request.StartMaintRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitInspectionOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.SubmitSelfRepairOrderRequest;
import com.torsaro.weibao.lib_network.bull.request.TimJumpRequest;
import com.torsaro.weibao.lib_network.bull.request.UploadWeibaoImgRequest;
import com.torsaro.weibao.lib_network.bull.request.UploadWySignPicRequest;
import com.torsaro.weibao.lib_network.bull.response.AuthPlotLiftDetailDTO;
import com.torsaro.weibao.lib_network.bull.response.ContentResponse;
import com.torsaro.weibao.lib_network.bull.response.FailureEventDTO;
import com.torsaro.weibao.lib_network.bull.response.FeedbackListResponse;
import com.torsaro.weibao.lib_network.bull.response.GetMaintCsdnWorkItemListV3Response;
import com.torsaro.weibao.lib_network.bull.response.InspectionLiftInfoDTO;
import com.torsaro.weibao.lib_network.bull.response.LiftAlarmInfoResponse;
import com.torsaro.weibao.lib_network.bull.response.LiftShakeBean;
import com.torsaro.weibao.lib_network.bull.response.MaintDelayDTO;
import com.torsaro.weibao.lib_network.bull.response.MaintSheetListResponse;
import com.torsaro.weibao.lib_network.bull.response.MaintenanceRemindMessageDTO;
import com.torsaro.weibao.lib_network.bull.response.SelfRepairOrderDetailDTO;
import com.torsaro.weibao.lib_network.bull.request.IntercomOperatorRequest;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressDetailWorker;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressResponse;
import com.torsaro.weibao.lib_network.bull.response.InvalidRunResponse;
import com.torsaro.weibao.lib_network.bull.response.ResetRunResponse;
import com.torsaro.weibao.lib_network.bull.response.RescueRecordDTO;
import com.torsaro.weibao.lib_network.bull.response.ServiceInfoDTO;
import com.torsaro.weibao.lib_network.bull.response.ShakeChartResponse;
import com.torsaro.weibao.lib_network.bull.response.ShakeDetailResponse;
import com.torsaro.weibao.lib_network.bull.response.ShakeInfoResponse;
import com.torsaro.weibao.lib_network.bull.response.SmsForwardResponse;
import com.torsaro.weibao.lib_network.bull.response.TimJumpResponse;
import com.torsaro.weibao.lib_network.bull.response.UrgentRepairInfoBean;
import com.torsaro.weibao.lib_network.bull.response.WorkerBusyDetailResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The bull-server service: maintenance orders, rescue, alarms and lift data. Methods taking a
 * {@link Url} get their address from the caller, mostly from the permission table
 * (UserPermissionUtil.getUrl); the others use the fixed paths below. Every call returns a cold
 * Observable of a CodeMsg envelope.
 */
public interface BullService {

    // region 维保

    // 添加维保任务(扫码开始维保前), 返回对应工单
    @GET("bull-server/maint/addTask")
    Observable<CodeMsg<CommonOrder>> addTask(@Query("registCode") String registCode,
                                             @Query("orderNo") String orderNo,
                                             @Query("idCode") String idCode);

    // 获取维保工单详情
    @POST
    Observable<CodeMsg<MaintenanceOrder>> maintenanceOrder(@Url String url,
                                                           @Body OrderRequest request);

    // 获取维保单内容(工单及保养项)
    @POST("bull-server/maint/getMaintContent")
    Observable<CodeMsg<ContentResponse>> getMaintContent(@Body MaintOrderRequest request);

    // 获取保养单列表
    @GET
    Observable<CodeMsg<MaintSheetListResponse>> getMaintSheetList(@Url String url,
                                                                  @Query("updateTime") String updateTime);

    // 获取按需维保工作项列表V3
    @GET("bull-server/maint/csdn/workItemList/v3")
    Observable<CodeMsg<GetMaintCsdnWorkItemListV3Response>> getMaintCsdnWorkItemListV3(@Query("registCode") String registCode);

    // 获取维保提醒
    @GET("bull-server/maint/remindMsg")
    Observable<CodeMsg<MaintenanceRemindMessageDTO>> getMaintRemindMsg(@Query("registCode") String registCode);

    // 开始维保(工单状态改为执行中)
    @POST("bull-server/maint/startMaint")
    Observable<CodeMsg<Object>> startMaint(@Body StartMaintRequest request);

    // 移除临时维保任务
    @POST("bull-server/maint/removeTempTask")
    Observable<CodeMsg<Object>> removeTempMaintenanceTask(@Body RemoveTempMaintenanceTaskRequest request);

    // 从今日移除维保任务
    @POST("bull-server/maint/removeFromToday")
    Observable<CodeMsg<Object>> removeFromToday(@Body RemoveFromTodayRequest request);

    // 上传维保照片
    @POST("bull-server/maint/uploadImg")
    Observable<CodeMsg<Object>> uploadImgToWeibaoServer(@Body UploadWeibaoImgRequest request);

    // 提交维保单, 返回获得的积分
    @POST
    Observable<CodeMsg<Integer>> submitOrder(@Url String url,
                                             @Body SubmitOrderRequest request);

    // 维保计划列表
    @GET("bull-server/maint/plan/pageList")
    Observable<CodeMsg<Pager<CommonOrder>>> getMaintPlanPageList(@Query("index") int index,
                                                                @Query("size") int size,
                                                                @Query("queryType") int queryType,
                                                                @Query("keyword") String keyword);

    // 使用单位维保计划列表
    @GET("bull-server/maint/plan/unit/pageList")
    Observable<CodeMsg<Pager<CommonOrder>>> getUnitMaintPlanPageList(@Query("index") int index,
                                                                    @Query("size") int size,
                                                                    @Query("queryType") int queryType,
                                                                    @Query("keyword") String keyword);

    // 维保审核记录列表
    @GET("bull-server/maint/examRecord/pageList")
    Observable<CodeMsg<Pager<CommonOrder>>> examRecordPageList(@Query("index") int index,
                                                              @Query("size") int size);

    // 维保延期列表
    @GET("bull-server/maint/delay/pageList")
    Observable<CodeMsg<Pager<MaintDelayDTO>>> getMaintDelayList(@Query("status") String status,
                                                               @Query("index") int index,
                                                               @Query("size") int size);

    // 维保延期详情
    @GET("bull-server/maint/delay/detail")
    Observable<CodeMsg<MaintDelayDTO>> getMaintDelayRecord(@Query("id") int id);

    // 服务概况(电梯总数、超期、即将超期等)
    @GET("bull-server/maint/serviceInfo")
    Observable<CodeMsg<ServiceInfoDTO>> getServiceInfo();

    // endregion

    // region 救援

    // 救援状态变更
    @POST
    Observable<CodeMsg<Object>> process(@Url String url,
                                        @Body ProcessRequest request);

    // 救援异地到达
    @POST
    Observable<CodeMsg<Object>> rescueOutSiteArrive(@Url String url,
                                                    @Body OutSiteArriveRequest request);

    // 是否继续救援
    @POST("bull-server/rescue/ifGoOn")
    Observable<CodeMsg<Object>> ifGoOn(@Body IfGoOnRequest request);

    // 救援人员忙碌详情(困人、故障、伤人数量)
    @GET
    Observable<CodeMsg<WorkerBusyDetailResponse>> getWorkerBusyDetail(@Url String url,
                                                                      @Query("userId") int userId);

    // 短信转发的救援告警, 换取故障编号和工单编号
    @GET("bull-server/rescue/smsForward")
    Observable<CodeMsg<SmsForwardResponse>> smsForward(@Query("alarmNo") String alarmNo);

    // 救援工单详情: 报警、电梯位置与当前救援状态
    @GET("bull-server/rescue/orderDetail")
    Observable<CodeMsg<CommonAlarm>> rescueOrderDetail(@Query("orderNo") String orderNo);

    // 救援进度概况(按故障编号)
    @GET("bull-server/rescue/progress")
    Observable<CodeMsg<RescueProgressResponse>> rescueProgress(@Query("errorNo") String errorNo);

    // 救援人员各自的进度(按故障编号)
    @GET("bull-server/rescue/workerProgress")
    Observable<CodeMsg<List<RescueProgressDetailWorker>>> rescueWorkerProgress(@Query("errorNo") String errorNo);

    // 急修详情
    @GET("bull-server/urgentRepair/info")
    Observable<CodeMsg<UrgentRepairInfoBean>> urgentRepairInfo(@Query("orderNo") String orderNo,
                                                               @Query("operType") int operType);

    // endregion

    // region 告警

    // 告警列表
    @POST
    Observable<CodeMsg<Pager<WorkOrderDTO>>> alarmList(@Url String url,
                                                       @Body AlarmListRequest request);

    // 告警类型列表V2
    @GET
    Observable<CodeMsg<List<EventTypeV2DTO>>> getEventTypeListV2(@Url String url);

    // 告警是否处于维保状态, 1为维保中
    @GET
    Observable<CodeMsg<Integer>> getAlarmMaintanceState(@Url String url,
                                                        @Query("taskId") String taskId);

    // 长时间开门告警详情
    @GET
    Observable<CodeMsg<LiftAlarmInfoResponse>> getLiftAlarmInfo(@Url String url,
                                                                @Query("taskId") String taskId);

    // 提交告警反馈
    @POST
    Observable<CodeMsg<Object>> postFeedBack(@Url String url,
                                             @Body FeedbackRequest request);

    // 告警反馈记录
    @GET
    Observable<CodeMsg<List<FeedbackListResponse>>> getFeedBackList(@Url String url,
                                                                    @Query("errorNo") String errorNo);

    // 电梯震动楼层信息
    @GET
    Observable<CodeMsg<LiftShakeBean>> getLiftShake(@Url String url,
                                                    @Query("errorNo") String errorNo);

    // 震动异常详情
    @GET
    Observable<CodeMsg<ShakeInfoResponse>> getShakeInfo(@Url String url,
                                                        @Query("errorNo") String errorNo);

    // 震动数据明细
    @POST
    Observable<CodeMsg<List<ShakeDetailResponse>>> getShakeDetail(@Url String url,
                                                                  @Body ShakeDetailRequest request);

    // 加速度曲线数据
    @GET
    Observable<CodeMsg<List<ShakeChartResponse>>> getShakeChartInfo(@Url String url,
                                                                    @Query("alarmCode") String alarmCode);

    // 高频运行明细
    @GET
    Observable<CodeMsg<InvalidRunResponse>> getInvalidRunInfo(@Url String url,
                                                              @Query("errorNo") String errorNo);

    // 复位运行明细
    @GET
    Observable<CodeMsg<ResetRunResponse>> getResetRunInfo(@Url String url,
                                                          @Query("errorNo") String errorNo);

    // endregion

    // region 电梯

    // 设备码转注册代码
    @GET("bull-server/lift/equipNoToCode")
    Observable<CodeMsg<String>> equipNoToCode(@Query("equipNo") String equipNo);

    // 授权小区电梯详情
    @GET("bull-server/lift/authPlotLiftDetail")
    Observable<CodeMsg<AuthPlotLiftDetailDTO>> getAuthPlotLiftDetail(@Query("registerCode") String registerCode);

    // 电梯故障事件列表
    @GET("bull-server/lift/failureEvent/pageList")
    Observable<CodeMsg<Pager<FailureEventDTO>>> getFailureEventList(@Query("index") int index,
                                                                   @Query("size") int size,
                                                                   @Query("registerCode") String registerCode);

    // endregion

    // region 自主维修

    // 自主维修单详情
    @GET("bull-server/selfRepair/detail")
    Observable<CodeMsg<SelfRepairOrderDetailDTO>> getSelfRepairOrderDetail(@Query("orderNo") String orderNo);

    // 提交自主维修单
    @POST("bull-server/selfRepair/submit")
    Observable<CodeMsg<Object>> submitSelfRepairOrder(@Body SubmitSelfRepairOrderRequest request);

    // 自主维修单进度变更
    @POST("bull-server/selfRepair/progress")
    Observable<CodeMsg<Object>> progressSelfRepairOrder(@Body ProgressSelfRepairOrderRequest request);

    // 邀请协助人
    @POST("bull-server/selfRepair/dispatch")
    Observable<CodeMsg<Object>> dispatchSelfRepairOrder(@Body DispatchSelfRepairOrderRequest request);

    // 上传使用单位签字的纸质单
    @POST("bull-server/selfRepair/uploadWySignPic")
    Observable<CodeMsg<Object>> uploadWySignPic(@Body UploadWySignPicRequest request);

    // endregion

    // region 检测

    // 检测电梯信息
    @GET("bull-server/inspection/liftInfo")
    Observable<CodeMsg<InspectionLiftInfoDTO>> getInspectionLiftInfo(@Query("registerCode") String registerCode);

    // 提交检测单
    @POST("bull-server/inspection/submitOrder")
    Observable<CodeMsg<Object>> submitInspectionOrder(@Body SubmitInspectionOrderRequest request);

    // endregion

    // region 其他

    // 消息跳转信息
    @POST("bull-server/task/timJump")
    Observable<CodeMsg<TimJumpResponse>> timJump(@Body TimJumpRequest request);

    // 余额明细列表
    @GET("bull-server/balance/detailList")
    Observable<CodeMsg<Pager<BalanceDetailItem>>> balanceDetailList(@Query("unitId") int unitId,
                                                                   @Query("unitType") int unitType,
                                                                   @Query("state") int state,
                                                                   @Query("index") int index,
                                                                   @Query("size") int size);

    // 维保账单详情
    @GET("bull-server/balance/maintBillDetail")
    Observable<CodeMsg<MaintBillInfoResponse>> maintBillDetail(@Query("billId") int billId);

    // 上报可视化派遣定位轨迹
    @POST("bull-server/track/saveTracks")
    Observable<CodeMsg<Object>> saveTracks(@Body SaveTracksRequest request);

    // endregion

    // 自主维修电梯信息
    @GET("bull-server/selfRepair/liftInfo")
    Observable<CodeMsg<SelfRepairLiftInfoDTO>> getSelfRepairLiftInfo(@Query("registerCode") String registerCode);

    // 创建自主维修单, 返回工单编号
    @POST("bull-server/selfRepair/create")
    Observable<CodeMsg<String>> createSelfRepairOrder(@Body CreateSelfRepairOrderRequest request);

    // 急修派单
    @POST("bull-server/urgentRepair/dispatch")
    Observable<CodeMsg<Object>> dispatchUrgentRepair(@Body UrgentRepairDispatchRequest request);

    // 任务列表：待处理 (operType 1)、需关注 (operType 6)
    @POST("bull-server/task/workList")
    Observable<CodeMsg<Pager<CommonOrder>>> workList(@Body WorkListRequest1 request);

    // 今日维保列表
    @POST("bull-server/maint/todayList")
    Observable<CodeMsg<List<CommonOrder>>> todayMaintenanceList(@Body WorkListRequest request);

    // 维保单位审核列表
    @GET("bull-server/maint/maintUnitExam/pageList")
    Observable<CodeMsg<Pager<CommonOrder>>> getMaintUnitExamPageList(@Query("index") int index, @Query("size") int size, @Query("queryType") int queryType, @Query("sourceType") int sourceType);

    // 使用单位审核列表
    @GET("bull-server/maint/useUnitExam/pageList")
    Observable<CodeMsg<Pager<CommonOrder>>> getUseUnitExamPageList(@Query("index") int index, @Query("size") int size, @Query("sourceType") int sourceType);

    // 维保单审核(通过/拒绝)
    @POST("bull-server/maint/confirmOrder")
    Observable<CodeMsg<Object>> confirmOrder(@Body ConfirmOrderRequest request);

    // 维保日历(每日统计)
    @GET("bull-server/maint/calendar/info")
    Observable<CodeMsg<List<CalendarInfoDayBean>>> getMaintCalendarInfo(@Query("startDate") String startDate, @Query("endDate") String endDate);

    // 提交维保延期
    @POST("bull-server/maint/delay/submit")
    Observable<CodeMsg<Object>> submitMaintDelay(@Body SubmitMaintDelayRequest request);

    // 自主维修过程上报
    @POST("bull-server/selfRepair/processLog")
    Observable<CodeMsg<Object>> addSelfRepairProcessLog(@Body SelfRepairProcessLogRequest request);

    // 电梯救援记录列表
    @GET("bull-server/rescue/recordList")
    Observable<CodeMsg<Pager<RescueRecordDTO>>> getRescueRecordList(@Query("index") int index,
                                                                   @Query("size") int size,
                                                                   @Query("registerCode") String registerCode);

    // 对讲操作上报(开始拨打/拨打成功/结束通话), 返回本次获得的积分
    @POST("bull-server/rescue/intercom/operator")
    Observable<CodeMsg<Integer>> intercomOperator(@Body IntercomOperatorRequest request);
}
