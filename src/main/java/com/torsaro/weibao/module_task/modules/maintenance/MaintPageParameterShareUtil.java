/*
 * One static map that lives for the whole process, with update and get as its only access.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import java.util.HashMap;
import java.util.Map;

/**
 * 维保页面之间共享参数
 * Hands large objects (the order, an item, the position list) from one maintenance screen to the
 * next without putting them in the Intent. The objects are shared, not copied, so a screen that
 * edits one changes it for every screen that reads the same key. Used on the main thread only.
 */
public class MaintPageParameterShareUtil {
    /**
     * A plain HashMap with no locking. Entries stay until they are replaced or cleared with a null
     * value, so a stored object outlives the screens that used it.
     */
    private static final Map<String, Object> parameters = new HashMap<>();

    /**
     * Stores the value under the key, replacing what was there; a null value removes the key.
     */
    public static void update(String key, Object value) {
        // Because null removes the key, a later get returns null exactly as it would for a key
        // that was never stored.
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
    }

    /**
     * Returns the value last stored under the key, or null.
     */
    public static Object get(String key) {
        return parameters.get(key);
    }
}
