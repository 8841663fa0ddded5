/*
 * Maps this module's layout resources to their generated binding classes, and translates between
 * layout tags, layout ids and property names for data binding. getDataBinder turns a resource id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag and
 * then builds the matching binding. getLayoutId and convertBrIdToString answer reverse lookups
 * from two lazily loaded nested tables. collectDependencies names the mappers of the libraries
 * this module builds on, so lookups for their layouts can be handled there.
 */
package com.torsaro.weibao.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_base.databinding.BaseLayoutRecyclerAdapterBindingImpl;
import com.torsaro.weibao.lib_base.databinding.StatusWidgetVideoplayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASELAYOUTRECYCLERADAPTER = 1;

  private static final int LAYOUT_STATUSWIDGETVIDEOPLAY = 2;

  /**
   * Translates R.layout ids into the local codes 1 and 2. SparseIntArray.get returns 0 for an
   * unknown key, which is why the lookups below test for a value greater than zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_recycler_adapter, LAYOUT_BASELAYOUTRECYCLERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_widget_videoplay, LAYOUT_STATUSWIDGETVIDEOPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any layout this mapper knows about must carry a tag on its root view; without one there is
      // no way to check which layout variant was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUTRECYCLERADAPTER: {
          // The tag must match exactly, including the "_0" suffix. Any other tag throws rather
          // than returning a binding for the wrong view.
          if ("layout/base_layout_recycler_adapter_0".equals(tag)) {
            return new BaseLayoutRecyclerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_recycler_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSWIDGETVIDEOPLAY: {
          if ("layout/status_widget_videoplay_0".equals(tag)) {
            return new StatusWidgetVideoplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_widget_videoplay is invalid. Received: " + tag);
        }
      }
    }
    // Returns null when layoutId is not one of the two layouts registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant returns null for an empty or null array. For a known layout it only
    // checks the first view's tag and still returns null, because neither layout here has a
    // multi-root binding.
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
    if (tag == null) {
      return 0;
    }
    // Reverses the tag lookup, mapping "layout/..._0" to its R.layout id. Both a null tag and an
    // unknown tag give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Numbered densely from 0 over its own 43 names, in alphabetical order. In this table 1 is
     * "data" and 42 is "verifyUserName".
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
     * Keyed by the exact root-view tag strings that getDataBinder checks against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_layout_recycler_adapter_0", R.layout.base_layout_recycler_adapter);
      sKeys.put("layout/status_widget_videoplay_0", R.layout.status_widget_videoplay);
    }
  }
}
