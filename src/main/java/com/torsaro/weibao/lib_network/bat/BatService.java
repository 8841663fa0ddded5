/*
 * Declares Retrofit calls, each returning an RxJava Observable of a CodeMsg-wrapped result: a
 * paged bill list, a plot list, and company info. The last call's @GET has no path, so Retrofit
 * takes the address from its @Url argument.
 */
package com.torsaro.weibao.lib_network.bat;

import com.torsaro.weibao.lib_network.bat.inner.CompanyManageDto;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.lib_network.bat.response.PlotDTO;
import com.torsaro.weibao.lib_network.core.CodeMsg;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BatService {

    /**
     * plotId is a boxed Integer so it can be null, and Retrofit leaves out any query parameter
     * whose value is null.
     */
    @GET("bat-server/account/appMaintBill")
    Observable<CodeMsg<MaintBillResponse>> getMaintBillList(@Query("unitId") int unitId,@Query("unitType") int unitType,
                @Query("plotId")Integer plotId, @Query("index")int index, @Query("size")int size);

    @GET("bat-server/order/getPlot4Mt")
    Observable<CodeMsg<List<PlotDTO>>> plotList();

    //总部公司管理
    @GET
    Observable<CodeMsg<CompanyManageDto>> getCompanyManageInfo(@Url String path);
}
