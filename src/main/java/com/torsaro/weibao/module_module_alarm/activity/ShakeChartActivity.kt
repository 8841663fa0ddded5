/*
 * Loads the acceleration readings for one alarm code and draws them as a line chart, with each
 * point colored by its flag. onCreate reads the code from the intent, styles the chart and its
 * axes, then calls requestData. That request switches the screen between a loading state, the
 * chart and a reload view through initEmptyView, and a non-empty result goes to handleListData to
 * build the dataset. Tapping the reload view repeats the request, and tapping a point centers the
 * view on it.
 */
package com.torsaro.weibao.module_module_alarm.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction
import com.torsaro.weibao.lib_base.utils.MyException
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil
import com.torsaro.weibao.lib_base.utils.view.CustomToast
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper
import com.torsaro.weibao.lib_network.bull.response.ShakeChartResponse
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_module_alarm.databinding.ActivityAlarmShakeChartBinding
import com.torsaro.weibao.module_module_alarm.widget.ChartMarkerView
import com.torsaro.weibao.module_module_alarm.widget.TimeValueFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * @Description 震动报警折线图
 */
class ShakeChartActivity : BaseEmptyActivity(), OnChartValueSelectedListener {
    var alarmCode: String? = null

    /**
     * Color for points whose flag is 1; every other flag value uses errorColor.
     */
    val normalColor = Color.parseColor("#3CD2BE")
    val errorColor = Color.parseColor("#FF5050")
    lateinit var binding: ActivityAlarmShakeChartBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmShakeChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitlebarVisible(View.GONE)

        alarmCode = intent.getStringExtra("bundle_data_key1")
        if (TextUtils.isEmpty(alarmCode)) {
            CustomToast.showToast("讯息获取失败，请重试！")
            finish()
        }
        binding.closeIv.setOnClickListener { finish() }
        binding.chartReloadView.setOnClickListener { requestData() }
        binding.lineChart.setOnChartValueSelectedListener(this)
        // no description text
        binding.lineChart.description.isEnabled = false

        // enable touch gestures
        binding.lineChart.setTouchEnabled(true)

        // enable scaling and dragging
        binding.lineChart.isDragEnabled = true
        binding.lineChart.setScaleEnabled(false)
        // scaleXEnabled = false, scaleYEnabled = false

        // if disabled, scaling can be done on x- and y-axis separately
        binding.lineChart.setPinchZoom(true)

        // set an alternative background color
        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart. setBackgroundColor(Color.WHITE);
        binding.lineChart?.animateX(1500)
        val l = binding.lineChart.legend
        l.isEnabled = false

        val xAxis = binding.lineChart.xAxis
        xAxis.textColor = Color.parseColor("#A5A5A5")
        xAxis.textSize = 12f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(false)
        // 可以在这设置Label的颜色和大小
        val leftAxis = binding.lineChart.axisLeft
        leftAxis.textColor = Color.parseColor("#A5A5A5")
        leftAxis.textSize = 14f
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setGridColor(Color.parseColor("#E5E5E5"))

        // 不绘制0线
        leftAxis.setDrawZeroLine(false)
        val rightAxis: YAxis = binding.lineChart.axisRight
        rightAxis.isEnabled = false
        requestData()
    }

    /**
     * Holds the in-flight chart request so that a new request or onDestroy can cancel it.
     */
    private  var requestDisposable : Disposable? = null
    private fun requestData() {
        // An empty permission URL stops here with a toast and leaves the screen as it is; the
        // request itself uses a fixed path.
        val url = UserPermissionUtil.getUrl("WB_ALARM_SHAKEACCELERATION")
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("没有查看权限")
            return
        }
        // Cancels any earlier request first, so repeated taps on the reload view never leave two
        // requests updating the chart.
        requestDisposable?.dispose()
        requestDisposable = ServerManagerV2.INS.bullService.getShakeChartInfo(
            "bull-server/alarm/acceleration/list/v1", alarmCode
        )
            .flatMap(FlatMapFunction<List<ShakeChartResponse>>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // initEmptyView(true) hides the title, label and chart, and the next line hides
                // the reload view it just showed, so only the loading dialog is visible while
                // loading.
                DialogDisplayHelper.Ins.show(this)
                initEmptyView(true)
                binding.chartReloadView.visibility = View.GONE
            }
            .doFinally {
                DialogDisplayHelper.Ins.hide(this)
                // After either outcome, a chart that is still hidden means nothing was drawn, so
                // the reload view is shown again; after a successful draw the chart is visible and
                // nothing changes.
                if (binding.lineChart.visibility != View.VISIBLE) {
                    initEmptyView(true)
                }
            }
            .subscribe(
                object : Consumer<List<ShakeChartResponse>> {
                    override fun accept(chartList: List<ShakeChartResponse>?) {
                        // A null or empty list counts as no data and shows the reload view. A
                        // non-empty list is drawn first, and only then is the chart made visible.
                        if (chartList != null && chartList.size > 0) {
                            handleListData(chartList)
                            initEmptyView(false)
                        } else {
                            initEmptyView(true)
                        }
                    }
                },
                Consumer { e ->
                    e.printStackTrace()
                    // Shows the MyException message when there is one, otherwise a generic retry
                    // text; doFinally then brings back the reload view.
                    CustomToast.showToast(if (e is MyException) e.myMessage else "讯息获取失败，请重试！")
                }
            )
    }

    /**
     * Builds one entry per reading, in list order. x is the reading's time minus the first
     * reading's time, and y is its acc value, which must be non-null or the loop throws. For
     * readings at times 1000, 1200 and 1500, the x values are 0, 200 and 500.
     */
    private fun handleListData(chartList: List<ShakeChartResponse>) {
        val yVals1 = ArrayList<Entry>()
        val colors = ArrayList<Int>()
        val time = chartList[0].time
        for (shakeChartResponse in chartList) {
            val entry = Entry((shakeChartResponse.getTime() - time).toFloat(), shakeChartResponse.acc!!.toFloat())
            // Flag 1 uses normalColor for both the point and its slot in the per-point color list;
            // any other flag uses errorColor.
            if (shakeChartResponse.getFlag() == 1) {
                colors.add(normalColor)
                entry.setPointColor(normalColor)
            } else {
                colors.add(errorColor)
                entry.setPointColor(errorColor)
            }
            yVals1.add(entry)
        }
        // The formatter and the marker both receive the first reading's time, the same baseline
        // the x offsets were measured from.
        val timeValueFormatter = TimeValueFormatter(time)
        binding.lineChart.xAxis.valueFormatter = timeValueFormatter
        // 绘制标识
        val mv = ChartMarkerView(this, timeValueFormatter)
        mv.setChartView(binding.lineChart) // For bounds control
        binding.lineChart.setMarker(mv)
        // create a dataset and give it a type
        val set1 = LineDataSet(yVals1, "DataSet")
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setDrawCircleHole(false)
        set1.isHighlightEnabled = true
        set1.setDrawVerticalHighlightIndicator(true)
        set1.colors = colors
        set1.lineWidth = 1f // 线条粗细

        set1.highLightColor = Color.parseColor("#CCCCCC")
        // create a data object and give it the dataset
        val data = LineData(set1)
        data.isHighlightEnabled = true
        // set data
        binding.lineChart.data = data
        // Pads each end of the x axis by the data span divided by four times the point count. With
        // 5 points spanning 0 to 1000, the padding is 50 and the axis runs from -50 to 1050. A
        // single reading has zero span and gets no padding.
        val extra = (binding.lineChart.xAxis.axisMaximum - binding.lineChart.xAxis.axisMinimum) / (chartList.size * 4)
        binding.lineChart.xAxis.axisMinimum = binding.lineChart.xAxis.axisMinimum - extra
        binding.lineChart.xAxis.axisMaximum = binding.lineChart.xAxis.axisMaximum + extra
    }


    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
    }

    /**
     * Centers the viewport on the tapped entry over 500 ms, on the axis side of the highlighted
     * dataset; both arguments are dereferenced without null checks.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.lineChart.centerViewToAnimated(
            e!!.x, e.y, binding.lineChart.getData().getDataSetByIndex(h!!.dataSetIndex)
                .axisDependency, 500
        )


    }

    override fun onNothingSelected() {}
    /**
     * Passing true hides the title, label and chart and shows the reload view. Passing false shows
     * the chart parts and hides the reload view.
     */
    private fun initEmptyView(hasData: Boolean) {
        binding.titleLayout.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.labelTv.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.lineChart.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.chartReloadView.visibility = if (hasData) View.VISIBLE else View.GONE
    }
}
