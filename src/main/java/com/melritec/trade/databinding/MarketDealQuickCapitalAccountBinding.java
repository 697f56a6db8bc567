/*
 * Wraps a layout whose root view is itself a CurrentCapitalAccountView, so rootView and
 * capitalAccountView are the same object. inflate builds the view against an optional parent and
 * adds it only on request; bind just casts the given view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;
import com.melritec.trade.R;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealQuickCapitalAccountBinding implements ViewBinding {
	
	@NonNull
	private final CurrentCapitalAccountView rootView;
	
	@NonNull
	public final CurrentCapitalAccountView capitalAccountView;

	private MarketDealQuickCapitalAccountBinding(@NonNull CurrentCapitalAccountView rootView,
			@NonNull CurrentCapitalAccountView capitalAccountView) {
		this.rootView = rootView;
		this.capitalAccountView = capitalAccountView;
	}

	@NonNull
	@Override
	public CurrentCapitalAccountView getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealQuickCapitalAccountBinding bind(@NonNull View view) {
		if (view == null) {
			throw new NullPointerException("rootView");
		}

		// Both fields get the same view; a view of any other type makes this cast throw
		// ClassCastException.
		return new MarketDealQuickCapitalAccountBinding((CurrentCapitalAccountView) view,
				(CurrentCapitalAccountView) view);
	}

	@NonNull
	public static MarketDealQuickCapitalAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MarketDealQuickCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is passed as false, so parent only supplies layout parameters; the view
		// is added below instead, which needs a non-null parent.
		View root = inflater.inflate(R.layout.market_deal_quick_capital_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
