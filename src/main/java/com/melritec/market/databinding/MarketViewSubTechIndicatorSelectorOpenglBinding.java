/*
 * Wraps the layout market_view_sub_tech_indicator_selector_opengl, exposing its root LinearLayout
 * and one inner LinearLayout with id indicator_container. The inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and then call bind. bind throws with the
 * id's resource name when the container is absent.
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

import com.melritec.market.R;

public final class MarketViewSubTechIndicatorSelectorOpenglBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  private MarketViewSubTechIndicatorSelectorOpenglBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewSubTechIndicatorSelectorOpenglBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewSubTechIndicatorSelectorOpenglBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent gives only layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.market_view_sub_tech_indicator_selector_opengl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewSubTechIndicatorSelectorOpenglBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one required view, so the labeled block holds a single lookup; a null result skips
    // construction and falls through to the exception.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a LinearLayout.
      return new MarketViewSubTechIndicatorSelectorOpenglBinding((LinearLayout) rootView,
          indicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
