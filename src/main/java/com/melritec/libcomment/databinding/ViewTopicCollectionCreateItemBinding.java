/*
 * Binds the create-collection item layout, whose root is a TopicCollectionCreateItemView holding
 * one add icon. The inflate overloads end in bind. bind finds the icon by id and either returns
 * the binding or throws a NullPointerException that names the id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicCollectionCreateItemView;

public final class ViewTopicCollectionCreateItemBinding implements ViewBinding {
  @NonNull
  private final TopicCollectionCreateItemView rootView;

  @NonNull
  public final ImageView ivAddCollection;

  private ViewTopicCollectionCreateItemBinding(@NonNull TopicCollectionCreateItemView rootView,
      @NonNull ImageView ivAddCollection) {
    this.rootView = rootView;
    this.ivAddCollection = ivAddCollection;
  }

  @Override
  @NonNull
  public TopicCollectionCreateItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicCollectionCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicCollectionCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and the explicit addView is the only
    // attach step, so passing attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.view_topic_collection_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicCollectionCreateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // With a single required child, the error path below can only ever report iv_add_collection.
    missingId: {
      id = R.id.iv_add_collection;
      ImageView ivAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCollection == null) {
        break missingId;
      }

      // This path runs only after the icon was found; a root that is not a
      // TopicCollectionCreateItemView makes the cast throw.
      return new ViewTopicCollectionCreateItemBinding((TopicCollectionCreateItemView) rootView,
          ivAddCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
