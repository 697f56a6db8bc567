/*
 * Attaches the country-or-district selection screen's view fields to views found by id, and
 * detaches them again. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root the caller passes. Each lookup is required:
 * Utils.findRequiredView and findRequiredViewAsType fail when the id is absent or the view has the
 * wrong type, and they name the field in the message. unbind clears every field it set, and it may
 * succeed only once per binding.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.IndexView;
import com.melritec.wealth.R;

public class SelectCountryOrDistrictActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is held until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private SelectCountryOrDistrictActivity target;

  @UiThread
  public SelectCountryOrDistrictActivity_ViewBinding(SelectCountryOrDistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryOrDistrictActivity_ViewBinding(SelectCountryOrDistrictActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_area, "field 'mRecyclerView'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", IndexView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_market_search, "field 'searchEditText'", EditText.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.bigLetterTxt = Utils.findRequiredViewAsType(source, R.id.tv_big_letter, "field 'bigLetterTxt'", TextView.class);
    // dataLayout is bound as a plain View with no type cast, so any view kind with this id is
    // accepted.
    target.dataLayout = Utils.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", DataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryOrDistrictActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the guard above rejects any later call
    // even while this one is still running.
    this.target = null;

    target.mRecyclerView = null;
    target.indexView = null;
    target.searchEditText = null;
    target.customTitleBar = null;
    target.bigLetterTxt = null;
    target.dataLayout = null;
    target.emptyView = null;
  }
}
