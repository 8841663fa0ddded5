/*
 * Shows one employee's lifts grouped by project. start() packs the department and employee ids
 * into the intent, and onCreate reads them back. It then wires a RecyclerView to an adapter that
 * shares projectABS and requests the list. Each response is turned into project beans, each
 * holding its lift beans, which replace the list's contents in place before the adapter is told to
 * redraw. The empty view shows whenever the list ends up empty or the request fails, and tapping
 * it repeats the request. onDestroy disposes the CompositeDisposable that holds pending requests.
 */
package com.torsaro.wxb.an.nb.contacts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.EmployeeProjectDTO;
import com.torsaro.wxb.an.nb.contacts.adapter.ContactEmployeeProjectAdapter;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeLiftAB;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeProjectAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ActivityContactLiftListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifts an employee may work on, grouped by project; each project row expands to its lifts.
 */
public class ContactLiftListActivity extends BaseViewBindingActivity<ActivityContactLiftListBinding> {
    private static final String TAG = "ContactLiftListActivity";
    /**
     * Extra keys shared by start() and initData(); changing one side alone makes initData fall
     * back to 0.
     */
    private static final String KEY_DEPARTMENT_ID = "department_id";
    private static final String KEY_EMPLOYEE_ID = "employee_id";

    private int departmentId;
    private int employeeId;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private ArrayList<ContactEmployeeProjectAB> projectABS;
    private ContactEmployeeProjectAdapter projectAdapter;
    /**
     * Holds every request subscription so onDestroy can cancel them all; it is created in
     * initData, so it exists before the first request adds to it.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Pass departmentId 0 for no department; requestLiftList then sends it as null.
     */
    public static void start(Context context, int departmentId, int employeeId) {
        Intent intent = new Intent(context, ContactLiftListActivity.class);
        intent.putExtra(KEY_DEPARTMENT_ID, departmentId);
        intent.putExtra(KEY_EMPLOYEE_ID, employeeId);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires a new task, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView hands projectAdapter to the RecyclerView and
        // requestLiftList adds to compositeDisposable, and both are created there.
        initData();
        initView();
        requestLiftList();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        // A missing extra reads as 0, so a launch without a department id queries without a
        // department.
        departmentId = getIntent().getIntExtra(KEY_DEPARTMENT_ID, 0);
        employeeId = getIntent().getIntExtra(KEY_EMPLOYEE_ID, 0);
        projectABS = new ArrayList<>();
        projectAdapter = new ContactEmployeeProjectAdapter(projectABS);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("管理电梯");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // If the drawable can't be found, the decoration keeps its default divider instead of
        // being handed null.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_line_divider_with_margin16);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(divider);
        binding.rvList.setAdapter(projectAdapter);

        // Tapping the empty view asks again.
        binding.llEmpty.setOnClickListener(v -> requestLiftList());
    }

    /**
     * A department id of 0 stands for none (the detail bean turns a null id into 0), so it is sent
     * as null and left out of the query.
     */
    private void requestLiftList() {
        Integer department = departmentId == 0 ? null : departmentId;
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views and the shared list may be touched. The blocking helper appears on subscribe,
        // and doFinally hides it on success, error or disposal, so a request cancelled in
        // onDestroy still hides it.
        Disposable disposable = ServerManagerV2.INS.getUserService().getEmployeeLift(department, employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(res -> {
                    int code = res.getCode();
                    String msg = res.getMessage();
                    // Only 200 counts as success. The old rows are cleared before the new ones are
                    // added, so a repeat request replaces rather than appends. A null data list
                    // leaves the list empty and shows the empty view.
                    if (code == 200) {
                        List<EmployeeProjectDTO> dtoList = res.getData();
                        projectABS.clear();
                        if (dtoList != null) {
                            for (EmployeeProjectDTO dto : dtoList) {
                                projectABS.add(getProjectAB(dto));
                            }
                        }
                        projectAdapter.notifyDataSetChanged();
                        binding.llEmpty.setVisibility(projectABS.isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    } else {
                        // Thrown from the success consumer, this reaches the error consumer below,
                        // so any other code shows the server message in the toast and empties the
                        // list.
                        throw new Exception(msg);
                    }
                }, error -> {
                    // Any failure clears the rows and shows the empty view, so rows from an
                    // earlier success are not left on screen.
                    Log.e(TAG, "获取电梯列表异常", error);
                    Toast.makeText(getActivity(), String.format("获取电梯列表异常(%s)", error.getMessage()), Toast.LENGTH_SHORT).show();
                    projectABS.clear();
                    projectAdapter.notifyDataSetChanged();
                    binding.llEmpty.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The adapter reads the lift list's size, so a project without lifts gets an empty list.
     */
    private ContactEmployeeProjectAB getProjectAB(EmployeeProjectDTO dto) {
        // Only the plot and lift names are copied from each lift, and the lifts keep the server's
        // order.
        List<ContactEmployeeLiftAB> liftABS = new ArrayList<>();
        List<EmployeeProjectDTO.LiftDTO> liftList = dto.getLiftList();
        if (liftList != null) {
            for (EmployeeProjectDTO.LiftDTO liftDTO : liftList) {
                ContactEmployeeLiftAB liftAB = new ContactEmployeeLiftAB();
                liftAB.setPlotName(liftDTO.getPlotName());
                liftAB.setLiftName(liftDTO.getLiftName());
                liftABS.add(liftAB);
            }
        }
        // The new bean starts collapsed, since expand defaults to false.
        ContactEmployeeProjectAB ab = new ContactEmployeeProjectAB();
        ab.setProjectName(dto.getProjectName());
        ab.setLiftList(liftABS);
        return ab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so its callbacks never touch the views of a
        // destroyed activity.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityContactLiftListBinding initBinding(LayoutInflater inflater) {
        // Supplies the layout whose appbar.toolbar, rvList and llEmpty this class uses.
        return ActivityContactLiftListBinding.inflate(inflater);
    }
}
