/*
 * Shows the details of a long door-open lift event. The event passed in the intent fills the
 * header text, and on resume a permission-gated request loads alarm info. That info decides the
 * video source, a running duration counter and whether the real-time call entry shows. Tapping
 * that entry queries intercom info and, on success, hosts a VoiceTalkFragment, whose
 * VoiceCallInterface callbacks start and stop a call timer. Each request and ticker lives in its
 * own Disposable field, which doubles as an in-flight guard and is disposed in onDestroy.
 */
package com.torsaro.weibao.module_task.modules.lift

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity
import com.torsaro.weibao.lib_base.alarm.video.Status_Fragment_VideoPlay_Event
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil
import com.torsaro.weibao.lib_base.utils.Utils
import com.torsaro.weibao.lib_base.utils.view.CustomToast
import com.torsaro.weibao.lib_base.utils.view.UnableHelper
import com.torsaro.weibao.lib_network.ant.response.IntercomInfo
import com.torsaro.weibao.lib_network.bull.response.LiftAlarmInfoResponse
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_task.R
import com.torsaro.weibao.module_task.databinding.StatusActivityLiftLongOpenBinding
import com.torsaro.weibao.module_task.modules.talk.VoiceTalkFragment
import com.torsaro.weibao.module_task.modules.talk.imsdroid.MyImsdroidActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 长开门事件详情
 *
 */
class Task_Activity_Lift_LongOpen : BaseEmptyActivity(), VoiceTalkFragment.VoiceCallInterface {

    /**
     * Assigned in onCreate before init runs, so every later use of the views comes after
     * setContentView.
     */
    lateinit var binding: StatusActivityLiftLongOpenBinding
    /**忽略结束时间（单位：毫秒）*/
    var ignoreEndTime: Long = -1

    /**
     * Filled from the intent extra in init; it stays unset when that extra is missing and the
     * activity finishes.
     */
    lateinit var liftModel: LiftEventBeanInfo
    /**
     * Not disposed while a load is pending; requestInterfaceInfo checks it to refuse overlapping
     * loads.
     */
    var dataRequestDisposable: Disposable? = null
    /**界面信息*/
    lateinit var liftAlarmInfo: LiftAlarmInfoResponse
    /**
     * A new instance is created on each successful load that yields a play URL.
     */
    var videoFragment: VideoPlayFragment? = null
    var voiceTalkFragment: VoiceTalkFragment? = null
    /**
     * Call timer, started on connect and disposed on reconnect, termination or destroy.
     */
    var voiceTalkTimeDisposable: Disposable? = null
    /**
     * Guards requestRealTimeCallInfo against a second query while one is pending.
     */
    var voiceTalkRequestDisposable: Disposable? = null
    var eventDurationTimeDisposable: Disposable? = null
    /**
     * Becomes true only after a successful load, so onResume keeps retrying after failures but
     * stops once data has arrived.
     */
    var isDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is set, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setTitlebarVisible(View.GONE)
        setTitleBarDividLineVisislbe(View.GONE)
        binding = StatusActivityLiftLongOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root stays hidden until the first successful load makes it visible.
        mRoot.visibility = View.GONE

        init()
    }

    fun init() {
        // The cast uses as?, so a missing extra and a wrongly typed extra both end in the toast
        // and finish.
        val model = intent.getSerializableExtra("bundle_data_key1") as? LiftEventBeanInfo
        if (model == null) {
            CustomToast.showToast("参数缺失")
            finish()
            return
        }
        this.liftModel = model

        var lift_name = findViewById<TextView>(R.id.tv_lift_name)
        var plot_name = findViewById<TextView>(R.id.tv_plot_name)
        var event_type_name = findViewById<TextView>(R.id.tv_event_type_name)

        val layout_happenTime = findViewById<View>(R.id.layout_happentime)
        val tv_happen_time = findViewById<TextView>(R.id.tv_happen_time)

        lift_name.text = liftModel.liftName
        plot_name.text = liftModel.plotName
        event_type_name.text = liftModel.eventTypeName
        layout_happenTime.visibility = View.VISIBLE
        tv_happen_time.text = liftModel.happenTime

        setListener()
    }

    fun setListener() {
        binding.imgBack.setOnClickListener { finish() }
        // throttleFirst passes the first click and drops further clicks for one second, so rapid
        // taps start a single intercom query.
        binding.layoutRealtimeCall.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { requestRealTimeCallInfo() }
    }

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            requestInterfaceInfo()
        }
    }

    /**
     * Refresh from the base class's retry view goes through the same guarded loader.
     */
    override fun onRefreshView() = this.requestInterfaceInfo()

    fun requestInterfaceInfo() {
        // In RxJava a finished or failed subscription reports isDisposed as true, so only a
        // pending request blocks a new one.
        if (dataRequestDisposable?.isDisposed == false) {
            CustomToast.showToast("正在请求中，请稍后...")
            return
        }
        // A null URL from the permission lookup stops here: no request is sent and the page is
        // left as it is.
        val permissionV2 = UserPermissionUtil.getUrl("WB_ALARM_LIST_LANGOPENDOOR")
        if (permissionV2 == null) {
            CustomToast.showToast("没有权限")
            return
        }
        dataRequestDisposable = ServerManagerV2.INS.bullService.getLiftAlarmInfo(permissionV2, liftModel.taskId)
            .flatMap(FlatMapFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The blocking overlay is shown on subscribe and hidden in doFinally, which covers
                // success, error and disposal.
                UnableHelper.Ins.show(this@Task_Activity_Lift_LongOpen)
                hideRefreshView()
            }
            .doFinally { UnableHelper.Ins.hide() }
            .subscribe({
                // liftAlarmInfo must be assigned before handleInterfaceData runs, because that
                // method reads it.
                mRoot.visibility = View.VISIBLE
                isDataLoaded = true
                liftAlarmInfo = it
                handleInterfaceData()
            }, {
                CustomToast.showToast("信息获取失败")
                showRefreshView()
                it.printStackTrace()
            })
    }

    fun handleInterfaceData() {
        val happenTime = Utils.convertTimeStringToMillis(liftModel.happenTime, System.currentTimeMillis())

        // 忽略报警时长（0：不忽略 其它：时间 单位：秒）
        if (liftAlarmInfo.ignoreTimer == 0) {
            this.ignoreEndTime = -1
        } else {
            // An ignoreTimer of -1 is treated as zero seconds, so ignoreEndTime equals the ignore
            // start time; 300 gives the start time plus 300000 ms.
            val second: Int = if (liftAlarmInfo.ignoreTimer == -1) 0 else liftAlarmInfo.ignoreTimer
            this.ignoreEndTime = Utils.convertTimeStringToMillis(liftAlarmInfo.ignoreStartTime, 0) + 1000 * second
        }
        // 播放视频
        var playUrl : String? = null
        // State 3 plays the recorded clip and hides both the call entry and the duration. States 1
        // and 2 play the live stream with a ticking duration. Any other state leaves playUrl null
        // and ends in the toast.
        when (liftAlarmInfo.taskState) {
            3 -> {
                binding.layoutRealtimeCall.visibility = View.GONE
                playUrl = liftAlarmInfo.playBackUrl
                // 不显示持续时间
                binding.tvDuration.visibility = View.GONE
            }
            1, 2 -> {
                binding.layoutRealtimeCall.visibility = View.VISIBLE
                val url = liftAlarmInfo.realUrl
                if (url != null) {
                    // An empty realUrl list returns at once, so no ticker starts, the
                    // call-permission check below is skipped, and no video or toast appears.
                    if (url.size == 0)
                        return
                    // For the first stream, HTTPS is preferred, then HTTP, then RTSP.
                    playUrl = url[0].httpsUrl ?: (url[0].httpUrl ?: url[0].rtspUrl)
                }

                // Elapsed seconds are fixed once here and the ticker adds its count, which starts
                // at 0 immediately: 125 s elapsed shows 125, then 126 and so on.
                val totalEclapsedTime = ((System.currentTimeMillis() - happenTime) / 1000).toInt()
                // The previous ticker is disposed before reassignment, so a reload while
                // taskState is 1 or 2 leaves only one ticker writing the TextView.
                eventDurationTimeDisposable?.dispose()
                eventDurationTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val duration = totalEclapsedTime + it.toInt()
                        showDurationTime(duration)
                    }, { it.printStackTrace() })
            }
        }

        // This check runs after the state switch, so it can override the VISIBLE set for states 1
        // and 2.
        if (!UserPermissionUtil.hasPermission("WB_ALARM_LIST_LANGOPENDOOR_TALK")) {
            binding.layoutRealtimeCall.visibility = View.GONE
        }

        playUrl?.let {
            videoFragment = VideoPlayFragment()
            videoFragment!!.hostActivity = WeakReference(this)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_video, videoFragment!!).commit()
            // A commit is carried out asynchronously, so playback is posted 100 ms later to let
            // the fragment attach first.
            postDelay({ videoFragment?.startPlay(it, false) }, 100)
        } ?: CustomToast.showToast("视频地址为空")
    }

    fun showDurationTime(durationTime: Int) {
        // For example, 3725 seconds gives 1 h, 2 m and 5 s. The hour part is dropped when it is
        // zero, while minutes and seconds always show.
        val h = durationTime / 3600
        val r = durationTime % 3600
        val m = r / 60
        val s = r % 60
        var str = ""
        if (h > 0) {
            str += "" + h + "时"
        }
        binding.tvDuration.text = "已持续$str${m}分${s}秒"
    }

    fun requestRealTimeCallInfo() {
        if (voiceTalkRequestDisposable?.isDisposed == false) {
            CustomToast.showToast("正在查询设备请稍后")
            return
        }
        // The result reaches handleVoiceTalkCall through the Consumer. The alarm's errorNo is
        // passed as well, which reads liftAlarmInfo, and that field is set only by a successful
        // load.
        voiceTalkRequestDisposable = MyImsdroidActivity.getLiftTalkInfoAndHandle(
            this@Task_Activity_Lift_LongOpen,
            liftModel,
            Consumer { handleVoiceTalkCall(it) },
            liftAlarmInfo.errorNo
        )
    }

    private fun handleVoiceTalkCall(realtimeCallInfo: IntercomInfo) {
        binding.layoutVoicePanel.visibility = View.VISIBLE
        // Each successful query makes a fresh fragment that replaces whatever occupies the panel.
        // The fragment receives the intercom info under the same extra key the activity itself
        // reads.
        voiceTalkFragment = VoiceTalkFragment()
        val bundle = Bundle()
        bundle.putSerializable("bundle_data_key1", realtimeCallInfo)
        voiceTalkFragment?.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_voice_panel, voiceTalkFragment!!)
            .commit()
    }

    override fun onVoiceCallConnected() {
        // Disposing first leaves a single timer running if connect fires twice.
        voiceTalkTimeDisposable?.dispose()

        Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                var hour = 0
                var minute = 0
                var second = 0

                // 创建一个DecimalFormat来转换数字
                var format = DecimalFormat("00")
                override fun accept(time: Long?) {
                    // time counts seconds since connect. For example, 3725 shows 01:02:05, while
                    // 65 shows 01:05 with no hour field.
                    hour = (time!! / 3600).toInt()
                    minute = ((time % 3600).toInt()) / 60
                    second = ((time % 3600).toInt()) % 60
                    val builder: StringBuilder = StringBuilder()
                    if (hour > 0) {
                        builder.append(format.format(hour) + ":")
                    }
                    builder.append(format.format(minute)).append(":")
                        .append(format.format(second))
                    binding.tvVoiceTalkTime.setText(builder.toString())
                }
            }).also { voiceTalkTimeDisposable = it }
        binding.layoutVoiceTalkTime.visibility = View.VISIBLE
    }

    override fun onVoiceCallStarted() {
    }

    /**
     * Hides the panel and the timer, removes the fragment and stops the timer.
     * commitAllowingStateLoss lets the removal go ahead even after state has been saved.
     */
    override fun onVoiceCallTerminate(hasError: Boolean) {
        binding.layoutVoicePanel.visibility = View.GONE
        binding.layoutVoiceTalkTime.visibility = View.GONE
        voiceTalkFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            voiceTalkFragment = null
        }
        voiceTalkTimeDisposable?.dispose()
    }

    /**
     * Every held subscription is disposed, so tickers and callbacks stop touching the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataRequestDisposable?.dispose()
        voiceTalkTimeDisposable?.dispose()
        voiceTalkRequestDisposable?.dispose()
        eventDurationTimeDisposable?.dispose()
    }

    class VideoPlayFragment : Status_Fragment_VideoPlay_Event() {
        /**
         * The reference is weak, so the fragment does not keep a finished activity alive.
         */
        var hostActivity: WeakReference<Task_Activity_Lift_LongOpen>? = null
        override fun onReplay() {
            // Replay triggers a full reload, which creates a new fragment when a play URL comes
            // back.
            hostActivity?.get()?.requestInterfaceInfo()
        }

        override fun parameterCheck(): Boolean {
            // Always passes the base class's parameter check.
            return true
        }
    }
}
