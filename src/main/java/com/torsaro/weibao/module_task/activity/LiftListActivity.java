/*
 * Shows the lifts of the unit or of the worker, grouped by location, with an on-device keyword
 * filter. requestListData fetches the whole list for the current source type into locationDTOList.
 * showList then rebuilds locationABList from that list and the keyword text, so a search never
 * goes to the server. Switching tabs changes mParamSourceType and reloads. Each reply carries the
 * source type it was asked for, so a late reply for the other tab cannot overwrite the list.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.LocationLiftListRequest;
import com.torsaro.weibao.lib_network.user.response.LocationDTO;
import com.torsaro.weibao.lib_network.user.response.LocationLiftDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.LLLocationAdapter;
import com.torsaro.weibao.module_task.bean.LLLiftAB;
import com.torsaro.weibao.module_task.bean.LLLocationAB;
import com.torsaro.weibao.module_task.databinding.ActivityLiftListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 电梯列表: the lifts grouped by location, for the unit (tab 单位, source type 1) or for the worker
 * himself (tab 个人, source type 2). The keyword filters the loaded list on the device; a lift opens
 * LLLiftDetailActivity with its register code.
 */
public class LiftListActivity extends BaseViewBindingActivity<ActivityLiftListBinding> {
    private static final String TAG = "LiftListActivity";

    private static final String KEY_SOURCE_TYPE = "source_type";

    /**
     * Tab position 0 is source type 1 (单位), position 1 is source type 2 (个人).
     */
    private int mParamSourceType = 1;

    private CompositeDisposable compositeDisposable;
    /**
     * The whole list as the server sent it; locationABList is what the keyword leaves of it.
     */
    private final List<LocationDTO> locationDTOList = new ArrayList<>();
    private final List<LLLocationAB> locationABList = new ArrayList<>();
    private LLLocationAdapter locationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, the screen falls back to 1. Any value other than 2 opens on the
        // unit tab.
        mParamSourceType = getIntent().getIntExtra(KEY_SOURCE_TYPE, 1);
        compositeDisposable = new CompositeDisposable();
        initView();
        requestListData();
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("电梯列表");

        locationAdapter = new LLLocationAdapter(locationABList, new LLLocationAdapter.Callback() {
            @Override
            public void onClickTitle(View view, int position, LLLocationAB ab) {

            }

            @Override
            public void onClickLift(View view, int position, int liftPosition, LLLocationAB locationAB, LLLiftAB liftAB) {
                // The register code is the only key passed to the detail screen, so a lift without
                // one cannot be opened.
                String registerCode = liftAB.getRegisterCode();
                if (TextUtils.isEmpty(registerCode)) {
                    Toast.makeText(getActivity(), "该电梯没有注册代码", Toast.LENGTH_SHORT).show();
                    return;
                }
                LLLiftDetailActivity.start(getActivity(), registerCode);
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(locationAdapter);

        // Both tabs are added, with the selected one chosen, before the listener is attached. That
        // initial selection therefore fires no request, and onCreate makes the first one.
        binding.tlTab.addTab(binding.tlTab.newTab().setText(R.string.lift_belong_unit), mParamSourceType != 2);
        binding.tlTab.addTab(binding.tlTab.newTab().setText(R.string.lift_belong_personal), mParamSourceType == 2);
        binding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps a tab position to a source type; for example, position 1 gives 2 and
                // position 0 gives 1.
                mParamSourceType = tab.getPosition() == 1 ? 2 : 1;
                requestListData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvSearchButton.setOnClickListener(v -> onClickSearch());
        // Handles both the keyboard's search action and a hardware Enter key-down. Returning true
        // consumes the event so the field does not act on it again.
        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                onClickSearch();
                return true;
            }
            return false;
        });
        // A tap on the empty view loads the list again.
        binding.llEmpty.setOnClickListener(v -> requestListData());
    }

    private void onClickSearch() {
        // The keyboard is hidden before filtering so the result is not covered by it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etKeyword.getWindowToken(), 0);
        }
        showList();
    }

    private void requestListData() {
        // Captured at request time so the reply can be compared with the tab selected when it
        // arrives.
        final int sourceType = mParamSourceType;
        Disposable d = ServerManagerV2.INS.getUserService()
                .locationLiftList(new LocationLiftListRequest(sourceType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    // 200 is success. A login-state code goes to the shared error handler, and any
                    // other code is thrown; RxJava sends that throw to the error callback below,
                    // which shows the server's message in a toast.
                    int code = msg.getCode();
                    if (code == 200) {
                        // A reply for a tab that is no longer selected is dropped.
                        if (sourceType != mParamSourceType) {
                            return;
                        }
                        // The raw list is replaced, not merged, and then filtered again with
                        // whatever keyword is in the field.
                        locationDTOList.clear();
                        List<LocationDTO> data = msg.getData();
                        if (data != null) {
                            locationDTOList.addAll(data);
                        }
                        showList();
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        throw new Exception(msg.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取电梯列表失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取电梯列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(d);
    }

    /**
     * Rebuilds the rows from the loaded list and the keyword. With a keyword, a location whose name
     * matches keeps all its lifts, otherwise only the lifts whose name, codes or use unit match;
     * locations left with lifts are shown expanded.
     */
    private void showList() {
        // Both the keyword and the field values are lower-cased with Locale.ROOT, so the match
        // ignores case the same way on every device locale; for example, keyword "A1" matches lift
        // name "a1-3".
        String keyword = binding.etKeyword.getText().toString().trim().toLowerCase(Locale.ROOT);
        boolean filtering = !TextUtils.isEmpty(keyword);

        locationABList.clear();
        for (LocationDTO locationDTO : locationDTOList) {
            String locationName = locationDTO.getLocationName();
            // With no keyword every location matches, so all lifts are kept and even a location
            // without lifts is shown.
            boolean locationMatches = !filtering || contains(locationName, keyword);

            List<LLLiftAB> lifts = new ArrayList<>();
            List<LocationLiftDTO> liftDTOList = locationDTO.getLocationLiftDTOList();
            if (liftDTOList != null) {
                for (LocationLiftDTO liftDTO : liftDTOList) {
                    if (locationMatches
                            || contains(liftDTO.getLiftName(), keyword)
                            || contains(liftDTO.getRegisterCode(), keyword)
                            || contains(liftDTO.getEquipmentCode(), keyword)
                            || contains(liftDTO.getUseUnitName(), keyword)) {
                        lifts.add(getLiftAB(liftDTO, locationName));
                    }
                }
            }
            // A location is dropped only when its name does not match and none of its lifts do. A
            // matching location with no lifts stays, with count 0, collapsed.
            if (!locationMatches && lifts.isEmpty()) {
                continue;
            }

            LLLocationAB locationAB = new LLLocationAB();
            locationAB.setName(locationName);
            // Unfiltered, the server's count is shown; filtered, the count of lifts left.
            locationAB.setLiftNum(filtering ? lifts.size() : locationDTO.getLiftNum());
            locationAB.setLifts(lifts);
            locationAB.setExpand(filtering && !lifts.isEmpty());
            locationABList.add(locationAB);
        }
        locationAdapter.notifyDataSetChanged();

        boolean empty = locationABList.isEmpty();
        binding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The empty text says whether the filter left nothing or the server sent nothing.
        binding.tvEmpty.setText(filtering ? "没有找到相关电梯" : "暂无电梯，点击刷新");
    }

    private static boolean contains(String value, String keyword) {
        // A null field never matches. An empty keyword would match every non-null field, but
        // callers check filtering first.
        return value != null && value.toLowerCase(Locale.ROOT).contains(keyword);
    }

    private LLLiftAB getLiftAB(LocationLiftDTO liftDTO, String locationName) {
        LLLiftAB ab = new LLLiftAB();
        // Falls back to the location's own name when the lift has no location name.
        ab.setPlotName(TextUtils.isEmpty(liftDTO.getLocationName()) ? locationName : liftDTO.getLocationName());
        ab.setLiftName(liftDTO.getLiftName());
        ab.setRegisterCode(liftDTO.getRegisterCode());
        ab.setEquipmentCode(liftDTO.getEquipmentCode());
        ab.setUseUnitName(liftDTO.getUseUnitName());
        return ab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending request so its reply cannot touch the views of this finished screen.
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityLiftListBinding initBinding(LayoutInflater inflater) {
        return ActivityLiftListBinding.inflate(inflater);
    }

    /**
     * sourceType 1 opens on the unit's lifts, 2 on the worker's own.
     */
    public static void start(Context context, int sourceType) {
        Intent intent = new Intent(context, LiftListActivity.class);
        intent.putExtra(KEY_SOURCE_TYPE, sourceType);
        context.startActivity(intent);
    }
}
