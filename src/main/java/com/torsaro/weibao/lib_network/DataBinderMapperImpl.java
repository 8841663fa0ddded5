/*
 * Maps layout tags and binding ids for this module to data binding objects, and hands anything it
 * does not own to the base adapters mapper. Its layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0. Only convertBrIdToString answers from a table
 * of its own.
 */
package com.torsaro.weibao.lib_network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 由Databinding根据映射文件自动生成，不允许修改
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get() returns the default 0 for any layout id and the localizedLayoutId
   * > 0 branches below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not know maps to 0; only a positive id would require the root
    // view to carry a tag before a binding is built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and a tag that is not in the map also gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 41 or any negative id yields null.
    // Ids 0 to 40 give the names listed below; for example, 1 gives description.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, so layouts and ids from that library are
    // resolved there instead of here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 41 matches the 41 entries, keys 0 through 40, each mapped to a property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "endTime");
      sKeys.put(3, "equipmentCode");
      sKeys.put(4, "errorCount");
      sKeys.put(5, "fillUserId");
      sKeys.put(6, "fillUserName");
      sKeys.put(7, "itemCode");
      sKeys.put(8, "itemName");
      sKeys.put(9, "itemValue");
      sKeys.put(10, "lat");
      sKeys.put(11, "liftName");
      sKeys.put(12, "liftType");
      sKeys.put(13, "liftTypeName");
      sKeys.put(14, "lon");
      sKeys.put(15, "maintCount");
      sKeys.put(16, "maintItemPic");
      sKeys.put(17, "maintItemVideo");
      sKeys.put(18, "maintType");
      sKeys.put(19, "maintTypeName");
      sKeys.put(20, "normalCount");
      sKeys.put(21, "nothingCount");
      sKeys.put(22, "orderNo");
      sKeys.put(23, "overdue");
      sKeys.put(24, "path");
      sKeys.put(25, "planTime");
      sKeys.put(26, "plotId");
      sKeys.put(27, "plotName");
      sKeys.put(28, "positionCode");
      sKeys.put(29, "positionName");
      sKeys.put(30, "registCode");
      sKeys.put(31, "remark");
      sKeys.put(32, "startTime");
      sKeys.put(33, "state");
      sKeys.put(34, "stateName");
      sKeys.put(35, "status");
      sKeys.put(36, "taskId");
      sKeys.put(37, "taskId2");
      sKeys.put(38, "updateTime");
      sKeys.put(39, "verifyUserId");
      sKeys.put(40, "verifyUserName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 0 and never filled, so every tag lookup in getLayoutId misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
