/*
 * Shows the steps of a self-repair process as rows with a name, time and detail text, plus an
 * optional three-column grid of step images. For a row with images it builds a nested
 * ImageAddAdapter from the image URLs. Tapping an image opens the picture preview over the whole
 * URL list at the tapped index.
 */
package com.torsaro.weibao.module_task.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.SelfRepairProcessAB;
import com.torsaro.weibao.module_task.databinding.ItemSelfRepairProcessBinding;

import java.util.ArrayList;
import java.util.List;

public class SelfRepairProcessAdapter extends RecyclerView.Adapter<ViewBindingViewHolder<ItemSelfRepairProcessBinding>> {

    private List<SelfRepairProcessAB> beans;

    public SelfRepairProcessAdapter(List<SelfRepairProcessAB> beans) {
        this.beans = beans;
    }

    @Override
    public ViewBindingViewHolder<ItemSelfRepairProcessBinding> onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        ItemSelfRepairProcessBinding binding = ItemSelfRepairProcessBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new ViewBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemSelfRepairProcessBinding> holder, int position) {
        int tempPosition = holder.getAdapterPosition();
        SelfRepairProcessAB bean = beans.get(tempPosition);

        final Context context = holder.itemView.getContext();
        holder.binding.tvNodeName.setText(bean.getNodeName());
        holder.binding.tvNodeTime.setText(bean.getNodeTime());
        holder.binding.tvNodeDetail.setText(bean.getNodeDetail());

        List<String> nodeImages = bean.getNodeImages();
        // A null or empty image list hides the grid, and no nested adapter is built for that row.
        if (nodeImages == null || nodeImages.size() == 0){
            holder.binding.rvLogImages.setVisibility(View.GONE);
        }else {
            holder.binding.rvLogImages.setVisibility(View.VISIBLE);

            // Three columns, vertical, not reversed; e.g. five images fill one row of three and
            // one row of two.
            GridLayoutManager layoutManager = new GridLayoutManager(context,3, RecyclerView.VERTICAL,false);
            holder.binding.rvLogImages.setLayoutManager(layoutManager);

            List<CollectTempImageBean> list = new ArrayList<>();
            // A separate plain URL list is kept for the preview call; 3 is only the starting
            // capacity, and addAll grows it as needed.
            ArrayList<String> imageBeans = new ArrayList<>(3);
            imageBeans.addAll(nodeImages);
            for (String url : nodeImages) {
                // Each URL is wrapped in a CollectTempImageBean with null as the first argument
                // and 1 as the third, in the same order as imageBeans, so grid positions match
                // preview indices.
                CollectTempImageBean temp = new CollectTempImageBean(null, url,1);
                list.add(temp);
            }
            ImageAddAdapter adapter =
                    new ImageAddAdapter(list,false,3, new ImageAddAdapter.Callback() {
                @Override
                public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {

                }

                @Override
                public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                    // The preview needs an Activity, so a tap does nothing when the row's context
                    // is not one; PictureHelper gets all of the step's URLs and the tapped
                    // position.
                    if (context instanceof Activity){
                        PictureHelper.previewPicture((Activity)context,imageBeans,position, false);
                    }
                }

                @Override
                public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {

                }
            });
            holder.binding.rvLogImages.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}
