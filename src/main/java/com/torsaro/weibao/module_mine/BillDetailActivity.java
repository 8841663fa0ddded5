/*
 * Shows one BalanceDetailItem passed as a Parcelable extra: its amount, bill number, trade type
 * and creation time, under a toolbar with a back arrow. startActivity and initData use the same
 * EXTRA_BEAN key, and initData must run first because initView reads the item.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.response.BalanceDetailItem;
import com.torsaro.weibao.module_mine.databinding.ActivityBillDetailBinding;

public class BillDetailActivity extends BaseActivity {

    public static final String EXTRA_BEAN = "extra_beans";

    private ActivityBillDetailBinding binding;

    private BalanceDetailItem mBalanceDetailItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initView();
    }

    private void initData() {
        mBalanceDetailItem = getIntent().getParcelableExtra(EXTRA_BEAN);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // Uses formatMoney without a sign, whereas the list row shows the same amount with
        // formatMoneyWithSign.
        binding.tvAmount.setText(Utils.MoneyUtil.formatMoney(mBalanceDetailItem.getAmount()));
        binding.tvBillNo.setText(mBalanceDetailItem.getBillNo());
        binding.tvTradeType.setText(mBalanceDetailItem.getTradeTypeName());
        binding.tvCreateTime.setText(mBalanceDetailItem.getCreateTime());
    }

    public static void startActivity(Context context, BalanceDetailItem bean) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
    }
}
