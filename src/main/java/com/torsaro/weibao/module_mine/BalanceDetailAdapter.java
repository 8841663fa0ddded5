/*
 * Turns each BalanceDetailItem into a row showing its trade type, time, signed amount and
 * resulting balance. Negative amounts are red and all others green. Row taps are passed to
 * Callback with the row's position. The adapter keeps the caller's list rather than a copy of it,
 * so the caller must notify after changing it.
 */
package com.torsaro.weibao.module_mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.response.BalanceDetailItem;
import com.torsaro.weibao.module_mine.databinding.ItemBalanceDetailBinding;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder> {

    private List<BalanceDetailItem> beans;
    private Callback callback;

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemBalanceDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemBalanceDetailBinding.bind(itemView);
        }
    }

    public BalanceDetailAdapter(List<BalanceDetailItem> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_balance_detail, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is read once at bind time and captured for the click handler below.
        final int p = holder.getAdapterPosition();
        BalanceDetailItem bill = beans.get(p);
        holder.binding.tvType.setText(bill.getTradeTypeName());
        holder.binding.tvTime.setText(bill.getCreateTime());
        double amount = bill.getAmount();
        holder.binding.tvAmount.setText(Utils.MoneyUtil.formatMoneyWithSign(amount));
        // Example: −12.5 is shown red. Zero and positive amounts are shown green.
        int color = ContextCompat.getColor(holder.itemView.getContext(), amount < 0 ? R.color.font_red : R.color.font_green);
        holder.binding.tvAmount.setTextColor(color);
        // The balance is formatted without a sign, unlike the amount above, and follows the "余额: "
        // prefix.
        String balance = String.format("余额: %s", Utils.MoneyUtil.formatMoney(bill.getBalance()));
        holder.binding.tvBalance.setText(balance);

        holder.itemView.setOnClickListener(v -> {
            callback.onClickItem(v, p);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Receives the clicked row view and the position captured when that row was bound.
     */
    public interface Callback {
        void onClickItem(View view, int position);
    }
}
