package app.quote;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailQuoteFragment;
import com.melritec.market.mvvm.entity.UnQuoteDetail;

import java.text.DecimalFormat;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Host of a stock detail screen. It gives access to detail data and fragment managers and keeps
 * listener registration.
 */
public interface StockDetailInterface {
    /**
     * Data type tag for drag price updates.
     */
    String DRAG_STOCK_PRICE_TYPE = "TYPE_DATA_DRAG_STOCK_PRICE";
    /**
     * Each add method has a matching remove; listeners left registered keep receiving events.
     */
    void removeDetailListener(SymbolListener listener);

    WarrantDetail getWarrantDetail();

    StockDetail getStockDetail();

    OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail();

    default void refresh() {}

    String getCounterId();

    int getDecimalPlaces();

    String getStockCode();

    void removeQuoteListener(OptionDetailListener optionDetailListener);

    SecurityInfoProvider getSecurityInfo();

    UnQuoteDetail getUnQuoteDetail();

    /**
     * Three separate FragmentManager getters (parent, activity and plain). Callers must pick the
     * one that fits the scope they need.
     */
    FragmentManager getParentFragmentManager();

    String getFlag();

    Fragment getCurrentFragment();

    boolean isVisibleToUser();

    default void onItemClick(String symbol, @Nullable View view) {}

    default void onSymbolChanged(String code) {}

    default void onTabSelected(int position) {}

    void addDetailListener(SymbolListener optionListener);

    FragmentManager getActivityFragmentManager();

    void addQuoteListener(OptionDetailListener optionDetailListener);

    default void onShare(String requestUrl,String title,String content) {}

    FragmentManager getFragmentManager();

    /**
     * Defaults to 0 when not overridden.
     */
    default int getTpl() {
        return 0;
    }

    default void onError(@NotNull String string) {}

    DynamicStockDetailQuoteFragment getDetailFragment();

    boolean isLoaded();

    /**
     * Defaults to an empty string, not null.
     */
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
