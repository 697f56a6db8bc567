/*
 * Maps this module's data-binding layouts to their generated binding classes and supplies the
 * lookup tables that data binding consults at runtime. A layout resource id is first translated to
 * a small internal constant. The inflated root view's tag is then checked against the expected
 * layout/<name>_0 string before the matching binding is constructed. collectDependencies hands
 * over the mappers of other modules so bindings outside this module can be resolved through them.
 * Two nested holder classes carry the tag-to-layout table and the binding-id-to-name table, and
 * each is filled the first time it is touched.
 */
package global.melritec.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import global.melritec.android.databinding.ActivityGuestMainBindingImpl;
import global.melritec.android.databinding.DialogRecomendSwitchTipBindingImpl;
import global.melritec.android.databinding.MainTabDynamicRedHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The internal constants start at 1 because SparseIntArray.get returns 0 for an absent key,
     * and getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYGUESTMAIN = 1;

    private static final int LAYOUT_DIALOGRECOMENDSWITCHTIP = 2;

    private static final int LAYOUT_MAINTABDYNAMICREDHOT = 3;

    /**
     * Filled once in the static block below; its capacity of 3 equals the number of layouts
     * registered.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(global.melritec.android.R.layout.activity_guest_main, LAYOUT_ACTIVITYGUESTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(global.melritec.android.R.layout.dialog_recomend_switch_tip, LAYOUT_DIALOGRECOMENDSWITCHTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(global.melritec.android.R.layout.main_tab_dynamic_red_hot, LAYOUT_MAINTABDYNAMICREDHOT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_recomend_switch_tip maps to 2. The view tag must then be
        // exactly layout/dialog_recomend_switch_tip_0 to produce a
        // DialogRecomendSwitchTipBindingImpl. Any unregistered layout id maps to 0 and falls
        // through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so the
            // method fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGUESTMAIN: {
                    if ("layout/activity_guest_main_0".equals(tag)) {
                        return new ActivityGuestMainBindingImpl(bindingComponent, view);
                    }
                    // A tag naming a different layout or variant is rejected, and the received tag
                    // is included in the message.
                    throw new IllegalArgumentException("The tag for activity_guest_main is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGRECOMENDSWITCHTIP: {
                    if ("layout/dialog_recomend_switch_tip_0".equals(tag)) {
                        return new DialogRecomendSwitchTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recomend_switch_tip is invalid. Received: " + tag);
                }
                case LAYOUT_MAINTABDYNAMICREDHOT: {
                    if ("layout/main_tab_dynamic_red_hot_0".equals(tag)) {
                        return new MainTabDynamicRedHotBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_tab_dynamic_red_hot is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout id is not one of the three registered here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call. Its initial capacity of 28 equals the number of
        // mappers added, so it never resizes. The mappers appear in the order listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new com.melritec.account.DataBinderMapperImpl());
        result.add(new com.melritec.android.libui.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
        result.add(new com.melritec.common.DataBinderMapperImpl());
        result.add(new com.melritec.core.DataBinderMapperImpl());
        result.add(new com.melritec.libapm.DataBinderMapperImpl());
        result.add(new com.melritec.libcomment.DataBinderMapperImpl());
        result.add(new com.melritec.libcrash.DataBinderMapperImpl());
        result.add(new com.melritec.libdebug.DataBinderMapperImpl());
        result.add(new com.melritec.libnews.DataBinderMapperImpl());
        result.add(new com.melritec.libshare.DataBinderMapperImpl());
        result.add(new com.melritec.market.DataBinderMapperImpl());
        result.add(new com.melritec.qiyu.DataBinderMapperImpl());
        result.add(new com.melritec.search.DataBinderMapperImpl());
        result.add(new com.melritec.search.export.DataBinderMapperImpl());
        result.add(new com.melritec.trade.DataBinderMapperImpl());
        result.add(new com.melritec.watchlist.DataBinderMapperImpl());
        result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
        result.add(new com.melritec.wealth.DataBinderMapperImpl());
        result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unregistered tag yield 0, the value used here for "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table, so an unknown id yields
        // null rather than throwing.
        String tmpVal = BrIdLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if (views == null || views.length == 0) {
            return null;
        }
        // For an array of views, only the first view's tag is checked for a known layout. A first
        // view with no tag throws; otherwise the method returns null, because no binding is built
        // from multiple root views here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Nested holder class that Java initializes only on first access, so the table is built the
     * first time convertBrIdToString runs.
     */
    private static class BrIdLookup {
        /**
         * The keys run from 0 to 79, exactly filling the capacity of 80. Each key maps a numeric
         * binding id to its variable name, with 0 mapped to _all.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(80);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "activity");
            brNames.put(2, "afterData");
            brNames.put(3, "change");
            brNames.put(4, "check");
            brNames.put(5, "chg");
            brNames.put(6, "counter_id");
            brNames.put(7, "currentTitle");
            brNames.put(8, "data");
            brNames.put(9, "dataEmpty");
            brNames.put(10, "expand");
            brNames.put(11, "format");
            brNames.put(12, "fragment");
            brNames.put(13, "group");
            brNames.put(14, "icon");
            brNames.put(15, "imgUrl");
            brNames.put(16, "index_rate");
            brNames.put(17, "industry_rate");
            brNames.put(18, "isAll");
            brNames.put(19, "isExpand");
            brNames.put(20, "isStock");
            brNames.put(21, "isVAHK");
            brNames.put(22, "item");
            brNames.put(23, "item2");
            brNames.put(24, "item3");
            brNames.put(25, "lock");
            brNames.put(26, "lrvm");
            brNames.put(27, "managerInfo");
            brNames.put(28, "marketId");
            brNames.put(29, "marketValueStr");
            brNames.put(30, "model");
            brNames.put(31, "name");
            brNames.put(32, "percent");
            brNames.put(33, "proxy");
            brNames.put(34, "searchMainDolphinCardView");
            brNames.put(35, "self");
            brNames.put(36, "showAll");
            brNames.put(37, "showArrow");
            brNames.put(38, "showAvatar");
            brNames.put(39, "showCK");
            brNames.put(40, "showChange");
            brNames.put(41, "showChart");
            brNames.put(42, "showCount");
            brNames.put(43, "showDesc");
            brNames.put(44, "showEmpty");
            brNames.put(45, "showExpand");
            brNames.put(46, "showFinancialInfo");
            brNames.put(47, "showFollow");
            brNames.put(48, "showGradeContent");
            brNames.put(49, "showIndustry");
            brNames.put(50, "showIndustryChart");
            brNames.put(51, "showIndustryDetail");
            brNames.put(52, "showIndustryList");
            brNames.put(53, "showIndustryRank");
            brNames.put(54, "showInfo");
            brNames.put(55, "showLine");
            brNames.put(56, "showMore");
            brNames.put(57, "showPK");
            brNames.put(58, "showRankArrow");
            brNames.put(59, "showRoot");
            brNames.put(60, "showShare");
            brNames.put(61, "showStyleStock");
            brNames.put(62, "showTips");
            brNames.put(63, "showTitle");
            brNames.put(64, "showTopNews");
            brNames.put(65, "showTrap");
            brNames.put(66, "showValueDesc");
            brNames.put(67, "showWiki");
            brNames.put(68, "source");
            brNames.put(69, "statusModel");
            brNames.put(70, "stock_rate");
            brNames.put(71, "text");
            brNames.put(72, "title");
            brNames.put(73, "txt");
            brNames.put(74, "uiHandler");
            brNames.put(75, "utils");
            brNames.put(76, "viewHolder");
            brNames.put(77, "viewModel");
            brNames.put(78, "viewType");
            brNames.put(79, "vm");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps back to its layout resource
     * id. These strings must stay identical to those checks, or getLayoutId and getDataBinder will
     * disagree.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);
        static {
            layoutIdByTag.put("layout/activity_guest_main_0", global.melritec.android.R.layout.activity_guest_main);
            layoutIdByTag.put("layout/dialog_recomend_switch_tip_0", global.melritec.android.R.layout.dialog_recomend_switch_tip);
            layoutIdByTag.put("layout/main_tab_dynamic_red_hot_0", global.melritec.android.R.layout.main_tab_dynamic_red_hot);
        }
    }
}
