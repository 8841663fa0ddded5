package com.torsaro.weibao.lib_network.bull;

import com.torsaro.weibao.lib_network.bull.request.SaveTracksRequest;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The bull-server service: maintenance orders, rescue, alarms and lift data. Its calls join as
 * the screens that make them do.
 */
public interface BullService {
    // 上报可视化派遣定位轨迹
    @POST("bull-server/track/saveTracks")
    Observable<CodeMsg<Object>> saveTracks(@Body SaveTracksRequest request);
}
