/*
 * Shows a lift's details and collects an inspection result, a stop reason when needed and the
 * inspector's signature, then submits the inspection order. start() passes the lift info and the
 * arrival request as intent extras. onCreate reads them in initData, then fills the form and wires
 * the listeners in initView. The signature comes back from SignatureActivity into signPath, which
 * also reveals the submit button. Submitting runs an RxJava chain on the io thread: it compresses
 * and uploads the arrival photo if there is one, uploads the signature, and posts the order. The
 * chain is held in compositeDisposable so onDestroy can cancel it.
 */
package com.torsaro.weibao.module_task.modules.detection.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.storage.LocalCache
import com.torsaro.weibao.lib_base.utils.ImageUtil
import com.torsaro.weibao.lib_base.utils.Utils
import com.torsaro.weibao.lib_base.utils.view.UnableHelper
import com.torsaro.weibao.lib_network.bull.inner.SubmitInspectionOrderArriveDTO
import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest
import com.torsaro.weibao.lib_network.bull.request.SubmitInspectionOrderRequest
import com.torsaro.weibao.lib_network.bull.response.InspectionLiftInfoDTO
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_task.R
import com.torsaro.weibao.module_task.databinding.ActivityDetectionSubmitBinding
import com.torsaro.weibao.module_task.modules.maintenance.submit.PositionVerifyDialogFragment
import com.torsaro.weibao.module_task.modules.maintenance.submit.SignatureActivity
import com.torsaro.weibao.module_task.modules.rescue.amap.MapHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("CheckResult")
class DetectionSubmitActivity : BaseActivity() {
    companion object {
        private const val TAG = "DetectionSubmitActivity"

        /**
         * Extra keys: the lift info is read back as Serializable and the arrival request as
         * Parcelable, so the types must match what start() puts in.
         */
        private const val KEY_LIFT_INFO = "lift_info"
        private const val KEY_OUT_SITE_INFO = "out_site_info"

        @JvmStatic
        fun start(context: Context, liftInfo: InspectionLiftInfoDTO, outSiteArriveRequest: OutSiteArriveRequest) {
            val intent = Intent(context, DetectionSubmitActivity::class.java)
                .putExtra(KEY_LIFT_INFO, liftInfo)
                .putExtra(KEY_OUT_SITE_INFO, outSiteArriveRequest)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityDetectionSubmitBinding

    private var liftInfo: InspectionLiftInfoDTO? = null

    private var outSiteArriveRequest: OutSiteArriveRequest? = null

    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Local file path of the signature image; it stays null until SignatureActivity returns a
     * non-empty path, and submit refuses to run while it is null or empty.
     */
    private var signPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetectionSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run first because it creates the lateinit compositeDisposable that
        // onDestroy disposes.
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    private fun initData() {
        // A missing extra yields null here; onClickSubmit then returns without any message.
        liftInfo = intent.getSerializableExtra(KEY_LIFT_INFO) as InspectionLiftInfoDTO?

        outSiteArriveRequest = intent.getParcelableExtra(KEY_OUT_SITE_INFO) as OutSiteArriveRequest?

        compositeDisposable = CompositeDisposable()
    }

    private fun initView() {
        setSupportActionBar(binding.appbar.toolbar)
        setActionBarHomeBackStyle()

        liftInfo?.apply {
            binding.tvRegisterCodeContent.text = registerCode
            binding.tvEquipmentNoContent.text = equipmentNo
            binding.tvIdCodeContent.text = idCode
            binding.tvLocationNameContent.text = locationName
            binding.tvLiftNameContent.text = liftName
        }

        LocalCache.getAuthResponse()?.apply {
            binding.tvDetectionPersonContent.text = userName
        }

        outSiteArriveRequest?.apply {
            // Arrival type 0 gets the normal-arrival label; every other value gets the
            // off-site-arrival label.
            binding.tvPositionVerifyStatus.text =
                if (type == 0) "正常到达" else "异地到达"
        }

        // The reason field is only visible while the stop option is checked.
        binding.rbStop.setOnCheckedChangeListener { _, checked ->
            binding.etStopReason.visibility = if (checked) View.VISIBLE else View.GONE
        }

        binding.tvPositionVerifyStatus.setOnClickListener {
            onClickPositionVerify()
        }

        binding.btnDetectionPersonSignDelete.setOnClickListener {
            onClickSignDelete()
        }

        binding.btnSign.setOnClickListener {
            onClickSign()
        }

        binding.btnSubmit.setOnClickListener {
            onClickSubmit()
        }
    }

    private fun onClickSubmit() {
        if (liftInfo == null) {
            return
        }
        if (outSiteArriveRequest == null) {
            return
        }

        // A non-blank reason is required only for the stop result; text that trims to empty is
        // rejected.
        if (binding.rbStop.isChecked) { // 选择的是终止
            val reason: String = binding.etStopReason.text.toString().trim()
            if (reason.isEmpty()) {
                Toast.makeText(this, "请填写终止原因", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (signPath.isNullOrEmpty()) {
            Toast.makeText(this, "请检测员签字", Toast.LENGTH_SHORT).show()
            return
        }

        // The checks above make these non-null; the local copies are what the async lambdas
        // capture.
        val liftDTO = liftInfo!!
        val outDTO = outSiteArriveRequest!!
        val sign = signPath!!

        val request = SubmitInspectionOrderRequest().apply {
            registerCode = liftDTO.registerCode
            // Result codes are finish 1, stop 2, check 3, pause 4; with no button checked (-1) the
            // code falls back to 1.
            inspectionResult = when (binding.rgDetectionCase.checkedRadioButtonId) {
                R.id.rb_finish -> 1
                R.id.rb_stop -> 2
                R.id.rb_check -> 3
                R.id.rb_pause -> 4
                else -> 1
            }
            // The trimmed reason is sent for every result, so a hidden empty field sends an empty
            // string.
            terminationReason = binding.etStopReason.text.toString().trim()
            @SuppressLint("SimpleDateFormat")
            val beginTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // beginTime is the moment submit is pressed, in year-month-day hour:minute:second
            // form.
            beginTime = beginTimeFormatter.format(Date())
        }

        // Arrival coordinates, remark, type and address come from the arrival request, while
        // lon/lat come from the lift info.
        val outSiteDTO = SubmitInspectionOrderArriveDTO().apply {
            plat = outDTO.plat
            plon = outDTO.plon
            remark = outDTO.remark
            type = outDTO.type
            lon = liftDTO.lon
            lat = liftDTO.lat
            address = outDTO.address
        }
        request.setpArriveDTO(outSiteDTO)

        // The maps run in order on the io thread; an exception thrown in any step skips the rest
        // and reaches the error handler.
        Observable.just(request)
            // 异地签到图片上传
            .map { req ->
                if (!outDTO.imgUrl.isNullOrEmpty()) {
                    // The photo step runs only when the arrival request carries a local image
                    // path; otherwise imgUrl is left unset.
                    val file = File(outDTO.imgUrl)

                    @SuppressLint("SimpleDateFormat")
                    val fileNameFormatter = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA)
                    val format = "%s_out_site_arrive.jpg"
                    // The name is a millisecond timestamp followed by the "_out_site_arrive.jpg"
                    // suffix, so submits made in different milliseconds get separate files.
                    val resFileName = format.format(fileNameFormatter.format(Date()))

                    val detectionDir = File(cacheDir, "detection")
                    val resFile = File(detectionDir, resFileName)

                    // mkdir creates a single level, which is enough because cacheDir already
                    // exists.
                    if (!detectionDir.exists()) {
                        detectionDir.mkdir()
                    }

                    // A bounds-only decode reads the width and height without allocating pixels;
                    // these feed the sample size below.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, options)

                    FileOutputStream(resFile).use { fileOutputStream ->
                        FileInputStream(file).use { fileInputStream ->
                            val compressFormat = Bitmap.CompressFormat.JPEG

                            val options2 = BitmapFactory.Options()
                            // ImageUtil derives the downscale factor from the bounds and a 500 by
                            // 500 target.
                            options2.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500)

                            // decodeStream returns null for an unreadable image, which becomes an
                            // IOException and aborts the chain.
                            val bitmap = BitmapFactory.decodeStream(fileInputStream, null, options2)
                                ?: throw IOException("异地签到图片压缩失败")
                            // Re-encodes as JPEG at quality 90 into resFile, then frees the
                            // bitmap's pixels.
                            bitmap.compress(compressFormat, 90, fileOutputStream)
                            bitmap.recycle()
                        }
                    }

                    // The upload is a blocking call made inside the io-thread map; any code other
                    // than 200 aborts the submit.
                    val resp = Utils.uploadFile(resFile.absolutePath)
                    if (resp.code != 200) {
                        throw Exception("异地签到图片上传失败" + resp.message)
                    }

                    val imgUrl: String?
                    if (resp.data.isNotEmpty()) {
                        // Only the first value of the returned data map is used as the photo URL.
                        imgUrl = resp.data.values.first()
                    } else {
                        throw Exception("异地签到图片上传失败，列表为空")
                    }

                    outSiteDTO.imgUrl = imgUrl
                }
                req
            }
            // 检测员签字图片上传
            .map { req ->
                val resp = Utils.uploadFile(sign)
                if (resp.code != 200) {
                    throw Exception("检测员签字图片上传失败" + resp.message)
                }

                val signUrl: String?
                if (resp.data.isNotEmpty()) {
                    signUrl = resp.data.values.first()
                } else {
                    throw Exception("检测员签字图片上传失败，列表为空")
                }

                req.signUrl = signUrl
                req
            }
            // 检测单提交
            .flatMap { req ->
                ServerManagerV2.INS.bullService.submitInspectionOrder(req)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { UnableHelper.Ins.show(binding.root.context) }
            .doFinally { UnableHelper.Ins.hide() }
            .subscribe({ resp ->
                if (resp.code != 200) {
                    // With a lambda subscriber, an exception thrown in the success handler is
                    // routed to the error handler below, which shows the server message.
                    throw Exception(resp.message)
                }

                Toast.makeText(this, "检测单提交成功", Toast.LENGTH_SHORT).show()
                // Passes the same request object, now carrying signUrl and the arrival DTO with
                // its uploaded imgUrl.
                DetectionDetailActivity.start(this, liftDTO, outDTO, request)
                finish()
            }, { e ->
                Log.e(TAG, "onClickSubmit: ", e)
                Toast.makeText(binding.root.context, "检测单提交异常(${e.message})", Toast.LENGTH_SHORT).show()
            })
            .apply {
                // Tracked so onDestroy disposes an in-flight submit.
                compositeDisposable.add(this)
            }
    }

    /**
     * Restores the unsigned layout; hiding submit means the user must sign again before
     * submitting, even though signPath keeps its old value.
     */
    private fun onClickSignDelete() {
        binding.btnSign.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.GONE
        binding.btnDetectionPersonSignDelete.visibility = View.GONE
        binding.ivDetectionPersonSignContent.visibility = View.GONE
    }

    private fun onClickSign() {
        Intent(this, SignatureActivity::class.java)
            .putExtra("extra_title", "检测员签字")
            .apply {
                startForResultSign.launch(this)
            }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the result API requires.
     */
    private val startForResultSign =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                result.data?.apply {
                    // The signature screen returns its file path under "signaturePath"; an absent
                    // or empty path leaves the current state unchanged.
                    val path = getStringExtra("signaturePath")

                    if (!path.isNullOrEmpty()) {
                        signPath = path

                        Glide.with(activity).load(path).into(binding.ivDetectionPersonSignContent)

                        binding.btnSign.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.btnDetectionPersonSignDelete.visibility = View.VISIBLE
                        binding.ivDetectionPersonSignContent.visibility = View.VISIBLE
                    }
                }

            }
        }

    /**
     * Opens the position dialog only when an arrival request exists, with the lift's coordinates
     * and its sign-in distance, which defaults to 0 when missing.
     */
    private fun onClickPositionVerify() {
        outSiteArriveRequest?.apply {
            PositionVerifyDialogFragment
                .newInstance(
                    this,
                    MapHelper.getLatLng(liftInfo?.lat, liftInfo?.lon),
                    true,
                    liftInfo?.signInDistance ?: 0
                )
                .show(supportFragmentManager, "positionVerify")
        }
    }
}
