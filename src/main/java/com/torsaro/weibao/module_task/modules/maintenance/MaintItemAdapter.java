/*
 * Flattens the positions and their items into one row list at construction, and tells the two row
 * kinds apart by the class of each entry. Item rows are bound through data binding, with two edit
 * flags shared by every row. Each item holder wires its state radio group and three tap targets
 * once, and both read the holder's current item, so a recycled holder always acts on the row it
 * now shows. A state choice is written straight into the MaintenanceItem objects from the caller's
 * positions, so the caller sees the change without any copy-back.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.lib_network.core.constants.MaintItemState;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ItemWborderDoingComponentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a maintenance order grouped under their positions: a position row, then one row a
 * item with its state, value, remark and photo count. A tap on an item opens its detail.
 */
public class MaintItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_POSITION = 0;
    private static final int TYPE_ITEM = 1;

    /** Gives the item a state group writes into, read at the time of the check. */
    public interface ItemSupplier {
        MaintenanceItem get();
    }

    public interface OnItemClickListener {
        void onItemClick(MaintenanceItem item);
    }

    /**
     * Positions and items in display order. For example, position A with items a1 and a2, then
     * position B with no items, gives [A, a1, a2, B].
     */
    private final List<Object> rows = new ArrayList<>();
    private final boolean itemCanEdit;
    private final boolean pictureCanEdit;
    private final OnItemClickListener listener;

    public MaintItemAdapter(List<MaintenancePosition> positions, boolean itemCanEdit, boolean pictureCanEdit,
                            OnItemClickListener listener) {
        this.itemCanEdit = itemCanEdit;
        this.pictureCanEdit = pictureCanEdit;
        this.listener = listener;
        // A null position list gives an empty adapter. A position whose item list is null still
        // gets its heading row.
        if (positions != null) {
            for (MaintenancePosition position : positions) {
                rows.add(position);
                if (position.getMaintItem() != null) {
                    rows.addAll(position.getMaintItem());
                }
            }
        }
    }

    /**
     * Checking a state button of the group writes that state and its name into the item.
     */
    public static void setMaintItemStateListener(View stateGroup, ItemSupplier supplier) {
        // Only a RadioGroup gets a listener; any other view is left untouched.
        if (!(stateGroup instanceof RadioGroup)) {
            return;
        }
        ((RadioGroup) stateGroup).setOnCheckedChangeListener((group, checkedId) -> {
            // Asking the supplier on every check means a holder reused for another row writes into
            // the item it shows now.
            MaintenanceItem item = supplier.get();
            // NO_ID arrives when the group's check is cleared. That, or a missing item, changes
            // nothing.
            if (item == null || checkedId == View.NO_ID) {
                return;
            }
            MaintItemState state;
            if (checkedId == R.id.rd_state_ok) {
                state = MaintItemState.Maint_ITEM_STATE_OK;
            } else if (checkedId == R.id.rd_state_maint) {
                state = MaintItemState.Maint_ITEM_STATE_MAINT;
            } else if (checkedId == R.id.rd_state_exception) {
                state = MaintItemState.Maint_ITEM_STATE_EXCEPTION;
            } else if (checkedId == R.id.rd_state_none) {
                state = MaintItemState.Maint_ITEM_STATE_NONE;
            } else {
                return;
            }
            // Writing only on a change means re-checking the current state leaves the item as it
            // is. The stored name is the checked button's label text.
            if (item.getState() != state.getmState()) {
                item.setState(state.getmState());
                item.setStateName(((TextView) group.findViewById(checkedId)).getText().toString());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a heading exactly when it is a MaintenancePosition; every other row is cast to
        // MaintenanceItem when bound.
        return rows.get(position) instanceof MaintenancePosition ? TYPE_POSITION : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_POSITION) {
            // ViewHolder is abstract, so the heading row uses an empty anonymous subclass. Its
            // text view is looked up by id on each bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_maint_position_title, parent, false)) {
            };
        }
        return new ItemHolder(ItemWborderDoingComponentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof MaintenancePosition) {
            ((TextView) holder.itemView.findViewById(R.id.tv_position_name)).setText(((MaintenancePosition) row).getPositionName());
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        // The holder's item is set before setData, so any state check the binding triggers lands
        // in this item rather than the one the holder showed before.
        itemHolder.item = (MaintenanceItem) row;
        itemHolder.binding.setData(itemHolder.item);
        itemHolder.binding.setIsItemCanEdit(itemCanEdit);
        itemHolder.binding.setIsPictureCanEdit(pictureCanEdit);
        // Applies the bindings now instead of at the next frame, so the row shows its new item
        // before it is measured.
        itemHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final ItemWborderDoingComponentBinding binding;
        MaintenanceItem item;

        ItemHolder(ItemWborderDoingComponentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder. The state listener and the click handler both read item at the
            // moment they run.
            setMaintItemStateListener(binding.rdgComponentState.getRoot(), () -> item);
            View.OnClickListener open = v -> {
                // item stays null until the first bind, and the listener is optional, so either
                // missing makes the tap a no-op.
                if (listener != null && item != null) {
                    listener.onItemClick(item);
                }
            };
            binding.tvTitle.setOnClickListener(open);
            binding.tvTakePhoto.setOnClickListener(open);
            binding.tvPhotoNumber.setOnClickListener(open);
        }
    }
}
