/*
 * Lets the user scan a code from the detection workbench, looks up the lift it identifies and
 * opens the detection start screen for it. A tap on the detection tile launches MyCaptureActivity
 * through a result launcher. The returned scan text goes to requestLiftInfo, which fetches lift
 * info on the IO scheduler and hands the result to DetectionStartActivity on the main thread.
 * Requests are held in a CompositeDisposable that is created in onCreate, cleared when the view is
 * destroyed and disposed with the fragment.
 */
package com.torsaro.weibao.module_task.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

import com.torsaro.weibao.lib_base.storage.LocalCache
import com.torsaro.weibao.lib_base.utils.view.UnableHelper
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_task.activity.MyCaptureActivity
import com.torsaro.weibao.module_task.databinding.FragmentDetectionWorkbenchBinding
import com.torsaro.weibao.module_task.modules.detection.activity.DetectionStartActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/dtworkbench/main")
class DetectionWorkbenchFragment : Fragment() {
    private var _binding: FragmentDetectionWorkbenchBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView, where
     * _binding is set and reset.
     */
    private val binding get() = _binding!!

    /**
     * Holds in-flight lift-info requests so they can be cancelled with the view or with the
     * fragment.
     */
    lateinit var compositeDisposable: CompositeDisposable

    //监听返回的数据
    private val startForResultCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled; if the data intent or its ZXING_RESULT extra is null,
                // nothing is requested.
                val intent = result.data
                //解析扫描结果
                intent?.let {
                    val code = it.getStringExtra("ZXING_RESULT")
                    val reason = it.getStringExtra("reason")
                    code?.let {
                        requestLiftInfo(it)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun requestLiftInfo(registerCode: String) {
        // Adding the request to the composite ties it to the fragment, so clear() in onDestroyView
        // stops callbacks that would otherwise read the released binding.
        compositeDisposable.add(
            ServerManagerV2.INS.bullService.getInspectionLiftInfo(registerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    UnableHelper.Ins.show(binding!!.root.context)
                }
                .doFinally {
                    UnableHelper.Ins.hide()
                }
                .subscribe({
                    // A non-200 code or null data is turned into an exception, so
                    // DetectionStartActivity is only started with a successful, non-null result.
                    if (it.code != 200) {
                        throw Exception(it.message)
                    }
                    if (null == it.data) {
                        throw Exception("电梯信息为空")
                    }
                    DetectionStartActivity.start(binding!!.root.context, it.data!!)
                }, {
                    Log.e(TAG, "requestLiftInfo: ", it)
                    Toast.makeText(
                        binding!!.root.context,
                        "获取信息异常(" + it.message + ")",
                        Toast.LENGTH_SHORT
                    ).show()
                })
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDetectionWorkbenchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val authResponse = LocalCache.getAuthResponse()
        authResponse?.let {
            it.unitName?.let { unitName ->
                binding.tvUnit.setText(unitName)
            }
        }
        binding!!.flAppDetection.setOnClickListener {
            onClickDetection()
        }
    }

    private fun onClickDetection() {
        val intent = Intent(this.activity, MyCaptureActivity::class.java)
        intent.putExtra("zxingType", "addDetection")
        startForResultCapture.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() cancels pending requests but keeps the composite usable if
        // the view is created again; onDestroy disposes it for good.
        compositeDisposable.clear()
        _binding = null
    }

    companion object {
        private const val TAG = "DetectionWorkbenchFragm"
    }
}
