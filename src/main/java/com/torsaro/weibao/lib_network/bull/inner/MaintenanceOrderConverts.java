/*
 * Static helpers that turn the order's fault-type list and plain string lists into JSON text and
 * back through JsonUtil. A Gson TypeToken keeps the generic element type. Empty input maps to null
 * in both directions: a null or empty string gives a null list, and a null or empty list gives a
 * null string. An empty list therefore comes back as null after a round trip.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.lib_network.bull.response.IntelligentMaintAdviseFaultDTO;
import com.torsaro.weibao.lib_network.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceOrderConverts {

    public static ArrayList<IntelligentMaintAdviseFaultDTO> stringToIntelligentMaintAdviseFaultDTO(String data) {

        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // The anonymous TypeToken subclass captures ArrayList<IntelligentMaintAdviseFaultDTO> at
        // runtime, which a class literal cannot do because of type erasure.
        Type listType = new TypeToken<ArrayList<IntelligentMaintAdviseFaultDTO>>() {}.getType();
        List<IntelligentMaintAdviseFaultDTO> items = JsonUtil.fromJson(data, listType);
        return (ArrayList<IntelligentMaintAdviseFaultDTO>) items;
    }

    public static String intelligentMaintAdviseFaultDTOToString(ArrayList<IntelligentMaintAdviseFaultDTO> arrayList) {

        // Returns null rather than "[]" for an empty list, so the stored value cannot tell an
        // empty list from a missing one.
        if ((arrayList == null) || (arrayList.size() == 0)) {
            return null;
        }
        String json = JsonUtil.toJson(arrayList);
        return json;
    }

    public static ArrayList<String> stringToList(String data) {

        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        List<String> items = JsonUtil.fromJson(data, listType);
        return (ArrayList<String>) items;
    }

    public static String listToString(ArrayList<String> arrayList) {

        if ((arrayList == null) || (arrayList.size() == 0)) {
            return null;
        }
        String json = JsonUtil.toJson(arrayList);
        return json;
    }
}
