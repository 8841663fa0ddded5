/*
 * Renders a template-driven report form in a RecyclerView, picking one row layout per field from
 * the bean's field type and filling it from that bean. Taps on picker-style rows, such as date,
 * enum, district, coordinate, scan, device and image rows, go to a host Callback that gets the
 * holder and the adapter position. Text and phone rows write each text change straight back into
 * their bean through a TextWatcher. A bean may name another field as its preposition field; during
 * binding, that field's current value decides whether the row's root view is shown or hidden.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.CollectTempItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The field type of each bean serves as the RecyclerView view type. onCreateViewHolder and
 * onBindViewHolder must map each type to the same holder class, or the casts in onBindViewHolder
 * throw ClassCastException.
 */
public class CollectReportTemplateItemAdapter extends RecyclerView.Adapter<CollectReportTemplateItemAdapter.ViewHolder> {

    /**
     * This is the list passed in by the caller, not a copy, and it is read by index on every bind.
     * Beans are changed in place, for example by the text watchers.
     */
    private final List<CollectTempItemBean> beans;
    /**
     * Maps each bean's field property to its bean so a dependent row can find the field it depends
     * on. The map is filled once in the constructor, so beans added to the list later are not in
     * it. If two beans share a property, the later one wins.
     */
    private final Map<String, CollectTempItemBean> beanMap;
    /**
     * Receives every row tap that the host must handle, such as opening pickers, scanning, or
     * adding, previewing and clearing images.
     */
    private final Callback callback;

    /**
     * The map and the list hold the same bean objects, so a value set on a bean through either one
     * is seen by the other.
     */
    public CollectReportTemplateItemAdapter(List<CollectTempItemBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;
        this.beanMap = new HashMap<>(beans.size());

        for (CollectTempItemBean bean : beans) {
            beanMap.put(bean.getFieldProperty(), bean);
        }
    }

    /**
     * Inflates the layout for the given field type. Types 3, 11 and 12 to 14 share the enum layout
     * but get different holders. Type 9, and any type not listed, gets the unknown layout.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType){
            case 1:
                // The text and phone editors are disabled at creation, so the user cannot edit
                // them directly. Their bind code still attaches length filters and change
                // watchers.
                viewHolder = new TextViewHolder(inflater.inflate(R.layout.item_collect_temp_type_text, parent, false));
                ((TextViewHolder)viewHolder).et_value.setEnabled(false);
                break;
            case 2:
                viewHolder = new PhoneViewHolder(inflater.inflate(R.layout.item_collect_temp_type_phone, parent, false));
                ((PhoneViewHolder)viewHolder).et_value.setEnabled(false);
                break;
            case 3:
                viewHolder = new EnumViewHolder(inflater.inflate(R.layout.item_collect_temp_type_enum, parent, false));
                break;
            case 4:
                viewHolder = new CoordinateViewHolder(inflater.inflate(R.layout.item_collect_temp_type_coordinate, parent, false));
                break;
            case 5:
                viewHolder = new ImageViewHolder(inflater.inflate(R.layout.item_collect_temp_type_image_video, parent, false));
                break;
            case 6:
                viewHolder = new LiftRegisterCodeViewHolder(inflater.inflate(R.layout.item_collect_temp_type_lift_code, parent, false));
                break;
            case 7:
                viewHolder = new DateViewHolder(inflater.inflate(R.layout.item_collect_temp_type_date, parent, false));
                break;
            case 8:
                viewHolder = new DateTimeViewHolder(inflater.inflate(R.layout.item_collect_temp_type_datetime, parent, false));
                break;
            case 10:
                viewHolder = new DeviceIdViewHolder(inflater.inflate(R.layout.item_collect_temp_type_device_id, parent, false));
                break;
            case 11:
                viewHolder = new HierarchicalListViewHolder(inflater.inflate(R.layout.item_collect_temp_type_enum, parent, false));
                break;
            case 12:
            case 13:
            case 14:
                // One holder class serves the three district levels, and it remembers which of 12,
                // 13 or 14 it was created for so the bind step can compare it with the bean's
                // type.
                viewHolder = new DistrictListViewHolder(inflater.inflate(R.layout.item_collect_temp_type_enum, parent, false), viewType);
                break;
            default:
                viewHolder = new UnknownViewHolder(inflater.inflate(R.layout.item_collect_temp_type_unknown, parent, false));
                break;
        }

        return viewHolder;
    }

    /**
     * Fills the row through the matching bindType method, then sets its visibility. Visibility is
     * set on every path because holders are recycled, and a row hidden for one bean would
     * otherwise stay hidden for the next.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is looked up by the holder's adapter position rather than by the position
        // argument.
        final int adapterPosition = holder.getAdapterPosition();
        CollectTempItemBean bean = beans.get(adapterPosition);
        switch (holder.getItemViewType()) {
            case 1:
                bindTypeTextViewHolder(bean, (TextViewHolder) holder);
                break;
            case 2:
                bindTypePhoneViewHolder(bean, (PhoneViewHolder) holder);
                break;
            case 3:
                bindTypeEnumViewHolder(bean, (EnumViewHolder) holder);
                break;
            case 4:
                bindTypeCoordinateViewHolder(bean, (CoordinateViewHolder) holder);
                break;
            case 5:
                bindTypeImageViewHolder(bean, (ImageViewHolder) holder);
                break;
            case 6:
                bindTypeLiftRegisterCodeViewHolder(bean, (LiftRegisterCodeViewHolder) holder);
                break;
            case 7:
                bindTypeDateViewHolder(bean, (DateViewHolder) holder);
                break;
            case 8:
                bindTypeDateTimeViewHolder(bean, (DateTimeViewHolder) holder);
                break;
            case 10:
                bindTypeDeviceIdViewHolder(bean, (DeviceIdViewHolder) holder);
                break;
            case 11:
                bindTypeHierarchicalListViewHolder(bean, (HierarchicalListViewHolder) holder);
                break;
            case 12:
            case 13:
            case 14:
                bindTypeDistrictListViewHolder(bean, (DistrictListViewHolder) holder);
                break;
            default:
                bindTypeUnknown(bean, (UnknownViewHolder) holder);
                break;
        }

        // Names the property of another field that this row depends on. An empty value means the
        // row does not depend on any field.
        String prepositionField = bean.getPrepositionField();

        // Each row layout is expected to contain a view with id v_root, since its visibility is
        // set here without a null check.
        View view = holder.itemView.findViewById(R.id.v_root);

        // An item that depends on a preceding field is only shown when that field's value is "1,<label>"
        if (!TextUtils.isEmpty(prepositionField)){
            // Traced cases: a value of "1,Yes" splits into ["1","Yes"] and the row is shown;
            // "0,No" hides it; "abc", with no comma, shows it; an empty value hides it; a property
            // missing from the map shows it.
            CollectTempItemBean itemBean = beanMap.get(prepositionField);
            if (itemBean != null){
                String fieldValue = itemBean.getFieldValue();
                if (!TextUtils.isEmpty(fieldValue)){
                    String[] ss = fieldValue.split(",");

                    if (ss.length > 1){
                        if (TextUtils.equals(String.valueOf(1), ss[0])){
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the label part of an "<id>,<label>" value, so "42,Central" displays "Central". With
     * extra commas, as in "1,a,b", only the second part "a" is shown. When the value has no comma,
     * the text view is left unchanged.
     */
    private void bindTypeDistrictListViewHolder(CollectTempItemBean bean, DistrictListViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());

        String fieldValue = bean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)){
            String[] ss = fieldValue.split(",");
            if (ss.length > 1){
                viewHolder.tv_value.setText(ss[1]);
            }
        } else {
            viewHolder.tv_value.setText("");
        }

        // The holder is shared by types 12 to 14; the row takes taps for a bean of the type the
        // holder was created for.
        if (bean.getFieldType() == viewHolder.itemViewType){
            viewHolder.itemView.setEnabled(true);
        } else {
            viewHolder.itemView.setEnabled(false);
        }

        // The position is read when the tap happens, so it follows any moves made since the bind.
        // The host uses the holder to write back the chosen value.
        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemDistrictList(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * Shows two labels joined by a dash. For example, "3,East#7,North" splits on '#' into "3,East"
     * and "7,North", then on ',' into the labels "East" and "North", and displays "East-North".
     * Any missing or empty part clears the text.
     */
    private void bindTypeHierarchicalListViewHolder(CollectTempItemBean bean, HierarchicalListViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());

        // Value format: "<id>,<label>#<id>,<label>", shown as "<label>-<label>"
        String fieldValue = bean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)){
            String[] ss = fieldValue.split("#");
            if (ss.length > 1){
                String firstValue = ss[0];
                String secondValue = ss[1];

                if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue)){
                    String[] firsts = firstValue.split(",");
                    String[] seconds = secondValue.split(",");

                    if (firsts.length > 1 && seconds.length > 1){
                        viewHolder.tv_value.setText(String.format("%s-%s", firsts[1], seconds[1]));
                    } else {
                        viewHolder.tv_value.setText("");
                    }
                } else {
                    viewHolder.tv_value.setText("");
                }
            } else {
                viewHolder.tv_value.setText("");
            }
        } else {
            viewHolder.tv_value.setText("");
        }

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemHierarchicalList(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * Rows of an unrecognised type show only the field name and take no taps.
     */
    private void bindTypeUnknown(CollectTempItemBean bean, UnknownViewHolder viewHolder){
        viewHolder.tv_hint.setText(bean.getFieldName());
    }

    /**
     * The stored value is shown as it is, with no parsing. The host callback is expected to format
     * and store the picked date.
     */
    private void bindTypeDateViewHolder(CollectTempItemBean bean, DateViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());
        viewHolder.tv_value.setText(bean.getFieldValue());

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemDate(viewHolder, viewHolder.getAdapterPosition()));
    }

    private void bindTypeDeviceIdViewHolder(CollectTempItemBean bean, DeviceIdViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());
        viewHolder.tv_value.setText(bean.getFieldValue());

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemDeviceId(viewHolder, viewHolder.getAdapterPosition()));
    }

    private void bindTypeDateTimeViewHolder(CollectTempItemBean bean, DateTimeViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());
        viewHolder.tv_value.setText(bean.getFieldValue());

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemDateTime(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * Builds a nested three-column grid of images with a new ImageAddAdapter on every bind. The
     * nested callbacks pass on both the outer row's position and the position of the tapped image
     * within the grid.
     */
    private void bindTypeImageViewHolder(CollectTempItemBean bean, ImageViewHolder itemViewHolder) {
        // This position is captured at bind time, unlike the other rows, which read it at tap
        // time. The three image callbacks receive this stored value.
        final int ap = itemViewHolder.getAdapterPosition();
        final Context context = itemViewHolder.itemView.getContext();
        itemViewHolder.tv_hint.setText(bean.getFieldName());
        itemViewHolder.tv_hint_bottom.setText(bean.getHint());
        GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        itemViewHolder.rv_list.setLayoutManager(manager);

        // When the bean has no image list, a fresh empty list is used for display only. It is not
        // assigned back to the bean here.
        List<CollectTempImageBean> imageBeans = bean.getImageBeans();
        if (imageBeans == null){
            imageBeans = new ArrayList<>(4);
        }

        // A limit of zero or below falls back to three images. For example, an itemLimit of 0
        // becomes 3, while 6 stays 6.
        int itemLimit = bean.getItemLimit();
        if (itemLimit <= 0){
            itemLimit = 3;
        }

        ImageAddAdapter adapter = new ImageAddAdapter(imageBeans, true, itemLimit, new ImageAddAdapter.Callback() {
            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder viewHolder, int position) {
                callback.onClickItemImageAdd(itemViewHolder, viewHolder, ap, position);
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                callback.onClickItemImagePreview(itemViewHolder, viewHolder, ap, position);
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder viewHolder, int position) {
                callback.onClickItemImageClear(itemViewHolder, viewHolder, ap, position);
            }
        });

        itemViewHolder.rv_list.setAdapter(adapter);
    }

    /**
     * The row shows the stored code text, and a tap on the whole row asks the host to start a
     * scan.
     */
    private void bindTypeLiftRegisterCodeViewHolder(CollectTempItemBean bean, LiftRegisterCodeViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());
        viewHolder.tv_value.setText(bean.getFieldValue());

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemScan(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * The coordinate value itself is never displayed. The row shows one of two fixed labels,
     * depending on whether a value has already been stored.
     */
    private void bindTypeCoordinateViewHolder(CollectTempItemBean bean, CoordinateViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());

        if (!TextUtils.isEmpty(bean.getFieldValue())){
            viewHolder.tv_value.setText("点击更新地图位置");
        } else {
            viewHolder.tv_value.setText("选择地图位置");
        }
        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemCoordinate(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * Parses the value the same way as the district rows, taking the label after the first comma.
     * It leaves the text unchanged when the value has no comma.
     */
    private void bindTypeEnumViewHolder(CollectTempItemBean bean, EnumViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.tv_value.setHint(bean.getHint());

        String fieldValue = bean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)){
            String[] ss = fieldValue.split(",");
            if (ss.length > 1){
                viewHolder.tv_value.setText(ss[1]);
            }
        } else {
            viewHolder.tv_value.setText("");
        }

        viewHolder.itemView.setOnClickListener(v -> callback.onClickItemEnum(viewHolder, viewHolder.getAdapterPosition()));
    }

    /**
     * Binds the phone row like the text row, but without the read-only field check or the action
     * area.
     */
    private void bindTypePhoneViewHolder(CollectTempItemBean bean, PhoneViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.et_value.setHint(bean.getHint());
        viewHolder.et_value.setText(bean.getFieldValue());

        // A length limit of 0 means no limit was configured and falls back to 20 characters, so 0
        // becomes 20 and 11 stays 11. Any other value is used as it is.
        int length = bean.getLengthLimit() == 0 ? 20 : bean.getLengthLimit();

        InputFilter[] filters = { new InputFilter.LengthFilter(length) };
        viewHolder.et_value.setFilters(filters);

        changeItemBeanEditTextValue(bean, viewHolder.et_value);
    }

    /**
     * Hides the action area, sets whether the editor can take focus based on the field property,
     * applies the length limit, and attaches the write-back watcher.
     */
    private void bindTypeTextViewHolder(CollectTempItemBean bean, TextViewHolder viewHolder) {
        viewHolder.tv_hint.setText(bean.getFieldName());
        viewHolder.et_value.setHint(bean.getHint());
        viewHolder.et_value.setText(bean.getFieldValue());

        viewHolder.ll_action.setVisibility(View.GONE);
        // The "propertyName" and "position_address" fields cannot take focus. Every other text
        // field can take focus. In both cases the editor is made non-clickable and its click
        // listener is removed.
        switch (bean.getFieldProperty()){
            case "propertyName":
            case "position_address":
                viewHolder.et_value.setFocusable(false);
                viewHolder.et_value.setClickable(false);
                viewHolder.et_value.setOnClickListener(null);
                break;
            default:
                viewHolder.et_value.setFocusable(true);
                viewHolder.et_value.setClickable(false);
                viewHolder.et_value.setOnClickListener(null);
                break;
        }

        int length = bean.getLengthLimit() == 0 ? 20 : bean.getLengthLimit();

        InputFilter[] filters = { new InputFilter.LengthFilter(length) };
        viewHolder.et_value.setFilters(filters);

        changeItemBeanEditTextValue(bean, viewHolder.et_value);
    }

    /**
     * Adds a new watcher on each call and never removes earlier ones. Only afterTextChanged does
     * any work, copying the editor's full text into the bean.
     */
    private void changeItemBeanEditTextValue(CollectTempItemBean bean, EditText et_value) {
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change overwrites the bean's value with the whole current text, so an empty
                // editor stores "" rather than null.
                bean.setFieldValue(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size() - 1;
    }

    /**
     * Returns the bean's field type unchanged, so the field type must be one of the values the two
     * switches above know about. Any other value falls into the unknown row.
     */
    @Override
    public int getItemViewType(int position) {
        return beans.get(position).getFieldType();
    }

    /**
     * Common base so that onCreateViewHolder can return any row variant under one adapter type.
     * The holders are inner classes, so each one keeps a reference to its adapter.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class TextViewHolder extends ViewHolder{
        final TextView tv_hint;
        final EditText et_value;
        final LinearLayout ll_action;
        final ImageView iv_action;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            et_value = itemView.findViewById(R.id.et_value);
            ll_action = itemView.findViewById(R.id.ll_action);
            iv_action = itemView.findViewById(R.id.iv_action);
        }
    }

    public class PhoneViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final EditText et_value;

        public PhoneViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            et_value = itemView.findViewById(R.id.et_value);
        }
    }

    public class EnumViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public EnumViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class HierarchicalListViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public HierarchicalListViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    /**
     * Holds the district level it was created for, so a recycled holder can be checked against the
     * type of the bean it is bound to.
     */
    public class DistrictListViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;
        private final int itemViewType;

        public DistrictListViewHolder(@NonNull View itemView, int itemViewType) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);

            this.itemViewType = itemViewType;
        }
    }

    public class CoordinateViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public CoordinateViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    /**
     * Its fields are public so that the host, which receives this holder in the image callbacks,
     * can reach the nested grid and its labels.
     */
    public class ImageViewHolder extends ViewHolder{
        public final TextView tv_hint;
        public final TextView tv_hint_bottom;
        public final RecyclerView rv_list;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_hint_bottom = itemView.findViewById(R.id.tv_hint_bottom);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }

    /**
     * The scan icon is looked up but not used by the bind code; the tap listener is set on the
     * whole row.
     */
    public class LiftRegisterCodeViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;
        private final ImageView iv_scan;

        public LiftRegisterCodeViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
            iv_scan = itemView.findViewById(R.id.iv_scan);
        }
    }

    public class DateViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class DeviceIdViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public DeviceIdViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class DateTimeViewHolder extends ViewHolder{
        private final TextView tv_hint;
        private final TextView tv_value;

        public DateTimeViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class UnknownViewHolder extends ViewHolder{

        private final TextView tv_hint;

        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_hint = itemView.findViewById(R.id.tv_hint);
        }
    }

    /**
     * The host implements this interface to handle row taps. Each method receives the holder, so
     * it can update that row's views, and the adapter position, so it can find the bean in the
     * list. The image methods also receive the nested image holder and that image's position
     * within the grid.
     */
    public interface Callback {
        void onClickItemDate(DateViewHolder viewHolder, int adapterPosition);
        void onClickItemDistrictList(DistrictListViewHolder viewHolder, int adapterPosition);
        void onClickItemCoordinate(CoordinateViewHolder viewHolder, int adapterPosition);
        void onClickItemScan(LiftRegisterCodeViewHolder viewHolder, int adapterPosition);
        void onClickItemDateTime(DateTimeViewHolder viewHolder, int adapterPosition);
        void onClickItemDeviceId(DeviceIdViewHolder viewHolder, int adapterPosition);
        void onClickItemTextAction(View itemView, int adapterPosition);
        void onClickItemHierarchicalList(HierarchicalListViewHolder viewHolder, int adapterPosition);

        void onClickItemEnum(EnumViewHolder viewHolder, int adapterPosition);

        void onClickItemImageAdd(ImageViewHolder itemViewHolder, ImageAddAdapter.AddViewHolder viewHolder, int adapterPosition, int position);

        void onClickItemImagePreview(ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder, int adapterPosition, int position);

        void onClickItemImageClear(ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder, int adapterPosition, int position);

        void onClickItemPlotName(View v, int adapterPosition);
    }
}
