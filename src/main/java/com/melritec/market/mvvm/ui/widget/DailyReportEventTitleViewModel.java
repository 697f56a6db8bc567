/*
 * Describes one full-width Epoxy list row holding a nullable title and a nullable date, which it
 * copies into a DailyReportEventTitleView built in code. Callers chain the title, date, id and
 * listener setters, and each setter returns the model. Epoxy then calls buildView to make the view
 * and one of the bind methods to copy values. After that, handlePostBind notifies the bound
 * listener and calls updateUi. equals and hashCode cover title, date and whether each of the four
 * listeners is set, which decides whether two models count as different.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import org.jetbrains.annotations.Nullable;

/**
 * Typed to DailyReportEventTitleView, so bind, unbind, handlePostBind and both visibility
 * callbacks receive that view directly.
 */
public class DailyReportEventTitleViewModel extends EpoxyModel<DailyReportEventTitleView> implements GeneratedModel<DailyReportEventTitleView>, DailyReportEventTitleModelBuilder {
  /**
   * Returned by getViewType for every instance, because the view comes from buildView and not from
   * a layout resource.
   */
  private static final int DEFAULT_TYPE = 0;

  /**
   * This field and the three listener fields below are only called back. equals and hashCode look
   * only at whether each is null, so replacing one set listener with another is not seen as a
   * change.
   */
  private OnModelBoundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onBindListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelUnboundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Null from construction, and again after reset, until title() sets it. bind passes it to
   * setTitle even when it is null.
   */
  @Nullable
  private String title;

  @Nullable
  private String date;

  public DailyReportEventTitleViewModel() {
    super();
    this.title = null;
    this.date = null;
  }

  @Override
  public DailyReportEventTitleViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> listener) {
    // onMutation() comes before each field write, so a model cannot be changed silently once Epoxy has
    // taken it for diffing.
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView builds the view in code, so there is no layout id and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailyReportEventTitleView view) {
    // The model's own listener hears of the new state first, then the base class handles the same
    // event.
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) { onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DailyReportEventTitleViewModel reset() {
    // Puts every listener and both strings back to their constructor values before super.reset
    // runs, so a reused model carries nothing over.
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.title = null;
    this.date = null;
    super.reset();
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel show() {
    // This method and the other show, hide, id and spanSizeOverride overrides only call the base
    // method and return this as the concrete type, so calls chain with title and date.
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full grid line. With 4 spans it takes
    // all 4, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public DailyReportEventTitleViewModel show(boolean hide) {
    super.show(hide);
    return this;
  }

  @Override
  protected int getViewType() {
    return DEFAULT_TYPE;
  }

  @Override
  public DailyReportEventTitleViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel title(@Nullable String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  public void unbind(DailyReportEventTitleView object) {
    // Unlike the visibility callbacks, the base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) { onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object); }
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(@androidx.annotation.Nullable Number[] value) {
    return id(value);
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] value) {
    return id(key, value);
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
      long value) {
    return id(key, value);
  }

  /**
   * The same instance is equal at once and another class never is. The base fields must match
   * before the listener and string checks run.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailyReportEventTitleViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DailyReportEventTitleViewModel that = (DailyReportEventTitleViewModel) o;
    // Listeners count only by being set: a model with a bound listener equals one with a different
    // bound listener, but not one with none.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe string match where null equals only null. A null title against "A" is unequal,
    // while "A" against "A" is equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built to agree with equals. Each set listener adds 1, each string adds its hash or 0, and
    // each step first multiplies the running total by 31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(DailyReportEventTitleView object) {
    // The base bind runs first, then title and date are copied even if null. updateUi is left to
    // handlePostBind.
    super.bind(object);
    object.setTitle(title);
    object.setDate(date);
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  public void bind(DailyReportEventTitleView object, EpoxyModel previousModel) {
    // With no previous model of this class, every property is set through bind.
    if (!(previousModel instanceof DailyReportEventTitleViewModel)) {
      bind(object);
      return;
    }
    DailyReportEventTitleViewModel that = (DailyReportEventTitleViewModel) previousModel;
    // Calling super.bind skips this class's full copy, so only a changed title or date is pushed to
    // the view.
    super.bind(object);
    // Uses the same null-safe test as equals. A previous title "A" followed by a new "A" skips the
    // call, while a new null after "A" calls setTitle(null).
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      object.setDate(date);
    }
  }

  @Override
  public DailyReportEventTitleModelBuilder withId(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public DailyReportEventTitleView buildView(ViewGroup parent) {
    // The view is built with the parent's context, and the MarginLayoutParams make it as wide as
    // the parent and as tall as its content.
    DailyReportEventTitleView v = new DailyReportEventTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }


  @Override
  public DailyReportEventTitleViewModel date(@Nullable String date) {
    onMutation();
    this.date = date;
    return this;
  }

  @Nullable
  public String getDate() {
    return date;
  }

  @Override
  public void handlePostBind(DailyReportEventTitleView object, int position) {
    // The bound listener gets this model, the view and the position passed in before the view
    // refreshes.
    if (onBindListener_EpoxyGeneratedModel != null) { onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position); }
    // updateUi runs after the title and date have been applied in bind(T) or bind(T, EpoxyModel).
    object.updateUi();
  }

  /**
   * Nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DailyReportEventTitleView object, int position) {
  }

  @Override
  public DailyReportEventTitleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel id(@androidx.annotation.Nullable CharSequence key,
      long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... value) {
    super.id(key, value);
    return this;
  }

  @Override
  public String toString() {
    // Prints title and date followed by the base model's text, leaving the listeners out.
    return "DailyReportEventTitleViewModel_{"
        + "title_String=" + title
        + ", date_String=" + date
        + "}"
        + super.toString();
  }

  @Override
  public DailyReportEventTitleViewModel id(@androidx.annotation.Nullable Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel layout(@LayoutRes int layoutRes) {
    // Throws for any id passed, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DailyReportEventTitleViewModel onBind(OnModelBoundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> listener) {
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> listener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyReportEventTitleViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> listener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DailyReportEventTitleView view) {
    // Forwards the visible percentages and total sizes to the listener when one is set, then to
    // the base class.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) { onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }
}
