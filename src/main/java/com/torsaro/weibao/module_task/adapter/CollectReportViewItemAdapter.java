/*
 * Renders the fields of one group as rows whose layout and binding are chosen by each field's
 * numeric type, and forwards row clicks to a Callback as item positions plus, for images, an image
 * position. getItemViewType returns the field type unchanged, onCreateViewHolder maps it to a
 * holder subclass and layout, and onBindViewHolder switches on the same values to pick a bind
 * method. After the type-specific bind, each row's visibility is decided from another field of the
 * same list, found through a map built once in the constructor. Values carrying a code and a label
 * are comma-separated, and most binds show the part after the first comma.
 */
package com.torsaro.weibao.module_task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.CollectTempItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectReportViewItemAdapter extends RecyclerView.Adapter<CollectReportViewItemAdapter.ViewHolder> {

    private List<CollectTempItemBean> beans;
    /**
     * Invoked from click listeners without a null check, so it must be non-null before rows are
     * tapped.
     */
    private Callback callback;
    /**
     * Indexes the bean objects present at construction, so fields added to the list later are
     * missing from lookups, while value changes on existing beans are seen because the same
     * objects are shared.
     */
    private final Map<String , CollectTempItemBean> beanMap;

    public CollectReportViewItemAdapter(List<CollectTempItemBean> beans, Callback callback) {
        this.beans = beans;
        this.callback = callback;

        // Iterating the list means a null list throws here. If two fields share a property, the
        // later one wins; a null property is stored under the null key, which HashMap accepts.
        beanMap = new HashMap<>(beans.size());
        for (CollectTempItemBean bean : beans) {
            beanMap.put(bean.getFieldProperty(), bean);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder viewHolder;
        // Any type not listed, including an unexpected value, gets the unknown layout. Several
        // types share the text layout but use different holder classes, so the bind switch can
        // cast each holder to the class it was created as.
        switch (viewType) {
            case 3:
                viewHolder = new EnumViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_text, parent, false));
                break;
            case 12:
            case 13:
            case 14:
                viewHolder = new DistrictListViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_text, parent, false));
                break;
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 10:
                viewHolder = new TextViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_text, parent, false));
                break;
            case 4:
                viewHolder = new CoordinateViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_coordinate, parent, false));
                break;
            case 5:
                viewHolder = new ImageViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_image_video, parent, false));
                break;
            case 11:
                viewHolder = new HierarchicalListViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_text, parent, false));
                break;
            default:
                viewHolder = new UnknownViewHolder(layoutInflater.inflate(R.layout.item_collect_view_type_unknown, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is read from the holder, not the parameter, and is both used for the lookup
        // and captured by the click listeners set in the bind methods.
        int adapterPosition = holder.getAdapterPosition();
        CollectTempItemBean collectItemBean = beans.get(adapterPosition);

        // Must list the same cases as onCreateViewHolder, because a type routed to a different
        // holder class than it was created with fails the cast.
        switch (holder.getItemViewType()) {
            case 3:
                bindEnumViewHolder((EnumViewHolder) holder, adapterPosition, collectItemBean);
                break;
            case 12:
            case 13:
            case 14:
                bindTypeDistrictListViewHolder(collectItemBean,adapterPosition,(DistrictListViewHolder)holder);
                break;
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 10:
                bindTextViewHolder((TextViewHolder) holder, adapterPosition, collectItemBean);
                break;
            case 11:
                bindTypeHierarchicalListViewHolder(collectItemBean,adapterPosition,(HierarchicalListViewHolder)holder);
                break;
            case 4:
                bindCoordinateViewHolder((CoordinateViewHolder) holder, adapterPosition, collectItemBean);
                break;
            case 5:
                bindImageViewHolder((ImageViewHolder) holder, adapterPosition, collectItemBean);
                break;
            default:
                bindTypeUnknown((UnknownViewHolder) holder, adapterPosition, collectItemBean);
                break;
        }

        // Visibility trace when prepositionField names another field in this group: a value of
        // "1,Yes" shows the row and "2,No" hides it. A value with no comma, such as "1", shows the
        // row, and an empty value hides it. A name missing from beanMap, or an empty
        // prepositionField, shows the row. Every branch sets visibility explicitly, so a recycled
        // row never keeps the previous field's state.
        String prepositionField = collectItemBean.getPrepositionField();
        // Looked up on every bind and used without a null check, so every layout this adapter
        // inflates needs a view with this id.
        View v_root = holder.itemView.findViewById(R.id.v_root);
        if (!TextUtils.isEmpty(prepositionField)) {
            CollectTempItemBean prepositionBean = beanMap.get(prepositionField);
            if (prepositionBean != null) {
                String fieldValue = prepositionBean.getFieldValue();
                if (!TextUtils.isEmpty(fieldValue)) {
                    String[] split = fieldValue.split(",");
                    if (split.length > 1) {
                        // The comparison is textual, so only a leading code of exactly "1" shows
                        // the row; "01" or " 1" hides it.
                        if (TextUtils.equals(String.valueOf(1), split[0])) {
                            v_root.setVisibility(View.VISIBLE);
                        } else {
                            v_root.setVisibility(View.GONE);
                        }
                    } else {
                        v_root.setVisibility(View.VISIBLE);
                    }
                } else {
                    v_root.setVisibility(View.GONE);
                }
            } else {
                v_root.setVisibility(View.VISIBLE);
            }
        } else {
            v_root.setVisibility(View.VISIBLE);
        }
    }

    private void bindTypeDistrictListViewHolder(CollectTempItemBean collectItemBean , int adapterPosition, DistrictListViewHolder holder) {
        holder.tv_hint.setText(collectItemBean.getFieldName());
        //区级菜单显示逻辑: 值以,分割, 显示第二位
        holder.tv_value.setText(collectItemBean.getFieldValue());

        // A non-empty value without a comma keeps the raw text set just above; for example
        // "a,North" shows "North", and an empty or null value clears the text.
        String fieldValue = collectItemBean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)) {
            String[] split = fieldValue.split(",");
            if (split.length > 1) {
                holder.tv_value.setText(split[1]);
            }
        } else {
            holder.tv_value.setText("");
        }

        // Colors are set on every bind because holders are reused across fields, including status
        // rows that switch to white text.
        holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
        holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_content));

        holder.itemView.setOnClickListener(v -> callback.onClickItemText(holder.itemView, adapterPosition));
    }

    private void bindTypeHierarchicalListViewHolder(CollectTempItemBean collectItemBean , int adapterPosition, HierarchicalListViewHolder holder) {
        holder.tv_hint.setText(collectItemBean.getFieldName());
        //分级值以#分割, 每级再以,分割, 取各级第二位拼接显示
        holder.tv_value.setText(collectItemBean.getFieldValue());

        String fieldValue = collectItemBean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)) {
            // Example: "a,Repair#b,Pump" shows "Repair-Pump". "a,Repair" has no '#' and shows
            // empty text, while "#b,Pump" has an empty first level and also shows empty text.
            // Levels after the second are ignored.
            String[] split = fieldValue.split("#");
            if (split.length > 1 ) {
                String contractTypeValue = split[0];
                String contractItemTypeValue = split[1];
                if(!TextUtils.isEmpty(contractTypeValue) && !TextUtils.isEmpty(contractItemTypeValue)) {
                    String[] split1 = contractTypeValue.split(",");
                    String[] split2 = contractItemTypeValue.split(",");
                    if (split1.length > 1 && split2.length > 1) {
                        holder.tv_value.setText(String.format("%s-%s", split1[1], split2[1]));
                    }else {
                        holder.tv_value.setText("");
                    }
                }else {
                    holder.tv_value.setText("");
                }
            }else {
                holder.tv_value.setText("");
            }
        } else {
            holder.tv_value.setText("");
        }

        holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
        holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_content));

        holder.itemView.setOnClickListener(v -> callback.onClickItemText(holder.itemView, adapterPosition));
    }

    /**
     * Shows the label after the first comma, so "a,Red" shows "Red"; an empty or null value clears
     * the text.
     */
    private void bindEnumViewHolder(EnumViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        holder.tv_hint.setText(collectItemBean.getFieldName());
        String fieldValue = collectItemBean.getFieldValue();
        if (!TextUtils.isEmpty(fieldValue)) {
            // With no comma, the raw value is shown.
            String[] split = fieldValue.split(",");
            if (split.length > 1) {
                holder.tv_value.setText(split[1]);
            } else {
                holder.tv_value.setText(fieldValue);
            }
        } else {
            holder.tv_value.setText("");
        }


        holder.itemView.setOnClickListener(v -> callback.onClickItemText(holder.itemView, adapterPosition));
    }

    /**
     * Only the field name is bound, and no click listener is set here.
     */
    private void bindTypeUnknown(UnknownViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        holder.tv_hint.setText(collectItemBean.getFieldName());
    }

    /**
     * The field position comes from the holder rather than the parameter. Images are laid out
     * three per row, and a null image list is replaced by an empty one so the inner adapter always
     * gets a list. A tap reports the field position and the image position.
     */
    private void bindImageViewHolder(ImageViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        int adapterPosition1 = holder.getAdapterPosition();

        Context context = holder.itemView.getContext();
        holder.tv_hint.setText(collectItemBean.getFieldName());

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.rv_list.setLayoutManager(layoutManager);

        List<CollectTempImageBean> imageBeans = collectItemBean.getImageBeans();
        if (imageBeans == null) {
            imageBeans = new ArrayList<>(4);
        }
        ImageViewAdapter adapter = new ImageViewAdapter(imageBeans, (view, position) -> {
            callback.onClickItemImage(view, adapterPosition1, position);
        });
        holder.rv_list.setAdapter(adapter);
    }

    /**
     * Only the field name is shown; the value itself is not displayed in this row.
     */
    private void bindCoordinateViewHolder(CoordinateViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        holder.tv_hint.setText(collectItemBean.getFieldName());

        holder.itemView.setOnClickListener(v -> callback.onClickItemCoordinate(holder.itemView, adapterPosition));
    }

    private void bindTextViewHolder(TextViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        // Only a field whose property is exactly "statusName" gets the colored status rendering;
        // every other text-type field shows its raw value.
        String fieldProperty = collectItemBean.getFieldProperty();
        if (TextUtils.equals("statusName", fieldProperty)) {
            bindStatusTextViewHolder(holder, adapterPosition, collectItemBean);
        } else {
            // Resetting to 0, which is transparent, removes a status color that a recycled holder
            // may carry from an earlier status row.
            holder.itemView.setBackgroundColor(0);
            holder.tv_hint.setText(collectItemBean.getFieldName());
            holder.tv_value.setText(collectItemBean.getFieldValue());

            holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
            holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_content));

            holder.itemView.setOnClickListener(v -> callback.onClickItemText(holder.itemView, adapterPosition));
        }

    }

    private void bindStatusTextViewHolder(TextViewHolder holder, int adapterPosition, CollectTempItemBean collectItemBean) {
        holder.tv_hint.setText(collectItemBean.getFieldName());

        String fieldValue = collectItemBean.getFieldValue();
        // Example: "2,Done" sets the second status background, white text and the value "Done".
        // "x,Done" fails to parse, so the background stays transparent, the colors fall back to
        // the defaults, and "Done" is still shown. A value with no comma clears the text.
        if (fieldValue != null) {
            String[] split = fieldValue.split(",");
            if (split.length > 1) {
                // Cleared before parsing, so an unrecognised or unparseable code leaves a
                // transparent background.
                holder.itemView.setBackgroundColor(0);
                boolean colored = true;
                try {
                    int status = Integer.parseInt(split[0]);
                    switch (status) {
                        case 1:
                            // #FFB419
                            holder.itemView.setBackgroundColor(Color.parseColor("#FFB419"));
                            break;
                        case 2:
                            // #3CD2BE
                            holder.itemView.setBackgroundColor(Color.parseColor("#3CD2BE"));
                            break;
                        case 3:
                            // #FF5050
                            holder.itemView.setBackgroundColor(Color.parseColor("#FF5050"));
                            break;
                        // Other codes keep the plain background and the default text colors.
                        default:
                            colored = false;
                            break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    colored = false;
                }
                holder.tv_value.setText(split[1]);

                // White text is used only when a status background was set.
                holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colored ? R.color.white : R.color.font_title));
                holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colored ? R.color.white : R.color.font_content));
            } else {
                holder.tv_value.setText("");
                holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
                holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_content));
            }

        } else {
            holder.tv_value.setText("");
            holder.tv_hint.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_title));
            holder.tv_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.font_content));
        }

        // As in the other binds, the listener captures the position from bind time.
        holder.itemView.setOnClickListener(v -> callback.onClickItemText(holder.itemView, adapterPosition));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        CollectTempItemBean collectItemBean = beans.get(position);
        return collectItemBean.getFieldType();
    }

    public class UnknownViewHolder extends ViewHolder {

        private final TextView tv_hint;

        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
        }
    }

    public class TextViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final TextView tv_value;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class EnumViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final TextView tv_value;

        public EnumViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class HierarchicalListViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final TextView tv_value;

        public HierarchicalListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
    public class DistrictListViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final TextView tv_value;

        public DistrictListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    public class CoordinateViewHolder extends ViewHolder {

        private final TextView tv_hint;

        public CoordinateViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
        }
    }

    public class ImageViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final RecyclerView rv_list;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            rv_list = itemView.findViewById(R.id.rv_list);

        }
    }

    public class VideoViewHolder extends ViewHolder {

        private final TextView tv_hint;
        private final RecyclerView rv_list;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }

    /**
     * A common base lets onCreateViewHolder return any row holder through one declared type; it
     * adds nothing of its own.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Positions are indexes into this adapter's list; in onClickItemImage the last index is the
     * image position within that field.
     */
    public interface Callback {

        void onClickItemCoordinate(View view, int position);

        void onClickItemText(View view, int position);

        void onClickItemImage(View view, int position, int position1);

    }
}
