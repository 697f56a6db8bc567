/*
 * Holds the seven views of the quick total amount layout: a total-price row with its value and
 * unit, an income tag, and average cost, discard amount and market amount texts. inflate puts the
 * layout's views straight into a caller-supplied parent and bind finds them under it, so getRoot
 * returns that parent. bind fails on the first missing id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealQuickTotalAmountBinding implements ViewBinding {
	
	/**
	 * The parent the layout was bound under, returned by getRoot.
	 */
	@NonNull
	private final View rootView;
	
	@NonNull
	public final LinearLayout totalPriceLayout;
	
	@NonNull
	public final TextView tradeIncomeTag;
	
	@NonNull
	public final AppCompatTextView avgCostText;
	
	@NonNull
	public final AppCompatTextView discardAmountText;
	
	@NonNull
	public final AppCompatTextView marketAmountText;
	
	@NonNull
	public final AppCompatTextView totalPriceText;
	
	@NonNull
	public final AppCompatTextView totalPriceUnitText;

	private MarketDealQuickTotalAmountBinding(@NonNull View rootView,
			@NonNull LinearLayout totalPriceLayout, @NonNull TextView tradeIncomeTag,
			@NonNull AppCompatTextView avgCostText, @NonNull AppCompatTextView discardAmountText,
			@NonNull AppCompatTextView marketAmountText, @NonNull AppCompatTextView totalPriceText,
			@NonNull AppCompatTextView totalPriceUnitText) {
		this.rootView = rootView;
		this.totalPriceLayout = totalPriceLayout;
		this.tradeIncomeTag = tradeIncomeTag;
		this.avgCostText = avgCostText;
		this.discardAmountText = discardAmountText;
		this.marketAmountText = marketAmountText;
		this.totalPriceText = totalPriceText;
		this.totalPriceUnitText = totalPriceUnitText;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealQuickTotalAmountBinding bind(@NonNull View view) {
		int id;
		// The labeled block is left as soon as a lookup returns null, with id still naming that
		// view; the return runs only if all seven views are found.
		missingId: {
			// Checks run in this order, so if both tv_avg_cost and tv_total_price are absent, the
			// exception names tv_avg_cost.
			id = R.id.ll_total_price;
			LinearLayout totalPriceLayout = ViewBindings.findChildViewById(view, id);
			if (totalPriceLayout == null) {
				break missingId;
			}

			id = R.id.trade_iv_tag_income;
			TextView tradeIncomeTag = ViewBindings.findChildViewById(view, id);
			if (tradeIncomeTag == null) {
				break missingId;
			}

			id = R.id.tv_avg_cost;
			AppCompatTextView avgCostText = ViewBindings.findChildViewById(view, id);
			if (avgCostText == null) {
				break missingId;
			}

			id = R.id.tv_discard_amount;
			AppCompatTextView discardAmountText = ViewBindings.findChildViewById(view, id);
			if (discardAmountText == null) {
				break missingId;
			}

			id = R.id.tv_market_amount;
			AppCompatTextView marketAmountText = ViewBindings.findChildViewById(view, id);
			if (marketAmountText == null) {
				break missingId;
			}

			id = R.id.tv_total_price;
			AppCompatTextView totalPriceText = ViewBindings.findChildViewById(view, id);
			if (totalPriceText == null) {
				break missingId;
			}

			id = R.id.tv_total_price_unit;
			AppCompatTextView totalPriceUnitText = ViewBindings.findChildViewById(view, id);
			if (totalPriceUnitText == null) {
				break missingId;
			}

			return new MarketDealQuickTotalAmountBinding(view, totalPriceLayout, tradeIncomeTag,
					avgCostText, discardAmountText, marketAmountText, totalPriceText,
					totalPriceUnitText);
		}
		// The id comes from R, so it resolves to its package:type/entry name for the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static MarketDealQuickTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// A null parent is rejected before inflating, since both attaching and the lookup need it.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Attaches the views to parent; the inflate result is ignored because bind searches parent
		// directly.
		inflater.inflate(R.layout.market_deal_quick_total_amount, parent);
		return bind(parent);
	}
}
