/*
 * Shows one maintenance item of an order, with its photos and a video, and lets the user add or
 * remove them when the screen is opened in an edit mode. The order and item come from
 * MaintPageParameterShareUtil and are bound to the layout. Later changes are made on that item
 * object's picture and video lists, which the photo adapter mirrors by position. Picked or taken
 * photos are copied into app storage on an io thread before being appended, and videos are checked
 * for length and uploaded before becoming the item's video entry. Results from the picker, camera
 * and recorder screens all return through onActivityResult, told apart by request code, and a
 * local alert-close broadcast finishes the page when it names this order.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.media.NewVideoCaptureActivity;
import com.torsaro.weibao.lib_base.media.VideoPlayerActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.EmojiFilter;
import com.torsaro.weibao.lib_base.utils.MaintFileUtil;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;
import com.torsaro.weibao.lib_base.widget.SelectDialog;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.core.constants.MaintEditMode;
import com.torsaro.weibao.lib_network.util.JsonUtil;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityOrderDetailNewBinding;
import com.torsaro.weibao.module_task.modules.rescue.RescueService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * item and order are shared by every handler below; init() sets them once and finishes the
 * activity when either is missing.
 */
public class OrderDetailActivityV2 extends BaseEmptyActivity {
    /**
     * Starts as NONE and is replaced in init() from the intent; NONE means view-only, ALL also
     * enables field editing, and any non-NONE mode allows adding photos and video.
     */
    private MaintEditMode editMode = MaintEditMode.NONE;
    MaintenanceItem item;
    MaintenanceOrder order;
    RecyclerView recycler_photo;
    ImagePickerPreviewAdapter adapter;
    ActivityOrderDetailNewBinding activityBinding;

    /**
     * Camera target of the latest take-picture request; onActivityResult reads it back, so it must
     * be assigned before the camera intent is dispatched.
     */
    private @Nullable
    File currentImageFile;
    /**
     * Exif stores DateTime with colon-separated date fields; picture times are parsed with this
     * pattern and rewritten with serverSimpleDateFormat's hyphenated pattern before being stored
     * as createTime.
     */
    private final static SimpleDateFormat exifSimpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);
    private final static SimpleDateFormat serverSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Millisecond-precision stamp used in recorded video file names, so two recordings started
     * within the same second still get different names.
     */
    private final static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    /**
     * Request codes that onActivityResult uses to tell which screen returned; each must be
     * distinct from the others.
     */
    private final int REQUEST_CODE_SELECT_PHOTO = 1;
    private final int REQUEST_CODE_TAKE_PICTURE = 2;
    private final int PICK_VIDEO_REQUEST = 3;
    private final int REQUEST_CODE_ADD_VIDEO = 1111;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because init() and the video handlers update its views
        // directly.
        activityBinding = (ActivityOrderDetailNewBinding) setDataBindingContentView(R.layout.activity_order_detail_new);
        // If init() finishes early, the rest of onCreate still runs and registers the receiver
        // below.
        init();

        //监听告警关闭广播，关闭对应工单的页面
        receiver = new BroadcastReceiver() {
            // The action check repeats the filter's single action; the notice arrives as JSON in
            // the bundle_data_key1 extra and is parsed into a YunBaNotice.
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String taskType = intent.getAction();
                    if (taskType != null && "intent_common_alert_close".equals(taskType)) {
                        String details_data = intent.getStringExtra("bundle_data_key1");
                        YunBaNotice yunBaNotice = JsonUtil.fromJson(details_data, YunBaNotice.class);

                        // The page closes only when the notice's task id matches this order's
                        // number; other orders' alerts and those with no notice are ignored. This
                        // reads order, which init() leaves null if it finished early.
                        if (yunBaNotice != null && yunBaNotice.getNotice() != null
                                && TextUtils.equals(order.getOrderNo(), yunBaNotice.getNotice().getTaskId())) {
                            // The rescue service is stopped before the page closes, so closing on
                            // an alert also ends it.
                            RescueService.stopResuceService();
                            finish();
                        }

                    }
                }
            }
        };

        // 绑定监听
        IntentFilter intentFilter = new IntentFilter("intent_common_alert_close");
        // Registered with LocalBroadcastManager, so only broadcasts sent through the same manager
        // in this process reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // Input to the component value field passes through EmojiFilter and a 12-character length
        // limit.
        activityBinding.edtComponentValue.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(12)});

    }

    private BroadcastReceiver receiver;


    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the receiver was created.
        if (receiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Reads the order and item, binds them, and sets up the photo grid and video controls
     * according to editMode; any early return finishes the activity without building these views.
     */
    private void init() {
        if (getIntent() == null) {
            finish();
            return;
        }

        // Both objects come from the shared parameter store rather than from intent extras; a
        // missing one finishes the page.
        order = (MaintenanceOrder) MaintPageParameterShareUtil.get("key_maint_order");
        item = (MaintenanceItem) MaintPageParameterShareUtil.get("key_maint_item");
        if (item == null || order == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) { // the app's theme has none: the base title bar shows the title
            getSupportActionBar().hide();
        }
        setTitle("保养单详情");
        // An absent extra defaults to NONE, so opening without a mode gives a read-only page.
        this.editMode = MaintEditMode.convertFromInt(getIntent().getIntExtra("bundle_data_key1", MaintEditMode.NONE.getState()));
        activityBinding.setItem(item);
        activityBinding.setOrder(order);
        activityBinding.setIsEditMode(this.editMode == MaintEditMode.ALL);
        // Photos are shown when the item already has some or the page is editable; in view mode
        // with no photos the section stays hidden. getMaintItemPic() must be non-null here.
        activityBinding.setPictureVisible(item.getMaintItemPic().size() > 0 || this.editMode != MaintEditMode.NONE);
        //============================photo============================

        recycler_photo = findViewById(R.id.recycler_photo);

        // The listener gets a supplier of the item rather than a copy, so state changes land on
        // this same item object.
        MaintItemAdapter.setMaintItemStateListener(findViewById(R.id.rdg_component_state), () -> item);

        // Photos are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,  3, GridLayoutManager.VERTICAL, false);
        recycler_photo.setLayoutManager(layoutManager);

        // The adapter's list starts as the item's picture paths in the same order, which lets one
        // delete position index both lists.
        ArrayList<String> listData = new ArrayList<>();
        List<MaintenanceItemPic> maintenanceItemPics = item.getMaintItemPic();
        for (MaintenanceItemPic mip : maintenanceItemPics) {
            listData.add(mip.getPath());
        }

        // View mode only previews; any edit mode uses the add display mode.
        ImagePickerPreviewAdapter.DisplayMode displayMode = this.editMode == MaintEditMode.NONE ? ImagePickerPreviewAdapter.DisplayMode.TYPE_PREVIEW : ImagePickerPreviewAdapter.DisplayMode.TYPE_ADD;
        adapter = new ImagePickerPreviewAdapter(this, listData,
                1,
                displayMode,
                3, ImagePickerPreviewAdapter.AddPlaceHolderMode.MULTI);

        recycler_photo.setAdapter(adapter);
        adapter.setItemDeleteListener(new ImagePickerPreviewAdapter.ItemDeleteListener() {
            @Override
            public void onItemDelete(ArrayList<String> listData, int position) {
                // The same position is removed from the item and from the adapter, keeping the two
                // lists aligned; they must stay in the same order for this to remove the right
                // picture.
                List<MaintenanceItemPic> maintenanceItemPics = item.getMaintItemPic();
                maintenanceItemPics.remove(position);
                item.setMaintItemPic(maintenanceItemPics);
                adapter.removeItem(position);
            }
        });

        // Add and preview taps are handled only when albumFlag is 0; with any other value no click
        // listener is set here.
        if (order.getAlbumFlag() == 0) {
            adapter.setItemClickListener(new ImagePickerPreviewAdapter.AdapterItemClickListener() {
                @Override
                public void onAddItemClick() {
                    // 弹出选择图片框
                    showBottomDialog();
                }

                @Override
                public void onPictureItemClick(ArrayList<String> listData, int position) {
                    //预览照片
                    PictureHelper.previewPicture(OrderDetailActivityV2.this, listData, position, false);
                }
            });
        }

        //==============================video=====================================
        /**
         * 视频
         */
        List<MaintenanceItemPic> maintItemVideo = item.getMaintItemVideo();
        // Four states: view with no video hides the block; view with a video shows play only; edit
        // with no video shows the add image; edit with a video shows play and delete.
        if (this.editMode == MaintEditMode.NONE) {
            if (maintItemVideo == null || maintItemVideo.size() == 0) {
                //查看 无视频 不显示
                activityBinding.llVideoContainer.setVisibility(View.GONE);
            } else {
                //查看 有视频
                activityBinding.ivVideoDelete.setVisibility(View.GONE);
                activityBinding.ivVideo.setImageResource(R.drawable.ic_video);
                activityBinding.ivVideoPlay.setVisibility(View.VISIBLE);
            }
        } else {
            //编辑
            if (maintItemVideo == null || maintItemVideo.size() == 0) {
                //无视频
                activityBinding.ivVideoDelete.setVisibility(View.GONE);
                activityBinding.ivVideoPlay.setVisibility(View.GONE);
                activityBinding.ivVideo.setImageResource(R.drawable.add_pic);
            } else {
                //有视频
                activityBinding.ivVideoDelete.setVisibility(View.VISIBLE);
                activityBinding.ivVideo.setImageResource(R.drawable.ic_video);
                activityBinding.ivVideoPlay.setVisibility(View.VISIBLE);
            }
        }
        // The whole video frame routes to onClickVideo, which decides between picking, recording
        // and playing.
        activityBinding.flVideo.setOnClickListener(v -> {
            //视频
            onClickVideo();
        });

        activityBinding.ivVideoDelete.setOnClickListener(v -> {
            onClickDeleteVideo();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: each selected path is copied into app storage off the main thread, then
        // the item's list grows and the adapter list is rebuilt from it. If any copy throws, none
        // of the batch is added and only a toast is shown.
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> extra = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Observable.just(extra)
                    .map(r -> {
                        // Copy从相册获取到的照片文件至内部目录
                        // 不在主线程执行
                        ArrayList<String> result = new ArrayList<>(extra.size());
                        for (String photoPath : extra) {
                            // Copies are made in the picker's order, so new pictures keep that
                            // order after the existing ones.
                            File maintenancePhotoFile = MaintFileUtil.copyMaintenancePhoto(getActivity(), order, photoPath);
                            result.add(maintenancePhotoFile.getAbsolutePath());
                        }

                        return result;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paths -> {
                        // 返回主线程更新数据
                        addNewPicToMaintItem(paths, item, false);
                        // The adapter list is replaced wholesale from the item, which keeps
                        // positions aligned after several pictures are appended at once.
                        adapter.replaceListData(getPhotoListFromMaintItem(item));
                    }, e -> {
                        Log.e(TAG, "复制图片异常", e);
                        Toast.makeText(getActivity(), "复制图片异常", Toast.LENGTH_SHORT).show();
                    });
        } else if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK) {
            // currentImageFile is null when no take-picture request set it in this instance, and
            // the result is then dropped.
            if (currentImageFile != null) {
                TakePictureUtil.galleryAddPicIfNeed(getActivity(), currentImageFile);
                String photoPath = currentImageFile.getAbsolutePath();
                if (photoPath != null) {
                    // 复制拍摄的照片至内部目录
                    Observable.just(photoPath)
                            .map(r -> MaintFileUtil.copyMaintenancePhoto(getActivity(), order, photoPath))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(maintenancePhotoFile -> {
                                // A camera shot is a single path, marked fromCamera so imgFrom
                                // becomes 1, and is added to the adapter directly instead of
                                // rebuilding its list.
                                List<String> paths = Collections.singletonList(maintenancePhotoFile.getAbsolutePath());
                                addNewPicToMaintItem(paths, item, true);
                                adapter.addItem(-1, maintenancePhotoFile.getAbsolutePath());
                            }, e -> {
                                Log.e(TAG, "复制图片异常", e);
                                Toast.makeText(getActivity(), "复制图片异常", Toast.LENGTH_SHORT).show();
                            });
                }
            }
        } else if (requestCode == PICK_VIDEO_REQUEST && resultCode == RESULT_OK) {
            //从相册返回的数据
            //视频文件路径
            String path = getRealPathFromUri(this, data.getData());
            // getRealPathFromUri gives an empty string when it cannot resolve the picked URI to a
            // file path.
            uploadVideo(path);
        } else if (REQUEST_CODE_ADD_VIDEO == requestCode && RESULT_OK == resultCode) {
            if (data != null) {
                // The recorder returns the saved file's path in the filePath extra; an empty value
                // means there is nothing to upload.
                String filePath = data.getStringExtra("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    uploadVideo(filePath);
                }
            }
        }
    }

    /**
     * 上传视频
     *
     * @param path
     */
    private void uploadVideo(String path) {
        //视频时长不能大于20s
        long videoDuration = getVideoDuration(path);
        // Duration is in milliseconds, so the limit is 20000; a 20500 ms clip is rejected, while a
        // duration that could not be read is 0 and does not trigger this check.
        if (videoDuration > 20 * 1000) {
            Toast.makeText(this, "视频时长不能大于20s", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> strings = new ArrayList<>();
        strings.add(path);
        // finalPath keeps the local file so playback can use it after the upload.
        String finalPath = path;
        // The emitted 1 is only a trigger; the upload runs on an io thread. The loading dialog is
        // shown when the chain is subscribed and hidden when it completes or errors.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    return Utils.uploadFileList(strings);
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogDisplayHelper.Ins.show(OrderDetailActivityV2.this.getActivity());
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogDisplayHelper.Ins.hide(OrderDetailActivityV2.this.getActivity());
                    }
                })
                .subscribe(codeMsg -> {
                    // The upload result's first data entry becomes the video's stored path, and
                    // the whole video list is replaced by this one entry, so the item keeps a
                    // single uploaded video.
                    List<MaintenanceItemPic> list = new ArrayList<>();
                    MaintenanceItemPic maintenanceItemPic = new MaintenanceItemPic();
                    maintenanceItemPic.setPath(codeMsg.getData().get(0));
                    maintenanceItemPic.setOriginalPath(finalPath);
                    maintenanceItemPic.setOrderNo(item.getOrderNo());
                    maintenanceItemPic.setItemCode(item.getItemCode());
                    maintenanceItemPic.setItemName(item.getItemName());
                    maintenanceItemPic.setImgFrom(0);
                    maintenanceItemPic.setType(1);
                    // Create time is read from the uploaded path; when no Exif DateTime can be
                    // read from it, the current time is used.
                    getMaintItemPicCreateTime(codeMsg.getData().get(0), maintenanceItemPic);
                    list.add(maintenanceItemPic);
                    item.setMaintItemVideo(list);

                    // No observeOn is applied, so this callback runs on the io thread and view
                    // updates must be posted to the UI thread; the error callback does the same
                    // for its toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activityBinding.ivVideoDelete.setVisibility(View.VISIBLE);
                            activityBinding.ivVideo.setImageResource(R.drawable.ic_video);
                            activityBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                        }
                    });
                }, throwable -> {
                    runOnUiThread(() ->
                            Toast.makeText(getActivity(), "视频上传异常:" + throwable.getMessage(), Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * Builds one picture entry per path, copying order number, item code and name from the item,
     * then puts existing pictures first. Example: existing [a, b] and paths [c] give [a, b, c].
     * The item's list is replaced, not mutated.
     */
    public static void addNewPicToMaintItem(List<String> paths, MaintenanceItem item, boolean fromCamera) {
        List<MaintenanceItemPic> newPicList = new ArrayList<>(paths.size());

        for (String path : paths) {
            MaintenanceItemPic itemPic = new MaintenanceItemPic();
            itemPic.setOrderNo(item.getOrderNo());
            itemPic.setItemCode(item.getItemCode());
            itemPic.setItemName(item.getItemName());
            itemPic.setPath(path);
            itemPic.setImgFrom(fromCamera ? 1 : 0);
            getMaintItemPicCreateTime(path, itemPic);
            newPicList.add(itemPic);
        }

        // 已有的照片排在新照片之前
        if (item.getMaintItemPic() != null && item.getMaintItemPic().size() > 0) {
            newPicList.addAll(0, item.getMaintItemPic());
        }
        item.setMaintItemPic(newPicList);
    }

    /**
     * Sets createTime from the file's Exif DateTime converted to the server pattern. An unreadable
     * file, a missing tag or an unparseable value falls back to the current time, unless itemPic
     * already had a createTime, which is then kept.
     */
    private static void getMaintItemPicCreateTime(String path, MaintenanceItemPic itemPic) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            String exifDateString = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            if (!TextUtils.isEmpty(exifDateString)) {
                Date exifDateObj = exifSimpleDateFormat.parse(exifDateString);
                if (exifDateObj != null) {
                    String serverDateTimeString = serverSimpleDateFormat.format(exifDateObj);
                    itemPic.setCreateTime(serverDateTimeString);
                }
            }
        } catch (IOException | ParseException ioException) {
            ioException.printStackTrace();
        }

        if (TextUtils.isEmpty(itemPic.getCreateTime())) {
            // 如果照片不包含拍摄时间信息，则直接获取当前时间
            Date currentDateTime = new Date();
            String currentDateTimeString = serverSimpleDateFormat.format(currentDateTime);
            itemPic.setCreateTime(currentDateTimeString);
        }
    }

    /**
     * Returns the paths in the item's picture order, the same order the adapter's delete positions
     * rely on.
     */
    public static ArrayList<String> getPhotoListFromMaintItem(MaintenanceItem item) {
        ArrayList<String> listData = new ArrayList<>();
        List<MaintenanceItemPic> maintenanceItemPics = item.getMaintItemPic();
        for (MaintenanceItemPic mip : maintenanceItemPics) {
            listData.add(mip.getPath());
        }
        return listData;
    }

    /**
     * 获取视频时长
     *
     * @param path
     * @return 毫秒
     */
    public long getVideoDuration(String path) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationNum = Long.parseLong(duration);
            mediaMetadataRetriever.release();
            return durationNum;
        } catch (Exception e) {
            Toast.makeText(getActivity(), "获取时长异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return 0;
        }
    }

    /**
     * 根据Uri获取文件的绝对路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String filePath = "";
        String scheme = uri.getScheme();
        if (scheme == null)
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (dataIndex >= 0) filePath = cursor.getString(dataIndex);
                }
                cursor.close();
            }
            if (TextUtils.isEmpty(filePath)) {
                filePath = getFilePathForNonMediaUri(context, uri);
            }
        }
        return filePath;
    }

    /**
     * 针对非media的uri，查询全部列后读取_data列
     */
    private static String getFilePathForNonMediaUri(Context context, Uri uri) {
        String filePath = "";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0) filePath = cursor.getString(dataIndex);
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * In edit modes a missing video opens the record-or-pick dialog and an existing one plays; in
     * view mode only playing is possible, and a missing video does nothing.
     */
    private void onClickVideo() {
        if (editMode != MaintEditMode.NONE) {
            List<MaintenanceItemPic> maintItemVideo = item.getMaintItemVideo();
            if (maintItemVideo == null || maintItemVideo.size() == 0) {
                List<String> titles = new ArrayList<>();
                titles.add("拍摄");
                titles.add("从手机相册选择");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 records with the in-app recorder; position 1 opens the system
                        // video picker, whose result returns as PICK_VIDEO_REQUEST.
                        switch (i) {
                            case 0: {
                                //拍摄
                                recordVideo();
                                break;
                            }
                            case 1: {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("video/*");
                                startActivityForResult(Intent.createChooser(intent, "选择视频"), PICK_VIDEO_REQUEST);

                                break;
                            }
                        }
                    }
                }, titles);
            } else {
                playVidep(maintItemVideo.get(0));
            }


        } else {
            List<MaintenanceItemPic> maintItemVideo = item.getMaintItemVideo();
            if (maintItemVideo == null || maintItemVideo.size() == 0) {
                return;
            } else {
                MaintenanceItemPic maintenanceItemPic = maintItemVideo.get(0);
                playVidep(maintenanceItemPic);
            }
        }
    }

    /**
     * The local original path is preferred; it is set when a video is uploaded from this screen,
     * and entries without one play from the stored path.
     */
    private void playVidep(MaintenanceItemPic maintenanceItemPic) {
        Uri videoUri = Uri.parse(!TextUtils.isEmpty(maintenanceItemPic.getOriginalPath()) ? maintenanceItemPic.getOriginalPath() : maintenanceItemPic.getPath());
        VideoPlayerActivity.start(this, videoUri);
    }

    /**
     * Resets the video block to the empty edit state; an empty list, not null, is stored, and
     * onClickVideo treats both as no video.
     */
    private void onClickDeleteVideo() {
        activityBinding.ivVideoDelete.setVisibility(View.GONE);
        activityBinding.ivVideo.setImageResource(R.drawable.add_pic);
        activityBinding.ivVideoPlay.setVisibility(View.GONE);
        List<MaintenanceItemPic> list = new ArrayList<>();
        item.setMaintItemVideo(list);
    }


    private SelectDialog<String> showDialog(SelectDialog.SelectDialogListener selectDialogListener, List<String> infos) {
        SelectDialog<String> libDialog = new SelectDialog<>(this, R.style.dialog, selectDialogListener, infos);
        libDialog.show();
        return libDialog;
    }

    /**
     * Recordings go under app-private storage at filesDir/userGuid/maintenance/orderNo/src; the
     * recorder opens only when that folder exists or is created.
     */
    private void recordVideo() {
        File filesDir = getFilesDir();
        File maintSrcDir = new File(filesDir, String.format(Locale.CHINA,"%d/maintenance/%s/src", LocalCache.getUserGuid(), this.order.getOrderNo()));
        if (!maintSrcDir.exists()) {
            // 确保需要的路径存在
            boolean mkdirsResult = maintSrcDir.mkdirs();
            if (mkdirsResult) {
                gotoVideoCaptureActivity(maintSrcDir);
            } else {
                Toast.makeText(getActivity(), "创建文件夹失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            gotoVideoCaptureActivity(maintSrcDir);
        }
    }

    /**
     * 跳转至录制页面
     * @param maintSrcDir 视频文件保存目录
     */
    private void gotoVideoCaptureActivity(File maintSrcDir) {
        // The name is VID_ plus the yyyyMMdd_HHmmssSSS stamp plus .mp4. The 20 passed as
        // count_down matches the 20-second limit that uploadVideo enforces.
        String videoFileName = String.format("VID_%s.mp4", pathSimpleDateFormat.format(new Date()));
        File targetFile = new File(maintSrcDir, videoFileName);
        Intent intent = new Intent(getActivity(), NewVideoCaptureActivity.class);
        intent.putExtra("media_file_path", targetFile.getAbsolutePath());
        intent.putExtra("media_tag", "maint");
        intent.putExtra("count_down", 20);

        startActivityForResult(intent, REQUEST_CODE_ADD_VIDEO);
    }

    /**
     * Offers taking a photo or picking from the gallery; the dialog is dismissed as soon as a
     * choice is made, before any permission answer.
     */
    private void showBottomDialog() {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add("拍照");
        stringList.add("从手机相册选择");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.torsaro.weibao.lib_base.R.style.wxbDialog);
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.select_dialog_item, stringList.toArray());
        builder.setTitle("请选择");
        builder.setNegativeButton(com.torsaro.weibao.lib_base.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            if (which == 0) {
                RxPermissions rxPermissions = new RxPermissions(OrderDetailActivityV2.this);
                // The camera is launched only after CAMERA permission is granted; a refusal shows
                // a toast.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        // 拍照
                        try {
                            // The file is stored in currentImageFile before dispatch so the
                            // REQUEST_CODE_TAKE_PICTURE result can find it; an IOException from
                            // either call is only printed.
                            currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
                            TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentImageFile, REQUEST_CODE_TAKE_PICTURE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        CustomToast.showToast("请开通相关权限，否则无法使用");
                    }
                });
            } else if (which == 1) {
                // 选择照片
                PictureHelper.selectPicture(OrderDetailActivityV2.this, new ArrayList<>(), 1, REQUEST_CODE_SELECT_PHOTO);
            }
            dialog.dismiss();
        });
        builder.show();
    }
}
