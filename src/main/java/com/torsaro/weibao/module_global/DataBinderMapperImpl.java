/*
 * Maps layouts and binding property ids for this module for the data binding runtime, and lists
 * the mappers of the libraries it depends on. This module registers no binding layouts, so every
 * lookup by layout id or by tag finds nothing. The runtime then falls back to the mappers returned
 * by collectDependencies. Only convertBrIdToString has real data, taken from the InnerBrLookup
 * table.
 */
package com.torsaro.weibao.module_global;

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
   * The table is empty, and SparseIntArray.get returns 0 for a missing key, so the check below is
   * false for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Because the lookup returns 0 here, this method returns null for every layout, which leaves
    // the binding to a dependency mapper.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked, which is the root of a layout with several roots.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every tag resolves to 0, meaning "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table; for example, 1 gives "data"
    // and 43 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below, which cover the base
    // adapters, lib_base and lib_network.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_base.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * There are 43 entries with keys 0 to 42, each mapped to its property name.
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

  private static class InnerLayoutIdLookup {
    /**
     * An empty map with capacity 0, because this module declares no tagged binding layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
