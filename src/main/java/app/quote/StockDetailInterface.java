/*
 * Contract between a stock detail page and its tabs and child fragments. It hands out the loaded
 * detail objects, fragment managers for three scopes, tab navigation, trade panel control, sharing
 * and price formatting. Listeners and tab fragments register and unregister through paired add and
 * remove methods. Methods with empty default bodies are optional hooks; each host must implement
 * the others.
 */
package app.quote;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.market.mvvm.entity.UnQuoteDetail;

import java.text.DecimalFormat;

import stockdetail.IBaseFragment;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StockDetailInterface {
    String DRAG_STOCK_PRICE_TYPE = "TYPE_DATA_DRAG_STOCK_PRICE";
    void removeDetailListener(OptionDetailListener listener);

    WarrantDetail getWarrantDetail();

    StockDetail getStockDetail();

    OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail();

    default void refresh() {}

    String getCounterId();

    SecurityInfoProvider getSecurityInfo();

    UnQuoteDetail getUnQuoteDetail();

    /**
     * Three separate FragmentManager getters (activity, quote tab and overview tab). Callers must
     * pick the one that fits the scope they need.
     */
    FragmentManager getQuoteFragmentManager();

    FragmentManager getOverviewFragmentManager();

    String getFlag();

    Fragment getCurrentFragment();

    default void onQuickDeal(String symbol, @Nullable View view) {}

    default void onSymbolChanged(String code) {}

    default void onTabSelected(int position) {}

    /**
     * Registers a receiver of OptionDetailListener events; removeDetailListener undoes it.
     */
    void addDetailListener(OptionDetailListener optionListener);

    FragmentManager getActivityFragmentManager();

    default void onShare(String requestUrl,String title,String content) {}

    default int getTpl() {
        return 0;
    }

    default void onError(@NotNull String string) {}

    /** The quote tab's fragment (the page's DynamicStockDetailQuoteFragment). */
    Fragment getQuoteFragment();

    /**
     * Tab pages register themselves while attached; isDataReady tells them whether the page's
     * detail has loaded.
     */
    void addTabFragment(IBaseFragment fragment);

    /**
     * Counterpart of addTabFragment, for a tab page that is leaving the host.
     */
    void removeTabFragment(IBaseFragment fragment);

    boolean isDataReady();

    String getCurrentTabId();

    /**
     * Tabs can be changed two ways: by id, in the form getCurrentTabId returns, or by position, as
     * onTabSelected reports it.
     */
    void switchToTab(String tabId);

    void switchToPosition(int position);

    void trackSwitchTab(@NotNull String tabName);

    /**
     * Crypto (virtual asset) counters of the OSL market, coloured by their own scheme.
     */
    boolean isOslMarket();

    int getSourceId();

    String getListenerKey();

    Context getHostContext();

    LifecycleOwner getLifecycleOwner();

    /**
     * Opens the trade panel for a counter; expandTradePanel, closeTradePanel and refreshTradePanel
     * act on the panel from there on.
     */
    void showTradePanel(String counterId, String symbol, String channelCode);

    void expandTradePanel();

    void closeTradePanel();

    void refreshTradePanel();

    void showRecommendBannerDelayed();

    /**
     * Unlike the three-argument onShare, which does nothing by default, this overload has no
     * default and must be implemented.
     */
    void onShare(int tpl);

    default String getDisplayName() {
        return "";
    }

    default void onPriceTypeChanged(int type) {}

    DecimalFormat getPriceFormat();

    default void onResumeData() {}

    default void onDataChanged(Object dataType, String symbol) {}

    default void onDetach() {}

    default void refreshPrices() {}

}
