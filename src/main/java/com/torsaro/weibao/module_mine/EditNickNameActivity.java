/*
 * Nickname editor opened for a result: it pre-fills the current nickname from the intent and
 * highlights the Save button only while the trimmed text is non-empty and different. On save it
 * validates again and returns the trimmed value under EXTRA_NICKNAME with RESULT_OK.
 */
package com.torsaro.weibao.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.utils.EmojiFilter;

public class EditNickNameActivity extends BaseEmptyActivity {
    public static final String EXTRA_NICKNAME = "extra_nickname";
    private EditText et_nickname;
    //缓存的昵称
    private String cacheNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        // initData has to run first because initView reads cacheNickname to pre-fill the field.
        initData();
        initView();
    }

    private void initView() {
        setActionBarHomeBackStyle();
        setTitle("设置昵称");
        setRightBtnContent("保存");
        // Save starts in the hint colour; only the colour changes, and onClickRightBtn still runs
        // and validates on every tap.
        setRightBtnTextColor(ContextCompat.getColor(getActivity(),R.color.font_hint));

        et_nickname = findViewById(R.id.et_nickname);
        ImageView iv_clear = findViewById(R.id.iv_clear);

        if (!TextUtils.isEmpty(cacheNickname)) {
            et_nickname.setText(cacheNickname);
            // Places the cursor after the pre-filled text.
            et_nickname.setSelection(cacheNickname.length());
        }

        // setFilters replaces the whole filter array, so EmojiFilter is the only input filter on
        // this field from here on.
        et_nickname.setFilters(new InputFilter[]{new EmojiFilter()});
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // Example: cached "Tom" and typed " Tom " trims to "Tom", which matches, so the
                // button stays in the hint colour.
                if(!TextUtils.isEmpty(trim)&&!TextUtils.equals(trim,cacheNickname)){
                    setRightBtnTextColor(ContextCompat.getColor(getActivity(),R.color.default_blue_color));
                }else {
                    setRightBtnTextColor(ContextCompat.getColor(getActivity(),R.color.font_hint));
                }
            }
        });

        iv_clear.setOnClickListener(v -> onClickClear());

    }

    private void onClickClear() {
        et_nickname.setText("");
    }

    @Override
    public void onClickRightBtn(View v) {
        // Runs the same checks as the text watcher, but reports each failure with a toast instead
        // of a colour.
        String trim = et_nickname.getText().toString().trim();
        if(TextUtils.isEmpty(trim)){
            Toast.makeText(getActivity(), "昵称不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.equals(cacheNickname,trim)){
            Toast.makeText(getActivity(), "昵称没有改变", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_NICKNAME,trim);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    private void initData(){
        Intent intent = getIntent();
        cacheNickname = intent.getStringExtra(EXTRA_NICKNAME);
    }

    /**
     * The caller receives the new name in onActivityResult under EXTRA_NICKNAME, matched by
     * requestCode.
     */
    public static void startForResult(Activity activity,int requestCode,String nickname){
        Intent intent = new Intent(activity,EditNickNameActivity.class);
        intent.putExtra(EXTRA_NICKNAME,nickname);
        activity.startActivityForResult(intent,requestCode);
    }
}
