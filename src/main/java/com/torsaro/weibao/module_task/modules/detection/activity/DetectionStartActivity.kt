/*
 * Runs the start screen of a lift inspection. It shows the lift passed in the launching intent,
 * gets a location fix once location permissions are granted, and decides whether the user is
 * within the lift's sign-in distance. onCreate runs initData, initView and checkPermissions in
 * that order, so the lift, the target point and the geocoder exist before any fix arrives. Each
 * fix updates currentlatLng and locationState and starts a reverse geocode, whose result fills
 * addressStr and is sent as a local broadcast. A tap reads locationState and either builds an
 * in-site request or opens OutSiteArriveFragment; both paths end in arrive.
 */
package com.torsaro.weibao.module_task.modules.detection.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.torsaro.weibao.lib_base.MyApp
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.utils.amap.AMapUtil
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest
import com.torsaro.weibao.lib_network.bull.response.InspectionLiftInfoDTO
import com.torsaro.weibao.module_task.R
import com.torsaro.weibao.module_task.databinding.ActivityDetectionStartBinding
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper
import com.torsaro.weibao.module_task.modules.rescue.outsite_arrive.OutSiteArriveFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

//检测开始
class DetectionStartActivity : BaseActivity(){

    lateinit var binding: ActivityDetectionStartBinding
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Used to split the tvStart label and the out-of-range hint across two lines.
     */
    private val newLine: String = System.lineSeparator()
    companion object {
        private const val TAG = "DetectionStartActivity"
        private const val KEY_LIFT_INFO = "lift_info"

        // After the first refreshUIByState call, locationState always holds one of these five
        // values, and onClickStart acts only on LS_START and LS_OUT.
        private const val LS_LOCATING = 0    //定位中
        private const val LS_START = 1    //正常签到，开始
        private const val LS_OUT = 2    //异地签到
        private const val LS_NO_PERMISSION = 3    //定位无权限
        private const val LS_FAIL = 4    //定位失败

        const val SEARCH_RESULT_SUCCESS =1000

        // Puts the lift under KEY_LIFT_INFO. initData reads it back with getSerializableExtra, so
        // the key and the Serializable form must match on both sides.
        @JvmStatic
        fun start(context: Context, liftInfo: InspectionLiftInfoDTO) {
            val intent = Intent(context, DetectionStartActivity::class.java)
                .putExtra(KEY_LIFT_INFO, liftInfo)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView and refreshUIByState, because both write to its
        // views.
        binding = ActivityDetectionStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // The permission check comes last, so a fix reported at once already finds liftInfo,
        // targetLatLng and geocodeSearch set and the LS_LOCATING text on screen.
        checkPermissions()
    }


    /**
     * Registered in a property initializer, which runs during construction, because AndroidX
     * requires launchers to be registered before the activity reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
            val fineLocationGranted = permissions["android.permission.ACCESS_FINE_LOCATION"] ?: false
            val coarseLocationGranted = permissions["android.permission.ACCESS_COARSE_LOCATION"] ?: false

            // A permission missing from the result map counts as denied. Both must be true, so
            // granting only coarse location ends in LS_NO_PERMISSION.
            if (fineLocationGranted && coarseLocationGranted) {
                // 权限已授予，开始定位
                startPositioning()
            } else {
                Toast.makeText(this, "请先授予定位权限", Toast.LENGTH_SHORT).show()
                refreshUIByState(LS_NO_PERMISSION)
            }
        }

    private fun checkPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // If both permissions are already held, startPositioning runs directly and the launcher
        // callback is never used.
        val allPermissionsGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }

        if (allPermissionsGranted) {
            startPositioning()
        } else {
            requestPermissionLauncher.launch(permissions)
        }
    }
    /**
     * Non-null while a client exists. startPositioning uses it as a guard, and onDestroy stops it
     * and clears it.
     */
    var aMapLocationClient: AMapLocationClient? = null

    private fun startPositioning() {
        // The guard keeps a second call from building a second client, and keeps a late permission
        // result from starting location on a closing screen.
        if (isFinishing || isDestroyed || aMapLocationClient != null) return

        try {
            // The lambda runs for each fix the client reports. Only a non-null fix with errorCode
            // 0 is treated as a success; anything else moves to LS_FAIL.
            aMapLocationClient = AMapUtil.getAMapCoordinate(this@DetectionStartActivity) { aMapLocation ->
                if (aMapLocation != null && aMapLocation.errorCode == 0) {

                    val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    currentlatLng = latLng

                    // 计算距离
                    val distance = AMapUtils.calculateLineDistance(targetLatLng, latLng)
                    // Example: with signInDistance 50, a fix 30.2 m away gives LS_START and one
                    // 50.1 m away gives LS_OUT. A null liftInfo gives 0, so any fix not exactly on
                    // the target counts as out.
                    val validDistance = liftInfo?.signInDistance ?: 0

                    if (distance <= validDistance) {
                        refreshUIByState(LS_START)
                    } else {
                        refreshUIByState(LS_OUT)
                    }

                    // 逆地理编码
                    val point = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
                    // 200f is the search radius around the fix. The result comes back
                    // asynchronously in the listener set in initData.
                    val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
                    // If the GeocodeSearch failed to build, no address is ever produced and
                    // addressStr stays empty.
                    geocodeSearch?.getFromLocationAsyn(query)
                } else {
                    refreshUIByState(LS_FAIL)
                    // Clearing the fix keeps a reverse-geocode result that is still pending from
                    // broadcasting a stale position.
                    currentlatLng = null
                }
            }
            aMapLocationClient?.startLocation()
        } catch (e: Exception) {
            // Setup errors are only logged; the screen then stays in LS_LOCATING, where a tap does
            // nothing.
            Log.e(TAG, "定位失败", e)
        }
    }

    var locationState = -1
    private fun refreshUIByState(state: Int) {
        // locationState starts at -1, so the first call always paints. Later fixes with the same
        // outcome skip the redraw, and nothing sets LS_LOCATING again after the first fix.
        if (locationState == state) return
        locationState = state

        when (state) {
            LS_LOCATING -> {
                binding.tvStart.text = "定位中"
                binding.tvLocationInfo.text = "定位中"
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_normal)
            }
            LS_START -> {
                binding.tvStart.text = "正常签到${newLine}开始检测"
                binding.tvLocationInfo.text = "定位成功，点击开始检测"
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_normal)
            }
            LS_OUT -> {
                binding.tvStart.text = "异地签到${newLine}开始检测"
                binding.tvLocationInfo.text = "您当前不在电梯定位范围内，请重新定位；" +
                        newLine + "或点击“异地签到”反馈定位错误后开始检测。"
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception)
            }
            LS_NO_PERMISSION -> {
                binding.tvStart.text = "无权限"
                binding.tvLocationInfo.text = "定位权限未开启，无法定位去开启"
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception)
            }
            LS_FAIL -> {
                binding.tvStart.text = "定位失败"
                binding.tvLocationInfo.text = "抱歉，获取定位失败，请重新定位"
                binding.ivStart.setImageResource(R.drawable.shape_maint_start_exception)
            }
        }
    }
    var geocodeSearch: GeocodeSearch? = null
    /**
     * Address passed to requests and to the out-site dialog. It stays empty until the first
     * reverse-geocode result with an address.
     */
    var addressStr: String ="";
    var mAddress: String = ""
    var mTownship: String = ""
    var currentPoiItem: PoiItem? = null
    /**
     * Last successful fix, or null after a failed one. targetLatLng is the lift position it is
     * measured against.
     */
    var currentlatLng: LatLng? = null
    var targetLatLng: LatLng? = null
    private var liftInfo: InspectionLiftInfoDTO? = null
    private fun initData() {
        liftInfo = intent.getSerializableExtra(KEY_LIFT_INFO) as InspectionLiftInfoDTO?
        targetLatLng = if (liftInfo ==null){
            LatLng(0.toDouble(), 0.toDouble());
        }else{
            // The lift's stored lat/lon pass through MapHelper.bdTogcj02 only for the distance
            // check; onClickStart copies the stored values unchanged into the request.
            MapHelper.bdTogcj02(liftInfo!!.lat,liftInfo!!.lon
            )
        }

        compositeDisposable = CompositeDisposable()
        try {
            geocodeSearch = GeocodeSearch(this)
            geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    Log.d(TAG, "onRegeocodeSearched: code = $rCode")
                    // A null result or address leaves addressStr as the previous result set it.
                    if (regeocodeResult != null) {
                        val regeocodeAddress = regeocodeResult.regeocodeAddress
                        if (regeocodeAddress != null) {
                            // 地址拼接逻辑
                            val province = regeocodeAddress.province
                            val city = regeocodeAddress.city
                            val district = regeocodeAddress.district
                            val township = regeocodeAddress.township
                            val crossroads = regeocodeAddress.crossroads
                            val streetNumber = regeocodeAddress.streetNumber

                            // 构建地址字符串
                            val addressInfo: MutableList<String?> = ArrayList()
                            val poiList: MutableList<String?> = ArrayList()

                            if (!TextUtils.isEmpty(province)) {
                                addressInfo.add(province)
                            }
                            if (!TextUtils.isEmpty(city)) {
                                addressInfo.add(city)
                            }
                            if (!TextUtils.isEmpty(district)) {
                                addressInfo.add(district)
                            }

                            // 处理路口信息
                            if (crossroads != null) {
                                for (crossroad in crossroads) {
                                    val crossroadName = crossroad.name
                                    if (!TextUtils.isEmpty(crossroadName)) {
                                        poiList.add(crossroadName)
                                    }
                                }
                            }

                            // 处理门牌号
                            if (streetNumber != null) {
                                poiList.add(streetNumber.street + streetNumber.number)
                            }

                            // 构建完整地址
                            var currentAddressStr = regeocodeAddress.formatAddress
                            // Street and number are appended only if formatAddress lacks them.
                            // Example: number "12" not in the text is appended as "12号", while
                            // "12号" gets no extra suffix.
                            if (streetNumber != null && streetNumber.street != null &&
                                !currentAddressStr.contains(streetNumber.street)
                            ) {
                                currentAddressStr += streetNumber.street
                            }
                            if (streetNumber != null && streetNumber.number != null &&
                                !currentAddressStr.contains(streetNumber.number)
                            ) {
                                val suffix = if (streetNumber.number.contains("号")) "" else "号"
                                currentAddressStr += streetNumber.number + suffix
                            }

                            // 最终地址字符串
                            addressStr = currentAddressStr

                            // 只有当currentLatLng存在时才发送广播
                            if (currentlatLng != null) {
                                // Receivers get the current fix under "locationNow" and the
                                // address under "locationAddress" on action
                                // ACTION_WEIBAO_OUT_CHECK_LOCATION, sent through the
                                // application-wide LocalBroadcastManager.
                                val intent = Intent()
                                intent.putExtra("locationNow", currentlatLng)
                                intent.putExtra("locationAddress", addressStr)
                                intent.action = "ACTION_WEIBAO_OUT_CHECK_LOCATION"
                                LocalBroadcastManager.getInstance(MyApp.getInstance())
                                    .sendBroadcast(intent)
                            }
                        }
                    }
                }

                // Forward geocoding is never requested here, so this callback has nothing to do.
                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                }

            })
        } catch (e: Exception) {
            Log.e(TAG, "地理编码失败", e)
        }
    }

    private fun initView() {
        // 设置Toolbar
        setSupportActionBar(binding.appbar.toolbar)
        setActionBarHomeBackStyle()

        // 绑定电梯信息
        liftInfo?.let { info ->
            binding.tvRegisterCodeContent.text = info.registerCode
            binding.tvEquipmentNoContent.text = info.equipmentNo
            binding.tvIdCodeContent.text = info.idCode
            binding.tvTownNameContent.text = info.townName
            binding.tvStreetNameContent.text = info.streetName
            binding.tvLocationNameContent.text = info.locationName
            binding.tvLiftNameContent.text = info.liftName
            binding.tvMaintenanceUnitNameContent.text = info.maintenanceUnitName
            binding.tvUseUnitNameContent.text = info.useUnitName
            binding.tvLastInspectionDateContent.text = info.lastInspectionDate
        }

        // 初始化定位状态
        refreshUIByState(LS_LOCATING)

        // 按钮点击事件
        binding.flStart.setOnClickListener {
            // The tap is routed by the current locationState, so the same button gives an in-site
            // start, the out-site dialog, or nothing.
            onClickStart()
        }
    }
    private fun onClickStart() {
        // LS_LOCATING, LS_NO_PERMISSION and LS_FAIL fall to the empty else branch.
        when (locationState) {
            LS_START -> {
                // 正常签到，直接开始检测
                val request = OutSiteArriveRequest()
                // With no fix, the request carries "0" coordinates and a fixed no-address text
                // instead of addressStr.
                if (currentlatLng == null) {
                    request.plat = "0"
                    request.plon = "0"
                    request.type = 0
                    request.address="无法获取地址信息"
                } else {
                    request.plat = (currentlatLng?.latitude ?: 0.0).toString()
                    request.plon = (currentlatLng?.longitude ?: 0.0).toString()
                    request.type = 0
                    request.address=addressStr;
                }
                // The lift's own coordinates go in as stored, alongside the user's position in
                // plat/plon.
                liftInfo?.let {
                    request.lat = it.lat
                    request.lon = it.lon
                }
                arrive(request)
            }

            LS_OUT -> {
                // 异地签到
                val fs: ArrayList<LatLng?> = ArrayList()
                // The dialog receives the target as a one-element list, together with the current
                // fix, addressStr and the sign-in distance (0 when absent).
                fs.add(targetLatLng)

                outSiteArriveDialog = OutSiteArriveFragment.newInstance(
                    4,
                    null,
                    fs,
                    currentlatLng,
                    addressStr,
                    true,
                    liftInfo?.signInDistance ?: 0
                )

                outSiteArriveDialog?.setOnOutSiteArriveListener(object :
                    OutSiteArriveFragment.OnOutSiteArriveListener {
                    override fun onArrivedOutSite(request: OutSiteArriveRequest?) {
                        request?.let {
                            // Type 1 here, against 0 on the LS_START path, tells the two kinds of
                            // arrival apart in the request that reaches DetectionSubmitActivity.
                            it.type = 1
                            // The dialog gives the position in BD-09; an inspection's arrival carries
                            // it in GCJ-02, as an on-site start does.
                            currentlatLng?.let { ll -> it.plat = ll.latitude.toString(); it.plon = ll.longitude.toString() }
                            arrive(it)
                        }
                    }

                    override fun onOutSiteDialogDismiss() {
                        // 对话框关闭回调
                    }

                    override fun onArrivedInSite(fromClickArrived: Boolean) {
                        // 到达现场回调
                    }

                    override fun onClickPositionErrorHint() {
                        // 点击定位错误提示回调
                    }
                })

                outSiteArriveDialog?.show(supportFragmentManager, "OutSiteArriveFragment")
            }

            else -> {
                // 其他状态不处理
            }
        }
    }
    /**
     * Opens the submit screen with the lift and request, then finishes, so Back does not return to
     * this start screen.
     */
    private fun arrive(request: OutSiteArriveRequest) {
        // 启动检测提交页面
        DetectionSubmitActivity.start(this, liftInfo!!, request)
        // 关闭当前页面
        finish()
    }
    /**
     * Held so the listener and show call can reach the dialog built in onClickStart.
     */
    var outSiteArriveDialog: OutSiteArriveFragment? = null

    override fun onDestroy() {
        // The client is stopped before its own onDestroy, and the field is cleared so the
        // reference is not kept after the activity is gone.
        aMapLocationClient?.stopLocation()
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
        super.onDestroy()
    }
}
