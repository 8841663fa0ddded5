/*
 * Browses a contacts directory one department at a time. A list shows the sub-departments and
 * employees of the shown department, and a breadcrumb row shows the departments opened so far.
 * Both adapters are built in onCreate over lists this fragment owns and later refills in place, so
 * the views only need notify calls. Every load goes through requestContacts, which serves a cached
 * ContactsDTO or fetches one. onGetContactsDTO then appends that result to the path and refills
 * the list, and requestContacts reads the view binding, so loads may start only after
 * onViewCreated has run.
 */
package com.torsaro.wxb.an.nb.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.IntUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.ContactDepartmentDTO;
import com.torsaro.weibao.lib_network.user.response.ContactEmployeeDTO;
import com.torsaro.weibao.lib_network.user.response.ContactsDTO;
import com.torsaro.wxb.an.nb.contacts.activity.ContactDetailActivity;
import com.torsaro.wxb.an.nb.contacts.activity.ContactsSearchActivity;
import com.torsaro.wxb.an.nb.contacts.adapter.ContactAdapter;
import com.torsaro.wxb.an.nb.contacts.adapter.ContactPathAdapter;
import com.torsaro.wxb.an.nb.contacts.bean.ContactDepartmentAB;
import com.torsaro.wxb.an.nb.contacts.bean.ContactDetailBean;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeAB;
import com.torsaro.wxb.an.nb.contacts.databinding.FragmentContactsBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends Fragment {
    private static final String TAG = "ContactsFragment";

    /** 当前正准备请求的部门ID */
    private Integer prepareDepartmentId;
    /** 当前正准备请求的部门层级 */
    private int prepareDepartmentLevel;

    /** 当前显示的部门层级 */
    private int currentDepartmentLevel = 0;
    /** 初始请求的部门ID */
    private Integer currentDepartmentId;

    /**
     * Set in onViewCreated; requestContacts and onGetContactsDTO read it without a null check, so
     * they rely on the view existing.
     */
    private FragmentContactsBinding binding;

    /**
     * Holds each network request so that onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable compositeDisposable;

    /** 列表抽象层级的数据集合列表 */
    private ArrayList<ContactDepartmentAB> contactDepartmentABS;
    /**
     * Filled alongside contactDepartmentABS, one DTO per converted item in the same order, and
     * cleared together with it.
     */
    private ArrayList<ContactDepartmentDTO> contactDepartmentDTOS;

    private ArrayList<ContactEmployeeAB> contactEmployeeABS;
    private ArrayList<ContactEmployeeDTO> contactEmployeeDTOS;

    private ContactAdapter contactAdapter;
    private ContactPathAdapter contactPathAdapter;

    /**
     * Cache of loaded department contents keyed by department id, with the root (null id) stored
     * under key 0. Nothing in this class removes entries, so revisiting a department shows its
     * first loaded data without a new request.
     */
    private SparseArray<ContactsDTO> contactsDTOSparseArray;

    /** 通讯录路径列表 */
    private List<ContactsDTO> departmentPathList;

    public ContactsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Runs once per fragment instance from onCreate, so the lists, cache and path outlive a
     * recreated view while the views themselves are rebuilt.
     */
    private void initData() {
        compositeDisposable = new CompositeDisposable();

        contactDepartmentABS = new ArrayList<>();
        contactDepartmentDTOS = new ArrayList<>();
        contactEmployeeABS = new ArrayList<>();
        contactEmployeeDTOS = new ArrayList<>();
        contactsDTOSparseArray = new SparseArray<>();

        departmentPathList = new ArrayList<>();

        // The adapter keeps these two list references, so they must be cleared and refilled in
        // place rather than replaced.
        contactAdapter = new ContactAdapter(contactDepartmentABS, contactEmployeeABS,
                new ContactAdapter.Callback() {
                    @Override
                    public void onClickDepartment(View view, int position, ContactDepartmentAB contactDepartmentAB) {
                        Integer departmentId = contactDepartmentAB.getDepartmentId();
                        // Opening a sub-department asks for one level deeper than the one shown;
                        // currentDepartmentLevel only changes once that data is displayed.
                        requestContacts(departmentId, currentDepartmentLevel + 1);
                    }

                    @Override
                    public void onClickEmployee(View view, int position, ContactEmployeeAB contactEmployeeAB) {
                        ContactDetailBean contactDetailBean = getContactDetailBean(contactEmployeeAB);
                        ContactDetailActivity.start(view.getContext(), contactDetailBean);
                    }
                });

        // Breadcrumb click handler. Example: with the path root, A, B, clicking A (position 1)
        // keeps only root, then requests A at level 1, and onGetContactsDTO appends A again,
        // leaving root, A. Clicking the last entry does nothing because it is already shown.
        contactPathAdapter = new ContactPathAdapter(departmentPathList,
                (view, position, contactsDTO) -> {
                    boolean isLast = position == departmentPathList.size() - 1;

                    if (!isLast) {
                        // Copies only the entries before the clicked one; the clicked entry itself
                        // is dropped because its load appends it again.
                        List<ContactsDTO> truncationList = new ArrayList<>(position);
                        for (int i = 0; i < position; i++) {
                            truncationList.add(departmentPathList.get(i));
                        }
                        departmentPathList.clear();
                        departmentPathList.addAll(truncationList);

                        // Position 0 is the root and is requested with a null id, the same way it
                        // was first loaded and cached under key 0.
                        Integer departmentId = position == 0 ? null : contactsDTO.getCurrentDepartment().getId();
                        requestContacts(departmentId, position);
                    }
                });
    }

    /**
     * Builds the bean handed to the detail screen; the department id and lift count pass through
     * IntUtil.getValueOrZero, while the other fields are copied as they are.
     */
    private ContactDetailBean getContactDetailBean(ContactEmployeeAB contactEmployeeAB) {
        ContactDetailBean bean = new ContactDetailBean();
        bean.setAvatarUrl(contactEmployeeAB.getLogoUrl());
        bean.setEmployeeId(contactEmployeeAB.getEmployeeId());
        bean.setEmployeeName(contactEmployeeAB.getEmployeeName());
        bean.setPhone(contactEmployeeAB.getPhone());
        bean.setDepartmentId(IntUtil.getValueOrZero(contactEmployeeAB.getDepartmentId()));
        bean.setDepartmentName(contactEmployeeAB.getDepartmentName());
        bean.setPositionName(contactEmployeeAB.getPositionName());
        bean.setLiftNum(IntUtil.getValueOrZero(contactEmployeeAB.getLiftNum()));
        return bean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentContactsBinding.bind(view);
        Context context = binding.getRoot().getContext();

        DividerItemDecoration divider = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(context,
                com.torsaro.weibao.lib_base.R.drawable.shape_line_divider_with_margin16);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (horizontalDivider != null) {
            divider.setDrawable(horizontalDivider);
        }

        binding.rvList.addItemDecoration(divider);
        binding.rvList.setAdapter(contactAdapter);

        binding.rvPath.setAdapter(contactPathAdapter);

        // Tapping the empty view retries the last requested department and level, including one
        // whose request failed.
        binding.llEmpty.setOnClickListener(v -> {
            requestContacts(prepareDepartmentId, prepareDepartmentLevel);
        });
        binding.flSearch.setOnClickListener(v -> {
            onClickSearch(context);
        });

        // 开始请求通讯录数据
        departmentPathList.clear();
        // The path is cleared first because it survives a recreated view and the root would
        // otherwise be appended after the old entries; a cached root is shown at once.
        requestContacts(currentDepartmentId, 0);
    }

    private void onClickSearch(Context context) {
        Intent intent = new Intent(context, ContactsSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Records the target as the retry target, then shows it from the cache synchronously or
     * fetches it. The level is the index the department will take in the path.
     */
    private void requestContacts(Integer departmentId, int nextDepartmentLevel) {
        Context context = binding.getRoot().getContext();

        prepareDepartmentId = departmentId;
        prepareDepartmentLevel = nextDepartmentLevel;

        // A null id maps to cache key 0, the same key used when the root is stored.
        int target = prepareDepartmentId == null ? 0 : prepareDepartmentId;
        ContactsDTO dto = contactsDTOSparseArray.get(target);

        if (dto != null) {
            onGetContactsDTO(nextDepartmentLevel, dto);
            return;
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views and shared lists are touched. A blocking indicator is shown on subscribe and
        // hidden in doFinally for success and error alike.
        Disposable disposable = ServerManagerV2.INS.getUserService()
                .getContacts(prepareDepartmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(context);
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(codeMsg -> {
                            int code = codeMsg.getCode();
                            String msg = codeMsg.getMessage();
                            // A code of 200 with data displays the result and then caches it under
                            // the departmentId passed into this call. The lambda captures that id,
                            // so a later call changing prepareDepartmentId cannot change the key.
                            // A 200 without data, or any other code that is not a login-state
                            // error, is raised as an exception carrying a fixed text or the server
                            // message.
                            if (code == 200) {
                                ContactsDTO contactsDTO = codeMsg.getData();
                                if (contactsDTO == null) {
                                    throw new Exception("数据为空 data");
                                }
                                onGetContactsDTO(nextDepartmentLevel, contactsDTO);
                                // 添加缓存
                                contactsDTOSparseArray.put(departmentId == null ? 0 : departmentId,
                                        contactsDTO);
                            } else if (Utils.isLoginStateError(code)) {
                                // Login-state errors go to the shared error handler, and the list
                                // and path are left unchanged.
                                ErrorHandlerUtil.handle(new MyException(codeMsg));
                            } else {
                                throw new Exception(msg);
                            }
                        }, e -> {
                            // On failure the error is logged and shown in a toast, the department
                            // items are cleared and the empty view is shown, so the user can tap
                            // to retry.
                            Log.e(TAG, "获取通讯录异常", e);
                            Toast.makeText(context,
                                    String.format("获取通讯录异常(%s)", e.getMessage()),
                                    Toast.LENGTH_SHORT).show();

                            contactDepartmentABS.clear();
                            contactDepartmentDTOS.clear();
                            contactAdapter.notifyDataSetChanged();

                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                );

        // Registered so that onDestroy disposes it.
        compositeDisposable.add(disposable);
    }

    /**
     * Makes the given result the shown department: it sets the current level, appends the DTO to
     * the path, and rebuilds both item lists from its department and employee lists, skipping
     * either list when it is null.
     */
    private void onGetContactsDTO(int nextDepartmentLevel, ContactsDTO dto) {
        List<ContactDepartmentDTO> listDepartment = dto.getDepartmentDTOList();
        List<ContactEmployeeDTO> listEmployee = dto.getEmployeeDTOForAppList();

        // 更新当前层级
        currentDepartmentLevel = nextDepartmentLevel;

        // 添加到路径层级中
        departmentPathList.add(dto);

        contactPathAdapter.notifyDataSetChanged();
        // 滚动到最后一个
        binding.rvPath.postDelayed(() -> {
            binding.rvPath.smoothScrollToPosition(departmentPathList.size()-1);
        }, 300L);

        // Old items are cleared before filling so the list shows only this department's entries.
        clearListData();

        // 存储数据到集合中
        if (listDepartment != null) {
            for (ContactDepartmentDTO departmentDTO : listDepartment) {
                ContactDepartmentAB ab = getContactDepartmentAB(departmentDTO);
                contactDepartmentABS.add(ab);
                contactDepartmentDTOS.add(departmentDTO);
            }
        }

        if (listEmployee != null) {
            for (ContactEmployeeDTO employeeDTO : listEmployee) {
                ContactEmployeeAB ab = getContactEmployeeAB(employeeDTO);
                contactEmployeeABS.add(ab);
                contactEmployeeDTOS.add(employeeDTO);
            }
        }

        // 通知列表更新
        contactAdapter.notifyDataSetChanged();

        // The empty view depends on employees only, so a department with sub-departments but no
        // employees still shows it.
        if (contactEmployeeABS.size() <= 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    private void clearListData() {
        contactDepartmentABS.clear();
        contactDepartmentDTOS.clear();
        contactEmployeeABS.clear();
        contactEmployeeDTOS.clear();
    }

    /**
     * Converts a server employee DTO into a list item; employee and position ids pass through
     * IntUtil.getValueOrZero, while department id and lift count stay Integer until
     * getContactDetailBean converts them.
     */
    private ContactEmployeeAB getContactEmployeeAB(ContactEmployeeDTO dto) {
        ContactEmployeeAB ab = new ContactEmployeeAB();
        Integer employeeId = dto.getEmployeeId();
        String employeeName = dto.getEmployeeName();
        String imageUrl = dto.getImageUrl();
        String userPhone = dto.getUserPhone();
        Integer positionId = dto.getPositionId();
        String positionCode = dto.getPositionCode();
        String positionName = dto.getPositionName();
        int adminRole = IntUtil.getValueOrZero(dto.getAdminRole());
        Integer departmentId = dto.getDepartmentId();
        String departmentName = dto.getDepartmentName();
        Integer liftNum = dto.getLiftNum();
        ab.setEmployeeId(IntUtil.getValueOrZero(employeeId));
        ab.setEmployeeName(employeeName);
        ab.setLogoUrl(imageUrl);
        ab.setPhone(userPhone);
        ab.setPositionId(IntUtil.getValueOrZero(positionId));
        ab.setPositionCode(positionCode);
        ab.setPositionName(positionName);
        // An employee is marked admin only when the value returned by getValueOrZero equals 1.
        ab.setAdmin(adminRole == 1);
        ab.setDepartmentId(departmentId);
        ab.setDepartmentName(departmentName);
        ab.setLiftNum(liftNum);
        return ab;
    }

    /**
     * Converts a department DTO into the list item showing its name and employee count; its id is
     * what onClickDepartment passes to requestContacts.
     */
    private ContactDepartmentAB getContactDepartmentAB(ContactDepartmentDTO departmentDTO) {
        ContactDepartmentAB ab = new ContactDepartmentAB();
        Integer departmentId = departmentDTO.getId();
        Integer employeeNum = departmentDTO.getEmployeeNum();
        ab.setDepartmentId(IntUtil.getValueOrZero(departmentId));
        ab.setDepartmentName(departmentDTO.getDepartmentName());
        ab.setEmployeeNum(IntUtil.getValueOrZero(employeeNum));
        return ab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks no longer touch this fragment's views or
        // lists.
        compositeDisposable.dispose();
    }
}
