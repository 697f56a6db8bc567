/*
 * Epoxy model that creates a BlackUserItemView in code and pushes a nullable User into it. bind
 * copies the user into the view. The diffing bind overload calls setUserInfo only when the user
 * differs from the previous model's. handlePostBind then runs the bound listener and calls the
 * view's bindUserInfo. Its state is the four optional listeners and userInfo. Each setter calls
 * onMutation before writing, equals and hashCode compare the user by value but the listeners only
 * by presence, and reset clears all of it.
 */
package com.melritec.account.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

public class BlackUserItemViewModel extends EpoxyModel<BlackUserItemView>
    implements GeneratedModel<BlackUserItemView>, BlackUserItemViewModelBuilder {

  /**
   * Optional callbacks set through the builder; null means none. Only whether each one is set
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<BlackUserItemViewModel, BlackUserItemView> onModelBoundListener;

  private OnModelVisibilityStateChangedListener<BlackUserItemViewModel, BlackUserItemView> visibilityStateChangedListener;

  private OnModelUnboundListener<BlackUserItemViewModel, BlackUserItemView> modelUnboundListener;

  private OnModelVisibilityChangedListener<BlackUserItemViewModel, BlackUserItemView> visibilityChangedListener;

  /**
   * The user shown by the row; null is allowed and is passed to the view as is.
   */
  @org.jetbrains.annotations.Nullable
  private User userInfo = null;

  @Override
  public void bind(BlackUserItemView object) {
    super.bind(object);
    object.setUserInfo(userInfo);

  }

  @Override
  public void bind(final BlackUserItemView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof BlackUserItemViewModel)) {
      bind(object);
      return;
    }
    BlackUserItemViewModel that = (BlackUserItemViewModel) previousModel;
    super.bind(object);
    // Null-safe inequality: the user is set when exactly one side is null or both are non-null and
    // not equal. For example, null after null skips the call, and the same user object twice also
    // skips it.
    if ((userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null)) {
      object.setUserInfo(userInfo);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is built in buildView, so this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BlackUserItemView buildView(ViewGroup parent) {
    // Each row fills the parent's width and wraps its height.
    BlackUserItemView v = new BlackUserItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(BlackUserItemView object, int position) {
    // The bound listener runs before bindUserInfo, so it sees a view that already holds the user
    // but has not yet run bindUserInfo.
    OnModelBoundListener<BlackUserItemViewModel, BlackUserItemView> listener = this.onModelBoundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    object.bindUserInfo();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BlackUserItemView object, int position) {

  }

  @Override
  public BlackUserItemViewModel userInfo(@org.jetbrains.annotations.Nullable User userInfo) {
    // onMutation runs before the write so Epoxy can reject changes to a model that has already
    // been added to a controller.
    onMutation();
    this.userInfo = userInfo;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public User getUserInfo() {
    return userInfo;
  }


  @Override public BlackUserItemViewModel onBind(OnModelBoundListener<BlackUserItemViewModel, BlackUserItemView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, BlackUserItemView view) {
    // Notifies this model's listener first, then hands the event to EpoxyModel.
    OnModelVisibilityStateChangedListener<BlackUserItemViewModel, BlackUserItemView> listener = this.visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
  @Override public BlackUserItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlackUserItemViewModel, BlackUserItemView> onVisibilityStateChanged) {
    onMutation();
    this.visibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }
  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BlackUserItemView object) {
    OnModelVisibilityChangedListener<BlackUserItemViewModel, BlackUserItemView> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  @Override public BlackUserItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<BlackUserItemViewModel, BlackUserItemView> onVisibilityChanged) {
    onMutation();
    this.visibilityChangedListener = onVisibilityChanged;
    return this;
  }
  @Override public BlackUserItemViewModel onUnbind(OnModelUnboundListener<BlackUserItemViewModel, BlackUserItemView> onModelUnboundListener) {
    onMutation();
    this.modelUnboundListener = onModelUnboundListener;
    return this;
  }
  @Override public void unbind(BlackUserItemView view) {
    super.unbind(view);
    OnModelUnboundListener<BlackUserItemViewModel, BlackUserItemView> listener = this.modelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }
  /**
   * Clears every field this model adds, then the base model's state, and returns this for
   * chaining.
   */
  @Override  public BlackUserItemViewModel reset() {
    onModelBoundListener = null;
    visibilityStateChangedListener = null;
    modelUnboundListener = null;
    visibilityChangedListener = null;
    userInfo = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }
  @Override  public BlackUserItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }
  @Override  public BlackUserItemViewModel show() {
    super.show();
    return this;
  }
  @Override  public BlackUserItemViewModel hide() {
    super.hide();
    return this;
  }
  /**
   * Setting a layout is refused because the view is built in code.
   */
  @Override  public BlackUserItemViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The id overloads call EpoxyModel's and return this model, as the builder wants.
   */
  @Override public BlackUserItemViewModel id(long id) {
    super.id(id);
    return this;
  }
  @Override public BlackUserItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
  @Override public BlackUserItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }
  @Override public BlackUserItemViewModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
  @Override public BlackUserItemViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }
  @Override public BlackUserItemViewModel id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }
  @Override public BlackUserItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlackUserItemViewModel)) {
      return false;
    }
    // The base class's equality is checked first, so models that differ in EpoxyModel's own state
    // are never equal.
    if (!super.equals(o)) {
      return false;
    }
    BlackUserItemViewModel that = (BlackUserItemViewModel) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listeners still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes in 1 or 0 for each listener plus the user's hash, covering what equals compares so
    // that equal models hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlackUserItemViewModel_{"+ "userInfo_User=" + userInfo + "}" + super.toString();
  }
}
