/*
 * Binds the market_view_bmp_tip layout's two ImageViews and its MarqueTextView to public final
 * fields. inflate requires a parent, adds the layout's views into it and binds against that
 * parent. getRoot therefore gives back the caller's container. bind looks the three views up by id
 * and throws, naming the missing one, if any is absent.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;
import com.melritec.android.libui.marquee.MarqueTextView;

public final class MarketViewBmpTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView quoteHoliday;

  @NonNull
  public final ImageView quoteHolidayClose;

  @NonNull
  public final MarqueTextView quoteHolidayText;

  private MarketViewBmpTipBinding(@NonNull View rootView, @NonNull ImageView quoteHoliday,
      @NonNull ImageView quoteHolidayClose, @NonNull MarqueTextView quoteHolidayText) {
    this.rootView = rootView;
    this.quoteHoliday = quoteHoliday;
    this.quoteHolidayClose = quoteHolidayClose;
    this.quoteHolidayText = quoteHolidayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewBmpTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it receives the inflated views and then serves as the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is not needed.
    inflater.inflate(R.layout.market_view_bmp_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewBmpTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Lookups run in the order quoteHoliday, quoteHolidayClose, quoteHolidayText. When
    // quoteHolidayClose is absent, id stays at market_iv_quote_holiday_close and quoteHolidayText
    // is never searched for.
    missingId: {
      id = R.id.market_iv_quote_holiday;
      ImageView quoteHoliday = ViewBindings.findChildViewById(rootView, id);
      if (quoteHoliday == null) {
        break missingId;
      }

      id = R.id.market_iv_quote_holiday_close;
      ImageView quoteHolidayClose = ViewBindings.findChildViewById(rootView, id);
      if (quoteHolidayClose == null) {
        break missingId;
      }

      id = R.id.market_mv_quote_holiday_text;
      MarqueTextView quoteHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (quoteHolidayText == null) {
        break missingId;
      }

      return new MarketViewBmpTipBinding(rootView, quoteHoliday, quoteHolidayClose,
          quoteHolidayText);
    }
    // Only reached after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
