/*
 * Abstract binding for frag_container_hash_tag_find_list that holds a CapsuleMenuView in
 * categoryMenu and an EpoxyRecyclerView in ervHashtag. Its inflate overloads build a new tree from
 * R.layout.frag_container_hash_tag_find_list, and its bind overloads wrap one already inflated.
 * Each path passes that layout id to ViewDataBinding, which creates the concrete binding that
 * supplies both views to the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.libcomment.R;

/**
 * Data-binding base for frag_container_hash_tag_find_list: the category menu over the hashtag groups
 */
public abstract class FragContainerHashTagFindListBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleMenuView categoryMenu;

  @NonNull
  public final EpoxyRecyclerView ervHashtag;

  /**
   * Called only by subclasses, with both views already looked up in the inflated tree.
   */
  protected FragContainerHashTagFindListBinding(Object _bindingComponent, View _root, int _localFieldCount, CapsuleMenuView categoryMenu, EpoxyRecyclerView ervHashtag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryMenu = categoryMenu;
    this.ervHashtag = ervHashtag;
  }

  @NonNull
  public static FragContainerHashTagFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragContainerHashTagFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragContainerHashTagFindListBinding>inflateInternal(inflater, R.layout.frag_container_hash_tag_find_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragContainerHashTagFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<FragContainerHashTagFindListBinding>inflateInternal(inflater, R.layout.frag_container_hash_tag_find_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragContainerHashTagFindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragContainerHashTagFindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragContainerHashTagFindListBinding)bind(component, view, R.layout.frag_container_hash_tag_find_list);
  }
}
