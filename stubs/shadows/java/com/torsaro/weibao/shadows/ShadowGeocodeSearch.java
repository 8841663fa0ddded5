/*
 * Stand-in for AMap's geocoder com.amap.api.services.geocoder.GeocodeSearch (com.amap.api:search)
 * under Robolectric: the real one asks AMap's servers, which can't be reached here. A reverse
 * geocode answers the address of the nearest of the places ShadowPoiSearch reads (stub-service.json):
 * province, city, district, township, street and number (with its distance from the point asked),
 * the place as neighbourhood and as the one POI, and the formatted address AMap builds from them;
 * handed to the listener on the main looper with AMap's success code 1000. A query without a point
 * is refused (1901, invalid parameter).
 */
package com.torsaro.weibao.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Comparator;

@Implements(GeocodeSearch.class)
public class ShadowGeocodeSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        if (query == null || query.getPoint() == null) {
            main.post(() -> listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
            return;
        }
        RegeocodeResult result = new RegeocodeResult(query, address(query.getPoint()));
        main.post(() -> listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private static RegeocodeAddress address(LatLonPoint point) {
        // The nearest place is taken however far it lies from the point, because the query's
        // radius is ignored here. AMap looks for the address and POIs only within that radius.
        JsonObject place = ShadowPoiSearch.places().stream()
                .min(Comparator.comparingDouble(p -> ShadowPoiSearch.metres(point, ShadowPoiSearch.point(p)))).get();
        PoiItem poi = ShadowPoiSearch.poi(place);
        poi.setDistance(Math.round(ShadowPoiSearch.metres(point, poi.getLatLonPoint())));
        StreetNumber number = new StreetNumber();
        number.setStreet(text(place, "street"));
        number.setNumber(text(place, "number"));
        number.setLatLonPoint(poi.getLatLonPoint());
        number.setDistance(poi.getDistance());
        RegeocodeAddress address = new RegeocodeAddress();
        address.setCountry("中国");
        address.setProvince(text(place, "province"));
        address.setCity(text(place, "city"));
        address.setCityCode(text(place, "cityCode"));
        address.setAdCode(text(place, "adCode"));
        address.setDistrict(text(place, "district"));
        address.setTownship(text(place, "township"));
        address.setNeighborhood(text(place, "name"));
        address.setStreetNumber(number);
        address.setPois(Collections.singletonList(poi));
        address.setFormatAddress(text(place, "province") + text(place, "city") + text(place, "district") + text(place, "township")
                + text(place, "street") + text(place, "number") + text(place, "name"));
        return address;
    }

    private static String text(JsonObject place, String name) {
        return ShadowPoiSearch.text(place, name);
    }
}
