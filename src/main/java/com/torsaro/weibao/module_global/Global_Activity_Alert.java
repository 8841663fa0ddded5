/*
 * Shows one pushed alarm notice in a screen that a tap outside does not close. The notice comes
 * from the launching Intent and is replaced whenever a new Intent arrives, so a newer alarm
 * overwrites the one shown. Handling is passed to a handler found through ARouter. That handler is
 * given callbacks that close the screen on success or re-enable the button on failure. However the
 * screen ends, onDestroy sends the last notice read.
 */
package com.torsaro.weibao.module_global;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.aroute.service.IRescueAlarmJumpHandler;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.module_global.databinding.GlobalActivityAlertBinding;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 全局报警弹窗（G1001 急救消息，App 在前台时）：显示报警类型、电梯、发生时间和抓拍图，
 * 可立即处理或取消；关闭时广播该消息
 */
@Route(path = "/global/alert")
public class Global_Activity_Alert extends BaseViewBindingActivity<GlobalActivityAlertBinding> {

    /**
     * The last notice read from an Intent. It stays null when the extra was missing, and it is
     * what onDestroy broadcasts.
     */
    private Notice mNotice;
    /**
     * The running handle request, if any; onDestroy disposes it so its callbacks do not reach a
     * finished screen.
     */
    private Disposable handleDisposable;
    // the jump handler keeps its callbacks weakly, so they are held here
    private final Action onHandled = this::finish;
    /**
     * Turns the button back on after handleNow disabled it, so the user can try again after a
     * failure.
     */
    private final Consumer<Throwable> onHandleError = e -> binding.btnHandleNow.setEnabled(true);

    @Override
    protected GlobalActivityAlertBinding initBinding(LayoutInflater inflater) {
        return GlobalActivityAlertBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside tap does not dismiss the alarm; only cancel, back or a successful handle
        // closes the screen.
        setFinishOnTouchOutside(false);
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnHandleNow.setOnClickListener(v -> handleNow());
        // Reads the first notice; if it is missing, the screen finishes before showing anything.
        updateMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the notice now shown.
        setIntent(intent);
        updateMessage(intent);
    }

    private void updateMessage(Intent intent) {
        // Cast to Notice; a Serializable of another type under this key would throw
        // ClassCastException.
        mNotice = (Notice) intent.getSerializableExtra("bundle_data_key1");
        if (mNotice == null) {
            // No notice: tell the user and close. onDestroy still broadcasts, with a null notice.
            Toast.makeText(this, "参数缺失", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String type = mNotice.getTaskTypeName();
        // Falls back to a fixed label when the type name is null or empty.
        binding.tvType.setText(TextUtils.isEmpty(type) ? "困人报警" : type);
        // Null parts become empty strings, and trim removes the space left over. For example,
        // community "A" with a null description formats to "A " and shows "A".
        binding.tvLift.setText(String.format("%s %s",
                mNotice.getCommunity() == null ? "" : mNotice.getCommunity(),
                mNotice.getLiftDesc() == null ? "" : mNotice.getLiftDesc()).trim());
        // Shown as the server's text, without parsing.
        binding.tvHappenTime.setText(mNotice.getCreateTime());
        // Only the first picture is loaded. With no list or an empty one, the image view is
        // removed from the layout, which also hides a picture left by an earlier notice.
        if (mNotice.getPicurl() != null && !mNotice.getPicurl().isEmpty()) {
            binding.imgSnapshoot.setVisibility(View.VISIBLE);
            Glide.with(this).load(mNotice.getPicurl().get(0)).into(binding.imgSnapshoot);
        } else {
            binding.imgSnapshoot.setVisibility(View.GONE);
        }
    }

    /**
     * 立即处理：交给任务模块的救援跳转，成功后关闭弹窗
     */
    private void handleNow() {
        // Looked up by interface, so this screen needs no direct reference to the class that
        // handles rescues; the result is null when no implementation is registered.
        IRescueAlarmJumpHandler handler = ARouter.getInstance().navigation(IRescueAlarmJumpHandler.class);
        if (handler == null) {
            CustomToast.showToast("暂不支持处理该报警");
            return;
        }
        // Disabled before the call so a second tap cannot start a second request; onHandleError
        // turns it back on.
        binding.btnHandleNow.setEnabled(false);
        // Replaces any earlier handle. Because the button stays disabled until a failure, at most
        // one request started here runs at a time.
        handleDisposable = handler.handleRescueItem(this, LocalCache.getUnitDetailId(), mNotice.getTaskId(),
                onHandled, onHandleError);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending handle before broadcasting, so no callback touches this screen after
        // it is gone.
        if (handleDisposable != null) {
            handleDisposable.dispose();
        }
        Intent intent = new Intent("intent_global_alert_close");
        // Carries the last notice shown, or null when none was read.
        intent.putExtra("bundle_data_key1", mNotice);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.onDestroy();
    }
}
