/*
 * Declares Retrofit endpoints that return RxJava Observables wrapping a CodeMsg result. One
 * fetches a mission's detail by task id and order number, one accepts a mission with a request
 * body, and one counts unhandled problems for a plot.
 */
package com.torsaro.weibao.lib_network.estate;

import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.estate.request.MIssionAcceptRequest;
import com.torsaro.weibao.lib_network.estate.response.MissionDetailResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EstateService {
    /*
      任务详情
     */
    @GET("estate-server/mission/detail/v1")
    Observable<CodeMsg<MissionDetailResponse>> missionDetail(@Query("taskId") String taskId, @Query("orderNo") String orderNo);


    /*
      接受任务
     */
    @POST("estate-server/mission/accept/v1")
    Observable<CodeMsg<Object>> acceptMission(@Body MIssionAcceptRequest missionAcceptRequest);

    @GET
    Observable<CodeMsg<Integer>> getUnHandleProblemCount(@Url String rescuerCityServerUrl, @Query("plotId") int plotId); //获取所有类型的未处理信息数
}
