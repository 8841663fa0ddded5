/*
 * Stand-in for the Weex SDK, which no registry here serves: the engine's module registry. No JS
 * engine runs here; a page instance looks its modules up in this registry by name
 * (WXSDKInstance.callModuleMethod), as the SDK's bridge would for a page's call.
 */
package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> sModules = new ConcurrentHashMap<>();

    private WXSDKEngine() {
    }

    /**
     * Registers a module under the name pages call it by; a later registration of the same name
     * replaces the earlier one. A null or empty name or a null class is refused with false.
     */
    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            return false;
        }
        sModules.put(moduleName, moduleClass);
        return true;
    }

    /** The class registered under this name, or null. */
    public static Class<? extends WXModule> getModuleClass(String moduleName) {
        return moduleName == null ? null : sModules.get(moduleName);
    }

    public static boolean isModuleRegistered(String moduleName) {
        return getModuleClass(moduleName) != null;
    }
}
