/*
 * Resolves layout resource ids and tag strings into view binding objects for this package's
 * layouts, and turns binding property ids into names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and only on a match is the matching binding class
 * built. LayoutTags holds the same tag strings in the opposite direction for getLayoutId. Layouts
 * outside the table yield null or 0 rather than an error, while a known layout with a missing or
 * wrong tag throws. collectDependencies lists further mappers from other packages, and the lookup
 * tables are static and filled once when their classes first load.
 */
package com.melritec.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.databinding.AcCropImagesBindingImpl;
import com.melritec.search.databinding.AcGlobalSearchBindingImpl;
import com.melritec.search.databinding.AcOcrImportBindingImpl;
import com.melritec.search.databinding.FragGlobalSearchDefaultBindingImpl;
import com.melritec.search.databinding.FragGlobalSearchResultBindingImpl;
import com.melritec.search.databinding.FragNormalListBindingImpl;
import com.melritec.search.databinding.FragOcrImportMainBindingImpl;
import com.melritec.search.databinding.FragOcrStockRecognizeBindingImpl;
import com.melritec.search.databinding.FragSearchAllBindingImpl;
import com.melritec.search.databinding.FragSearchCommunityBindingImpl;
import com.melritec.search.databinding.FragSearchSharelistBindingImpl;
import com.melritec.search.databinding.ItemCropImgBindingImpl;
import com.melritec.search.databinding.ItemOcrRecognizedResultBindingImpl;
import com.melritec.search.databinding.ItemSearchNewsBindingImpl;
import com.melritec.search.databinding.ItemSearchSharelistBindingImpl;
import com.melritec.search.databinding.ItemSearchTopicBindingImpl;
import com.melritec.search.databinding.ItemSearchTopicTagBindingImpl;
import com.melritec.search.databinding.ItemSearchUserBindingImpl;
import com.melritec.search.databinding.MarketGlobalSearchSuggestionItemBindingImpl;
import com.melritec.search.databinding.MarketSearchHelpItemViewBindingImpl;
import com.melritec.search.databinding.MarketSearchMainDolphinCardViewBindingImpl;
import com.melritec.search.databinding.MarketSearchPortaiItemViewBindingImpl;
import com.melritec.search.databinding.MarketSearchPortaiViewBindingImpl;
import com.melritec.search.databinding.OcrRecognizePictureFailedBindingImpl;
import com.melritec.search.databinding.OcrRecognizedResultBindingImpl;
import com.melritec.search.databinding.OcrRecognizingPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 26 with no gaps and no zero, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats 0 as "not one of ours". A new layout needs four things:
   * an unused positive constant here, a put in the static block, a case in getDataBinder and a tag
   * in LayoutTags.
   */
  private static final int LAYOUT_ACCROPIMAGES = 1;

  private static final int LAYOUT_ACGLOBALSEARCH = 2;

  private static final int LAYOUT_ACOCRIMPORT = 3;

  private static final int LAYOUT_FRAGGLOBALSEARCHDEFAULT = 4;

  private static final int LAYOUT_FRAGGLOBALSEARCHRESULT = 5;

  private static final int LAYOUT_FRAGNORMALLIST = 6;

  private static final int LAYOUT_FRAGOCRIMPORTMAIN = 7;

  private static final int LAYOUT_FRAGOCRSTOCKRECOGNIZE = 8;

  private static final int LAYOUT_FRAGSEARCHALL = 9;

  private static final int LAYOUT_FRAGSEARCHCOMMUNITY = 10;

  private static final int LAYOUT_FRAGSEARCHSHARELIST = 11;

  private static final int LAYOUT_ITEMCROPIMG = 12;

  private static final int LAYOUT_ITEMOCRRECOGNIZEDRESULT = 13;

  private static final int LAYOUT_ITEMSEARCHNEWS = 14;

  private static final int LAYOUT_ITEMSEARCHSHARELIST = 15;

  private static final int LAYOUT_ITEMSEARCHTOPIC = 16;

  private static final int LAYOUT_ITEMSEARCHTOPICTAG = 17;

  private static final int LAYOUT_ITEMSEARCHUSER = 18;

  private static final int LAYOUT_MARKETGLOBALSEARCHSUGGESTIONITEM = 19;

  /**
   * This constant and LAYOUT_MARKETSEARCHMAINDOLPHINCARDVIEW are the only two whose bindings are
   * built from a View array, so they also appear in the array overload of getDataBinder.
   */
  private static final int LAYOUT_MARKETSEARCHHELPITEMVIEW = 20;

  private static final int LAYOUT_MARKETSEARCHMAINDOLPHINCARDVIEW = 21;

  private static final int LAYOUT_MARKETSEARCHPORTAIITEMVIEW = 22;

  private static final int LAYOUT_MARKETSEARCHPORTAIVIEW = 23;

  private static final int LAYOUT_OCRRECOGNIZEPICTUREFAILED = 24;

  private static final int LAYOUT_OCRRECOGNIZEDRESULT = 25;

  /**
   * The highest local id equals the number of layouts, matching the capacity of 26 given to both
   * the lookup table and LayoutTags.
   */
  private static final int LAYOUT_OCRRECOGNIZINGPICTURE = 26;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 26 matches the number of puts, so the array does not need to grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a resource id with its constant. A duplicate resource id would overwrite the
    // earlier entry, and a missing put makes getDataBinder return null for that layout instead of
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_crop_images, LAYOUT_ACCROPIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_global_search, LAYOUT_ACGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ocr_import, LAYOUT_ACOCRIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_global_search_default, LAYOUT_FRAGGLOBALSEARCHDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_global_search_result, LAYOUT_FRAGGLOBALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_normal_list, LAYOUT_FRAGNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ocr_import_main, LAYOUT_FRAGOCRIMPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ocr_stock_recognize, LAYOUT_FRAGOCRSTOCKRECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_all, LAYOUT_FRAGSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_community, LAYOUT_FRAGSEARCHCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_sharelist, LAYOUT_FRAGSEARCHSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_img, LAYOUT_ITEMCROPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ocr_recognized_result, LAYOUT_ITEMOCRRECOGNIZEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_news, LAYOUT_ITEMSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sharelist, LAYOUT_ITEMSEARCHSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_topic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_topic_tag, LAYOUT_ITEMSEARCHTOPICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_global_search_suggestion_item, LAYOUT_MARKETGLOBALSEARCHSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_search_help_item_view, LAYOUT_MARKETSEARCHHELPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_search_main_dolphin_card_view, LAYOUT_MARKETSEARCHMAINDOLPHINCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_search_portai_item_view, LAYOUT_MARKETSEARCHPORTAIITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_search_portai_view, LAYOUT_MARKETSEARCHPORTAIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_recognize_picture_failed, LAYOUT_OCRRECOGNIZEPICTUREFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_recognized_result, LAYOUT_OCRRECOGNIZEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_recognizing_picture, LAYOUT_OCRRECOGNIZINGPICTURE);
  }

  /**
   * Returns a new list on each call holding 17 mappers, and the initial capacity matches that
   * count. The list keeps the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The base adapters mapper comes from the data binding library itself; the remaining entries
    // are mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    // This mapper lives in the export subpackage of this same package and is a distinct class from
    // this one, so listing it does not point back to this mapper.
    result.add(new com.melritec.search.export.DataBinderMapperImpl());
    result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding property id into its name through BrIdNames, so 4 gives "name" and 11 gives
   * "vm". Any id outside 0 to 11 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdNames.get(id);
  }

  /**
   * Builds the binding for one root view. For example, with the resource id of frag_search_all the
   * lookup gives 9, the view's tag must be exactly "layout/frag_search_all_0", and a
   * FragSearchAllBindingImpl is returned. A layout id not in the table gives 0, skips the whole
   * block, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Missing keys read as 0, which is why no local constant may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this fails hard instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A tag of any other value or type, such as the tag
      // of a different layout, falls to that case's throw, whose message names the layout and the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCROPIMAGES: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // unequal instead of raising a ClassCastException.
          if ("layout/ac_crop_images_0".equals(tag)) {
            return new AcCropImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_crop_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGLOBALSEARCH: {
          if ("layout/ac_global_search_0".equals(tag)) {
            return new AcGlobalSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_global_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOCRIMPORT: {
          if ("layout/ac_ocr_import_0".equals(tag)) {
            return new AcOcrImportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_ocr_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGLOBALSEARCHDEFAULT: {
          if ("layout/frag_global_search_default_0".equals(tag)) {
            return new FragGlobalSearchDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_global_search_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGLOBALSEARCHRESULT: {
          if ("layout/frag_global_search_result_0".equals(tag)) {
            return new FragGlobalSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_global_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNORMALLIST: {
          if ("layout/frag_normal_list_0".equals(tag)) {
            return new FragNormalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_normal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOCRIMPORTMAIN: {
          if ("layout/frag_ocr_import_main_0".equals(tag)) {
            return new FragOcrImportMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ocr_import_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOCRSTOCKRECOGNIZE: {
          if ("layout/frag_ocr_stock_recognize_0".equals(tag)) {
            return new FragOcrStockRecognizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ocr_stock_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHALL: {
          if ("layout/frag_search_all_0".equals(tag)) {
            return new FragSearchAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHCOMMUNITY: {
          if ("layout/frag_search_community_0".equals(tag)) {
            return new FragSearchCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHSHARELIST: {
          if ("layout/frag_search_sharelist_0".equals(tag)) {
            return new FragSearchSharelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_sharelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPIMG: {
          if ("layout/item_crop_img_0".equals(tag)) {
            return new ItemCropImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOCRRECOGNIZEDRESULT: {
          if ("layout/item_ocr_recognized_result_0".equals(tag)) {
            return new ItemOcrRecognizedResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ocr_recognized_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHNEWS: {
          if ("layout/item_search_news_0".equals(tag)) {
            return new ItemSearchNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSHARELIST: {
          if ("layout/item_search_sharelist_0".equals(tag)) {
            return new ItemSearchSharelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_sharelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTOPIC: {
          if ("layout/item_search_topic_0".equals(tag)) {
            return new ItemSearchTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTOPICTAG: {
          if ("layout/item_search_topic_tag_0".equals(tag)) {
            return new ItemSearchTopicTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_topic_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETGLOBALSEARCHSUGGESTIONITEM: {
          if ("layout/market_global_search_suggestion_item_0".equals(tag)) {
            return new MarketGlobalSearchSuggestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for market_global_search_suggestion_item is invalid. Received: " + tag);
        }
        // Unlike the neighbouring cases, this binding's constructor takes an array of root views,
        // so the single view is wrapped in a one-element array. A caller with several roots goes
        // through the array overload below instead.
        case  LAYOUT_MARKETSEARCHHELPITEMVIEW: {
          if ("layout/market_search_help_item_view_0".equals(tag)) {
            return new MarketSearchHelpItemViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_search_help_item_view is invalid. Received: " + tag);
        }
        // The single view is wrapped in a one-element array, as in the case above. The array
        // overload builds this binding from all given roots.
        case  LAYOUT_MARKETSEARCHMAINDOLPHINCARDVIEW: {
          if ("layout/market_search_main_dolphin_card_view_0".equals(tag)) {
            return new MarketSearchMainDolphinCardViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_search_main_dolphin_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSEARCHPORTAIITEMVIEW: {
          if ("layout/market_search_portai_item_view_0".equals(tag)) {
            return new MarketSearchPortaiItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for market_search_portai_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSEARCHPORTAIVIEW: {
          if ("layout/market_search_portai_view_0".equals(tag)) {
            return new MarketSearchPortaiViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for market_search_portai_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OCRRECOGNIZEPICTUREFAILED: {
          if ("layout/ocr_recognize_picture_failed_0".equals(tag)) {
            return new OcrRecognizePictureFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocr_recognize_picture_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_OCRRECOGNIZEDRESULT: {
          if ("layout/ocr_recognized_result_0".equals(tag)) {
            return new OcrRecognizedResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocr_recognized_result is invalid. Received: " + tag);
        }
        // There is no default branch, but each of the 26 local constants has a case, so any
        // positive lookup result lands in one of them.
        case  LAYOUT_OCRRECOGNIZINGPICTURE: {
          if ("layout/ocr_recognizing_picture_0".equals(tag)) {
            return new OcrRecognizingPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocr_recognizing_picture is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; the null result tells the caller this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, so "layout/item_search_user_0" gives
   * R.layout.item_search_user. A null tag and any unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    // Testing for null before unboxing avoids a NullPointerException when the tag is not in the
    // map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array overload for bindings that take several root views. Only the two layouts with View[]
   * constructors are handled here; every other layout, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view whose tag could be checked, so it returns null
    // rather than failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // binding without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than these two match no case and fall through to the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_MARKETSEARCHHELPITEMVIEW: {
          if ("layout/market_search_help_item_view_0".equals(tag)) {
            return new MarketSearchHelpItemViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for market_search_help_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSEARCHMAINDOLPHINCARDVIEW: {
          if ("layout/market_search_main_dolphin_card_view_0".equals(tag)) {
            return new MarketSearchMainDolphinCardViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for market_search_main_dolphin_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached by that fall-through, so a null here does not by itself mean the layout id was
    // unknown.
    return null;
  }

  /**
   * Holder class for the property-name table; its static block first runs when convertBrIdToString
   * first touches brIdNames.
   */
  private static class BrIdNames {
    /**
     * Twelve entries at ids 0 to 11, so the capacity of 12 is exact.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all"; the remaining names follow in alphabetical order at ids 1 to 11.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "counter_id");
      brIdNames.put(2, "data");
      brIdNames.put(3, "model");
      brIdNames.put(4, "name");
      brIdNames.put(5, "proxy");
      brIdNames.put(6, "searchMainDolphinCardView");
      brIdNames.put(7, "source");
      brIdNames.put(8, "statusModel");
      brIdNames.put(9, "uiHandler");
      brIdNames.put(10, "viewHolder");
      brIdNames.put(11, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout map, read only by getLayoutId. Its keys must be the same
   * strings that getDataBinder compares against, or a tag resolved here would be rejected there.
   */
  private static class LayoutTags {
    /**
     * 26 entries, one per local constant, each key being "layout/" plus the layout name plus "_0".
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(26);

    static {
      // Values use the fully qualified R class of this package, giving the same resource ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a result of getLayoutId can be passed straight to
      // getDataBinder.
      layoutTags.put("layout/ac_crop_images_0", com.melritec.search.R.layout.ac_crop_images);
      layoutTags.put("layout/ac_global_search_0", com.melritec.search.R.layout.ac_global_search);
      layoutTags.put("layout/ac_ocr_import_0", com.melritec.search.R.layout.ac_ocr_import);
      layoutTags.put("layout/frag_global_search_default_0", com.melritec.search.R.layout.frag_global_search_default);
      layoutTags.put("layout/frag_global_search_result_0", com.melritec.search.R.layout.frag_global_search_result);
      layoutTags.put("layout/frag_normal_list_0", com.melritec.search.R.layout.frag_normal_list);
      layoutTags.put("layout/frag_ocr_import_main_0", com.melritec.search.R.layout.frag_ocr_import_main);
      layoutTags.put("layout/frag_ocr_stock_recognize_0", com.melritec.search.R.layout.frag_ocr_stock_recognize);
      layoutTags.put("layout/frag_search_all_0", com.melritec.search.R.layout.frag_search_all);
      layoutTags.put("layout/frag_search_community_0", com.melritec.search.R.layout.frag_search_community);
      layoutTags.put("layout/frag_search_sharelist_0", com.melritec.search.R.layout.frag_search_sharelist);
      layoutTags.put("layout/item_crop_img_0", com.melritec.search.R.layout.item_crop_img);
      layoutTags.put("layout/item_ocr_recognized_result_0", com.melritec.search.R.layout.item_ocr_recognized_result);
      layoutTags.put("layout/item_search_news_0", com.melritec.search.R.layout.item_search_news);
      layoutTags.put("layout/item_search_sharelist_0", com.melritec.search.R.layout.item_search_sharelist);
      layoutTags.put("layout/item_search_topic_0", com.melritec.search.R.layout.item_search_topic);
      layoutTags.put("layout/item_search_topic_tag_0", com.melritec.search.R.layout.item_search_topic_tag);
      layoutTags.put("layout/item_search_user_0", com.melritec.search.R.layout.item_search_user);
      layoutTags.put("layout/market_global_search_suggestion_item_0", com.melritec.search.R.layout.market_global_search_suggestion_item);
      layoutTags.put("layout/market_search_help_item_view_0", com.melritec.search.R.layout.market_search_help_item_view);
      layoutTags.put("layout/market_search_main_dolphin_card_view_0", com.melritec.search.R.layout.market_search_main_dolphin_card_view);
      layoutTags.put("layout/market_search_portai_item_view_0", com.melritec.search.R.layout.market_search_portai_item_view);
      layoutTags.put("layout/market_search_portai_view_0", com.melritec.search.R.layout.market_search_portai_view);
      layoutTags.put("layout/ocr_recognize_picture_failed_0", com.melritec.search.R.layout.ocr_recognize_picture_failed);
      layoutTags.put("layout/ocr_recognized_result_0", com.melritec.search.R.layout.ocr_recognized_result);
      // A layout added to the other tables but left out here makes getLayoutId return 0 for its
      // tag.
      layoutTags.put("layout/ocr_recognizing_picture_0", com.melritec.search.R.layout.ocr_recognizing_picture);
    }
  }
}
