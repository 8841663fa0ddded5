/*
 * Shows one employee from the list row passed in the intent, then asks the server for that
 * employee's detail and overwrites the phone, department, position and lift count when the reply
 * succeeds. The phone actions read the phone from the shared bean at click time, so once the
 * detail arrives they use the server's number. The request is held in a CompositeDisposable that
 * is disposed with the screen. A login-state error goes to the shared handler and other failures
 * are only logged.
 */
package com.torsaro.wxb.an.nb.contacts.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.PhoneActionUtil;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.wxb.an.nb.contacts.R;
import com.torsaro.wxb.an.nb.contacts.bean.ContactDetailBean;
import com.torsaro.wxb.an.nb.contacts.databinding.ActivityContactDetailBinding;

import java.util.Locale;

import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.EmployeeDetailDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One employee of the contact list: avatar, name, phone, department, position and the number of
 * lifts managed, with call, message and copy actions; the lift row opens the lift list.
 */
public class ContactDetailActivity extends BaseViewBindingActivity<ActivityContactDetailBinding> {
    private static final String TAG = "ContactDetailActivity";
    private static final String KEY_CONTACT_DETAIL = "contact_detail";

    /**
     * Filled from the intent; requestDetail writes the fresh phone into it, and the click handlers
     * read from it.
     */
    private ContactDetailBean contactDetailBean;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void start(Context context, ContactDetailBean bean) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(KEY_CONTACT_DETAIL, bean);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactDetailBean = getIntent().getParcelableExtra(KEY_CONTACT_DETAIL);
        // Without the bean there is no employee id to request, so the screen closes before any
        // views are built.
        if (contactDetailBean == null) {
            Toast.makeText(this, "联系人信息为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initView();
        requestDetail();
    }

    /** The row the list handed over may be stale: the employee's detail from the server replaces it. */
    private void requestDetail() {
        // A department id of 0 is sent as null; the last argument, 0, is passed as it stands.
        Integer department = contactDetailBean.getDepartmentId() == 0 ? null : contactDetailBean.getDepartmentId();
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .getEmployee(department, contactDetailBean.getEmployeeId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    EmployeeDetailDTO dto = res.getData();
                    // Only a 200 with data updates the views, and other codes are ignored unless
                    // they are login-state errors.
                    if (res.getCode() == 200 && dto != null) {
                        // Written back to the bean so the copy, call and SMS actions use the
                        // server's phone.
                        contactDetailBean.setPhone(dto.getUserPhone());
                        binding.tvPhoneContent.setText(StringUtil.emptyOrValue(dto.getUserPhone()));
                        binding.tvDepartmentContent.setText(StringUtil.emptyOrValue(dto.getDepartmentName()));
                        binding.tvPositionContent.setText(StringUtil.emptyOrValue(dto.getPositionName()));
                        // A null lift count shows as "0台", and Locale.CHINA fixes how the number
                        // is formatted.
                        binding.tvLiftManageContent.setText(String.format(Locale.CHINA, "%d台",
                                dto.getLiftNum() == null ? 0 : dto.getLiftNum()));
                    } else if (Utils.isLoginStateError(res.getCode())) {
                        ErrorHandlerUtil.handle(new MyException(res));
                    }
                }, error -> Log.e(TAG, "获取人员详情异常", error)));
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        setActionBarHomeBackStyle();
        setTitle("");

        String employeeName = contactDetailBean.getEmployeeName();
        String phone = contactDetailBean.getPhone();

        showAvatar(contactDetailBean.getAvatarUrl(), employeeName);
        binding.tvName.setText(StringUtil.emptyOrValue(employeeName));
        binding.tvPhoneContent.setText(StringUtil.emptyOrValue(phone));
        binding.tvDepartmentContent.setText(StringUtil.emptyOrValue(contactDetailBean.getDepartmentName()));
        binding.tvPositionContent.setText(StringUtil.emptyOrValue(contactDetailBean.getPositionName()));
        binding.tvLiftManageContent.setText(String.format(Locale.CHINA, "%d台", contactDetailBean.getLiftNum()));

        // Each listener reads the phone at click time instead of capturing the value above, so the
        // update from requestDetail takes effect.
        binding.btnPhoneCopy.setOnClickListener(v -> onClickCopyPhone(contactDetailBean.getPhone()));
        binding.llCall.setOnClickListener(v -> onClickCall(contactDetailBean.getPhone()));
        binding.llSms.setOnClickListener(v -> onClickSms(contactDetailBean.getPhone()));
        binding.clLiftManage.setOnClickListener(v -> ContactLiftListActivity.start(this,
                contactDetailBean.getDepartmentId(), contactDetailBean.getEmployeeId()));
    }

    /**
     * Same rule as the list rows: the image when there is a URL, otherwise the first character of
     * the name ("-" with no name).
     */
    private void showAvatar(String avatarUrl, String employeeName) {
        // Takes the first UTF-16 char of the name, so "ABC" gives "A".
        binding.tvAvatar.setText(TextUtils.isEmpty(employeeName) ? "-" : employeeName.substring(0, 1));
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.ivAvatar.setVisibility(View.GONE);
            binding.tvAvatar.setVisibility(View.VISIBLE);
        } else {
            binding.ivAvatar.setVisibility(View.VISIBLE);
            binding.tvAvatar.setVisibility(View.GONE);
            // Circle-cropped, with the default head image shown while loading and on failure, at
            // low priority.
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.drawable.mine_head_click)
                    .error(R.drawable.mine_head_click)
                    .priority(Priority.LOW);
            // Glide.with(this) ties the load to the activity's lifecycle, so it stops when the
            // screen is destroyed.
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(requestOptions)
                    .into(binding.ivAvatar);
        }
    }

    private void onClickCopyPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("phone", phone));
            // The toast appears only when the clipboard service exists and the clip has been set.
            Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickCall(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        PhoneActionUtil.callOrDial(this, phone);
    }

    private void onClickSms(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // smsto: opens a compose screen addressed to the number, and with no app to handle it
        // startActivity throws the ActivityNotFoundException caught below.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "没有可发送短信的应用", e);
            Toast.makeText(this, "没有可发送短信的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unlike clear, dispose also disposes anything added later, so a reply arriving after this
        // cannot touch the destroyed views.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected ActivityContactDetailBinding initBinding(LayoutInflater inflater) {
        return ActivityContactDetailBinding.inflate(inflater);
    }
}
