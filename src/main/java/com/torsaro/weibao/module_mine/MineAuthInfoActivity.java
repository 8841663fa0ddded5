/*
 * Read-only view of the verified identity: it takes the name and ID number from the launch intent
 * and shows the name as given and the ID partly masked. Empty extras leave their text views
 * unchanged.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.module_mine.databinding.ActivityMineAuthInfoBinding;

public class MineAuthInfoActivity extends BaseEmptyActivity {

    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_ID_CODE = "extra_id_code";

    private ActivityMineAuthInfoBinding binding;

    private String realName;
    private String idCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before any content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityMineAuthInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData fills realName and idCode, which initView then reads.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        realName = intent.getStringExtra(EXTRA_NAME);
        idCode = intent.getStringExtra(EXTRA_ID_CODE);
    }

    private void initView(){
        setTitleBarDividLineVisislbe(View.GONE);

        if (!TextUtils.isEmpty(realName)) {
            binding.tvName.setText(realName);
        }
        if (!TextUtils.isEmpty(idCode)) {
            //只显示部分身份证号码
            if (idCode.length() > 10) {
                String substringHead = idCode.substring(0, 6);
                String substringTail = idCode.substring(idCode.length() - 4);
                StringBuilder plusStr = new StringBuilder();

                for (int i = 0; i < idCode.length() - 10; i++) {
                    plusStr.append("*");
                }
                String showStrResult = substringHead + plusStr.toString() + substringTail;
                binding.tvIdCard.setText(showStrResult);
            } else {
                binding.tvIdCard.setText(idCode);
            }
        }

    }

    /**
     * Either value may be null; initView then leaves that field as it is.
     */
    public static void startActivity(Context context, String name, String idCode) {
        Intent intent = new Intent(context, MineAuthInfoActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_ID_CODE, idCode);
        context.startActivity(intent);
    }
}
