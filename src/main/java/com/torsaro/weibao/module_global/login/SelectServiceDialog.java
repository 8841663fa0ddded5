/*
 * Shows a list of server entries and stores the one the user taps as the app's current server.
 * startDialog copies the caller's list into a static list and starts this activity, whose adapter
 * reads that same list, so entries pass through memory rather than the Intent. A tap on an entry
 * saves its code, URL and name to LocalCache, asks ServerManagerV2 to force-refresh Retrofit, and
 * closes the screen.
 */
package com.torsaro.weibao.module_global.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.ant.inner.ServiceInfo;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.databinding.ActivitySelectServiceDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceDialog extends BaseActivity {
    // 服务器地址
    private static List<ServiceInfo> list = new ArrayList<>();

    public static void startDialog(Context context, List<ServiceInfo> list) {
        Intent intent = new Intent(context, SelectServiceDialog.class);
        // Clears first so entries from an earlier call are not shown again next to the new ones.
        SelectServiceDialog.list.clear();
        SelectServiceDialog.list.addAll(list);
        context.startActivity(intent);
    }

    private ActivitySelectServiceDialogBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectServiceDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 标题
        setTitle("选择服务器");
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 适配器
        MyAdapter myAdapter = new MyAdapter(list, info -> {
            // 选择服务器
            if (info != null) {
                LocalCache.saveServerCode(info.getServiceCode());
                LocalCache.saveServiceUrl(info.getServiceUrl());
                // The same URL is stored both as the service URL and as the debug service URL.
                LocalCache.saveDebugServiceUrl(info.getServiceUrl());
                LocalCache.saveServiceName(info.getServiceName());
                finish();
                ServerManagerV2.INS.forceRefreshRetrofit();
            }
            // A null entry saves nothing and only closes the screen.
            finish();
        });
        binding.recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }
    // 服务器列表适配器
    private static class MyAdapter extends RecyclerView.Adapter<MYVH> {
        /**
         * Same list object as the static field, not a copy, so getItemCount follows its current
         * size.
         */
        private List<ServiceInfo> list;

        private ItemClick itemClick;

        MyAdapter(List<ServiceInfo> list, ItemClick itemClick) {
            this.list = list;
            this.itemClick = itemClick;
        }

        @NonNull
        @Override
        public MYVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_info, parent, false);
            return new MYVH(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MYVH holder, int position) {
            ServiceInfo serviceInfo = list.get(position);
            holder.setText(String.format("%s %s %s", serviceInfo.getServiceName(), serviceInfo.getServiceUrl(), serviceInfo.getServiceCode()));
            holder.itemView.setOnClickListener(v -> itemClick.itemClick(serviceInfo));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public interface ItemClick {
            void itemClick(ServiceInfo serviceInfo);
        }
    }

    private static class MYVH extends RecyclerView.ViewHolder {

        MYVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Looks up the tv_info view again on every bind.
         */
        void setText(String text) {
            ((TextView) itemView.findViewById(R.id.tv_info)).setText(text);
        }
    }

}
