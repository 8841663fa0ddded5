/*
 * Data-binding mapper for this module. It converts BR ids back to property names and lists the
 * mappers of the other modules so that lookups can fall through to them. Its own layout tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0 for any tag. A
 * binding for any layout must therefore come from one of the mappers that collectDependencies
 * returns.
 */
package com.torsaro.weibao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to a local case number. It is empty here, and SparseIntArray.get
   * gives 0 for a missing key, which the > 0 test below treats as no match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the lookup empty this branch is never taken, so the method always returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Rejects an untagged root view before choosing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, the same value as any tag missing from the empty table; 0 means
    // no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of throwing a NullPointerException on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 65, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below. A mapper for a new module must be
    // added here for that module's bindings to be found.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_base.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.module_global.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.module_mine.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.module_module_alarm.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.module_task.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for 66 entries, ids 0 through 65. Each entry must equal the BR constant of the same
     * name; for example, 50 maps to status.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "changeMobile");
      sKeys.put(2, "companyManage");
      sKeys.put(3, "data");
      sKeys.put(4, "description");
      sKeys.put(5, "endTime");
      sKeys.put(6, "equipmentCode");
      sKeys.put(7, "errorCount");
      sKeys.put(8, "fillUserId");
      sKeys.put(9, "fillUserName");
      sKeys.put(10, "inBound");
      sKeys.put(11, "isEditMode");
      sKeys.put(12, "isInBoundString");
      sKeys.put(13, "isItemCanEdit");
      sKeys.put(14, "isPictureCanEdit");
      sKeys.put(15, "item");
      sKeys.put(16, "itemCode");
      sKeys.put(17, "itemName");
      sKeys.put(18, "itemValue");
      sKeys.put(19, "lat");
      sKeys.put(20, "liftName");
      sKeys.put(21, "liftType");
      sKeys.put(22, "liftTypeName");
      sKeys.put(23, "lon");
      sKeys.put(24, "maintCount");
      sKeys.put(25, "maintItemPic");
      sKeys.put(26, "maintItemVideo");
      sKeys.put(27, "maintType");
      sKeys.put(28, "maintTypeName");
      sKeys.put(29, "normalCount");
      sKeys.put(30, "nothingCount");
      sKeys.put(31, "order");
      sKeys.put(32, "orderNo");
      sKeys.put(33, "overdue");
      sKeys.put(34, "path");
      sKeys.put(35, "pictureVisible");
      sKeys.put(36, "planTime");
      sKeys.put(37, "plotId");
      sKeys.put(38, "plotInfo");
      sKeys.put(39, "plotName");
      sKeys.put(40, "positionCode");
      sKeys.put(41, "positionName");
      sKeys.put(42, "real");
      sKeys.put(43, "reference");
      sKeys.put(44, "registCode");
      sKeys.put(45, "remark");
      sKeys.put(46, "selected");
      sKeys.put(47, "startTime");
      sKeys.put(48, "state");
      sKeys.put(49, "stateName");
      sKeys.put(50, "status");
      sKeys.put(51, "submitOrder");
      sKeys.put(52, "taskId");
      sKeys.put(53, "taskId2");
      sKeys.put(54, "timeInLocalMatch");
      sKeys.put(55, "timeInLocalString");
      sKeys.put(56, "timeInTerminalMatch");
      sKeys.put(57, "timeInTerminalString");
      sKeys.put(58, "timeMaintMatch");
      sKeys.put(59, "timeMaintString");
      sKeys.put(60, "timeRatioMatch");
      sKeys.put(61, "timeRatioString");
      sKeys.put(62, "tradeDetail");
      sKeys.put(63, "updateTime");
      sKeys.put(64, "verifyUserId");
      sKeys.put(65, "verifyUserName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds no tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
