/*
 * Binds the activity_obv_setting layout, a LinearLayout root holding a title bar and a card
 * container, to final fields. inflate creates the tree and passes it to bind. bind looks up the
 * two IDs in order and either constructs the binding or throws an exception naming the first ID it
 * could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class ActivityObvSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llCard;

  private ActivityObvSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout llCard) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llCard = llCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so parent only supplies layout params; when
    // attachToParent is true, the next step adds the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_obv_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObvSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was missing;
    // if custom_title_bar is absent, ll_card is never searched.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast rather than looked
      // up; a root that is not a LinearLayout throws ClassCastException.
      return new ActivityObvSettingBinding((LinearLayout) rootView, customTitleBar, llCard);
    }
    // getResourceName turns the numeric ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
