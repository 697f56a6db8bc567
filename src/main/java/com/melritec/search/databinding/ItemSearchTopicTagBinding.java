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
import com.melritec.search.entity.SearchTopicTag;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Data-binding base for a topic-tag search item, exposing the icon, label, counts and title.
 */
public abstract class ItemSearchTopicTagBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final LinkTextView title;

  @NonNull
  public final TextView topicCount;

  /**
   * Stored by setData, but the impl binds none of its fields to views.
   */
  @Bindable
  protected SearchTopicTag mData;

  protected ItemSearchTopicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView icon, TextView label, TextView starCount, LinkTextView title,
      TextView topicCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.starCount = starCount;
    this.title = title;
    this.topicCount = topicCount;
  }

  /**
   * The impl only stores the value and triggers no rebind.
   */
  public abstract void setData(@Nullable SearchTopicTag data);

  @Nullable
  public SearchTopicTag getData() {
    return mData;
  }

  @Deprecated
  @NonNull
  public static ItemSearchTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<ItemSearchTopicTagBinding>inflateInternal(inflater, R.layout.item_search_topic_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemSearchTopicTagBinding>inflateInternal(inflater, R.layout.item_search_topic_tag, null, false, component);
  }

  @NonNull
  public static ItemSearchTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchTopicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTopicTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_topic_tag.
    return (ItemSearchTopicTagBinding)bind(component, view, R.layout.item_search_topic_tag);
  }
}
