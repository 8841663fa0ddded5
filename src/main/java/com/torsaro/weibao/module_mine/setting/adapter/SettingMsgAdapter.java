/*
 * Binds a list of notice-setting entries to rows that each hold one switch. A row is checked when
 * its entry's notice state equals "open", and it is labelled with the entry's option label.
 * Toggling reports the view, the bound position and the new state to the Callback, which is
 * responsible for updating the data. The adapter keeps a reference to the caller's list, so
 * changes to that list need a matching notify call.
 */
package com.torsaro.weibao.module_mine.setting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.ant.response.UserNoticeDTO;
import com.torsaro.weibao.module_mine.R;

import java.util.List;

public class SettingMsgAdapter extends RecyclerView.Adapter<SettingMsgAdapter.ViewHolder> {

    private List<UserNoticeDTO> beans;      //消息实体
    private Callback callback ;

    public SettingMsgAdapter(List<UserNoticeDTO> beans ,Callback callback){
        this.beans=beans;
        this.callback = callback ;
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_msg,parent,false);
        return new ViewHolder(view) ;



    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserNoticeDTO user = beans.get(position);
        // a recycled holder still carries the previous item's listener
        holder.switch_btn.setOnCheckedChangeListener(null);
        // TextUtils.equals is null-safe, so a null state, like any value other than "open", shows
        // the switch off.
        holder.switch_btn.setChecked(TextUtils.equals(user.getNoticeState(),"open"));
        holder.switch_btn.setText(user.getOptionLab());
        // The position is captured at bind time and passed to the callback as an index into the
        // list given to the constructor.
        holder.switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> callback.onCheckedChangeListener(buttonView,position,isChecked));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final Switch switch_btn;
        public ViewHolder(View view){
            super(view);
            switch_btn = view.findViewById(R.id.switch_btn);
        }

    }

    /**
     * Implemented by whoever owns the list. It fires when a bound switch changes state; binding
     * itself does not trigger it, because the listener is detached while the state is set.
     */
    public interface Callback{
        void onCheckedChangeListener(CompoundButton buttonView, final int position, boolean isChecked);
    }
}
