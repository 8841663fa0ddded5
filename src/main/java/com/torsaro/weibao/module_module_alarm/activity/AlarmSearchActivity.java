/*
 * Runs the alarm keyword search screen. The launching intent supplies a plot id, a result-mode
 * flag and an optional keyword to prefill. Saved search history is shown as wrapping tags. A
 * search, typed or picked from a tag, either returns the keyword to the caller or opens the result
 * screen, and this screen then closes. The activity and the tag adapter share one history list: it
 * is changed in place and then the adapter is notified.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.adapter.AlarmSearchTagAdapter;

import java.util.List;

public class AlarmSearchActivity extends BaseActivity {
    /**
     * Result-mode flag: when true, a search returns the keyword with setResult instead of opening
     * the result screen.
     */
    public static final String EXTRA_PLOT_ID = "extra_plot_id";
    public static final String EXTRA_FOR_RESULT = "extra_for_result";
    /**
     * Used twice: for the keyword that prefills the search box, and as the key under which the
     * chosen keyword is returned in result mode.
     */
    public static final String EXTRA_SEARCH_KEYWORD = "extra_search_keyword";
    /**
     * Falls back to -1 when the intent carries no plot id.
     */
    private int extraPlotId;
    private String extraKeyword;
    private boolean extraForResult;

    /**
     * The same list instance is handed to the adapter, so in-place edits appear once
     * notifyDataSetChanged runs.
     */
    private List<String> alarmHistory;
    private ConstraintLayout cl_history;
    private AlarmSearchTagAdapter alarmSearchTagAdapter;
    private EditText et_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_search);
        // initData must run first, because initView binds the adapter and reads the history size
        // that initData sets up.
        initData();
        initView();
    }

    private void initData() {
        final Intent intent = getIntent();
        extraPlotId = intent.getIntExtra(EXTRA_PLOT_ID, -1);
        extraForResult = intent.getBooleanExtra(EXTRA_FOR_RESULT, false);
        extraKeyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD);
        alarmHistory = LocalCache.getAlarmHistory();

        // The tag click reads the list when it is clicked, so the position always maps to the
        // current order of entries.
        alarmSearchTagAdapter = new AlarmSearchTagAdapter(alarmHistory, ((view, position) -> searchWithKey(alarmHistory.get(position))));
    }

    private void initView() {
        final ConstraintLayout cl_back = findViewById(R.id.cl_back);
        final TextView tv_search_button = findViewById(R.id.tv_search_button);
        final ImageView iv_clear_search_button = findViewById(R.id.iv_clear_search_button);
        et_search = findViewById(R.id.et_search);
        cl_history = findViewById(R.id.cl_history);
        final ConstraintLayout cl_clear_history_button = findViewById(R.id.cl_clear_history_button);
        final RecyclerView rv_list = findViewById(R.id.rv_list);

        et_search.setText(extraKeyword);

        cl_back.setOnClickListener(view -> onClickBack());

        tv_search_button.setOnClickListener(view -> onClickSearch());

        iv_clear_search_button.setOnClickListener(view -> onClickClearSearchButton());

        cl_clear_history_button.setOnClickListener(view -> onClickClearHistoryButton());

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    iv_clear_search_button.setVisibility(View.GONE);
                } else {
                    // The clear button shows only while the box holds at least one character.
                    iv_clear_search_button.setVisibility(!TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                }
            }
        });

        et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the Done action triggers a search; returning false leaves every other editor
            // action to its default handling.
            if (i != EditorInfo.IME_ACTION_DONE) {
                return false;
            }

            onClickSearch();
            return true;
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(getActivity());
        Drawable drawableDivider = ContextCompat.getDrawable(getActivity(), R.drawable.alarm_shape_divider_normal);
        if (null != drawableDivider) {
            flexboxItemDecoration.setDrawable(drawableDivider);
        }
        rv_list.setLayoutManager(flexboxLayoutManager);
        // Adds the divider decoration only when the list has none, so decorations never stack.
        if (rv_list.getItemDecorationCount() < 1){
            rv_list.addItemDecoration(flexboxItemDecoration);
        }
        rv_list.setAdapter(alarmSearchTagAdapter);

        iv_clear_search_button.setVisibility(View.GONE);
        // The history block is hidden when no history is stored.
        cl_history.setVisibility(alarmHistory.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Empties both the in-memory list and the stored copy, so the tags are gone and stay gone on
     * the next launch.
     */
    private void onClickClearHistoryButton() {
        alarmHistory.clear();
        LocalCache.clearAlarmHistory();
        cl_history.setVisibility(View.GONE);
        alarmSearchTagAdapter.notifyDataSetChanged();
    }

    private void onClickClearSearchButton() {
        et_search.setText("");
    }

    /**
     * Each search moves its keyword to the front without making a duplicate. For example, history
     * [a, b, c] and key b: b is removed at index 1, giving [a, c], then inserted at 0, giving [b,
     * a, c]. A new key d gives [d, b, a, c]. The updated list is saved before the search starts.
     */
    private void onClickSearch() {
        String key = et_search.getText().toString();
        // An empty box shows a prompt and changes neither the history nor the screen.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
        } else {
            final int index = alarmHistory.indexOf(key);
            if (index >= 0) {
                alarmHistory.remove(index);
            }
            alarmHistory.add(0, key);
            LocalCache.saveAlarmHistory(alarmHistory);
            alarmSearchTagAdapter.notifyDataSetChanged();
            searchWithKey(key);
            et_search.setText("");
            cl_history.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the soft keyboard first. Both branches call finish, so this screen never stays behind
     * the result screen or the caller.
     */
    private void searchWithKey(String key){
        Utils.softInputFromWindow(getActivity(), false);

        if (extraForResult) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SEARCH_KEYWORD, key);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            AlarmSearchResultActivity.start(getActivity(), extraPlotId, key);
            finish();
        }
    }

    private void onClickBack() {
        Utils.softInputFromWindow(getActivity(), false);
        finish();
    }

    /**
     * Opens the screen in normal mode: searches launch the result screen for this plot.
     */
    public static void start(Activity activity, int plotId) {
        Intent intent = new Intent(activity, AlarmSearchActivity.class);
        intent.putExtra(EXTRA_PLOT_ID, plotId);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in result mode with a prefill keyword; the chosen keyword comes back under
     * EXTRA_SEARCH_KEYWORD with RESULT_OK.
     */
    public static void startForResult(Activity activity, int requestCode, int plotId, String key) {
        Intent intent = new Intent(activity, AlarmSearchActivity.class);
        intent.putExtra(EXTRA_PLOT_ID, plotId);
        intent.putExtra(EXTRA_FOR_RESULT, true);
        intent.putExtra(EXTRA_SEARCH_KEYWORD, key);
        activity.startActivityForResult(intent, requestCode);
    }


}
