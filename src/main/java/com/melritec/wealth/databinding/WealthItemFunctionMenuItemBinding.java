/*
 * Binds the wealth_item_function_menu_item layout by inflating it straight into a caller-supplied
 * parent and treating that parent as the binding's root. bind then looks up an icon, a marker
 * image, a text view and a plain View by ID beneath the given root. Unlike the neighbouring
 * bindings, there is no single-argument inflate and no parent-less option, and the root is not
 * cast to any layout type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.wealth.R;

import skin.support.widget.SkinCompatImageView;

/**
 * <p>
 * Exposes the interface to use view binding.
 *
 */
public final class WealthItemFunctionMenuItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageView icon;

  @NonNull
  public final ShapeableImageView redPoint;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View margin;

  private WealthItemFunctionMenuItemBinding(@NonNull View rootView,
      @NonNull SkinCompatImageView icon, @NonNull ShapeableImageView redPoint,
      @NonNull AppCompatTextView content, @NonNull View margin) {
    this.rootView = rootView;
    this.icon = icon;
    this.redPoint = redPoint;
    this.content = content;
    this.margin = margin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are added straight into it and it becomes
   * the binding's root.
   */
  @NonNull
  public static WealthItemFunctionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" so a null parent fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; its
    // return value is not needed since bind starts from parent.
    inflater.inflate(R.layout.wealth_item_function_menu_item, parent);
    // findChildViewById checks the parent's children in order, so if the parent already holds
    // views with these IDs, an earlier child may be matched instead of the newly added one.
    return bind(parent);
  }

  /**
   * Any View is accepted as root, with no cast. A root that is not a ViewGroup has no children to
   * search, so the first lookup fails and the exception names iv_icon.
   */
  @NonNull
  public static WealthItemFunctionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      SkinCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ShapeableImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      return new WealthItemFunctionMenuItemBinding(rootView, icon, redPoint, content, margin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
