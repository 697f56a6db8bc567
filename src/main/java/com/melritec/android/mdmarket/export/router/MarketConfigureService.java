/*
 * Declares the market configuration contract as an ARouter IProvider, so callers receive an
 * implementation at runtime instead of constructing one; MarketDateUtils, for example, gets it
 * once through ServiceLocator and uses getZoneAbbreviation to suffix formatted dates. Its methods
 * cover per-market text such as zone abbreviations, country names, currency and localized strings,
 * sorting and rise/fall colouring, chart rendering into a caller-supplied FrameLayout with
 * matching capture and clear calls, an account picker whose choice comes back through a Kotlin
 * callback, and access to the module service and the MarketConfigure object.
 */
package com.melritec.android.mdmarket.export.router;

import android.content.Context;
import android.view.PixelCopy;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.android.mdmarket.export.entity.MarketConfigure;
import com.melritec.android.mdmarket.export.market.MarketModuleManager;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.uiLib.dialog.BasicAccountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MarketConfigureService extends IProvider {
    String getZoneAbbreviation(String market);

    String getDefaultText(Context context);

    String getCurrencyCode();

    Boolean isSupportedMarket(String market, String key);

    String getCountryName(String zoneAbbreviation);

    float getChartRatio();

    void renderTimeline(Context context, String symbol, FrameLayout frameLayout);

    /**
     * The captured result comes back through the PixelCopy completion listener, not as a return
     * value.
     */
    void captureFrame(FrameLayout frameId, PixelCopy.OnPixelCopyFinishedListener listener);

    void clearFrame(FrameLayout frameLayout);

    String getStringById(int resId);

    String formatWithUnit(Context context, int number, int digits);

    int getSortOrder(String sortby, String sort);

    int getIndexForSymbol(String percent, String riseFall);

    void showChart(Context context, String symbol, Integer counter, FrameLayout counterId);

    MarketModuleManager.MarketModuleService getModuleService();

    int compareChange(String value, String originalSymbol);

    int getRiseFallColor(String originalSymbol, String market);

    void showAccountDialog(FragmentManager supportFragmentManager, BasicAccountItem account, boolean viewVisibility, Function1<CapitalAccountItem, Unit> onAccountSelected);

    MarketConfigure getMarketConfigure();
}
