/*
 * Sends intercom call-state reports for one alarm number to the server, each as its own
 * subscription held in a shared container until release clears it. The connected time, set between
 * the connected and close reports, decides which close request is built: a duration for an
 * answered call, or a flag otherwise. Calls are expected in the order start, connected, close, and
 * start and close both reset the time so the helper can serve another call.
 */
package com.torsaro.weibao.module_task.video;

import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.bull.request.IntercomOperatorRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 救援对讲操作上报：开始拨打、拨打成功、结束通话
 * Reports the states of one intercom call made for the alarm errorNo. The server may award points
 * for it; a positive number is handed to onPointsGot. A report that fails is only logged.
 */
public class IntercomOperatorHelp {
    private final String errorNo;
    private final Consumer<Integer> onPointsGot;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When the call was answered, 0 while it is not.
     */
    private long connectedTime;

    public IntercomOperatorHelp(String errorNo, Consumer<Integer> onPointsGot) {
        this.errorNo = errorNo;
        this.onPointsGot = onPointsGot;
    }

    public void sendStartState() {
        connectedTime = 0;
        send(IntercomOperatorRequest.startCall(errorNo));
    }

    public void sendConnectedState() {
        connectedTime = System.currentTimeMillis();
        send(IntercomOperatorRequest.callSuccess(errorNo));
    }

    /**
     * An answered call ends with its length in seconds; one never answered ends as not answered,
     * or, with isError, as refused.
     */
    public void sendCloseState(boolean isError) {
        if (connectedTime > 0) {
            // Whole seconds, truncated: answered at 10000 ms and closed at 72500 ms gives 62.
            send(IntercomOperatorRequest.closeCall(errorNo, (System.currentTimeMillis() - connectedTime) / 1000));
        } else {
            // The flag sent is the inverse of isError, so isError true is sent as false.
            send(IntercomOperatorRequest.closeCall(errorNo, !isError));
        }
        connectedTime = 0;
    }

    private void send(IntercomOperatorRequest request) {
        disposables.add(ServerManagerV2.INS.getBullService().intercomOperator(request)
                .flatMap(new FlatMapFunction<>())
                .subscribe(points -> {
                    // The unwrapped data is loosely typed, so only an Integer above zero counts as
                    // points, and zero, negatives or other types are ignored.
                    if (points instanceof Integer && (Integer) points > 0 && onPointsGot != null) {
                        onPointsGot.accept((Integer) points);
                    }
                }, Throwable::printStackTrace));
    }

    public void release() {
        // clear disposes pending reports but leaves the container usable, so sending after release
        // still works.
        disposables.clear();
    }
}
