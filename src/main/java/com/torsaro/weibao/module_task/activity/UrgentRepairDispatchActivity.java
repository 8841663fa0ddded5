/*
 * Builds and posts an urgent-repair dispatch from one form. Each picker (stop-time dialogs,
 * department screen, trapped-passenger choice, worker screen) writes its value into the shared
 * mDispatchBean and mirrors it in its label, while the three text fields are copied into the bean
 * only when submit is tapped. onClickSubmit checks the required values in a fixed order, and a
 * confirm dialog then leads to requestDispatch, which maps the bean into a request. The department
 * and worker screens answer through onActivityResult, told apart by the two request codes. The
 * network subscription sits in compositeDisposable until onDestroy disposes it.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.DepartmentTreeItemBean;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.lib_network.bull.request.UrgentRepairDispatchRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.UrgentRepairDispatchBean;
import com.torsaro.weibao.module_task.databinding.ActivityUrgentRepairDispatchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 紧急抢修派单: the department admin fills in the stopped lift and sends the repair to the workers
 * picked on UrgentRepairWorkersActivity. The form lives in an UrgentRepairDispatchBean, filled as
 * each value is picked; 派单 checks the required values and posts them.
 */
public class UrgentRepairDispatchActivity extends BaseViewBindingActivity<ActivityUrgentRepairDispatchBinding> {

    /**
     * Log tag, used only when the dispatch call fails.
     */
    private static final String TAG = "UrgentRepairDispatch";

    /**
     * Tell onActivityResult which picker answered; they only need to differ from each other.
     */
    private static final int REQUEST_CODE_DEPARTMENT = 1000;
    private static final int REQUEST_CODE_WORKERS = 2000;
    /**
     * Used only as the second number of the detail counter, e.g. "(12/200)".
     */
    private static final int MALFUNCTION_DETAIL_LIMIT = 200;

    /**
     * requestDateFormat gives the seconds-precision string kept in the bean and sent to the
     * server, while showDateFormat drops the seconds for the label, so a pick of 14:05 is stored
     * as "… 14:05:00" and shown as "… 14:05".
     */
    private static final SimpleDateFormat requestDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Holds every form value between picks and submit; onClickSubmit treats a null or empty value
     * here as not chosen, and requestDispatch reads only from it.
     */
    private final UrgentRepairDispatchBean mDispatchBean = new UrgentRepairDispatchBean();
    /**
     * Keeps the dispatch subscription so onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TextView tvLiftStopTime;
    private TextView tvDepartment;
    private EditText etRegisterCode;
    private EditText etOwnNumber;
    private TextView tvWhetherBlockPerson;
    private TextView tvRepairPerson;
    private EditText etMalfunctionDetail;
    private TextView tvMalfunctionDetailCount;
    private TextView tvSubmitBtn;

    @Override
    protected ActivityUrgentRepairDispatchBinding initBinding(LayoutInflater inflater) {
        return ActivityUrgentRepairDispatchBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The toolbar becomes the action bar first, so the title set next lands on it.
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("紧急抢修");

        // The labels show values; the click targets are their surrounding ll_* rows, wired below.
        tvLiftStopTime = findViewById(R.id.tv_lift_stop_time_content);
        tvDepartment = findViewById(R.id.tv_department_content);
        etRegisterCode = findViewById(R.id.et_lift_register_code);
        etOwnNumber = findViewById(R.id.et_lift_own_number);
        tvWhetherBlockPerson = findViewById(R.id.tv_whether_block_person_content);
        tvRepairPerson = findViewById(R.id.tv_repair_person_content);
        etMalfunctionDetail = findViewById(R.id.et_malfunction_detail);
        tvMalfunctionDetailCount = findViewById(R.id.tv_malfunction_detail_count);
        tvSubmitBtn = findViewById(R.id.tv_submit_btn);

        findViewById(R.id.ll_lift_stop_time).setOnClickListener(v -> onClickLiftStopTime());
        findViewById(R.id.ll_department).setOnClickListener(v -> onClickDepartment());
        findViewById(R.id.ll_whether_block_person).setOnClickListener(v -> onClickWhetherBlockPerson());
        findViewById(R.id.ll_repair_person).setOnClickListener(v -> onClickRepairPerson());
        tvSubmitBtn.setOnClickListener(v -> onClickSubmit());

        // Only afterTextChanged does work; it refreshes the counter after every edit.
        etMalfunctionDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts the trimmed text, so "  abc " shows (3/200), matching what
                // onClickSubmit later stores.
                String detail = s.toString().trim();
                tvMalfunctionDetailCount.setText(String.format(Locale.CHINA, "(%d/%d)", detail.length(), MALFUNCTION_DETAIL_LIMIT));
            }
        });
    }

    /**
     * Picks the day and then the time the lift stopped; a time after now is refused.
     */
    private void onClickLiftStopTime() {
        // Holds now; its fields preset both the date and the time picker.
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based like Calendar.MONTH, so it goes straight into set
        // below.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (view1, hourOfDay, minute) -> {
                Calendar picked = Calendar.getInstance();
                // Seconds are zeroed, so picking the current minute gives a time just before now
                // and is accepted.
                picked.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                // setMaxDate only bars later days; this check also refuses a later hour on today,
                // leaving the bean and label as they were.
                if (picked.after(Calendar.getInstance())) {
                    Toast.makeText(getActivity(), "停梯时间不能晚于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                mDispatchBean.setLiftStopTime(requestDateFormat.format(picked.getTime()));
                tvLiftStopTime.setText(showDateFormat.format(picked.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            timePickerDialog.show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Stops the date picker from offering any day after today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void onClickDepartment() {
        Intent intent = new Intent(getActivity(), DepartmentSingleSelectActivity.class);
        // The chosen department opens the tree at its place again.
        intent.putExtra("cache_bean", mDispatchBean.getDepartment());
        // The choice returns in onActivityResult under REQUEST_CODE_DEPARTMENT; cancelling keeps
        // the previous department.
        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
    }

    private void onClickWhetherBlockPerson() {
        // first is the code sent to the server, second the label shown to the user.
        final List<Pair<String, String>> options = new ArrayList<>(2);
        options.add(new Pair<>("1", "是"));
        options.add(new Pair<>("0", "否"));
        String[] names = new String[options.size()];
        // -1 leaves nothing ticked until a choice exists; otherwise the stored pair is matched by
        // code, so a stored "0" ticks 否.
        int checked = -1;
        Pair<String, String> current = mDispatchBean.getWhetherBlockPerson();
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).second;
            if (current != null && TextUtils.equals(current.first, options.get(i).first)) {
                checked = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.wxbDialog)
                .setTitle("是否有被困乘客")
                .setSingleChoiceItems(names, checked, (di, which) -> {
                    di.dismiss();
                    mDispatchBean.setWhetherBlockPerson(options.get(which));
                    tvWhetherBlockPerson.setText(options.get(which).second);
                })
                .setNegativeButton(R.string.cancel, (di, which) -> di.dismiss())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    /**
     * Opens the worker list with the workers chosen so far already ticked.
     */
    private void onClickRepairPerson() {
        Intent intent = new Intent(getActivity(), UrgentRepairWorkersActivity.class);
        List<WxsListResponse.ListBean> repairPerson = mDispatchBean.getRepairPerson();
        // Only a non-empty selection is passed on, copied into a new ArrayList because
        // putParcelableArrayList takes an ArrayList.
        if (repairPerson != null && repairPerson.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("bundle_data_key1", new ArrayList<>(repairPerson));
            intent.putExtras(bundle);
        }
        // The picked workers return under REQUEST_CODE_WORKERS.
        startActivityForResult(intent, REQUEST_CODE_WORKERS);
    }

    /**
     * A null or empty list clears the label; otherwise names are joined with 、 and a blank name
     * shows as "-", so [A, "", B] gives "A、-、B".
     */
    private void showRepairPerson() {
        List<WxsListResponse.ListBean> repairPerson = mDispatchBean.getRepairPerson();
        if (repairPerson == null || repairPerson.isEmpty()) {
            tvRepairPerson.setText("");
            return;
        }
        List<String> names = new ArrayList<>(repairPerson.size());
        for (WxsListResponse.ListBean bean : repairPerson) {
            names.add(TextUtils.isEmpty(bean.getUserName()) ? "-" : bean.getUserName());
        }
        tvRepairPerson.setText(TextUtils.join("、", names));
    }

    private void onClickSubmit() {
        // The text fields are read here rather than while typing, trimmed like the counter.
        mDispatchBean.setLiftRegisterCode(etRegisterCode.getText().toString().trim());
        mDispatchBean.setLiftOwnNumber(etOwnNumber.getText().toString().trim());
        mDispatchBean.setMalfunctionDetail(etMalfunctionDetail.getText().toString().trim());

        // Checks run in form order and stop at the first missing value; the own number and the
        // malfunction detail are optional.
        if (TextUtils.isEmpty(mDispatchBean.getLiftStopTime())) {
            Toast.makeText(getActivity(), "请选择停梯时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDispatchBean.getDepartment() == null) {
            Toast.makeText(getActivity(), "请选择维保部门", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mDispatchBean.getLiftRegisterCode())) {
            Toast.makeText(getActivity(), "请输入电梯注册代码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDispatchBean.getWhetherBlockPerson() == null) {
            Toast.makeText(getActivity(), "请选择是否有被困乘客", Toast.LENGTH_SHORT).show();
            return;
        }
        List<WxsListResponse.ListBean> repairPerson = mDispatchBean.getRepairPerson();
        if (repairPerson == null || repairPerson.isEmpty()) {
            Toast.makeText(getActivity(), "请选择急修人员", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent until the user confirms.
        new AlertDialog.Builder(getActivity(), R.style.fzDialog)
                .setMessage("确定派单吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    requestDispatch();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void requestDispatch() {
        // onClickSubmit has already made sure the worker list is non-empty; only their ids are
        // sent.
        List<Integer> userIdList = new ArrayList<>();
        for (WxsListResponse.ListBean bean : mDispatchBean.getRepairPerson()) {
            userIdList.add(bean.getUserId());
        }
        // Arguments follow the constructor's order; blank optional fields go as null rather than
        // as empty strings.
        UrgentRepairDispatchRequest request = new UrgentRepairDispatchRequest(
                mDispatchBean.getLiftStopTime(),
                mDispatchBean.getDepartment().getDepartmentId(),
                mDispatchBean.getLiftRegisterCode(),
                TextUtils.isEmpty(mDispatchBean.getLiftOwnNumber()) ? null : mDispatchBean.getLiftOwnNumber(),
                mDispatchBean.getWhetherBlockPerson().first,
                TextUtils.isEmpty(mDispatchBean.getMalfunctionDetail()) ? null : mDispatchBean.getMalfunctionDetail(),
                userIdList);
        // The call runs on the io scheduler and its callbacks on the main thread, where they may
        // touch views.
        Disposable disposable = ServerManagerV2.INS.getBullService().dispatchUrgentRepair(request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // The overlay and the disabled button keep a second tap from sending again
                    // while the request is in flight.
                    UnableHelper.Ins.show(getActivity());
                    tvSubmitBtn.setEnabled(false);
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the button always comes back.
                    UnableHelper.Ins.hide();
                    tvSubmitBtn.setEnabled(true);
                })
                .subscribe(r -> {
                    Toast.makeText(getActivity(), "派单成功", Toast.LENGTH_SHORT).show();
                    // On success the screen closes.
                    finish();
                }, e -> {
                    Log.e(TAG, "派单失败", e);
                    // The error message is put in the toast to show why it failed.
                    Toast.makeText(getActivity(), String.format("派单失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        // Kept so onDestroy can cancel a request still running.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves the form as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_DEPARTMENT) {
            // A missing "beanOrig" extra keeps the previous department.
            DepartmentTreeItemBean department = data.getParcelableExtra("beanOrig");
            if (department != null) {
                mDispatchBean.setDepartment(department);
                tvDepartment.setText(department.getDepartmentName());
            }
        } else if (requestCode == REQUEST_CODE_WORKERS) {
            // The returned list replaces the earlier selection rather than adding to it;
            // showRepairPerson then redraws the label.
            ArrayList<WxsListResponse.ListBean> workers = data.getParcelableArrayListExtra("bundle_data_key1");
            mDispatchBean.setRepairPerson(workers);
            showRepairPerson();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending dispatch so its callbacks don't run on a destroyed screen.
        compositeDisposable.dispose();
    }
}
