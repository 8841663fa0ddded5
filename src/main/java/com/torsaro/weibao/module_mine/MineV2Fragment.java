/*
 * Shows the signed-in user's profile header and a menu list on the "mine" screen. onCreate builds
 * the menu rows from the permissions the user holds, sorted by each permission's order value, and
 * builds the per-user cache key. onCreateView then wires the views and fills the header from
 * cached JSON. onResume and onHiddenChanged fetch fresh profile data, which is cached again and
 * redrawn. A single flag allows only one request in flight, and onDestroyView resets it and clears
 * pending subscriptions. Menu taps dispatch on each row's id to open screens, a dialog or a web
 * page.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.PhoneActionUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_base.widget.DividerItemDecorationWithoutLast;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.PermissionEntity;
import com.torsaro.weibao.lib_network.user.inner.UserMyInfo;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_mine.adapter.MineItemAdapter;
import com.torsaro.weibao.module_mine.bean.MineItemBean;
import com.torsaro.weibao.module_mine.feedback.FeedBackActivity;
import com.torsaro.weibao.module_mine.manage_company.ManageCompanyActivity;
import com.torsaro.weibao.module_mine.setting.FzSettingActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 我的（用户信息）
 */
public class MineV2Fragment extends Fragment {

  private static final String TAG = "MineV2Fragment";

  /** 认证状态：已认证 * */
  public static final int VERIFY_STATE_OK = 1;
  /** 认证状态：未认证 * */
  public static final int VERIFY_STATE_NOT_YET = 2;

  /**
   * Ids stored in each MineItemBean. The click handler switches on these ids, not on list
   * positions, so the displayed order can follow the permission sort freely.
   */
  private static final int ITEM_INDEX_BUSINESS_MANAGEMENT = 0; // 业务管理
  private static final int ITEM_INDEX_FEEDBACK = 1; // 问题反馈
  private static final int ITEM_INDEX_CUSTOMER_SERVICE_HOT_LINE = 2; // 客服热线
  private static final int ITEM_INDEX_SETTING = 3; // 系统设置
  private static final int ITEM_INDEX_SHARE = 4;
  private static final int ITEM_INDEX_HELP = 5;

  /**
   * SharedPreferences key format for the cached profile, with %d filled by the user guid. For
   * example, guid 42 gives key_my_info_42, so each user has a separate cache entry.
   */
  public static final String KEY_MY_INFO = "key_my_info_%d";

  private ImageView iv_avatar; // 用户头像
  private TextView tv_name; // 用户姓名
  private TextView tv_unit; // 用户归属单位
  private TextView tv_verify; // 认证信息;

  /**
   * Menu rows built once in onCreate. The adapter is handed this same list, so it must exist
   * before onCreateView runs.
   */
  private List<MineItemBean> beans;
  private String key_my_info;
  /**
   * Latest profile from the cache or the network. It is null until one of them succeeds, which is
   * why the click handlers check it first.
   */
  private UserMyInfo userMyInfo;
  /**
   * Created in onCreate and only cleared, never disposed, in onDestroyView. A cleared container
   * still accepts new subscriptions, so it works again when the view is recreated.
   */
  private CompositeDisposable compositeDisposable;

  /**
   * True while a request is in flight, or after the no-permission case. Success, error and
   * onDestroyView reset it. While it is true, requestUserInfo returns at once, so calls never
   * overlap.
   */
  private boolean requestUserInfoSuccessFlag;

  /**
   * Created on the first share tap and reused after that.
   */
  private ShareAppDialogFragment shareAppDialogFragment;

  public MineV2Fragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refresh on every resume without an error toast; failures are only logged.
    requestUserInfo(false);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // When the fragment becomes visible again it refreshes, and this time a failed request shows
      // a toast.
      requestUserInfo(true);
    }
  }

  /**
   * isToast controls only the network-error toast; the no-permission toast always shows.
   */
  private void requestUserInfo(boolean isToast) {
    if (requestUserInfoSuccessFlag) return;
    requestUserInfoSuccessFlag = true;
    // The request URL comes from the WB_MINE_INFO permission entry. An empty value means the user
    // lacks that permission.
    String domain = UserPermissionUtil.getUrl("WB_MINE_INFO");
    // When the permission has no URL the flag stays true until the view is destroyed, so every
    // later call returns at once and no request is made again until the view is recreated.
    if (TextUtils.isEmpty(domain)) {
      Log.e(TAG, "您没有权限获取我的信息");
      Toast.makeText(getActivity(), "您没有权限获取我的信息", Toast.LENGTH_SHORT).show();
      return;
    }
    // The call runs on the io scheduler, and results arrive on the main thread, so the callbacks
    // can touch views directly.
    Disposable disposable =
        ServerManagerV2.INS
            .getUserService()
            .authUserInfo(domain)
            .flatMap(new FlatMapFunction<>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                myInfo -> {
                  requestUserInfoSuccessFlag = false;
                  userMyInfo = myInfo;
                  // Caches the response as JSON under the per-user key, so initView can show it at
                  // once the next time the view is created.
                  SharedPreferencesUtils.getInstance().saveString(key_my_info, JsonUtil.toJson(myInfo));
                  LocalCache.saveSetPassword(myInfo.isSetPassword());
                  initInfo(myInfo);
                },
                e -> {
                  requestUserInfoSuccessFlag = false;
                  Log.e(TAG, "获取我的信息异常", e);
                  // getActivity is null once the fragment is detached, so the toast is skipped
                  // then.
                  if (getActivity() != null && isToast) {
                    getActivity()
                        .runOnUiThread(
                            () ->
                                Toast.makeText(getActivity(), "获取我的信息异常", Toast.LENGTH_SHORT)
                                    .show());
                  }
                });
    // Tracked so that onDestroyView can drop the subscription before the views it updates are
    // gone.
    compositeDisposable.add(disposable);
  }

  /**
   * Uses the view fields, so it may only run after initView has bound them.
   */
  private void initInfo(UserMyInfo userMyInfo) {
    tv_name.setText(userMyInfo.getUserName());
    // Only VERIFY_STATE_OK counts as verified; any other value, including VERIFY_STATE_NOT_YET,
    // is shown as not verified.
    setVerifyState(userMyInfo.getIsVerified() == VERIFY_STATE_OK);
    tv_unit.setText(userMyInfo.getUnitName());
    String imageUrl = userMyInfo.getImageUrl();
    // With an empty image URL, nothing is loaded and the avatar keeps whatever it already shows.
    if (!TextUtils.isEmpty(imageUrl)) {
      RequestOptions requestOptions = new RequestOptions()
          .centerCrop()
          .placeholder(R.drawable.mine_head_click)
          .error(R.drawable.mine_head_click)
          .priority(Priority.LOW);
      Glide.with(this)
          .load(imageUrl)
          .apply(requestOptions)
          .into(iv_avatar);
    }
  }

  private void setVerifyState(boolean isOk) {
    // The selected state marks the verified case so state-based styling can differ from the
    // unverified look.
    tv_verify.setSelected(isOk);
    tv_verify.setText(isOk ? "已实名" : "未实名");
  }

  private void initData() {
    int userGuid = LocalCache.getUserGuid();
    // Locale.CHINA pins how %d formats the guid, so the key does not change with the device
    // locale.
    key_my_info = String.format(Locale.CHINA, KEY_MY_INFO, userGuid);
    compositeDisposable = new CompositeDisposable();
    initMineItems();
  }

  private void initMineItems() {
    // Each lookup gives null when the user lacks that permission, and the null checks below leave
    // such rows out.
    PermissionEntity bussinessManagent = UserPermissionUtil.getPermission("WB_MINE_BUSINESS_MANAGEMENT");
    PermissionEntity feedBack = UserPermissionUtil.getPermission("WB_MINE_FEEDBACK");
    PermissionEntity customerHotLine = UserPermissionUtil.getPermission("WB_MINE_CUSTOMER_SERVICE_HOT_LINE");
    PermissionEntity setting = UserPermissionUtil.getPermission("WB_MINE_SETTING");
    PermissionEntity share = UserPermissionUtil.getPermission("WB_MINE_SHARE1");
    PermissionEntity help = UserPermissionUtil.getPermission("WB_MINE_HELP");

    List<PermissionEntity> permissionEntities = new ArrayList<>(5);
    PermissionEntity permission;
    if ((permission = bussinessManagent) != null) {
      permissionEntities.add(permission);
    }
    // The order of adding does not matter, because the sort below decides the final order.
    if ((permission = help) != null) {
      permissionEntities.add(permission);
    }
    if ((permission = feedBack) != null) {
      permissionEntities.add(permission);
    }
    if ((permission = customerHotLine) != null) {
      permissionEntities.add(permission);
    }
    if ((permission = setting) != null) {
      permissionEntities.add(permission);
    }
    if (share != null) {
      permissionEntities.add(share);
    }

    // Sorts by dorder parsed as an int, ascending; for example, dorders "3" and "1" end up as 1
    // then 3. If o1 fails to parse, both values stay 0 and the pair is equal. If only o2 fails, o2
    // counts as 0. Collections.sort is stable, so equal entries keep the order they were added in.
    Collections.sort(permissionEntities, (s1, s2)->{
      if(s1 == null || s2 == null) {
        return 0;
      }
      int value1 = 0, value2 = 0;
      String o1 = s1.getDorder();
      String o2 = s2.getDorder();
      try {
        value1 = Integer.parseInt(o1);
        value2 = Integer.parseInt(o2);
      } catch ( NumberFormatException e) {
        e.printStackTrace();
      }
      return value1 - value2;
    });

    beans = new ArrayList<>(5);
    for(int i = 0; i < permissionEntities.size(); i++) {
      PermissionEntity permissionEntity = permissionEntities.get(i);
      // The row label comes from the permission, and the row id from its resource code. Each code
      // reaching here was looked up by one of the six names above.
      String code = permissionEntity.getAttributes().getResourceCode();
      switch (code) {
        case "WB_MINE_BUSINESS_MANAGEMENT":
          beans.add(new MineItemBean(ITEM_INDEX_BUSINESS_MANAGEMENT,
              permissionEntity.getLabel(), "", false));
          break;
        case "WB_MINE_FEEDBACK":
          beans.add(new MineItemBean(ITEM_INDEX_FEEDBACK,
              permissionEntity.getLabel(), "", false));
          break;
        case "WB_MINE_CUSTOMER_SERVICE_HOT_LINE":
          beans.add(new MineItemBean(ITEM_INDEX_CUSTOMER_SERVICE_HOT_LINE,
              permissionEntity.getLabel(), "", false));
          break;
        case "WB_MINE_SETTING":
          beans.add(new MineItemBean(ITEM_INDEX_SETTING,
              permissionEntity.getLabel(), "", false));
          break;
        case "WB_MINE_SHARE1":
          beans.add(new MineItemBean(ITEM_INDEX_SHARE,
              permissionEntity.getLabel(), "", false));
          break;
        case "WB_MINE_HELP":
          beans.add(new MineItemBean(ITEM_INDEX_HELP,
              permissionEntity.getLabel(), "", false)); // 使用手册
          break;
      }
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_mine_v2, container, false);
    initView(view);
    return view;
  }

  private void initView(View view) {
    ConstraintLayout baseInfoLayout = view.findViewById(R.id.cl_base_info);
    iv_avatar = view.findViewById(R.id.iv_avatar);
    tv_name = view.findViewById(R.id.tv_name);
    tv_unit = view.findViewById(R.id.tv_unit);
    tv_verify = view.findViewById(R.id.tv_verify);
    RecyclerView listView = view.findViewById(R.id.rv_list);
    tv_verify.setOnClickListener(this::onClickVerify);
    baseInfoLayout.setOnClickListener(this::onClickBaseInfo);
    initListView(listView);

    // Shows the cached profile straight away, so the header is filled while the network request
    // started in onResume is still running.
    String imyinfo = SharedPreferencesUtils.getInstance().getString(key_my_info);
    if (!TextUtils.isEmpty(imyinfo)) {
      // fromJson may yield null, in which case the header keeps its layout defaults.
      UserMyInfo i = JsonUtil.fromJson(imyinfo, UserMyInfo.class);
      userMyInfo = i;
      if (userMyInfo != null) {
        initInfo(userMyInfo);
      }
    }
  }

  private void onClickVerify(View view) {
    if (userMyInfo != null) {
      // Any state other than VERIFY_STATE_OK opens the verification screen. Verified users instead
      // see their stored real name and id code.
      if (userMyInfo.getIsVerified() != VERIFY_STATE_OK) {
        MineAuthActivity.start(view.getContext());
      } else {
        MineAuthInfoActivity.startActivity(
            view.getContext(), userMyInfo.getRealName(), userMyInfo.getIdCode());
      }
    } else {
      Toast.makeText(view.getContext(), "请稍候，还未获取到个人信息", Toast.LENGTH_SHORT).show();
    }
  }

  private void initListView(RecyclerView rv) {
    rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
    // The divider skips the last row. The custom drawable replaces the default only when the
    // resource resolves.
    DividerItemDecorationWithoutLast divider = new DividerItemDecorationWithoutLast(rv.getContext(), DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(rv.getContext(), R.drawable.shape_line_divider_with_margin16);
    if (drawable != null) {
      divider.setDrawable(drawable);
    }
    rv.addItemDecoration(divider);

    // The handler reads the id of the tapped row from beans, the same list the adapter displays.
    MineItemAdapter mineItemAdapter = new MineItemAdapter(
        beans,
        (itemView, position) -> {
          switch (beans.get(position).getId()) {
            case ITEM_INDEX_BUSINESS_MANAGEMENT: // 业务管理
              onClickBusinessManagement(itemView);
              break;
            case ITEM_INDEX_FEEDBACK: // 问题反馈
              onClickFeedback(itemView);
              break;
            case ITEM_INDEX_CUSTOMER_SERVICE_HOT_LINE: // 客服热线
              onClickCustomerServiceHotLine(itemView);
              break;
            case ITEM_INDEX_SETTING: // 系统设置
              onClickSetting(itemView);
              break;
            case ITEM_INDEX_SHARE:
              onClickShare();
              break;
            case ITEM_INDEX_HELP:
              onClickHelp();
              break;
          }
        });
    rv.setAdapter(mineItemAdapter);
  }

  private void onClickHelp () {
    Intent intent = new Intent(getContext(), WXPageActivity.class);
    // The page URL is the configured weex base URL followed by a fixed page path and query.
    intent.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl() + "/fzdtweexwb/page/serveDetail/userHelp.js?isWXBWB=1"));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getContext().startActivity(intent);
  }

  private void onClickShare() {
    // After the first tap, the same dialog instance is shown again under the same tag.
    if (shareAppDialogFragment != null) {
      shareAppDialogFragment.show(getChildFragmentManager(), "shareApp");
      return;
    }
    // Download page URL built from the same weex base URL that onClickHelp uses.
    shareAppDialogFragment = ShareAppDialogFragment.newInstance(String.format("%s/page/download/liftSafeDownload.html", MyApp.getInstance().getRetrofitConfig().getWeexUrl()));
    shareAppDialogFragment.show(getChildFragmentManager(), "shareApp");
  }

  // 点击系统设置
  private void onClickSetting(View view) {
    // Passes userMyInfo as it stands, which is null if no profile has loaded yet.
    FzSettingActivity.start(view.getContext(), userMyInfo);
  }

  /** 点击客服热线 */
  private void onClickCustomerServiceHotLine(View view) {
    AlertDialog alertDialog =
        new AlertDialog.Builder(view.getContext())
            .setTitle("拨打热线")
            .setMessage("4000000000")
            .setPositiveButton(
                "确定",
                (di, which) -> {
                  // Calls or dials the same number the dialog message shows.
                  PhoneActionUtil.callOrDial(view.getContext(), "4000000000");
                  di.dismiss();
                })
            .setNegativeButton("取消", (di, which) -> di.dismiss())
            .show();
    // AlertDialog creates its buttons only inside show(), so recolouring them has to come after
    // that call.
    alertDialog
        .getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(getResources().getColor(R.color.colorAccent));
    alertDialog
        .getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(getResources().getColor(R.color.colorAccent));
  }

  /** 点击问题反馈 */
  private void onClickFeedback(View view) {
    startActivity(new Intent(view.getContext(), FeedBackActivity.class));
  }

  private void onClickBusinessManagement(View view) {
    startActivity(new Intent(view.getContext(), ManageCompanyActivity.class));
  }

  // 点击基本信息
  private void onClickBaseInfo(View view) {
    if (userMyInfo != null) {
      PersonInfoV2Activity.start(view.getContext(), userMyInfo);
    } else {
      Toast.makeText(view.getContext(), "请稍候，还未获取到个人信息.", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    // Clearing drops any in-flight request before its callback can touch destroyed views.
    // Resetting the flag lets the next view's onResume fetch again.
    compositeDisposable.clear();
    requestUserInfoSuccessFlag = false;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }


}
