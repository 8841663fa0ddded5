/*
 * Stand-in for the Weex SDK, which no registry here serves: one page instance. No JS engine runs
 * here, so renderByUrl only keeps the page's address and nothing is drawn; what the instance does
 * is make the page's modules (one per registered name, on first use) and call their @JSMethod
 * methods by name with arguments and a JSCallback, the way a page's call reaches them, and pass
 * the host's activity events on to them.
 */
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WXSDKInstance {
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, WXModule> mModules = new LinkedHashMap<>();
    private String mPageName;
    private String mBundleUrl;
    private Map<String, Object> mOptions;
    private String mInitData;
    private WXRenderStrategy mRenderStrategy;
    private boolean mDestroyed;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Keeps the page to show; with no JS engine here nothing is fetched or rendered. */
    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        mPageName = pageName;
        mBundleUrl = url;
        mOptions = options;
        // Init data and strategy are kept and never read; Weex hands the init data to the page's
        // script.
        mInitData = jsonInitData;
        mRenderStrategy = flag;
    }

    public String getBundleUrl() {
        return mBundleUrl;
    }

    public String getPageName() {
        return mPageName;
    }

    public Map<String, Object> getOptions() {
        return mOptions;
    }

    public boolean isDestroy() {
        return mDestroyed;
    }

    /**
     * This page's module of the registered name, made on first use; null when no module is
     * registered under it.
     */
    public WXModule getModule(String moduleName) {
        synchronized (mModules) {
            WXModule module = mModules.get(moduleName);
            if (module != null) {
                return module;
            }
            Class<? extends WXModule> type = WXSDKEngine.getModuleClass(moduleName);
            if (type == null) {
                return null;
            }
            try {
                module = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make module " + moduleName, e);
            }
            module.mWXSDKInstance = this;
            module.setModuleName(moduleName);
            mModules.put(moduleName, module);
            return module;
        }
    }

    /**
     * Calls the module's @JSMethod of this name (or alias) as a page would. The arguments fill the
     * method's parameters in order, JSCallback parameters taking the callback instead; numbers
     * and strings are converted to the parameter's type, missing ones are null (zero, false).
     * A method with no JSCallback parameter gives its result (null for void) through the callback,
     * if one is given. A uiThread method called off the main thread runs later on it, and null is
     * returned; otherwise the method's result is.
     *
     * @throws IllegalArgumentException when the module or method is unknown or an argument does not fit
     * @throws RuntimeException         wrapping what the method threw
     */
    public Object callModuleMethod(String moduleName, String methodName, Object[] args, JSCallback callback) {
        WXModule module = getModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("no module registered as " + moduleName);
        }
        Method method = findMethod(module.getClass(), methodName);
        if (method == null) {
            throw new IllegalArgumentException("no @JSMethod " + methodName + " in module " + moduleName);
        }
        Object[] values = arguments(method, args == null ? new Object[0] : args, callback);
        boolean resultThroughCallback = callback != null && !takesCallback(method);
        if (method.getAnnotation(JSMethod.class).uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> invoke(module, method, values, resultThroughCallback ? callback : null));
            return null;
        }
        return invoke(module, method, values, resultThroughCallback ? callback : null);
    }

    private static Object invoke(WXModule module, Method method, Object[] values, JSCallback resultCallback) {
        Object result;
        try {
            result = method.invoke(module, values);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(method.getName() + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(method.getName() + " is not callable", e);
        }
        if (resultCallback != null) {
            resultCallback.invoke(result);
        }
        return result;
    }

    private static Method findMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            JSMethod mark = method.getAnnotation(JSMethod.class);
            if (mark == null) {
                continue;
            }
            String called = JSMethod.NOT_SET.equals(mark.alias()) ? method.getName() : mark.alias();
            if (called.equals(name)) {
                return method;
            }
        }
        return null;
    }

    private static boolean takesCallback(Method method) {
        for (Class<?> type : method.getParameterTypes()) {
            if (type == JSCallback.class) {
                return true;
            }
        }
        return false;
    }

    private static Object[] arguments(Method method, Object[] args, JSCallback callback) {
        Class<?>[] types = method.getParameterTypes();
        List<Object> values = new ArrayList<>(types.length);
        int next = 0;
        for (Class<?> type : types) {
            if (type == JSCallback.class) {
                values.add(callback);
            } else {
                values.add(convert(next < args.length ? args[next] : null, type, method));
                next++;
            }
        }
        return values.toArray();
    }

    private static Object convert(Object value, Class<?> type, Method method) {
        Class<?> boxed = boxed(type);
        if (value == null) {
            return type.isPrimitive() ? zero(type) : null;
        }
        if (boxed.isInstance(value)) {
            return value;
        }
        if (Number.class.isAssignableFrom(boxed) && (value instanceof Number || value instanceof String)) {
            BigDecimal number = new BigDecimal(value.toString());
            if (boxed == Integer.class) return number.intValue();
            if (boxed == Long.class) return number.longValue();
            if (boxed == Double.class) return number.doubleValue();
            if (boxed == Float.class) return number.floatValue();
            if (boxed == Short.class) return number.shortValue();
            if (boxed == Byte.class) return number.byteValue();
        }
        if (boxed == Boolean.class && value instanceof String) {
            return Boolean.valueOf((String) value);
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type.isArray() && value instanceof List) {
            List<?> list = (List<?>) value;
            Object array = java.lang.reflect.Array.newInstance(type.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                java.lang.reflect.Array.set(array, i, convert(list.get(i), type.getComponentType(), method));
            }
            return array;
        }
        throw new IllegalArgumentException(method.getName() + " takes " + type.getSimpleName()
                + ", not " + value.getClass().getSimpleName());
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        return convert(0, type, null);
    }

    private List<WXModule> modules() {
        synchronized (mModules) {
            return new ArrayList<>(mModules.values());
        }
    }

    public void onActivityCreate() {
        for (WXModule module : modules()) module.onActivityCreate();
    }

    public void onActivityStart() {
        for (WXModule module : modules()) module.onActivityStart();
    }

    public void onActivityResume() {
        for (WXModule module : modules()) module.onActivityResume();
    }

    public void onActivityPause() {
        for (WXModule module : modules()) module.onActivityPause();
    }

    public void onActivityStop() {
        for (WXModule module : modules()) module.onActivityStop();
    }

    /** Whether a module handled the back key. */
    public boolean onActivityBack() {
        for (WXModule module : modules()) {
            if (module.onActivityBack()) {
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule module : modules()) module.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (WXModule module : modules()) module.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Tells the modules and drops them; later calls make new ones. */
    public void onActivityDestroy() {
        for (WXModule module : modules()) module.onActivityDestroy();
        synchronized (mModules) {
            mModules.clear();
        }
        mDestroyed = true;
    }
}
