/*
 * Shows the details of one alarm feedback. Plain header strings come from intent extras. A JSON
 * extra is turned into grouped fault-reason text. A parcelable FeedbackListResponse supplies the
 * repair flag, remark, author, time and a comma-separated list of picture URLs. The picture URLs
 * fill a three-column grid through the inner adapter and holder, and tapping a picture previews
 * the whole list starting at the tapped position.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.imagePicker.FullyGridLayoutManager;
import com.torsaro.weibao.lib_network.bull.response.FeedbackListResponse;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.bean.FaultReason;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityFeedbackDetailBinding;
import com.torsaro.weibao.module_module_alarm.databinding.ItemFeedbackDetailBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackDetailActivity extends BaseEmptyActivity{
    private ActivityFeedbackDetailBinding binding;
    private FeedbackListResponse mFeedbackListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is attached, so this comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        binding = ActivityFeedbackDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("反馈详情");
        initView();
    }

    private void initView() {
        // This can be null, for example when the sender put no "bundle_data_key6" extra. In that
        // case only the header and reason fields below are filled, and the repair, remark, author,
        // time and picture views keep their layout defaults.
        mFeedbackListResponse = getIntent().getParcelableExtra("bundle_data_key6");

        binding.tvNameFeedbackDetail.setText(getIntent().getStringExtra("bundle_data_key1"));
        binding.tvPlotFeedbackDetail.setText(getIntent().getStringExtra("bundle_data_key2"));
        binding.tvTypeFeedbackDetail.setText(getIntent().getStringExtra("bundle_data_key3"));
        binding.tvAlarmTimeFeedbackDetail.setText(getIntent().getStringExtra("bundle_data_key4"));

        // This extra is expected to be FaultReason JSON. If it is missing or cannot be parsed, the
        // reason view shows an empty string.
        String str = getIntent().getStringExtra("bundle_data_key5");
        binding.tvReasonFeedbackDetail.setText(
                getTroubleReasonText(str));

        if (mFeedbackListResponse != null) {
            // Only 0 means no repair is needed; any other value, including unexpected codes, shows
            // the "yes" text.
            binding.tvRepairFeedbackDetail.setText(mFeedbackListResponse.getNeedRepair() == 0 ? "否" : "是");
            binding.tvRemarkFeedbackDetail.setText(TextUtils.isEmpty(mFeedbackListResponse.getRemark()) ? ""
                    : mFeedbackListResponse.getRemark());
            binding.tvPersonFeedbackDetail.setText("反馈人：" + (TextUtils.isEmpty(mFeedbackListResponse.getCreateUserName()) ? ""
                    : mFeedbackListResponse.getCreateUserName()));
            binding.tvTimeFeedbackDetail.setText("反馈人时间：" + (
                    TextUtils.isEmpty(mFeedbackListResponse.getCreateTime()) ? "" : mFeedbackListResponse.getCreateTime()));

            // The grid is touched only when pics has text; otherwise its visibility stays as the
            // layout defines it.
            if (!TextUtils.isEmpty(mFeedbackListResponse.getPics())) {
                binding.rcvFeedbackDetail.setVisibility(View.VISIBLE);
                binding.rcvFeedbackDetail.setLayoutManager(new FullyGridLayoutManager(this, 3));
                String pics = mFeedbackListResponse.getPics();
                // String.split drops trailing empty pieces. "a.jpg,b.jpg" gives two URLs and
                // "a.jpg," gives one. A string of only commas, such as ",", gives none, and that
                // is the case the else branch below hides.
                String[] split = pics.split(",");
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
                if (list.size() > 0) {
                    FeedbackDetailAdapter adapter = new FeedbackDetailAdapter(this, list);
                    binding.rcvFeedbackDetail.setAdapter(adapter);
                } else {
                    binding.rcvFeedbackDetail.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Groups the fault entries by troubleType, keeping the order in which each type first appears.
     * Entries A/r1, B/r2, A/r3 become the heading of A, then "1、r1" and "2、r3" on new lines, then
     * a line break, then B's heading and "1、r2". An absent, empty or malformed input returns "".
     */
    private String getTroubleReasonText(String str) {
        Gson gson =new Gson();
        // Gson returns null for null or empty input and throws for malformed input; both give an
        // empty result here.
        FaultReason faultReason = null;
        try {
            faultReason = gson.fromJson(str, FaultReason.class);
        } catch (JsonParseException e) {
            faultReason = null;
        }
        List<FaultReason.FaultTypeListBean>faultTypeList= faultReason != null ? faultReason.getFaultTypeList() : null;
        StringBuilder text = new StringBuilder();
        if (faultTypeList != null && faultTypeList.size() > 0){
            //遍历故障原因,拿到故障原因类型相同的归类
            LinkedHashMap<String, List<FaultReason.FaultTypeListBean>> map =new LinkedHashMap();
            for (int i = 0; i < faultTypeList.size(); i++) {
                String reason = faultTypeList.get(i).getTroubleType();
                if (map.containsKey(reason)){
                    map.get(reason).add(faultTypeList.get(i));
                }else {
                    List< FaultReason.FaultTypeListBean> list =new ArrayList<>();
                    list.add(faultTypeList.get(i));
                    map.put(reason,list);
                }
            }
            for (Map.Entry<String, List<FaultReason.FaultTypeListBean>> entry : map.entrySet()) {
                //key是故障原因类型,value是故障原因
                List<FaultReason.FaultTypeListBean> value = entry.getValue();
                // A separator goes only between groups, so the text never starts with a blank
                // line.
                if (!TextUtils.isEmpty(text.toString())){
                    text.append("\n");
                }
                // The heading uses the type name of the group's first entry; later entries of the
                // same type are assumed to share it.
                text.append(value.get(0).getTroubleTypeName()+"：");
                for (int j = 0; j < value.size(); j++) {
                    String name =value.get(j).getErrorReasonName();
                    // Numbering restarts at 1 inside each group.
                    text.append( "\n"+(j+1)+"、"+ name);
                }
            }
        }
        return text.toString();
    }



    /**
     * Has one grid cell per picture URL. Each cell loads its image with Glide and opens the
     * picture preview on tap.
     */
    class FeedbackDetailAdapter extends RecyclerView.Adapter{
        private Context mContext;
        private ArrayList<String> mData;

        public FeedbackDetailAdapter(Context mContext, ArrayList<String> mData) {
            this.mContext = mContext;
            this.mData = mData;
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty rather than failing.
            return mData!=null?mData.size():0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).
                    inflate(R.layout.item_feedback_detail,parent,false);
            return new DetailHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DetailHolder dHolder = (DetailHolder)holder;
            Glide.with(mContext).load(mData.get(position)).into(dHolder.mIvItemFeedbackDetail);
            dHolder.mIvItemFeedbackDetail.setOnClickListener(v->{
                // The preview gets the full URL list plus the tapped index, so the user can swipe
                // through every picture from there.
                PictureHelper.previewPicture(FeedbackDetailActivity.this.getActivity(),
                        mData, position, false);
            });
        }
    }

    /**
     * Caches the image view found through view binding, so binding a cell needs no view lookup.
     */
    class DetailHolder extends RecyclerView.ViewHolder{

        ImageView mIvItemFeedbackDetail;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            ItemFeedbackDetailBinding viewBinding = ItemFeedbackDetailBinding.bind(itemView);
            mIvItemFeedbackDetail = viewBinding.ivItemFeedbackDetail;
        }
    }
}
