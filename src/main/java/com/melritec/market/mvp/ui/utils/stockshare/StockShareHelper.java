/*
 * Builds stock share content and drives the image share flow for a stock detail view. shareView
 * hides the share-only views and posts a ShareViewRunnable after 10 ms. On the UI thread,
 * saveViewImage draws the view into a bitmap, writes it as a PNG and passes the path to a
 * callback, which then calls showShareDialog. That method stores the stock and option details,
 * builds the share data and shows the V2 dialog. The share text is joined from labeled lines whose
 * values come from stockQuote, quoteDetail, stockDetail and optionDetail. The isPending and
 * dialogDismissed flags, reset through onDismissed, gate repeated shareView calls.
 */
package com.melritec.market.mvp.ui.utils.stockshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.common.utils.StoragePaths;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libshare.entity.MiniProgramConfig;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.dialog.ThirdShareSelfStockImageSelectDialog;
import com.melritec.market.mvp.ui.dialog.ThirdShareSelfStockImageSelectDialogV2;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import appcontext.AppContextHolder;

import app.option.ServiceLocator;

import app.share.ShareConfigs;
import app.share.ShareData;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.jetbrains.annotations.NotNull;

/**
 * Registers itself as the V2 dialog's dismiss listener, so closing the dialog unblocks the next
 * shareView call.
 */
public class StockShareHelper implements ThirdShareSelfStockImageSelectDialogV2.DismissListener {
    public static final String TAG = "StockShareHelper";
    /**
     * Passed as the mode to buildShareParams; only MODE_SINGLE adds the US extended-session lines
     * in buildShareText.
     */
    private static final int MODE_SINGLE = 1;
    private static final int MODE_NONE = 0;
    private final FBaseActivity activity;
    private final SecurityInfoProvider stockQuote;
    private final String symbol;
    private final StockDetailInterface quoteDetail;
    /**
     * Set only by showShareDialog, so it stays null before the first dialog and buildOvernightText
     * returns an empty string until then.
     */
    private StockDetail stockDetail;
    /**
     * Replaced by each showShareDialog call; null means no V2 dialog has been built yet.
     */
    ThirdShareSelfStockImageSelectDialogV2 shareDialog;
    /**
     * Set true by shareView; combined with dialogDismissed being false, it makes shareView return
     * early.
     */
    private boolean isPending = false;
    /**
     * Starts true so the first shareView call is not blocked; showDialog and shareView set it
     * false, and onDismissed, or showDialog when the dialog is not shown, sets it back to true.
     */
    public boolean dialogDismissed = true;
    /**
     * Set by showShareDialog; the pre-market and last-done lines read its trade status and
     * extended quote.
     */
    private OptionDetailResponseOuterClass.OptionDetailResponse optionDetail;
    /**
     * Written by updatePriceFormat, and also by buildPreMarketLine and buildLastDoneLine, which
     * copy it from quoteDetail.
     */
    private DecimalFormat priceFormat;

    /**
     * symbol may be null or empty here; getSymbol maps either case to an empty string for share
     * fields.
     */
    public StockShareHelper(FBaseActivity activity, String symbol, SecurityInfoProvider stockQuote, StockDetailInterface quoteDetail) {
        this.activity = activity;
        this.stockQuote = stockQuote;
        this.symbol = symbol;
        this.quoteDetail = quoteDetail;
    }

    /**
     * Returns the extended-session line for US counters, taken from stockDetail, or an empty
     * string when stockDetail is null or its status has no label. A null display price (status 207
     * without an overnight price) is replaced by the placeholder. For example, label L and price
     * 12.3 with lineBreak "  " give "L: 12.3  ".
     */
    @NonNull
    private String buildOvernightText(String lineBreak) {
        if (stockDetail == null) return "";
        final String tradeStatusText = getTradeStatusText(stockDetail);
        if (tradeStatusText.isEmpty()) return "";
        final String price = getDisplayPrice(stockDetail);
        return joinLabelValue(tradeStatusText, price != null ? price
                : AppContextHolder.getContext().getString(R.string.common_text_placeholder), lineBreak);
    }

    /**
     * The scale comes from StockMarketUtils.getPriceScale applied to the price string itself, so
     * the format follows the precision of that quote.
     */
    private void updatePriceFormat(String price) {
        priceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(price));
    }

    /**
     * Shows the prepared dialog only when it exists, is not already added, and the activity is
     * neither finishing nor destroyed. These first returns leave dialogDismissed unchanged.
     */
    private void showDialog() {
        if (shareDialog == null || shareDialog.isAdded() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // An alive activity that is not yet resumed cannot show the dialog now, so the flag is
        // reset and a later shareView call is not blocked.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            dialogDismissed = true;
            return;
        }
        try {
            // Cleared before show so that shareView stays blocked while the dialog is up; if show
            // throws, it is set back to true.
            dialogDismissed = false;
            shareDialog.show(activity.getSupportFragmentManager(), "ShareDialog");
        } catch (Exception e) {
            dialogDismissed = true;
            LogUtils2.logError("TAG", "Failed to commit FragmentTransaction ", e);
        }
    }

    // Accessors used by the share callbacks in this package
    static OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail(StockShareHelper helper) {
        return helper.optionDetail;
    }

    static StockDetail getStockDetail(StockShareHelper helper) {
        return helper.stockDetail;
    }

    /**
     * ShareImageSavedCallback calls this with mode 1, which is MODE_SINGLE.
     */
    static ShareData getShareParams(StockShareHelper helper, int mode) {
        return helper.buildShareParams(mode);
    }

    static String getSymbolForShare(StockShareHelper helper) {
        return helper.getSymbol();
    }

    static String getStockNameOf(StockShareHelper helper) {
        return helper.getStockName();
    }

    @NotNull
    private ShareData buildShareParams(int mode) {
        final ShareData stockShareData = ShareTrackConstants.createShareInfo("个股底部（股票分享)", "股票", getSymbol());
        stockShareData.title = buildTitle(getStockName(), getSymbol());
        stockShareData.text = buildShareText(mode, "  ");
        stockShareData.setTargetUrl(ShareUtils.appendUtmSource(String.format(
                "%s/quote/%s", UrlTracker.getShareContent(), getUrlSymbol(getSymbol()))));
        stockShareData.mini_title = buildMiniTitle(getStockName(), getSymbol());
        stockShareData.mini_text = buildShareText(mode, "\n");
        final String key = "quote";
        stockShareData.miniProgramKey = key;
        // Mini program fields are set only when a config exists for the quote key. Any ":id" in
        // its path or web page URL becomes PREFIX.CODE. Unlike getUrlSymbol, the code part here is
        // upper-cased.
        final MiniProgramConfig miniShareConfig = ShareConfigs.INSTANCE.getMiniShareConfig(key);
        if (miniShareConfig != null) {
            stockShareData.userName = miniShareConfig.getUserName();
            String symbol = getSymbol();
            String idSymbol = StockMarketUtils.getMarketPrefix(symbol).concat(".").concat(StockMarketUtils.getMarketCode(symbol).toUpperCase());
            if (miniShareConfig.getPath() != null) {
                stockShareData.miniPath = miniShareConfig.getPath().replace(":id", idSymbol);
            }
            if (miniShareConfig.getWebpageUrl() != null) {
                stockShareData.webPageUrl = miniShareConfig.getWebpageUrl().replace(":id", idSymbol);
            }
        }
        return stockShareData;
    }

    /**
     * Tries three capture methods in order. First, a copy of the drawing cache if one was built.
     * Next, if the measured width and height are both non-zero, a new ARGB_8888 bitmap that the
     * view is laid out and drawn into. Last, BitmapUtils.captureViewSized.
     */
    private Bitmap createViewBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        if (v.getDrawingCache() == null) {
            int width = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            if (width != 0 && height != 0) {
                Bitmap btm = Bitmap.createBitmap(v.getResources().getDisplayMetrics(),
                        width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(btm);
                // Laying the view out at its measured size gives it bounds at the origin before it
                // is drawn into the canvas.
                v.layout(0, 0, width, height);
                v.draw(canvas);
                return btm; //通过重新绘制的方式获得bitmap
            } else {
                return BitmapUtils.captureViewSized(v, 1073741824, 0);
            }
        } else {
            // The cache is copied before caching is switched off, because disabling the cache
            // releases the cached bitmap.
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            return b;
        }
    }

    /**
     * Null or empty becomes an empty string, so the concatenations and share fields receive a
     * non-null symbol.
     */
    private String getSymbol() {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        } else {
            return symbol;
        }
    }

    /**
     * Takes the market prefix plus the second element of splitCounterId, so the symbol must split
     * into at least two parts.
     */
    private String getUrlSymbol(String symbol) {
        return StockMarketUtils.getMarketPrefix(symbol) + "." + StockMarketUtils.splitCounterId(symbol)[1];
    }

    /**
     * Returns a line only when the symbol is in stockQuote's sub-market and optionDetail reports
     * pre-market status; otherwise it returns an empty string. The price is the extended quote's
     * last done, or the placeholder when quoteDetail or the extended quote is missing. stockQuote
     * must be non-null here.
     */
    private String buildPreMarketLine(String lineBreak) {
        if (!MarketUtils.Companion.isSameSubMarket(symbol, stockQuote.getSubMarket())) {
            return "";
        }
        // Without optionDetail there is no trade status, so the line is left out.
        if (optionDetail == null || !StockMarketUtils.isPreMarketStatus(optionDetail.getTradeStatus())) {
            return "";
        }
        if (quoteDetail != null && optionDetail != null && optionDetail.getExtendQuote() != null) {
            priceFormat = quoteDetail.getPriceFormat();
            return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_price_pre), optionDetail.getExtendQuote().getLastDone(), lineBreak);
        }
        return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_price_pre),
                AppContextHolder.getContext().getString(R.string.common_text_placeholder), lineBreak);
    }

    /**
     * Uses the extended quote's last done during pre-market status and optionDetail's regular last
     * done otherwise. It falls back to the placeholder when quoteDetail, optionDetail or the
     * extended quote is missing.
     */
    private String buildLastDoneLine(String lineBreak) {
        if (quoteDetail != null && optionDetail != null && optionDetail.getExtendQuote() != null) {
            priceFormat = quoteDetail.getPriceFormat();
            priceFormat.toPattern();
            if (StockMarketUtils.isPreMarketStatus(optionDetail.getTradeStatus())) {
                return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_deal_last_done), optionDetail.getExtendQuote().getLastDone(), lineBreak);
            } else {
                return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_deal_last_done), optionDetail.getLastDone(), lineBreak);
            }
        }
        return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_deal_last_done),
                AppContextHolder.getContext().getString(R.string.common_text_placeholder), lineBreak);
    }

    /**
     * The change is lastDone minus preClose, signed and scaled to lastDone's precision. For
     * example, 10.50 and 10.00 give 0.5 at the scale derived from 10.50. When the quote or either
     * value is missing, it shows zero at scale 3.
     */
    private String buildChangeAmountLine(String lineBreak) {
        if (stockQuote == null || StringHelper2.isEmpty(stockQuote.getLastDone()) || StringHelper2.isEmpty(stockQuote.getPreClose())) {
            return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_stock_change_amount), StockMarketUtils.formatSignedNumber(0D, 3), lineBreak);
        }
        double amount = DecimalUtils.subtractStrings(stockQuote.getLastDone(), stockQuote.getPreClose());
        final int priceScale = StockMarketUtils.getPriceScale(stockQuote.getLastDone());
        return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_stock_change_amount), StockMarketUtils.formatSignedNumber(amount, priceScale), lineBreak);
    }

    /**
     * The rate is (lastDone − preClose) / preClose; for example, 10.50 and 10.00 give 0.5 / 10.00
     * = 0.05, formatted as a signed percent. The difference is passed as its double text through
     * String.valueOf. Missing data gives the literal (0.00%).
     */
    private String buildChangeRateLine(String lineBreak) {
        if (stockQuote == null || StringHelper2.isEmpty(stockQuote.getLastDone()) || StringHelper2.isEmpty(stockQuote.getPreClose())) {
            return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_stock_change_rate), "(0.00%)", lineBreak);
        }
        double amount = DecimalUtils.subtractStrings(stockQuote.getLastDone(), stockQuote.getPreClose());
        double amountRate = DecimalUtils.divideStrings(String.valueOf(amount), stockQuote.getPreClose());
        return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_stock_change_rate), StockMarketUtils.formatSignedPercent2(amountRate), lineBreak);
    }

    /**
     * Always starts with the last done, change rate and change amount lines. For MODE_SINGLE on a
     * US counter, the overnight text is added. When the overnight remote flag is on and the
     * pre-market line is non-empty, that line is appended last. For example, mode 1 on a US
     * pre-market quote with the flag on yields five segments. Each segment ends with lineBreak, so
     * the whole text does too.
     */
    private String buildShareText(int mode, String lineBreak) {
        if (mode == MODE_SINGLE && StockMarketUtils.isUsCounter(symbol)) {
            final String priceLine = buildPreMarketLine(lineBreak);
            if (RemoteFeatureConfig.INSTANCE.isOptionsOvernight() && !StringHelper2.isEmpty(priceLine)) {
                return buildLastDoneText(lineBreak)
                        .concat(buildChangeRateLine(lineBreak))
                        .concat(buildChangeAmountLine(lineBreak))
                        .concat(buildOvernightText(lineBreak))
                        .concat(buildPreMarketLine(lineBreak));
            }
            return buildLastDoneText(lineBreak)
                    .concat(buildChangeRateLine(lineBreak))
                    .concat(buildChangeAmountLine(lineBreak))
                    .concat(buildOvernightText(lineBreak));
        }
        return buildLastDoneText(lineBreak)
                .concat(buildChangeRateLine(lineBreak))
                .concat(buildChangeAmountLine(lineBreak));
    }

    /**
     * Reads last done from stockQuote and uses the placeholder when it is absent. It also
     * refreshes priceFormat from that price as a side effect.
     */
    private String buildLastDoneText(String lineBreak) {
        if (stockQuote == null || StringHelper2.isEmpty(stockQuote.getLastDone())) {
            return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_deal_last_done),
                    AppContextHolder.getContext().getString(R.string.common_text_placeholder), lineBreak);
        }
        updatePriceFormat(stockQuote.getLastDone());
        return joinLabelValue(AppContextHolder.getContext().getString(R.string.market_deal_last_done), stockQuote.getLastDone(), lineBreak);
    }

    /**
     * Returns an empty string, never null, when stockQuote or its name is missing.
     */
    private String getStockName() {
        if (stockQuote != null && stockQuote.getStockName() != null) {
            return stockQuote.getStockName();
        } else {
            return "";
        }
    }

    /**
     * Produces "name (PREFIX.CODE)", using the placeholder when the name is empty.
     */
    private String buildPriceLabel(String symbol, String stockName) {
        String newStockName = stockName;
        if (StringHelper2.isEmpty(stockName)) {
            newStockName = AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        return newStockName.concat(" (").concat(StockMarketUtils.getMarketPrefix(symbol)).concat(".").concat(StockMarketUtils.getMarketCode(symbol).toUpperCase()).concat(")");
    }

    /**
     * An empty name returns only the placeholder, so the symbol is dropped as well.
     */
    private String buildTitle(String stockName, String symbol) {
        if (StringHelper2.isEmpty(stockName)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        return stockName.concat(" ").concat(StockMarketUtils.getMarketPrefix(symbol)).concat(".").concat(StockMarketUtils.getMarketCode(symbol).toUpperCase());
    }

    /**
     * Same as buildTitle, but puts a newline between the name and the symbol for the mini program
     * card.
     */
    private String buildMiniTitle(String stockName, String symbol) {
        if (StringHelper2.isEmpty(stockName)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        return stockName.concat("\n").concat(StockMarketUtils.getMarketPrefix(symbol)).concat(".").concat(StockMarketUtils.getMarketCode(symbol).toUpperCase());
    }

    /**
     * For example, label "Last", value "12.3" and lineBreak "\n" give "Last: 12.3\n". label and
     * value must be non-null, because String.concat throws on null.
     */
    private String joinLabelValue(String label, String value, String lineBreak) {
        return label.concat(": ").concat(value).concat(lineBreak);
    }

    /**
     * In the symbol's own sub-market, the status text comes from quoteDetail's warrant, option or
     * stock detail, chosen by the kind of counter id. It is empty when the matching part is
     * missing. In another sub-market, it asks StockDetailUtils using the configure service from
     * ServiceLocator. stockQuote must be non-null.
     */
    private String getStatusDesc2() {
        String title = "";
        if (MarketUtils.Companion.isSameSubMarket(symbol, stockQuote.getSubMarket())) {
            if (quoteDetail != null) {
                String currentId = quoteDetail.getCounterId();
                if (StockMarketUtils.isWarrant(currentId)) {
                    if (quoteDetail.getWarrantDetail() != null && quoteDetail.getWarrantDetail().getStatus_desc() != null) {
                        title = quoteDetail.getWarrantDetail().getStatus_desc().getStatus_desc();
                    }
                } else if (StockMarketUtils.isOp(currentId)) {
                    if (quoteDetail.getOptionDetail() != null && quoteDetail.getOptionDetail().getStatusDesc() != null) {
                        title = quoteDetail.getOptionDetail().getStatusDesc().getStatusDesc();
                    }
                } else if (quoteDetail.getStockDetail() != null && quoteDetail.getStockDetail().getStatus_desc() != null) {
                    title = quoteDetail.getStockDetail().getStatus_desc().getStatus_desc();
                }
            }
            return title;
        } else {
            MarketConfigureService service = ServiceLocator.instance.configureService().get();
            return StockDetailUtils.INSTANCE.getTradeStatusText(symbol, service, stockQuote);
        }
    }

    /**
     * 获取交易状态文本
     */
    public String getTradeStatusText(StockDetail detail) {
        String tradeStatus = "";
        // Only US counters that are not an index or board get a label. Pre-market, status 207 and
        // post-market map to their strings; any other status gives an empty string.
        if (!StockMarketUtils.isIndexOrBoard(symbol) && StockMarketUtils.isUsCounter(symbol)) {
            if (detail == null) {
                return "";
            }
            if (StockMarketUtils.isPreMarketStatus(detail.getTrade_status())) {
                tradeStatus = AppContextHolder.getContext().getString(R.string.market_trade_status_us_prev);
            } else if (StockMarketUtils.isStatus207(detail.getTrade_status())) {
                tradeStatus = AppContextHolder.getContext().getString(R.string.market_trade_status_us_overnight);
            } else if (StockMarketUtils.isPostMarketStatus(detail.getTrade_status())) {
                tradeStatus = AppContextHolder.getContext().getString(R.string.market_trade_status_us_after);
            }
        }
        return tradeStatus;
    }

    /**
     * detail must be non-null, since its counter id is read first.
     */
    public String getDisplayPrice(StockDetail detail) {
        final String counterId = detail.getCounter_id();
        if (StockMarketUtils.isUsCounter(counterId) && StockMarketUtils.isStatus207(detail.getTrade_status())) {
            // In the status-207 session this returns the overnight price, or null when the detail
            // has none; callers must handle the null.
            return detail.overnight_price != null ? detail.overnight_price.last_done : null;
        }
        // For a US counter in a tradable status, the market price is preferred, falling back to
        // last done when it is empty; every other case uses last done.
        if (StockMarketUtils.isUsCounter(counterId) && StockMarketUtils.isTradableStatus(detail.getTrade_status(), true)) {
            String price = detail.getMarket_price();
            return TextUtils.isEmpty(price) ? detail.getLast_done() : price;
        }
        return detail.getLast_done();
    }

    /**
     * Reports whether the dialog has a share in progress, not whether it is visible, and returns
     * false before any dialog is built.
     */
    public boolean isDialogShowing() {
        if (shareDialog == null) {
            return false;
        } else {
            return shareDialog.isShareInProgress();
        }
    }

    /**
     * Shows the older image select dialog immediately, after hiding the progress indicator. It
     * returns early if the activity is not alive or its fragment manager is destroyed. Unlike
     * showShareDialog, it does not touch shareDialog, the stored details or dialogDismissed.
     */
    public void showShareImageDialog(int currentPos, ArrayMap<Integer, Bitmap> bitmaps, ArrayList<Integer> btnNames) {
        if (!com.melritec.core.uitls.ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissProgress();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        final ShareData stockShareData = ShareTrackConstants.createShareInfo("个股底部（股票分享)", "股票", getSymbol());
        final String statusDesc = getStatusDesc2();
        stockShareData.stockName = getStockName();
        stockShareData.counter_id = getSymbol();
        final ThirdShareSelfStockImageSelectDialog fragment = ThirdShareSelfStockImageSelectDialog.Factory.newInstance(stockShareData, getStockName(), btnNames, stockQuote, this.symbol);
        // Every page change reports the same behavior event, whatever the page index.
        fragment.setOnPageChangeListener(pageIndex -> LbTrackerManager.reportBehaviorWithDetail("80000", 106, "A"));
        fragment.setBitmaps(bitmaps);
        fragment.setCurrentIndex(currentPos);
        fragment.show(fragmentManager, "ThirdShareSelfStockImageSelectDialog");
    }

    /**
     * Stores the details first, because buildShareParams reads stockDetail and optionDetail for
     * the single-mode text. It then builds a fresh V2 dialog with the bitmaps and start position,
     * registers this helper for dismissal, and defers to showDialog's lifecycle checks.
     */
    public void showShareDialog(ArrayList<Integer> btnNames, ArrayMap<Integer, Bitmap> bitmaps, StockDetail stockDetail, OptionDetailResponseOuterClass.OptionDetailResponse optionDetail, int currentPos, int optionShareType) {
        if (!com.melritec.core.uitls.ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        this.stockDetail = stockDetail;
        this.optionDetail = optionDetail;
        activity.dismissProgress();
        final ShareData stockShareData = buildShareParams(MODE_SINGLE);
        stockShareData.stockName = getStockName();
        stockShareData.counter_id = getSymbol();
        final String statusDesc = getStatusDesc2();
        shareDialog = ThirdShareSelfStockImageSelectDialogV2.DialogFactory.newInstance(stockShareData, getStockName(), btnNames, stockQuote, this.symbol, optionShareType);
        shareDialog.setOnPageChangeListener(pageIndex -> LbTrackerManager.reportBehaviorWithDetail("80000", 106, "A"));
        shareDialog.setBitmapCache(bitmaps);
        shareDialog.setCurrentPosition(currentPos);
        shareDialog.setDismissListener(this);
        showDialog();
    }

    /**
     * Returns early while a share is pending and its dialog is not dismissed. For example, a
     * second call before onDismissed sees isPending true and dialogDismissed false and returns.
     * The background is read before the share views are hidden so the callback can restore it. The
     * capture is posted 10 ms after the hide step.
     */
    public void shareView(final BaseStockDetailView view) {
        if (isPending && !dialogDismissed) {
            return;
        }
        isPending = true;
        dialogDismissed = false;
        final Drawable background = view.getBackground();
        StockDetailUtils.hideShareViewsRecursive(view);
        TaskExecutor.postDelayed(new ShareViewRunnable(this, view, background), 10L);
    }

    @Override
    public void onDismissed() {
        dialogDismissed = true;
    }

    /**
     * Uses the current activity from AppContextHolder rather than the field, and calls nothing
     * back when there is none. On the UI thread, a destroyed activity gets a null path, which
     * ShareImageSavedCallback treats as nothing to share. A null target view gets no callback at
     * all.
     */
    public void saveViewImage(View targetView, ImageSaveCallback callback) {
        final Activity activity = AppContextHolder.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    callback.onImageSaved(null);
                    return;
                }
                final View view = targetView;
                if (view != null) {
                    final Bitmap bitmap = createViewBitmap(view);
                    // The bitmap is saved to a file under the app root path and that file's path is
                    // passed to the callback.
                    final String path = new File(StoragePaths.getAppRootPath(),
                            "share_" + System.currentTimeMillis() + ".png").getAbsolutePath();
                    // The file name includes the current milliseconds, so saves made in different
                    // milliseconds get separate files. Quality 100 is passed for the lossless PNG
                    // format.
                    BitmapUtils.saveBitmapToFile(Bitmap.CompressFormat.PNG, bitmap, path, 100);
                    callback.onImageSaved(path);
                }
            }
        });
    }
    /**
     * Receives the absolute PNG path, or null when the activity was destroyed before the capture.
     */
    public interface ImageSaveCallback {
        void onImageSaved(String filePath);
    }
}
