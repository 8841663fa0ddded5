/*
 * Binds a list of rescue workers into RecyclerView rows, each showing the worker's name, phone, an
 * optional site or maintenance-unit line, and a seven-point timeline built from the worker's
 * progress list. onBindViewHolder reads progress entries by position only, in the order notice,
 * dispatch, accept, depart, arrive, rescue, report. For each entry, assignProgress lights or
 * clears one point, and the bind then fills caption texts (expected time, expected arrival,
 * elapsed durations) from the parsed timestamps. setCurrentPoint runs last and picks the green
 * point by reading the time texts that assignProgress wrote, so it depends on that order. Phone
 * taps go to the Callback supplied by the owner.
 */
package com.torsaro.weibao.module_task.modules.rescue.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressDetailWorker;
import com.torsaro.weibao.lib_network.bull.response.RescueProgressDetailWorkerProgress;
import com.torsaro.weibao.module_task.R;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Rows come from one layout and keep no state besides the views cached in ViewHolder. Texts,
 * colors and listeners are set again on each bind, so a recycled row takes this worker's values.
 */
public class RescueWorkerProgressAdapter extends RecyclerView.Adapter<RescueWorkerProgressAdapter.ViewHolder> {
    /**
     * Kept by reference. getItemCount and every bind read it directly, so changes the owner makes
     * show up only after the adapter is notified.
     */
    private List<RescueProgressDetailWorker> beans;                             // 数据集合
    private Callback callback;
    /**
     * Only chooses the prefix of the rescue-duration caption: true gives 维修用时, false gives 救援用时
     * followed by a space.
     */
    private boolean mIsGuzhang;
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before a holder can be bound, so
     * onBindViewHolder can parse with it. It is rebuilt with the same pattern for every new row.
     */
    private DateTimeFormatter formatter;

    private static final String TAG = "RescueWorkerProgressA";

    /**
     * Stores the list and callback without copying or null checks. A null callback fails only when
     * a phone is tapped, inside the click lambdas.
     */
    public RescueWorkerProgressAdapter(List<RescueProgressDetailWorker> beans, boolean isGuzhang, Callback callback) {
        this.beans = beans;
        this.callback = callback;
        this.mIsGuzhang = isGuzhang;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rescue_worker_progress, parent, false);
        formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        return new ViewHolder(view);
    }

    /**
     * Positions of each step in a worker's progress list. Values run 0 to 6 as notice, dispatch,
     * accept, depart, arrive, rescue, report, though they are declared out of that order. A list
     * shorter than an index means that step and the later ones are shown as not reached.
     */
    private static final int PROGRESS_INDEX_NOTICE = 0;
    private static final int PROGRESS_INDEX_ACCEPT = 2;
    private static final int PROGRESS_INDEX_DISPATCH = 1;
    private static final int PROGRESS_INDEX_RESCUE = 5;
    private static final int PROGRESS_INDEX_DEPART = 3;
    private static final int PROGRESS_INDEX_ARRIVE = 4;
    private static final int PROGRESS_INDEX_REPORT = 6;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {

        // The bean is looked up by the holder's adapter position, while the click callbacks below
        // report the bound position i.
        final int adapterPosition = holder.getAdapterPosition();
        final RescueProgressDetailWorker bean = beans.get(adapterPosition);
        // A non-empty site name wins over the maintenance unit. With neither, the whole line is
        // hidden.
        if (!TextUtils.isEmpty(bean.getResuitName())) {
            holder.ll_spot.setVisibility(View.VISIBLE);
            holder.tv_spot_name.setText("站点：" + bean.getResuitName());
        } else if (!TextUtils.isEmpty(bean.getMaintEnterName())) {
            holder.ll_spot.setVisibility(View.VISIBLE);
            holder.tv_spot_name.setText("维保单位：" + bean.getMaintEnterName());
        } else {
            holder.ll_spot.setVisibility(View.GONE);
        }
        holder.tv_name.setText(bean.getRescuePersonName());
        holder.tv_phone.setText(bean.getPhone());
        // The listener is replaced on every bind, so a recycled row reports this bean's phone, not
        // the one it showed before.
        holder.tv_phone.setOnClickListener(v ->
                callback.onClickTopPhone(holder.tv_phone, i, bean.getPhone())
        );
        // A null list takes the else branch at the end and resets the timeline. An empty list
        // still lights point 0 and the first line, while every assignProgress call below finds no
        // entry and clears its point.
        List<RescueProgressDetailWorkerProgress> progressList = bean.getRescueProgressDTOList();
        if (progressList != null) {
            // Point 0 and the line after it are lit for any non-null list, whatever its entries
            // hold.
            holder.iv_point0_in.setSelected(true);
            holder.iv_point0_out.setSelected(true);
            holder.v_line_0_1.setSelected(true);
            assignProgress(progressList, PROGRESS_INDEX_NOTICE, holder.iv_point1_out, holder.iv_point1_in, null, holder.tv_date_0, holder.tv_time_0, holder.tv_progress_1);
            assignProgress(progressList, PROGRESS_INDEX_DISPATCH, holder.iv_point2_out, holder.iv_point2_in, holder.v_line_1_2, holder.tv_date_1, holder.tv_time_1, holder.tv_progress_2);
            assignProgress(progressList, PROGRESS_INDEX_ACCEPT, holder.iv_point3_out, holder.iv_point3_in, holder.v_line_2_3, holder.tv_date_2, holder.tv_time_2, holder.tv_progress_3);
            assignProgress(progressList, PROGRESS_INDEX_DEPART, holder.iv_point4_out, holder.iv_point4_in, holder.v_line_3_4, holder.tv_date_3, holder.tv_time_3, holder.tv_progress_4);
            // The label gets a fixed text on every bind. The arrive step below only changes its
            // color.
            holder.tv_progress_5.setText("维修");
            assignProgress(progressList, PROGRESS_INDEX_ARRIVE, holder.iv_point5_out, holder.iv_point5_in, holder.v_line_4_5, holder.tv_date_4, holder.tv_time_4, holder.tv_progress_5);
            assignProgress(progressList, PROGRESS_INDEX_RESCUE, holder.iv_point6_out, holder.iv_point6_in, holder.v_line_5_6, holder.tv_date_5, holder.tv_time_5, holder.tv_progress_6);
            assignProgress(progressList, PROGRESS_INDEX_REPORT, holder.iv_point6_out, holder.iv_point6_in, null, holder.tv_date_6, holder.tv_time_6, holder.tv_progress_6);

            // The foreman hint and phone come from the dispatch entry. An empty username is
            // written as it is, while a name becomes "name: " in front of the phone.
            if (progressList.size() > PROGRESS_INDEX_DISPATCH) {
                RescueProgressDetailWorkerProgress workerProgress = progressList.get(PROGRESS_INDEX_DISPATCH);
                final String phone = workerProgress.getPhone();
                final String textPhone = workerProgress.getUsername();
                if (TextUtils.isEmpty(textPhone)) {
                    holder.tv_progress_foreman_hint.setText(textPhone);
                } else {
                    holder.tv_progress_foreman_hint.setText(String.format("%s: ", textPhone));
                }
                holder.tv_progress_foreman_phone.setText(phone);
            } else {
                holder.tv_progress_foreman_hint.setText("");
                holder.tv_progress_foreman_phone.setText("");
            }

            // Expected duration comes from the accept entry's expectArrive in minutes, with a
            // trailing ' (15 gives 预计用时 15'). It is shown only once the accept step has a time.
            if (progressList.size() > PROGRESS_INDEX_ACCEPT && !TextUtils.isEmpty(progressList.get(PROGRESS_INDEX_ACCEPT).getCreateTime())) {
                holder.tv_progress_accept_title.setText("预计用时 " + progressList.get(PROGRESS_INDEX_ACCEPT).getExpectArrive() + "'");
            } else {
                holder.tv_progress_accept_title.setText("");
            }
            // The size check covers the depart entry that the condition reads, and so also the
            // accept entry before it.
            if (progressList.size() > PROGRESS_INDEX_DEPART && !TextUtils.isEmpty(progressList.get(PROGRESS_INDEX_DEPART).getCreateTime())) {
                try {
                    // Expected arrival is the accept time plus expectArrive minutes: accept at
                    // 10:05:00 with 15 gives 预计到达 10:20:00. It appears only once the depart step
                    // has a time. If the accept time is empty or not in the formatter's pattern,
                    // parse throws and the caption keeps only its prefix.
                    DateTime dateTimeRescue = DateTime.parse(progressList.get(PROGRESS_INDEX_ACCEPT).getCreateTime(), formatter).plusMinutes(progressList.get(PROGRESS_INDEX_ACCEPT).getExpectArrive());
                    holder.tv_progress_go_title.setText("预计到达 " + dateTimeRescue.toString(DateTimeFormat.forPattern("HH:mm:ss")));
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                    holder.tv_progress_go_title.setText("预计到达 ");
                }
            } else {
                holder.tv_progress_go_title.setText("");
            }
            // The condition reads the arrive entry (index 4) after checking size > 4.
            if (progressList.size() > PROGRESS_INDEX_ARRIVE && !TextUtils.isEmpty(progressList.get(PROGRESS_INDEX_ARRIVE).getCreateTime())) {
                holder.tv_progress_arrive_type.setVisibility(View.VISIBLE);
                // parrive takes precedence over arriveType. Any arriveType other than 1 or 2 hides
                // the label.
                if (bean.getParrive() == 1) {
                    holder.tv_progress_arrive_type.setText("异地到达");
                    holder.tv_progress_arrive_type.setBackgroundResource(R.drawable.rescue_workers_prograss_lable_bg_yellow);
                } else if (bean.getArriveType() == 1) {
                    holder.tv_progress_arrive_type.setText("自动到达");
                    holder.tv_progress_arrive_type.setBackgroundResource(R.drawable.rescue_workers_prograss_lable_bg_blue);
                } else if (bean.getArriveType() == 2) {
                    holder.tv_progress_arrive_type.setText("手动到达");
                    holder.tv_progress_arrive_type.setBackgroundResource(R.drawable.rescue_workers_prograss_lable_bg_blue);
                } else {
                    holder.tv_progress_arrive_type.setVisibility(View.GONE);
                    holder.tv_progress_arrive_type.setText("");
                }
                try {
                    // Interval throws if arrive is earlier than depart, and the catch then blanks
                    // the caption.
                    DateTime arriveTime = DateTime.parse(progressList.get(PROGRESS_INDEX_ARRIVE).getCreateTime(), formatter);
                    DateTime departTime = DateTime.parse(progressList.get(PROGRESS_INDEX_DEPART).getCreateTime(), formatter);
                    StringBuilder sb = new StringBuilder("到达用时 ");
                    Interval interval = new Interval(departTime, arriveTime);
                    Period period = interval.toPeriod();
                    // Hours are printed only when non-zero. Depart at 10:00:00 and arrive at
                    // 11:05:30 give 到达用时 1:5'30", while a 4 minute 7 second trip gives 4'7".
                    // Minutes and seconds are not zero-padded, and only the hour, minute and
                    // second fields of the period are printed.
                    if (period.getHours() > 0) {
                        sb.append(period.getHours()).append(":");
                    }
                    sb.append(period.getMinutes()).append("'").append(period.getSeconds()).append("\"");
                    holder.tv_progress_arrive_title.setText(sb.toString());
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                    holder.tv_progress_arrive_title.setText("");
                }
            } else {
                // Without an arrive time, both the duration caption and the type label are emptied
                // and the label is hidden.
                holder.tv_progress_arrive_title.setText("");
                holder.tv_progress_arrive_type.setText("");
                holder.tv_progress_arrive_type.setVisibility(View.GONE);
            }
            // The condition reads the rescue entry (index 5) after checking size > 5.
            if (progressList.size() > PROGRESS_INDEX_RESCUE && !TextUtils.isEmpty(progressList.get(PROGRESS_INDEX_RESCUE).getCreateTime())) {
                try {
                    // Size above 5 also guarantees the arrive entry exists, but its time may be
                    // empty. Then parse throws and the catch blanks the caption. The duration runs
                    // from arrive to rescue and uses the same h:m's" format as the arrival
                    // caption.
                    DateTime arriveTime = DateTime.parse(progressList.get(PROGRESS_INDEX_ARRIVE).getCreateTime(), formatter);
                    DateTime rescueTime = DateTime.parse(progressList.get(PROGRESS_INDEX_RESCUE).getCreateTime(), formatter);
                    StringBuilder sb = null;
                    if (this.mIsGuzhang) {
                        // No space follows this prefix, unlike 救援用时, so the duration is printed
                        // right against the text.
                        sb = new StringBuilder("维修用时");
                    } else {
                        sb = new StringBuilder("救援用时 ");
                    }

                    Interval interval = new Interval(arriveTime, rescueTime);
                    Period period = interval.toPeriod();
                    if (period.getHours() > 0) {
                        sb.append(period.getHours()).append(":");
                    }
                    sb.append(period.getMinutes()).append("'").append(period.getSeconds()).append("\"");
                    holder.tv_progress_rescue_title.setText(sb.toString());
                } catch (Exception e) {
                    Log.e(TAG, "onBindViewHolder: ", e);
                    holder.tv_progress_rescue_title.setText("");
                }
            } else {
                holder.tv_progress_rescue_title.setText("");
            }

        } else {
            // With no progress list, every point and line is deselected and the foreman, date and
            // time texts are emptied.
            clearAllProgress(holder);
        }
        // Reads the view's text at tap time, so it sends what the dispatch entry last wrote, or an
        // empty string after a reset.
        holder.tv_progress_foreman_phone.setOnClickListener(v ->
                callback.onClickBottomPhone(holder.tv_progress_foreman_phone, i, holder.tv_progress_foreman_phone.getText().toString())
        );
        // Must run after all assignProgress calls, because it chooses the green point from the
        // time texts they wrote.
        setCurrentPoint(holder);
    }

    /**
     * Called from onBindViewHolder when the progress list is null. Resets all seven points, the
     * six lines, and the foreman, date and time texts.
     */
    private void clearAllProgress(ViewHolder holder) {
        holder.iv_point0_out.setSelected(false);
        holder.iv_point1_out.setSelected(false);
        holder.iv_point2_out.setSelected(false);
        holder.iv_point3_out.setSelected(false);
        holder.iv_point4_out.setSelected(false);
        holder.iv_point5_out.setSelected(false);
        holder.iv_point6_out.setSelected(false);
        holder.iv_point0_in.setSelected(false);
        holder.iv_point1_in.setSelected(false);
        holder.iv_point2_in.setSelected(false);
        holder.iv_point3_in.setSelected(false);
        holder.iv_point4_in.setSelected(false);
        holder.iv_point5_in.setSelected(false);
        holder.iv_point6_in.setSelected(false);
        holder.v_line_0_1.setSelected(false);
        holder.v_line_1_2.setSelected(false);
        holder.v_line_2_3.setSelected(false);
        holder.v_line_3_4.setSelected(false);
        holder.v_line_4_5.setSelected(false);
        holder.v_line_5_6.setSelected(false);

        holder.tv_progress_foreman_hint.setText("");
        holder.tv_progress_foreman_phone.setText("");
        holder.tv_date_0.setText("");
        holder.tv_date_1.setText("");
        holder.tv_date_2.setText("");
        holder.tv_date_3.setText("");
        holder.tv_date_4.setText("");
        holder.tv_date_5.setText("");
        holder.tv_date_6.setText("");
        holder.tv_time_0.setText("");
        holder.tv_time_1.setText("");
        holder.tv_time_2.setText("");
        holder.tv_time_3.setText("");
        holder.tv_time_4.setText("");
        holder.tv_time_5.setText("");
        holder.tv_time_6.setText("");
    }

    /**
     * Lights one step when the list has an entry at index with a non-empty createTime. The label
     * gets the done color, both point images and the incoming line (when given) are selected, and
     * createTime is split on spaces into date and time texts. A missing entry or empty time clears
     * the step through clearProgress.
     */
    private void assignProgress(List<RescueProgressDetailWorkerProgress> progressList, int index, ImageView iv_point_out, ImageView iv_point_in, View line, TextView tv_date, TextView tv_time, TextView progressTv) {
        if (progressList.size() > index) {
            String createTime = progressList.get(index).getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                progressTv.setTextColor(MyApp.getInstance().getResources().getColor(R.color.worker_prograss_done_tv));
                iv_point_out.setSelected(true);
                iv_point_in.setSelected(true);
                if (line != null) {
                    line.setSelected(true);
                }
                // A value in the formatter's yyyy-MM-dd HH:mm:ss pattern splits into its date and
                // time halves, and any parts after the second are ignored. A createTime with no
                // space keeps the point lit but leaves date and time empty, which setCurrentPoint
                // then reads as not reached.
                String[] ss = createTime.split(" ");
                String date;
                String time;
                if (ss.length >= 2) {
                    date = ss[0];
                    time = ss[1];
                    tv_date.setText(date);
                    tv_time.setText(time);
                } else {
                    clearProgressDatetime(tv_date, tv_time);
                }
            } else {
                clearProgress(iv_point_out, iv_point_in, line, tv_date, tv_time, progressTv);
            }
        } else {
            clearProgress(iv_point_out, iv_point_in, line, tv_date, tv_time, progressTv);
        }
    }

    /**
     * 把所有步骤点设为蓝色，再把当前所处的步骤点设为绿色
     */
    private void setCurrentPoint(ViewHolder holder) {
        // Point 0 is never recolored here. Green marks the point of the latest step that has a
        // time text: rescue lights point 6, arrive point 5, and so on down to notice lighting
        // point 1. Once the report time is present, every point stays blue.
        holder.iv_point6_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point6_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);
        holder.iv_point5_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point5_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);
        holder.iv_point4_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point4_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);
        holder.iv_point3_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point3_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);
        holder.iv_point2_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point2_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);
        holder.iv_point1_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_blue);
        holder.iv_point1_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_blue);

        // The checks run from the latest step backwards, so only the first non-empty time wins.
        // After a null list every time is empty and nothing turns green.
        if (TextUtils.isEmpty(holder.tv_time_6.getText().toString())) {
            // This branch also selects point 6 and gives label 6 the done color, undoing what the
            // missing report step cleared during the bind.
            if (!TextUtils.isEmpty(holder.tv_time_5.getText().toString())) {
                holder.iv_point6_in.setSelected(true);
                holder.iv_point6_out.setSelected(true);
                holder.tv_progress_6.setTextColor(MyApp.getInstance().getResources().getColor(R.color.worker_prograss_done_tv));
                holder.iv_point6_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point6_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            } else if (!TextUtils.isEmpty(holder.tv_time_4.getText().toString())) {
                holder.iv_point5_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point5_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            } else if (!TextUtils.isEmpty(holder.tv_time_3.getText().toString())) {
                holder.iv_point4_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point4_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            } else if (!TextUtils.isEmpty(holder.tv_time_2.getText().toString())) {
                holder.iv_point3_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point3_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            } else if (!TextUtils.isEmpty(holder.tv_time_1.getText().toString())) {
                holder.iv_point2_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point2_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            } else if (!TextUtils.isEmpty(holder.tv_time_0.getText().toString())) {
                holder.iv_point1_in.setImageResource(R.drawable.task_selector_rescue_progress_in_point_green);
                holder.iv_point1_out.setImageResource(R.drawable.task_selector_rescue_progress_out_point_green);
            }
        }
    }

    /**
     * Used both when a step is cleared and when its createTime cannot be split. Point selection is
     * left to the caller.
     */
    private void clearProgressDatetime(TextView tv_date, TextView tv_time) {
        tv_date.setText("");
        tv_time.setText("");
    }

    /**
     * Undoes the lit state that assignProgress sets: deselects both point images and the line when
     * given, applies the undone label color, and empties date and time.
     */
    private void clearProgress(ImageView iv_point_out, ImageView iv_point_in, View line, TextView tv_date, TextView tv_time, TextView progressTv) {
        iv_point_out.setSelected(false);
        iv_point_in.setSelected(false);
        progressTv.setTextColor(MyApp.getInstance().getResources().getColor(R.color.worker_prograss_undo_tv));
        if (line != null) {
            line.setSelected(false);
        }
        clearProgressDatetime(tv_date, tv_time);
    }

    @Override
    public int getItemCount() {
        // Counts every worker, including those whose progress list is null.
        return beans.size();
    }

    /**
     * Looks every child view up once when a row is inflated, so binds only set values on the
     * cached references. Each id must exist in the row layout, since findViewById returns null for
     * a missing one.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_phone;

        private ImageView iv_point0_out;
        private ImageView iv_point1_out;
        private ImageView iv_point2_out;
        private ImageView iv_point3_out;
        private ImageView iv_point4_out;
        private ImageView iv_point5_out;
        private ImageView iv_point6_out;

        private ImageView iv_point0_in;
        private ImageView iv_point1_in;
        private ImageView iv_point2_in;
        private ImageView iv_point3_in;
        private ImageView iv_point4_in;
        private ImageView iv_point5_in;
        private ImageView iv_point6_in;

        private View v_line_0_1;
        private View v_line_1_2;
        private View v_line_2_3;
        private View v_line_3_4;
        private View v_line_4_5;
        private View v_line_5_6;

        private TextView tv_date_0;
        private TextView tv_date_1;
        private TextView tv_date_2;
        private TextView tv_date_3;
        private TextView tv_date_4;
        private TextView tv_date_5;
        private TextView tv_date_6;

        private TextView tv_time_0;
        private TextView tv_time_1;
        private TextView tv_time_2;
        private TextView tv_time_3;
        private TextView tv_time_4;
        private TextView tv_time_5;
        private TextView tv_time_6;
        private TextView tv_progress_0;
        private TextView tv_progress_1;
        private TextView tv_progress_2;
        private TextView tv_progress_3;
        private TextView tv_progress_4;
        private TextView tv_progress_5;
        private TextView tv_progress_6;
        private TextView tv_progress_foreman_phone;
        private TextView tv_progress_foreman_hint;
        private TextView tv_progress_accept_title;
        private TextView tv_progress_go_title;
        private TextView tv_progress_arrive_title;
        private TextView tv_progress_rescue_title;
        private TextView tv_progress_arrive_type;
        private TextView tv_spot_name;
        private LinearLayout ll_spot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_point0_out = itemView.findViewById(R.id.iv_point0_out);
            iv_point1_out = itemView.findViewById(R.id.iv_point1_out);
            iv_point2_out = itemView.findViewById(R.id.iv_point2_out);
            iv_point3_out = itemView.findViewById(R.id.iv_point3_out);
            iv_point4_out = itemView.findViewById(R.id.iv_point4_out);
            iv_point5_out = itemView.findViewById(R.id.iv_point5_out);
            iv_point6_out = itemView.findViewById(R.id.iv_point6_out);
            iv_point0_in = itemView.findViewById(R.id.iv_point0_in);
            iv_point1_in = itemView.findViewById(R.id.iv_point1_in);
            iv_point2_in = itemView.findViewById(R.id.iv_point2_in);
            iv_point3_in = itemView.findViewById(R.id.iv_point3_in);
            iv_point4_in = itemView.findViewById(R.id.iv_point4_in);
            iv_point5_in = itemView.findViewById(R.id.iv_point5_in);
            iv_point6_in = itemView.findViewById(R.id.iv_point6_in);
            v_line_0_1 = itemView.findViewById(R.id.v_line_0_1);
            v_line_1_2 = itemView.findViewById(R.id.v_line_1_2);
            v_line_2_3 = itemView.findViewById(R.id.v_line_2_3);
            v_line_3_4 = itemView.findViewById(R.id.v_line_3_4);
            v_line_4_5 = itemView.findViewById(R.id.v_line_4_5);
            v_line_5_6 = itemView.findViewById(R.id.v_line_5_6);
            tv_date_0 = itemView.findViewById(R.id.tv_date_0);
            tv_date_1 = itemView.findViewById(R.id.tv_date_1);
            tv_date_2 = itemView.findViewById(R.id.tv_date_2);
            tv_date_3 = itemView.findViewById(R.id.tv_date_3);
            tv_date_4 = itemView.findViewById(R.id.tv_date_4);
            tv_date_5 = itemView.findViewById(R.id.tv_date_5);
            tv_date_6 = itemView.findViewById(R.id.tv_date_6);
            tv_time_0 = itemView.findViewById(R.id.tv_time_0);
            tv_time_1 = itemView.findViewById(R.id.tv_time_1);
            tv_time_2 = itemView.findViewById(R.id.tv_time_2);
            tv_time_3 = itemView.findViewById(R.id.tv_time_3);
            tv_time_4 = itemView.findViewById(R.id.tv_time_4);
            tv_time_5 = itemView.findViewById(R.id.tv_time_5);
            tv_time_6 = itemView.findViewById(R.id.tv_time_6);
            tv_progress_0 = itemView.findViewById(R.id.tv_progress_0);
            tv_progress_1 = itemView.findViewById(R.id.tv_progress_1);
            tv_progress_2 = itemView.findViewById(R.id.tv_progress_2);
            tv_progress_3 = itemView.findViewById(R.id.tv_progress_3);
            tv_progress_4 = itemView.findViewById(R.id.tv_progress_4);
            tv_progress_5 = itemView.findViewById(R.id.tv_progress_5);
            tv_progress_6 = itemView.findViewById(R.id.tv_progress_6);
            tv_progress_foreman_phone = itemView.findViewById(R.id.tv_progress_foreman_phone);
            tv_progress_foreman_hint = itemView.findViewById(R.id.tv_progress_foreman_hint);
            tv_progress_accept_title = itemView.findViewById(R.id.tv_progress_accept_title);
            tv_progress_go_title = itemView.findViewById(R.id.tv_progress_go_title);
            tv_progress_arrive_title = itemView.findViewById(R.id.tv_progress_arrive_title);
            tv_progress_rescue_title = itemView.findViewById(R.id.tv_progress_rescue_title);
            tv_progress_arrive_type = itemView.findViewById(R.id.tv_progress_arrive_type);
            tv_spot_name = itemView.findViewById(R.id.tv_spot_name);
            ll_spot = itemView.findViewById(R.id.ll_spot);
        }

    }

    /**
     * Implemented by the owner to handle phone taps. onClickTopPhone receives the worker's own
     * phone from the bean. onClickBottomPhone receives the foreman phone view's text at tap time,
     * which may be empty. Both get the bound position.
     */
    public interface Callback {
        void onClickTopPhone(View view, int position, String text);

        void onClickBottomPhone(View view, int position, String text);
    }
}
