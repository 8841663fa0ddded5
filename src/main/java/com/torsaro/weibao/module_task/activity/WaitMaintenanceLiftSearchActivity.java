/*
 * Lets the user type a keyword or pick a past one, then opens the result screen for it. Search
 * history is loaded from the local cache into one list that this activity and the tag adapter
 * share. Every change to that list is followed by saving or clearing the cache and notifying the
 * adapter. A search moves the keyword to the front of the history, launches the result screen and
 * finishes this one. The history panel is visible only while the list has entries.
 */
package com.torsaro.weibao.module_task.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.TodayMaintenanceSearchTagAdapter;

import java.util.List;

public class WaitMaintenanceLiftSearchActivity extends BaseActivity {
    private ConstraintLayout cl_history;
    private EditText et_search;
    private TextView tv_search_button;
    /**
     * Newest-first list of past keywords, shared by reference with searchTagAdapter, so changes
     * made here show up there after notifyDataSetChanged.
     */
    private List<String> searchHistory;
    private TodayMaintenanceSearchTagAdapter searchTagAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_maintenance_lift_search);
        initData();
        // initData must run first, because initView hands searchTagAdapter to the RecyclerView and
        // reads searchHistory's size.
        initView();
    }
    
    private void initData() {
        this.searchHistory = LocalCache.getWaitMaintenanceLiftSearchHistory();
        // Tapping a tag fills the field and clicks the search button, so a picked keyword takes
        // the same path as a typed one. et_search is only read when a tag is tapped, which is
        // after initView has assigned it.
        this.searchTagAdapter = new TodayMaintenanceSearchTagAdapter(searchHistory, (view, position) -> {
            String text = searchHistory.get(position);
            et_search.setText(text);
            Utils.softInputFromWindow(getActivity(), false);
            tv_search_button.performClick();
        });
    }
    
    private void initView() {
        ConstraintLayout cl_clear_history_button = findViewById(R.id.cl_clear_history_button);
        cl_clear_history_button.setOnClickListener(this::onClickClearHistoryButton);
        cl_history = findViewById(R.id.cl_history);
    
        RecyclerView rv_history = findViewById(R.id.rv_history);
        // Tags wrap in rows from the start edge, so tags of different widths fill each line before
        // moving on to the next.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getActivity());
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_normal);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        rv_history.setLayoutManager(layoutManager);
        // Adds the divider only if none is attached yet, so the list never gets a second copy of
        // it.
        if (rv_history.getItemDecorationCount() < 1) {
            rv_history.addItemDecoration(itemDecoration);
        }
        rv_history.setAdapter(searchTagAdapter);
    
        ConstraintLayout cl_back = findViewById(R.id.cl_back);
        cl_back.setOnClickListener(view -> onBackPressed());
    
        et_search = findViewById(R.id.et_search);
        ImageView iv_clear_search_button = findViewById(R.id.iv_clear_search_button);
        // The clear icon starts hidden, and the watcher below shows it only while the field holds
        // text.
        iv_clear_search_button.setVisibility(View.GONE);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear_search_button.setVisibility(View.GONE);
                } else {
                    iv_clear_search_button.setVisibility(View.VISIBLE);
                }
            }
        });
        // Setting empty text also fires afterTextChanged, which hides this icon again.
        iv_clear_search_button.setOnClickListener(view -> et_search.setText(""));
        tv_search_button = findViewById(R.id.tv_search_button);
        tv_search_button.setOnClickListener(view -> search());
        // Hides the history panel when the cached history is empty.
        cl_history.setVisibility(searchHistory.size() == 0 ? View.GONE : View.VISIBLE);
    }
    
    private void search() {
        String keyword = et_search.getText().toString();
        // An empty field shows a short toast asking for a keyword and leaves the history
        // untouched.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Removing an existing copy before inserting keeps each keyword in the list once; for
        // example, history [b, a] searched with a becomes [a, b].
        int index = searchHistory.indexOf(keyword);
        if (index >= 0) {
            searchHistory.remove(index);
        }
        searchHistory.add(0, keyword);
        // The whole list is saved after each search, so the new order persists to the next visit.
        LocalCache.saveWaitMaintenanceLiftSearchHistory(searchHistory);
        cl_history.setVisibility(View.VISIBLE);
        searchTagAdapter.notifyDataSetChanged();
        WaitMaintenanceLiftSearchResultActivity.start(getActivity(), keyword);
        // Because this screen finishes, pressing back on the result screen returns to whatever was
        // beneath the search screen, not to the search screen itself.
        finish();
    }
    
    private void onClickClearHistoryButton(View view) {
        // Clears the shared list in place rather than replacing it, so the adapter still holds the
        // same list and sees it empty.
        searchHistory.clear();
        cl_history.setVisibility(View.GONE);
        LocalCache.clearWaitMaintenanceLiftSearchHistory();
        searchTagAdapter.notifyDataSetChanged();
    }
}
