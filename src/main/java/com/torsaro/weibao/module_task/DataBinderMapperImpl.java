/*
 * Resolves this module's layout resource ids to concrete ViewDataBinding implementations and
 * answers the reverse lookups the data binding library asks a mapper for.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local code. getDataBinder switches
 * on that code, checks the root view's tag and constructs the matching binding. getLayoutId and
 * convertBrIdToString read two lazily built tables: tag string to layout id, and BR index to
 * property name. collectDependencies names the mappers of the modules this one relies on.
 */
package com.torsaro.weibao.module_task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.databinding.ActivityMaintBillDetailBindingImpl;
import com.torsaro.weibao.module_task.databinding.ActivityOrderDetailNewBindingImpl;
import com.torsaro.weibao.module_task.databinding.ActivitySubmitOrderV2BindingImpl;
import com.torsaro.weibao.module_task.databinding.ItemMaintBillInfoBindingImpl;
import com.torsaro.weibao.module_task.databinding.ItemMaintBillPlotBindingImpl;
import com.torsaro.weibao.module_task.databinding.ItemNameSelectSingleBindingImpl;
import com.torsaro.weibao.module_task.databinding.ItemWborderDoingComponentBindingImpl;
import com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBindingImpl;
import com.torsaro.weibao.module_task.databinding.StatusActivityVideoPlaybackEventBindingImpl;
import com.torsaro.weibao.module_task.databinding.StatusIncludeLiftEventInfoBindingImpl;
import com.torsaro.weibao.module_task.databinding.TaskActivityWborderDetermineDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once during class initialization, so each instance answers
 * identically and nothing here is written after setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 11 and deliberately skip 0, because SparseIntArray.get returns 0 for a
   * missing key; a layout with code 0 would be indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYMAINTBILLDETAIL = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAILNEW = 2;

  private static final int LAYOUT_ACTIVITYSUBMITORDERV2 = 3;

  private static final int LAYOUT_ITEMMAINTBILLINFO = 4;

  private static final int LAYOUT_ITEMMAINTBILLPLOT = 5;

  private static final int LAYOUT_ITEMNAMESELECTSINGLE = 6;

  private static final int LAYOUT_ITEMWBORDERDOINGCOMPONENT = 7;

  private static final int LAYOUT_LAYOUTWBORDERDOINGCOMPONENTSTATE = 8;

  private static final int LAYOUT_STATUSACTIVITYVIDEOPLAYBACKEVENT = 9;

  private static final int LAYOUT_STATUSINCLUDELIFTEVENTINFO = 10;

  private static final int LAYOUT_TASKACTIVITYWBORDERDETERMINEDETAIL = 11;

  /**
   * Maps R.layout ids to the local codes above so the switch can use compile-time constants, since
   * resource ids are not constants usable as case labels in a library module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout appears once here, once as a case in getDataBinder and once in
    // InnerLayoutIdLookup; adding a layout means updating all three consistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maint_bill_detail, LAYOUT_ACTIVITYMAINTBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_new, LAYOUT_ACTIVITYORDERDETAILNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_order_v2, LAYOUT_ACTIVITYSUBMITORDERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maint_bill_info, LAYOUT_ITEMMAINTBILLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maint_bill_plot, LAYOUT_ITEMMAINTBILLPLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_select_single, LAYOUT_ITEMNAMESELECTSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wborder_doing_component, LAYOUT_ITEMWBORDERDOINGCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wborder_doing_component_state, LAYOUT_LAYOUTWBORDERDOINGCOMPONENTSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_activity_video_playback_event, LAYOUT_STATUSACTIVITYVIDEOPLAYBACKEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_include_lift_event_info, LAYOUT_STATUSINCLUDELIFTEVENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_wborder_determine_detail, LAYOUT_TASKACTIVITYWBORDERDETERMINEDETAIL);
  }

  /**
   * Returns null for layouts outside this module and throws when a known layout's view is untagged
   * or tagged for another layout. Example: R.layout.item_maint_bill_plot maps to 5, the tag
   * "layout/item_maint_bill_plot_0" matches, and an ItemMaintBillPlotBindingImpl is built; a tag
   * ending in "_1" would throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray.get rather than raising an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this module; anything else skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of a foreign layout still
      // yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 11 has a case that either returns or throws, so no known layout
      // reaches the final return.
      switch(localizedLayoutId) {
        // The "_0" suffix in each expected tag is the only form accepted; the equals call is made
        // on the literal, so a non-String tag simply fails the match and reaches the throw.
        case  LAYOUT_ACTIVITYMAINTBILLDETAIL: {
          if ("layout/activity_maint_bill_detail_0".equals(tag)) {
            return new ActivityMaintBillDetailBindingImpl(component, view);
          }
          // The received tag is included in the message so a mismatched layout file can be
          // identified from the crash.
          throw new IllegalArgumentException("The tag for activity_maint_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILNEW: {
          if ("layout/activity_order_detail_new_0".equals(tag)) {
            return new ActivityOrderDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITORDERV2: {
          if ("layout/activity_submit_order_v2_0".equals(tag)) {
            return new ActivitySubmitOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTBILLINFO: {
          if ("layout/item_maint_bill_info_0".equals(tag)) {
            return new ItemMaintBillInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maint_bill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTBILLPLOT: {
          if ("layout/item_maint_bill_plot_0".equals(tag)) {
            return new ItemMaintBillPlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maint_bill_plot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAMESELECTSINGLE: {
          if ("layout/item_name_select_single_0".equals(tag)) {
            return new ItemNameSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_name_select_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWBORDERDOINGCOMPONENT: {
          if ("layout/item_wborder_doing_component_0".equals(tag)) {
            return new ItemWborderDoingComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wborder_doing_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWBORDERDOINGCOMPONENTSTATE: {
          if ("layout/layout_wborder_doing_component_state_0".equals(tag)) {
            return new LayoutWborderDoingComponentStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wborder_doing_component_state is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSACTIVITYVIDEOPLAYBACKEVENT: {
          if ("layout/status_activity_video_playback_event_0".equals(tag)) {
            return new StatusActivityVideoPlaybackEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_activity_video_playback_event is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSINCLUDELIFTEVENTINFO: {
          if ("layout/status_include_lift_event_info_0".equals(tag)) {
            return new StatusIncludeLiftEventInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_include_lift_event_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYWBORDERDETERMINEDETAIL: {
          if ("layout/task_activity_wborder_determine_detail_0".equals(tag)) {
            return new TaskActivityWborderDetermineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_wborder_determine_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  /**
   * Variant for a layout whose root is split over several views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view variant.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view must carry a tag for any known layout, otherwise a RuntimeException is
      // thrown even though no binding follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every known layout with a tagged first view control
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as
   * "layout/item_name_select_single_0" back to R.layout.item_name_select_single.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the HashMap, which would otherwise treat null as an
    // ordinary key.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here triggers its class initialization on first use, so the
    // table is built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR index, or null when the index is not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules whose layouts and BR ids this module depends on; the result
   * is a fresh list on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a new instance, but because the mappers keep only static tables, repeated
    // construction does not duplicate state.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_base.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class so the 63-entry name table is built only when convertBrIdToString is first
   * called.
   */
  private static class InnerBrLookup {
    /**
     * Keys run contiguously from 0 to 62, matching the initial capacity of 63, so the array never
     * needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Index 0 maps to "_all", which sits apart from the alphabetical list of property names that
      // starts at index 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "description");
      sKeys.put(3, "endTime");
      sKeys.put(4, "equipmentCode");
      sKeys.put(5, "errorCount");
      sKeys.put(6, "fillUserId");
      sKeys.put(7, "fillUserName");
      sKeys.put(8, "inBound");
      sKeys.put(9, "isEditMode");
      sKeys.put(10, "isInBoundString");
      sKeys.put(11, "isItemCanEdit");
      sKeys.put(12, "isPictureCanEdit");
      sKeys.put(13, "item");
      sKeys.put(14, "itemCode");
      sKeys.put(15, "itemName");
      sKeys.put(16, "itemValue");
      sKeys.put(17, "lat");
      sKeys.put(18, "liftName");
      sKeys.put(19, "liftType");
      sKeys.put(20, "liftTypeName");
      sKeys.put(21, "lon");
      sKeys.put(22, "maintCount");
      sKeys.put(23, "maintItemPic");
      sKeys.put(24, "maintItemVideo");
      sKeys.put(25, "maintType");
      sKeys.put(26, "maintTypeName");
      sKeys.put(27, "normalCount");
      sKeys.put(28, "nothingCount");
      sKeys.put(29, "order");
      sKeys.put(30, "orderNo");
      sKeys.put(31, "overdue");
      sKeys.put(32, "path");
      sKeys.put(33, "pictureVisible");
      sKeys.put(34, "planTime");
      sKeys.put(35, "plotId");
      sKeys.put(36, "plotInfo");
      sKeys.put(37, "plotName");
      sKeys.put(38, "positionCode");
      sKeys.put(39, "positionName");
      sKeys.put(40, "real");
      sKeys.put(41, "reference");
      sKeys.put(42, "registCode");
      sKeys.put(43, "remark");
      sKeys.put(44, "selected");
      sKeys.put(45, "startTime");
      sKeys.put(46, "state");
      sKeys.put(47, "stateName");
      sKeys.put(48, "status");
      sKeys.put(49, "submitOrder");
      sKeys.put(50, "taskId");
      sKeys.put(51, "taskId2");
      sKeys.put(52, "timeInLocalMatch");
      sKeys.put(53, "timeInLocalString");
      sKeys.put(54, "timeInTerminalMatch");
      sKeys.put(55, "timeInTerminalString");
      sKeys.put(56, "timeMaintMatch");
      sKeys.put(57, "timeMaintString");
      sKeys.put(58, "timeRatioMatch");
      sKeys.put(59, "timeRatioString");
      sKeys.put(60, "updateTime");
      sKeys.put(61, "verifyUserId");
      sKeys.put(62, "verifyUserName");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, eleven in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys must match the literals compared in getDataBinder exactly, or getLayoutId and
      // getDataBinder would disagree about which tags are valid.
      sKeys.put("layout/activity_maint_bill_detail_0", com.torsaro.weibao.module_task.R.layout.activity_maint_bill_detail);
      sKeys.put("layout/activity_order_detail_new_0", com.torsaro.weibao.module_task.R.layout.activity_order_detail_new);
      sKeys.put("layout/activity_submit_order_v2_0", com.torsaro.weibao.module_task.R.layout.activity_submit_order_v2);
      sKeys.put("layout/item_maint_bill_info_0", com.torsaro.weibao.module_task.R.layout.item_maint_bill_info);
      sKeys.put("layout/item_maint_bill_plot_0", com.torsaro.weibao.module_task.R.layout.item_maint_bill_plot);
      sKeys.put("layout/item_name_select_single_0", com.torsaro.weibao.module_task.R.layout.item_name_select_single);
      sKeys.put("layout/item_wborder_doing_component_0", com.torsaro.weibao.module_task.R.layout.item_wborder_doing_component);
      sKeys.put("layout/layout_wborder_doing_component_state_0", com.torsaro.weibao.module_task.R.layout.layout_wborder_doing_component_state);
      sKeys.put("layout/status_activity_video_playback_event_0", com.torsaro.weibao.module_task.R.layout.status_activity_video_playback_event);
      sKeys.put("layout/status_include_lift_event_info_0", com.torsaro.weibao.module_task.R.layout.status_include_lift_event_info);
      sKeys.put("layout/task_activity_wborder_determine_detail_0", com.torsaro.weibao.module_task.R.layout.task_activity_wborder_determine_detail);
    }
  }
}
