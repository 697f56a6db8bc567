/*
 * Gives typed access to a LinearLayout pop-up holding a TextView and a RecyclerView for activity
 * avatars. inflate produces the view detached, optionally adds it to parent, and bind then looks
 * up both children by ID, throwing if either is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ViewCircleActivityPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commonText;

  @NonNull
  public final RecyclerView rvActivityAvatar;

  private ViewCircleActivityPopBinding(@NonNull LinearLayout root, @NonNull TextView commonText,
      @NonNull RecyclerView rvActivityAvatar) {
    this.root = root;
    this.commonText = commonText;
    this.rvActivityAvatar = rvActivityAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCircleActivityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleActivityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is false so the returned view is the
    // layout's own root, which bind casts to LinearLayout. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.view_circle_activity_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleActivityPopBinding bind(@NonNull View rootView) {
    int id;
    // common_text is looked up first, so when both children are absent the error names
    // common_text.
    missingId: {
      id = R.id.common_text;
      TextView commonText = ViewBindings.findChildViewById(rootView, id);
      if (commonText == null) {
        break missingId;
      }

      id = R.id.rv_activity_avatar;
      RecyclerView rvActivityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewCircleActivityPopBinding((LinearLayout) rootView, commonText, rvActivityAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
