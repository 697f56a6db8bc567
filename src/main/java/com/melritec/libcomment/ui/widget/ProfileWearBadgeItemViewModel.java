/*
 * Describes one full-width badge row for an Epoxy list. It holds a nullable BadgeItem and a click
 * listener and pushes them into a ProfileWearBadgeItemView that it builds in code rather than from
 * a layout. Callers chain the builder setters, each of which calls onMutation before storing its
 * value. Epoxy then calls buildView, a full or diffing bind, handlePostBind and later unbind. The
 * diffing bind, equals and hashCode share one rule: the badge is compared with equals, while every
 * listener counts only as present or absent.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.global.entity.BadgeItem;

import org.jetbrains.annotations.Nullable;

public class ProfileWearBadgeItemViewModel
    extends com.airbnb.epoxy.EpoxyModel<ProfileWearBadgeItemView>
    implements GeneratedModel<ProfileWearBadgeItemView>, ProfileWearBadgeItemViewModelBuilder {

  /**
   * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. reset sets all four back to null, and equals and hashCode look only at
   * whether each one is null.
   */
  private OnModelBoundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Badge shown by the view. Null is a legal value and is passed to the view as is, both by the
   * full bind and by the diffing bind when it sees a change.
   */
  @Nullable
  private BadgeItem wearBadge_BadgeItem = null;
  /**
   * Listener handed to the view. Both setItemClickListener overloads write this one field, so
   * whichever is called last wins.
   */
  @Nullable
  private View.OnClickListener itemClickListener_OnClickListener = null;


  /**
   * Always throws because the view comes from buildView, and this model has no layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileWearBadgeItemView buildView(ViewGroup parent) {
    ProfileWearBadgeItemView v = new ProfileWearBadgeItemView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the row fill the parent's width and take its
    // content's height. MarginLayoutParams keeps room for margins on the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * This was required to be added by the interface, but it does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileWearBadgeItemView object, final int position) {
  }

  /**
   * Epoxy calls this after bind, so the bound listener sees a view whose fields are already set.
   * updateUi then runs once per bind with every field in place, rather than after each setter.
   */
  @Override
  public void handlePostBind(final ProfileWearBadgeItemView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.updateUi();
  }

  @Override
  public void bind(final ProfileWearBadgeItemView object) {
    super.bind(object);
    // A full bind pushes both fields, nulls included, so a recycled view never keeps the previous
    // row's badge or listener.
    object.setItemClickListener(itemClickListener_OnClickListener);
    object.setWearBadge(wearBadge_BadgeItem);
  }

  /**
   * Diffing bind: when the previous model is of this same type, only fields that differ are pushed
   * to the view. Any other previous model falls back to the full bind.
   */
  @Override
  public void bind(final ProfileWearBadgeItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProfileWearBadgeItemViewModel)) {
      bind(object);
      return;
    }
    ProfileWearBadgeItemViewModel that = (ProfileWearBadgeItemViewModel) previousModel;
    super.bind(object);
    // Listeners count only by null-ness, matching equals. Going from null to set, or the reverse,
    // re-sets the view's listener. Swapping one non-null listener for another leaves the view's
    // listener as it was.
    if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      object.setItemClickListener(itemClickListener_OnClickListener);
    }
    // Null-safe comparison. If both badges are null, nothing is called. If the old badge is A and
    // the new one is null, null is set. If the new badge B differs from A by equals, B is set.
    if (wearBadge_BadgeItem != null ? !wearBadge_BadgeItem.equals(that.wearBadge_BadgeItem) : that.wearBadge_BadgeItem != null) {
      object.setWearBadge(wearBadge_BadgeItem);
    }
  }

  @Override
  public void unbind(final ProfileWearBadgeItemView object) {
    // After the base unbind and the unbound listener, the view is handed a null click listener, so
    // a recycled view does not keep this row's listener until the next bind sets one.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemClickListener(null);
  }

  /**
   * show, hide and show(boolean) only forward to the base class and return this model, so calls
   * can be chained.
   */
  @Override
  public ProfileWearBadgeItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }


  /**
   * Data Model
   *
   * @return
   */
  @Nullable
  public BadgeItem getWearBadge() {
    return wearBadge_BadgeItem;
  }

  /**
   * Data Model
   *
   * @param wearBadge
   */

  @Override
  public ProfileWearBadgeItemViewModel setWearBadge(@Nullable BadgeItem wearBadge) {
    // onMutation runs before each change; a setter called after the model is fixed in place fails there
    // instead of altering shown state.
    onMutation();
    this.wearBadge_BadgeItem = wearBadge;

    return this;
  }



  /**
   * Click some thing
   *
   * @return
   */
  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener_OnClickListener;
  }

  /**
   * Click some thing
   *
   * @param itemClickListener
   */

  @Override
  public ProfileWearBadgeItemViewModel setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener_OnClickListener = itemClickListener;

    return this;
  }

  /**
   * Adapts an OnModelClickListener into a WrappedEpoxyModelClickListener stored in the same
   * View.OnClickListener field, so the view only ever receives a plain click listener. Null clears
   * the field instead of being wrapped.
   */
  @Override
  public ProfileWearBadgeItemViewModel setItemClickListener(@Nullable OnModelClickListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> itemClickListener) {
    onMutation();
    if (itemClickListener == null) {
      this.itemClickListener_OnClickListener = null;
    } else {
      this.itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel onBind(OnModelBoundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener) {
    onMutation();
    // Called from handlePostBind with this model, the view and the adapter position.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel onUnbind(OnModelUnboundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener) {
    onMutation();
    // Called from unbind, after the base class has unbound the view.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener, if any, hears the change first and the base class second.
   * onVisibilityChanged below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileWearBadgeItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileWearBadgeItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileWearBadgeItemViewModel reset() {
    // Returns every listener and data field to null so the model starts clean, then lets the base
    // class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.wearBadge_BadgeItem = null;
    this.itemClickListener_OnClickListener = null;

    super.reset();
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }



  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 3 spans this row is 3 spans wide and never shares a
    // line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id because this model has no layout resource.
    return 0;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(long id) {
    // Each id overload forwards to the base class and returns this model as its concrete type,
    // keeping builder chains typed.
    super.id(id);
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileWearBadgeItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }







  @Override
  public ProfileWearBadgeItemViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout: this row can only use the view from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Decides whether two models count as unchanged. Listeners count only by null-ness and the badge
   * by BadgeItem.equals, the same rule the diffing bind uses.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileWearBadgeItemViewModel)) {
      return false;
    }
    // The base check runs before the field checks, so any difference in base state returns false
    // first.
    if (!super.equals(o)) {
      return false;
    }
    ProfileWearBadgeItemViewModel that = (ProfileWearBadgeItemViewModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (wearBadge_BadgeItem != null ? !wearBadge_BadgeItem.equals(that.wearBadge_BadgeItem) : that.wearBadge_BadgeItem != null) {
      return false;
    }
    return (itemClickListener_OnClickListener == null) == (that.itemClickListener_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so two models that differ only in which non-null
    // listener they hold hash alike. With base hash h and every field null, the result is h ×
    // 31^6, and setting only the click listener adds 1. int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (wearBadge_BadgeItem != null ? wearBadge_BadgeItem.hashCode() : 0);
    result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the badge and the click listener but none of the four lifecycle listeners, then
    // appends the base class's text.
    return "ProfileWearBadgeItemViewModel_{" +
        "wearBadge_BadgeItem=" + wearBadge_BadgeItem +
        ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener +
        "}" + super.toString();
  }

}
