/*
 * Renders lift shake statistics as a list with one header row, one row per floor from the bean's
 * shake floor list, and one footer row. getItemCount and getItemViewType fix that layout by
 * position, onCreateViewHolder inflates the layout that matches each type, and onBindViewHolder
 * fills each holder from the single bean given at construction. Floor rows read the list at
 * adapter position minus one to skip the header. When the floor list is null, only the header row
 * is counted.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.bull.response.LiftShakeBean;
import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.widget.RateView;

import java.math.BigDecimal;

public class LiftShakeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Single source for all rows: the header and footer read its error info, and the middle rows
     * read its shake floor list.
     */
    private LiftShakeBean mData;

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; any value other
     * than head or item inflates the footer layout.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOT = 2;

    public LiftShakeAdapter(Context mContext, LiftShakeBean mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.alarm_item_head_lift_shake, parent, false);

            return new MyHeadViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.alarm_item_lift_shake, parent, false);

            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.alarm_item_foot_lift_shake, parent, false);

            return new MyFootViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHeadViewHolder) {
            MyHeadViewHolder myViewHolder = (MyHeadViewHolder) holder;

            myViewHolder.mTvTitleShakeItem.setText(mData.getErrorInfo().getLiftName());
            myViewHolder.mTvPlotShakeItem.setText("所在小区：" + mData.getErrorInfo().getPlotName());
            myViewHolder.mTvFloorShakeItem.setText("高发楼层：" + (mData.getErrorInfo().getFloorDesc() == null ? "暂无" : mData.getErrorInfo().getFloorDesc()));

        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Position 0 is the header, so floor row n sits at adapter position n+1; for example,
            // position 1 reads list index 0.
            LiftShakeBean.ShakeFloorListBean liftShakeBean = mData.getShakeFloorList().get(position - 1);

            // Maps the rate percentage onto a circle: a rate of 25 gives 25 / 100 * 360 = 90
            // degrees of sweep.
            myViewHolder.mRateviewItem.setsweepAngle(Float.valueOf(liftShakeBean.getRate()) / 100 * 360.0f);
            myViewHolder.mTvFloorShakeItem.setText(liftShakeBean.getFloor());
            myViewHolder.mTvCountShakeItem.setText(liftShakeBean.getShakeCount() + "");
            myViewHolder.mTvCountRunItem.setText(liftShakeBean.getRunningCount() + "");
            myViewHolder.mTvRateDsp.setText("电梯震动率");

            // Shake share of runs as a float percentage, so 1 shake in 3 runs gives 33.333..., and
            // 1 shake in 4 runs gives exactly 25.0.
            float tv = (liftShakeBean.getShakeCount() * 100.0f)/liftShakeBean.getRunningCount();

            // A fractional result is shown with one decimal, so 33.333 becomes 33.3. A whole
            // result such as 25.0 falls to the integer branch and shows 25 with no trailing .0.
            if (tv % 1 > 0) {
                BigDecimal bd = new BigDecimal(tv);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP); // 四舍五入

                float rate = bd.floatValue();
                myViewHolder.mTvRateItem.setText(rate + "");
            } else {
                // Integer division, which truncates. A running count of zero shows "0".
                myViewHolder.mTvRateItem.setText(liftShakeBean.getRunningCount() == 0 ? "0" : liftShakeBean.getShakeCount() * 100 / liftShakeBean.getRunningCount() + "");
            }

        } else {
            MyFootViewHolder myFootViewHolder = (MyFootViewHolder) holder;

            myFootViewHolder.mTvFootShakeItem.setText("数据统计至： " + mData.getErrorInfo().getStatisticsDate());
        }
    }

    @Override
    public int getItemCount() {

        if (mData.getShakeFloorList() != null) {
            // Adds two rows, the header and the footer, around the floor rows; an empty list
            // yields 2, so only the header and footer are shown.
            return mData.getShakeFloorList().size() + 2;
        } else {
            // With no floor list, the single counted row is the header.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs before the footer test, so a one-row list binds that row as the
        // header, not as the footer.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RateView mRateviewItem;
        TextView mTvFloorShakeItem;
        TextView mTvCountShakeItem;
        TextView mTvCountRunItem;
        TextView mTvRateItem;
        TextView mTvRateDsp;

        public MyViewHolder(View view) {
            super(view);
            mRateviewItem = view.findViewById(R.id.rateview_item);
            mTvFloorShakeItem = view.findViewById(R.id.tv_floor_shake_item);
            mTvCountShakeItem = view.findViewById(R.id.tv_count_shake_item);
            mTvCountRunItem = view.findViewById(R.id.tv_count_run_item);
            mTvRateItem = view.findViewById(R.id.tv_rate_item);
            mTvRateDsp = view.findViewById(R.id.tv_rate_dsp_lift_shake);
        }
    }

    class MyHeadViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitleShakeItem;
        TextView mTvPlotShakeItem;
        TextView mTvFloorShakeItem;

        public MyHeadViewHolder(View view) {
            super(view);
            mTvTitleShakeItem = view.findViewById(R.id.tv_title_shake_item);
            mTvPlotShakeItem = view.findViewById(R.id.tv_plot_shake_item);
            mTvFloorShakeItem = view.findViewById(R.id.tv_floor_shake_item);
        }
    }

    class MyFootViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFootShakeItem;

        public MyFootViewHolder(View view) {
            super(view);
            mTvFootShakeItem = view.findViewById(R.id.tv_foot_shake_item);
        }
    }

}
