/*
 * Holds typed references to the option-chance guide layout, which has a LinearLayout root, an
 * arrow image, a RoundButton, and title and content text. The ids it looks up, iv_arrow,
 * rb_view_more, tv_content and tv_title, are the same ones WealthMainSubGuideBinding uses for a
 * different layout. inflate builds the view detached, attaches it on request and binds the new
 * root. bind requires all four views and a LinearLayout root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatImageView;

public final class WealthOptionChanceGuideBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; getRoot returns this narrower type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatImageView arrowIcon;

  /**
   * RoundButton bound from R.id.rb_view_more.
   */
  @NonNull
  public final RoundButton viewMoreButton;

  /**
   * content comes from R.id.tv_content, and title below comes from R.id.tv_title.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance, and every argument is already non-null.
   */
  private WealthOptionChanceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatImageView arrowIcon, @NonNull RoundButton viewMoreButton,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.viewMoreButton = viewMoreButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated with no layout params from a container.
   */
  @NonNull
  public static WealthOptionChanceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthOptionChanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so that the root view
    // itself is returned and then added by hand.
    View root = inflater.inflate(R.layout.wealth_option_chance_guide, parent, false);
    // With attachToParent true, parent must not be null; the add happens before bind checks the
    // views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthOptionChanceGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A break skips the return and leaves id pointing at the lookup that found nothing.
    missingId: {
      id = R.id.iv_arrow;
      SkinCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.rb_view_more;
      RoundButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups.
      return new WealthOptionChanceGuideBinding((LinearLayout) rootView, arrowIcon, viewMoreButton,
          content, title);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
