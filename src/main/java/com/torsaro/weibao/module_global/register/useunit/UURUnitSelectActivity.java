/*
 * Lets the user search for units by keyword and returns the one tapped to the fragment that opened
 * this screen. startForResult puts the phone and verify strings into the intent, and initData
 * reads them back. A search-button tap goes through onClickSearch to requestUnitList, which
 * queries the user service and refills uurUnitSelectABS, the list the adapter displays. A row tap
 * passes its position to onClickUnit, which sets RESULT_OK with that bean and finishes. Each
 * request is held in compositeDisposable, which onDestroy disposes.
 */
package com.torsaro.weibao.module_global.register.useunit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.PropertyUnitDTO;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivityUURUnitSelectBinding;
import com.torsaro.weibao.module_global.register.useunit.adapter.UURUnitSelectAdapter;
import com.torsaro.weibao.module_global.register.useunit.bean.UURUnitSelectAB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class UURUnitSelectActivity extends BaseViewBindingActivity<ActivityUURUnitSelectBinding> {

    /**
     * Intent extra keys that startForResult writes and initData reads; both sides must use the
     * same constants.
     */
    private static final String ARG_PARAM_PHONE = "phone";
    private static final String ARG_PARAM_VERIFY = "verify";
    /**
     * Public so the caller can read the chosen UURUnitSelectAB back from the result intent under
     * this key.
     */
    public static final String ARG_RESULT_UNIT = "result_unit";

    private final static String TAG = "UURUnitSelectActivity";

    /**
     * Collects request subscriptions so that onDestroy can cancel any request still in flight.
     */
    private CompositeDisposable compositeDisposable;
    private String mParamPhone;
    private String mParamVerify;

    /**
     * Passed by reference to the adapter, so it is cleared and refilled in place and never
     * reassigned; the adapter must be notified after each change.
     */
    private ArrayList<UURUnitSelectAB> uurUnitSelectABS;
    private UURUnitSelectAdapter uurUnitSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because initListView, called from initView, attaches the adapter
        // that initData creates.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initData() {
        compositeDisposable = new CompositeDisposable();
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and the values go to the request
        // unchanged.
        mParamPhone = intent.getStringExtra(ARG_PARAM_PHONE);
        mParamVerify = intent.getStringExtra(ARG_PARAM_VERIFY);
        uurUnitSelectABS = new ArrayList<>();

        // The adapter reports a row position, and onClickUnit uses it to index uurUnitSelectABS.
        uurUnitSelectAdapter = new UURUnitSelectAdapter(uurUnitSelectABS, (view, position) -> onClickUnit(position));
    }

    private void onClickUnit(int position) {
        Intent intent = new Intent();
        // The position indexes the list as it stood after the last search, so the returned bean is
        // the row the user saw.
        intent.putExtra(ARG_RESULT_UNIT, uurUnitSelectABS.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initView() {
        binding.clBack.setOnClickListener(v -> onBackPressed());
        // Setting empty text fires afterTextChanged below, which hides this clear button again.
        binding.ivClearSearchButton.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that whitespace-only input counts as empty; for example, "  " hides
                // the clear button.
                String search = s.toString().trim();
                binding.ivClearSearchButton.setVisibility(TextUtils.isEmpty(search) ? View.GONE : View.VISIBLE);
            }
        });
        binding.tvSearchButton.setOnClickListener(v -> onClickSearch());
        initListView();
    }

    private void onClickSearch() {
        // Blank input shows a toast and sends no request, so the list keeps its previous results.
        String search = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        requestUnitList(search);
    }

    private void requestUnitList(String search) {
        // The call runs on the io scheduler and delivers on the main thread so the callbacks can
        // touch views. The UnableHelper overlay is shown on subscribe and hidden in doFinally,
        // which covers success, error and disposal.
        Disposable d = ServerManagerV2.INS.getUserService().getPropertyUnitList(mParamPhone, mParamVerify, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d1 -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    // Any code other than 200 is thrown with the server's message, so no rows are
                    // built from a failed response.
                    if (msg.getCode() != 200) {
                        throw new Exception(msg.getMessage());
                    }
                    // Clearing first makes a new search replace the old results rather than append
                    // to them.
                    uurUnitSelectABS.clear();
                    List<PropertyUnitDTO> list = msg.getData();
                    // A null or empty data list leaves the list cleared and shows the empty-state
                    // view.
                    if (list == null || list.size() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                        for (PropertyUnitDTO unit : list) {
                            uurUnitSelectABS.add(new UURUnitSelectAB(unit.getUnitId(), unit.getUnitName()));
                        }
                    }
                    // One full refresh after the whole list is rebuilt.
                    uurUnitSelectAdapter.notifyDataSetChanged();
                }, e -> {
                    Log.e(TAG, "获取使用单位列表失败", e);
                    Toast.makeText(UURUnitSelectActivity.this, String.format("获取使用单位列表失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    // On failure, earlier results are cleared and the empty view is shown, so a
                    // failed search never leaves stale rows on screen.
                    uurUnitSelectABS.clear();
                    uurUnitSelectAdapter.notifyDataSetChanged();
                    binding.llEmpty.setVisibility(View.VISIBLE);
                });
        // Registered so that onDestroy disposes the request.
        compositeDisposable.add(d);
    }

    private void initListView() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layout);
        DividerItemDecorationWithoutLast itemDecoration = new DividerItemDecorationWithoutLast(getActivity(), DividerItemDecoration.VERTICAL);
        // The divider drawable is applied only if the resource resolves; otherwise the decoration
        // keeps its default drawable.
        Drawable shapeDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (shapeDrawable != null) {
            itemDecoration.setDrawable(shapeDrawable);
        }
        binding.rvList.addItemDecoration(itemDecoration);
        binding.rvList.setAdapter(uurUnitSelectAdapter);
    }

    @Override
    protected ActivityUURUnitSelectBinding initBinding(LayoutInflater inflater) {
        return ActivityUURUnitSelectBinding.inflate(inflater);
    }

    /**
     * The activity is started through the fragment, so the result goes to that fragment with
     * requestCode. The context is used only to build the intent.
     */
    public static void startForResult(Context context, Fragment fragment, int requestCode, String phone, String verify) {
        Intent intent = new Intent(context, UURUnitSelectActivity.class);
        intent.putExtra(ARG_PARAM_PHONE, phone);
        intent.putExtra(ARG_PARAM_VERIFY, verify);
        fragment.startActivityForResult(intent, requestCode);
    }

}
