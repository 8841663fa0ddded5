/*
 * Stand-in for AMap's map controller com.amap.api.maps.AMap (com.amap.api:navi-3dmap) under
 * Robolectric: the real one hands everything to a GL map engine in native code, so under
 * Robolectric it keeps nothing (the camera never moves, markers vanish, no camera event comes).
 * The map views (ShadowMapView, ShadowTextureMapView) hand out an AMap without an engine, and this
 * shadow keeps what the screens set on it: the camera (Web Mercator, 256-pixel tiles, zoom 3 to 20),
 * moved by the camera updates the app builds with CameraUpdateFactory or by a finger dragging the
 * map; the markers and polylines added, which remove themselves and go with clear(); the camera
 * listeners, told of each move on the main looper as the engine would after drawing it (a drag
 * finishes when the finger lifts); the location source, activated while the my-location layer is
 * on, whose fixes become the map's own location; the UI settings and my-location style.
 */
package com.torsaro.weibao.shadows;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(AMap.class)
public class ShadowAMap {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BaseOverlay> overlays = new LinkedHashMap<>();
    private final List<AMap.OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final Map<String, Object> uiSettings = new HashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.924211, 116.397863), 10, 0, 0);
    private View host;
    private int ids;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private MyLocationStyle myLocationStyle;

    /** The overlays' layer: a removed marker or polyline leaves the map. */
    private final IGlOverlayLayer layer = (IGlOverlayLayer) Proxy.newProxyInstance(IGlOverlayLayer.class.getClassLoader(),
            new Class<?>[]{IGlOverlayLayer.class}, (proxy, method, args) -> {
                if (method.getName().equals("removeOverlay")) return overlays.remove(args[0]) != null;
                return defaultOf(method.getReturnType());
            });

    /** A map without an engine for this map view, which it fills with a surface a finger drags. */
    @SuppressLint("ClickableViewAccessibility")
    static AMap create(ViewGroup host) {
        try {
            Constructor<AMap> make = AMap.class.getDeclaredConstructor(IAMap.class);
            make.setAccessible(true);
            AMap map = make.newInstance((IAMap) null);
            ShadowAMap shadow = Shadow.extract(map);
            shadow.host = host;
            View surface = new View(host.getContext());
            surface.setOnTouchListener(shadow::drag);
            host.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return map;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private float lastX, lastY;

    private boolean drag(View surface, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The map follows the finger: the camera goes the other way.
                move(scrolled(lastX - event.getX(), lastY - event.getY()), false);
                break;
            case MotionEvent.ACTION_UP:
                move(camera, true);
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        move(apply(update.getCameraUpdateFactoryDelegate()), true);
    }

    private void move(CameraPosition to, boolean finished) {
        camera = to;
        for (AMap.OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            main.post(() -> {
                listener.onCameraChange(to);
                if (finished) listener.onCameraChangeFinish(to);
            });
        }
    }

    private CameraPosition apply(AbstractCameraUpdateMessage update) {
        LatLng target = camera.target;
        float zoom = camera.zoom, tilt = camera.tilt, bearing = camera.bearing;
        switch (update.nowType) {
            case newCameraPosition:
                if (update.cameraPosition != null) {
                    target = update.cameraPosition.target;
                    if (!Float.isNaN(update.cameraPosition.tilt)) tilt = update.cameraPosition.tilt;
                    if (!Float.isNaN(update.cameraPosition.bearing)) bearing = update.cameraPosition.bearing;
                } else if (update.geoPoint != null) { // a point in pixels at zoom 20
                    target = latLng(update.geoPoint.x, update.geoPoint.y, 20);
                }
                if (!Float.isNaN(update.zoom)) zoom = update.zoom;
                break;
            case newLatLngBounds:
            case newLatLngBoundsWithSize:
                // Both kinds of bounds update fit the bounds into the map view's own size, with
                // paddingLeft as the margin on every side. So the width and height that
                // newLatLngBounds(bounds, width, height, padding) carries are ignored here,
                // whereas AMap fits the bounds into that size.
                return fit(update.bounds, update.paddingLeft);
            case zoomBy:
                zoom += update.amount;
                break;
            case zoomIn:
                zoom += 1;
                break;
            case zoomOut:
                zoom -= 1;
                break;
            case scrollBy:
                return scrolled(update.xPixel, update.yPixel);
            // Any other kind of camera update leaves the camera where it is in this stub, whereas
            // AMap's engine applies it.
            default:
                break;
        }
        return new CameraPosition(target, clamp(zoom), tilt, bearing);
    }

    /** The camera that shows the bounds within the map view, this many pixels in from its edges. */
    private CameraPosition fit(LatLngBounds bounds, int padding) {
        double[] sw = pixels(bounds.southwest, 0), ne = pixels(bounds.northeast, 0);
        LatLng centre = latLng((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
        int width = host.getWidth() > 0 ? host.getWidth() : host.getResources().getDisplayMetrics().widthPixels;
        int height = host.getHeight() > 0 ? host.getHeight() : host.getResources().getDisplayMetrics().heightPixels;
        double scale = Math.min((width - 2 * padding) / Math.max(ne[0] - sw[0], 1e-9), (height - 2 * padding) / Math.max(sw[1] - ne[1], 1e-9));
        return new CameraPosition(centre, clamp((float) (Math.log(scale) / Math.log(2))), camera.tilt, camera.bearing);
    }

    private CameraPosition scrolled(float dx, float dy) {
        double[] at = pixels(camera.target, camera.zoom);
        return new CameraPosition(latLng(at[0] + dx, at[1] + dy, camera.zoom), camera.zoom, camera.tilt, camera.bearing);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web Mercator pixels of a point at this zoom, the world 256 pixels wide at zoom 0. */
    private static double[] pixels(LatLng point, double zoom) {
        double world = 256 * Math.pow(2, zoom), sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360 * world, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world};
    }

    private static LatLng latLng(double x, double y, double zoom) {
        double world = 256 * Math.pow(2, zoom);
        double lat = 90 - Math.toDegrees(2 * Math.atan(Math.exp(-(0.5 - y / world) * 2 * Math.PI)));
        return new LatLng(lat, x / world * 360 - 180);
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        String id = "Marker" + ids++;
        Marker marker = new Marker(layer, options, id);
        overlays.put(id, marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        String id = "Polyline" + ids++;
        Polyline polyline = new Polyline(layer, options, id);
        overlays.put(id, polyline);
        return polyline;
    }

    /** The markers on the map. */
    @Implementation
    protected List<Marker> getMapScreenMarkers() {
        // Every marker added and not yet removed is answered, wherever it lies. AMap answers only
        // the markers within the visible part of the map.
        List<Marker> markers = new ArrayList<>();
        for (BaseOverlay overlay : overlays.values()) {
            if (overlay instanceof Marker) markers.add((Marker) overlay);
        }
        return markers;
    }

    @Implementation
    protected void clear() {
        overlays.clear();
    }

    @Implementation
    protected void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        cameraListeners.clear();
        if (listener != null) cameraListeners.add(listener);
    }

    @Implementation
    protected void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        activate();
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        if (myLocationEnabled && !enabled && locationSource != null) locationSource.deactivate();
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        if (!was) activate();
    }

    @Implementation
    protected Location getMyLocation() {
        return myLocation;
    }

    private void activate() {
        if (myLocationEnabled && locationSource != null) locationSource.activate(location -> myLocation = location);
    }

    @Implementation
    protected void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** UI settings that keep each value set and answer it back. */
    @Implementation
    protected UiSettings getUiSettings() {
        return new UiSettings((IUiSettings) Proxy.newProxyInstance(IUiSettings.class.getClassLoader(),
                new Class<?>[]{IUiSettings.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("set") && args != null && args.length == 1) {
                        uiSettings.put(name.substring(3), args[0]);
                        return null;
                    }
                    Object kept = uiSettings.get(name.replaceFirst("^(is|get)", ""));
                    // A setting never set answers false, zero or null in this stub. AMap's
                    // settings start from its defaults instead, with gestures such as scrolling
                    // and zooming switched on.
                    return kept != null ? kept : defaultOf(method.getReturnType());
                }));
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}
