/*
 * Shows the abnormal-vibration details of one alarm, fetched from the server, and sends the user
 * on to detail and feedback screens. onCreate inflates the layout, wires the two section buttons
 * and calls requestData. requestData checks a permission URL, fetches a ShakeInfoResponse, and on
 * the main thread fills the header, up to three fault sections and a per-floor list, and builds
 * jumpIntent. The section buttons and the ShakeAdapter rows all start that one shared jumpIntent
 * after adding their own title, floor and stage extras, so they do nothing until a request has
 * succeeded. onRefreshView repeats the request, onDestroy disposes it, and the right-hand image
 * opens a two-item feedback menu.
 */
package com.torsaro.weibao.module_module_alarm.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction
import com.torsaro.weibao.lib_base.utils.MyException
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil
import com.torsaro.weibao.lib_base.utils.view.CustomToast
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper
import com.torsaro.weibao.lib_network.bull.response.FloorDetail
import com.torsaro.weibao.lib_network.bull.response.ShakeInfoResponse
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_module_alarm.R
import com.torsaro.weibao.module_module_alarm.databinding.ActivityAlarmShakeBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList

class ShakeActivity : BaseEmptyActivity() {
    lateinit var binding: ActivityAlarmShakeBinding
    /**
     * Holds the latest request subscription so onDestroy can cancel it; each requestData call
     * overwrites it.
     */
    var disposable: Disposable? = null
    /**
     * Stays null until the first successful response, so every detail click is ignored before
     * then. The same instance goes to ShakeAdapter, and each click writes its extras onto it
     * before starting it.
     */
    var jumpIntent: Intent? = null
    /**
     * title1 to title3 hold the describe text of each fault section from the last response and are
     * sent as bundle_data_key2 to the detail screen.
     */
    var title1: String = ""
    var title2: String = ""
    var title3: String = ""
    /**
     * Assigned only when the response contains a shakeFloor section.
     */
    lateinit var shakeAdapter: ShakeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmShakeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setTitle("异常振动")
        setRightImg(R.drawable.card_more_click)
        // Opens the detail screen for the first section; bundle_data_key6 is set to an empty
        // string, not a floor number.
        binding.detailTv1.setOnClickListener {
            jumpIntent?.let {
                it.putExtra("bundle_data_key2", title1)
                it.putExtra("bundle_data_key6", "")
                startActivity(it)
            }
        }
        binding.detailTv2.setOnClickListener {
            jumpIntent?.let {
                it.putExtra("bundle_data_key2", title2)
                it.putExtra("bundle_data_key6", "")
                startActivity(it)
            }
        }
        // Loads the data once on creation; a retry goes through onRefreshView.
        requestData()
    }

    private fun requestData() {
        // An empty permission URL ends the load with a toast and no request, so the loading dialog
        // never appears and disposable keeps its old value.
        if (TextUtils.isEmpty(UserPermissionUtil.getUrl("WB_ALARM_SHAKEABNORMAL"))) {
            CustomToast.showToast("没有查看权限")
            return
        }
        // The detail record is identified by bundle_data_key1 of the launching intent. The loading
        // dialog is shown on subscribe and hidden in doFinally, which RxJava runs after success,
        // after error and on disposal.
        disposable = ServerManagerV2.INS.bullService.getShakeInfo(
            "bull-server/alarm/shakeAbnormal/detail/v2",
            intent.getStringExtra("bundle_data_key1")
        )
            .flatMap(FlatMapFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { DialogDisplayHelper.Ins.show(this) }
            .doFinally { DialogDisplayHelper.Ins.hide(this) }
            .subscribe({ response: ShakeInfoResponse ->
                hideRefreshView()
                // A new intent is built on every success, so a refresh replaces the extras set by
                // an earlier response.
                jumpIntent = Intent()
                jumpIntent?.let {
                    it.setClass(this@ShakeActivity, ShakeDetailActivity::class.java)
                    // These four extras stay fixed; the click handlers add only the title, floor
                    // and stage on top of them.
                    it.putExtra("bundle_data_key1", response.registerCode)
                    it.putExtra("bundle_data_key3", response.liftName)
                    it.putExtra("bundle_data_key4", response.plotName)
                    it.putExtra("bundle_data_key5", response.recordeTime)
                    binding.liftNameTv.text = response.liftName
                    binding.plotNameTv.text = "所在小区：" + response.plotName
                    binding.alarmTimeTv.text = "告警时间：" + response.recordeTime
                    // A statistics date D is shown as "D-23:59:59", the end of that day; with no
                    // date the tip text is left as it was.
                    response.statisticsDate?.let {
                        binding.timeTip.text = "数据统计至 " + it + "-23:59:59"
                    }
                    // i counts the sections shown so far, so the labels stay consecutive. For
                    // example, with highFrequency missing but accAbnormal and shakeFloor present,
                    // i becomes 1 then 2, giving the labels "故障1" and "故障2".
                    var i = 0
                    response.highFrequency?.let {
                        i++
                        binding.layout1.visibility = View.VISIBLE
                        title1 = it.describe!!
                        binding.gpzdZdTv.text = it.shakeNum.toString()
                        binding.gpzdYxTv.text = it.runNum.toString()
                        binding.gpzdRateTv.text = it.shakeRatio
                        // The first section is labelled 1 without using i, because it is always
                        // the first one shown when present.
                        binding.titleTv1.text = "故障1:" + it.describe
                    }
                    response.accAbnormal?.let {
                        i++
                        binding.layout2.visibility = View.VISIBLE
                        title2 = it.describe!!
                        binding.jsdjJsdTv.text = it.accAbnormalNum.toString()
                        binding.titleTv2.text = "故障" + i + ":" + it.describe
                    }
                    response.shakeFloor?.let {
                        i++
                        binding.layout3.visibility = View.VISIBLE
                        title3 = it.describe!!
                        binding.zdgfTipTv.text = "振动高发楼层:" + it.floorDesc
                        binding.titleTv3.text = "故障" + i + ":" + it.describe
                        // The adapter gets the shared jumpIntent and title3, so each floor row
                        // opens the same detail screen with its own floor and stage.
                        shakeAdapter =
                            ShakeAdapter(this@ShakeActivity, it.floorDetailList, jumpIntent, title3)
                        binding.shakeRecycler.layoutManager = LinearLayoutManager(
                            this@ShakeActivity, LinearLayoutManager.VERTICAL, false
                        )
                        binding.shakeRecycler.adapter = shakeAdapter
                        // Posted rather than run at once, so the scroll happens after the new list
                        // has been laid out and the page starts at the top.
                        binding.scrollView.post(Runnable {
                            binding.scrollView.scrollTo(
                                0,
                                0
                            )
                        })
                    }
                }
            }) { e: Throwable ->
                showRefreshView()
                // On failure the refresh view appears so the user can retry; a MyException shows
                // its own message, and any other error shows a generic one.
                e.printStackTrace()
                CustomToast.showToast(
                    if (e is MyException) e.myMessage else "讯息获取失败，请重试！"
                )
            }
    }

    /**
     * Runs when the refresh view is used, after a failed load, and repeats the whole request.
     */
    override fun onRefreshView() {
        super.onRefreshView()
        requestData()
    }

    /**
     * Disposing the pending request stops its callbacks from touching views after destruction;
     * doFinally then hides the loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            it.dispose()
        }
    }

    /**
     * Builds a two-item chooser. Both choices send the same five extras: the lift name, the plot
     * and alarm-time texts with their display prefixes still attached, the fixed alarm type, and
     * the LiftEventBeanInfo taken from bundle_data_key2 of the launching intent, which may be
     * null.
     */
    override fun onClickRightImg(viewById: View?) {
        super.onClickRightImg(viewById)
        val items: MutableList<String> = ArrayList()
        items.add("我要反馈")
        items.add("反馈记录")
        val builder =
            AlertDialog.Builder(activity, R.style.wxbDialog)
        val adapter =
            ArrayAdapter<String>(activity, android.R.layout.select_dialog_item)
        adapter.addAll(items)
        builder.setTitle("请选择")
        builder.setNegativeButton(
            com.torsaro.weibao.lib_base.R.string.cancel
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        // The index -1 means that no item starts checked; a tap fires at once with the tapped
        // index.
        builder.setSingleChoiceItems(
            adapter, -1
        ) { dialogInterface: DialogInterface, i: Int ->
            when (i) {
                // Index 0 is the first item added above, the feedback form.
                0 -> {
                    val feedback = Intent(this@ShakeActivity, FeedbackActivity::class.java)
                    feedback.putExtra("bundle_data_key1", binding.liftNameTv.text.toString())
                    feedback.putExtra("bundle_data_key2", binding.plotNameTv.text.toString())
                    feedback.putExtra("bundle_data_key3", "异常振动")
                    feedback.putExtra("bundle_data_key4", binding.alarmTimeTv.text.toString())
                    feedback.putExtra(
                        "bundle_data_key5",
                        intent.getSerializableExtra("bundle_data_key2") as LiftEventBeanInfo?
                    )
                    startActivity(feedback)
                }

                // Index 1 opens the list of past feedback.
                1 -> {
                    val feedbackRecord =
                        Intent(this@ShakeActivity, FeedbackRecordActivity::class.java)
                    feedbackRecord.putExtra("bundle_data_key1", binding.liftNameTv.text.toString())
                    feedbackRecord.putExtra("bundle_data_key2", binding.plotNameTv.text.toString())
                    feedbackRecord.putExtra("bundle_data_key3", "异常振动")
                    feedbackRecord.putExtra("bundle_data_key4", binding.alarmTimeTv.text.toString())
                    feedbackRecord.putExtra(
                        "bundle_data_key5",
                        intent.getSerializableExtra("bundle_data_key2") as LiftEventBeanInfo?
                    )
                    startActivity(feedbackRecord)
                }
            }
            // The dialog is closed after any choice, because selecting a single-choice item does
            // not close it by itself.
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * Shows one row per FloorDetail; a null list gives zero rows.
     */
    class ShakeAdapter(
        private val context: Context,
        private var floorDetailList: List<FloorDetail>?,
        private val detailIntent: Intent?,
        private val title: String?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every row uses the same layout, so viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ShakeViewHolder(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.shake_recycler_item, parent, false)
            )
        }

        /**
         * All stage blocks and lines are hidden first, because a recycled holder keeps the
         * visibility of the row it showed before. Only stages "1", "2" and "3" (start, go, stop)
         * are shown; any other stage is skipped, and if a stage appears twice the later entry
         * wins. A floor of "5" shows as "5层", and a null floor shows as "[]".
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = floorDetailList!![position]
            val shakeViewHolder = holder as ShakeViewHolder
            shakeViewHolder.loftTv.text = if (bean.floor != null) bean.floor + "层" else "[]"
            shakeViewHolder.startLayout.visibility = View.GONE
            shakeViewHolder.goLayout.visibility = View.GONE
            shakeViewHolder.stopLayout.visibility = View.GONE
            shakeViewHolder.lineStart.visibility = View.GONE
            shakeViewHolder.lineGo.visibility = View.GONE
            bean.stageDetailList?.forEach {
                if ("1" == it.stage) {
                    shakeViewHolder.startLayout.visibility = View.VISIBLE
                    shakeViewHolder.lineStart.visibility = View.VISIBLE
                    shakeViewHolder.startTv.text = it.shakeTimes.toString()
                    shakeViewHolder.startFloorTv.text = it.processTimes.toString()
                    shakeViewHolder.startRateTv.text = it.shakeRatio + "%"
                } else if ("2" == it.stage) {
                    shakeViewHolder.goLayout.visibility = View.VISIBLE
                    shakeViewHolder.lineGo.visibility = View.VISIBLE
                    shakeViewHolder.goTv.text = it.shakeTimes.toString()
                    shakeViewHolder.goFloorTv.text = it.processTimes.toString()
                    shakeViewHolder.goRateTv.text = it.shakeRatio + "%"
                } else if ("3" == it.stage) {
                    // The stop block has no separator line, unlike the start and go blocks.
                    shakeViewHolder.stopLayout.visibility = View.VISIBLE
                    shakeViewHolder.stopTv.text = it.shakeTimes.toString()
                    shakeViewHolder.stopFloorTv.text = it.processTimes.toString()
                    shakeViewHolder.stopRateTv.text = it.shakeRatio + "%"
                }
            }
            // The click listeners are set once in init, so they read floorNo at click time to send
            // the floor of the row currently bound.
            shakeViewHolder.floorNo = bean.floor
        }

        override fun getItemCount(): Int {
            return if (floorDetailList == null) 0 else floorDetailList!!.size
        }

        /**
         * Declared inner so its listeners can use the adapter's context, detailIntent and title.
         */
        inner class ShakeViewHolder(paramView: View) : RecyclerView.ViewHolder(paramView) {
            internal var loftTv: TextView
            internal var startTv: TextView
            internal var startFloorTv: TextView
            internal var startRateTv: TextView
            internal var lineStart: View
            internal var startLayout: View
            internal var goTv: TextView
            internal var goFloorTv: TextView
            internal var goRateTv: TextView
            internal var lineGo: View
            internal var goLayout: View
            internal var stopTv: TextView
            internal var stopFloorTv: TextView
            internal var stopRateTv: TextView
            internal var stopLayout: View
            var floorNo: String? = null

            init {
                loftTv = paramView.findViewById(R.id.loftTv)
                startTv = paramView.findViewById(R.id.startTv)
                startFloorTv = paramView.findViewById(R.id.startFloorTv)
                startRateTv = paramView.findViewById(R.id.startRateTv)
                lineStart = paramView.findViewById(R.id.lineStart)
                startLayout = paramView.findViewById(R.id.startLayout)
                goTv = paramView.findViewById(R.id.goTv)
                goFloorTv = paramView.findViewById(R.id.goFloorTv)
                goRateTv = paramView.findViewById(R.id.goRateTv)
                lineGo = paramView.findViewById(R.id.lineGo)
                goLayout = paramView.findViewById(R.id.goLayout)
                stopTv = paramView.findViewById(R.id.stopTv)
                stopFloorTv = paramView.findViewById(R.id.stopFloorTv)
                stopRateTv = paramView.findViewById(R.id.stopRateTv)
                stopLayout = paramView.findViewById(R.id.stopLayout)
                // Each stage block sends the section title, the bound floor and its stage code
                // ("1", "2" or "3") in bundle_data_key7, then starts the shared detail intent.
                startLayout.setOnClickListener {
                    detailIntent?.let {
                        it.putExtra("bundle_data_key2", title)
                        it.putExtra("bundle_data_key6", floorNo)
                        it.putExtra("bundle_data_key7", "1")
                        context.startActivity(it)
                    }
                }
                goLayout.setOnClickListener {
                    detailIntent?.let {
                        it.putExtra("bundle_data_key2", title)
                        it.putExtra("bundle_data_key6", floorNo)
                        it.putExtra("bundle_data_key7", "2")
                        context.startActivity(it)
                    }
                }
                stopLayout.setOnClickListener {
                    detailIntent?.let {
                        it.putExtra("bundle_data_key2", title)
                        it.putExtra("bundle_data_key6", floorNo)
                        it.putExtra("bundle_data_key7", "3")
                        context.startActivity(it)
                    }
                }
            }
        }
    }
}
