/*
 * Binds a list of employee records to list rows: each row shows either a circular avatar image
 * loaded from the record's logo URL or, when there is no URL, the name's first character, along
 * with name, position and an admin badge. Tapping the phone icon calls or dials the record's
 * number through PhoneActionUtil, or shows a short toast when the number is empty. Tapping the row
 * hands the record to the Callback given at construction. The list passed in is kept by reference,
 * so its size drives getItemCount and its contents are read when each row is bound.
 */
package com.torsaro.wxb.an.nb.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.utils.PhoneActionUtil;
import com.torsaro.wxb.an.nb.contacts.R;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactEmployeeBinding;

import java.util.ArrayList;

public class ContactSearchAdapter extends ViewBindingAdapter<ItemContactEmployeeBinding> {
    /**
     * Receives row taps; view is the row's root view and pos is the position argument the row was
     * last bound with.
     */
    public interface Callback {
        void onClickItem(View view, int pos, ContactEmployeeAB bean);
    }

    /**
     * Backing list shared with the caller, indexed by adapter position in onBindViewHolder.
     */
    private final ArrayList<ContactEmployeeAB> beans;
    private final Callback callback;

    public ContactSearchAdapter(ArrayList<ContactEmployeeAB> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    protected ViewBindingViewHolder<ItemContactEmployeeBinding> onCreateViewHolder(ItemContactEmployeeBinding itemContactEmployeeBinding) {
        return new ViewBindingViewHolder<>(itemContactEmployeeBinding);
    }

    @Override
    protected ItemContactEmployeeBinding initBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false, so the row gets layout params from group but is not added to it
        // here.
        return ItemContactEmployeeBinding.inflate(inflater, group, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemContactEmployeeBinding> holder, int position) {
        // The record is read by the holder's current adapter position rather than by the position
        // argument.
        int pos = holder.getAdapterPosition();
        ContactEmployeeAB bean = beans.get(pos);
        String logo = bean.getLogoUrl();
        String name = bean.getEmployeeName();
        boolean isLeader = bean.isAdmin();
        String positionName = bean.getPositionName();
        String phone = bean.getPhone();

        Context context = holder.itemView.getContext();

        // A null or empty name shows a dash in the text avatar; otherwise the first char is used,
        // e.g. a name "abc" shows "a".
        if (TextUtils.isEmpty(name)) {
            holder.binding.tvAvatar.setText("-");
        } else {
            String first = name.substring(0, 1);
            holder.binding.tvAvatar.setText(first);
        }

        // Both visibilities are set on every bind, so exactly one avatar view shows: the text
        // avatar for a null or empty URL, else the image view.
        if (TextUtils.isEmpty(logo)) {
            holder.binding.ivAvatar.setVisibility(View.GONE);
            holder.binding.tvAvatar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivAvatar.setVisibility(View.VISIBLE);
            holder.binding.tvAvatar.setVisibility(View.GONE);
            // Crops to a circle, shows the same drawable while loading and on error, and loads at
            // low priority.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.drawable.mine_head_click)
                    .error(R.drawable.mine_head_click)
                    .priority(Priority.LOW);
            Glide.with(context).load(logo).apply(options).into(holder.binding.ivAvatar);
        }

        holder.binding.tvName.setText(name);
        holder.binding.tvPositionName.setText(positionName);
        // GONE rather than INVISIBLE, so a non-admin row leaves no gap where the badge would be.
        holder.binding.tvAdmin.setVisibility(isLeader ? View.VISIBLE : View.GONE);
        // phone is captured at bind time, so the listener acts on the number of the record this
        // row was last bound to.
        holder.binding.ivPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phone)) {
                PhoneActionUtil.callOrDial(context, phone);
            } else {
                Toast.makeText(context, "号码为空", Toast.LENGTH_SHORT).show();
            }
        });
        // Passes the position argument, not pos, together with the record read above.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(holder.itemView, position, bean));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

}
