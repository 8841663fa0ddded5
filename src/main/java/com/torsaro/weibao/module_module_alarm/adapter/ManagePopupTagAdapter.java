/*
 * Shows selectable tag chips and tracks which ones are selected, in single-select or multi-select
 * mode fixed at construction. A click toggles the clicked bean; in single-select mode every bean
 * is cleared first. The two feedback tags are handled apart from the rest: they set isFeedBack,
 * clear each other and never reach the callback. A click on any other tag reports the clicked
 * position and every currently selected bean to the callback.
 */
package com.torsaro.weibao.module_module_alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_module_alarm.R;
import com.torsaro.weibao.module_module_alarm.bean.ManagePopupTagBean;

import java.util.ArrayList;
import java.util.List;

public class ManagePopupTagAdapter extends RecyclerView.Adapter<ManagePopupTagAdapter.ViewHolder> {
    private List<ManagePopupTagBean> beans;
    private Callback callback;
    private final boolean multiSelect;
    /**
     * Feedback filter state: 1 after the 已反馈 tag is selected, 0 after 未反馈 is selected, and 2, the
     * default, after either one is deselected.
     */
    public int isFeedBack = 2;

    public ManagePopupTagAdapter(List<ManagePopupTagBean> beans, Callback callback,
                                 boolean multiSelect){
        this.beans = beans;
        this.callback = callback;
        this.multiSelect = multiSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_manage_popup_tag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // pos and bean are captured at bind time and used later by the click listener below.
        final int pos = holder.getAdapterPosition();
        final ManagePopupTagBean bean = beans.get(pos);
        holder.tv_tag.setText(bean.getTag());
        holder.tv_tag.setSelected(bean.isSelected());
        holder.itemView.setOnClickListener((v)->{
            // Read before any clearing, because single-select mode also resets this bean and the
            // toggle must flip its prior state.
            boolean oldState = bean.isSelected();
            if(!multiSelect){
                for(ManagePopupTagBean origin: beans){
                    origin.setSelected(false);
                }
            }
            bean.setSelected(!oldState);
            if("已反馈".equals(bean.getTag())){
                if(oldState){
                    isFeedBack=2;
                }else {
                    isFeedBack=1;
                    // Expects 未反馈 to be the last item, so selecting 已反馈 unselects it.
                    beans.get(beans.size() - 1).setSelected(false);
                }
                notifyDataSetChanged();
            } else if("未反馈".equals(bean.getTag())){
                if(oldState){
                    isFeedBack=2;
                }else {
                    isFeedBack=0;
                    // Expects 已反馈 to be the second-to-last item, so the two feedback tags exclude
                    // each other.
                    beans.get(beans.size() - 2).setSelected(false);
                }

                notifyDataSetChanged();
            } else {
                // Redraws the new selection, then collects the selected beans in list order for
                // the callback; in single-select mode this list holds at most the clicked bean.
                notifyDataSetChanged();
                List<ManagePopupTagBean> selecteds = new ArrayList<>();
                for(int i = 0; i < beans.size(); i++){
                    ManagePopupTagBean temp = beans.get(i);
                    if(temp.isSelected()){
                        selecteds.add(temp);
                    }
                }
                callback.onClickItem(v, pos, selecteds);
            }

        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * 清空所有Item的选中状态
     */
    public void clearSelectState(){
        // Leaves isFeedBack unchanged; callers can restore it through setIsFeedBack.
        for(ManagePopupTagBean origin: beans){
            origin.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public int getIsFeedBack() {
        return isFeedBack;
    }

    public void setIsFeedBack(int isFeedBack) {
        this.isFeedBack = isFeedBack;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tv_tag;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface Callback {
        void onClickItem(View view, int pos, List<ManagePopupTagBean> selecteds);
    }
}
