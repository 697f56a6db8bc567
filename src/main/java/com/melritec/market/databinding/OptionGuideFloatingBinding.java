/*
 * Wraps the option_guide_floating layout so callers reach its root FrameLayout and the
 * group_option_tips LinearLayout as typed fields instead of calling findViewById. Both inflate
 * overloads end in bind, which looks up the child once and either returns a complete binding or
 * throws, so a returned instance never holds a null view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class OptionGuideFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout groupOptionTips;

  private OptionGuideFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout groupOptionTips) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.groupOptionTips = groupOptionTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionGuideFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionGuideFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false so the tree can be bound before it is added;
    // parent only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.option_guide_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionGuideFloatingBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means a required child view was not found.
    int id;
    missingId: {
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.group_option_tips;
      LinearLayout groupOptionTips = ViewBindings.findChildViewById(rootView, id);
      if (groupOptionTips == null) {
        break missingId;
      }

      return new OptionGuideFloatingBinding((FrameLayout) rootView, frameLayout, groupOptionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
