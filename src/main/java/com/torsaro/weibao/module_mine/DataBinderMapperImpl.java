/*
 * Data-binding lookup for this module: it turns the layout resource IDs and view tags of its three
 * layouts into their binding classes, translates tags and binding-variable IDs in both directions,
 * and lists the mappers of the modules it depends on. getDataBinder resolves a layout ID to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP and then checks the root view's tag before
 * building a binding. Layouts it does not own produce null or 0, which leaves them to the
 * dependency mappers.
 */
package com.torsaro.weibao.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_mine.databinding.ActivityChangeMobileBindingImpl;
import com.torsaro.weibao.module_mine.databinding.ActivityManageCompanyBindingImpl;
import com.torsaro.weibao.module_mine.databinding.ActivityTradeDetialBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 1;

  private static final int LAYOUT_ACTIVITYMANAGECOMPANY = 2;

  private static final int LAYOUT_ACTIVITYTRADEDETIALBINDING = 3;

  /**
   * Maps R.layout IDs to the local constants 1 to 3; SparseIntArray.get returns 0 for a missing
   * key, so the constants start at 1 and 0 means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsaro.weibao.module_mine.R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsaro.weibao.module_mine.R.layout.activity_manage_company, LAYOUT_ACTIVITYMANAGECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsaro.weibao.module_mine.R.layout.activity_trade_detial_binding, LAYOUT_ACTIVITYTRADEDETIALBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module looks up as 0, skips the whole block and reaches the null
    // return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here whose root view carries no tag is treated as an error instead of
      // falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEMOBILE: {
          // Only the exact "_0" tag is accepted; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/activity_change_mobile_0".equals(tag)) {
            return new ActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGECOMPANY: {
          if ("layout/activity_manage_company_0".equals(tag)) {
            return new ActivityManageCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEDETIALBINDING: {
          if ("layout/activity_trade_detial_binding_0".equals(tag)) {
            return new ActivityTradeDetialBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_detial_binding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_base.DataBinderMapperImpl());
    result.add(new com.torsaro.weibao.lib_network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ID to name table with 46 entries, IDs 0 to 45, where 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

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
      sKeys.put(10, "itemCode");
      sKeys.put(11, "itemName");
      sKeys.put(12, "itemValue");
      sKeys.put(13, "lat");
      sKeys.put(14, "liftName");
      sKeys.put(15, "liftType");
      sKeys.put(16, "liftTypeName");
      sKeys.put(17, "lon");
      sKeys.put(18, "maintCount");
      sKeys.put(19, "maintItemPic");
      sKeys.put(20, "maintItemVideo");
      sKeys.put(21, "maintType");
      sKeys.put(22, "maintTypeName");
      sKeys.put(23, "normalCount");
      sKeys.put(24, "nothingCount");
      sKeys.put(25, "orderNo");
      sKeys.put(26, "overdue");
      sKeys.put(27, "path");
      sKeys.put(28, "planTime");
      sKeys.put(29, "plotId");
      sKeys.put(30, "plotName");
      sKeys.put(31, "positionCode");
      sKeys.put(32, "positionName");
      sKeys.put(33, "registCode");
      sKeys.put(34, "remark");
      sKeys.put(35, "selected");
      sKeys.put(36, "startTime");
      sKeys.put(37, "state");
      sKeys.put(38, "stateName");
      sKeys.put(39, "status");
      sKeys.put(40, "taskId");
      sKeys.put(41, "taskId2");
      sKeys.put(42, "tradeDetail");
      sKeys.put(43, "updateTime");
      sKeys.put(44, "verifyUserId");
      sKeys.put(45, "verifyUserName");
    }
  }

  /**
   * Tag-to-layout table holding the same three "_0" tags that getDataBinder checks, held in a
   * nested class so it is only built when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_change_mobile_0", com.torsaro.weibao.module_mine.R.layout.activity_change_mobile);
      sKeys.put("layout/activity_manage_company_0", com.torsaro.weibao.module_mine.R.layout.activity_manage_company);
      sKeys.put("layout/activity_trade_detial_binding_0", com.torsaro.weibao.module_mine.R.layout.activity_trade_detial_binding);
    }
  }
}
