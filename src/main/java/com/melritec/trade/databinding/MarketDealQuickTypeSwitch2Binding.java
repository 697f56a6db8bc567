/*
 * Holds the title and content texts of the quick type switch layout, inflated into a
 * caller-supplied parent and looked up there, so getRoot returns that parent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

/**
 * This class holds a reference to the views that have IDs in the corresponding layout.
 */
public final class MarketDealQuickTypeSwitch2Binding implements ViewBinding {
	
	@NonNull
	private final View rootView;
	
	@NonNull
	public final AppCompatTextView contentText;
	
	@NonNull
	public final TextView titleText;

	private MarketDealQuickTypeSwitch2Binding(@NonNull View rootView,
			@NonNull AppCompatTextView contentText, @NonNull TextView titleText) {
		this.rootView = rootView;
		this.contentText = contentText;
		this.titleText = titleText;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MarketDealQuickTypeSwitch2Binding bind(@NonNull View view) {
		int id;
		// id is set before each lookup so the exception names the first missing view; if
		// tv_quick_type_content is absent, tv_quick_type_title is never checked.
		missingId: {
			id = R.id.tv_quick_type_content;
			AppCompatTextView contentText = ViewBindings.findChildViewById(view, id);
			if (contentText == null) {
				break missingId;
			}

			id = R.id.tv_quick_type_title;
			TextView titleText = ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			return new MarketDealQuickTypeSwitch2Binding(view, contentText, titleText);
		}
		// Builds the message from the missing view's full resource name.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static MarketDealQuickTypeSwitch2Binding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// parent must be non-null because the views are added to it.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Attaches the layout's views to parent, which bind then searches.
		inflater.inflate(R.layout.market_deal_quick_type_switch2, parent);
		return bind(parent);
	}
}
