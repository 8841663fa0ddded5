/*
 * Connects Android layout resource ids to binding classes for nine layouts. getDataBinder turns a
 * resource id into a local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString gives a property id's name through InnerBrLookup, and collectDependencies
 * returns three further mappers for layouts outside this table. The lookup tables are static and
 * filled once in static initializers.
 */
package com.torsaro.weibao.module_module_alarm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.databinding.ActivityAlarmShakeDetailBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityHighFrequencyBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityResetRunBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.AlarmActivityVideoPlaybackEventBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.AlarmLayoutVideoeventHighFrequencyRunningBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.ChartMarkerViewBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.ResetRunRecyclerItemBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.StatusLayoutBlockDoorInfoBindingImpl;
import com.torsaro.weibao.module_module_alarm.databinding.StatusLayoutLiftResetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper" in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYALARMSHAKEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYHIGHFREQUENCY = 2;

  private static final int LAYOUT_ACTIVITYRESETRUN = 3;

  private static final int LAYOUT_ALARMACTIVITYVIDEOPLAYBACKEVENT = 4;

  private static final int LAYOUT_ALARMLAYOUTVIDEOEVENTHIGHFREQUENCYRUNNING = 5;

  private static final int LAYOUT_CHARTMARKERVIEW = 6;

  private static final int LAYOUT_RESETRUNRECYCLERITEM = 7;

  private static final int LAYOUT_STATUSLAYOUTBLOCKDOORINFO = 8;

  private static final int LAYOUT_STATUSLAYOUTLIFTRESET = 9;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the capacity of 9 matches
   * the nine entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_shake_detail, LAYOUT_ACTIVITYALARMSHAKEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_frequency, LAYOUT_ACTIVITYHIGHFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_run, LAYOUT_ACTIVITYRESETRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_activity_video_playback_event, LAYOUT_ALARMACTIVITYVIDEOPLAYBACKEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_layout_videoevent_high_frequency_running, LAYOUT_ALARMLAYOUTVIDEOEVENTHIGHFREQUENCYRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_marker_view, LAYOUT_CHARTMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_run_recycler_item, LAYOUT_RESETRUNRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_block_door_info, LAYOUT_STATUSLAYOUTBLOCKDOORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_lift_reset, LAYOUT_STATUSLAYOUTLIFTRESET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which skips the whole switch and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout file the view came from; a root view without one is
      // rejected with a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Calling equals on the string constant rather than on tag means a non-String tag simply
        // fails to match instead of throwing a cast error.
        case  LAYOUT_ACTIVITYALARMSHAKEDETAIL: {
          if ("layout/activity_alarm_shake_detail_0".equals(tag)) {
            return new ActivityAlarmShakeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_shake_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHFREQUENCY: {
          // Example: activity_high_frequency maps to code 2, and its root must carry exactly
          // "layout/activity_high_frequency_0". Any other tag throws IllegalArgumentException with
          // the received value in the message.
          if ("layout/activity_high_frequency_0".equals(tag)) {
            return new ActivityHighFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETRUN: {
          if ("layout/activity_reset_run_0".equals(tag)) {
            return new ActivityResetRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_run is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMACTIVITYVIDEOPLAYBACKEVENT: {
          if ("layout/alarm_activity_video_playback_event_0".equals(tag)) {
            return new AlarmActivityVideoPlaybackEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_activity_video_playback_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMLAYOUTVIDEOEVENTHIGHFREQUENCYRUNNING: {
          if ("layout/alarm_layout_videoevent_high_frequency_running_0".equals(tag)) {
            return new AlarmLayoutVideoeventHighFrequencyRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_layout_videoevent_high_frequency_running is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTMARKERVIEW: {
          if ("layout/chart_marker_view_0".equals(tag)) {
            return new ChartMarkerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_marker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETRUNRECYCLERITEM: {
          if ("layout/reset_run_recycler_item_0".equals(tag)) {
            return new ResetRunRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_run_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTBLOCKDOORINFO: {
          if ("layout/status_layout_block_door_info_0".equals(tag)) {
            return new StatusLayoutBlockDoorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout_block_door_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTLIFTRESET: {
          if ("layout/status_layout_lift_reset_0".equals(tag)) {
            return new StatusLayoutLiftResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout_lift_reset is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every known code either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so
      // every path ends at null unless this null-tag exception fires.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, and the null check on the next line guards the
    // unboxing. Example: "layout/chart_marker_view_0" gives R.layout.chart_marker_view, while
    // "layout/chart_marker_view_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id with no entry, for example any id of 43 or above,
    // and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, then lib_base, then lib_network, and the list
    // keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_base.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this table sits in a nested holder class, it is only built when convertBrIdToString
   * first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The keys 0 to 42 are dense and each maps to a property name; the capacity of 43 matches the
     * entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "description");
      sKeys.put(3, "endTime");
      sKeys.put(4, "equipmentCode");
      sKeys.put(5, "errorCount");
      sKeys.put(6, "fillUserId");
      sKeys.put(7, "fillUserName");
      sKeys.put(8, "itemCode");
      sKeys.put(9, "itemName");
      sKeys.put(10, "itemValue");
      sKeys.put(11, "lat");
      sKeys.put(12, "liftName");
      sKeys.put(13, "liftType");
      sKeys.put(14, "liftTypeName");
      sKeys.put(15, "lon");
      sKeys.put(16, "maintCount");
      sKeys.put(17, "maintItemPic");
      sKeys.put(18, "maintItemVideo");
      sKeys.put(19, "maintType");
      sKeys.put(20, "maintTypeName");
      sKeys.put(21, "normalCount");
      sKeys.put(22, "nothingCount");
      sKeys.put(23, "orderNo");
      sKeys.put(24, "overdue");
      sKeys.put(25, "path");
      sKeys.put(26, "planTime");
      sKeys.put(27, "plotId");
      sKeys.put(28, "plotName");
      sKeys.put(29, "positionCode");
      sKeys.put(30, "positionName");
      sKeys.put(31, "registCode");
      sKeys.put(32, "remark");
      sKeys.put(33, "selected");
      sKeys.put(34, "startTime");
      sKeys.put(35, "state");
      sKeys.put(36, "stateName");
      sKeys.put(37, "status");
      sKeys.put(38, "taskId");
      sKeys.put(39, "taskId2");
      sKeys.put(40, "updateTime");
      sKeys.put(41, "verifyUserId");
      sKeys.put(42, "verifyUserName");
    }
  }

  /**
   * Like InnerBrLookup, this holder is only initialised on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * These keys are the same tag strings getDataBinder compares against. A tag added to or
     * changed in one place must be matched in the other, or getLayoutId and getDataBinder will
     * disagree about which layouts exist.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_alarm_shake_detail_0", R.layout.activity_alarm_shake_detail);
      sKeys.put("layout/activity_high_frequency_0", R.layout.activity_high_frequency);
      sKeys.put("layout/activity_reset_run_0", R.layout.activity_reset_run);
      sKeys.put("layout/alarm_activity_video_playback_event_0", R.layout.alarm_activity_video_playback_event);
      sKeys.put("layout/alarm_layout_videoevent_high_frequency_running_0", R.layout.alarm_layout_videoevent_high_frequency_running);
      sKeys.put("layout/chart_marker_view_0", R.layout.chart_marker_view);
      sKeys.put("layout/reset_run_recycler_item_0", R.layout.reset_run_recycler_item);
      sKeys.put("layout/status_layout_block_door_info_0", R.layout.status_layout_block_door_info);
      sKeys.put("layout/status_layout_lift_reset_0", R.layout.status_layout_lift_reset);
    }
  }
}
