/*
 * Stand-in for AMap's POI search com.amap.api.services.poisearch.PoiSearch (com.amap.api:search)
 * under Robolectric: the real one asks AMap's servers, which can't be reached here. This one
 * answers from the places of the stand-in's data (the "places" list of stub-service.json, GCJ-02,
 * read from the class path): those whose name or address holds the keyword, within the query's
 * city (its code, area code or name) when the query is limited to it, nearest first when the query
 * sorts by distance from its point, a page of them as the query asks (pages count from 1); handed
 * to the listener on the main looper with AMap's success code 1000. An empty keyword and category
 * is refused (1901, invalid parameter). ShadowGeocodeSearch answers from the same places.
 */
package com.torsaro.weibao.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Implements(PoiSearch.class)
public class ShadowPoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private PoiSearch.Query query;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setQuery(PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected PoiSearch.Query getQuery() {
        return query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        String keyword = empty(query.getQueryString()) ? query.getCategory() : query.getQueryString();
        if (empty(keyword)) {
            main.post(() -> listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
            return;
        }
        String city = query.getCity();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (JsonObject json : places()) {
            PoiItem place = poi(json);
            // Matching is a plain substring test on name and address, and a category is searched
            // as text. AMap's servers instead take the category as POI types.
            boolean named = place.getTitle().contains(keyword) || place.getSnippet().contains(keyword);
            boolean inCity = !query.getCityLimit() || empty(city) || city.equals(place.getCityCode())
                    || city.equals(place.getAdCode()) || place.getCityName().startsWith(city);
            if (named && inCity) found.add(place);
        }
        LatLonPoint from = query.getLocation();
        if (query.isDistanceSort() && from != null) {
            found.sort(Comparator.comparingDouble(place -> metres(from, place.getLatLonPoint())));
        }
        int size = Math.max(1, query.getPageSize()), first = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(first, found.size()), Math.min(first + size, found.size())));
        // Suggested keywords and cities are always empty in this stub. AMap can offer them when a
        // search finds nothing.
        PoiResult result = PoiResult.createPagedResult(query, null, Collections.emptyList(), Collections.emptyList(),
                size, (found.size() + size - 1) / size, page);
        main.post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    static float metres(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The stand-in's places. */
    static List<JsonObject> places() {
        List<JsonObject> places = new ArrayList<>();
        try (Reader in = new InputStreamReader(ShadowPoiSearch.class.getResourceAsStream("/stub-service.json"), StandardCharsets.UTF_8)) {
            for (JsonElement place : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("places")) {
                places.add(place.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return places;
    }

    /** A place as AMap's search hands it out. */
    static PoiItem poi(JsonObject place) {
        PoiItem item = new PoiItem(text(place, "id"), point(place), text(place, "name"), text(place, "address"));
        item.setProvinceName(text(place, "province"));
        item.setCityName(text(place, "city"));
        item.setCityCode(text(place, "cityCode"));
        item.setAdCode(text(place, "adCode"));
        item.setAdName(text(place, "district"));
        return item;
    }

    static LatLonPoint point(JsonObject place) {
        return new LatLonPoint(place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
    }

    static String text(JsonObject place, String name) {
        return place.get(name).getAsString();
    }
}
