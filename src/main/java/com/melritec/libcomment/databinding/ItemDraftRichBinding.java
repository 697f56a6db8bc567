/*
 * Abstract data-binding holder for item_draft_rich, exposing an image view and a label view plus
 * two bindable variables: a Boolean check and a TopicEntity data. Subclasses supply the views
 * through the protected constructor and implement setCheck and setData; the getters here only
 * return the stored fields. The inflate and bind overloads all delegate to the data binding
 * library with this layout id, defaulting to DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.entity.TopicEntity;
import com.melritec.libcomment.R;

public abstract class ItemDraftRichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Stays null until a subclass stores a value, so it can hold an unset state that a primitive
   * boolean could not.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * Also null until setData stores an entity, so getData can return null.
   */
  @Bindable
  protected TopicEntity mData;

  protected ItemDraftRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setData(@Nullable TopicEntity data);

  @Nullable
  public TopicEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDraftRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the library creates the instance for the layout,
    // which is cast to this type.
    return ViewDataBinding.<ItemDraftRichBinding>inflateInternal(inflater, R.layout.item_draft_rich, null, false, component);
  }

  @NonNull
  public static ItemDraftRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftRichBinding>inflateInternal(inflater, R.layout.item_draft_rich, root, attachToRoot, component);
  }

  public static ItemDraftRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_draft_rich.
    return (ItemDraftRichBinding)bind(component, view, R.layout.item_draft_rich);
  }
}
