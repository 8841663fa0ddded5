/*
 * Shows departments and employees in one flat RecyclerView list, with every department first and
 * the employees after them. getItemCount sums both list sizes. getItemViewType picks the type by
 * comparing the position with the department count, and onCreateViewHolder inflates the matching
 * row. onBindViewHolder fills the row and reports taps through Callback. Both lists are held by
 * reference, so the owner changes them in place and then notifies the adapter.
 */
package com.torsaro.wxb.an.nb.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torsaro.weibao.lib_base.utils.PhoneActionUtil;
import com.torsaro.wxb.an.nb.contacts.R;
import com.torsaro.wxb.an.nb.contacts.bean.ContactDepartmentAB;
import com.torsaro.wxb.an.nb.contacts.bean.ContactEmployeeAB;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactDepartmentBinding;
import com.torsaro.wxb.an.nb.contacts.databinding.ItemContactEmployeeBinding;

import java.util.List;
import java.util.Locale;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * Two view type codes. onCreateViewHolder builds an employee row for any value other than
     * VIEW_TYPE_DEPARTMENT.
     */
    private final static int VIEW_TYPE_DEPARTMENT = 100;
    private final static int VIEW_TYPE_EMPLOYEE = 200;
    private final List<ContactDepartmentAB> departmentABS;
    private final List<ContactEmployeeAB> employeeABS;
    private final Callback callback;

    public ContactAdapter(List<ContactDepartmentAB> departmentABS, List<ContactEmployeeAB> employeeABS, Callback callback) {
        this.departmentABS = departmentABS;
        this.employeeABS = employeeABS;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ContactAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_DEPARTMENT) {
            ItemContactDepartmentBinding binding = ItemContactDepartmentBinding.inflate(layoutInflater, parent, false);
            return new DepartmentVH(binding);
        } else {
            ItemContactEmployeeBinding binding = ItemContactEmployeeBinding.inflate(layoutInflater, parent, false);
            return new EmployeeVH(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContactAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The holder class, chosen in onCreateViewHolder from getItemViewType, decides which list
        // the position indexes.
        if (holder instanceof DepartmentVH) {
            ContactDepartmentAB ab = departmentABS.get(position);
            String departmentName = ab.getDepartmentName();
            int employeeNum = ab.getEmployeeNum();

            DepartmentVH departmentVH = (DepartmentVH) holder;
            // Shows the name with its head count, so a department of 12 gives Name(12).
            // Locale.CHINA fixes how the number is formatted.
            departmentVH.binding.tvName.setText(String.format(Locale.CHINA, "%s(%d)", departmentName, employeeNum));

            // Listeners are set again on every bind because a recycled holder still carries the
            // previous row's listener.
            departmentVH.itemView.setOnClickListener(v -> callback.onClickDepartment(departmentVH.itemView, position, ab));
        } else {
            // Employees follow the departments, so the index is shifted. With 3 departments,
            // position 4 reads employeeABS index 1.
            int departmentIndex = departmentABS.size();
            ContactEmployeeAB ab = employeeABS.get(position - departmentIndex);
            String logoUrl = ab.getLogoUrl();
            String employeeName = ab.getEmployeeName();
            boolean admin = ab.isAdmin();
            String positionName = ab.getPositionName();
            String phone = ab.getPhone();

            EmployeeVH employeeVH = (EmployeeVH) holder;
            // The text avatar shows the first char of the name, or a dash when the name is empty.
            if (TextUtils.isEmpty(employeeName)) {
                employeeVH.binding.tvAvatar.setText("-");
            } else {
                employeeVH.binding.tvAvatar.setText(employeeName.substring(0, 1));
            }

            // Without a logo URL the text avatar is shown. With one, the image view is shown and
            // Glide loads a circle-cropped image, showing the placeholder drawable while loading
            // and on failure.
            if (TextUtils.isEmpty(logoUrl)) {
                employeeVH.binding.ivAvatar.setVisibility(View.GONE);
                employeeVH.binding.tvAvatar.setVisibility(View.VISIBLE);
            } else {
                employeeVH.binding.ivAvatar.setVisibility(View.VISIBLE);
                employeeVH.binding.tvAvatar.setVisibility(View.GONE);

                RequestOptions requestOptions = RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.mine_head_click)
                        .error(R.drawable.mine_head_click)
                        .priority(Priority.LOW);

                Glide.with(context)
                        .load(logoUrl)
                        .apply(requestOptions)
                        .into(employeeVH.binding.ivAvatar);
            }
            employeeVH.binding.tvName.setText(employeeName);
            employeeVH.binding.tvPositionName.setText(positionName);
            employeeVH.binding.tvAdmin.setVisibility(admin ? View.VISIBLE : View.GONE);
            employeeVH.binding.ivPhone.setOnClickListener(v -> {
                // The phone number is read at bind time. An empty number shows a toast instead of
                // dialing.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneActionUtil.callOrDial(context, phone);
                } else {
                    Toast.makeText(context, "号码为空", Toast.LENGTH_SHORT).show();
                }
            });
            employeeVH.itemView.setOnClickListener(v -> callback.onClickEmployee(employeeVH.itemView, position, ab));
        }

    }

    @Override
    public int getItemCount() {
        return departmentABS.size() + employeeABS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to departmentABS.size() - 1 are departments, and the rest are employees.
        // With 3 departments and 5 employees, positions 0 to 2 are departments and 3 to 7 are
        // employees.
        if (position < departmentABS.size()) {
            return VIEW_TYPE_DEPARTMENT;
        } else {
            return VIEW_TYPE_EMPLOYEE;
        }
    }

    /**
     * Receives row taps with the row view, its adapter position and the tapped item.
     */
    public interface Callback {
        void onClickEmployee(View v, int position, ContactEmployeeAB ab);

        void onClickDepartment(View v, int position, ContactDepartmentAB ab);
    }

    /**
     * Common base class so one adapter can hold both row kinds.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class DepartmentVH extends ViewHolder {
        private final ItemContactDepartmentBinding binding;

        public DepartmentVH(ItemContactDepartmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class EmployeeVH extends ViewHolder {
        private final ItemContactEmployeeBinding binding;

        public EmployeeVH(ItemContactEmployeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
