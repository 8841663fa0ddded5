/*
 * Searches employees by the typed keyword and lists the matches, and tapping a match opens its
 * detail screen. onCreate builds the lists and adapter in initData, wires the views in initView,
 * then sends one request straight away. requestListData calls the user service's searchEmployee on
 * an IO thread and handles the result on the main thread. There it rebuilds both lists in place
 * and toggles the empty view. The adapter holds the same list object that requestListData clears
 * and refills. Every subscription joins compositeDisposable, which onDestroy disposes.
 */
package com.torsaro.wxb.an.nb.contacts.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.IntUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.ContactEmployeeDTO;
import com.torsaro.wxb.an.nb.contacts.adapter.ContactSearchAdapter;
import com.torsaro.wxb.an.nb.contacts.bean.ContactDetailBean;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ActivityContactsSearchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchActivity extends BaseViewBindingActivity<ActivityContactsSearchBinding> {

    private static final String TAG = "ContactsSearchActivity";
    /**
     * Rows shown by contactSearchAdapter. This exact list object is handed to the adapter, so it
     * is cleared and refilled in place and never replaced.
     */
    private ArrayList<ContactEmployeeAB> contactEmployeeABS;
    /**
     * Raw response items, kept in the same order as contactEmployeeABS, index for index.
     */
    private ArrayList<ContactEmployeeDTO> contactEmployeeDTOS;
    private ContactSearchAdapter contactSearchAdapter;
    /**
     * Holds every search subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        initView();

        // Runs before the user can search, so this first request sends whatever the field holds at
        // creation, without the empty-key check that onClickSearch applies.
        requestListData();
    }

    /**
     * Must run before initView, which attaches contactSearchAdapter to the RecyclerView.
     */
    private void initData() {
        compositeDisposable = new CompositeDisposable();
        contactEmployeeABS = new ArrayList<>();
        contactEmployeeDTOS = new ArrayList<>();

        // On a row tap the adapter hands back the row's ContactEmployeeAB, which is turned into a
        // ContactDetailBean and passed to ContactDetailActivity.
        contactSearchAdapter = new ContactSearchAdapter(contactEmployeeABS, (v, position, ab) -> {
            ContactDetailBean contactDetailBean = getContactDetailBean(ab);

            ContactDetailActivity.start(v.getContext(), contactDetailBean);
        });
    }

    /**
     * Copies a row's display fields into the bean for the detail screen. departmentId and liftNum
     * are nullable Integers on the row and are passed through IntUtil.getValueOrZero here.
     */
    private ContactDetailBean getContactDetailBean(ContactEmployeeAB ab) {

        ContactDetailBean contactDetailBean = new ContactDetailBean();
        contactDetailBean.setAvatarUrl(ab.getLogoUrl());
        contactDetailBean.setEmployeeId(ab.getEmployeeId());
        contactDetailBean.setEmployeeName(ab.getEmployeeName());
        contactDetailBean.setPhone(ab.getPhone());
        contactDetailBean.setDepartmentId(IntUtil.getValueOrZero(ab.getDepartmentId()));
        contactDetailBean.setDepartmentName(ab.getDepartmentName());
        contactDetailBean.setPositionName(ab.getPositionName());
        contactDetailBean.setLiftNum(IntUtil.getValueOrZero(ab.getLiftNum()));
        return contactDetailBean;
    }

    private void initView() {
        binding.clBack.setOnClickListener(v -> onBackPressed());

        // Tapping the empty view acts like the search button, including its toast when the keyword
        // is empty.
        binding.llEmpty.setOnClickListener(v -> onClickEmptyView());

        // Hidden at start. afterTextChanged below shows it whenever the field has any text, even
        // text made only of spaces.
        binding.ivClearSearchButton.setVisibility(View.GONE);
        binding.ivClearSearchButton.setOnClickListener(v -> onClickClearSearch());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    binding.ivClearSearchButton.setVisibility(View.GONE);
                } else {
                    binding.ivClearSearchButton.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvSearchButton.setOnClickListener(v -> onClickSearch());

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider drawable comes from the base library's resources. If it is not found, the
        // decoration keeps its default drawable.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_line_divider_with_margin16);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(divider);
        binding.rvList.setAdapter(contactSearchAdapter);

    }

    private void onClickSearch() {
        // Trimmed so a key made only of spaces counts as empty and sends no request.
        String searchKey = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            Toast.makeText(this, "关键字不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        requestListData();
    }

    private void onClickClearSearch() {
        // Clearing the text fires afterTextChanged, which hides this button again. The list keeps
        // its last results.
        binding.etSearch.setText("");
    }

    private void onClickEmptyView() {
        binding.tvSearchButton.performClick();
    }

    private void requestListData() {
        // Trimmed the same way as in onClickSearch, so the request and the empty check see the
        // same key.
        String searchKey = binding.etSearch.getText().toString().trim();

        // The loading overlay shows on subscribe and hides in doFinally, which runs on success,
        // error and dispose alike. RxJava routes an exception thrown inside the success consumer
        // to the error consumer below.
        Disposable disposable = ServerManagerV2.INS.getUserService().searchEmployee(searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(res -> {
                    int code = res.getCode();
                    String msg = res.getMessage();
                    // Only code 200 counts as success. A login-state code goes to ErrorHandlerUtil
                    // and leaves the current list as it is. Any other code becomes an error
                    // carrying the server message.
                    if (code == 200) {
                        List<ContactEmployeeDTO> dtoList = res.getData();
                        if (dtoList == null) {
                            // A 200 response with null data is treated as a failure, so it clears
                            // the list and shows the empty view like any other error.
                            throw new Exception("获取通讯录异常 data is null");
                        }
                        // Both lists are cleared together and filled in one loop so their indexes
                        // stay aligned.
                        contactEmployeeABS.clear();
                        contactEmployeeDTOS.clear();
                        for (ContactEmployeeDTO dto : dtoList) {
                            ContactEmployeeAB ab = getContactEmployeeAB(dto);
                            contactEmployeeABS.add(ab);
                            contactEmployeeDTOS.add(dto);
                        }
                        contactSearchAdapter.notifyDataSetChanged();

                        // An empty result, such as a key that matches nobody, shows the empty
                        // view. Any match hides it.
                        if (contactEmployeeABS.size() == 0) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    } else {
                        throw new Exception(msg);
                    }
                }, error -> {
                    // Any failure empties both lists and shows the empty view, so results from an
                    // earlier search do not stay on screen.
                    Log.e(TAG, "获取通讯录异常", error);
                    Toast.makeText(getActivity(), String.format("获取通讯录异常(%s)", error.getMessage()), Toast.LENGTH_SHORT).show();
                    contactEmployeeABS.clear();
                    contactEmployeeDTOS.clear();
                    contactSearchAdapter.notifyDataSetChanged();
                    binding.llEmpty.setVisibility(View.VISIBLE);
                });

        // Registered so onDestroy can cancel a request still in flight before its callbacks touch
        // the views.
        compositeDisposable.add(disposable);
    }

    @NonNull
    private ContactEmployeeAB getContactEmployeeAB(ContactEmployeeDTO entity) {
        ContactEmployeeAB ab = new ContactEmployeeAB();
        Integer employeeId = entity.getEmployeeId();
        String employeeName = entity.getEmployeeName();
        String imageUrl = entity.getImageUrl();
        String userPhone = entity.getUserPhone();
        Integer positionId = entity.getPositionId();
        String positionCode = entity.getPositionCode();
        String positionName = entity.getPositionName();
        Integer adminRole = entity.getAdminRole();
        int adminVal = IntUtil.getValueOrZero(adminRole);
        // 人员所属部门
        Integer departmentId = entity.getDepartmentId();
        String departmentName = entity.getDepartmentName();

        Integer liftNum = entity.getLiftNum();

        ab.setEmployeeId(IntUtil.getValueOrZero(employeeId));
        ab.setEmployeeName(employeeName);
        ab.setLogoUrl(imageUrl);
        ab.setPhone(userPhone);
        ab.setPositionId(IntUtil.getValueOrZero(positionId));
        ab.setPositionCode(positionCode);
        ab.setPositionName(positionName);
        // Admin only when the role value equals 1. A role of 0 or 2 gives false.
        ab.setAdmin(adminVal == 1);

        ab.setDepartmentId(departmentId);
        ab.setDepartmentName(departmentName);

        ab.setLiftNum(liftNum);

        return ab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests, and the doFinally on each one then hides the overlay.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityContactsSearchBinding initBinding(LayoutInflater inflater) {
        return ActivityContactsSearchBinding.inflate(inflater);
    }
}
