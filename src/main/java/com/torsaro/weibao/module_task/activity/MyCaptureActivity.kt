/*
 * Runs a barcode scanning screen that turns a scanned or typed code into an activity result for
 * its caller. The intent extra "zxingType" picks the screen title, the input hint and whether
 * manual entry is offered, and it also decides how a scan is sent to QRCodeUtil.transform and
 * packed into the result. Each decoded barcode pauses the scanner while the code is converted.
 * Success finishes the screen with RESULT_OK, and failure asks the user whether to resume
 * scanning. Manual entry goes through AddManualDialogFragment, which reports back via
 * onInputCodeFragmentInteraction. For "addTask" and "confirmTask", a reason list is fetched from
 * the server before that dialog opens.
 */
package com.torsaro.weibao.module_task.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.SourceData
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil
import com.torsaro.weibao.lib_base.utils.view.UnableHelper
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_task.databinding.ActivityMyCaptureBinding
import com.torsaro.weibao.module_task.fragment.AddManualDialogFragment
import com.torsaro.weibao.module_task.utils.QRCodeUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

class MyCaptureActivity : BaseActivity(), AddManualDialogFragment.OnFragmentInteractionListener {

    private lateinit var binding: ActivityMyCaptureBinding
    private lateinit var capture: CaptureManager
    /**
     * Flipped by each tap on the flash button and used to pick setTorchOn or setTorchOff. It is
     * kept apart from torchOn, which follows the torch listener.
     */
    var flashSwitch = false
    /**
     * Set only by the torch listener; while it is true, onPreview leaves the hint views alone.
     */
    var torchOn: Boolean = false
    var textTitle: String? = null
    var textHint: String? = null

    /**
     * addDetection  新建检测任务
     * addSelfRepair 添加自行报修
     * addTask       添加维保任务
     * confirmTask   确认维保任务
     * addMaintenanceExtension 添加维保延期
     * addAssessment 添加检查任务
     */
    var ZXING_TYPE: String? = null
    /**
     * Cleared and refilled by each successful requestReason call, then handed to the manual input
     * dialog.
     */
    var reasonList: ArrayList<String> = ArrayList()
    /**
     * darkIndex, darkList and darkValue form a ring buffer of the last four average brightness
     * values, plus the limit used to judge them. The starting values of 255 mean at least four
     * dark frames must be recorded before the flash button can appear.
     */
    var darkIndex = 0
    var darkList = longArrayOf(255, 255, 255, 255)
    var darkValue = 60

    /**
     * initData must run after the binding is inflated, because it writes to tvHint and
     * tvAddManual. It also has to set ZXING_TYPE before any click or scan handler reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()

        binding.zxingBarcodeScanner.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                binding.apply {
                    // Pausing first stops more results from arriving while this one is examined. A
                    // null or empty result resumes scanning at once, and a non-empty one stays
                    // paused until handleDecode's outcome resumes or finishes.
                    zxingBarcodeScanner.pause()
                    if (result == null) {
                        zxingBarcodeScanner.resume()
                    } else {
                        if (TextUtils.isEmpty(result.text)) {
                            // 未检出条码
                            zxingBarcodeScanner.resume()
                        } else {
                            // 检出二维码，处理结果，处理期间，暂停屏幕
                            zxingBarcodeScanner.pause()
                            handleDecode(result)
                        }
                    }
                }
            }

            // The flash button replaces the hint only when every one of the last four brightness
            // averages is at or below darkValue. For example, with darkValue 60, buffer values 40,
            // 55, 30, 58 show the button, but a single 61 brings the hint back.
            fun onPreview(sourceData: SourceData?) {
                // 手电筒已打开时不再切换提示
                if (torchOn) {
                    return
                }
                if (sourceData != null) {
                    val width = sourceData.dataWidth
                    val height = sourceData.dataHeight
                    val data = sourceData.data

                    val realArea = width.toLong() * height
                    val totalArea = data.size

                    // 按亮度平面抽样求平均亮度，判断环境是否过暗
                    if (abs(totalArea - realArea * 1.5f) < 0.00001f) {
                        var sum: Long = 0
                        var i = 0
                        while (i < realArea) {
                            sum += data[i].toLong() and 0xff
                            i += 10
                        }
                        // Every tenth luminance byte is summed, so the divisor matches the sample
                        // count. A 640x480 frame gives realArea 307200, 30720 samples, and avg =
                        // sum / 30720.
                        val avg = sum / (realArea / 10)
                        val size = darkList.size
                        // The modulo wraps the write position, so after index 3 the next value
                        // overwrites index 0.
                        darkIndex = darkIndex % size
                        darkList[darkIndex] = avg
                        darkIndex++
                        var needTorch = true
                        for (i in 0 until size) {
                            if (darkList[i] > darkValue) {
                                needTorch = false
                                break
                            }
                        }
                        if (needTorch) {
                            binding.tvHint.visibility = View.GONE
                            binding.llOpenFlash.visibility = View.VISIBLE
                        } else {
                            binding.tvHint.visibility = View.VISIBLE
                            binding.llOpenFlash.visibility = View.GONE
                        }
                    }
                }
            }
        })
        binding.zxingBarcodeScanner.setTorchListener(object : DecoratedBarcodeView.TorchListener {
            override fun onTorchOn() {
                torchOn = true
            }

            override fun onTorchOff() {
                torchOn = false
            }
        })
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 手电筒
        binding.llOpenFlash.setOnClickListener {
            flashSwitch = !flashSwitch
            if (flashSwitch) {
                binding.zxingBarcodeScanner.setTorchOn()
            } else {
                binding.zxingBarcodeScanner.setTorchOff()
            }
        }
        // 手动添加
        binding.tvAddManual.setOnClickListener {
            // These two types first load a reason list from the server before showing the dialog.
            // All other types open the dialog straight away with no reasons.
            if ("addTask" == ZXING_TYPE || "confirmTask" == ZXING_TYPE) {
                requestReason()
            } else {
                val fragment =
                    AddManualDialogFragment.newInstance(textTitle, textHint, null)
                fragment.show(supportFragmentManager, "addManual")
            }
        }
    }

    /**
     * The loading overlay is shown on subscribe and hidden in doFinally, so it closes on both
     * success and error. On error the dialog is not opened and only a toast is shown.
     */
    private fun requestReason() {
        ServerManagerV2.INS.antService
            .dictV2("auth-server/dictionary/getDictList", "WFSMYY")
            .flatMap(FlatMapFunction<DictionaryV2Response>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                UnableHelper.Ins.show(activity)
            }
            .doFinally {
                UnableHelper.Ins.hide()
            }
            .subscribe ({ dictionaryV2Response ->
                reasonList.clear()
                // Only the item names are kept; they become the choices offered in the manual
                // input dialog.
                for (item in dictionaryV2Response.dictionaries) {
                    reasonList.add(item.dictItemName)
                }
                val fragment =
                    AddManualDialogFragment.newInstance(textTitle, textHint, reasonList)
                fragment.show(supportFragmentManager, "addManual")
            }, { throwable ->
                Log.e(TAG, "获取原因列表异常", throwable)
                Toast.makeText(
                    activity,
                    String.format("获取原因列表异常(%s)", throwable.message), Toast.LENGTH_SHORT
                ).show()
            })
    }

    /**
     * The listed types convert the scanned text with argument 200 and return through finishWithOk,
     * which also copies position data from the launching intent. Every other type uses argument
     * 100 and returns only the result and the type. In both cases a failed bean or an error leads
     * to showContinueDialog, and the scanner stays paused until the user answers.
     */
    private fun handleDecode(result: BarcodeResult) {
        when (ZXING_TYPE) {
            "addDetection",
            "addSelfRepair",
            "addTask",
            "addLiftCollect",
            "confirmTask",
            "addMaintenanceExtension",
            "addAssessment" -> {
                QRCodeUtil.transform(200, result.result.text)
                    .doOnSubscribe {
                        UnableHelper.Ins.show(activity)
                    }
                    .doFinally {
                        UnableHelper.Ins.hide()
                    }
                    .subscribe ({ bean ->
                        if (bean.isSuccess) {
                            // The activity's own launching intent is passed as the source of
                            // fieldProperty and the positions, so the caller gets back the values
                            // it sent.
                            finishWithOk(intent, bean.result)
                        } else {
                            showContinueDialog(bean.message)
                        }
                    }, {
                        showContinueDialog("扫码失败(" + it.message + ")")
                    })
            }
            else -> {
                QRCodeUtil.transform(100, result.result.text)
                    .doOnSubscribe {
                        UnableHelper.Ins.show(activity)
                    }
                    .doFinally {
                        UnableHelper.Ins.hide()
                    }
                    .subscribe ({ bean ->
                        if (bean.isSuccess) {
                            // This branch sets no "isCapture" or "reason" extras, unlike
                            // finishWithOk.
                            val intent = Intent()
                            intent.putExtra("ZXING_RESULT", bean.result)
                            intent.putExtra("zxingType", ZXING_TYPE)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            showContinueDialog(bean.message)
                        }
                    }, {
                        showContinueDialog("扫码失败(" + it.message + ")")
                    })
            }
        }
    }

    /**
     * A camera scan always reports isCapture true and no reason.
     */
    private fun finishWithOk(data: Intent?, registerCode: String) {
        finishWithOk(data, registerCode, null, true)
    }

    private fun finishWithOk(
        data: Intent?,
        registerCode: String,
        reason: String?,
        isCapture: Boolean
    ) {
        val intent = Intent()
        intent.putExtra("ZXING_RESULT", registerCode)
        intent.putExtra("zxingType", ZXING_TYPE)
        intent.putExtra("isCapture", isCapture)
        intent.putExtra("reason", reason)
        // fieldProperty is copied only when it is non-empty. The positions default to 0 when the
        // launching intent did not include them.
        if (data != null) {
            val fieldProperty = data.getStringExtra("fieldProperty")
            if (!TextUtils.isEmpty(fieldProperty)) {
                intent.putExtra("fieldProperty", fieldProperty)
            }
            intent.putExtra("groupPosition", data.getIntExtra("groupPosition", 0))
            intent.putExtra("itemPosition", data.getIntExtra("itemPosition", 0))
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Every known type shows the manual entry button. The fallback branch hides it and leaves
     * textHint null, which is harmless because the button cannot be tapped.
     */
    private fun initData() {
        ZXING_TYPE = intent.getStringExtra("zxingType")
        when (ZXING_TYPE) {
            "addDetection" -> {
                textTitle = "新建检测任务"
                textHint = "请输入设备代码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "addSelfRepair" -> {
                textTitle = "添加自行报修"
                textHint = "请输入设备代码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "addTask" -> {
                textTitle = "添加维保任务"
                textHint = "请输入设备代码/96333救援码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "addLiftCollect" -> {
                textTitle = "添加电梯采集"
                textHint = "请输入设备代码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "confirmTask" -> {
                textTitle = "确认维保任务"
                textHint = "请输入设备代码/96333救援码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "addMaintenanceExtension" -> {
                textTitle = "添加维保延期"
                textHint = "请输入设备代码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            "addAssessment" -> {
                textTitle = "添加检查任务"
                textHint = "请输入设备代码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.VISIBLE
            }
            else -> {
                textTitle = "扫码"
                binding.tvHint.text = textTitle
                binding.tvAddManual.visibility = View.GONE
            }
        }
    }

    /**
     * Choosing yes resumes the scanner that was paused in barcodeResult. Choosing no finishes
     * without calling setResult, so the caller receives Android's default RESULT_CANCELED.
     */
    private fun showContinueDialog(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("请确认")
            .setMessage("$message, 是否继续扫码?")
            .setPositiveButton("是") { di, _ ->
                di.dismiss()
                binding.zxingBarcodeScanner.resume()
            }
            .setNegativeButton("否") { di, _ ->
                di.dismiss()
                finish()
            }
            .create()
        AlertDialogUtil.show(activity, dialog)

    }

    /**
     * CaptureManager is given each lifecycle, state-saving and permission callback so it can
     * manage the camera in step with the activity.
     */
    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the key first, and the activity handles it only if the view
        // returns false.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }

    /**
     * Called by the manual input dialog. isCapture false marks the code as typed rather than
     * scanned. The code must be non-null, because the !! throws on null.
     */
    override fun onInputCodeFragmentInteraction(code: String?, reason: String?) {
        finishWithOk(intent, code!!, reason, false)
    }

    companion object {
        const val TAG = "MyCaptureActivity"
    }
}
