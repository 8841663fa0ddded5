/*
 * Shows the cached user name on a personal page and wires two actions: opening the about screen
 * and logging out. The view binding lives only from onCreateView to onDestroyView. The disposable
 * container spans onCreate to onDestroy, so a logout request started from the view can outlive
 * that view and is cancelled only when the fragment itself is destroyed. Logout runs the server
 * call off the main thread and blocks the screen while it is pending. When the call ends, control
 * passes to the application's logout handling.
 */
package com.torsaro.weibao.module_mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsaro.weibao.lib_base.MyApp
import com.torsaro.weibao.lib_base.storage.LocalCache
import com.torsaro.weibao.lib_base.utils.view.UnableHelper
import com.torsaro.weibao.lib_network.core.CodeMsg
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_mine.databinding.FragmentDetectionMineBinding
import com.torsaro.weibao.module_mine.setting.about.AboutUsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/dtmine/main")
class DetectionMineFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * null-pointer exception if it is read outside that window.
     */
    private var _binding: FragmentDetectionMineBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCreate, so any use before that point throws an uninitialized-property
     * exception.
     */
    lateinit var compositeDisposable: CompositeDisposable
    companion object {
        private const val TAG = "DetectionMineFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDetectionMineBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is written when there is no cached auth response or its user name is null, so
        // the layout's default text stays.
        LocalCache.getAuthResponse()?.let {
            it.userName?.run {
                binding.tvName.text = this
            }

        }
        binding.clAbout.setOnClickListener { onClickAbout() }
        binding.btnLogout.setOnClickListener { onClickLogout() }
    }
    @SuppressLint("CheckResult")
    private fun onClickLogout() {
        val disposable = ServerManagerV2.INS.userService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                UnableHelper.Ins.show(activity)
            }
            .doFinally {

                UnableHelper.Ins.hide()
                MyApp.getInstance().handleUserClickLogout();
            }
            .subscribe({response: CodeMsg<*> ->
                val errorcode = response.code
                val errormsg = response.message
                // Any code other than 200 becomes an exception carrying the server message, so the
                // success toast is skipped.
                if (errorcode != 200) {
                    throw Exception(errormsg)
                }
                Toast.makeText(activity, "登出成功", Toast.LENGTH_SHORT).show()
            },
            ) {
                    e: Throwable ->
                Log.e(TAG,"登出失败",e)
                Toast.makeText(activity, "登出失败(%s)".format(e.message), Toast.LENGTH_SHORT).show()
            }
        compositeDisposable.add(disposable)
    }

    private fun onClickAbout() {
        startActivity(Intent(binding.root.context, AboutUsActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
