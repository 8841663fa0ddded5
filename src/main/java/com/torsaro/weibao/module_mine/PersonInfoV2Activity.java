/*
 * Shows the current user's profile (avatar, name, phone, unit, role, verification) and lets them
 * replace the avatar or submit a new nickname. On creation it shows any UserMyInfo passed in the
 * launching intent, and each onResume fetches fresh data from the server and redraws the rows.
 * Each server call first looks up its endpoint URL by a permission code and gives up with a toast
 * if that URL is empty. Picker and editor screens report back through onActivityResult, which
 * leads to an upload and/or an update request, and a successful update fetches the profile again.
 * Every Rx request goes into one CompositeDisposable that onDestroy disposes.
 */
package com.torsaro.weibao.module_mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.ant.request.PersonInfoRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.UserMyInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PersonInfoV2Activity extends BaseEmptyActivity {
    /**
     * Intent key that start() writes the UserMyInfo under and initData reads it back from.
     */
    private static final String EXTRA_USER_INFO = "extra_user_info";
    /**
     * The three request codes differ so onActivityResult can tell which screen returned.
     */
    private static final int REQUEST_CODE_NICKNAME = 1122;
    private static final int REQUEST_CODE_PHOTO = 1111;
    private static final int REQUEST_CODE_CAMERA = 1011;
    private static final String TAG = "PersonInfoV2Activity";

    private ImageView iv_logo;
    private TextView tv_nickname;
    private TextView tv_phone;
    private TextView tv_unit;
    private TextView tv_position;
    private TextView tv_verify;

    private TextView tv_nickname_title;
    private TextView tv_position_title;

    /**
     * Set just before the camera is launched and read when its result arrives, because the camera
     * result carries no path of its own.
     */
    private File currentImageFile;

    /**
     * Created in initData before any request can be added, and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Profile handed over by the caller, or null when start() received none.
     */
    private UserMyInfo cacheUserInfo;
    /**
     * Last profile drawn by initInfoView; stays null until the cache or the first fetch arrives,
     * which onClickVerify checks.
     */
    private UserMyInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_info_v2);
        // initData must run first: initView reads cacheUserInfo, and the onResume fetch adds to
        // compositeDisposable.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means edits made on screens started from here show up on
        // return.
        requestUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels requests still in flight so their callbacks do not touch this
        // activity's views after it is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void requestUserInfo() {
        // An empty URL stands for no permission, so no request is made.
        String authUrl = UserPermissionUtil.getUrl("WB_MINE_INFO");
        if (TextUtils.isEmpty(authUrl)) {
            Log.e(TAG, "您没有权限获取我的信息");
            Toast.makeText(getActivity(), "您没有权限获取我的信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the IO scheduler and results come back on the main thread, since
        // initInfoView writes to views.
        Disposable subscribe = ServerManagerV2.INS.getUserService().authUserInfo(authUrl)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userMyInfo -> {
                    // Passing false lets the server's password flag be saved to LocalCache.
                    initInfoView(userMyInfo, false);

                }, throwable -> {
                    Log.e(TAG, "获取我的信息异常", throwable);
                    Toast.makeText(getActivity(), "获取我的信息异常", Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    private void initView() {
        setTitle("个人信息");

        iv_logo = findViewById(R.id.iv_logo);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_phone = findViewById(R.id.tv_phone);
        tv_unit = findViewById(R.id.tv_unit);
        tv_position = findViewById(R.id.tv_position);
        tv_verify = findViewById(R.id.tv_verify);

        tv_nickname_title = findViewById(R.id.tv_nickname_title);
        tv_position_title = findViewById(R.id.tv_position_title);
        tv_nickname_title.setText("姓名");
        tv_position_title.setText("角色");

        initModuleView();
        // Cached data is drawn at once so the screen is not blank while the fetch runs; fromCache
        // true keeps its password flag out of LocalCache.
        if (this.cacheUserInfo != null) {
            initInfoView(cacheUserInfo, true);
        }

        // Hides the arrow icon on the nickname row.
        findViewById(R.id.iv_nickname_enter).setVisibility(View.GONE);
    }

    private void initInfoView(UserMyInfo userMyInfo, boolean fromCache) {
        // Stored so onClickVerify can read the verification state, real name and ID code.
        this.userInfo = userMyInfo;
        String imageUrl = userMyInfo.getImageUrl();
        // With no image URL Glide is not called and the view keeps its layout image; otherwise the
        // image is center-cropped at low priority with the same drawable as placeholder and error
        // image.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions circleCrop = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.mine_head_click)
                    .error(R.drawable.mine_head_click)
                    .priority(Priority.LOW);
            Glide.with(this).load(imageUrl).apply(circleCrop).into(iv_logo);
        }
        if (!fromCache) {
            LocalCache.saveSetPassword(userMyInfo.isSetPassword());
        }
        tv_nickname.setText(userMyInfo.getUserName());
        tv_phone.setText(userMyInfo.getMobilephone());
        tv_unit.setText(userMyInfo.getUnitName());
        tv_position.setText(userMyInfo.getRoleName());
        // Only the value 1 shows the verified text; any other value clears the label.
        tv_verify.setText(userMyInfo.getIsVerified() == 1 ? "已实名" : "");
    }

    private void initModuleView() {

        // Each row's visibility comes from its own permission code and is decided once at
        // creation, not on resume.
        boolean visibleLogo = UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_AVATAR");
        boolean visibleNickname = UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_NICK");
        boolean visiblePhone = UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_PHONE");
        boolean visibleUnit = UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_UNIT");
        boolean visiblePosition = UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_POSITION");

        ConstraintLayout cl_logo = findViewById(R.id.cl_logo);
        ConstraintLayout cl_nickname = findViewById(R.id.cl_nickname);
        ConstraintLayout cl_phone = findViewById(R.id.cl_phone);
        ConstraintLayout cl_unit = findViewById(R.id.cl_unit);
        ConstraintLayout cl_position = findViewById(R.id.cl_position);
        ConstraintLayout cl_verify = findViewById(R.id.cl_verify);


        cl_logo.setVisibility(visibleLogo ? View.VISIBLE : View.GONE);
        cl_nickname.setVisibility(visibleNickname ? View.VISIBLE : View.GONE);
        cl_phone.setVisibility(visiblePhone ? View.VISIBLE : View.GONE);
        cl_unit.setVisibility(visibleUnit ? View.VISIBLE : View.GONE);
        cl_position.setVisibility(visiblePosition ? View.VISIBLE : View.GONE);


        // 默认隐藏实名
        cl_verify.setVisibility(View.GONE);

        // Listeners are attached to every row; a row set to GONE cannot be tapped.
        cl_logo.setOnClickListener(view -> onClickLogo());
        cl_nickname.setOnClickListener(view -> onClickNickname());
        cl_phone.setOnClickListener(view -> onClickPhone());
        cl_unit.setOnClickListener(view -> onClickUnit());
        cl_position.setOnClickListener(view -> onClickPosition());
        cl_verify.setOnClickListener(view -> onClickVerify());

    }

    private void onClickPosition() {
    }

    private void onClickUnit() {
    }

    /**
     * A verified user goes to the info screen with real name and ID code, others go to the
     * verification flow; before any profile has arrived only a toast is shown.
     */
    private void onClickVerify() {
        if (userInfo != null) {
            if (userInfo.getIsVerified() == 1) {
                MineAuthInfoActivity.startActivity(getActivity(), userInfo.getRealName(), userInfo.getIdCode());
            } else {
                MineAuthActivity.start(getActivity());
            }
        } else {
            Toast.makeText(getActivity(), "请稍候，用户信息还未获取到", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No result is expected back; the onResume fetch picks up a changed number.
     */
    private void onClickPhone() {
        Intent intent = new Intent(getActivity(), ChangeMobileNumActivity.class);
        startActivity(intent);
    }

    private void onClickNickname() {
        // The displayed name is handed over as the starting value, and the answer returns under
        // REQUEST_CODE_NICKNAME.
        String nickname = tv_nickname.getText().toString();
        EditNickNameActivity.startForResult(getActivity(), REQUEST_CODE_NICKNAME, nickname);
    }

    private void onClickLogo() {
        // The write permission is checked before the chooser opens; the upload and the update
        // still check their own URLs later.
        if (!UserPermissionUtil.hasPermission("WB_MINE_PERSON_INFO_WRITE")) {
            Log.e(TAG, "您没有权限写入用户信息");
            Toast.makeText(getActivity(), "您没有权限写入用户信息", Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> itemArrays = new ArrayList<>();
        itemArrays.add("拍照");
        itemArrays.add("从手机相册选择");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                com.torsaro.weibao.lib_base.R.style.wxbDialog);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        adapter.addAll(itemArrays);
        builder.setTitle("请选择");
        builder.setNegativeButton(com.torsaro.weibao.lib_base.R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        // Checked item -1 means nothing is preselected; which indexes itemArrays, so 0 is the
        // camera and 1 the album.
        builder.setSingleChoiceItems(adapter, -1, (dialog, which) -> {
            if (which == 0) { //拍照
                RxPermissions permissions = new RxPermissions(this);
                // RxPermissions emits true only if all three permissions are granted, so refusing
                // any one shows the refusal toast.
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(isGranted -> {
                            if (isGranted) {
                                try {
                                    // The target file is made first and kept in currentImageFile;
                                    // if creating it throws, the stack trace is printed and the
                                    // camera is not started.
                                    currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
                                    TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentImageFile, REQUEST_CODE_CAMERA);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                CustomToast.showToast(R.string.permission_refuse);
                            }
                        });
            } else if (which == 1) { //相册
                // The selection comes back through onActivityResult under REQUEST_CODE_PHOTO.
                PictureHelper.selectPicture(this, null, REQUEST_CODE_PHOTO, 1);
            }
            // The dialog closes right after a choice, while the permission request goes on.
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each known request code goes to its handler; any other code is ignored.
        switch (requestCode) {
            case REQUEST_CODE_NICKNAME:
                onActivityResultForNickname(resultCode, data);
                break;
            case REQUEST_CODE_PHOTO:
                onActivityResultForPhoto(resultCode, data);
                break;
            case REQUEST_CODE_CAMERA:
                onActivityResultForCamera(resultCode);
                break;
            default:
                break;
        }

    }

    private void onActivityResultForNickname(int resultCode, Intent data) {
        // A cancelled result, missing data or an empty nickname sends nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String nickname = data.getStringExtra("extra_nickname");
            if (!TextUtils.isEmpty(nickname)) {
                // The request carries only the nickname, so only that field is submitted.
                PersonInfoRequest request = new PersonInfoRequest();
                request.setNickname(nickname);
                requestUpdateUserInfo(request);
            }
        }
    }

    /**
     * The photo path comes from currentImageFile because the camera result has no data; if that
     * field is null nothing is uploaded.
     */
    private void onActivityResultForCamera(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (currentImageFile != null) {
                String path = currentImageFile.getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {
                    requestUploadImage(path);
                }
            }
        }
    }

    private void onActivityResultForPhoto(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the first entry of SELECTED_PHOTOS is uploaded.
            ArrayList<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (images != null && images.size() > 0) {
                requestUploadImage(images.get(0));
            }
        }
    }

    /**
     * Two steps: upload the file to get a URL, then send that URL as the avatar through
     * requestUpdateUserInfo.
     */
    private void requestUploadImage(String path) {
        String url = UserPermissionUtil.getUrl("WB_MINE_PERSON_INFO_AVATAR_UPLOAD");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限上传头像");
            Toast.makeText(getActivity(), "您没有权限上传头像", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> pathList = new ArrayList<>();
        pathList.add(path);
        // The success callback receives a list of URLs and uses the first; a null or empty list
        // does nothing.
        Utils.upImg(url, null, pathList, result -> {
            if (result != null && result.size() > 0) {
                String logoUrl = result.get(0);
                PersonInfoRequest request = new PersonInfoRequest();
                request.setImageUrl(logoUrl);
                requestUpdateUserInfo(request);

            }
        }, throwable -> {

            // On failure the loading dialog is hidden through post before the failure toast.
            post(() -> {
                DialogDisplayHelper.Ins.hide(PersonInfoV2Activity.this);
            });
            CustomToast.showToast("上传图片失败，请稍后重试!");
        });
    }

    /**
     * Shared by the nickname and avatar paths; each caller sets just the field it changes on the
     * request.
     */
    private void requestUpdateUserInfo(PersonInfoRequest request) {
        String url = UserPermissionUtil.getUrl("WB_MINE_PERSON_INFO_WRITE");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限写入用户信息");
            Toast.makeText(getActivity(), "您没有权限写入用户信息", Toast.LENGTH_SHORT).show();
            return;
        }
        Disposable subscribe = ServerManagerV2.INS.getAntService().personInfo(url, request)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogDisplayHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    DialogDisplayHelper.Ins.hide(getActivity());
                })
                .subscribe(nothing -> {
                    Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                    // Fetching again redraws the screen and refreshes userInfo with the saved
                    // change.
                    requestUserInfo();
                }, throwable -> {
                    Toast.makeText(getActivity(), "修改失败", Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(subscribe);
    }

    private void initData() {
        Intent intent = getIntent();
        // Null when start() was called without a profile; initView then skips the cached draw.
        cacheUserInfo = intent.getParcelableExtra(EXTRA_USER_INFO);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The profile extra is added only when one is given, so the screen may open empty until the
     * fetch returns.
     */
    public static void start(Context context, UserMyInfo userMyInfo) {
        Intent intent = new Intent(context, PersonInfoV2Activity.class);
        if (userMyInfo != null) {
            intent.putExtra(EXTRA_USER_INFO, userMyInfo);
        }
        context.startActivity(intent);
    }

}
