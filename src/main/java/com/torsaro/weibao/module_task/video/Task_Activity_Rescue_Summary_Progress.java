/*
 * Fetches the rescue's overall progress and its workers' progress in parallel by fault number and
 * combines them only when both responses succeed. The results are drawn on the main thread: the
 * header and six step times go into the included progress layout, and the workers go into a list
 * that the adapter shares by reference. A blocking indicator is shown while the request runs and
 * hidden on success, error or disposal. A login-state error goes to the shared error handler, any
 * other failure shows a toast with its message, and phone taps in worker rows open the dialer.
 */
package com.torsaro.weibao.module_task.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.inner.RescueProgress;
import com.torsaro.weibao.lib_network.bull.response.LiftBaseInfoDTO;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressDetailWorker;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityRescueSummaryBaseInfoV2Binding;
import com.torsaro.weibao.module_task.databinding.TaskIncludeRescumeSummaryProgressBinding;
import com.torsaro.weibao.module_task.modules.rescue.adapter.RescueWorkerProgressAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援进度: one rescue by its fault number ("bundle_data_key1"), read-only: the rescue's steps with
 * their times, and each rescue worker's own progress. Opened for department admins from alarms and
 * pushed rescue notices.
 */
@Route(path = RouteUtils.Task_Rescue_Summary_Progress)
public class Task_Activity_Rescue_Summary_Progress extends BaseViewBindingActivity<ActivityRescueSummaryBaseInfoV2Binding> {
    private static final String TAG = "RescueSummaryProgress";

    private TaskIncludeRescumeSummaryProgressBinding progressBinding;
    /**
     * Handed to the adapter and changed in place, each time followed by notifyDataSetChanged, so
     * it must not be replaced with a new list.
     */
    private final List<RescueProgressDetailWorker> workers = new ArrayList<>();
    private RescueWorkerProgressAdapter adapter;
    /**
     * Kept so onDestroy can dispose the pending combined request.
     */
    private Disposable disposable;

    @Override
    protected ActivityRescueSummaryBaseInfoV2Binding initBinding(LayoutInflater inflater) {
        return ActivityRescueSummaryBaseInfoV2Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("救援进度");
        // The progress section is an included layout bound through its root id, so its views are
        // reached through this second binding.
        progressBinding = TaskIncludeRescumeSummaryProgressBinding.bind(findViewById(R.id.include_progress));
        RecyclerView rvWorkers = findViewById(R.id.rv_workers);
        rvWorkers.setLayoutManager(new LinearLayoutManager(this));
        // false is passed to the adapter as it stands; taps on the top and bottom numbers both go
        // to dial.
        adapter = new RescueWorkerProgressAdapter(workers, false, new RescueWorkerProgressAdapter.Callback() {
            @Override
            public void onClickTopPhone(View view, int position, String text) {
                dial(text);
            }

            @Override
            public void onClickBottomPhone(View view, int position, String text) {
                dial(text);
            }
        });
        rvWorkers.setAdapter(adapter);
        String errorNo = getIntent().getStringExtra("bundle_data_key1");
        // Without a fault number there is nothing to request, so the screen closes before any call
        // is made.
        if (TextUtils.isEmpty(errorNo)) {
            Toast.makeText(this, "故障编号为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        load(errorNo);
    }

    private void load(String errorNo) {
        Observable<CodeMsg<RescueProgressResponse>> progress = ServerManagerV2.INS.getBullService().rescueProgress(errorNo);
        Observable<CodeMsg<List<RescueProgressDetailWorker>>> workerProgress = ServerManagerV2.INS.getBullService().rescueWorkerProgress(errorNo);
        // zip waits for one item from each request, and if either fails the combined stream fails
        // and nothing is drawn.
        disposable = Observable.zip(progress, workerProgress, (p, w) -> {
                    // Checked inside the zipper so that a non-200 code from either response
                    // becomes an error that the error callback below receives.
                    checkCode(p);
                    checkCode(w);
                    return new Pair<>(p.getData(), w.getData());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> UnableHelper.Ins.hide())
                .subscribe(pair -> {
                    showProgress(pair.first);
                    // Replaces rather than appends, so a null worker list leaves the list empty.
                    workers.clear();
                    if (pair.second != null) {
                        workers.addAll(pair.second);
                    }
                    adapter.notifyDataSetChanged();
                }, t -> {
                    Log.e(TAG, "获取救援进度失败", t);
                    // A login-state code from checkCode arrives here as MyException and goes to
                    // the shared handler, while any other error shows its message.
                    if (t instanceof MyException) {
                        ErrorHandlerUtil.handle((MyException) t);
                    } else {
                        Toast.makeText(getActivity(), String.format("获取救援进度失败(%s)", t.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Any code other than 200 fails: a login-state code throws MyException carrying the whole
     * response, and any other code throws a plain Exception with the server message, so code 500
     * with message "x" gives Exception("x").
     */
    private static void checkCode(CodeMsg<?> msg) throws Exception {
        if (msg.getCode() != 200) {
            if (Utils.isLoginStateError(msg.getCode())) {
                throw new MyException(msg);
            }
            throw new Exception(msg.getMessage());
        }
    }

    /**
     * A response without progress shows nothing.
     */
    private void showProgress(RescueProgressResponse response) {
        if (response == null || response.getRescueProgress() == null) {
            return;
        }
        RescueProgress progress = response.getRescueProgress();
        LiftBaseInfoDTO lift = response.getLiftBaseInfoDTO();
        // The rescue type name wins, and the error type name is shown only when the rescue type is
        // null or empty.
        progressBinding.tvAlarmType.setText(TextUtils.isEmpty(progress.getRescueTypeName())
                ? progress.getErrorTypeName() : progress.getRescueTypeName());
        // Plot and lift name are joined by a space and trimmed, so a missing plot gives just the
        // lift name with no leading space.
        progressBinding.tvAlarmLiftName.setText(lift == null ? "" : String.format("%s %s",
                emptyIfNull(lift.getPlotName()), emptyIfNull(lift.getLiftName())).trim());
        progressBinding.tvRescueStep.setText(progress.getHandleStepName());
        progressBinding.tvRescueDate.setText(emptyIfNull(progress.getReportTime()));
        progressBinding.tvAlarmRescueTime.setText(TextUtils.isEmpty(progress.getAlarmNoShow()) ? "" : "编号 " + progress.getAlarmNoShow());
        String[] times = {progress.getNoticeTime(), progress.getReceiveTime(), progress.getGoTime(),
                progress.getArriveTime(), progress.getRescueTime(), progress.getEndTime()};
        TextView[] labels = {progressBinding.tvNotice, progressBinding.tvAccept, progressBinding.tvDepart,
                progressBinding.tvArrive, progressBinding.tvRescue, progressBinding.tvRepair};
        TextView[] timeViews = {progressBinding.tvNoticeTime, progressBinding.tvAcceptTime, progressBinding.tvDepartTime,
                progressBinding.tvArriveTime, progressBinding.tvRescueTime, progressBinding.tvRepairTime};
        // done ends one past the last step that has a time rather than counting steps with times,
        // so with times only for notice and arrive it ends as 4.
        int done = 0;
        for (int i = 0; i < times.length; i++) {
            boolean has = !TextUtils.isEmpty(times[i]);
            if (has) {
                done = i + 1;
            }
            // Only the time of day is shown under the step, e.g. "2024-05-10 08:42:15" gives "08:42".
            timeViews[i].setText(has && times[i].length() >= 16 ? times[i].substring(11, 16) : emptyIfNull(times[i]));
            // The colour follows each step's own time, not done, so a step skipped before a later
            // one stays in the undone colour.
            labels[i].setTextColor(ContextCompat.getColor(this, has ? R.color.worker_prograss_done_tv : R.color.worker_prograss_undo_tv));
        }
        // Gaps are not shown here: a later step with a time fills the bar up to that step.
        progressBinding.progressLeft.setProgress(done);
    }

    private void dial(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing stops the pending requests, and doFinally then hides the indicator.
            disposable.dispose();
        }
        super.onDestroy();
    }
}
