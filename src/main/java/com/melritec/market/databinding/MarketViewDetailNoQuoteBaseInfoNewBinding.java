/*
 * Declares the data binding for a stock detail header without quote data. It exposes five views
 * and two bindable variables: an icon string and a Boolean that toggles top news. The static bind
 * and inflate methods resolve layout market_view_detail_no_quote_base_info_new through
 * ViewDataBinding, with either the default DataBindingUtil component or one the caller passes. The
 * setters are abstract, so a concrete subclass decides how each variable change reaches the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsQuote;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;

public abstract class MarketViewDetailNoQuoteBaseInfoNewBinding extends ViewDataBinding {

	/**
	 * Backing value for getIcon. It is written only by the subclass's setIcon.
	 */
	@Nullable
	@Bindable
	protected String icon;

	@NonNull
	public final StockMarketValueView marketValueView;

	@NonNull
	public final StockDetailOneWordView oneWordView;

	/**
	 * Nullable Boolean, so getShowTopNews can return null until setShowTopNews is called.
	 */
	@Nullable
	@Bindable
	protected Boolean showTopNews;

	@NonNull
	public final StockFlagView stockFlagView;

	@NonNull
	public final StockDetailTopNewsQuote topNews;
	@NonNull
	public final TextView tvHelpLink;

	/**
	 * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
	 * 0.
	 */
	protected MarketViewDetailNoQuoteBaseInfoNewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, StockMarketValueView marketValueView,
			StockDetailOneWordView oneWordView, StockFlagView stockFlagView,
			StockDetailTopNewsQuote topNews,
			TextView tvHelpLink) {
		super(_bindingComponent, _root, _localFieldCount);
		this.marketValueView = marketValueView;
		this.oneWordView = oneWordView;
		this.stockFlagView = stockFlagView;
		this.topNews = topNews;
		this.tvHelpLink = tvHelpLink;
	}

	public static MarketViewDetailNoQuoteBaseInfoNewBinding bind(@NonNull View view) {
		// Uses the component returned by DataBindingUtil.getDefaultComponent, so binding adapters
		// resolve the same way as in layouts bound without an explicit component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MarketViewDetailNoQuoteBaseInfoNewBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public String getIcon() {
		return this.icon;
	}

	@Nullable
	public Boolean getShowTopNews() {
		return this.showTopNews;
	}

	/**
	 * Implementations must store the value in icon, since getIcon reads that field.
	 */
	public abstract void setIcon(@Nullable String aIcon);

	public abstract void setShowTopNews(@Nullable Boolean aShowTopNews);

	@Deprecated
	public static MarketViewDetailNoQuoteBaseInfoNewBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Asks ViewDataBinding to build the binding for this layout ID and the given view, then
		// narrows the result to this type.
		return (MarketViewDetailNoQuoteBaseInfoNewBinding) bind(component, view,
				R.layout.market_view_detail_no_quote_base_info_new);
	}

	@Deprecated
	@NonNull
	public static MarketViewDetailNoQuoteBaseInfoNewBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and binds it in one step. The root and attachToRoot
		// behave as in LayoutInflater.inflate.
		return (MarketViewDetailNoQuoteBaseInfoNewBinding) inflateInternal(inflater,
				R.layout.market_view_detail_no_quote_base_info_new, root,
				attachToRoot, component);
	}

	@NonNull
	public static MarketViewDetailNoQuoteBaseInfoNewBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MarketViewDetailNoQuoteBaseInfoNewBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// to a container.
		return (MarketViewDetailNoQuoteBaseInfoNewBinding) inflateInternal(inflater,
				R.layout.market_view_detail_no_quote_base_info_new, null, false, component);
	}
}
