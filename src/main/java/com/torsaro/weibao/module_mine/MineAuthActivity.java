/*
 * Real-name verification form: the name and ID-card fields enable submit only while both are
 * non-empty. Submitting validates the input, calls idCardAuth and, on success, writes the name and
 * ID to the person-info service and closes the screen. Each server call first looks up a
 * permission value by button code and stops with a toast when it is empty. All subscriptions go
 * into one CompositeDisposable that onDestroy disposes.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.ant.request.PersonInfoRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MineAuthActivity extends BaseEmptyActivity {

    private EditText et_name;
    private EditText et_id_card;
    private Button btn_submit;
    /**
     * Created in initData before any request can start; disposing it cancels pending requests so
     * their callbacks do not run on a destroyed screen.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_auth);
        // initData must come first so compositeDisposable exists before the submit button can fire
        // a request.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initView(){
        setTitle("实名认证");

        et_name = (EditText) findViewById(R.id.et_name);
        et_id_card = (EditText) findViewById(R.id.et_id_card);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        // One watcher is shared by both fields, so editing either one re-evaluates the button
        // state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInfo();
            }
        };
        et_name.addTextChangedListener(textWatcher);
        et_id_card.addTextChangedListener(textWatcher);
        btn_submit.setOnClickListener(v -> onClickSubmit());

    }

    /**
     * Checks in order: empty name, empty ID, then ID format through StringUtil.isCertNo, showing
     * only the first failure. Text is not trimmed, so a name of spaces passes.
     */
    private void onClickSubmit(){
        String name = et_name.getText().toString();
        String id_card = et_id_card.getText().toString();
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(id_card)){
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!StringUtil.isCertNo(id_card)){
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        requestAuth(name,id_card);
    }

    private void requestAuth(String name, String id_card){
        final String button =  "WB_MINE_PERSON_INFO_VERIFY_EXECUTE";
        // The value returned for this button code becomes the first argument of idCardAuth; empty
        // means the user lacks this permission.
        final String username = UserPermissionUtil.getUrl(button);

        if (TextUtils.isEmpty(username)) {
            Log.e(TAG, "您没有权限实名认证");
            Toast.makeText(this, "您没有权限实名认证", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its results arrive on the main thread. The
        // button is disabled on subscribe, and doFinally re-enables it after success, error or
        // disposal. Only on success does the second step, updatePersonInfo, run with the same name
        // and ID.
        Disposable disposable = ServerManagerV2.INS.getUserService().idCardAuth(username,id_card,name)
                .flatMap(new FlatMapFunction<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> btn_submit.setEnabled(false))
                .doFinally(()->btn_submit.setEnabled(true))
                .subscribe(o -> updatePersonInfo(name,id_card),
                throwable -> {
                    Log.e(TAG, "实名认证失败",throwable);
                    Toast.makeText(getActivity(), "实名认证失败", Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Second step after a successful ID check, gated by a separate button code; the verified name
     * and ID go into a PersonInfoRequest.
     */
    private void updatePersonInfo(String name, String id_card){
        //写入用户信息
        final String button =  "WB_MINE_PERSON_INFO_WRITE";
        final String username = UserPermissionUtil.getUrl(button);

        if (TextUtils.isEmpty(username)) {
            Log.e(TAG, "您没有权限写入用户信息");
            Toast.makeText(getActivity(), "您没有权限写入用户信息", Toast.LENGTH_SHORT).show();
            return;
        }
        PersonInfoRequest memberinfo = new PersonInfoRequest();
        memberinfo.setRealName(name);
        memberinfo.setIdCode(id_card);
        Disposable disposable = ServerManagerV2.INS.getAntService().personInfo(username, memberinfo)
                .flatMap(new FlatMapFunction<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    DialogDisplayHelper.Ins.hide(this);
                    Toast.makeText(this, "实名认证成功", Toast.LENGTH_SHORT).show();
                    // The screen closes only after both requests succeed; if this one fails it
                    // stays open.
                    finish();
                }, throwable -> {
                    DialogDisplayHelper.Ins.hide(this);
                    Toast.makeText(getActivity(), "实名认证失败", Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    private void initData(){
        compositeDisposable = new CompositeDisposable();
    }

    private void checkInfo() {
        String name = et_name.getText().toString();
        String id_card = et_id_card.getText().toString();

        // Enables submit only when both fields are non-empty, without trimming; format checks are
        // left to onClickSubmit.
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id_card)){
            btn_submit.setEnabled(true);
        }else {
            btn_submit.setEnabled(false);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineAuthActivity.class);
        context.startActivity(intent);
    }
}
