/*
 * Fills the shared playback screen with one event's details. It inflates an info block into
 * layoutEventInfo and shows the happen time. When an end time exists, it also shows a computed
 * duration. It then places a VideoPlayBackFragment in layout_video. If the user has a
 * WB_ALARM_MAINTSTATE URL, it asks the server for the task's maintenance state and shows a tip
 * when the answer is 1, and lifecycleSubject ends that request on destroy.
 */
package com.torsaro.weibao.module_module_alarm.activity.highfrequence;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.torsaro.weibao.lib_base.alarm.video.Status_Fragment_VideoPlay_Event;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/alarm/video_playback_event")
public class Status_Activity_VideoEvent_BlockDoor extends Status_Activity_VideoPlayBack_Event {

    private TextView tvHappenTime;
    private View layout_endtime;
    private TextView tvEndtime;
    private View tvMaintanceTip;
    /**
     * Read from the boolean extra bundle_data_key2, defaulting to true; the sibling screen uses
     * the same key for a serialized InvalidRunDetail.
     */
    private boolean needHandle = true;
    /** The lifecycle events bindUntilEvent ends a request on, as rxlifecycle's activities give them. */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onDestroy() {
        // Emitted before the base teardown so that any request bound with bindUntilEvent(DESTROY)
        // completes first; no other event is ever emitted here.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void doInit() {
        // Attaches into layoutEventInfo, which the base class looked up before calling doInit; the
        // findViewById calls below depend on this attach.
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.status_layout_block_door_info, layoutEventInfo, true);

        tvHappenTime = findViewById(R.id.tv_happen_time);
        layout_endtime = findViewById(R.id.layout_endtime);
        tvEndtime = findViewById(R.id.tv_end_time);
        tvMaintanceTip = findViewById(R.id.tv_event_maintance_tip);
        needHandle = getIntent().getBooleanExtra("bundle_data_key2", true);

        tvHappenTime.setText(mEventBean.getHappenTime());

        showDurationTime(mEventBean);

        // The single task id goes into a mutable ArrayList because the fragment passes it on
        // through putStringArrayList.
        VideoPlayBackFragment fragment = VideoPlayBackFragment.newPlaybackInstance(mEventBean, new ArrayList<> (Arrays.asList(mEventBean.getTaskId())));
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_video, fragment).commit();

        // An empty URL means the user lacks this permission, so no query is made and the tip keeps
        // its layout visibility.
        String taskUrl = UserPermissionUtil.getUrl("WB_ALARM_MAINTSTATE");
        if(!TextUtils.isEmpty(taskUrl)){
            ServerManagerV2.INS.getBullService().getAlarmMaintanceState(taskUrl, mEventBean.getTaskId())
                           .flatMap(new FlatMapFunction<>())
                           .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                           .subscribe(integer -> {
                                // Only the value 1 reveals the tip; other values leave it as is,
                                // and errors are only printed.
                                if(integer == 1){
                                    tvMaintanceTip.setVisibility(View.VISIBLE);
                                }
                            }, e -> e.printStackTrace());
        }
    }

    /**
     * The duration row is hidden without an end time; otherwise the gap is split into hours,
     * minutes and seconds, e.g. 3930 s gives 1, 5 and 30, shown as 持续1时5分30秒. Under an hour, the
     * hour part is dropped, but minutes always show, so 45 s gives 持续0分45秒.
     */
    private void showDurationTime(LiftEventBeanInfo mEventBean) {
        if(mEventBean == null || TextUtils.isEmpty(mEventBean.getEndTime())){
            layout_endtime.setVisibility(View.GONE);
        }else{
            layout_endtime.setVisibility(View.VISIBLE);
            long now = System.currentTimeMillis();
            long startTime = Utils.convertTimeStringToMillis(mEventBean.getHappenTime(), now);
            long endTime = Utils.convertTimeStringToMillis(mEventBean.getEndTime(), now);
            long durationTime = (endTime - startTime)/1000;
            int hour = (int) (durationTime / 3600);
            int remainder = (int) (durationTime%3600);
            int minutes = remainder/60;
            int second = remainder%60;
            String str_hour = (hour > 0) ? hour + "时" : "";
            String str_minute = minutes + "分";
            String str_second= second + "秒";
            tvEndtime.setText("持续"+str_hour+str_minute+str_second);
        }

    }

    public static class VideoPlayBackFragment extends Status_Fragment_VideoPlay_Event {
        /**
         * Set directly by newPlaybackInstance, not through arguments; queryVideo and
         * onVideoPlayError dereference it, so it must be set before they run.
         */
        LiftEventBeanInfo liftBean;
        /**
         * A live, undisposed value means a time-window query is running; queryVideoByTime refuses
         * to start a second one while it is.
         */
        Disposable mQueryDisposable;

        @Override
        public void onDestroyView() {
            if (mQueryDisposable != null && !mQueryDisposable.isDisposed()) {
                mQueryDisposable.dispose();
            }
            super.onDestroyView();
        }

        @Override
        protected void onVideoPlayError(TextView tvError, TextView tvLabel) {
            // For the four listed event types, if the happen time is within two minutes on either
            // side of now, the error text becomes a still-loading message; e.g. 90 s counts and
            // 150 s does not. Otherwise the texts are left untouched.
            long now = System.currentTimeMillis();
            long startTime = Utils.convertTimeStringToMillis(liftBean.getHappenTime(), now);
            if(Math.abs(now - startTime) < 2 * 60 * 1000 && ("1000050".equals(liftBean.getEventType()) || "1000010".equals(liftBean.getEventType())
                                                                   || "1000018".equals(liftBean.getEventType())
                                                                   || "5000018".equals(liftBean.getEventType()))){
                tvError.setText("视频正在加载中，稍后再试");
            }
        }

        @Override
        protected void queryVideo(boolean isHistory, String modelClass) {
            // For this event type, video is fetched for a fixed window around the happen time
            // instead of by the base query; isHistory and modelClass are ignored on this path.
            if("1000012".equals(liftBean.getEventType())){
                long now = System.currentTimeMillis();
                // Epoch seconds with 30 s on each side, so a start of 1000 queries 970 to 1030.
                long startTime = Utils.convertTimeStringToMillis(liftBean.getHappenTime(), now)/1000;
                queryVideoByTime(startTime - 30, startTime + 30);
            }else{
                super.queryVideo(isHistory, modelClass);
            }
        }


        /**
         * Fetches a playback URL for the lift's register code over the given window and plays it.
         * It shows a toast instead when the user has no WB_ALARM_HF URL or a query is still
         * running.
         */
        private void queryVideoByTime(long finalStart, long finalEnd) {
            String url = UserPermissionUtil.getUrl("WB_ALARM_HF");
            if (TextUtils.isEmpty(url)) {
                CustomToast.showToast("您没有权限观看视频");
                return;
            }
            if (mQueryDisposable != null && !mQueryDisposable.isDisposed()) {
                CustomToast.showToast("正在查询中，请稍后");
                return;
            }
            // doOnSubscribe shows the blocking UnableHelper and doFinally hides it after success,
            // error or dispose; results move to the main thread before startPlay.
            mQueryDisposable = ServerManagerV2.INS.getAntService()
                                                  .getVideoPlayBackUrl(url, liftBean.getRegisterCode(), finalStart, finalEnd)
                                                  .flatMap(new FlatMapFunction<>())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                                                  .doFinally(() -> UnableHelper.Ins.hide())
                                                  .subscribe(url12 -> startPlay(url12, false), throwable -> {
                                                      throwable.printStackTrace();
                                                      // A MyException supplies its own message; any other
                                                      // error gets a generic cannot-play message.
                                                      CustomToast.showToast(throwable instanceof MyException ? ((MyException) throwable).getMyMessage() :
                                                                                    "暂时无法播放视频");
                                                  });
        }

        /**
         * The flag and task id list travel as arguments, while the event is kept only in the
         * liftBean field.
         */
        public static VideoPlayBackFragment newPlaybackInstance(LiftEventBeanInfo event, ArrayList<String> taskIdList) {
            VideoPlayBackFragment fragment = new VideoPlayBackFragment();
            Bundle args = new Bundle();
            args.putBoolean("bundle_data_key1", false);
            args.putStringArrayList("bundle_data_key2", taskIdList);
            fragment.setArguments(args);
            fragment.liftBean = event;
            return fragment;
        }
    }
}
