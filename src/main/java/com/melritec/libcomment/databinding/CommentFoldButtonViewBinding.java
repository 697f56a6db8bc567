/*
 * Holds the single TextView of the comment_fold_button_view layout and offers the static ways to
 * obtain it. Every bind and inflate overload goes to the ViewDataBinding helper bind or
 * inflateInternal with this layout id and casts the result to this type. When the caller gives no
 * component, the overload uses DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentFoldButtonViewBinding extends ViewDataBinding {
  /**
   * The subclass constructor takes this view from its mapped array. The field is final, so it
   * points at the same view for the life of the binding.
   */
  @NonNull
  public final TextView foldText;

  protected CommentFoldButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView foldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldText = foldText;
  }

  /**
   * Binds a view already inflated from this layout, using the component DataBindingUtil holds as
   * default, which is null unless one was set.
   */
  public static CommentFoldButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFoldButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentFoldButtonViewBinding)bind(component, view, R.layout.comment_fold_button_view);
  }

  /**
   * Inflates into the given parent. With attachToRoot true the root is added to that parent; with
   * false the parent only supplies layout parameters.
   */
  @NonNull
  public static CommentFoldButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFoldButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFoldButtonViewBinding)inflateInternal(inflater, R.layout.comment_fold_button_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. Layout parameters declared on the root element
   * are therefore not applied, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static CommentFoldButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFoldButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFoldButtonViewBinding)inflateInternal(inflater, R.layout.comment_fold_button_view, null, false, component);
  }
}
