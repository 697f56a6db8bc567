/*
 * Holds the quick place-order views: the order button, a red dot icon, and a preview area with its
 * text. The views are inflated straight into a caller-supplied parent and looked up there, so
 * getRoot returns that parent and any missing id aborts binding.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatTextView;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealQuickPlaceOrderBinding implements ViewBinding {
	
	@NonNull
	private final View rootView;
	
	@NonNull
	public final RoundButton placeOrderButton;
	
	@NonNull
	public final ImageView redPointIcon;
	
	@NonNull
	public final ConstraintLayout previewLayout;
	
	@NonNull
	public final SkinCompatTextView previewText;

	private MarketDealQuickPlaceOrderBinding(@NonNull View rootView,
			@NonNull RoundButton placeOrderButton, @NonNull ImageView redPointIcon,
			@NonNull ConstraintLayout previewLayout, @NonNull SkinCompatTextView previewText) {
		this.rootView = rootView;
		this.placeOrderButton = placeOrderButton;
		this.redPointIcon = redPointIcon;
		this.previewLayout = previewLayout;
		this.previewText = previewText;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealQuickPlaceOrderBinding bind(@NonNull View view) {
		int id;
		// Each lookup sets id first, so a break reports the first missing view; e.g. if
		// iv_red_point is absent, the exception names it and rl_preview and tv_preview are never
		// looked up.
		missingId: {
			id = R.id.btn_place_order;
			RoundButton placeOrderButton = ViewBindings.findChildViewById(view, id);
			if (placeOrderButton == null) {
				break missingId;
			}

			id = R.id.iv_red_point;
			ImageView redPointIcon = ViewBindings.findChildViewById(view, id);
			if (redPointIcon == null) {
				break missingId;
			}

			id = R.id.rl_preview;
			ConstraintLayout previewLayout = ViewBindings.findChildViewById(view, id);
			if (previewLayout == null) {
				break missingId;
			}

			id = R.id.tv_preview;
			SkinCompatTextView previewText = ViewBindings.findChildViewById(view, id);
			if (previewText == null) {
				break missingId;
			}

			return new MarketDealQuickPlaceOrderBinding(view, placeOrderButton, redPointIcon,
					previewLayout, previewText);
		}
		// getResourceName gives the full package:type/entry name for the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static MarketDealQuickPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// parent is required since the views are attached to it and searched under it.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Inflating with a non-null parent attaches the views to it, so bind searches parent
		// rather than a returned root.
		inflater.inflate(R.layout.market_deal_quick_place_order, parent);
		return bind(parent);
	}
}
