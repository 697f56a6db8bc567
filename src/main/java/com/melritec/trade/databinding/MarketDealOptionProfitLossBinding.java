/*
 * Holds the six text views of the option profit-and-loss layout: max loss, max profit and point,
 * each with its own title view. The layout is inflated straight into a caller-supplied parent and
 * its views are looked up under that parent, so getRoot returns the parent rather than a separate
 * root view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealOptionProfitLossBinding implements ViewBinding {
	
	@NonNull
	private final View rootView;
	
	@NonNull
	public final TextView maxLossView;
	
	@NonNull
	public final TextView maxLossTitleView;
	
	@NonNull
	public final TextView maxProfitView;
	
	@NonNull
	public final TextView maxProfitTitleView;
	
	@NonNull
	public final TextView pointView;
	
	@NonNull
	public final TextView pointTitleView;

	private MarketDealOptionProfitLossBinding(@NonNull View rootView, @NonNull TextView maxLossView,
			@NonNull TextView maxLossTitleView, @NonNull TextView maxProfitView,
			@NonNull TextView maxProfitTitleView, @NonNull TextView pointView,
			@NonNull TextView pointTitleView) {
		this.rootView = rootView;
		this.maxLossView = maxLossView;
		this.maxLossTitleView = maxLossTitleView;
		this.maxProfitView = maxProfitView;
		this.maxProfitTitleView = maxProfitTitleView;
		this.pointView = pointView;
		this.pointTitleView = pointTitleView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealOptionProfitLossBinding bind(@NonNull View view) {
		int id;
		// Ids are checked in this order, and id is set before each lookup, so a break leaves it
		// naming the first missing view; e.g. if tv_max_profit is absent, both loss views are
		// found and the exception names tv_max_profit.
		missingId: {
			id = R.id.tv_max_loss;
			TextView maxLossView = ViewBindings.findChildViewById(view, id);
			if (maxLossView == null) {
				break missingId;
			}

			id = R.id.tv_max_loss_title;
			TextView maxLossTitleView = ViewBindings.findChildViewById(view, id);
			if (maxLossTitleView == null) {
				break missingId;
			}

			id = R.id.tv_max_profit;
			TextView maxProfitView = ViewBindings.findChildViewById(view, id);
			if (maxProfitView == null) {
				break missingId;
			}

			id = R.id.tv_max_profit_title;
			TextView maxProfitTitleView = ViewBindings.findChildViewById(view, id);
			if (maxProfitTitleView == null) {
				break missingId;
			}

			id = R.id.tv_point;
			TextView pointView = ViewBindings.findChildViewById(view, id);
			if (pointView == null) {
				break missingId;
			}

			id = R.id.tv_point_title;
			TextView pointTitleView = ViewBindings.findChildViewById(view, id);
			if (pointTitleView == null) {
				break missingId;
			}

			return new MarketDealOptionProfitLossBinding(view, maxLossView, maxLossTitleView,
					maxProfitView, maxProfitTitleView, pointView, pointTitleView);
		}
		// getResourceName gives the full package:type/entry name for the error message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static MarketDealOptionProfitLossBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// parent is required because the views are attached to it and then looked up under it.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// With a non-null root and no attach flag, inflate attaches the layout's views to parent,
		// so bind runs on parent itself.
		inflater.inflate(R.layout.market_deal_option_profit_loss, parent);
		return bind(parent);
	}
}
