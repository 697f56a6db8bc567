/*
 * Typed view holder for comment_profile_stocks_popwindow: a RecyclerView of tags, an arrow image
 * and a second view typed only as View, held in final fields set once by the subclass. The bind
 * and inflate methods obtain an instance from an existing view or a fresh inflation. Overloads
 * with no component forward to a sibling with DataBindingUtil.getDefaultComponent(), and all end
 * in the base bind or inflateInternal with this layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;

public abstract class CommentProfileStocksPopwindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final View hotArrowView;

  /**
   * Views arrive already located and cast; only the component, root and _localFieldCount go to
   * ViewDataBinding.
   */
  protected CommentProfileStocksPopwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tagRecyclerView, AppCompatImageView arrowImage,
      View hotArrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
    this.arrowImage = arrowImage;
    this.hotArrowView = hotArrowView;
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static CommentProfileStocksPopwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileStocksPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileStocksPopwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from comment_profile_stocks_popwindow, as bind
    // resolves the binding by that layout id.
    return (CommentProfileStocksPopwindowBinding)bind(component, view, R.layout.comment_profile_stocks_popwindow);
  }

  @NonNull
  @Deprecated
  public static CommentProfileStocksPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect; when non-null and true, the new view is added
    // to root.
    return (CommentProfileStocksPopwindowBinding)inflateInternal(inflater, R.layout.comment_profile_stocks_popwindow, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileStocksPopwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileStocksPopwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result; the caller must place getRoot() in a window or parent.
    return (CommentProfileStocksPopwindowBinding)inflateInternal(inflater, R.layout.comment_profile_stocks_popwindow, null, false, component);
  }
}
