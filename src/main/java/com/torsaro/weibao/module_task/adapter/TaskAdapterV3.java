/*
 * Binds a task list. Each CommonOrder row gets the shared fields and then a layout branch chosen
 * by its order type: rescue, maintenance, repair, urgent repair, or a bare fallback. Row views are
 * recycled, so each branch sets the visibility of every optional tag and label it handles, and a
 * row never keeps tags from the order it showed before. While attached to a RecyclerView, the
 * adapter runs a one-second ticker. For each rescue order in an open state, the ticker adds one
 * second to its duration and rebinds its row, so the elapsed-time tag keeps counting. Detaching
 * stops the ticker and empties the list.
 */
package com.torsaro.weibao.module_task.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;
import com.torsaro.weibao.lib_network.core.constants.RescueSubErrorType;
import com.torsaro.weibao.lib_network.core.constants.SelfRepairState;
import com.torsaro.weibao.lib_network.core.constants.UrgentRepairState;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ItemTaskTaskV3Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TaskAdapterV3 extends RecyclerView.Adapter<TaskAdapterV3.ViewHolder> {
    private final Callback callback;
    /**
     * This is the caller's list object itself: the ticker changes the durations of its beans, and
     * detach() clears it.
     */
    private List<CommonOrder> beans;
    /**
     * Holds the subscription of the one-second ticker, so a restart or a detach can dispose of the
     * previous one.
     */
    private Disposable disposable;
    private int taskTable;

    public TaskAdapterV3(List<CommonOrder> beans, Callback callback, int taskTable) {
        super();
        this.beans = beans;
        this.callback = callback;
        this.taskTable = taskTable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        layoutInflater
                .inflate(R.layout.item_task_task_v3, parent, false);
        // The binding inflates its own row view, and the ViewHolder keeps the binding so the bind
        // methods can reach views as fields instead of through findViewById.
        ItemTaskTaskV3Binding itemTaskTaskV3Binding = ItemTaskTaskV3Binding.inflate(layoutInflater, parent, false);
        return new ViewHolder(itemTaskTaskV3Binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is read once here and also captured by the click listener below, so a tap
        // reports the index the row had at its last bind.
        final int adapterPosition = holder.getAdapterPosition();
        final CommonOrder bean = beans.get(adapterPosition);

        // The order type picks the branch below: 1 is rescue, 3 maintenance, 4 repair, 9 urgent
        // repair, and any other value goes to bindOther.
        int orderType = bean.getOrderType();

        // ★ 所有任务公共
        // 标题
        holder.binding.tvOrderType.setText(bean.getEventTypeName());

        // 小区楼盘
        String plotName = bean.getPlotName();
        String liftName = bean.getLiftName();
        plotName = StringUtil.emptyOrValue(plotName);
        liftName = StringUtil.emptyOrValue(liftName);
        // Each name passes through StringUtil.emptyOrValue before the two are joined with two
        // spaces into one line.
        holder.binding.tvPlotLift.setText(String.format("%s  %s", plotName, liftName));

        // 设备代码
        holder.binding.tvRegisterCode
                .setText(String.format("设备代码：%s", StringUtil.emptyOrValue(bean.getEquipmentCode())));

        // Item点击事件
        holder.itemView.setOnClickListener(v -> callback.onClickItem(v, adapterPosition));

        // Sets the default time line for every order: the order's own label if it has one,
        // otherwise the alarm-time label, then the happen time. The urgent-repair and repair
        // branches write over this line afterwards.
        String timeLabel = bean.getTimeLabel();
        holder.binding.tvHappenTime
                .setText(String.format("%s%s", TextUtils.isEmpty(timeLabel) ? "报警时间：" : timeLabel,
                        StringUtil.emptyOrValue(bean.getHappenTime())));

        // 自有编号
        holder.binding.tvOwnNumber.setVisibility(View.GONE);

        // When the order has no idCode, the rescue-code line is hidden and its text cleared, so a
        // recycled row cannot show the previous order's code.
        String idCode = bean.getIdCode();
        if (TextUtils.isEmpty(idCode)) {
            holder.binding.tvIdCode.setVisibility(View.GONE);
            holder.binding.tvIdCode.setText("");
        } else {
            holder.binding.tvIdCode.setVisibility(View.VISIBLE);
            holder.binding.tvIdCode.setText(String.format("96333救援码：%s", idCode));
        }

        // 复用的 Item 可能被 bindOther 隐藏了状态
        holder.binding.tvStatus.setVisibility(View.VISIBLE);

        // ########差异数据
        switch (orderType) {
            case 1:// 救援工单
                bindRescue(holder, bean);
                break;
            case 3:// 维保
                bindMaintenance(holder, bean);
                break;
            case 4:// 报修
                bindRepair(holder, bean);
                break;
            case 9:// 急修
                bindUrgentRepair(holder, bean);
                break;
            default:
                // Any unknown order type gets a bare card: the image, tags, status and unit lines
                // are all hidden.
                bindOther(holder, bean);
                break;
        }
    }

    /**
     * Relabels the time line with the dispatch-time label when the order has no label of its own.
     * It shows the urgent image and hides every tag, so only the status text and an optional own
     * number add to the shared fields.
     */
    private void bindUrgentRepair(@NonNull ViewHolder holder, CommonOrder bean) {
        String timeLabel = bean.getTimeLabel();
        holder.binding.tvHappenTime
                .setText(String.format("%s%s", TextUtils.isEmpty(timeLabel) ? "派工时间：" : timeLabel,
                        StringUtil.emptyOrValue(bean.getHappenTime())));
        holder.binding.ivOrderType.setVisibility(View.VISIBLE);
        holder.binding.ivOrderType.setImageResource(R.drawable.task_hurry_img);

        holder.binding.tvRescueTypeName.setVisibility(View.GONE);
        holder.binding.tvStopRepair.setVisibility(View.GONE);
        holder.binding.tvUseUnit.setVisibility(View.GONE);
        holder.binding.tvRefuseInfo.setVisibility(View.GONE);
        holder.binding.tvTagSource.setVisibility(View.GONE);

        // 状态样式
        UrgentRepairState statusEnum = UrgentRepairState.convertFrom(bean.getStatus());
        // A finished urgent repair gets the hint colour; every other state gets blue.
        switch (statusEnum) {
            case FINISH:
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_hint));
                break;
            default:
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.default_blue_color));
                break;
        }
        holder.binding.tvTagTime.setVisibility(View.GONE);
        holder.binding.tvTagType.setVisibility(View.GONE);
        holder.binding.tvTagOverdue.setVisibility(View.GONE);
        holder.binding.tvTagException.setVisibility(View.GONE);
        holder.binding.tvTagTemp.setVisibility(View.GONE);
        holder.binding.tvTagRefuse.setVisibility(View.GONE);
        holder.binding.tvStatus.setText(bean.getStatusName());

        // 特殊字段
        String ownNumber = bean.getOwnNumber();
        // tvOwnNumber was hidden in onBindViewHolder, so it appears only for urgent repairs that
        // carry an own number.
        if (!TextUtils.isEmpty(ownNumber)) {
            holder.binding.tvOwnNumber.setVisibility(View.VISIBLE);
            holder.binding.tvOwnNumber.setText(String.format("自有编号：%s", StringUtil.emptyOrValue(ownNumber)));
        }
    }

    /**
     * Always labels the time line as repair time and ignores the order's own label. The
     * elapsed-time tag appears only once the repair is finished.
     */
    private void bindRepair(@NonNull ViewHolder holder, CommonOrder bean) {
        // 类型图片
        holder.binding.ivOrderType.setVisibility(View.VISIBLE);
        holder.binding.ivOrderType.setImageResource(R.drawable.task_repair_img);

        holder.binding.tvRescueTypeName.setVisibility(View.GONE);
        holder.binding.tvStopRepair.setVisibility(View.GONE);

        // 报修时间
        holder.binding.tvHappenTime.setText(String.format("报修时间：%s", StringUtil.emptyOrValue(bean.getHappenTime())));

        SelfRepairState statusEnum = SelfRepairState.convertFrom(bean.getStatus());
        switch (statusEnum) {
            // 完结状态
            case FINISH:
                // A finished repair shows "用时 " plus its formatted happenDuration. The ticker
                // advances only rescue orders, so this value stays as loaded.
                bindTagTime(holder, bean, R.drawable.shape_font_bg_border_red, R.color.font_red, "用时 ");
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_hint));
                break;
            default:
                holder.binding.tvTagTime.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.default_blue_color));
                break;
        }

        // The source tag and the use-unit line each appear only when their text is non-empty.
        String issueSourceName = bean.getIssueSourceName();
        if (TextUtils.isEmpty(issueSourceName)) {
            holder.binding.tvTagSource.setVisibility(View.GONE);
        } else {
            holder.binding.tvTagSource.setVisibility(View.VISIBLE);
            holder.binding.tvTagSource.setText(issueSourceName);
        }
        String useUnitName = bean.getUseUnitName();
        if (TextUtils.isEmpty(useUnitName)) {
            holder.binding.tvUseUnit.setVisibility(View.GONE);
        } else {
            holder.binding.tvUseUnit.setVisibility(View.VISIBLE);
            holder.binding.tvUseUnit.setText(String.format("使用单位：%s", useUnitName));
        }

        holder.binding.tvTagType.setVisibility(View.GONE);
        holder.binding.tvTagOverdue.setVisibility(View.GONE);
        holder.binding.tvTagException.setVisibility(View.GONE);
        holder.binding.tvTagTemp.setVisibility(View.GONE);

        holder.binding.tvStatus.setText(bean.getStatusName());

        // 1 使用单位 2维保单位
        int refuseType = null == bean.getRefuseType() ? 0 : bean.getRefuseType();
        String refuseReason = bean.getRefuseReason();
        switch (refuseType) {
            case 1:
                holder.binding.tvRefuseInfo.setVisibility(View.VISIBLE);
                holder.binding.tvRefuseInfo.setText(String.format("%s：%s", "使用单位退回", refuseReason));
                holder.binding.tvTagRefuse.setVisibility(View.VISIBLE);
                holder.binding.tvTagRefuse.setText("使用单位退回");
                break;
            case 2:
                holder.binding.tvRefuseInfo.setVisibility(View.VISIBLE);
                holder.binding.tvRefuseInfo.setText(String.format("%s：%s", "维保单位退回", refuseReason));
                holder.binding.tvTagRefuse.setVisibility(View.VISIBLE);
                holder.binding.tvTagRefuse.setText("维保单位退回");
                break;
            default:
                holder.binding.tvRefuseInfo.setVisibility(View.GONE);
                holder.binding.tvTagRefuse.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picks the image by sub-error type and shows the stop and rescue-type labels when they apply.
     * The duration tag works as a live "持续" counter while the rescue is open and as a fixed "用时"
     * total once it has ended.
     */
    private void bindRescue(@NonNull ViewHolder holder, CommonOrder bean) {
        // 类型图片
        holder.binding.ivOrderType.setVisibility(View.VISIBLE);
        String subErrorType = bean.getSubErrorType();
        // A null sub-error type skips the conversion and falls back to the same image as an
        // unmatched type.
        if (subErrorType != null) {
            RescueSubErrorType typeEnum = RescueSubErrorType.convertFrom(subErrorType);
            switch (typeEnum) {
                case GUZHANG:
                    holder.binding.ivOrderType.setImageResource(R.drawable.task_trouble_img);
                    break;
                case SHANGREN:
                    holder.binding.ivOrderType.setImageResource(R.drawable.task_hurt_img);
                    break;
                default:
                    holder.binding.ivOrderType.setImageResource(R.drawable.task_tiring_img);
                    break;
            }
        } else {
            holder.binding.ivOrderType.setImageResource(R.drawable.task_tiring_img);
        }

        // 停梯
        holder.binding.tvStopRepair.setVisibility(bean.isStopRepair() ? View.VISIBLE : View.GONE);

        // 救援类型
        int rescueType = bean.getRescueType();
        // Only rescue types 1 and 2 show their type name; any other value, such as 0, hides the
        // label.
        if (rescueType == 1 || rescueType == 2) {
            holder.binding.tvRescueTypeName.setVisibility(View.VISIBLE);
            holder.binding.tvRescueTypeName.setText(bean.getRescueTypeName());
        } else {
            holder.binding.tvRescueTypeName.setVisibility(View.GONE);
        }

        // 状态样式
        holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.default_blue_color));
        LiftRescueState statusEnum = LiftRescueState.convertFrom(bean.getStatus());
        switch (statusEnum) {
            // 持续
            case Arrived:
            case OnTheWay:
            case Handling:
            case Abandon:
            case Refused:
                bindTagTime(holder, bean, R.drawable.shape_font_bg_border_red, R.color.font_red, "持续 ");
                holder.binding.tvStatus.setText(bean.getStatusName());
                break;
            // 持续
            case Notify:
                bindTagTime(holder, bean, R.drawable.shape_font_bg_border_red, R.color.font_red, "持续 ");
                holder.binding.tvStatus.setText(bean.getStatusName());
                break;
            // 持续，待处理
            case WaitingHandle:
                bindTagTime(holder, bean, R.drawable.shape_font_bg_border_red, R.color.font_red, "持续 ");
                // When the order's rescue person equals the cached user guid, a waiting rescue
                // shows "待接受" instead of the status name from the order.
                if (bean.getRescuePerson() == LocalCache.getUserGuid()) {
                    holder.binding.tvStatus.setText("待接受");
                } else {
                    holder.binding.tvStatus.setText(bean.getStatusName());
                }
                break;
            // 完结
            case Rescued:
            case NoPerson:
            case Repaired:
            case Completed:
            case Canceled:
            case Closed:
                // Finished states show the total with "用时 ", and addRescueTime does not advance
                // them, so the shown total stays fixed.
                bindTagTime(holder, bean, R.drawable.shape_font_bg_border_red, R.color.font_red, "用时 ");
                holder.binding.tvStatus.setText(bean.getStatusName());
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_hint));
                break;
            default:
                holder.binding.tvTagTime.setVisibility(View.GONE);
                holder.binding.tvStatus.setText(bean.getStatusName());
                break;
        }
        // The tags and lines used by maintenance and repair orders are hidden on rescue rows.
        holder.binding.tvTagType.setVisibility(View.GONE);
        holder.binding.tvTagOverdue.setVisibility(View.GONE);
        holder.binding.tvTagException.setVisibility(View.GONE);
        holder.binding.tvTagTemp.setVisibility(View.GONE);
        holder.binding.tvUseUnit.setVisibility(View.GONE);
        holder.binding.tvRefuseInfo.setVisibility(View.GONE);
        holder.binding.tvTagRefuse.setVisibility(View.GONE);
        holder.binding.tvTagSource.setVisibility(View.GONE);
    }

    /**
     * Shows the overdue, exception and type tags plus the use-unit and refusal details. The time
     * tag is always hidden for maintenance orders.
     */
    private void bindMaintenance(@NonNull ViewHolder holder, CommonOrder bean) {
        // 类型图片
        holder.binding.ivOrderType.setVisibility(View.VISIBLE);
        holder.binding.ivOrderType.setImageResource(R.drawable.task_keep_img);

        holder.binding.tvRescueTypeName.setVisibility(View.GONE);
        holder.binding.tvStopRepair.setVisibility(View.GONE);
        holder.binding.tvUseUnit.setVisibility(View.VISIBLE);

        // 超期
        int overdue = bean.getOverdue();
        // Overdue days above 30 are capped in the text: 45 shows 超期30+天, 7 shows 超期7天, and 0 or
        // less hides the tag.
        if (overdue > 0) {
            holder.binding.tvTagOverdue
                    .setText(String.format("超期%s天", overdue > 30 ? "30+" : String.valueOf(overdue)));
            holder.binding.tvTagOverdue.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTagOverdue.setVisibility(View.GONE);
        }
        //检查结果存在问题(有异常项)
        if (bean.getErrorCount() > 0) {
            // With Locale.CHINA, an error count of 3 gives 异常3项; a count of zero or less hides the
            // tag.
            holder.binding.tvTagException
                    .setText(String.format(Locale.CHINA, "异常%d项", bean.getErrorCount()));
            holder.binding.tvTagException.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTagException.setVisibility(View.GONE);
        }
        holder.binding.tvTagTime.setVisibility(View.GONE);

        // 临时维保
        holder.binding.tvTagTemp.setVisibility(View.GONE);
        // 问题来源
        holder.binding.tvTagSource.setVisibility(View.GONE);

        // 类型
        if (TextUtils.isEmpty(bean.getMaintTypeName())) {
            // When there is no type name, only maintType 5 gets a tag, with the fixed text 按需. A
            // non-empty type name shows getShowMaintTypeName, not the name that was tested.
            if (bean.getMaintType() == 5) {
                holder.binding.tvTagType.setVisibility(View.VISIBLE);
                holder.binding.tvTagType.setText("按需");
            } else {
                holder.binding.tvTagType.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvTagType.setVisibility(View.VISIBLE);
            holder.binding.tvTagType.setText(bean.getShowMaintTypeName());
        }

        // 状态
        holder.binding.tvStatus.setText(bean.getStatusName());

        // 使用单位
        String useUnitName = bean.getUseUnitName();
        // This check sets the final visibility of the use-unit line and overrides the VISIBLE set
        // near the top of this method.
        if (TextUtils.isEmpty(useUnitName)) {
            holder.binding.tvUseUnit.setVisibility(View.GONE);
        } else {
            holder.binding.tvUseUnit.setVisibility(View.VISIBLE);
            holder.binding.tvUseUnit.setText(String.format("使用单位：%s", useUnitName));
        }

        // 1 使用单位 2维保单位
        int refuseType = null == bean.getRefuseType() ? 0 : bean.getRefuseType();
        String refuseReason = bean.getRefuseReason();
        switch (refuseType) {
            case 1:
                holder.binding.tvRefuseInfo.setVisibility(View.VISIBLE);
                holder.binding.tvRefuseInfo.setText(String.format("%s：%s", "使用单位退回", refuseReason));
                holder.binding.tvTagRefuse.setVisibility(View.VISIBLE);
                holder.binding.tvTagRefuse.setText("使用单位退回");
                break;
            case 2:
                holder.binding.tvRefuseInfo.setVisibility(View.VISIBLE);
                holder.binding.tvRefuseInfo.setText(String.format("%s：%s", "维保单位退回", refuseReason));
                holder.binding.tvTagRefuse.setVisibility(View.VISIBLE);
                holder.binding.tvTagRefuse.setText("维保单位退回");
                break;
            default:
                holder.binding.tvRefuseInfo.setVisibility(View.GONE);
                holder.binding.tvTagRefuse.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides every optional view, including the status text.
     */
    private void bindOther(@NonNull ViewHolder holder, CommonOrder bean) {
        holder.binding.ivOrderType.setVisibility(View.GONE);

        holder.binding.tvRescueTypeName.setVisibility(View.GONE);
        holder.binding.tvStopRepair.setVisibility(View.GONE);

        holder.binding.tvTagTime.setVisibility(View.GONE);
        holder.binding.tvTagType.setVisibility(View.GONE);
        holder.binding.tvTagOverdue.setVisibility(View.GONE);
        holder.binding.tvTagException.setVisibility(View.GONE);
        holder.binding.tvTagTemp.setVisibility(View.GONE);

        holder.binding.tvStatus.setVisibility(View.GONE);
        holder.binding.tvUseUnit.setVisibility(View.GONE);

        holder.binding.tvRefuseInfo.setVisibility(View.GONE);
        holder.binding.tvTagRefuse.setVisibility(View.GONE);

        holder.binding.tvTagSource.setVisibility(View.GONE);
    }

    /**
     * Shows the duration tag with the given background and text colour. Its text is the prefix
     * followed by happenDuration formatted by Utils.computeTimeToStrSecond. Every current caller
     * passes the red border and the red font.
     */
    private void bindTagTime(ViewHolder holder, CommonOrder commonOrder, int bgRes, int textColorRes,
            String timePrefix) {
        holder.binding.tvTagTime.setBackgroundResource(bgRes);
        holder.binding.tvTagTime.setTextColor(
                ContextCompat.getColor(holder.binding.tvTagTime.getContext(), textColorRes));
        holder.binding.tvTagTime.setVisibility(View.VISIBLE);
        holder.binding.tvTagTime.setText(String.format("%s%s", timePrefix, Utils.computeTimeToStrSecond(commonOrder.getHappenDuration())));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Starts the ticker here, so it runs only while the adapter is attached to a RecyclerView.
        timerStart();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        detach();
    }

    /**
     * Any earlier subscription is disposed of first, so attaching again never leaves two tickers
     * running and adding two seconds per second.
     */
    private void timerStart() {
        if (disposable != null) {
            disposable.dispose();
        }

        // Observable.interval emits on a background scheduler. observeOn moves each tick to the
        // main thread, where the bean updates and notifyItemChanged run.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The null check is needed because detach() sets beans to null.
                    if (beans != null) {
                        for (int i = 0; i < beans.size(); i++) {
                            CommonOrder bean = beans.get(i);
                            if (bean.getOrderType() == 1) {
                                addRescueTime(i, bean);
                            }
                        }
                    }
                });
    }

    /**
     * For a rescue in an open state, adds one to happenDuration and rebinds row i. For example, a
     * duration of 59 becomes 60 and the tag redraws with the new value. Other states are left
     * unchanged.
     */
    private void addRescueTime(int i, CommonOrder bean) {
        LiftRescueState statusEnum = LiftRescueState.convertFrom(bean.getStatus());
        switch (statusEnum) {
            case Arrived:
            case OnTheWay:
            case Handling:
            case Notify:
            case WaitingHandle:
            case Refused:
                bean.setHappenDuration(bean.getHappenDuration() + 1);
                notifyItemChanged(i);
                break;
            default:
                break;
        }
    }

    /**
     * Disposes of the ticker. clear() empties the list object the caller passed in, and then the
     * adapter drops its reference to it.
     */
    private void detach() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (beans != null) {
            beans.clear();
            beans = null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for item_task_task_v3, which the bind methods read every view
         * from.
         */
        private final ItemTaskTaskV3Binding binding;

        public ViewHolder(ItemTaskTaskV3Binding itemTaskTaskV3Binding) {
            super(itemTaskTaskV3Binding.getRoot());
            this.binding = itemTaskTaskV3Binding;
        }
    }

    /**
     * Receives the clicked view and the row index captured at its last bind.
     */
    public interface Callback {
        void onClickItem(View view, int position);
    }
}
