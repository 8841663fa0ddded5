/*
 * Keeps a snapshot map from resource code to PermissionEntity. setPermissionEntityList builds a
 * fresh map from the flat list and swaps it in with one volatile write. getPermission,
 * hasPermission and getUrl all read through that single lookup, and no lock is taken anywhere.
 */
package com.torsaro.weibao.lib_base.utils;

import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory lookup of the logged-in user's permissions by resource code, for example
 * "WB_MINE_INFO". It holds whatever flat list was last set, and holds nothing until the permission
 * tree has been stored once in this process, so every code is then treated as not granted.
 */
public class UserPermissionUtil {

    /**
     * Replaced as a whole on each set and never changed afterwards, so readers on any thread see
     * either the old map or the new one.
     */
    private static volatile Map<String, PermissionEntity> permissionMap = Collections.emptyMap();

    /**
     * Keys the flat list by resource code. Nodes without attributes or without a code are left
     * out, and when a code repeats the first node in the list keeps it. Null clears every
     * permission.
     */
    public static void setPermissionEntityList(List<PermissionEntity> permissionEntityList) {
        // A new map is filled and published only when complete, so a reader never meets a
        // half-built one.
        Map<String, PermissionEntity> map = new HashMap<>();
        if (permissionEntityList != null) {
            for (PermissionEntity entity : permissionEntityList) {
                String code = getResourceCode(entity);
                if (code != null && !map.containsKey(code)) {
                    map.put(code, entity);
                }
            }
        }
        permissionMap = Collections.unmodifiableMap(map);
    }

    /**
     * Returns null when the user does not hold this code.
     */
    public static PermissionEntity getPermission(String code) {
        // Null never appears as a key, since set skips null codes, so it can answer at once.
        if (code == null) {
            return null;
        }
        return permissionMap.get(code);
    }

    public static boolean hasPermission(String code) {
        return getPermission(code) != null;
    }

    /**
     * The request path configured for this code, passed by callers as the request URL. Null when
     * the user does not hold the code; a held code may still give null or an empty string when it
     * has no URL configured, so callers check with TextUtils.isEmpty.
     */
    public static String getUrl(String code) {
        PermissionEntity entity = getPermission(code);
        // A missing entity and missing attributes both end in null, so callers cannot tell the two
        // apart from this value.
        if (entity == null || entity.getAttributes() == null) {
            return null;
        }
        return entity.getAttributes().getResourceUrl();
    }

    private static String getResourceCode(PermissionEntity entity) {
        if (entity == null || entity.getAttributes() == null) {
            return null;
        }
        return entity.getAttributes().getResourceCode();
    }
}
