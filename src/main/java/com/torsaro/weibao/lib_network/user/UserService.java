/*
 * Declares the user and account HTTP endpoints as a Retrofit interface, where each method maps to
 * one request built from its annotations: a path, query parameters, a body or a multipart part.
 * Every call returns an RxJava Observable of CodeMsg that wraps the typed payload, and the request
 * is only sent when that Observable is subscribed. Annotated paths are relative and resolve
 * against the Retrofit instance's base URL, while methods taking an @Url argument use the caller's
 * string as the target instead. Retrofit drops an @Query parameter whose argument is null, which
 * matters for the nullable Integer ids; primitive int parameters such as unitId, index and size
 * are always sent.
 */
package com.torsaro.weibao.lib_network.user;

import com.google.gson.JsonElement;
import com.torsaro.weibao.lib_network.ant.response.NoticeStateRequest;
import com.torsaro.weibao.lib_network.ant.response.UserNoticeDTO;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.user.inner.BindWechatRequest;
import com.torsaro.weibao.lib_network.user.inner.QueryPermissionDTO;
import com.torsaro.weibao.lib_network.user.inner.UserMyInfo;
import com.torsaro.weibao.lib_network.user.request.BindAliPayRequest;
import com.torsaro.weibao.lib_network.user.request.DrawFromServerRequest;
import com.torsaro.weibao.lib_network.user.request.IdCardAuthRequest;
import com.torsaro.weibao.lib_network.user.request.LocationLiftListRequest;
import com.torsaro.weibao.lib_network.user.request.LoginUsingPOSTRequest;
import com.torsaro.weibao.lib_network.user.request.PasswordValidateCheckRequest;
import com.torsaro.weibao.lib_network.user.request.RegisterPropertyRequest;
import com.torsaro.weibao.lib_network.user.request.RegisterPropertyUnitValidateCheckRequest;
import com.torsaro.weibao.lib_network.user.request.SetPasswordRequest;
import com.torsaro.weibao.lib_network.user.request.SwitchUnitRequest;
import com.torsaro.weibao.lib_network.user.request.SystemCurrentTime;
import com.torsaro.weibao.lib_network.user.request.UpdatePasswordRequest;
import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.lib_network.user.response.BindAliPayResponse;
import com.torsaro.weibao.lib_network.user.response.CertificateDTO;
import com.torsaro.weibao.lib_network.user.response.ContactEmployeeDTO;
import com.torsaro.weibao.lib_network.user.response.ContactsDTO;
import com.torsaro.weibao.lib_network.user.response.EmployeeDetailDTO;
import com.torsaro.weibao.lib_network.user.response.EmployeeProjectDTO;
import com.torsaro.weibao.lib_network.user.response.LocationDTO;
import com.torsaro.weibao.lib_network.user.response.LoginUsingPOSTResponse;
import com.torsaro.weibao.lib_network.user.response.MaintAuthDTO;
import com.torsaro.weibao.lib_network.user.response.MaintWorkerDTO;
import com.torsaro.weibao.lib_network.user.response.PropertyUnitDTO;
import com.torsaro.weibao.lib_network.user.response.UURLSPlotDTO;
import com.torsaro.weibao.lib_network.user.response.UnitDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no implementation of its own; Retrofit.create builds a proxy that turns each method into a
 * call, so each method needs exactly one HTTP-method annotation and an annotation on every
 * parameter.
 */
public interface UserService {
    // 登录
    @POST("auth-server/auth/login")
    Observable<CodeMsg<LoginUsingPOSTResponse>> loginUsingPOST(
            @Body LoginUsingPOSTRequest request
    );

    // 重置密码
    @POST("auth-server/auth/resetPassword")
    Observable<CodeMsg<Object>> updatePassword(
            @Body UpdatePasswordRequest request
    );

    // 根据手机号验证
    @GET("auth-server/validate")
    Observable<CodeMsg<Object>> validate(
            @Query("mobilePhone") String mobilePhone
    );

    //获取租户信息
    @GET("auth-server/auth/getUnitList")
    Observable<CodeMsg<List<UnitDTO>>> getUnitList();



    /**
     * Has no path annotation, so the caller passes the endpoint in url; a relative value still
     * resolves against the base URL, and an absolute one replaces it.
     */
    @GET
    Observable<CodeMsg<UserMyInfo>> authUserInfo(@Url String url);

    /**
     * Posts with no body or parameters; the result is kept as a raw JsonElement rather than mapped
     * to a model class.
     */
    @POST("auth-server/auth/logout")
    Observable<CodeMsg<JsonElement>> logout();

    /**
     * Takes no arguments, so nothing this method sends names the account being removed.
     */
    @POST("auth-server/user/v2/remove/account")
    Observable<CodeMsg<JsonElement>> removeAccount();

    /**
     * As with authUserInfo, the caller supplies the whole address, and the typed result is a bare
     * String.
     */
    @GET
    Observable<CodeMsg<String>> pointsMallAddress(@Url String url);

    // 小区列表
    @POST("auth-server/lift/locationLiftList")
    Observable<CodeMsg<List<LocationDTO>>> locationLiftList(@Body LocationLiftListRequest request);

    //查询用户的角色功能权限
    @GET("auth-server/auth/getPermissions4App")
    Observable<CodeMsg<QueryPermissionDTO>> queryPermission();

    /**
     * Combines a caller-supplied URL with a BindAliPayRequest body, and returns BindAliPayResponse
     * inside CodeMsg.
     */
    @POST
    Observable<CodeMsg<BindAliPayResponse>> bindAliPay2Server(@Url String url, @Body BindAliPayRequest request);

    /**
     * Unbinding is a GET with nothing added beyond the caller's URL, so any identifying values
     * must already be encoded in that string.
     */
    @GET
    Observable<CodeMsg<Object>> unbindAliPay(@Url String url);

    /**
     * Posts the four BindWechatRequest fields as the body to the caller's URL.
     */
    @POST
    Observable<CodeMsg<Object>> bindWechat(@Url String url, @Body BindWechatRequest request);

    /**
     * Counterpart to bindWechat; like unbindAliPay, it adds no body or query and only fetches the
     * given URL.
     */
    @GET
    Observable<CodeMsg<Object>> unbindWechat(@Url String url);

    // 用户实名认证
    @POST("auth-server/auth/idCardAuth/v2")
    Observable<CodeMsg<JsonElement>> idCardAuth(
            @Body IdCardAuthRequest request
    );

    // 修改密码
    @POST("auth-server/auth/app/setPassword/v1")
    Observable<CodeMsg<Object>> setPassword(
            @Body SetPasswordRequest request
    );



    // 获取物业公司列表
    @GET("auth-server/manage/unit/allPropertyList")
    Observable<CodeMsg<List<PropertyUnitDTO>>> getPropertyUnitList(
            @Query("mobilePhone") String mobilePhone,
            @Query("validateCode") String validateCode,
            @Query("unitName") String unitName
    );

    // 查询物业下电梯项目列表
    @GET("auth-server/lift/propertyRegister/list")
    Observable<CodeMsg<List<UURLSPlotDTO>>> propertyRegisterLiftList(
            @Query("townCode") String townCode,
            @Query("unitId") int unitId,
            @Query("idCode") String idCode,
            @Query("mobilePhone") String mobilePhone,
            @Query("validateCode") String validateCode,
            @Query("plotName") String plotName
    );

    // 物业注册
    @POST("auth-server/auth/registerProperty")
    Observable<CodeMsg<JsonElement>> registerProperty(
            @Body RegisterPropertyRequest request
    );

    // 注册物业单位短信验证码
    @GET("auth-server/auth/registerPropertyUnitValidate")
    Observable<CodeMsg<String>> registerPropertyUnitValidate(
            @Query("mobilePhone") String mobilePhone
    );

    // 注册物业单位校验短信验证码
    @POST("auth-server/auth/registerPropertyUnitValidateCheck")
    Observable<CodeMsg<String>> registerPropertyUnitValidateCheck(
            @Body RegisterPropertyUnitValidateCheckRequest request
    );

    // 忘记密码时短信验证
    @GET("auth-server/setPassword/validate")
    Observable<CodeMsg<Object>> setPasswordValidate(
            @Query("mobilePhone") String mobilePhone
    );

    // 忘记密码短信验证码校验
    @POST("auth-server/setPassword/validate/check")
    Observable<CodeMsg<Object>> setPasswordValidateCheck(
            @Body PasswordValidateCheckRequest request
    );

    // 实名认证
    @GET
    Observable<CodeMsg<Object>> idCardAuth(@Url String url, @Query("cardNo") String cardNo, @Query("realName") String realName);

    /**
     * 通讯录接口 根据部门id获取子部门
     * */
    @GET("auth-server/wbTxl/v2/department/children")
    Observable<CodeMsg<ContactsDTO>> getContacts(@Query("departmentId") Integer departmentId);

    /**
     * 获取部门内维保人员详细信息
     */
    @GET("auth-server/wbTxl/department/employee")
    Observable<CodeMsg<EmployeeDetailDTO>> getEmployee(@Query("departmentId") Integer departmentId,
                                                       @Query("employeeId") Integer employeeId,
                                                       @Query("returnLift") Integer returnLift);

    /**
     * 获取工作人员工作权限电梯列表
     * @param departmentId 部门id
     * @param employeeId 员工id
     */
    @GET("auth-server/wbTxl/department/employee/lift")
    Observable<CodeMsg<List<EmployeeProjectDTO>>> getEmployeeLift(@Query("departmentId") Integer departmentId,
                                                                  @Query("employeeId") Integer employeeId);

    /**
     * 获取用户通知
     * */
    @GET("auth-server/user/getNotice")
    Observable<CodeMsg<List<UserNoticeDTO>>> getNoticeState(@Query("noticeMode")String modeName);

    /**
     * 设置用户通知状态
     * */
    @POST("auth-server/user/setNoticeState")
    Observable<CodeMsg<Object>> setNoticeState(@Body NoticeStateRequest request);

    /**
     * 切换租户
     * */
    @POST("auth-server/auth/switchUnit")
    Observable<CodeMsg<LoginUsingPOSTResponse>> switchUnit(@Body SwitchUnitRequest request);

    /**
     * 通过关键字模糊查询员工
     *
     * @param keyword 关键字
     */
    @GET("auth-server/wbTxl/search/v2")
    Observable<CodeMsg<List<ContactEmployeeDTO>>> searchEmployee(@Query("keyword") String keyword);

    /**
     * Sends a CertificateDTO, the same type that getCertificate returns, so a fetched certificate
     * can be edited and posted back.
     */
    @POST("auth-server/user/v2/updateCertificate")
    Observable<CodeMsg<JsonElement>> updateCertificate(@Body CertificateDTO certificate);

    /**
     * Returns the stored certificate, with no arguments.
     */
    @GET("auth-server/user/v2/getCertificate")
    Observable<CodeMsg<CertificateDTO>> getCertificate();

    /**
     * Fetches the server's current time as a SystemCurrentTime model, which lets callers compare
     * against server time instead of the device clock.
     */
    @GET("auth-server/system/currentTime")
    Observable<CodeMsg<SystemCurrentTime>> systemCurrentTime();

    /**
     * Posts a DrawFromServerRequest to a caller-given URL; the result data is an untyped Object.
     */
    @POST
    Observable<CodeMsg<Object>> drawFromServer(@Url String url, @Body DrawFromServerRequest request);

    @Multipart
    @POST("auth-server/auth/uploadMaintenanceUnitPic")
    Observable<CodeMsg<String>> uploadMaintenanceUnitPic(@Part MultipartBody.Part picFile);

    /**
     * 查询维保人员接口
     */
    @GET("auth-server/user/v2/getWbUsers")
    Observable<CodeMsg<Pager<MaintWorkerDTO>>> getWbUsers(@Query("keyword") String keyword, @Query("index") int index, @Query("size") int size);

    /**
     * Fetches a MaintAuthDTO, with no parameters.
     */
    @GET("auth-server/user/v2/maintAuth")
    Observable<CodeMsg<MaintAuthDTO>> maintAuth();

    /**
     * Lists AppDTO entries, with no arguments.
     */
    @GET("auth-server/auth/appList")
    Observable<CodeMsg<List<AppDTO>>> appList();
}
