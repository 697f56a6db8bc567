/*
 * Holds typed references to the views of the photo selection layout so callers can reach them
 * without repeated ID lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from calling bind directly on a root that is already inflated. bind
 * resolves each required child by ID in a fixed order and throws with the resource name of the
 * first one it cannot find. The root must be a RelativeLayout, and it is also exposed as
 * contentLayout, so those two references point at one view.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public final class CommonSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView folderPickerList;

  @NonNull
  public final RecyclerView photoPickerContent;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView sureText;

  /**
   * Arguments are positional and several share a type, so swapping two RelativeLayout or TextView
   * arguments still compiles but wires the wrong views to the fields.
   */
  private CommonSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout contentLayout, @NonNull EpoxyRecyclerView folderPickerList,
      @NonNull RecyclerView photoPickerContent, @NonNull TextView previewText,
      @NonNull CustomTitleBar titleBar, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.folderPickerList = folderPickerList;
    this.photoPickerContent = photoPickerContent;
    this.previewText = previewText;
    this.titleBar = titleBar;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while attaching
    // stays under this method's control; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the last ID
    // tried, so if the title bar exists but erv_folder_picker does not, the message names
    // erv_folder_picker.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.erv_folder_picker;
      EpoxyRecyclerView folderPickerList = ViewBindings.findChildViewById(rootView, id);
      if (folderPickerList == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No lookup happens here: contentLayout is the root itself, and the cast throws
      // ClassCastException if bind receives a root of another type.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_photo_picker_content;
      RecyclerView photoPickerContent = ViewBindings.findChildViewById(rootView, id);
      if (photoPickerContent == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new CommonSelectPhotoBinding((RelativeLayout) rootView, bottomLayout, contentLayout,
          folderPickerList, photoPickerContent, previewText, titleBar, sureText);
    }
    // Reached only after a break, and it turns the numeric ID into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
