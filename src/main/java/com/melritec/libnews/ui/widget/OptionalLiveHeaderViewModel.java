/*
 * Holds the data for one Epoxy list row that shows an OptionalLiveHeaderView: a page name, a list
 * of LiveEntity items, a "more" click listener and a visibility-aware item callback. Callers set
 * these through chainable setters, and each setter calls onMutation first so Epoxy can catch
 * changes made after the model was added to a controller. Epoxy builds the view in code through
 * buildView, copies the fields onto it in bind, then calls handlePostBind, which runs the view's
 * bindData. When this model replaces an earlier one of the same type, the two-argument bind pushes
 * only the fields that differ. unbind strips the view's listeners so a recycled view keeps no
 * callbacks from this model.
 */
package com.melritec.libnews.ui.widget;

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
import com.melritec.android.mdnews.export.entity.LiveEntity;

import common.view.widget.VisibilityAwareItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class OptionalLiveHeaderViewModel
    extends EpoxyModel<OptionalLiveHeaderView>
    implements GeneratedModel<OptionalLiveHeaderView>, OptionalLiveHeaderViewModelBuilder {

  /**
   * Lifecycle callbacks for this model; equals and hashCode compare them only by whether they are
   * set, never by identity.
   */
  private OnModelBoundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> boundListener;
  private OnModelUnboundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> unboundListener;
  private OnModelVisibilityStateChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> visibilityStateListener;
  private OnModelVisibilityChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> visibilityListener;
  /**
   * Compared by value in equals, hashCode and the diffing bind, so a changed page name causes a
   * rebind.
   */
  @Nullable
  private String pageName = null;
  /**
   * Stored as passed, without a copy, and compared with List.equals, so the list's elements decide
   * whether two models differ.
   */
  @Nullable
  private List<LiveEntity> lives = null;
  /**
   * Written both by setMoreClickListener and by setMoreClickHandler, so whichever is called last
   * wins.
   */
  @Nullable
  private View.OnClickListener moreClickListener = null;
  @Nullable
  private VisibilityAwareItem<LiveEntity> visibleListener = null;

  @Nullable
  public String getPageName() {
    return pageName;
  }

  @Override
  public OptionalLiveHeaderViewModel setPageName(@Nullable String p0) {
    // onMutation must run before the field changes, so Epoxy can reject an illegal change before
    // any state is touched.
    onMutation();
    this.pageName = p0;
    return this;
  }

  @Nullable
  public List<LiveEntity> getLives() {
    return lives;
  }

  @Override
  public OptionalLiveHeaderViewModel setLives(@Nullable List<LiveEntity> p0) {
    onMutation();
    this.lives = p0;
    return this;
  }

  @Nullable
  public View.OnClickListener getMoreClickListener() {
    return moreClickListener;
  }

  @Override
  public OptionalLiveHeaderViewModel setMoreClickListener(@Nullable View.OnClickListener p0) {
    onMutation();
    this.moreClickListener = p0;
    return this;
  }

  @Nullable
  public VisibilityAwareItem<LiveEntity> getVisibleListener() {
    return visibleListener;
  }

  @Override
  public OptionalLiveHeaderViewModel setVisibleListener(
      @Nullable VisibilityAwareItem<LiveEntity> p0) {
    onMutation();
    this.visibleListener = p0;
    return this;
  }

  /**
   * Wraps an Epoxy model-aware click listener in a plain View.OnClickListener and stores it in
   * moreClickListener; passing null clears that field.
   */
  @Override
  public OptionalLiveHeaderViewModel setMoreClickHandler(
      @Nullable OnModelClickListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0) {
    onMutation();
    if (p0 == null) {
      this.moreClickListener = null;
    } else {
      this.moreClickListener = new WrappedEpoxyModelClickListener<>(p0);
    }
    return this;
  }

  /**
   * The bound listener runs before object.bindData(), so it sees the view with the values bind
   * already set but before bindData acts on them.
   */
  @Override
  public void handlePostBind(final OptionalLiveHeaderView object, int position) {
    OnModelBoundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> callback = boundListener;
    if (callback != null) {
      callback.onModelBound(this, object, position);
    }
    object.bindData();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder p0, OptionalLiveHeaderView p1, int p2) {
  }

  /**
   * Overridden with a constant so the view type never depends on a layout resource, which this
   * model refuses to supply.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Views of this row come only from buildView, so asking for a layout resource is an error.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OptionalLiveHeaderViewModel layout(@LayoutRes int p0) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  /**
   * hide, show, spanSizeOverride and the id overloads below delegate to EpoxyModel and only narrow
   * the return type so calls can be chained.
   */
  @Override
  public OptionalLiveHeaderViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel show() {
    super.show();
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel show(boolean p0) {
    super.show(p0);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(@androidx.annotation.Nullable CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(@androidx.annotation.Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel id(@androidx.annotation.Nullable Number... p0) {
    super.id(p0);
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel setOnModelBoundListener(
      OnModelBoundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0) {
    onMutation();
    this.boundListener = p0;
    return this;
  }

  @Override
  public OptionalLiveHeaderViewModel setOnModelUnboundListener(
      OnModelUnboundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0) {
    onMutation();
    this.unboundListener = p0;
    return this;
  }

  /**
   * Clears every field, listeners included, before the base reset, so a reused model starts with
   * nothing set.
   */
  @Override
  public OptionalLiveHeaderViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    pageName = null;
    lives = null;
    moreClickListener = null;
    visibleListener = null;
    super.reset();
    return this;
  }

  /**
   * pageName and lives are compared by value, while all six listener fields count only as present
   * or absent. Example: two models with the same page name and lives but different non-null
   * moreClickListeners are equal, so a listener swap alone does not mark the row as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OptionalLiveHeaderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OptionalLiveHeaderViewModel that = (OptionalLiveHeaderViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
      return false;
    }
    if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
      return false;
    }
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
      return false;
    }
    if ((visibleListener == null) != (that.visibleListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, and the two data fields add their
   * own hash codes, keeping equal models at equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (pageName != null ? pageName.hashCode() : 0);
    result = 31 * result + (lives != null ? lives.hashCode() : 0);
    result = 31 * result + (moreClickListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the four data fields only; the lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "OptionalLiveHeaderViewModel_{"
        + "pageName_String="
        + pageName
        + ", lives_List="
        + lives
        + ", moreClickListener_OnClickListener="
        + moreClickListener
        + ", visibleListener_ICommonVisibleListener="
        + visibleListener
        + "}"
        + super.toString();
  }

  @Override
  public OptionalLiveHeaderViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0) {
    onMutation();
    this.visibilityStateListener = p0;
    return this;
  }

  /**
   * Returns its first argument unchanged; in Epoxy's span lookup that argument is the total span
   * count, so the row fills a whole grid line, for example 4 of 4 spans.
   */
  @Override
  public int getSpanSize(int width, int height, int position) {
    return width;
  }

  @Override
  public OptionalLiveHeaderViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0) {
    onMutation();
    this.visibilityListener = p0;
    return this;
  }

  /**
   * The model's visibility listener runs first, then the base handling.
   */
  @Override
  public void onVisibilityChanged(float dx, float dy, int p2, int p3, OptionalLiveHeaderView object) {
    OnModelVisibilityChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> callback =
        visibilityListener;
    if (callback != null) {
      callback.onVisibilityChanged(this, object, dx, dy, p2, p3);
    }
    super.onVisibilityChanged(dx, dy, p2, p3, object);
  }

  /**
   * The state listener runs first, then the same int is passed unchanged to the view's own
   * onVisibilityChanged, then to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int percentVisibleHeight, OptionalLiveHeaderView object) {
    OnModelVisibilityStateChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> callback =
        visibilityStateListener;
    if (callback != null) {
      callback.onVisibilityStateChanged(this, object, percentVisibleHeight);
    }
    object.onVisibilityChanged(percentVisibleHeight);
    super.onVisibilityStateChanged(percentVisibleHeight, object);
  }

  /**
   * Only the click and visible listeners are cleared on the view; the page name and lives stay on
   * it until the next bind overwrites them.
   */
  @Override
  public void unbind(OptionalLiveHeaderView object) {
    super.unbind(object);
    OnModelUnboundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> listener =
        unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    object.setMoreClickListener(null);
    object.setVisibleListener(null);
  }

  /**
   * Built in code with full parent width and height wrapping its content.
   */
  @Override
  public OptionalLiveHeaderView buildView(ViewGroup parent) {
    OptionalLiveHeaderView view =
        new OptionalLiveHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Sets all four values on every full bind; the view receives them before handlePostBind calls
   * bindData.
   */
  @Override
  public void bind(OptionalLiveHeaderView object) {
    super.bind(object);
    object.setMoreClickListener(moreClickListener);
    object.setPageName(pageName);
    object.setLives(lives);
    object.setVisibleListener(visibleListener);
  }

  /**
   * If the previous model is another type, everything is bound. Otherwise pageName and lives are
   * re-set only when their values differ, and each listener only when one side is null and the
   * other is not, so one non-null listener replacing another is not pushed to the view here.
   */
  @Override
  public void bind(OptionalLiveHeaderView object, EpoxyModel p1) {
    if (!(p1 instanceof OptionalLiveHeaderViewModel)) {
      bind(object);
      return;
    }
    OptionalLiveHeaderViewModel that = (OptionalLiveHeaderViewModel) p1;
    super.bind(object);
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
      object.setMoreClickListener(moreClickListener);
    }
    if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
      object.setPageName(pageName);
    }
    if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
      object.setLives(lives);
    }
    if ((visibleListener == null) != (that.visibleListener == null)) {
      object.setVisibleListener(visibleListener);
    }
  }

  /**
   * These builder methods are aliases: setNumbers, setTitle, setTitleWithTags, setTitleWithId,
   * setItemId and setItemIds map onto the matching id overload, and setSpanSizeOverride onto
   * spanSizeOverride.
   */
  @Override
  public OptionalLiveHeaderViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... p0) {
    return id(p0);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setTitle(@androidx.annotation.Nullable CharSequence p0) {
    return id(p0);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setTitleWithTags(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1) {
    return id(p0, p1);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setTitleWithId(@androidx.annotation.Nullable CharSequence p0, long p1) {
    return id(p0, p1);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setItemId(long p0) {
    return id(p0);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setItemIds(long p0, long p1) {
    return id(p0, p1);
  }

  @Override
  public OptionalLiveHeaderViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    return spanSizeOverride(p0);
  }
}
