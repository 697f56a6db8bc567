/*
 * Shows a rounded, horizontally laid-out summary of a trade point: buy and/or sell average price ×
 * amount with a unit, buy figures in the rise color and sell figures in the fall color, plus a
 * total trade count. Its two entry points take either OrderPoints or chart HighLightInfo. Each
 * skips work when the data equals the last value shown, hides the view on null input and otherwise
 * builds a SpannableString for the content line. The view starts hidden until data arrives.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.compat.DensityUtil;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderTrade;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.lib.lbcharts.model.Buy;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.lib.lbcharts.model.Sell;
import com.melritec.lib.lbcharts.model.TradePoint;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public class DealPointDetailView extends SkinCompatLinearLayout {

	@BindView(R.id.tv_content)
	TextView tvContent;

	@BindView(R.id.tv_count)
	TextView tvCount;
	/**
	 * Fetched once through the router and supplies the rise and fall colors for the spans.
	 */
	private final AccountService accountService;
	/**
	 * The last value shown; setOrderPoints compares with equals to skip a rebuild.
	 */
	OrderPoints orderPoints;
	/**
	 * Same role as orderPoints, for setHighLightInfo.
	 */
	HighLightInfo highLightInfo;

	public DealPointDetailView(Context context) {
		this(context, null);
	}

	public DealPointDetailView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DealPointDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		accountService = RouterTable.INSTANCE.openAccountService().get();
		initView(context, attrs);
	}

	/**
	 * Options get the option unit, OSL counters get an empty unit and everything else the stock
	 * unit; an empty unit leaves a trailing space after the amount.
	 */
	private String unitOf(String counterId) {
		if (StockMarketUtils.isOp(counterId)) {
			return getContext().getString(R.string.option_unit);
		} else if (StockMarketUtils.isOslMarketCounter(counterId)) {
			return "";
		} else {
			return getContext().getString(R.string.market_stock_unit);
		}
	}

	/**
	 * A deal_point_layoutId attribute can replace the default inner layout.
	 */
	private void initView(Context context, AttributeSet attrs) {
		setVisibility(GONE);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(
				(int) DensityUtil.dpToPx(context, 16),
				0,
				(int) DensityUtil.dpToPx(context, 16),
				0
		);
		// The TypedArray is recycled right after reading the layout id, as the styled-attributes
		// API requires.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DealPointDetailView);
		int layoutId = ta.getResourceId(R.styleable.DealPointDetailView_deal_point_layoutId,
				R.layout.market_view_deal_point_detail);
		ta.recycle();
		View rootView = LayoutInflater.from(context).inflate(layoutId, this, true);
		ButterKnife.bind(this, rootView);
		// Eight radii are four corners times x and y, so every corner is rounded by 8dp.
		float r = DensityUtils.dpToPx(8);
		setBackground(ShapeDrawables.INSTANCE
				.createCornerRadiiDrawable(R.color.front_bg_color_1, new float[]{r, r, r, r, r, r, r, r}));
	}

	/**
	 * A side counts only when its amount string is non-empty, so setHighLightInfo treats a
	 * non-null side without an amount as absent.
	 */
	public boolean hasBuy(Buy buy) {
		return !(buy == null || StringHelper2.isEmpty(buy.amountStr));
	}

	public boolean hasSell(Sell sell) {
		return !(sell == null || StringHelper2.isEmpty(sell.amountStr));
	}

	public void setOrderPoints(String counterId, OrderPoints orderPoints, int coordinateType) {
		// A null previous value never matches, so a repeated null call still runs and hides the
		// view again.
		if (this.orderPoints != null && this.orderPoints.equals(orderPoints)) {
			return;
		}
		this.orderPoints = orderPoints;
		if (orderPoints == null) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);
		OrderTrade buy = orderPoints.getBuy();
		OrderTrade sell = orderPoints.getSell();
		String buyFlag = getResources().getString(R.string.common_buy);
		String sellFlag = getResources().getString(R.string.common_sell);
		unitOf(counterId);
		// Sums the parsed counts of the sides present; buy "3" and sell "2" give 5.
		int count = (buy == null ? 0 : NumberUtils.parseInt(buy.getTrade_counts()))
				+ (sell == null ? 0 : NumberUtils.parseInt(sell.getTrade_counts()));
		SpannableString spannableString;
		if (buy != null && sell == null) {
			String content = buy.getAvg_price().concat(" × ").concat(buy.getAmount().concat(" ").concat(unitOf(counterId)));
			spannableString = new SpannableString(buyFlag + " " + content);
			// The span starts after the flag and its space, so only the figures take the rise
			// color; a one-character flag gives a span from index 2 to the end.
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getRiseColor()),
					(buyFlag + " ").length(),
					(buyFlag + " " + content).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (buy == null && sell != null) {
			String content = sell.getAvg_price().concat(" × ").concat(sell.getAmount().concat(" ").concat(unitOf(counterId)));
			spannableString = new SpannableString(sellFlag + " " + content);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getFallColor()),
					(sellFlag + " ").length(),
					(sellFlag + " " + content).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (buy != null && sell != null) {
			String buyContent = buy.getAvg_price().concat(" × ").concat(buy.getAmount().concat(" ").concat(unitOf(counterId)));
			String sellContent = sell.getAvg_price().concat(" × ").concat(sell.getAmount().concat(" ").concat(unitOf(counterId)));
			// Buy and sell parts are separated by four spaces, and the sell span offsets rebuild
			// that same prefix, so a separator change must be made in both places.
			spannableString = new SpannableString(buyFlag + " " + buyContent + "    " + sellFlag + " " + sellContent);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getRiseColor()),
					(buyFlag + " ").length(),
					(buyFlag + " " + buyContent).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getFallColor()),
					(buyFlag + " " + buyContent + "    " + sellFlag + " ").length(),
					(buyFlag + " " + buyContent + "    " + sellFlag + " " + sellContent).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// With neither side, the text is empty but the view stays visible and the count shows
			// 0.
			spannableString = new SpannableString("");
		}
		tvContent.setText(spannableString);
		tvCount.setText(getContext().getString(R.string.market_stock_a_stroke_s, String.valueOf(count)));
	}

	/**
	 * Parallels setOrderPoints for chart highlight data, but decides which sides to show with
	 * hasBuy and hasSell instead of null checks.
	 */
	public void setHighLightInfo(String counterId, HighLightInfo highLightInfo, int coordinateType) {
		if (this.highLightInfo != null && this.highLightInfo.equals(highLightInfo)) {
			return;
		}
		this.highLightInfo = highLightInfo;
		// A highlight without a trade point is hidden the same way as a null highlight.
		if (highLightInfo == null || highLightInfo.trade_point == null) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);
		TradePoint tradePoint = highLightInfo.trade_point;
		Buy buy = tradePoint.buy;
		Sell sell = tradePoint.sell;
		String buyFlag = getResources().getString(R.string.common_buy);
		String sellFlag = getResources().getString(R.string.common_sell);
		unitOf(counterId);
		// The count uses only null checks, so a non-null side with an empty amount adds its
		// trade_counts even though its text is not shown.
		int count = (buy == null ? 0 : buy.trade_counts)
				+ (sell == null ? 0 : sell.trade_counts);
		SpannableString spannableString;
		if (hasBuy(buy) && !hasSell(sell)) {
			String content = buy.avgPriceStr.concat(" × ").concat(buy.amountStr.concat(" ").concat(unitOf(counterId)));
			spannableString = new SpannableString(buyFlag + " " + content);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getRiseColor()),
					(buyFlag + " ").length(),
					(buyFlag + " " + content).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (!hasBuy(buy) && hasSell(sell)) {
			String content = sell.avgPriceStr.concat(" × ").concat(sell.amountStr.concat(" ").concat(unitOf(counterId)));
			spannableString = new SpannableString(sellFlag + " " + content);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getFallColor()),
					(sellFlag + " ").length(),
					(sellFlag + " " + content).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (hasBuy(buy) && hasSell(sell)) {
			String buyContent = buy.avgPriceStr.concat(" × ").concat(buy.amountStr.concat(" ").concat(unitOf(counterId)));
			String sellContent = sell.avgPriceStr.concat(" × ").concat(sell.amountStr.concat(" ").concat(unitOf(counterId)));
			spannableString = new SpannableString(buyFlag + " " + buyContent + "    " + sellFlag + " " + sellContent);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getRiseColor()),
					(buyFlag + " ").length(),
					(buyFlag + " " + buyContent).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(
					new ForegroundColorSpan(accountService.getFallColor()),
					(buyFlag + " " + buyContent + "    " + sellFlag + " ").length(),
					(buyFlag + " " + buyContent + "    " + sellFlag + " " + sellContent).length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannableString = new SpannableString("");
		}
		tvContent.setText(spannableString);
		// The count is passed as a string argument to the formatted resource.
		tvCount.setText(getContext().getString(R.string.market_stock_a_stroke_s, String.valueOf(count)));
	}

}
