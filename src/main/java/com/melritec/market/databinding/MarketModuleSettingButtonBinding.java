/*
 * Binds the module setting button layout, whose root is a MarketModuleSettingPoxy holding a single
 * edit text view. inflate inflates the layout detached, adds it to the parent on request and then
 * calls bind. bind finds btn_edit by id or throws an exception that names the missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketModuleSettingPoxy;

public final class MarketModuleSettingButtonBinding implements ViewBinding {
  @NonNull
  private final MarketModuleSettingPoxy rootView;

  @NonNull
  public final TextView btnEdit;

  private MarketModuleSettingButtonBinding(@NonNull MarketModuleSettingPoxy rootView,
      @NonNull TextView btnEdit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public MarketModuleSettingPoxy getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketModuleSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketModuleSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.market_module_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketModuleSettingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a MarketModuleSettingPoxy. It
      // runs only after btn_edit has been found.
      return new MarketModuleSettingButtonBinding((MarketModuleSettingPoxy) rootView, btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
