/*
 * Resolves data binding classes for this module's two notice layouts. A view's layout resource id
 * is mapped to a local constant, the view's tag is checked against the tag expected for that
 * layout, and the matching binding implementation is built. Reverse lookups turn a tag back into a
 * layout id and a variable id into its name. collectDependencies hands back the mappers of the
 * libraries this module builds on, so layouts not known here can be resolved by them. The static
 * tables are filled once when the class loads and are only read afterwards.
 */
package com.melritec.android.mdnews.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.databinding.MarketItemNoticeDecItemBindingImpl;
import com.melritec.android.mdnews.export.databinding.MarketItemNoticeDetailDecItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MARKETITEMNOTICEDECITEM = 1;

  private static final int LAYOUT_MARKETITEMNOTICEDETAILDECITEM = 2;

  /**
   * Maps R.layout ids to the local constants above. A lookup of any other id returns 0, which is
   * why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_notice_dec_item, LAYOUT_MARKETITEMNOTICEDECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_notice_detail_dec_item, LAYOUT_MARKETITEMNOTICEDETAILDECITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this module's, so the method falls through and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MARKETITEMNOTICEDECITEM: {
          // Only this exact tag, ending in _0, is accepted. Any other non-null tag on a view of
          // this layout throws.
          if("layout/market_item_notice_dec_item_0".equals(tag)) {
            return new MarketItemNoticeDecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_notice_dec_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETITEMNOTICEDETAILDECITEM: {
          if("layout/market_item_notice_detail_dec_item_0".equals(tag)) {
            return new MarketItemNoticeDetailDecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_notice_detail_dec_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/market_item_notice_dec_item_0" yields
    // R.layout.market_item_notice_dec_item. A null or unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root path: for a known layout it only requires a tag on the first view, and the result
    // is null for every input.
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

  /**
   * Binding variable ids 0 to 4 and their names, read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the view tag string and read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/market_item_notice_dec_item_0", R.layout.market_item_notice_dec_item);
      sKeys.put("layout/market_item_notice_detail_dec_item_0", R.layout.market_item_notice_detail_dec_item);
    }
  }
}
