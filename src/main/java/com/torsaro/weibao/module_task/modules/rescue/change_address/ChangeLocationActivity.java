/*
 * Screen for finding a place by keyword with an AMap POI search that is limited to one fixed city
 * code, then returning the chosen place to whoever started it. One RecyclerView switches between
 * two adapters: the history list while the field is empty or a search fails, and the result list
 * after a successful search. Search history is loaded from LocalCache in onCreate, kept most
 * recent first in memory, and written back in onPause. Picking a result converts its coordinates
 * and finishes with RESULT_OK.
 */
package com.torsaro.weibao.module_task.modules.rescue.change_address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.EmojiFilter;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.amap.CoordinateTransformUtil;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoDialog;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivityChangeLocationBinding;

import java.util.List;

/**
 * Implements the POI listener so that search() can register this activity for the async callbacks
 * below.
 */
public class ChangeLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener{
    private static final String TAG = "ChangeLocationActivity";
    private ActivityChangeLocationBinding binding;

    /**
     * Shared with each history adapter, which copies it; the text of a successful search is moved
     * to index 0.
     */
    private List<String> searchHistories;
    /**
     * Last searched text, used only to highlight matches in the result rows; it can differ from
     * what the field holds now.
     */
    private String keyWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Only the keyboard's search action starts a search; returning false lets the default
        // editor handling continue.
        binding.changeLocationEt.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                search(binding.changeLocationEt.getText().toString());
            }
            return false;
        });
        // Input passes through EmojiFilter, then is cut to 20 characters.
        binding.changeLocationEt.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        searchHistories = LocalCache.getSearchLocationHistory();
        // The clear-history button shows only when there is stored history; LocalCache must return
        // a non-null list because size() is called on it.
        binding.searchAddressClearHistory.setVisibility(searchHistories.size()>0? View.VISIBLE:View.GONE);
        setSearchHistoryAdapter();

        binding.changeLocationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit recomputes the clear icon, search button clickability and colour from
                // whether the field is empty.
                binding.changeLocationClear.setVisibility(binding.changeLocationEt.getText().toString().length()==0? View.GONE:View.VISIBLE);
                binding.changeLocationSearchTv.setClickable(binding.changeLocationEt.getText().toString().length()!=0);
                binding.changeLocationSearchTv.setTextColor(binding.changeLocationEt.getText().toString().length()==0?getResources().getColor(R.color.change_location_search_unable):getResources().getColor(R.color.change_location_search_ok));
                // Emptying the field swaps the list back from results to history.
                if (binding.changeLocationEt.getText().toString().length()==0) {
                    setSearchHistoryAdapter();
                }
                if (binding.changeLocationEt.getText().toString().length()==0 && searchHistories.size()>0) {
                    binding.searchAddressClearHistory.setVisibility(View.VISIBLE);
                }
            }
        });
        // 清空全部搜索历史
        binding.searchAddressClearHistory.setOnClickListener(view -> {
            // Confirming clears both the stored copy and the in-memory list, so size() is 0 and
            // the button is hidden; the cancel action does nothing.
            WeixiaobaoDialog.showDialog(getActivity(), "", "确定删除所有搜索历史记录？", (dialogInterface, i) -> {
                LocalCache.setSearchLocationHistory(null);
                searchHistories.clear();
                setSearchHistoryAdapter();
                binding.searchAddressClearHistory.setVisibility(searchHistories.size()>0? View.VISIBLE:View.GONE);
            }, (dialogInterface, i) -> {
            });
        });
        binding.changeLocationBackIb.setOnClickListener(view -> onBackPressed());
        binding.changeLocationClear.setOnClickListener(view -> {
            binding.changeLocationEt.setText("");
            // Rebuilds the history list; emptying the field also does this through
            // afterTextChanged.
            setSearchHistoryAdapter();
        });
        binding.changeLocationSearchTv.setOnClickListener(view -> {
            search(binding.changeLocationEt.getText().toString());
            binding.searchAddressClearHistory.setVisibility(View.GONE);
        });
        Utils.softInputFromWindow(ChangeLocationActivity.this, false);
    }

    // 搜索历史记录更新
    void setSearchHistoryAdapter() {
        SearchLocationHistoryAdapter adapter = new SearchLocationHistoryAdapter(searchHistories);
        binding.searchResultRecycle.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.searchResultRecycle.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this::search);
    }

    // 根据关键词搜索结果更新
    void search(String keyWords) {
        this.keyWords = keyWords;
        Utils.softInputFromWindow(ChangeLocationActivity.this, false);
        // Empty type string, so the search goes by keyword only; setCityLimit(true) below keeps
        // results inside the given city code.
        PoiSearch.Query query = new PoiSearch.Query(keyWords, "", "0591");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议4个类型一起搜索
        //第三个参数表示POI城市编码，传空字符串或null默认全国范围
        query.setPageSize(15);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);
        query.setDistanceSort(true);
        query.setCityLimit(true);
        try {
            PoiSearch poiSearch = new PoiSearch(ChangeLocationActivity.this, query);
            poiSearch.setOnPoiSearchListener(ChangeLocationActivity.this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            Log.e(TAG, "地理编码失败", e);
        }
        UnableHelper.Ins.show(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here persists history even when the screen closes via finish() after a result is
        // picked.
        LocalCache.setSearchLocationHistory(searchHistories);
    }

    //region 回调函数
    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        UnableHelper.Ins.hide();
        if (resultCode != AMapException.CODE_AMAP_SUCCESS){
            CustomToast.showToast("搜索失败！");
            setSearchHistoryAdapter();
            return;
        }
        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            if (!TextUtils.isEmpty(binding.changeLocationEt.getText().toString())) {
                //最近搜索中有相同的,删除后面的添加到头部
                if (searchHistories.contains(binding.changeLocationEt.getText().toString())) {
                    searchHistories.remove(binding.changeLocationEt.getText().toString());
                }
                searchHistories.add(0, binding.changeLocationEt.getText().toString());
            }
            SearchLocationAdapter adapter = new SearchLocationAdapter(poiResult.getPois(),keyWords);
            binding.searchResultRecycle.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.searchResultRecycle.setLayoutManager(layoutManager);
            Utils.softInputFromWindow(ChangeLocationActivity.this, false);

            adapter.setmOnItemClickListener(poiItem -> {
                // Converts GCJ-02 to BD-09; the call takes longitude first and returns [longitude,
                // latitude].
                double[] doubles = CoordinateTransformUtil.gcj02tobd09(poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude());
                double longitude = doubles[0];
                double latitude = doubles[1];
                // Reuses the launching intent, so its original extras go back to the caller along
                // with the coordinates and the PoiItem.
                Intent intent = getIntent();
                intent.putExtra("Latitude", latitude);
                intent.putExtra("Longitude", longitude);
                intent.putExtra("poi", poiItem);
                setResult(RESULT_OK, intent);
                finish();
            });
        } else {
            setSearchHistoryAdapter();
            CustomToast.showToast("暂无搜索结果...");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        UnableHelper.Ins.hide();
    }
    //endregion
}
