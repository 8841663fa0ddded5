/*
 * Shows a read-only summary of a submitted lift inspection: the lift's identifiers, the inspector,
 * how arrival at the site was verified, the chosen result, the submit time and the signature
 * image. start packs the lift info, the arrival request and the submit request into the intent.
 * onCreate reads them back in initData and then fills the views in initView, so initData must run
 * first. Any extra that is missing leaves its field null, and its section of the screen is left
 * unfilled.
 */
package com.torsaro.weibao.module_task.modules.detection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.storage.LocalCache
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest
import com.torsaro.weibao.lib_network.bull.request.SubmitInspectionOrderRequest
import com.torsaro.weibao.lib_network.bull.response.InspectionLiftInfoDTO
import com.torsaro.weibao.module_task.databinding.ActivityDetectionDetailBinding
import com.torsaro.weibao.module_task.modules.maintenance.submit.PositionVerifyDialogFragment
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper

/**
 * 检验详情页面
 */
class DetectionDetailActivity : BaseActivity() {
    companion object {
        private const val KEY_LIFT_INFO = "lift_info"
        private const val KEY_OUT_SITE_INFO = "out_site_info"
        private const val KEY_SUBMIT_REQUEST = "submit_request"
        @JvmStatic
        fun start(
            context: Context,
            liftInfo: InspectionLiftInfoDTO,
            outSiteArriveRequest: OutSiteArriveRequest,
            request: SubmitInspectionOrderRequest
        ) {
            // The three extras are read back under the same keys in initData, so the key constants
            // and the Serializable or Parcelable kinds must match on both sides.
            val intent = Intent(context, DetectionDetailActivity::class.java)
                .putExtra(KEY_LIFT_INFO, liftInfo)
                .putExtra(KEY_OUT_SITE_INFO, outSiteArriveRequest)
                .putExtra(KEY_SUBMIT_REQUEST, request)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityDetectionDetailBinding
    private var liftInfo: InspectionLiftInfoDTO? = null
    private var outSiteArriveRequest: OutSiteArriveRequest? = null
    private var submitRequest: SubmitInspectionOrderRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    private fun initData() {
        // The nullable casts turn a missing extra into null instead of throwing; lift info and the
        // submit request are read as Serializable, and arrival info as Parcelable.
        this.liftInfo = intent.getSerializableExtra(KEY_LIFT_INFO) as InspectionLiftInfoDTO?
        this.outSiteArriveRequest =
            intent.getParcelableExtra(KEY_OUT_SITE_INFO) as OutSiteArriveRequest?
        this.submitRequest =
            intent.getSerializableExtra(KEY_SUBMIT_REQUEST) as SubmitInspectionOrderRequest?
    }

    private fun initView() {
        setSupportActionBar(binding.appbar.toolbar)
        setActionBarHomeBackStyle()

        liftInfo?.let {
            binding.tvRegisterCodeContent.text = it.registerCode
            binding.tvEquipmentNoContent.text = it.equipmentNo
            binding.tvIdCodeContent.text = it.idCode
            binding.tvLocationNameContent.text = it.locationName
            binding.tvLiftNameContent.text = it.liftName
        }

        // The inspector shown is the signed-in user from the cached auth response, not a field of
        // the submitted request.
        val authResponse = LocalCache.getAuthResponse()
        authResponse?.let {
            binding.tvDetectionPersonContent.text = it.userName
        }

        // Arrival type 0 is shown as normal arrival and any other value as off-site arrival.
        // Tapping the status opens the position dialog with the arrival request, the lift's
        // coordinates and its sign-in distance, which falls back to 0 when the lift info or the
        // distance is null.
        outSiteArriveRequest?.let { re ->
            binding.tvPositionVerifyStatus.text = if (re.type == 0) "正常到达" else "异地到达"
            binding.tvPositionVerifyStatus.setOnClickListener {
                PositionVerifyDialogFragment.newInstance(
                    re,
                    MapHelper.getLatLng(liftInfo?.lat, liftInfo?.lon),
                    true,
                    liftInfo?.signInDistance ?: 0
                ).show(supportFragmentManager, "positionVerify")
            }
        }

        submitRequest?.let {
            // Each inspection result reveals and checks one radio button: 1 is finish, 2 is stop
            // (which also shows the termination reason), 3 is check and 4 is pause; any other
            // value makes none visible.
            when (it.inspectionResult) {
                1 -> {
                    binding.rbFinish.visibility = View.VISIBLE
                    binding.rbFinish.isChecked = true
                }
                2 -> {
                    binding.rbStop.visibility = View.VISIBLE
                    binding.rbStop.isChecked = true
                    binding.clStopReason.visibility = View.VISIBLE
                    binding.tvStopReasonContent.text = it.terminationReason
                }
                3 -> {
                    binding.rbCheck.visibility = View.VISIBLE
                    binding.rbCheck.isChecked = true
                }
                4 -> {
                    binding.rbPause.visibility = View.VISIBLE
                    binding.rbPause.isChecked = true
                }
            }

            // The submit-time row is filled from beginTime, and the signature image is loaded from
            // signUrl with Glide.
            binding.tvDetectionSubmitTimeContent.text = it.beginTime
            Glide.with(activity as FragmentActivity).load(it.signUrl).into(binding.ivDetectionPersonSignContent)
        }
    }
}
