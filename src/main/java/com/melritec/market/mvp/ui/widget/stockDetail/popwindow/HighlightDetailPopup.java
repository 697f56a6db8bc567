/*
 * Full-width popup that shows details for the chart point under a highlight, using either the
 * K-line detail view or the minute (intraday) detail view. The content is inflated once in the
 * constructor. Each public show method opens the window only if it is not already showing,
 * switching which of the two views is visible, and then just refreshes that view as the highlight
 * moves. Prices are formatted at the scale of the stock's last price from detailProvider.
 * hidePopup hides both views and dismisses.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.KlineHighlightDetailHorView;
import com.melritec.market.mvp.ui.fragment.MinuteHighlightDetailHorView;

import app.quote.StockDetailInterface;

import chart.BandPoint;
import chart.CandlePoint;
import chart.ChartPoint;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.text.DecimalFormat;

public class HighlightDetailPopup extends RelativePopupWindow {

    private View contentView;
    private MinuteHighlightDetailHorView minuteDetailView;
    private KlineHighlightDetailHorView klineDetailView;
    /**
     * Supplies the counter id, security info and stock detail. The two minute methods skip their
     * update when it is null.
     */
    private StockDetailInterface detailProvider;

    public HighlightDetailPopup(Context context, StockDetailInterface detailProvider) {
        super(context);
        this.detailProvider = detailProvider;
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.market_view_kline_popupwindow_horizontal, null);
        View fl_content = contentView.findViewById(R.id.fl_content);
        // Eight zero radii give square corners; only the front_bg_color_1 fill is applied.
        fl_content.setBackground(ShapeDrawables.INSTANCE.createRoundedDrawable(R.color.front_bg_color_1, new float[]{0, 0, 0, 0, 0, 0, 0, 0}));
        minuteDetailView = contentView.findViewById(R.id.minute_highlight_detail_view);
        klineDetailView = contentView.findViewById(R.id.kline_highlight_detail_view);

        // Measures the content with no size limit in either direction before it becomes the
        // window's content.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable: the window takes touches on itself but does not
        // take focus, and touches outside it do not dismiss it.
        setFocusable(false);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
    }

    /**
     * Makes exactly one of the two detail views visible, then shows the window 60dp high at the
     * top of the anchor's window, with the content shifted 40dp to the right.
     */
    private void showPopup(boolean isKline, View anchor) {
        if (anchor.getContext() == null) return;
        klineDetailView.setVisibility(isKline ? View.VISIBLE : View.GONE);
        minuteDetailView.setVisibility(isKline ? View.GONE : View.VISIBLE);
        int[] location = new int[2];

        anchor.getLocationOnScreen(location);
        // With clipping disabled, the window may extend past the screen edges.
        setClippingEnabled(false);
        setHeight(DimenUtils.dp2px(60));
        contentView.getLayoutParams();
        contentView.setTranslationX(DimenUtils.dp2px(40));
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    /**
     * With no current point, the price comes from the previous point's auxiliary5 value; otherwise
     * it is the current point's close. Both are cast to CandlePoint, so callers must pass candle
     * points.
     */
    private void updateKline(int kLineIndex, ChartPoint previousKLine, ChartPoint currentKLine) {
        float price;
        if (currentKLine == null) {
            price = ((CandlePoint) previousKLine).getAuxiliary5().value;
        } else {
            price = ((CandlePoint) currentKLine).getClose().value;
        }
        klineDetailView.showHighlight(kLineIndex, price, previousKLine, priceFormat(), detailProvider.getCounterId());

    }

    /**
     * Does nothing when the window is not showing.
     */
    public void hidePopup() {
        if (isShowing()) {
            klineDetailView.setVisibility(View.GONE);
            minuteDetailView.setVisibility(View.GONE);
            dismiss();
        }
    }

    /**
     * @param currentKLine may be null
     */
    public void showKlineHighlight(int kLineIndex,
                                   ChartPoint previousKLine, @Nullable ChartPoint currentKLine,
                                   int showEarningPopFlag, View anchor) {
        // Only the first call opens the window; later calls just refresh the K-line view with the
        // new index and price.
        if (!isShowing()) showPopup(true, anchor);
        updateKline(kLineIndex, previousKLine, currentKLine);
    }

    public void showMinuteHighlight(BandPoint previousPoint, float currentPrice,
                                    int pointIndex, View anchor, String sessionText) {
        if (!isShowing()) {
            showPopup(false, anchor);
        }
        // The window has already been opened at this point, so with no provider it stays visible
        // with its previous content.
        if (detailProvider == null) return;
        minuteDetailView.updateQuoteDetail(detailProvider.getCounterId(), previousPoint,
                sessionText, currentPrice, priceFormat(), true);
    }

    public void showKlineDetail(int kLineIndex, HighLightInfo previousKLine, View anchor, int showEarningPopFlag) {
        if (!isShowing()) showPopup(true, anchor);
        // Also passes the security's amount precision and the caller's earning-pop flag to the
        // K-line view.
        klineDetailView.showKlineHighlight(kLineIndex, previousKLine, priceFormat(), detailProvider.getCounterId(), showEarningPopFlag, detailProvider.getSecurityInfo().getAmountPrecision());

    }

    public void showMinuteDetail(HighLightInfo previousKLine, View anchorCeil, int pointIndex) {
        if (!isShowing()) {
            showPopup(false, anchorCeil);
        }
        if (detailProvider == null) return;
        // The point index is forwarded to the minute view together with the highlighted info.
        minuteDetailView.updateHighlight(detailProvider.getCounterId(), previousKLine, priceFormat(), true, pointIndex);
    }

    /** The stock's prices are shown at the scale of its last price, as the stock page formats them. */
    private DecimalFormat priceFormat() {
        // Example: if getPriceScale maps the last price to 3 decimals, every price in both detail
        // views uses that 3-decimal format.
        return StockMarketUtils.getDecimalFormat(StockMarketUtils.getPriceScale(detailProvider.getStockDetail().getLast_done()));
    }
}
