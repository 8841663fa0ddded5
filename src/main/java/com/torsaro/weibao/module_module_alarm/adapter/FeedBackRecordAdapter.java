/*
 * Shows feedback records under one header row. Position 0 shows the name, plot, type and time
 * given to the constructor. Each later position shows the record at mData index position - 1: the
 * repair and abnormal flags, the fault reasons grouped from JSON, the remark, the author and the
 * time. Tapping a record opens FeedbackDetailActivity with the four header strings, the raw
 * fault-reason JSON and the record itself. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all treat position 0 as the header, and getItemCount adds one row for it.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torsaro.weibao.lib_network.bull.response.FeedbackListResponse;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.activity.FeedbackDetailActivity;
import com.torsaro.weibao.module_module_alarm.bean.FaultReason;
import com.torsaro.weibao.module_module_alarm.databinding.ItemFeedbackRecordBinding;
import com.torsaro.weibao.module_module_alarm.databinding.ItemFeedbackRecordTitleBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>功能描述: 反馈记录适配器<br>
 */
public class FeedBackRecordAdapter extends RecyclerView.Adapter {

    /**
     * This context is used both to inflate rows and to start the detail activity, so it must be
     * able to start activities.
     */
    private Context mContext;
    private List<FeedbackListResponse> mData;
    /**
     * These four strings fill the header and are also forwarded unchanged to the detail screen.
     */
    private String mName;
    private String mPlot;
    private String mType;
    private String mTime;

    public FeedBackRecordAdapter(Context context, List<FeedbackListResponse> data, String name, String plot, String type, String time) {
        mContext = context;
        mData = data;
        mName = name;
        mPlot = plot;
        mType = type;
        mTime = time;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 in getItemViewType, so the header holder is
        // created for that row alone.
        if(viewType == 0){ //头部.
            View titleView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_record_title, parent, false);
            return new MyTitleViewHolder(titleView);
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_record, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding tests the position rather than the view type. The cast is safe because type 0 is
        // given only to position 0.
        if(position == 0){ //头部.
            MyTitleViewHolder vh = (MyTitleViewHolder) holder;
            vh.binding.tvNameFeedbackRecord.setText(mName);
            vh.binding.tvPlotFeedbackRecord.setText(mPlot);
            vh.binding.tvTypeFeedbackRecord.setText(mType);
            vh.binding.tvTimeFeedbackRecord.setText(mTime);
        }else {
            MyViewHolder vh = (MyViewHolder) holder;
            // The header takes position 0, so record n sits at position n + 1.
            FeedbackListResponse feedbackListResponse = mData.get(position - 1);
            // Only colors[0] is used below.
            String[] colors = new String[]{"#3f3f3f", "#b2b2b2", "#999999"};

            //是否需要维修：N-否-0, Y-是-1.
            SpannableStringBuilder sp1 = new SpannableStringBuilder("是否需要维修：" + (feedbackListResponse.getNeedRepair() == 0 ? "否" : "是"));
            ForegroundColorSpan sp11 = new ForegroundColorSpan(Color.parseColor(colors[0]));
            // Index 7 is the length of "是否需要维修：", so only the answer is colored. Any needRepair
            // value other than 0 shows "是".
            sp1.setSpan(sp11, 7, sp1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.binding.tvNeedRepairItem.setText(sp1);

            //是否异常：N-否-0  Y-是-1.
            SpannableStringBuilder sp2 = new SpannableStringBuilder("是否异常：" + (feedbackListResponse.getIsAbnormal() == 0 ? "否" : "是"));
            ForegroundColorSpan sp21 = new ForegroundColorSpan(Color.parseColor(colors[0]));
            // Index 5 is the length of "是否异常：", so the span covers only "否" or "是". Any value
            // other than 0 shows "是".
            sp2.setSpan(sp21, 5, sp2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.binding.tvAbnormalItem.setText(sp2);

            //故障原因：故障类型：1、故障结果2、故障结果.
            String troubleReason = getTroubleReasonText(feedbackListResponse);
            vh.binding.tvReasonItem.setText(troubleReason);

            //备注.
            SpannableStringBuilder sp3 = new SpannableStringBuilder("备注：" + (TextUtils.isEmpty(feedbackListResponse.getRemark()) ? "" : feedbackListResponse.getRemark()));
            ForegroundColorSpan sp31 = new ForegroundColorSpan(Color.parseColor(colors[0]));
            // Index 3 is the length of "备注：". An empty remark leaves an empty span at the end of
            // the text.
            sp3.setSpan(sp31, 3, sp3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.binding.tvRemarkItem.setText(sp3);

            //反馈人.
            SpannableStringBuilder sp4 = new SpannableStringBuilder("反馈人：" + (TextUtils.isEmpty(feedbackListResponse.getCreateUserName()) ? "" : feedbackListResponse.getCreateUserName()));
            ForegroundColorSpan sp41 = new ForegroundColorSpan(Color.parseColor(colors[0]));
            // Index 4 is the length of "反馈人：", so only the name part is colored.
            sp4.setSpan(sp41, 4, sp4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.binding.tvPersonItem.setText(sp4);

            //时间.
            String time = !TextUtils.isEmpty(feedbackListResponse.getCreateTime()) ? feedbackListResponse.getCreateTime() : "";
            vh.binding.tvTimeItemFeedbackRecord.setText(time);

            // The listener is replaced on every bind, so it always captures the record currently
            // in this row.
            vh.binding.rootItemFeedbackRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
                    intent.putExtra("bundle_data_key1", mName);
                    intent.putExtra("bundle_data_key2", mPlot);
                    intent.putExtra("bundle_data_key3", mType);
                    intent.putExtra("bundle_data_key4", mTime);
                    // The raw fault-reason JSON is passed along as well, next to the whole record
                    // under key6.
                    intent.putExtra("bundle_data_key5", feedbackListResponse.getTroubleReason());
                    intent.putExtra("bundle_data_key6", feedbackListResponse);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * This parses the troubleReason JSON and groups entries by troubleType in first-seen order.
     * For example, types A,B,A with reasons x,y,z give "A名：1、x2、z：B名：1、y". A null list or an empty
     * list returns an empty string. JSON that yields a null object also returns an empty string.
     */
    private String getTroubleReasonText(FeedbackListResponse feedbackListResponse){
        // A new Gson is created on each bind. A null troubleReason string makes fromJson return
        // null, which the next line handles.
        Gson gson = new Gson();
        FaultReason faultReason = gson.fromJson(feedbackListResponse.getTroubleReason(), FaultReason.class);
        List<FaultReason.FaultTypeListBean> faultTypeList = faultReason != null ? faultReason.getFaultTypeList() : null;
        StringBuilder troubleReasonSB = new StringBuilder();
        if(faultTypeList != null && faultTypeList.size() > 0){
            // A LinkedHashMap keeps the groups in the order each type first appears; a plain
            // HashMap would reorder them.
            Map<String, List<FaultReason.FaultTypeListBean>> map = new LinkedHashMap<>();
            for(int i = 0; i < faultTypeList.size(); i++){
                String troubleType = faultTypeList.get(i).getTroubleType();
                // A null troubleType is also a valid key, so entries that have no type form their
                // own group.
                if(map.containsKey(troubleType)){
                    map.get(troubleType).add(faultTypeList.get(i));
                }else {
                    List<FaultReason.FaultTypeListBean> singleTypeList = new ArrayList<>();
                    singleTypeList.add(faultTypeList.get(i));
                    map.put(troubleType, singleTypeList);
                }
            }
            //Map数据格式化.
            Set<Map.Entry<String, List<FaultReason.FaultTypeListBean>>> entries = map.entrySet();
            for (Map.Entry<String, List<FaultReason.FaultTypeListBean>> faultTypeListBeanEntry : entries) {
                List<FaultReason.FaultTypeListBean> value = faultTypeListBeanEntry.getValue();
                // The separator is added only before the second and later groups, so the text
                // never starts with "：".
                if(!TextUtils.isEmpty(troubleReasonSB.toString())){
                    troubleReasonSB.append("：");
                }
                // The group title is taken from the first entry's troubleTypeName; names on later
                // entries of the same type are ignored.
                troubleReasonSB.append(value.get(0).getTroubleTypeName() + "：");
                for(int i = 0; i < value.size(); i++){
                    // Numbering restarts at 1 in each group because i is local to the group's
                    // loop.
                    troubleReasonSB.append((i+1) + "、" + value.get(i).getErrorReasonName());
                }
            }
        }
        return troubleReasonSB.toString();
    }

    @Override
    public int getItemCount() {
        // There is always at least one row, so the header still shows when mData is null or empty.
        return mData != null ? mData.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; every other position is a record.
        if(position == 0){
            return 0;
        }else {
            return 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private final ItemFeedbackRecordBinding binding;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFeedbackRecordBinding.bind(itemView);
        }
    }

    class MyTitleViewHolder extends RecyclerView.ViewHolder{
        private final ItemFeedbackRecordTitleBinding binding;
        MyTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFeedbackRecordTitleBinding.bind(itemView);
        }
    }

}
