/*
 * Drives one step of a registration form: the user picks lifts in a separate activity, chooses
 * unit or personal ownership, fills in text fields and attaches document photos, then submits.
 * Each photo slot holds a camera target File and a path string. Taps launch the camera or an album
 * picker, and onActivityResult stores the path, shows a thumbnail and re-runs checkButtonEnable,
 * which enables submit only when the fields required for the current ownership type are valid.
 * register uploads the images one at a time on a background thread, puts the returned addresses
 * into the request by position, posts the registration and tells the host activity on success. The
 * host must implement OnFragmentInteractionListener, and onViewCreated must run before any click
 * or result handler, because it creates the binding, the plot list and the disposable container.
 */
package com.torsaro.weibao.module_global.register.useunit;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.RegisterPropertyRequest;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.FragmentUURProgress2Binding;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSLiftAB;
import com.torsaro.weibao.module_global.register.useunit.bean.UURLSPlotAB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

public class UURProgress2Fragment extends Fragment {
    /**
     * Log tag used when the upload and registration chain fails.
     */
    private static final String TAG = "UURProgress2Fragment";

    /**
     * Bundle keys for the phone number and verification code. Both values go to the lift selection
     * screen and into the registration request.
     */
    private static final String ARG_PARAM_PHONE = "param1";
    private static final String ARG_PARAM_VERIFY = "param2";

    /**
     * Request code for the lift selection activity started by selectLifts.
     */
    private static final int REQUEST_CODE_LIFT_LIFT = 1000;

    /**
     * The chosen value is sent unchanged through setLiftOwnershipType and decides which images are
     * uploaded and which fields are required. Dialog position 0 maps to UNIT (1) and position 1
     * maps to PERSONAL (2).
     */
    private static final int LIFT_BELONG_TYPE_UNIT = 1;
    private static final int LIFT_BELONG_TYPE_PERSONAL = 2;




    /**
     * Each photo slot has a pair of codes: 110x for camera capture and 120x for album pick. The
     * last digit names the slot: 0 business license, 1 ID front, 2 ID back, 3 lift license.
     * onActivityResult switches on these, so they must stay distinct from each other and from
     * REQUEST_CODE_LIFT_LIFT.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO_BUSINESS_LICENSE = 1100;
    public static final int REQUEST_CODE_SELECT_PHOTO_BUSINESS_LICENSE = 1200;
    public static final int REQUEST_CODE_TAKE_PHOTO_ID_FRONT= 1101;
    public static final int REQUEST_CODE_SELECT_PHOTO_ID_FRONT = 1201;
    public static final int REQUEST_CODE_TAKE_PHOTO_ID_BACK= 1102;
    public static final int REQUEST_CODE_SELECT_PHOTO_ID_BACK = 1202;
    public static final int REQUEST_CODE_TAKE_PHOTO_LIFT_LICENSE= 1103;
    public static final int REQUEST_CODE_SELECT_PHOTO_LIFT_LICENSE = 1203;


    /**
     * Bound in onViewCreated and used by every handler, so none of them may run before the view
     * exists.
     */
    private FragmentUURProgress2Binding binding;

    /**
     * Starts as unit ownership, matching liftBelongIndex 0 as the item pre-checked in the
     * ownership dialog.
     */
    private int liftBelongType = LIFT_BELONG_TYPE_UNIT;
    /**
     * Position checked in the ownership dialog, reused as the pre-checked item when it opens
     * again.
     */
    private int liftBelongIndex;
    /**
     * Plots with their lifts as returned by the lift selection screen. It is replaced as a whole
     * on each result and read for both the selected count and the register codes.
     */
    private ArrayList<UURLSPlotAB> unitList;

    private String mParamPhone;
    private String mParamVerify;

    /**
     * Host activity. Set in onAttach, cleared in onDetach and notified after a successful
     * registration.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Collects the registration and permission subscriptions so that onDestroy can cancel them.
     */
    private CompositeDisposable compositeDisposable;
    private static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    /**
     * For each slot, the File is the target the camera writes into, and the path is what gets
     * shown, validated and uploaded. An album pick sets only the path. A null path means the slot
     * is empty.
     */
    private String currentImageFileBusinessLicensePath;
    private File currentImageFileBusinessLicense;

    private String currentImageFileIdFrontPath;
    private File currentImageFileIdFront;

    private String currentImageFileIdBackPath;
    private File currentImageFileIdBack;

    private String currentImageFileLiftLicensePath;
    private File currentImageFileLiftLicense;

    public UURProgress2Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param phone Parameter 1.
     * @return A new instance of fragment UURProgress2Fragment.
     */
    public static UURProgress2Fragment newInstance(String phone, String verfyCode) {
        // Arguments go into a Bundle so they survive fragment re-creation, and onCreate reads them
        // back.
        UURProgress2Fragment fragment = new UURProgress2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_PHONE, phone);
        args.putString(ARG_PARAM_VERIFY, verfyCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both values stay null and are forwarded as null.
        if (getArguments() != null) {
            mParamPhone = getArguments().getString(ARG_PARAM_PHONE);
            mParamVerify = getArguments().getString(ARG_PARAM_VERIFY);
        }
    }

    /**
     * Only inflates the view. Binding happens in onViewCreated through
     * FragmentUURProgress2Binding.bind.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_u_u_r_progress2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created together with the view, so register and runWithCameraPermissions can add to it
        // only after this point.
        compositeDisposable = new CompositeDisposable();

        // This one context is passed to every click handler for dialogs, intents and file
        // creation.
        Context context = view.getContext();

        // Starts empty, so the selected lift count is 0 and submit stays disabled until a lift
        // selection result arrives.
        unitList = new ArrayList<>();

        binding = FragmentUURProgress2Binding.bind(view);

        binding.llFormCommon1.llFormLiftSelect.setOnClickListener(v -> selectLifts(context));

        binding.llFormCommon1.llFormLiftBelong.setOnClickListener(v -> showLiftBelongDialog(context));

        // Each document area opens the camera or album chooser for its own pair of request codes.
        binding.llFormUnit.llFormBusinessLicenseImage.setOnClickListener(v -> onClickBusinessLicense(context));
        binding.llFormCommon2.llFormLiftLicenseImage.setOnClickListener(v -> onClickLiftLicense(context));
        binding.llFormPersonal.clFormIdImagesFront.setOnClickListener(v -> onClickIdImageFront(context));
        binding.llFormPersonal.clFormIdImagesBack.setOnClickListener(v -> onClickIdImageBack(context));

        // A thumbnail previews its slot's current path. Thumbnails become visible only after a
        // path is set.
        binding.llFormUnit.ivFormBusinessLicenseImageContent.setOnClickListener(v -> previewImage(currentImageFileBusinessLicensePath));
        binding.llFormCommon2.ivFormLiftLicenseImageContent.setOnClickListener(v -> previewImage(currentImageFileLiftLicensePath));
        binding.llFormPersonal.ivFormIdImagesFrontContent.setOnClickListener(v -> previewImage(currentImageFileIdFrontPath));
        binding.llFormPersonal.ivFormIdImagesBackContent.setOnClickListener(v -> previewImage(currentImageFileIdBackPath));

        // Delete icons clear both the File and the path of a slot and hide its thumbnail
        // container.
        binding.llFormUnit.ivFormBusinessLicenseImageContentDelete.setOnClickListener(v->onClickBusinessLicenseDelete());
        binding.llFormCommon2.ivFormLiftLicenseImageContentDelete.setOnClickListener(v->onClickLiftLicenseDelete());
        binding.llFormPersonal.ivFormIdImagesFrontContentDelete.setOnClickListener(v->onClickIdImageFrontDelete());
        binding.llFormPersonal.ivFormIdImagesBackContentDelete.setOnClickListener(v->onClickIdImageBackDelete());

        // One shared watcher re-checks the submit button after any edit to the five text fields.
        // Image and lift changes trigger the check from onActivityResult instead.
        TextWatcher watcher = new UURPTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                checkButtonEnable();
            }
        };

        binding.llFormUnit.etFormUnitName.addTextChangedListener(watcher);
        binding.llFormUnit.etFormUnitCode.addTextChangedListener(watcher);
        binding.llFormCommon2.etFormUserName.addTextChangedListener(watcher);
        binding.llFormCommon2.etFormIdNum.addTextChangedListener(watcher);
        binding.llFormCommon2.etFormPassword.addTextChangedListener(watcher);

        // Submit is enabled or disabled by checkButtonEnable. This handler only starts the
        // registration.
        binding.btnSubmit.setOnClickListener(v -> {
            register();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing cancels any pending upload, registration or permission request, so their
        // callbacks cannot run against a destroyed fragment.
        compositeDisposable.dispose();
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void register(){

        Context context = binding.getRoot().getContext();

        // Fields are trimmed the same way as in checkButtonEnable, so the values sent are the
        // values that were checked.
        String unitName = binding.llFormUnit.etFormUnitName.getText().toString().trim();
        String unitCode = binding.llFormUnit.etFormUnitCode.getText().toString().trim();
        String username = binding.llFormCommon2.etFormUserName.getText().toString().trim();
        String idNum = binding.llFormCommon2.etFormIdNum.getText().toString().trim();
        String psw = binding.llFormCommon2.etFormPassword.getText().toString().trim();

        // The order matters. Unit ownership gives [business license, lift license] and personal
        // gives [ID front, ID back, lift license]. The second map reads the uploaded addresses
        // back by these same positions.
        ArrayList<String> imgList = new ArrayList<>();
        if(liftBelongType == LIFT_BELONG_TYPE_UNIT){
            imgList.add(currentImageFileBusinessLicensePath);
        }else {
            imgList.add(currentImageFileIdFrontPath);
            imgList.add(currentImageFileIdBackPath);
        }
        imgList.add(currentImageFileLiftLicensePath);

        RegisterPropertyRequest request = new RegisterPropertyRequest();
        request.setLiftOwnershipType(liftBelongType);
        // Unit name and credit code are set only for unit ownership. For personal ownership they
        // stay unset even if the hidden fields hold text.
        if(liftBelongType == LIFT_BELONG_TYPE_UNIT){
            request.setUnitName(unitName);
            request.setCreditCode(unitCode);
        }
        request.setIdCode(idNum);
        request.setRealName(username);
        // The password goes into the request only as the output of Utils.encodePassword.
        String psw_md5 = Utils.encodePassword(psw);
        request.setPassword(psw_md5);
        // Codes are taken from the lift flags in unitList at the moment of submission.
        request.setRegisterCodeList(getAllRegisterCode());
        request.setValidateCode(mParamVerify);
        request.setMobilePhone(mParamPhone);

        // Upload the images one by one, then submit the request with the returned image addresses
        Disposable disposable = Observable.just(imgList).map(list->{

            // subscribeOn(Schedulers.io()) runs this whole chain on a background thread, so
            // blockingFirst can wait for each upload before starting the next. The result list
            // therefore keeps the same order as imgList.
            List<String> resultList = new ArrayList<>(list.size());

            for(String uri : list){
                CodeMsg<String> msg = Utils.upImgRegister(uri).blockingFirst();

                String data = msg.getData();
                // A code other than 200, or an empty address, throws. That stops the remaining
                // uploads, skips registration and sends the message to the error consumer.
                if(msg.getCode() == 200 && !TextUtils.isEmpty(data)){
                    resultList.add(data);
                }else {
                    throw new Exception(String.format("上传图片失败(%d, %s)", msg.getCode(), msg.getMessage()));
                }
            }

            return resultList;
        })
        .map(imgHttpList2->{

            // Example for personal ownership: the result list is [frontUrl, backUrl, liftUrl], so
            // index 2 becomes the ownership certificate. For unit ownership the certificate is at
            // index 1.
            if (liftBelongType == LIFT_BELONG_TYPE_UNIT) {
                request.setBusinessLicense(imgHttpList2.get(0));
                request.setLiftOwnershipCertificate(imgHttpList2.get(1));
            } else {
                request.setIdFront(imgHttpList2.get(0));
                request.setIdBack(imgHttpList2.get(1));
                request.setLiftOwnershipCertificate(imgHttpList2.get(2));
            }

            return request;
        })
        .flatMap(registerPropertyRequest -> ServerManagerV2.INS.getUserService().registerProperty(registerPropertyRequest))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(msg->{
            // Runs on the main thread because of observeOn. Only code 200 counts as success and
            // moves the host on through the listener. Any other code shows the server's message.
            int code = msg.getCode();
            String message = msg.getMessage();
            if(code == 200){
                Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                mListener.onProgress2SuccessFragmentInteraction();
            }else {
                Toast.makeText(context, String.format("注册失败(%s)", message), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            // Upload failures, network errors and any other exception from the chain end up here,
            // and the toast shows the throwable's message.
            Log.e(TAG, "注册失败", throwable);
            Toast.makeText(context, String.format("注册失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
        });

        // Each submit tap adds a new, independent chain to the container, which onDestroy
        // disposes.
        compositeDisposable.add(disposable);
    }

    /**
     * Walks every plot and collects the register code of each lift whose own selected flag is
     * true. Only the lift flag is read here. An empty unitList gives an empty list.
     */
    private List<String> getAllRegisterCode() {
        ArrayList<String> codes = new ArrayList<>();

        for (UURLSPlotAB plot : unitList) {

            List<UURLSLiftAB> liftList = plot.getLiftList();
            for (UURLSLiftAB lift : liftList) {
                boolean selected = lift.isSelected();

                if (selected) {
                    codes.add(lift.getRegisterCode());
                }
            }
        }
        return codes;
    }

    /**
     * Clearing the path is what makes checkButtonEnable and register treat the slot as empty.
     */
    private void onClickBusinessLicenseDelete() {
        currentImageFileBusinessLicense = null;
        currentImageFileBusinessLicensePath = null;

        binding.llFormUnit.clFormBusinessLicenseImageContent.setVisibility(View.GONE);
    }

    /**
     * Same clearing as the business license slot, for the lift license in the shared form section.
     */
    private void onClickLiftLicenseDelete() {
        currentImageFileLiftLicense = null;
        currentImageFileLiftLicensePath = null;
        binding.llFormCommon2.clFormLiftLicenseImageContent.setVisibility(View.GONE);
    }

    /**
     * Clears the ID front slot in the personal form.
     */
    private void onClickIdImageFrontDelete() {
        currentImageFileIdFront = null;
        currentImageFileIdFrontPath = null;
        binding.llFormPersonal.clFormIdImagesFrontContent.setVisibility(View.GONE);
    }

    /**
     * Clears the ID back slot in the personal form.
     */
    private void onClickIdImageBackDelete() {
        currentImageFileIdBack = null;
        currentImageFileIdBackPath = null;
        binding.llFormPersonal.clFormIdImagesBackContent.setVisibility(View.GONE);
    }

    /**
     * Wraps the single path in a one-element list and opens PictureHelper's preview at index 0.
     */
    private void previewImage(String path){
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(path);
        PictureHelper.previewPicture(getActivity(), urls, 0, false);
    }

    /**
     * Each tap creates a new camera target and replaces the previous File. If creation throws
     * IOException, the stack trace is printed and no dialog appears.
     */
    private void onClickIdImageBack(Context context) {
        try {
            currentImageFileIdBack = TakePictureUtil.createPublicOrCacheImageFile(context);
            showGetPhotoDialog(context, REQUEST_CODE_TAKE_PHOTO_ID_BACK, REQUEST_CODE_SELECT_PHOTO_ID_BACK, currentImageFileIdBack);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the ID back slot, using the ID front codes and File.
     */
    private void onClickIdImageFront(Context context) {
        try {
            currentImageFileIdFront = TakePictureUtil.createPublicOrCacheImageFile(context);
            showGetPhotoDialog(context, REQUEST_CODE_TAKE_PHOTO_ID_FRONT, REQUEST_CODE_SELECT_PHOTO_ID_FRONT, currentImageFileIdFront);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow, using the lift license codes and File.
     */
    private void onClickLiftLicense(Context context) {
        try {
            currentImageFileLiftLicense = TakePictureUtil.createPublicOrCacheImageFile(context);
            showGetPhotoDialog(context, REQUEST_CODE_TAKE_PHOTO_LIFT_LICENSE, REQUEST_CODE_SELECT_PHOTO_LIFT_LICENSE, currentImageFileLiftLicense);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow, using the business license codes and File.
     */
    private void onClickBusinessLicense(Context context) {
        try {
            currentImageFileBusinessLicense = TakePictureUtil.createPublicOrCacheImageFile(context);
            showGetPhotoDialog(context, REQUEST_CODE_TAKE_PHOTO_BUSINESS_LICENSE, REQUEST_CODE_SELECT_PHOTO_BUSINESS_LICENSE, currentImageFileBusinessLicense);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers two choices. Position 0 launches the camera into imageFile, and the result comes back
     * with takePhotoRequestCode. Any other position opens PhotoPicker, and its paths come back
     * under "SELECTED_PHOTOS" with selectPhotoRequestCode.
     */
    private void showGetPhotoDialog(Context context, int takePhotoRequestCode, int selectPhotoRequestCode, File imageFile) {
        List<String> items = new ArrayList<>(3);
        items.add("拍照");
        items.add("相册");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.wxbDialog);
        builder.setTitle("请选择");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        adapter.addAll(items);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // Passing -1 pre-checks no item, so every tap is a fresh choice. The dialog closes after
        // either choice.
        builder.setSingleChoiceItems(adapter, -1, (dialog, which) -> {

            if (which == 0) {
                // The camera starts only after permissions are granted. This fragment is passed so
                // the result returns to its own onActivityResult.
                runWithCameraPermissions(()-> TakePictureUtil.dispatchTakePictureIntent(context, UURProgress2Fragment.this, imageFile, takePhotoRequestCode));
            } else {
                // Limited to one photo, with the picker's camera and GIFs off. onActivityResult
                // uses only the first returned path anyway.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(context, UURProgress2Fragment.this, selectPhotoRequestCode);
            }

            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Forwards the phone number and verification code under "phone" and "verify". The plot list
     * comes back to onActivityResult under REQUEST_CODE_LIFT_LIFT.
     */
    private void selectLifts(Context context) {
        Intent intent = new Intent(context, UURLiftSelectActivity.class);
        intent.putExtra("phone", mParamPhone);
        intent.putExtra("verify", mParamVerify);
        startActivityForResult(intent, REQUEST_CODE_LIFT_LIFT);
    }

    @SuppressLint("SetTextI18n")
    private void showLiftBelongDialog(Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.wxbDialog);
        builder.setTitle(R.string.lift_belong);
        // The adapter order must match the which == 0 check below: unit first, then personal.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        adapter.add(getString(R.string.lift_belong_unit));
        adapter.add(getString(R.string.lift_belong_personal));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(adapter, liftBelongIndex, (dialog, which) -> {
            String item = adapter.getItem(which);
            binding.llFormCommon1.tvFormLiftBelongContent.setText(item);
            liftBelongIndex = which;

            // Hiding a sub-form does not clear its fields or photos. register and
            // checkButtonEnable simply ignore them for the other type.
            if(which == 0){
                binding.llFormUnit.getRoot().setVisibility(View.VISIBLE);
                binding.llFormPersonal.getRoot().setVisibility(View.GONE);
                liftBelongType = LIFT_BELONG_TYPE_UNIT;
            }else {
                binding.llFormUnit.getRoot().setVisibility(View.GONE);
                binding.llFormPersonal.getRoot().setVisibility(View.VISIBLE);
                liftBelongType = LIFT_BELONG_TYPE_PERSONAL;
            }

            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Sums the per-plot counts. An empty list gives 0.
     */
    private int getAllSelectedLiftCount(List<UURLSPlotAB> beans){

        int count = 0;

        for (UURLSPlotAB bean : beans) {
            count += getAllSelectedLiftCount(bean);
        }

        return count;
    }

    /**
     * A selected plot counts all of its lifts whatever their own flags. Otherwise only flagged
     * lifts count. Example: a plot of 3 lifts with 1 flagged gives 3 when the plot is selected and
     * 1 when it is not.
     */
    private int getAllSelectedLiftCount(UURLSPlotAB bean){

        int count;
        List<UURLSLiftAB> liftList = bean.getLiftList();

        if(bean.isSelected()){
            count = liftList.size();
        }else {
            count = 0;
            for (UURLSLiftAB uurlsLiftAB : liftList) {
                if (uurlsLiftAB.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }


    /**
     * Recomputes the whole state on each call, so it can be called after any change in any order.
     */
    private void checkButtonEnable() {
        int selectedLiftCount = getAllSelectedLiftCount(unitList);

        boolean liftSelected = selectedLiftCount > 0;

        boolean imgBusinessLicense = !TextUtils.isEmpty(currentImageFileBusinessLicensePath);
        boolean imgLicense = !TextUtils.isEmpty(currentImageFileLiftLicensePath);
        boolean idFront = !TextUtils.isEmpty(currentImageFileIdFrontPath);
        boolean idBack = !TextUtils.isEmpty(currentImageFileIdBackPath);

        String unitName = binding.llFormUnit.etFormUnitName.getText().toString().trim();
        String unitCode = binding.llFormUnit.etFormUnitCode.getText().toString().trim();
        String username = binding.llFormCommon2.etFormUserName.getText().toString().trim();
        String idNum = binding.llFormCommon2.etFormIdNum.getText().toString().trim();
        String psw = binding.llFormCommon2.etFormPassword.getText().toString().trim();

        boolean unitNameP = !TextUtils.isEmpty(unitName);
        boolean codeP = !TextUtils.isEmpty(unitCode);
        boolean usernameP = !TextUtils.isEmpty(username);
        // The ID number must pass StringUtil.isCertNo and the password must pass
        // Utils.checkPassword. Being non-empty is not enough for either.
        boolean idNumP = StringUtil.isCertNo(idNum);
        boolean pswP = Utils.checkPassword(psw);

        boolean buttonEnable;
        // Unit ownership requires lifts, both license photos, unit name and code, name, a valid ID
        // number and a valid password. For example, with every field filled but no business
        // license photo, the button stays disabled.
        if (liftBelongType == LIFT_BELONG_TYPE_UNIT) {
            buttonEnable = liftSelected && imgBusinessLicense && imgLicense && unitNameP && codeP && usernameP && idNumP && pswP;
        } else {
            // The unit form is hidden for personal ownership, so its fields are not required
            buttonEnable = liftSelected && idFront && idBack && imgLicense && usernameP && idNumP && pswP;
        }

        binding.btnSubmit.setEnabled(buttonEnable);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results arrive while the view exists, so the binding is already set.
        Context context = binding.getRoot().getContext();
        switch (requestCode) {
            // The selection is replaced only when the list extra is present. A cancel or a missing
            // extra keeps the previous selection.
            case REQUEST_CODE_LIFT_LIFT: {
                if (resultCode == RESULT_OK && data != null) {

                    ArrayList<UURLSPlotAB> extraList = data.getParcelableArrayListExtra("result_plot_list");
                    if (extraList != null) {
                        unitList.clear();
                        unitList.addAll(extraList);

                        int select = getAllSelectedLiftCount(unitList);

                        // Shows the count with the 部 suffix, for example "3部". The count follows
                        // the plot-level rules in getAllSelectedLiftCount.
                        binding.llFormCommon1.tvFormLiftSelectContent.setText(String.format(Locale.CHINA, "%d部", select));

                        checkButtonEnable();
                    }

                }
            }
            break;
            // On a camera result, the image was written into the File prepared before launch. The
            // path is taken from that File only on RESULT_OK and when the File is not null. A
            // cancel leaves any earlier path in place.
            case REQUEST_CODE_TAKE_PHOTO_BUSINESS_LICENSE:
                if (resultCode == RESULT_OK) {
                    if (currentImageFileBusinessLicense != null) {
                        TakePictureUtil.galleryAddPicIfNeed(context, currentImageFileBusinessLicense);
                        currentImageFileBusinessLicensePath = currentImageFileBusinessLicense.getAbsolutePath();

                        Glide.with(this).load(currentImageFileBusinessLicensePath).into(binding.llFormUnit.ivFormBusinessLicenseImageContent);
                        binding.llFormUnit.clFormBusinessLicenseImageContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // On an album result, the first entry of "SELECTED_PHOTOS" becomes the path and the
            // camera File is left as it was.
            case REQUEST_CODE_SELECT_PHOTO_BUSINESS_LICENSE: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (photos != null && photos.size() > 0) {
                        currentImageFileBusinessLicensePath = photos.get(0);

                        Glide.with(this).load(currentImageFileBusinessLicensePath).into(binding.llFormUnit.ivFormBusinessLicenseImageContent);
                        binding.llFormUnit.clFormBusinessLicenseImageContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
            }
            break;
            // Same camera handling for the ID front slot in the personal form.
            case REQUEST_CODE_TAKE_PHOTO_ID_FRONT:
                if (resultCode == RESULT_OK) {
                    if (currentImageFileIdFront != null) {
                        TakePictureUtil.galleryAddPicIfNeed(context, currentImageFileIdFront);
                        currentImageFileIdFrontPath = currentImageFileIdFront.getAbsolutePath();

                        Glide.with(this).load(currentImageFileIdFrontPath).into(binding.llFormPersonal.ivFormIdImagesFrontContent);
                        binding.llFormPersonal.clFormIdImagesFrontContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // Same album handling for the ID front slot.
            case REQUEST_CODE_SELECT_PHOTO_ID_FRONT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (photos != null && photos.size() > 0) {
                        currentImageFileIdFrontPath = photos.get(0);

                        Glide.with(this).load(currentImageFileIdFrontPath).into(binding.llFormPersonal.ivFormIdImagesFrontContent);
                        binding.llFormPersonal.clFormIdImagesFrontContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // Same camera handling for the ID back slot.
            case REQUEST_CODE_TAKE_PHOTO_ID_BACK:
                if (resultCode == RESULT_OK) {
                    if (currentImageFileIdBack != null) {
                        TakePictureUtil.galleryAddPicIfNeed(context, currentImageFileIdBack);
                        currentImageFileIdBackPath = currentImageFileIdBack.getAbsolutePath();

                        Glide.with(this).load(currentImageFileIdBackPath).into(binding.llFormPersonal.ivFormIdImagesBackContent);
                        binding.llFormPersonal.clFormIdImagesBackContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // Same album handling for the ID back slot.
            case REQUEST_CODE_SELECT_PHOTO_ID_BACK:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (photos != null && photos.size() > 0) {
                        currentImageFileIdBackPath = photos.get(0);

                        Glide.with(this).load(currentImageFileIdBackPath).into(binding.llFormPersonal.ivFormIdImagesBackContent);
                        binding.llFormPersonal.clFormIdImagesBackContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // Same camera handling for the lift license slot in the shared form section.
            case REQUEST_CODE_TAKE_PHOTO_LIFT_LICENSE:
                if (resultCode == RESULT_OK) {
                    if (currentImageFileLiftLicense != null) {
                        TakePictureUtil.galleryAddPicIfNeed(context, currentImageFileLiftLicense);
                        currentImageFileLiftLicensePath = currentImageFileLiftLicense.getAbsolutePath();

                        Glide.with(this).load(currentImageFileLiftLicensePath).into(binding.llFormCommon2.ivFormLiftLicenseImageContent);
                        binding.llFormCommon2.clFormLiftLicenseImageContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
            // Same album handling for the lift license slot.
            case REQUEST_CODE_SELECT_PHOTO_LIFT_LICENSE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (photos != null && photos.size() > 0) {
                        currentImageFileLiftLicensePath = photos.get(0);

                        Glide.with(this).load(currentImageFileLiftLicensePath).into(binding.llFormCommon2.ivFormLiftLicenseImageContent);
                        binding.llFormCommon2.clFormLiftLicenseImageContent.setVisibility(View.VISIBLE);

                        checkButtonEnable();
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer references the activity once it is detached.
        mListener = null;
    }

    /**
     * Implemented by the host activity and called after each registration that returns code 200.
     */
    public interface OnFragmentInteractionListener {
        void onProgress2SuccessFragmentInteraction();
    }

    /**
     * Provides empty versions of the other two TextWatcher callbacks, so the watcher in
     * onViewCreated only has to supply afterTextChanged.
     */
    private abstract static class UURPTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @SuppressLint("CheckResult")
    private void runWithCameraPermissions(Runnable runnable) {
        // Requests camera, write-storage and read-storage permissions together. RxPermissions
        // emits a single true only when all of them are granted, and otherwise a toast asks for
        // camera permission.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        Disposable disposable = rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        runnable.run();
                    }else {
                        Toast.makeText(getActivity(), "请先授予相机权限", Toast.LENGTH_SHORT).show();
                    }
                });

        // Added to the shared container so onDestroy also cancels a pending permission request.
        compositeDisposable.add(disposable);
    }
}
