/*
 * Declares Retrofit calls to the message platform, each emitting a CodeMsg-wrapped result through
 * an RxJava Observable. The calls cover track lookup and deletion by error number, the obsCfg
 * configuration, message counts, track reporting and a read-all request.
 */
package com.torsaro.weibao.lib_network.pigeon;

import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.pigeon.inner.Track;
import com.torsaro.weibao.lib_network.pigeon.request.CountRequest;
import com.torsaro.weibao.lib_network.pigeon.request.ReportTrackRequest;
import com.torsaro.weibao.lib_network.pigeon.response.ObsConfig;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/*
   消息平台，包括
   联系联络信息
   消息中心信息
   巡检数量信息
   维修任务数量信息
 */
public interface PigeonService {
    /**
     * Retrofit resolves this relative path against the base URL exactly as written, so the tract
     * spelling must stay as it is unless the server route changes.
     */
    @GET("pigeon-server/tract")
    Observable<CodeMsg<Track>> getTrack(@Query("errorNo") String errorNo);


    /**
     * Unlike getTrack, the caller passes the full URL, and the result is a list of Track rather
     * than one Track.
     */
    @GET
    Observable<CodeMsg<List<Track>>> getTrackMultiply(@Url String url, @Query("errorNo") String errorNo);

    @GET("pigeon-server/tract/user/del")
    Observable<CodeMsg<Object>> delTract(@Query("account") String account, @Query("errorNo") String errorNo);

    @GET("pigeon-server/obsCfg")
    Observable<CodeMsg<ObsConfig>> obsConfig();

    @POST("pigeon-server/fetchMsgCount")
    Observable<CodeMsg<Integer>> count(@Body CountRequest countRequest);

    @POST("pigeon-server/reportTrack")
    Observable<CodeMsg<Object>> reportTrack(@Body ReportTrackRequest request);

    @POST
    Observable<CodeMsg<Object>> readAll(@Url String trayBaseUrl);
}
