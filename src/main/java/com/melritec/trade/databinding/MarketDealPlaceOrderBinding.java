/*
 * Holds the place-order button and the preview text of a layout that is inflated into a
 * caller-supplied parent and looked up there; getRoot returns that parent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatTextView;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealPlaceOrderBinding implements ViewBinding {
	
	@NonNull
	private final View rootView;
	
	@NonNull
	public final RoundButton placeOrderButton;
	
	@NonNull
	public final SkinCompatTextView previewText;

	private MarketDealPlaceOrderBinding(@NonNull View rootView, @NonNull RoundButton placeOrderButton,
			@NonNull SkinCompatTextView previewText) {
		this.rootView = rootView;
		this.placeOrderButton = placeOrderButton;
		this.previewText = previewText;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealPlaceOrderBinding bind(@NonNull View view) {
		int id;
		// On the first failed lookup the block is left with id naming that view; e.g. a missing
		// tv_preview after btn_place_order is found throws with tv_preview's resource name, and a
		// binding is returned only when both views are found.
		missingId: {
			id = R.id.btn_place_order;
			RoundButton placeOrderButton = ViewBindings.findChildViewById(view, id);
			if (placeOrderButton == null) {
				break missingId;
			}

			id = R.id.tv_preview;
			SkinCompatTextView previewText = ViewBindings.findChildViewById(view, id);
			if (previewText == null) {
				break missingId;
			}

			return new MarketDealPlaceOrderBinding(view, placeOrderButton, previewText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static MarketDealPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Attaches the layout's views to parent, which is why bind is run on parent itself.
		inflater.inflate(R.layout.market_deal_place_order, parent);
		return bind(parent);
	}
}
