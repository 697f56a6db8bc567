/*
 * Builds the tab set for the stock detail screen from three JSON assets that are loaded once, when
 * the class is first used: a per-template map of tab lists, a drawer tab configuration and per-tab
 * base settings holding title resource names. getTabKeys picks a template's tab keys and drops
 * tabs that the flags or ConfigManager switches disable. buildTabItems turns those keys into
 * titled tab items, and createTabFragment builds the page for each key. The quote tab order is
 * kept both in a static field and in app preferences under "quote_tab_order", and both are
 * refreshed on read and on write.
 */
package com.melritec.market.mvp.ui.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.mvp.model.entity.BaseStockTab;
import com.melritec.market.mvp.model.entity.StockTabConfigure;
import com.melritec.market.mvp.ui.fragment.ConstituentStockFragment;
import com.melritec.market.mvp.ui.fragment.RelateETFFragment;
import com.melritec.market.mvp.ui.fragment.RelatedStockFragment;
import com.melritec.market.mvp.ui.fragment.RelatedStockNotIPOFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailEncyclopediasFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailFinanceFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailIPOFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailOverviewFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailQuoteFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailSameIndustryFragment;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;

import app.account.AppPreferences;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StockDetailTabUtil {
    private static final String TPL_FILE_NAME = "DynamicStockDetailTpl.json";
    private static final String TABS_FILE_NAME = "DynamicStockDetailTabs.json";
    private static String DRAWER_TPL_FILE_NAME = "DynamicStockDetailDrawerTpl.json";
    /**
     * Each value is one template's JSON object with an id and a tabs list; getTabKeys matches on
     * that id and never uses the map key.
     */
    private static Map<String, JSONObject> tplMap;
    private static StockTabConfigure tabConfigure;
    private static BaseStockTab baseTabConfig;
    private static int quoteTabOrder;

    static {
        // Every method below that reads tplMap, tabConfigure or baseTabConfig depends on this load
        // having run, which happens on the class's first use.
        loadConfig();
    }

    public static final String TAB_QUOTE = "quote";
    public static final String TAB_IPO = "ipo";
    public static final String TAB_NEWS = "news";
    public static final String TAB_COMMENT = "comment";
    public static final String TAB_OVERVIEW = "overview";
    public static final String TAB_RELATE_STOCK = "relate_stock";
    public static final String TAB_CONSTITUENT_STOCK = "constituent_stock";
    public static final String TAB_ETFS = "etfs";
    public static final String TAB_CONCEPT_STOCK = "concept_stock";
    public static final String TAB_UNLISTED_RELATE_STOCK = "unlisted_relate_stock";
    public static final String TAB_WIKI = "wiki";
    public static final String TAB_FINANCE = "finance";
    public static final String TAB_PEER_GROUP = "peer_group";
    public static final String TAB_OPINION = "opinion";
    public static final String TAB_ANNOUNCE = "announce";
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TERTIARY = 3;
    public static final int TYPE_QUATERNARY = 4;

    /**
     * Maps tab keys to resource names; the four related-stock kinds all share one name.
     */
    private static final HashMap<String, String> tabResIds = new HashMap<>();

    static {
        tabResIds.put(TAB_QUOTE, "lb_stock_quote_hqtab");
        tabResIds.put(TAB_OVERVIEW, "lb_stock_quote_qjtab");
        tabResIds.put(TAB_FINANCE, "lb_stock_quote_cwtab");
        tabResIds.put(TAB_WIKI, "lb_stock_quote_jktab");
        tabResIds.put(TAB_RELATE_STOCK, "lb_stock_quote_cfgtab");
        tabResIds.put(TAB_CONCEPT_STOCK, "lb_stock_quote_cfgtab");
        tabResIds.put(TAB_CONSTITUENT_STOCK, "lb_stock_quote_cfgtab");
        tabResIds.put(TAB_UNLISTED_RELATE_STOCK, "lb_stock_quote_cfgtab");
    }

    /**
     * tabId must not be null, because switching on a null String throws. Any unlisted key, such as
     * "news", falls back to the quote fragment. tpl is used only by the overview tab.
     */
    public static FBaseFragment createTabFragment(String tabId, String counterId, int tpl) {
        FBaseFragment fragment;
        switch (tabId) {
            case TAB_OVERVIEW:
                fragment = DynamicStockDetailOverviewFragment.newInstanceWithTpl(counterId, tpl);
                break;
            case TAB_QUOTE:
                fragment = DynamicStockDetailQuoteFragment.newInstance(counterId);
                break;
            case TAB_PEER_GROUP:
                fragment = DynamicStockDetailSameIndustryFragment.Companion.newInstance(counterId);
                break;
            case TAB_FINANCE:
                fragment = DynamicStockDetailFinanceFragment.newInstance(counterId);
                break;
            case TAB_IPO:
                fragment = DynamicStockDetailIPOFragment.newInstance3(counterId);
                break;
            case TAB_RELATE_STOCK:
                // For restricted-market counters the page depends on the counter kind; every other
                // counter gets the constituent list by index.
                if (StockMarketUtils.isRestrictedMarket(counterId)) {
                    if (StockMarketUtils.isBkNonIndexed(counterId)) {
                        fragment = ConstituentStockFragment.newInstanceByIndex(counterId, 1, "0");
                    } else if (StockMarketUtils.isLbCategory(counterId)) {
                        fragment = RelatedStockNotIPOFragment.newInstance("", counterId);
                    } else {
                        fragment = RelatedStockFragment.Companion.newInstance(counterId);
                    }
                } else {
                    fragment = ConstituentStockFragment.newInstanceByIndex(counterId, 1, "0");
                }
                break;
            case TAB_CONSTITUENT_STOCK:
            case TAB_CONCEPT_STOCK:
                // Constituent and concept tabs share one rule: non-indexed or industry boards list
                // members by index, and all other counters get the index-constituents page.
                if (StockMarketUtils.isBkNonIndexed(counterId) || StockMarketUtils.isIndustryBoard(counterId)) {
                    fragment = ConstituentStockFragment.newInstanceByIndex(counterId, 1, "0");
                } else {
                    fragment = ConstituentStockFragment.newIndexConstituentsInstance(counterId, 1, "0", true);
                }
                break;
            case TAB_ETFS:
                fragment = RelateETFFragment.Companion.newInstance(counterId);
                break;
            case TAB_UNLISTED_RELATE_STOCK:
                fragment = RelatedStockNotIPOFragment.newInstance("", counterId);
                break;
            case TAB_WIKI:
                fragment = DynamicStockDetailEncyclopediasFragment.newInstance(counterId);
                break;
            default:
                fragment = DynamicStockDetailQuoteFragment.newInstance(counterId);
                break;
        }
        return fragment;
    }

    /**
     * Re-reads the preference on every call and refreshes the cached field, so a value written by
     * setQuoteTabOrder or by another path is picked up.
     */
    public static int getQuoteTabOrder() {
        quoteTabOrder = AppPreferences.getIntValue("quote_tab_order");
        return quoteTabOrder;
    }

    public static List<String> getDrawerTags(int tpl) {
        LogUtils2.log("getDrawerTagsByCounterId--->" + tpl);
        // An unknown tpl gives an empty list; a known one returns the configuration's own list
        // object.
        StockTabConfigure.Tabs tabConfig = tabConfigure.getTabsByTpl(tpl);
        if (tabConfigure.getTabsByTpl(tpl) != null) {
            return tabConfig.tabs;
        }
        return new ArrayList<>();
    }

    public static String getTplKey(StockDetail stockDetail) {
        // A missing detail falls back to template 1, the same default that getTabKeys uses.
        if (stockDetail == null) {
            return CommonConst.getProfileType(1);
        }
        return CommonConst.getProfileType(stockDetail.getTpl());
    }

    public static String getTabResName(String tabKey) {
        // Empty, null or unmapped keys give an empty string rather than null.
        if (!TextUtils.isEmpty(tabKey) && tabResIds.containsKey(tabKey)) {
            return tabResIds.get(tabKey);
        }
        return "";
    }

    private static String resolveTabTitle(String tabId) {
        // The title is looked up by resource name at runtime. A tab with no config or an empty
        // nameRes gets "". A nameRes must name an existing string resource, since getIdentifier
        // returns 0 for an unknown name and getString(0) throws.
        if (baseTabConfig.config.get(tabId) != null && !TextUtils.isEmpty(baseTabConfig.config.get(tabId).nameRes)) {
            int resId = AppContextHolder.getContext().getResources().getIdentifier(baseTabConfig.config.get(tabId).nameRes,
                    "string", AppContextHolder.getContext().getPackageName());
            return AppContextHolder.getContext().getResources().getString(resId);
        }
        return "";
    }

    public static List<StockDetailTabLayout.TabItem> buildTabItems(List<String> drawerTags) {
        // Keeps the order of drawerTags and adds exactly one item per tag.
        List<StockDetailTabLayout.TabItem> tabs = new ArrayList<>(drawerTags.size());
        for (int i = 0; i < drawerTags.size(); i++) {
            tabs.add(new StockDetailTabLayout.TabItem(drawerTags.get(i), resolveTabTitle(drawerTags.get(i))));
        }
        return tabs;
    }

    public static List<String> getTabKeys(int tpl, boolean hasQuoteCenter, boolean isOptional) {
        List<String> tabKeys = new ArrayList<>();
        // Scans the templates linearly; each entry is serialised back to text and parsed into
        // Tabs, and the first entry whose id equals tpl wins.
        Iterator<Map.Entry<String, JSONObject>> iterator = tplMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JSONObject> entry = iterator.next();
            StockTabConfigure.Tabs tabs = JsonUtils.jsonToObject(entry.getValue() + "",
                    StockTabConfigure.Tabs.class);
            if (tabs.id == tpl) {
                tabKeys.addAll(tabs.tabs);
                break;
            }
        }
        // fall back to the default template's tabs
        if (tabKeys.size() == 0) {
            // The fallback list has already been filtered by template 1's switches inside the
            // recursive call, and it is filtered again below by the requested tpl. For example, an
            // absent tpl 99 gets template 1's tabs after both rounds of removal.
            tabKeys.addAll(getTabKeys(1, hasQuoteCenter, isOptional));
        }

        // ETFs are shown only for the optional case, and constituents only when there is a quote
        // center. remove(Object) drops only the first occurrence of a duplicated key.
        if (!isOptional && tabKeys.contains(TAB_ETFS)) {
            tabKeys.remove(StockDetailTabUtil.TAB_ETFS);
        }
        if (!hasQuoteCenter && tabKeys.contains(TAB_CONSTITUENT_STOCK)) {
            tabKeys.remove(StockDetailTabUtil.TAB_CONSTITUENT_STOCK);
        }

        if (!ConfigManager.getInstance().isFinancialsVisible(tpl)) {
            tabKeys.remove(StockDetailTabUtil.TAB_FINANCE);
        }
        if (!ConfigManager.getInstance().isOverviewEnabled(tpl)) {
            tabKeys.remove(StockDetailTabUtil.TAB_OVERVIEW);
        }
        if (!ConfigManager.getInstance().isSummaryEnabled(tpl)) {
            tabKeys.remove(StockDetailTabUtil.TAB_WIKI);
        }

        // Turning off related stocks hides all four related-stock kinds, whichever tab key the
        // template uses.
        if (!ConfigManager.getInstance().isRelativeStockEnabled(tpl)) {
            tabKeys.remove(TAB_CONCEPT_STOCK);
            tabKeys.remove(TAB_CONSTITUENT_STOCK);
            tabKeys.remove(TAB_RELATE_STOCK);
            tabKeys.remove(TAB_UNLISTED_RELATE_STOCK);
        }
        return tabKeys;
    }

    public static boolean isPrimaryTab(String tab) {
        // Matching ignores case, so "Quote" also counts as primary.
        return TAB_QUOTE.equalsIgnoreCase(tab) || TAB_IPO.equalsIgnoreCase(tab)
                || TAB_OVERVIEW.equalsIgnoreCase(tab) || TAB_FINANCE.equalsIgnoreCase(tab)
                || TAB_WIKI.equalsIgnoreCase(tab);
    }

    /**
     * loadConfig is public, so calling it again re-reads all three assets and replaces the static
     * configuration and the cached tab order.
     */
    public static void loadConfig() {
        String tplContent = AssetFileUtils.readAssetText(TPL_FILE_NAME);
        // The parse is untyped, and tplMap relies on each value being a JSONObject.
        tplMap = JSON.parseObject(tplContent, Map.class);
        String drawerContent = AssetFileUtils.readAssetText(DRAWER_TPL_FILE_NAME);
        tabConfigure = JsonUtils.fromJson(drawerContent, StockTabConfigure.class);
        String drawerTabs = AssetFileUtils.readAssetText(TABS_FILE_NAME);
        baseTabConfig = JsonUtils.fromJson(drawerTabs, BaseStockTab.class);

        quoteTabOrder = AppPreferences.getIntValue("quote_tab_order");
    }

    public static void setQuoteTabOrder(int quoteTabOrder) {
        StockDetailTabUtil.quoteTabOrder = quoteTabOrder;
        // Updates the cache and the stored preference together, so getQuoteTabOrder and later
        // loads agree.
        AppPreferences.setIntValue("quote_tab_order", quoteTabOrder);
    }

    public static boolean isTabTypeSupported(int type) {
        // Accepts 1–6, 11–17, 20 and 31–33 inclusive: 7 gives false and 20 gives true.
        return ((type >= 1 && type <= 6) ||
                (type >= 11 && type <= 17)
                || type == 20
                || (type >= 31 && type <= 33));
    }
}
