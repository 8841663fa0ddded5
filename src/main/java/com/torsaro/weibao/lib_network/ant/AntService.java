package com.torsaro.weibao.lib_network.ant;

import com.torsaro.weibao.lib_network.ant.inner.BalanceASignDto;
import com.torsaro.weibao.lib_network.ant.request.ClientRequest;
import com.torsaro.weibao.lib_network.ant.request.PersonInfoRequest;
import com.torsaro.weibao.lib_network.ant.request.SubmitFeedBackRequest;
import com.torsaro.weibao.lib_network.ant.response.CollectLiftListItem;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateResponse;
import com.torsaro.weibao.lib_network.ant.response.DepartmentProjectBean;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeResponse;
import com.torsaro.weibao.lib_network.ant.response.DictHierarchicalDTO;
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response;
import com.torsaro.weibao.lib_network.ant.response.DistrictDTO;
import com.torsaro.weibao.lib_network.ant.response.IntercomInfoResponse;
import com.torsaro.weibao.lib_network.ant.response.LiftDetailResponse;
import com.torsaro.weibao.lib_network.ant.response.NewTaskRemind;
import com.torsaro.weibao.lib_network.ant.response.PlayVideoResponse;
import com.torsaro.weibao.lib_network.ant.response.PropertyLiftTownDTO;
import com.torsaro.weibao.lib_network.ant.response.ServiceInfoResponse;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;
import com.torsaro.weibao.lib_network.ant.response.VideoResponse;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AntService {

    /**
     * 人行 字典V2
     */
    @GET("auth-server/dictionary/getDictList")
    Observable<CodeMsg<DictionaryV2Response>> dict(@Query("dictTypeCode") String dictTypeCode);

    /**
     * The same dictionary, at the address the user's permission gives.
     */
    @GET
    Observable<CodeMsg<DictionaryV2Response>> dictV2(@Url String url, @Query("dictTypeCode") String dictTypeCode);

    /**
     * 生产 字典
     */
    @GET("ant-server/dict/getHierarchicalList")
    Observable<CodeMsg<List<DictHierarchicalDTO>>> getDictHierarchicalList(@Query("dicSort") String dicSort,
                                                                           @Query("parentCode") String parentCode);

    @GET("auth-server/user/v2/getWxsList")
    Observable<CodeMsg<WxsListResponse>> getWxsList();

    /**
     * 版本升级
     */
    @POST("ant-server/user/new/version/v2")
    Observable<CodeMsg<VersionResponse>> newVersion(@Body ClientRequest request);

    /**
     * 人工输入电梯信息
     *
     * @param liftCode 电梯编码
     */
    @GET("ant-server/lift/liftCodeManualInput")
    Observable<CodeMsg<String>> liftCodeManualInput(@Query(encoded = true, value = "unknownStr") String liftCode);

    /**
     * 识别电梯码调此接口
     *
     * @param liftCode 电梯编码
     */
    @GET("ant-server/lift/parseLiftCode")
    Observable<CodeMsg<String>> parseLiftCode(@Query(encoded = true, value = "unknownStr") String liftCode);

    /**
     * Value for the serviceType query of serviceInfo, one of the two choices its Javadoc names.
     * Fields in an interface are implicitly public, static and final, so this is a compile-time
     * constant shared by every caller. Because serviceType is a primitive int, Retrofit always
     * writes it into the query string; for example, serviceInfo(FULL_SERVICE_TYPE) requests
     * ant-server/app/serviceInfo?serviceType=1.
     */
    int FULL_SERVICE_TYPE = 1;
    /**
     * The other serviceType value listed for serviceInfo, sent as serviceType=99. Nothing in the
     * declaration limits the argument to 1 or 99: any int compiles and is sent unchanged, so
     * callers should pass one of these two constants rather than a literal.
     */
    int FINAL_SERVICE_TYPE = 99;

    /**
     * 获取服务信息
     *
     * @param serviceType {@link #FULL_SERVICE_TYPE} {@link #FINAL_SERVICE_TYPE}
     */
    @GET("ant-server/app/serviceInfo")
    Observable<CodeMsg<ServiceInfoResponse>> serviceInfo(@Query("serviceType") int serviceType);

    /**
     * 普通上传信息
     */
    @POST
    Observable<CodeMsg<Object>> personInfo(@Url String baseUrl,
                                           @Body PersonInfoRequest infoRequest);

    /**
     * 提交意见反馈
     *
     * @param baseUrl baseUrl
     */
    @POST
    Observable<CodeMsg<Object>> submitFeedBack(@Url String baseUrl,
                                               @Body SubmitFeedBackRequest request);

    /**
     * 获取视频地址
     *
     * @param baseUrl      baseUrl
     * @param registerCode 序列号
     */
    @GET
    Observable<CodeMsg<VideoResponse>> videoUrl(@Url String baseUrl,
                                                @Query("registerCode") String registerCode);

    /**
     * 视频回看
     *
     * @param baseUrl      baseUrl
     * @param registerCode 序列号
     * @param beginTime    开始时间
     * @param endTime      结束时间
     */
    @GET
    Observable<CodeMsg<String>> getVideoPlayBackUrl(@Url String baseUrl,
                                                    @Query("registerCode") String registerCode,
                                                    @Query("beginTime") Long beginTime,
                                                    @Query("endTime") Long endTime);

    /**
     * 播放直播
     *
     * @param baseUrl baseUrl
     * @param errorNo 故障编号
     */
    @GET
    Observable<CodeMsg<PlayVideoResponse>> playVideo(@Url String baseUrl,
                                                     @Query("errorNo") String errorNo);

    /**
     * 对讲接口
     *
     * @param registerCode 序列号
     */
    @GET("ant-server/video/intercom/info/v1")
    Observable<CodeMsg<IntercomInfoResponse>> intercom(@Query("registerCode") String registerCode);

    /**
     * 查询余额
     */
    @GET
    Observable<CodeMsg<BalanceASignDto>> getBalanceAndSingInfo(@Url String baseUrl);


    /**
     * 获取新任务数量提醒
     * @param baseUrl baseUrl
     */
    @GET
    Observable<CodeMsg<NewTaskRemind>> newTaskRemind(@Url String baseUrl);

    /**
     * 获取更换手机号验证码
     * @param baseUrl baseUrl
     */
    @GET
    Observable<CodeMsg<Object>> getChandMobileValideCode(@Url String baseUrl,@Query("mobilePhone") String mobilePhone);


    /**
     * 更换手机号
     * @param baseUrl baseUrl
     * @param validateCode 验证码
     */
    @GET
    Observable<CodeMsg<Object>> changeMobileNum(@Url String baseUrl,@Query("mobilePhone") String mobilePhone,@Query("validateCode") String validateCode);


    /**
     * 获取行政区域列表
     */
    @GET("ant-server/district/getDistrictList")
    Observable<CodeMsg<List<DistrictDTO>>> getDistrictList(@Query("parentCode")String parentCode);

    /**
     * 收集电梯记录列表
     * @param index index
     * @param size size
     * @param status 状态
     * @param keyword 查询关键字
     */
    @GET("ant-server/collectLift/app/pageList")
    Observable<CodeMsg<Pager<CollectLiftListItem>>> collectLiftList(@Query("index")int index, @Query("size")int size,
                                                                     @Query("status")Integer status, @Query("keyword")String keyword);


    /**
     * 收集电梯记录详情
     * @param collectLiftId id
     * @param registCode 注册码
     * @param deviceId 设备id
     */
    @GET("ant-server/collectLift/app/v2/detail")
    Observable<CodeMsg<LiftDetailResponse>> collectLiftDetailV2(@Query("collectLiftId")Integer collectLiftId,
                                                               @Query("registerCode")String registCode,
                                                               @Query("deviceId")String deviceId);

    /**
     * 获取收集电梯模版
     * @param templateCode 模版编码
     */
    @GET("ant-server/collectTemplate/app/list")
    Observable<CodeMsg<CollectTemplateResponse>> collectTemplateList(@Query("templateCode")String templateCode);

    /**
     * 获取物业和电梯信息
     */
    @GET("ant-server/district/propertyLiftTown/list")
    Observable<CodeMsg<List<PropertyLiftTownDTO>>> propertyLiftTownList();

    /**
     * 收集电梯
     * @param liftDetailResponse 电梯详情
     */
    @POST("ant-server/collectLift/v2/add")
    Observable<CodeMsg<Object>> addCollectLiftV2(@Body LiftDetailResponse liftDetailResponse);

    /**
     * 上报电梯信息错误
     * @param liftDetailResponse 电梯详情
     */
    @POST("ant-server/collectLift/v2/reportError")
    Observable<CodeMsg<Object>> editCollectLiftV2(@Body LiftDetailResponse liftDetailResponse);

    /**
     * 检查电梯是否收集过
     */
    @GET("ant-server/collectLift/checkIsCollect")
    Observable<CodeMsg<Object>> checkIsCollect(@Query("registerCode")String registCode);

    /**
     * 部门列表
     */
    @GET("auth-server/department/tree/simple")
    Observable<CodeMsg<DepartmentTreeResponse>> departmentTree();

    /**
     * 部门下的项目列表
     * @param departmentId 部门id
     */
    @GET("auth-server/department/project")
    Observable<CodeMsg<List<DepartmentProjectBean>>> departmentProjectList(@Query("departmentId") int departmentId, @Query("returnLift") int returnLift);
}
