/*
 * Binds the choose-bonus success screen by finding a records button, the title bar and a tip text
 * under the root. inflate makes the layout unattached, attaches it if asked, and calls bind. bind
 * searches for the three ids in order and throws NullPointerException naming the first one
 * missing.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * View binding of R.layout.wealth_activity_choose_bonus_success (the module's data binding mapper
 * does not name the layout): the title bar, the tip and the records button.
 */
public final class WealthActivityChooseBonusSuccessBinding implements ViewBinding {
  /**
   * Kept as a plain View and passed through bind uncast, so any root type works, unlike the
   * LinearLayout roots of the other choose-bonus bindings.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnViewRecord;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind builds an instance, after all three views were found.
   */
  private WealthActivityChooseBonusSuccessBinding(@NonNull View rootView, @NonNull TextView btnViewRecord,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnViewRecord = btnViewRecord;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityChooseBonusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_activity_choose_bonus_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityChooseBonusSuccessBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_view_record;
      // Searches the root's children only; a root that is not a ViewGroup gives null here, and the
      // message names btn_view_record.
      TextView btnViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRecord == null) {
        break missingId;
      }
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      return new WealthActivityChooseBonusSuccessBinding(rootView, btnViewRecord, titleBar, tvTip);
    }
    // The message carries the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
