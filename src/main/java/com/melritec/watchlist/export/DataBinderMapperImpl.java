/*
 * Gives the data binding runtime this module's layout-to-binding mapping, which is empty here,
 * plus the mappers of the modules it depends on. Both getDataBinder overloads look up a
 * module-local layout id. When they find one, they require a tagged view; otherwise they return
 * null. getLayoutId and convertBrIdToString answer from the two static tables at the bottom, and
 * collectDependencies builds the list of other mappers.
 */
package com.melritec.watchlist.export;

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
   * The table is empty, so get returns 0 for every layout id and both getDataBinder overloads skip
   * their tag check and return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag check below never
    // indexes out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for a tag not in the table. Because layoutIds is
    // empty, every tag yields 0.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4, so callers must handle a null name.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and a new instance of each is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdLookup {
    /**
     * Maps binding variable ids to their names, with id 0 reserved for _all.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "model");
      brIdNames.put(2, "statusModel");
      brIdNames.put(3, "uiHandler");
      brIdNames.put(4, "viewHolder");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
