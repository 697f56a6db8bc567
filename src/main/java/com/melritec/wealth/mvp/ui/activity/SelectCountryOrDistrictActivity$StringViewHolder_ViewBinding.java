/*
 * A ButterKnife binder for a country-list row holder. It finds the row's text view in the supplied
 * item view and stores it in textArea. unbind clears it once and throws on a second call.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class SelectCountryOrDistrictActivity$StringViewHolder_ViewBinding implements Unbinder {
  private SelectCountryOrDistrictActivity.StringViewHolder target;

  /**
   * Unlike the activity binders, there is no decor-view overload: a holder is always bound against
   * its own item view.
   */
  @UiThread
  public SelectCountryOrDistrictActivity$StringViewHolder_ViewBinding(
      SelectCountryOrDistrictActivity.StringViewHolder target, View source) {
    this.target = target;

    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryOrDistrictActivity.StringViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textArea = null;
  }
}
