/*
 * Implements the no-quote detail header binding. mapBindings fills seven slots: slot 0 is the
 * ConstraintLayout root, slot 1 is a Space, and slots 2–6 are the views listed with IDs in
 * sViewsWithIds. The first five slots go to the base constructor. Setters record a value, set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the flags and updates only the Space's visibility from showTopNews.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsQuote;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

public class MarketViewDetailNoQuoteBaseInfoNewBindingImpl extends
		MarketViewDetailNoQuoteBaseInfoNewBinding  {

	/**
	 * Null because this layout embeds no other bound layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view ID to its slot in the bindings array; views absent from this map have no ID
	 * here.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.one_word_view, 2);
		sViewsWithIds.put(R.id.tv_help_link, 3);
		sViewsWithIds.put(R.id.market_value_view, 4);
		sViewsWithIds.put(R.id.stock_flag_view, 5);
		sViewsWithIds.put(R.id.top_news, 6);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final Space spaceView;

	public MarketViewDetailNoQuoteBaseInfoNewBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 is the slot count: 0 and 1 for the ID-less root and Space, 2 to 6 for the five
		// ID-keyed views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds));
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	private MarketViewDetailNoQuoteBaseInfoNewBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means no observable objects are watched, which matches onFieldChange
		// always returning false.
		super(bindingComponent, root, 0, (StockMarketValueView) bindings[4]
				, (StockDetailOneWordView) bindings[2]
				, (StockFlagView) bindings[5]
				, (StockDetailTopNewsQuote) bindings[6]
				, (TextView) bindings[3]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clearing the tags set on ID-less views for mapping keeps them from being taken as
		// binding roots later.
		this.rootLayout.setTag(null);
		this.spaceView = (Space) bindings[1];
		this.spaceView.setTag(null);
		setRootTag(root);
		// Field initializers run before this body, so invalidateAll replaces the all-ones start
		// value with 0x4 and schedules the first bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so this drops any pending 0x2 bit; 0x4 alone still covers
			// showTopNews in executeBindings.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns true only for the two known variable IDs; a value of the wrong type throws
		// ClassCastException in the cast.
		if (BR.ICON == variableId) {
			setIcon((String) variable);
		} else if (BR.SHOW_TOP_NEWS == variableId) {
			setShowTopNews((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIcon(@Nullable String Icon) {
		// Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
		// never reads icon.
		this.icon = Icon;
	}

	@Override
	public void setShowTopNews(@Nullable Boolean ShowTopNews) {
		// Stored before the flag is set, so a rebind triggered by the flag sees the new value.
		this.showTopNews = ShowTopNews;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.SHOW_TOP_NEWS);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a field change to rebind for.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means a setter running during this bind
			// sets fresh bits and triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Boolean showTopNews = this.showTopNews;
		// Masks 0x2 and 0x4 together, so either a showTopNews change or a full invalidation
		// reaches the update below.
		long showTopNewsDirty = dirtyFlags & 0x6L;
		// safeUnbox turns null into false, so a null showTopNews gives hideSpace true. Example:
		// showTopNews true gives hideSpace false; false or null gives true.
		boolean hideSpace = showTopNewsDirty != 0
				? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(showTopNews)))
				: false;

		if (showTopNewsDirty != 0) {
			StockLabelBindingAdapters.setGone(this.spaceView, hideSpace);
		}
	}

	// 0x2: showTopNews changed, 0x4: everything invalidated
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
