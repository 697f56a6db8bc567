/*
 * Exposes the market module's configuration, chart views and module lookup to other modules
 * through the MarketConfigureService router interface. Most getters pass straight through to the
 * MarketConfigManager singleton. The trading-day methods read one TradedayConfig per market and
 * sum either the count or the mini_count fields of its half-day or all-day "trading" sessions. The
 * chart methods treat the first child of a caller's FrameLayout as a shared
 * GridTradeShareKLineViewView: renderTimeline and showChart create or reuse it, captureFrame
 * copies its pixels and clearFrame releases it. getModuleService maps discover and market module
 * enums to the view-model classes that build each section.
 */
package com.melritec.market.service;

import android.content.Context;
import android.view.PixelCopy;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdmarket.export.entity.MarketConfigure;
import com.melritec.android.mdmarket.export.market.DiscoverModule;
import com.melritec.android.mdmarket.export.market.MarketModuleManager;
import com.melritec.android.mdmarket.export.market.MarketModuleType;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.HotETFModelNew;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.LBStockGroupViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketAHViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketActiveExpiringOptionViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketAllIndexViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketAllLikeViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketConceptViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDiscoverBannerModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketEconomicDataModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketFinancialReportViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketHotStockThingModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketIndustryChainViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketIndustryViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketIntradedayFinanceViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketInvestStyleViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketLbHotViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketNewStockModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketOptionsChangeViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketOptionsListViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketOrdistributionModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketQuoteChangeViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketRankRMBViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketRankViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketStockFilterViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketTemperatureViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketToolsViewModel;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketWebviewModel;
import com.melritec.market.mvp.ui.widget.stockDetail.GridTradeShareKLineViewView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registered with ARouter under this path, so other modules obtain it through the
 * MarketConfigureService interface instead of referencing this class.
 */
@Route(path = "/market/config/service")
public class MarketConfigureServiceImpl implements MarketConfigureService {
    /**
     * Nothing is prepared here; the configuration methods fetch the MarketConfigManager singleton
     * again on each call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public MarketConfigure getMarketConfigure() {
        return MarketConfigManager.Companion.getInstance().getConfigure();
    }

    @Override
    public float getChartRatio() {
        // The manager's interest rate is returned unchanged as the chart ratio, with no conversion
        // or default.
        return MarketConfigManager.Companion.getInstance().getInterestRate();
    }

    /**
     * 判断指定市场在给定日期是否为半日交易日。
     */
    @Override
    public Boolean isSupportedMarket(String market, String date) {
        // The result is whether the date is a half trading day in this market's trading-day
        // config; the config lookup itself receives only the market and an empty string.
        MarketConfigManager mgr = MarketConfigManager.Companion.getInstance();
        MarketConfigure.TradedayConfig tradedayConfig = mgr.getTradedayConfig(market, "");
        return mgr.isHalfTradeDay(tradedayConfig, date);
    }

    @Override
    public String getZoneAbbreviation(String market) {
        return MarketConfigManager.Companion.getInstance().getLanguageTitle(market);
    }

    /**
     * 半日交易日各交易时段 count 之和；无配置时返回 0。
     */
    @Override
    public int getSortOrder(String market, String date) {
        // Example: half-day sessions with counts 120 and 30 give 150, while a missing config, a
        // missing "trading" key or an empty list return the initial 0.
        int index = 0;
        MarketConfigure.TradedayConfig tradedayConfig = MarketConfigManager.Companion.getInstance()
                .getTradedayConfig(market, "");
        if (tradedayConfig == null) {
            return index;
        }
        // half_day is keyed by name, and only the session list under "trading" is summed; entries
        // under other keys are ignored.
        List<MarketConfigure.TradeInfo> list = tradedayConfig.half_day.get("trading");
        if (list == null || list.isEmpty()) {
            return index;
        }
        for (MarketConfigure.TradeInfo i : list) {
            index += i.count;
        }
        return index;
    }

    /**
     * 半日交易日各交易时段 mini_count 之和；无配置时返回 0。
     */
    @Override
    public int getIndexForSymbol(String market, String date) {
        // This follows the same walk as getSortOrder but adds mini_count instead, so half-day
        // sessions with mini_count 60 and 15 return 75.
        int index = 0;
        MarketConfigure.TradedayConfig tradedayConfig = MarketConfigManager.Companion.getInstance()
                .getTradedayConfig(market, "");
        if (tradedayConfig == null) {
            return index;
        }
        List<MarketConfigure.TradeInfo> list = tradedayConfig.half_day.get("trading");
        if (list == null || list.isEmpty()) {
            return index;
        }
        for (MarketConfigure.TradeInfo i : list) {
            index += i.mini_count;
        }
        return index;
    }

    /**
     * 全日交易日各交易时段 count 之和；无配置时返回 0。
     */
    @Override
    public int compareChange(String market, String date) {
        // This mirrors getSortOrder but reads all_day instead of half_day: full-day sessions with
        // counts 150 and 180 return 330, and no config or no trading list returns 0.
        int index = 0;
        MarketConfigure.TradedayConfig tradedayConfig = MarketConfigManager.Companion.getInstance()
                .getTradedayConfig(market, "");
        if (tradedayConfig == null) {
            return index;
        }
        List<MarketConfigure.TradeInfo> list = tradedayConfig.all_day.get("trading");
        if (list == null || list.isEmpty()) {
            return index;
        }
        for (MarketConfigure.TradeInfo i : list) {
            index += i.count;
        }
        return index;
    }

    /**
     * 全日交易日各交易时段 mini_count 之和；无配置时返回 0。
     */
    @Override
    public int getRiseFallColor(String market, String date) {
        // Each full-day session's mini_count is added, so mini_counts of 75 and 90 give 165, with
        // the same 0 result on missing data as the other sums.
        int index = 0;
        MarketConfigure.TradedayConfig tradedayConfig = MarketConfigManager.Companion.getInstance()
                .getTradedayConfig(market, "");
        if (tradedayConfig == null) {
            return index;
        }
        List<MarketConfigure.TradeInfo> list = tradedayConfig.all_day.get("trading");
        if (list == null || list.isEmpty()) {
            return index;
        }
        for (MarketConfigure.TradeInfo i : list) {
            index += i.mini_count;
        }
        return index;
    }

    @Override
    public String getDefaultText(Context context) {
        return MarketConfigManager.Companion.getInstance().readGitInfo(context);
    }

    @Override
    public String getCurrencyCode() {
        return MarketConfigManager.Companion.getInstance().getAvgRate();
    }

    /**
     * These pass-through getters add no caching or null handling, so whatever the manager returns,
     * null included, reaches the caller as is.
     */
    @Override
    public String getCountryName(String counterId) {
        return MarketConfigManager.Companion.getInstance().getLanguageTitleByCounter(counterId);
    }

    @Override
    public String getStringById(int id) {
        return MarketConfigManager.Companion.getInstance().getExchangeCode(id);
    }

    @Override
    public String formatWithUnit(Context context, int id, int status) {
        return MarketConfigManager.Companion.getInstance().getStatusText(context, id, status);
    }

    @Override
    public void renderTimeline(Context context, String data, FrameLayout frameLayout) {
        // This stays null when the container already holds some other first child, in which case
        // no chart is added and nothing is loaded.
        GridTradeShareKLineViewView lineView = null;
        // An existing chart view is reused so that repeated calls for the same container don't
        // stack new views on top of each other.
        if (frameLayout.getChildCount() > 0) {
            View frameLayoutChildAt = frameLayout.getChildAt(0);
            if (frameLayoutChildAt instanceof GridTradeShareKLineViewView) {
                lineView = (GridTradeShareKLineViewView) frameLayoutChildAt;
            }
        } else {
            lineView = new GridTradeShareKLineViewView(context);
            // The new view fills the container, so the container's width and height read below are
            // also the chart's size.
            frameLayout.addView(lineView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The view is copied into an effectively final local so the posted lambda can capture it.
        GridTradeShareKLineViewView finalLineView = lineView;
        // Posting defers loading until after the current message, giving the container a chance to
        // be laid out so getWidth and getHeight are read later rather than at call time, when they
        // can still be 0.
        frameLayout.post(() -> {
            if (finalLineView != null) {
                finalLineView.loadCounter(data, frameLayout.getWidth(), frameLayout.getHeight());
            }
        });
    }

    @Override
    public void showChart(Context context, String data, Integer k, FrameLayout frameLayout) {
        // This uses the same create-or-reuse logic as renderTimeline; only the loader differs,
        // with loadKline also receiving k.
        GridTradeShareKLineViewView lineView = null;
        if (frameLayout.getChildCount() > 0) {
            View frameLayoutChildAt = frameLayout.getChildAt(0);
            if (frameLayoutChildAt instanceof GridTradeShareKLineViewView) {
                lineView = (GridTradeShareKLineViewView) frameLayoutChildAt;
            }
        } else {
            lineView = new GridTradeShareKLineViewView(context);
            frameLayout.addView(lineView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        GridTradeShareKLineViewView finalLineView = lineView;
        frameLayout.post(() -> {
            if (finalLineView != null) {
                finalLineView.loadKline(k, data, frameLayout.getWidth(), frameLayout.getHeight());
            }
        });
    }

    @Override
    public void showAccountDialog(FragmentManager fm,
                                  BasicAccountItem selectedBasicAccount,
                                  boolean ignoreRtlStatus,
                                  Function1<CapitalAccountItem, Unit> function) {
        // Without a selection, a default is built from the open-account service's current level
        // and display name, and that service is looked up once per field.
        if (selectedBasicAccount == null) {
            selectedBasicAccount = new BasicAccountItem(RouterTable.INSTANCE.openAccountService()
                    .get()
                    .getLevel(), RouterTable.INSTANCE.openAccountService()
                    .get()
                    .getDisplayName());
        }
        // Unopened accounts are listed, and ignoreRtlStatus is passed as the option that decides
        // whether account status is ignored.
        CapitalAccountSelectDialogFragment dialogFragment = CapitalAccountSelectDialogFragment.create(AccountShowOption
                .Companion
                .setShowUnOpen(true)
                .setIgnoreAccountStatus(ignoreRtlStatus)
                .build(), selectedBasicAccount,true);
        // The simple class name serves as the fragment tag, and the callback is attached right
        // after show, so the chosen CapitalAccountItem is delivered to function.
        dialogFragment.show(fm, CapitalAccountSelectDialogFragment.class.getSimpleName());
        dialogFragment.setOnAccountSelectedCallback(function);
    }

    @Override
    public void captureFrame(FrameLayout frameLayout, PixelCopy.OnPixelCopyFinishedListener listener) {
        // Only a chart view in the first slot is copied; otherwise the listener is never called,
        // so callers must not wait on it unconditionally.
        if (frameLayout.getChildCount() > 0) {
            View frameLayoutChildAt = frameLayout.getChildAt(0);
            if (frameLayoutChildAt instanceof GridTradeShareKLineViewView) {
                ((GridTradeShareKLineViewView) frameLayoutChildAt).copyPixels(listener);
            }
        }
    }

    /**
     * 释放 FrameLayout 中第一个子视图（GridTradeShareKLineViewView）。
     */
    @Override
    public void clearFrame(FrameLayout frameLayout) {
        // The view is released but left in the container, so a later renderTimeline or showChart
        // call finds it at index 0 and loads into it again.
        if (frameLayout.getChildCount() > 0) {
            View frameLayoutChildAt = frameLayout.getChildAt(0);
            if (frameLayoutChildAt instanceof GridTradeShareKLineViewView) {
                ((GridTradeShareKLineViewView) frameLayoutChildAt).release();
            }
        }
    }

    @Override
    public MarketModuleManager.MarketModuleService getModuleService() {
        // A new stateless anonymous service is created on every call, so separate instances behave
        // identically.
        return new MarketModuleManager.MarketModuleService() {

            @Nullable
            @Override
            public Class<?> getClassFromDiscoverModuleType(@NonNull DiscoverModule type) {
                // DiscoverModule values not listed here fall through to the final null.
                if (type == DiscoverModule.MARKET_TOOLS) {
                    return MarketToolsViewModel.class;
                }
                // MARKET_DISCOVER_NEW_STOCK shares MarketNewStockModel with
                // MarketModuleType.IPO_STOCK, and MAY_LIKE shares MarketAllLikeViewModel with
                // MARKET_RECOMMEND.
                if (type == DiscoverModule.MARKET_DISCOVER_NEW_STOCK) {
                    return MarketNewStockModel.class;
                }
                if (type == DiscoverModule.HOT_STOCK_NEWS) {
                    return MarketHotStockThingModel.class;
                }
                if (type == DiscoverModule.DISCOVER_BANNER) {
                    return MarketDiscoverBannerModel.class;
                }
                if (type == DiscoverModule.FINANCIAL_REPORT) {
                    return MarketFinancialReportViewModel.class;
                }
                if (type == DiscoverModule.ECONOMIC_DATA) {
                    return MarketEconomicDataModel.class;
                }
                if (type == DiscoverModule.MAY_LIKE) {
                    //猜你喜欢
                    return MarketAllLikeViewModel.class;
                }
                if (type == DiscoverModule.INDUSTRY_CHAIN) {
                    //产业链
                    return MarketIndustryChainViewModel.class;
                }
                if (type == DiscoverModule.STOCK_FILTER) {
                    //选股器
                    return MarketStockFilterViewModel.class;
                }
                if (type == DiscoverModule.MARKET_WEBVIEW) {
                    //webview
                    return MarketWebviewModel.class;
                }
                if (type == DiscoverModule.DISCOVER_STOCK_LIST) {
                    //自选股列表
                    return LBStockGroupViewModel.class;
                }
                return null;
            }

            @Nullable
            @Override
            public Class<?> getClassFromMarketModuleType(@NonNull MarketModuleType type) {
                // MarketModuleType values that are not listed return null, as do the two option
                // modules while the option_chain feature is disabled.
                if (type == MarketModuleType.MARKET_INDEX) {
                    return MarketAllIndexViewModel.class;
                }
                if (type == MarketModuleType.TEMPERATURE) {
                    return MarketTemperatureViewModel.class;
                }
                if (type == MarketModuleType.PURCHASE_CHG) {
                    return MarketOrdistributionModel.class;
                }
                if (type == MarketModuleType.MARKET_QUOTE_CAHNGE) {
                    return MarketQuoteChangeViewModel.class;
                }
                if (type == MarketModuleType.OPTIONS_CHANGE) {
                    // The flag is checked on each lookup; ACTIVE_EXPIRING_OPTIONS below maps to
                    // its view model without this check.
                    if (!AppConfigManager.getInstance().isFeatureEnabled("option_chain")) {
                        return null;
                    }
                    return MarketOptionsChangeViewModel.class;
                }
                if (type == MarketModuleType.MARKET_LB_HOT) {
                    return MarketLbHotViewModel.class;
                }
                if (type == MarketModuleType.IPO_STOCK) {
                    return MarketNewStockModel.class;
                }
                if (type == MarketModuleType.MARKET_RANK) {
                    return MarketRankViewModel.class;
                }
                if (type == MarketModuleType.MARKET_RANK_RMB) {
                    return MarketRankRMBViewModel.class;
                }
                if (type == MarketModuleType.AH_PURCHASE) {
                    return MarketAHViewModel.class;
                }
                if (type == MarketModuleType.MARKET_INDUSTRY_HEAT) {
                    return MarketIndustryViewModel.class;
                }
                if (type == MarketModuleType.MARKET_CONCEPT) {
                    return MarketConceptViewModel.class;
                }
                if (type == MarketModuleType.OPTIONS_LIST) {
                    if (!AppConfigManager.getInstance().isFeatureEnabled("option_chain")) {
                        return null;
                    }
                    return MarketOptionsListViewModel.class;
                }
                if (type == MarketModuleType.ACTIVE_EXPIRING_OPTIONS) {
                    return MarketActiveExpiringOptionViewModel.class;
                }
                if (type == MarketModuleType.INVEST_STYLE) {
                    return MarketInvestStyleViewModel.class;
                }
                if (type == MarketModuleType.HOT_ETF) {
                    return HotETFModelNew.class;
                }
                if (type == MarketModuleType.MARKET_RECOMMEND) {
                    return MarketAllLikeViewModel.class;
                }
                if (type == MarketModuleType.INTRADEDAY_FINANCE) {
                    return MarketIntradedayFinanceViewModel.class;
                }
                return null;
            }
        };
    }
}
