/*
 * Sets this declaration screen's layout, installs its toolbar as the action bar and applies the
 * base class's home-back style; no other logic runs here.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;

public class WbOrderFillDeclarationV2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wb_order_fill_declaration_v2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        setActionBarHomeBackStyle();

    }
}
