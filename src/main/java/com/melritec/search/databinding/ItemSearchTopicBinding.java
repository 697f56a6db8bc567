package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.search.R;
import com.melritec.search.entity.SearchTopic;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Data-binding base for a topic search item; the impl uses mData to fill the avatar, time, likes
 * and comments views.
 */
public abstract class ItemSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinkTextView description;

  @NonNull
  public final TextView title;

  /**
   * Read on the binding pass, so a null value leaves the bound texts empty apart from the time
   * separator.
   */
  @Bindable
  protected SearchTopic mData;

  protected ItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TextView likes, TextView author, TextView comments,
      LinkTextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.likes = likes;
    this.author = author;
    this.comments = comments;
    this.description = description;
    this.title = title;
  }

  /**
   * The impl sets a dirty bit and schedules a rebind, so the views update on the next frame rather
   * than at once.
   */
  public abstract void setData(@Nullable SearchTopic data);

  @Nullable
  public SearchTopic getData() {
    return mData;
  }

  @Deprecated
  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<ItemSearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemSearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, null, false, component);
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_topic.
    return (ItemSearchTopicBinding)bind(component, view, R.layout.item_search_topic);
  }
}
