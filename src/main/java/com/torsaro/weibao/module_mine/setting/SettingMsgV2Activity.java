/*
 * Shows the user's notice settings, fetched from the server, in two lists split by state, and lets
 * each one be switched. requestNoticeState fills closeBeans and openBeans. Each adapter reports a
 * switch with its own list and the row position to onCheckedChanged, which sends the new state
 * and, on success, moves the item across. refreshLists hides the ll_app_close or ll_app_open
 * container of an empty list and redraws both lists. compositeDisposable holds every request and
 * is disposed in onDestroy along with the binder.
 */
package com.torsaro.weibao.module_mine.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_network.ant.response.NoticeStateRequest;
import com.torsaro.weibao.lib_network.ant.response.UserNoticeDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.setting.adapter.SettingMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 消息设置：已关闭与已开启的通知各一个列表，开关一次即提交，成功后移到另一个列表
 */
public class SettingMsgV2Activity extends BaseActivity {
    private static final String TAG = "SettingMsgV2Activity";

    private static final String NOTICE_MODE = "1";
    /**
     * A notice counts as open only when its state equals this exactly; any other value, including
     * null, puts it in the closed list.
     */
    private static final String STATE_OPEN = "open";
    private static final String STATE_CLOSE = "close";

    /**
     * These views are package-private and not assigned in this class; initView needs them set, and
     * it runs after the binder is created.
     */
    Toolbar toolbar;
    RecyclerView rvCloseMsg;
    RecyclerView rvOpenMsg;
    RelativeLayout mRlSettingMsgV2;

    private Unbinder unbinder;
    private final List<UserNoticeDTO> closeBeans = new ArrayList<>();
    private final List<UserNoticeDTO> openBeans = new ArrayList<>();
    private SettingMsgAdapter closeAdapter;
    private SettingMsgAdapter openAdapter;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_msg_v2);
        // ButterKnife.bind(this) would find this same binder by name; only its runtime is served.
        unbinder = new SettingMsgV2Activity_ViewBinding(this);
        compositeDisposable = new CompositeDisposable();

        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();
        setTitle("消息设置");
        initView();
        // The lists start empty and fill when the request completes; the adapters already hold
        // these same list objects, so refreshLists only has to notify.
        requestNoticeState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending callbacks from touching views that are about to be
        // unbound.
        compositeDisposable.dispose();
        unbinder.unbind();
    }

    private void initView() {
        // Each listener passes its own list, so onCheckedChanged knows which list the position
        // refers to.
        closeAdapter = new SettingMsgAdapter(closeBeans, (buttonView, position, isChecked) -> onCheckedChanged(closeBeans, position, isChecked));
        openAdapter = new SettingMsgAdapter(openBeans, (buttonView, position, isChecked) -> onCheckedChanged(openBeans, position, isChecked));
        rvCloseMsg.setLayoutManager(new LinearLayoutManager(this));
        rvCloseMsg.setAdapter(closeAdapter);
        rvOpenMsg.setLayoutManager(new LinearLayoutManager(this));
        rvOpenMsg.setAdapter(openAdapter);
        mRlSettingMsgV2.setOnClickListener(v -> onClickSystemSetting());
    }

    private void onClickSystemSetting() {
        Intent intent = new Intent();
        // From Android O the platform constants are used; below it, the same action string is sent
        // with the extras app_package and app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // The start is caught because a device may have no activity for this intent; a failure is
        // only logged.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "打开系统通知设置失败", e);
        }
    }

    private void requestNoticeState() {
        compositeDisposable.add(ServerManagerV2.INS.getUserService().getNoticeState(NOTICE_MODE)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing both lists before sorting makes a repeated response replace their
                    // contents rather than add to them.
                    closeBeans.clear();
                    openBeans.clear();
                    for (UserNoticeDTO dto : list) {
                        if (TextUtils.equals(dto.getNoticeState(), STATE_OPEN)) {
                            openBeans.add(dto);
                        } else {
                            closeBeans.add(dto);
                        }
                    }
                    refreshLists();
                }, e -> {
                    Log.e(TAG, "获取消息设置失败", e);
                    Toast.makeText(this, String.format("获取消息设置失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * The switch has already moved; on success the notice moves to the other list, on failure
     * both lists are drawn again so the switch shows the stored state.
     */
    private void onCheckedChanged(List<UserNoticeDTO> from, int position, boolean isChecked) {
        // Guards against a position that no longer fits the list, for example after it changed.
        if (position < 0 || position >= from.size()) {
            return;
        }
        // The item itself is captured, so it is later removed by object rather than by position,
        // even if positions shift while the request is in flight.
        UserNoticeDTO dto = from.get(position);
        String state = isChecked ? STATE_OPEN : STATE_CLOSE;
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .setNoticeState(new NoticeStateRequest(dto.getOption(), state))
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Local state changes only after the server accepts; the item goes to
                    // openBeans when switched on and to closeBeans when switched off.
                    dto.setNoticeState(state);
                    from.remove(dto);
                    (isChecked ? openBeans : closeBeans).add(dto);
                    refreshLists();
                }, e -> {
                    Log.e(TAG, "设置消息状态失败", e);
                    Toast.makeText(this, String.format("设置失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    refreshLists();
                }));
    }

    private void refreshLists() {
        // Visibility is recomputed from each list's size on every change, so a list emptied by
        // moving its last item disappears.
        findViewById(R.id.ll_app_close).setVisibility(closeBeans.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_app_open).setVisibility(openBeans.isEmpty() ? View.GONE : View.VISIBLE);
        closeAdapter.notifyDataSetChanged();
        openAdapter.notifyDataSetChanged();
    }
}
