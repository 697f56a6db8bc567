/*
 * Binds an image viewer layout that is inflated directly into a caller-supplied parent, exposing a
 * more icon, a progress bar, a pager, a number indicator and a bottom bar. Unlike the other
 * bindings here, the parent itself becomes the binding's root, so every lookup runs over the
 * parent's children. bind throws on the first missing child, naming its resource.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.dragablePhotoPreview.extension.view.HackyViewPager;

public final class ViewImageViewrBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, and
   * no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Parameters follow the lookup order in bind rather than the field order, so bottomBar comes
   * last.
   */
  private ViewImageViewrBinding(@NonNull View rootView, @NonNull ImageView moreIcon,
      @NonNull ProgressBar progress, @NonNull HackyViewPager viewPager,
      @NonNull TextView numberIndicator, @NonNull RelativeLayout bottomBar) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.bottomBar = bottomBar;
    this.numberIndicator = numberIndicator;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.mImageViewerProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.mImageViewerViewPage;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.numberIndicator;
      TextView numberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberIndicator == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new ViewImageViewrBinding(rootView, moreIcon, progress, viewPager, numberIndicator,
          bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewImageViewrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check exists because @NonNull is not enforced at runtime. A null parent fails here with
    // the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent straight
    // away. That is why this class offers no attachToParent choice and no single-argument
    // overload.
    inflater.inflate(R.layout.view_image_viewr, parent);
    // Because parent is bound, any child parent already held with one of these ids is searched
    // too.
    return bind(parent);
  }
}
