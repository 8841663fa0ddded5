/*
 * Filters a worker list passed in by the caller, lets the user change ticks among the matches,
 * then hands the whole list back. The list and the overall ticked count arrive under
 * bundle_data_key1 and bundle_data_key2 and go back under the same keys. A search copies
 * references to the matching items of mData into searchData, the list given to the adapter, so a
 * flag set on a shown item is set on mData's item. selectedNum tracks the overall count and
 * containsCount tracks ticked items among the current matches, and the adapter callbacks adjust
 * both.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.UrgentRepairWorkersAdapter;
import com.torsaro.weibao.module_task.databinding.ActivityQuickRepairSearchBinding;

import java.util.ArrayList;

public class UrgentRepairWorkersSearchActivity extends BaseActivity {

    private ActivityQuickRepairSearchBinding binding;

    private UrgentRepairWorkersAdapter adapter;
    /**
     * Full list from the caller; stays an empty list when no list extra was passed.
     */
    private ArrayList<WxsListResponse.ListBean> mData = new ArrayList<>();
    /**
     * Current matches; requestList clears and refills this list in place and then tells the
     * adapter to redraw.
     */
    private ArrayList<WxsListResponse.ListBean> searchData = new ArrayList<>();
    /**
     * Number of ticked items within searchData; each search resets it and recounts.
     */
    private int containsCount;
    private int selectedNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content view is set, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar ab = getSupportActionBar();
        if(ab != null){
            ab.hide();
        }
        super.onCreate(savedInstanceState);
        binding = ActivityQuickRepairSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initdata runs first so initView can show the count passed in.
        initdata();
        initView();
    }

    private void initView() {
        binding.content.tvSelectLiftCount.setText(selectedNum+"");
        binding.content.tvSubmitBtn.setText("确定");
        binding.content.tvSubmitBtn.setOnClickListener(v -> {
            onClickSubmit();
        });
        binding.content.llEmpty.setOnClickListener(v -> binding.content.srlRefresh.autoRefresh(100));
        binding.content.llEmpty.setVisibility(View.GONE);

        binding.content.srlRefresh.setOnRefreshListener(refreshLayout -> requestList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.content.rvList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        binding.content.rvList.addItemDecoration(itemDecoration);

        // searchData is empty at this point, so the list shows nothing until the first search.
        adapter = new UrgentRepairWorkersAdapter(searchData, false,false, new UrgentRepairWorkersAdapter.Callback() {
            @Override
            public void onClickItem(View view, int position) {

                // The view's selected state after the tap decides the direction. Example:
                // selectedNum 4 becomes 5 on a tick and 3 on an untick, and never goes below zero.
                if(view.isSelected()){
                    selectedNum = selectedNum + 1;
                    containsCount = containsCount + 1;
                    binding.content.tvSelectLiftCount.setText(selectedNum +"");
                }else{
                    selectedNum = selectedNum - 1;
                    containsCount = containsCount - 1;
                    if(selectedNum < 0){
                        selectedNum = 0;
                    }
                    binding.content.tvSelectLiftCount.setText(selectedNum+"");
                }

            }

            @Override
            public void onClickAll(View view) {
                if(view.isSelected()){
                    // Select-all adds only the matches not yet ticked. Example: selectedNum 4 with
                    // 5 matches, 2 of them ticked, gives 4 + (5 - 2) = 7 and containsCount 5;
                    // clearing all then gives 7 - 5 = 2.
                    selectedNum = selectedNum + (searchData.size() - containsCount);
                    containsCount = searchData.size();
                    binding.content.tvSelectLiftCount.setText(selectedNum+"");
                }else{
                    selectedNum = selectedNum - containsCount;
                    containsCount = 0;
                    if(selectedNum < 0){
                        selectedNum = 0;
                    }
                    binding.content.tvSelectLiftCount.setText(selectedNum+"");
                }

            }
        });

        binding.content.rvList.setAdapter(adapter);
        binding.content.clBack.setOnClickListener(v -> {
            onClickBack();

        });

        binding.content.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear button; a search waits for the search button or a
                // refresh.
                if(TextUtils.isEmpty(s.toString())){
                    binding.content.ivClearSearchButton.setVisibility(View.GONE);
                }else{
                    binding.content.ivClearSearchButton.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.content.ivClearSearchButton.setVisibility(View.GONE);
        binding.content.ivClearSearchButton.setOnClickListener(v -> {
            binding.content.etSearch.setText("");
        });

        binding.content.tvSearchButton.setOnClickListener(v -> {
            if(TextUtils.isEmpty(binding.content.etSearch.getText().toString())){
                Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
                return;
            }
            requestList();
            Utils.softInputFromWindow(getActivity(), false);
        });
    }


    private void requestList() {

        String name = binding.content.etSearch.getText().toString();
        // An empty keyword, which a pull-to-refresh can also reach, only shows a toast.
        if(TextUtils.isEmpty(name)){
            CustomToast.showToast("请输入关键字");
            return;
        }
        UnableHelper.Ins.show(getActivity());
        searchData.clear();
        containsCount = 0;
        // A match is a case-insensitive substring of the mobile number or the name, and empty
        // fields are skipped. Example: keyword "138" matches any worker whose mobile number
        // contains 138.
        for(int i = 0; i < mData.size(); i++){
            String userMobile = mData.get(i).getUserMobile();
            String userName = mData.get(i).getUserName();
            if( (!TextUtils.isEmpty(userMobile) && userMobile.toLowerCase().contains(name.toLowerCase()))
                    || (!TextUtils.isEmpty(userName) && userName.toLowerCase().contains(name.toLowerCase()))){
                if(mData.get(i).getSelected()){
                    containsCount++;
                }
                searchData.add(mData.get(i));
            }
        }
        adapter.notifyDataSetChanged();
        binding.content.srlRefresh.finishRefresh(100);

        UnableHelper.Ins.hide();
        binding.content.etSearch.clearFocus();
        // When nothing matches, the list is hidden and the empty view is shown instead.
        if(searchData.size() > 0){
            binding.content.rvList.setVisibility(View.VISIBLE);
            binding.content.llEmpty.setVisibility(View.GONE);
        }else{
            binding.content.rvList.setVisibility(View.GONE);
            binding.content.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back returns the same result as confirm, so ticks changed here are kept either way.
     */
    private void onClickBack(){

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle_data_key1", mData);
        bundle.putInt("bundle_data_key2", selectedNum);
        intent.putExtras(bundle);
        // -1 is the value of Activity.RESULT_OK, which the caller checks for.
        setResult(-1, intent);

        finish();
    }

    private void onClickSubmit(){

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle_data_key1", mData);
        bundle.putInt("bundle_data_key2", selectedNum);
        intent.putExtras(bundle);
        setResult(-1, intent);

        finish();
    }

    private void initdata() {
        Intent intent = getIntent();
        ArrayList<WxsListResponse.ListBean> list = intent.getParcelableArrayListExtra("bundle_data_key1");
        if(list != null){
            mData = list;

        }
        // Ticked count across the whole list, used as the starting footer value.
        selectedNum = getIntent().getIntExtra("bundle_data_key2", 0);
    }

    public static void start(Activity activity, String errorId, ArrayList<WxsListResponse.ListBean> list, int requestCode, int selected) {
        Intent intent = new Intent(activity, UrgentRepairWorkersSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle_data_key1", list);
        bundle.putInt("bundle_data_key2", selected);
        intent.putExtras(bundle);
        // A request code of zero or below starts the screen without expecting a result.
        if(requestCode > 0){
            activity.startActivityForResult(intent, requestCode);
        }else{
            activity.startActivity(intent);
        }
    }
}
