/*
 * Shows a titled list of DictionSelectBean items that were passed in by startForResult, and
 * returns the tapped row's index to the caller. onCreate reads the title and the list from the
 * launching intent in initData. initView then sets up the toolbar and a RecyclerView backed by
 * DictionSelectAdapter. A tap sets RESULT_OK with an int extra "position" and closes the screen,
 * so the caller reads that index against the list it passed in.
 */
package com.torsaro.weibao.lib_base.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.ui.adapter.DictionSelectAdapter;
import com.torsaro.weibao.lib_base.ui.bean.DictionSelectBean;

import java.util.ArrayList;
import java.util.List;

public class DictionSelectActivity extends BaseActivity {
    private static final String EXTRA_BEANS = "extra_beans";
    private static final String EXTRA_TITLE = "extra_title";
    private List<DictionSelectBean> beans;
    DictionSelectAdapter dictionSelectAdapter;
    private String mTitle;
    private LinearLayout ll_empty;
    private RecyclerView rv_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diction_select);
        // initData must run first, because initView hands beans to the adapter and mTitle to the
        // action bar, and both would still be null otherwise.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        beans = intent.getParcelableArrayListExtra(EXTRA_BEANS);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(mTitle);
        }
        setActionBarHomeBackStyle();

        rv_list = findViewById(R.id.rv_list);
        ll_empty = findViewById(R.id.ll_empty);
        // Backing out without a tap sets no result, which Android reports to the caller as
        // RESULT_CANCELED.
        dictionSelectAdapter = new DictionSelectAdapter(beans, (view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        // If the divider shape cannot be loaded, the decoration keeps the platform's default
        // divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        rv_list.addItemDecoration(dividerItemDecoration);
        rv_list.setAdapter(dictionSelectAdapter);

        // The empty placeholder is hidden in every case, even when the list has no items.
        ll_empty.setVisibility(View.GONE);
    }

    /**
     * Uses the same keys that initData reads. The list goes into the intent as a Parcelable
     * ArrayList, and requestCode comes back in the caller's onActivityResult.
     */
    public static void startForResult(Activity activity, int requestCode, String title, ArrayList<DictionSelectBean> beans) {
        Intent intent = new Intent(activity, DictionSelectActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_BEANS, beans);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

}
