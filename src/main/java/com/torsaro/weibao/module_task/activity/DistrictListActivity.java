/*
 * Lets the user pick one district from a server list and hands the choice back to the calling
 * screen. A caller opens it through startForResult with a parent code. onCreate reads that code,
 * builds the lists and adapter, wires the views and fires the first request. A good response
 * refills the shared lists on the main thread, and tapping a row ends the screen with RESULT_OK
 * and a combined code-and-name string. A failed or empty response shows the empty view, and
 * tapping it repeats the same request.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.DistrictDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.DistrictAdapter;
import com.torsaro.weibao.module_task.bean.DistrictAB;
import com.torsaro.weibao.module_task.databinding.ActivityDistrictListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DistrictListActivity extends BaseViewBindingActivity<ActivityDistrictListBinding> {

    private static final String TAG = DistrictListActivity.class.getSimpleName();

    /**
     * Intent extra holding the parent code that requestList sends to getDistrictList; only
     * startForResult sets it.
     */
    private static final String KEY_CODE = "code";
    /**
     * Result extra key whose value is "districtCode,districtName": code "A01" with name "North"
     * comes back as "A01,North", and splitting at the first comma recovers the code only while
     * codes contain no comma.
     */
    public static final String KEY_RESULT = "result";

    private String mCode;

    /**
     * Holds every request started here so onDestroy can cancel them, and no callback then reaches
     * views after the screen is gone.
     */
    private CompositeDisposable compositeDisposable;
    private List<DistrictDTO> districtDTOS;

    // adapter
    private DistrictAdapter districtAdapter;
    /**
     * Backing list passed by reference to the adapter in initData; it must be changed in place and
     * followed by a notify call, never replaced.
     */
    private List<DistrictAB> districtABS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView attaches the adapter that initData creates, and requestList
        // needs both the adapter and mCode.
        initData();
        initView();
        requestList();
    }

    private void requestList() {
        // The blocking overlay is shown on subscribe and hidden in doFinally on success, error or
        // disposal. The call runs on the io scheduler and results arrive on the main thread, where
        // views and lists may be touched.
        Disposable disposable = ServerManagerV2.INS.getAntService()
                .getDistrictList(mCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                })
                .subscribe(districtDTOCodeMsg -> {
                    int code = districtDTOCodeMsg.getCode();
                    String msg = districtDTOCodeMsg.getMessage();
                    if (code == 200) {
                        List<DistrictDTO> districts = districtDTOCodeMsg.getData();
                        // Lists are cleared only when a non-empty list arrives, so a failed retry
                        // leaves the rows already shown in place.
                        if (districts != null && districts.size() > 0) {
                            districtDTOS.clear();
                            districtABS.clear();
                            for (DistrictDTO dto : districts) {
                                districtDTOS.add(dto);
                                DistrictAB districtAB = getDistrictAB(dto);
                                districtABS.add(districtAB);
                            }
                            districtAdapter.notifyDataSetChanged();
                            binding.llEmpty.setVisibility(View.GONE);
                        } else {
                            // RxJava passes exceptions thrown in the success callback to the error
                            // callback below, so an empty list and a non-200 code both end in the
                            // toast and the empty view.
                            throw new Exception("列表为空");
                        }
                    } else {
                        throw new Exception(msg);
                    }


                }, throwable -> {
                    Log.e(TAG, "获取列表异常", throwable);
                    Toast.makeText(getActivity(), String.format("获取列表异常(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    // The empty view doubles as the retry button wired in initView.
                    binding.llEmpty.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Copies only the code and the name into the adapter's item type; no other DTO field is
     * carried over.
     */
    private DistrictAB getDistrictAB(DistrictDTO dto) {
        DistrictAB districtAB = new DistrictAB();
        String districtCode = dto.getDistrictCode();
        String districtName = dto.getDistrictName();
        districtAB.setDistrictCode(districtCode);
        districtAB.setDistrictName(districtName);
        return districtAB;
    }

    private void initData() {
        Intent intent = getIntent();
        mCode = intent.getStringExtra(KEY_CODE);
        compositeDisposable = new CompositeDisposable();
        districtDTOS = new ArrayList<>();
        districtABS = new ArrayList<>();
        // A row click builds the result string and closes the screen; itemView and position are
        // not used.
        districtAdapter = new DistrictAdapter(districtABS, (itemView, position, districtAB) -> {
            Intent intent1 = new Intent();
            intent1.putExtra(KEY_RESULT, districtAB.getDistrictCode() + "," + districtAB.getDistrictName());
            setResult(RESULT_OK, intent1);
            finish();
        });
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        DividerItemDecoration didItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable shapeLineDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (shapeLineDrawable != null) {
            didItemDecoration.setDrawable(shapeLineDrawable);
        }
        binding.rvList.addItemDecoration(didItemDecoration);

        binding.rvList.setAdapter(districtAdapter);

        // Tapping the empty view sends the request again with the same mCode.
        binding.llEmpty.setOnClickListener(v -> requestList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so its callbacks never reach destroyed views.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityDistrictListBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityDistrictListBinding.inflate(layoutInflater);
    }

    /**
     * requestCode returns to the caller's onActivityResult, together with the KEY_RESULT extra,
     * once a row is picked.
     */
    public static void startForResult(Activity context, int requestCode, String code) {
        Intent intent = new Intent(context, DistrictListActivity.class);
        intent.putExtra(KEY_CODE, code);
        context.startActivityForResult(intent, requestCode);
    }
}
