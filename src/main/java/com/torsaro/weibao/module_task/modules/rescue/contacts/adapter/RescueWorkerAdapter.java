/*
 * Binds each RescueWorkerBean to a row with name, phone, a busy or free mark, a selection
 * indicator and an expandable panel with three counts. The list is held by reference, and all row
 * state (selected, expanded, counts fetched, counts) lives on the beans, so a recycled row redraws
 * correctly from its bean. Tapping a row that is not disabled flips its selection, reports through
 * Callback and rebinds that row; selectAllItem does the same for every enabled bean. The detail
 * button appears only for busy workers; on first expansion with permission it fetches the counts
 * off the main thread and rebinds the row.
 */
package com.torsaro.weibao.module_task.modules.rescue.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RescueWorkerAdapter extends RecyclerView.Adapter<RescueWorkerAdapter.ViewHolder> {

    private List<RescueWorkerBean> beans;
    private Callback callback;

    /**
     * Read once in the constructor, so a permission change later has no effect on this adapter.
     */
    private final boolean detailPermission;

    public RescueWorkerAdapter(List<RescueWorkerBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
        detailPermission = UserPermissionUtil.hasPermission("WB_TASK_RESCUE_GETBUSSYDETAIL");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_rescue_worker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Kept in a final local so the click lambdas below can use the bind-time position.
        final int adapterPosition = holder.getAdapterPosition();
        RescueWorkerBean bean = beans.get(adapterPosition);

        String userName = bean.getUserName();
        // A null or empty name shows "-".
        if (TextUtils.isEmpty(userName)) {
            holder.tv_name.setText("-");
        } else {
            holder.tv_name.setText(userName);
        }

        holder.tv_phone.setText(bean.getMobilePhone());

        boolean busyness = bean.isBusyness();
        boolean disable = bean.isDisable();
        boolean selected = bean.isSelected();
        // Free workers get no detail button, so their panel can only be opened by state already on
        // the bean.
        if (busyness) {
            holder.iv_detail_button.setVisibility(View.VISIBLE);

            holder.tv_status_mark_busy.setVisibility(View.VISIBLE);
            holder.tv_status_mark_free.setVisibility(View.GONE);
        } else {
            holder.iv_detail_button.setVisibility(View.GONE);

            holder.tv_status_mark_busy.setVisibility(View.GONE);
            holder.tv_status_mark_free.setVisibility(View.VISIBLE);
        }

        // 禁用的人员不能重新选择
        holder.iv_select.setEnabled(!disable);
        if (disable) {
            // 反选
            holder.iv_select.setSelected(false);
        } else {
            // 在这里设置选中状态
            holder.iv_select.setSelected(selected);
        }

        // The panel opens only when the bean is expanded and permission is granted. Without
        // permission, the button still rotates on click, but the panel stays closed.
        if (bean.isShowDetail() && detailPermission) {
            holder.iv_detail_button.setRotation(180);
            holder.ll_detail_info.setVisibility(View.VISIBLE);
        } else {
            holder.iv_detail_button.setRotation(0);
            holder.ll_detail_info.setVisibility(View.GONE);
        }

        // The branch reads showDetail before it is flipped at the end of the listener. The panel
        // is shown or hidden at once, while the arrow rotates over 200 ms.
        holder.iv_detail_button.setOnClickListener(view -> {
            if (bean.isShowDetail()) {
                // 已展开，要执行收起操作
                // 动画执行时将按钮暂时禁用，并在动画执行完成恢复
                holder.ll_detail_info.setVisibility(View.GONE);

                holder.iv_detail_button.animate()
                        .rotation(0)
                        .setDuration(200)
                        .withStartAction(() -> holder.iv_detail_button.setEnabled(false))
                        .withEndAction(() -> holder.iv_detail_button.setEnabled(true))
                        .start();
            } else {
                // 未展开，要执行展开操作
                // 动画执行时将按钮暂时禁用，并在动画执行完成恢复
                holder.ll_detail_info.setVisibility(detailPermission ? View.VISIBLE : View.GONE);

                holder.iv_detail_button.animate()
                        .rotation(180)
                        .setDuration(200)
                        .withStartAction(() -> holder.iv_detail_button.setEnabled(false))
                        .withEndAction(() -> holder.iv_detail_button.setEnabled(true))
                        .start();

                // 若未请求过，才发送请求
                if (detailPermission && !bean.isRequestDetailSuccess()) {
                    requestDetail(bean, holder);
                }
            }

            // Flipped after the branch, so the branch above saw the old value; false goes through
            // the expand path and leaves true.
            bean.setShowDetail(!bean.isShowDetail());
        });

        // disable is the value captured at bind time. The new state comes from the indicator,
        // which the bind set from the bean; callbacks run before notifyItemChanged redraws the
        // row.
        holder.itemView.setOnClickListener(view -> {
            if (!disable) {
                boolean select = !holder.iv_select.isSelected();
                bean.setSelected(select);

                callback.onClickItem(holder.itemView, adapterPosition);
                callback.onDataSetChanged(beans);
                notifyItemChanged(adapterPosition);
            }
        });

        // Counts stay at 0 until requestDetail succeeds.
        holder.tv_trap.setText(String.valueOf(bean.getTrapCount()));
        holder.tv_malfunction.setText(String.valueOf(bean.getMalfunctionCount()));
        holder.tv_injury.setText(String.valueOf(bean.getInjuryCount()));
    }

    /**
     * The URL comes from the same permission key checked in the constructor. The call runs on the
     * io scheduler and its results arrive on the main thread. The loading dialog is shown on
     * subscribe and hidden in doFinally, so it closes on both success and error.
     */
    private void requestDetail(RescueWorkerBean b, ViewHolder holder) {
        final Context context = holder.itemView.getContext();

        String url = UserPermissionUtil.getUrl("WB_TASK_RESCUE_GETBUSSYDETAIL");
        ServerManagerV2.INS.getBullService()
                .getWorkerBusyDetail(url, b.getUserId())
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogDisplayHelper.Ins.show(context))
                .doFinally(() -> DialogDisplayHelper.Ins.hide(context))
                .subscribe(
                        response -> {
                            b.setTrapCount(response.getTrap());
                            b.setMalfunctionCount(response.getTrouble());
                            b.setInjuryCount(response.getHurting());
                            b.setRequestDetailSuccess(true);
                            // Uses the holder's current position rather than the bind-time one, so
                            // the redraw lands on the row as it stands when the response arrives.
                            notifyItemChanged(holder.getAdapterPosition());
                        },
                        e -> {
                            Toast.makeText(context, "请求详情失败", Toast.LENGTH_SHORT).show();
                            // The flag stays false after a failure, so the next expansion of this
                            // row sends the request again.
                            b.setRequestDetailSuccess(false);
                        }
                );
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Looks up the row's child views once per inflated layout; onBindViewHolder reuses them for
     * each bean.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_name;
        private final TextView tv_phone;
        private final ImageView iv_select;
        private final ImageView iv_detail_button;
        private final LinearLayout ll_detail_info;
        private final TextView tv_trap;
        private final TextView tv_malfunction;
        private final TextView tv_injury;
        private final TextView tv_status_mark_busy;
        private final TextView tv_status_mark_free;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_select = itemView.findViewById(R.id.iv_select);
            iv_detail_button = itemView.findViewById(R.id.iv_detail_button);
            ll_detail_info = itemView.findViewById(R.id.ll_detail_info);
            tv_trap = itemView.findViewById(R.id.tv_trap);
            tv_malfunction = itemView.findViewById(R.id.tv_malfunction);
            tv_injury = itemView.findViewById(R.id.tv_injury);
            tv_status_mark_busy = itemView.findViewById(R.id.tv_status_mark_busy);
            tv_status_mark_free = itemView.findViewById(R.id.tv_status_mark_free);
        }
    }

    /**
     * Disabled beans keep their current flag. Example: 4 beans with one disabled and unselected;
     * selectAllItem(true) leaves 3 selected. notifyDataSetChanged redraws every row, then the
     * callback gets the whole list.
     */
    public void selectAllItem(boolean selectState) {
        for (int i = 0; i < beans.size(); i++) {
            RescueWorkerBean bean = beans.get(i);
            // 禁用状态的不能被选择
            if (!bean.isDisable()) {
                bean.setSelected(selectState);
            }
        }
        // 全选与全不选, 重新设置所有item的选中状态
        notifyDataSetChanged();

        callback.onDataSetChanged(beans);
    }

    /**
     * onClickItem fires after a row's selection flips; onDataSetChanged receives the full list
     * after any selection change.
     */
    public interface Callback {
        void onClickItem(View view, int position);

        void onDataSetChanged(List<RescueWorkerBean> beans);
    }

}
