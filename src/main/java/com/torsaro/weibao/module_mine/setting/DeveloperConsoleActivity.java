/*
 * Shows a developer menu whose three rows open the Weex console, the logger console, or a dialog
 * describing the current service environment. onCreate inflates the view binding, installs its
 * toolbar as the action bar with an up arrow, and then wires the row clicks in initView. The
 * environment dialog is built anew on each click from the cached service name.
 */
package com.torsaro.weibao.module_mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.databinding.ActivityDeveloperConsoleBinding;

public class DeveloperConsoleActivity extends BaseActivity {
    private ActivityDeveloperConsoleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field so initView can reach the nested content rows after
        // setContentView has attached its root.
        this.binding =  ActivityDeveloperConsoleBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        setSupportActionBar(this.binding.appbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The base-class back-arrow styling is applied first, and the up flag is only set when an
        // action bar was actually installed.
        setActionBarHomeBackStyle();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    private void initView() {
        // Each row delegates to its own handler, so a new entry needs only a row in the layout, a
        // listener here and a handler method.
        this.binding.clContent.clEnvironment.setOnClickListener(view -> onClickEnvironment());
        this.binding.clContent.clLogger.setOnClickListener(view -> onClickLogger());
        this.binding.clContent.clWeex.setOnClickListener(view -> onClickWeex());
    }

    private void onClickWeex() {
        Intent intent = new Intent(this, WeexConsoleActivity.class);
        startActivity(intent);
    }

    private void onClickLogger() {
        Intent intent = new Intent(this, LoggerConsoleActivity.class);
        startActivity(intent);
    }

    private void onClickEnvironment() {
        String serviceInfo = LocalCache.getServiceName();
        // A null or empty cached service name falls back to the fixed default-environment label,
        // so the dialog text never starts blank.
        if (TextUtils.isEmpty(serviceInfo)) {
            serviceInfo = "默认环境";
        }

        // The package name and the fixed digit string are appended with no separator, so a cached
        // name "test" gives "test" followed directly by the package name and then the digits.
        serviceInfo = serviceInfo + getPackageName()
                + "23042301";

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.wxbDialog)
                .setTitle("环境")
                .setMessage(serviceInfo)
                .setPositiveButton("确定", (d, b) -> d.dismiss())
                .create();
        // The dialog is shown through AlertDialogUtil rather than dialog.show(), and its only
        // button just dismisses it.
        AlertDialogUtil.show(this, dialog);
    }
}
