/*
 * Holds the settings for one CommentDetailContainerView in an Epoxy list and pushes them onto the
 * view when the list binds it. Each setter calls onMutation before writing, marks its bit in
 * assignedFields and, for the two exclusive groups, clears the rival bits and resets their fields
 * to defaults. The one-argument bind applies every setting. The two-argument bind compares against
 * a previous model of the same class and calls only the view setters whose values differ. The view
 * is built in code with full width and content height, so layout resources are refused.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a {@link CommentDetailContainerView}. The padding settings (bits 4 to 6) and the
 * item count settings (bits 2 and 3) each form a group of which only the last one set is applied.
 */
public class CommentDetailContainerViewModel extends EpoxyModel<CommentDetailContainerView> implements com.airbnb.epoxy.GeneratedModel<CommentDetailContainerView>, CommentDetailContainerViewBuilder {
  /**
   * Bits 2 to 7 mark which setters have run and reset clears them all; both bind methods read bits
   * 2 to 6 to choose which member of each group reaches the view.
   */
  private final BitSet assignedFields = new BitSet(8);
  /**
   * Listeners are optional, and equals and hashCode look only at whether each is null, so
   * replacing one non-null listener with another leaves two models equal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CommentDetailContainerViewModel, CommentDetailContainerView> modelBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<CommentDetailContainerViewModel, CommentDetailContainerView> modelUnboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> visibilityChangedListener;
  /**
   * Written by setTag and passed to the view's setParentId during bind; null until then.
   */
  @Nullable
  private String parentId = null;
  private boolean hasFixedSize = false;
  /**
   * 0F is also the value bind sends when neither bit 2 nor bit 3 is set.
   */
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  @DimenRes
  private int paddingRes = 0;
  /**
   * The -1 default is what bind passes to setPaddingDp when no padding bit is set.
   */
  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;
  @androidx.annotation.Nullable
  private Carousel.Padding padding = null;
  /**
   * Starts null until setModels runs, and reset puts null back; the bind paths, equals and
   * hashCode all handle the null case.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CommentDetailContainerView object, int position) {
  }

  /**
   * The tag is kept in parentId, and bind hands that value to the view's setParentId.
   */
  @Override
  public CommentDetailContainerViewModel setTag(@Nullable String tag) {
    onMutation();
    this.parentId = tag;
    return this;
  }

  @Nullable
  public String getParentId() {
    return this.parentId;
  }

  /**
   * No assigned bit is kept for this value; the full bind always applies it, and the diff bind
   * applies it only when it differs.
   */
  @Override
  public CommentDetailContainerViewModel setHasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean getHasFixedSize() {
    return this.hasFixedSize;
  }

  /**
   * Sets bit 2, clears bit 3 and zeroes initialPrefetchItemCount, then stores the argument as
   * numViewsToShowOnScreen; for example, setSpanCount(4) then setAspectRatio(2.5f) leaves only bit
   * 2 with a count of 0, so bind calls setNumViewsToShowOnScreen(2.5f).
   */
  @Override
  public CommentDetailContainerViewModel setAspectRatio(float numViewsToShowOnScreen) {
    assignedFields.set(2);
    assignedFields.clear(3);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float getNumViewsToShowOnScreen() {
    return this.numViewsToShowOnScreen;
  }

  /**
   * Mirror of setAspectRatio: bit 3 wins, numViewsToShowOnScreen falls back to 0F and the argument
   * is stored as initialPrefetchItemCount.
   */
  @Override
  public CommentDetailContainerViewModel setSpanCount(int initialPrefetchItemCount) {
    assignedFields.set(3);
    assignedFields.clear(2);
    this.numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int getInitialPrefetchItemCount() {
    return this.initialPrefetchItemCount;
  }

  /**
   * Clears bits 4 and 5 and returns their fields to 0 and -1; a null argument still sets bit 6, so
   * bind then calls setPadding(null).
   */
  @Override
  public CommentDetailContainerViewModel setCarouselPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
    assignedFields.set(6);
    assignedFields.clear(4);
    this.paddingRes = 0;
    assignedFields.clear(5);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @androidx.annotation.Nullable
  public Carousel.Padding getPadding() {
    return this.padding;
  }

  /**
   * Stores its argument in paddingDp under bit 5, dropping any resource or Padding choice.
   */
  @Override
  public CommentDetailContainerViewModel setSpacingPx(@Dimension(unit = Dimension.DP) int paddingDp) {
    assignedFields.set(5);
    assignedFields.clear(4);
    this.paddingRes = 0;
    assignedFields.clear(6);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int getPaddingDp() {
    return this.paddingDp;
  }

  /**
   * Bit 4 wins here, paddingDp goes back to -1 and padding to null.
   */
  @Override
  public CommentDetailContainerViewModel setSpacingRes(@DimenRes int paddingRes) {
    assignedFields.set(4);
    assignedFields.clear(5);
    this.paddingDp = -1;
    assignedFields.clear(6);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int getPaddingRes() {
    return this.paddingRes;
  }

  /**
   * Bit 7 is set, but neither bind reads it; models is handed to the view on every full bind.
   */
  @Override
  public CommentDetailContainerViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
    assignedFields.set(7);
    onMutation();
    this.models = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return this.models;
  }

  /**
   * The view is created from the parent's context instead of being inflated, with
   * MarginLayoutParams of full width and wrapped height.
   */
  @Override
  public CommentDetailContainerView buildView(ViewGroup parent) {
    CommentDetailContainerView view = new CommentDetailContainerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Always throws because this model has no layout resource; its views come only from buildView.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * A fixed view type of 0 stands in for a layout-based value, since this model has no layout
   * resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The model's own listener runs before the base class handling; the same order holds for
   * onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentDetailContainerView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentDetailContainerView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returning true asks Epoxy to save and restore this view's state when it is recycled.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * Applies every setting in a fixed order: padding, fixed size, item count, parent id and finally
   * the child models.
   */
  @Override
  public void bind(CommentDetailContainerView object) {
    super.bind(object);
    // Checks bits 4, 5 and 6 in that order; with none set, the default paddingDp of -1 is passed.
    if (assignedFields.get(4)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedFields.get(5)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedFields.get(6)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // With neither bit 2 nor bit 3 set, numViewsToShowOnScreen is sent, which is 0F unless
    // setAspectRatio ran.
    if (assignedFields.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedFields.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setParentId(parentId);
    object.setModels(models);
  }

  /**
   * The base unbind runs first, then the listener, and only then clear() on the view, so the
   * listener still sees the view before it is cleared.
   */
  @Override
  public void unbind(CommentDetailContainerView object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  /**
   * A previous model of another class says nothing about the view's current state, so a full bind
   * is done instead of a diff.
   */
  @Override
  public void bind(final CommentDetailContainerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommentDetailContainerViewModel)) {
      bind(object);
      return;
    }
    CommentDetailContainerViewModel that = (CommentDetailContainerViewModel) previousModel;
    super.bind(object);
    // Values are compared only inside the branch this model uses; for example, if both models hold
    // paddingRes R under bit 4, no padding call is made.
    if (assignedFields.get(4)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedFields.get(5)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedFields.get(6)) {
      // If the previous model did not use bit 6, setPadding is called even when both padding
      // fields are null, because that model applied a resource or dp padding instead.
      if (that.assignedFields.get(6)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else {
      // When this model sets no padding kind, the -1 default is pushed only if the previous model
      // applied one of the three kinds; otherwise its bind already sent -1.
      if (that.assignedFields.get(4) || that.assignedFields.get(5) || that.assignedFields.get(6)) {
        object.setPaddingDp(paddingDp);
      }
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    // Float.compare treats NaN as equal to itself but 0.0f and -0.0f as different, so a change
    // between those two still triggers a call.
    if (assignedFields.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedFields.get(3)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else {
      // As with padding, the 0F default is resent only when the previous model had chosen bit 2 or
      // bit 3.
      if (that.assignedFields.get(2) || that.assignedFields.get(3)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    }
    if ((parentId != null ? !parentId.equals(that.parentId) : that.parentId != null)) {
      object.setParentId(parentId);
    }
    // List.equals compares the child models element by element, so a new list with equal children
    // does not rebind them.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  /**
   * The bound listener fires after binding and receives the adapter position.
   */
  @Override
  public void handlePostBind(CommentDetailContainerView object, int position) {
    if (modelBoundListener != null)  {
      modelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Returns the whole span count, so in a grid this item fills its entire row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * This override and the id, show and hide overrides below call the base method and only narrow
   * the return type, so calls can chain on this class.
   */
  @Override
  public CommentDetailContainerViewModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  /**
   * The builder-interface setters forward to the matching id or spanSizeOverride overload and
   * return the builder type.
   */
  @Override
  public CommentDetailContainerViewBuilder setStringId(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }


  @Override
  public CommentDetailContainerViewBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence stringKey, long longKey) {
    return id(stringKey, longKey);
  }

  @Override
  public CommentDetailContainerViewBuilder setLongId(long id) {
    return id(id);
  }

  @Override
  public CommentDetailContainerViewBuilder setLongIds(long id1, long id2) {
    return id(id1, id2);
  }


  @Override
  public CommentDetailContainerViewBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public CommentDetailContainerViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentDetailContainerViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Throws for any argument, since the view is always built in code.
   */
  @Override
  public CommentDetailContainerViewModel layout(@LayoutRes int arg1) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommentDetailContainerViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentDetailContainerViewModel show() {
    super.show();
    return this;
  }

  /**
   * Listener setters call onMutation too, because whether a listener is set is part of equals and
   * hashCode.
   */
  @Override
  public CommentDetailContainerViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<CommentDetailContainerViewModel, CommentDetailContainerView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public CommentDetailContainerViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CommentDetailContainerViewModel, CommentDetailContainerView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public CommentDetailContainerViewModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CommentDetailContainerViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Returns every field to its declared default, including paddingDp -1 and null models, before
   * the base class resets its own state.
   */
  @Override
  public CommentDetailContainerViewModel reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFields.clear();
    parentId = null;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "CommentDetailContainerViewModel_{"
        + "parentId_String=" + parentId
        + ", hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  /**
   * Compares the raw field values, not the assigned bits; for example, a fresh model and one given
   * setAspectRatio(0F) hold the same values, so they are equal if super.equals agrees.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommentDetailContainerViewModel)) return false;
    if (!super.equals(o)) return false;

    CommentDetailContainerViewModel that = (CommentDetailContainerViewModel) o;

    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields in the same order as equals with a factor of 31; -0.0f compares equal to
   * +0.0f, so both hash to 0, while equals tells them apart through Float.compare.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }
}
