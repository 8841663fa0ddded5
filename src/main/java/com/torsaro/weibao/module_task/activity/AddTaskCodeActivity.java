/*
 * Takes the screen texts and the zxing type from the launching intent, then on submit checks the
 * typed code and either returns it at once or first loads a list of reasons to choose from. Every
 * path that returns a code goes through finishWithOk, which also records the manual add way in
 * LocalCache. The reason request is held in a CompositeDisposable that is disposed in onDestroy,
 * so a response that arrives after the screen has closed is dropped.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityAddTaskCodeBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Manual entry of a lift's code, the typed counterpart of the scanner (MyCaptureActivity). It
 * returns RESULT_OK with the same extras the scanner's manual entry does: "ZXING_RESULT" (the code
 * as typed, trimmed), "zxingType", "isCapture" false and "reason". For the types that need a reason
 * when the code is not scanned (addTask, confirmTask) the reason is picked from the WFSMYY
 * dictionary before returning; for other types it is null. The caller then adds the task
 * (MaintenanceUtil.requestAddTask) exactly as for a scanned code.
 */
public class AddTaskCodeActivity extends BaseViewBindingActivity<ActivityAddTaskCodeBinding> {

    private static final String TAG = "AddTaskCodeActivity";

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_REGISTER_CODE_TITLE = "extra_register_code_title";
    public static final String EXTRA_REGISTER_CODE_HINT = "extra_register_code_hint";
    /**
     * The request key and the "zxingType" result extra use the same string, so the type passes
     * through to the caller unchanged.
     */
    public static final String EXTRA_ZXING_TYPE = "zxingType";

    /**
     * The latest way a task was added, as read by TaskTabFragment: any value other than 0 opens
     * this screen again instead of the scanner, until a task is added successfully.
     */
    private static final int ADD_TASK_WAY_MANUAL = 1;

    /**
     * Null when the caller passes no type; neither reason type then matches, and the code is
     * returned without a reason.
     */
    private String mZxingType;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected ActivityAddTaskCodeBinding initBinding(LayoutInflater inflater) {
        return ActivityAddTaskCodeBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        mZxingType = intent.getStringExtra(EXTRA_ZXING_TYPE);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String codeTitle = intent.getStringExtra(EXTRA_REGISTER_CODE_TITLE);
        String codeHint = intent.getStringExtra(EXTRA_REGISTER_CODE_HINT);

        // An absent or empty extra falls back to the built-in default texts, so callers may pass
        // only the ones they want to change.
        binding.title.setText(TextUtils.isEmpty(title) ? "手动输入" : title);
        binding.tvRegisterCodeTitle.setText(TextUtils.isEmpty(codeTitle) ? "请输入设备代码" : codeTitle);
        binding.registerCode.setHint(TextUtils.isEmpty(codeHint) ? "请输入设备代码" : codeHint);
    }

    private void initView() {
        binding.back.setOnClickListener(v -> onBackPressed());
        // The title bar's right button has no use on this screen.
        binding.menu.setVisibility(View.GONE);
        binding.submitBtn.setOnClickListener(v -> onClickSubmit());
    }

    private void onClickSubmit() {
        // Trimmed, so a code of only spaces counts as empty and is rejected.
        String code = binding.registerCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            // The toast reuses the hint, so the message matches whatever prompt the caller
            // supplied.
            Toast.makeText(getActivity(), binding.registerCode.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Hides the keyboard before a dialog opens or the screen closes.
        Utils.softInputFromWindow(getActivity(), false);
        // The constant is written first, so a null type is simply false.
        if ("addTask".equals(mZxingType) || "confirmTask".equals(mZxingType)) {
            requestReason(code);
        } else {
            finishWithOk(code, null);
        }
    }

    /**
     * Loads the reasons for not scanning and lets the user pick one; the code is returned only
     * once a reason is chosen. On failure a toast is shown and the screen stays open.
     */
    private void requestReason(String code) {
        // The dialog helper is shown on subscribe and hidden in doFinally, so it goes away on
        // success, on failure and when the request is disposed.
        Disposable disposable = ServerManagerV2.INS.getAntService()
                .dict("WFSMYY")
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(response -> {
                    List<String> reasons = new ArrayList<>();
                    List<DictionaryItemV2> dictionaries = response.getDictionaries();
                    // A null list is treated like an empty one and leads to the no-reason branch.
                    if (dictionaries != null) {
                        for (DictionaryItemV2 item : dictionaries) {
                            reasons.add(item.getDictItemName());
                        }
                    }
                    if (reasons.isEmpty()) {
                        // Nothing to choose from, so the code goes back without a reason.
                        finishWithOk(code, null);
                    } else {
                        showReasonDialog(code, reasons);
                    }
                }, throwable -> {
                    Log.e(TAG, "获取原因列表异常", throwable);
                    Toast.makeText(getActivity(), String.format("获取原因列表异常(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        // Kept so that onDestroy can cancel a request that is still running.
        compositeDisposable.add(disposable);
    }

    private void showReasonDialog(String code, List<String> reasons) {
        // The single-choice row layout shows a radio button beside each reason.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(reasons);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("请选择未扫码原因")
                .setSingleChoiceItems(arrayAdapter, -1, (di, which) -> {
                    di.dismiss();
                    finishWithOk(code, reasons.get(which));
                })
                .setNegativeButton("取消", (di, which) -> di.dismiss())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    private void finishWithOk(String code, String reason) {
        // Remembered so the next add opens manual entry again, until an add succeeds and the
        // caller resets it to the scanner.
        LocalCache.setLatestAddTaskWay(ADD_TASK_WAY_MANUAL);
        // The extras mirror the scanner's result, so the caller handles a typed code the same way
        // as a scanned one.
        Intent intent = new Intent();
        intent.putExtra("ZXING_RESULT", code);
        intent.putExtra("zxingType", mZxingType);
        intent.putExtra("isCapture", false);
        // Null for types that need no reason, and when the reason list comes back empty.
        intent.putExtra("reason", reason);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending reason request so that its callbacks do not touch a finished
        // activity.
        compositeDisposable.dispose();
    }
}
