/*
 * Answers the data-binding framework's lookups for this module, which registers no layouts of its
 * own. Both getDataBinder overloads return null, getLayoutId returns 0, and collectDependencies
 * lists the mappers of eleven other modules. convertBrIdToString translates the binding variable
 * ids 0 to 4 into names from a static table filled when the class initializes.
 */
package com.melritec.libdebug;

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
   * Left empty; because SparseIntArray.get answers 0 for a missing key, every layout id maps to 0,
   * so the layout branches are skipped and null is returned.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added, including the libui one.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive local id would require a tagged view; with no tag the call throws rather than
    // returning null.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIds holds no entries, so any non-null tag gets null from the map and the method
    // returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // An absent or empty array returns null before view[0] would be dereferenced.
    if(view == null || view.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 are not in the table, so SparseArray.get returns null; id 3, for
    // instance, returns "uiHandler".
    String tmpVal = BindingIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  private static class BindingIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "model");
      brIdNames.put(2, "statusModel");
      brIdNames.put(3, "uiHandler");
      brIdNames.put(4, "viewHolder");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
