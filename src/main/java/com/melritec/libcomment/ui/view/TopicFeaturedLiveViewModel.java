/*
 * Holds the data for one featured-live card in an Epoxy list and pushes it onto a
 * TopicFeaturedLiveView that is built in code. Builder-style setters record the live's id, status,
 * duration, start time, cover URL, title, two flags and two callbacks. bind copies them onto the
 * view, or only those that differ from the previously bound model; handlePostBind then runs the
 * bind listener and calls bindData. Visibility state changes are also passed to the view, unbind
 * clears its callbacks, and equals and hashCode compare data fields by value but callbacks only by
 * presence.
 */
package com.melritec.libcomment.ui.view;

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

import java.util.BitSet;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for views that are built programmatically.
 *
 * @see TopicFeaturedLiveViewModelBuilder
 */
public class TopicFeaturedLiveViewModel
    extends EpoxyModel<TopicFeaturedLiveView>
    implements GeneratedModel<TopicFeaturedLiveView>, TopicFeaturedLiveViewModelBuilder {

  private final BitSet changedAttributes = new BitSet(10);
  /**
   * Optional lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is cleared by reset and counts in equals and hashCode only by
   * whether it is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> bindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> unbindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> visibilityListener;
  /**
   * Card data copied onto the view in bind. Numbers start at 0 and flags at false, both in the
   * constructor and after reset.
   */
  @Nullable
  private String liveId;
  private int liveStatus;
  private long liveDuration;
  private boolean showRedEnvelopFlag;
  private long startedAt;
  @NotNull
  private String liveCoverUrl;
  private boolean deleted;
  @NotNull
  private String liveTitle;
  /**
   * This is handed to the view in bind and cleared from it in unbind; equals checks only whether
   * it is set.
   */
  @Nullable
  private VisibilityAwareItem<String> visibleListener;
  /**
   * Both onClickListener overloads write this field, so whichever is called last wins.
   */
  @Nullable
  private View.OnClickListener liveClickListener;

  public TopicFeaturedLiveViewModel() {
    super();
    this.liveId = null;
    this.liveStatus = 0;
    this.liveDuration = 0L;
    this.showRedEnvelopFlag = false;
    this.startedAt = 0L;
    this.deleted = false;
    this.visibleListener = null;
    this.liveClickListener = null;
  }

  /**
   * Returns every field to its starting value and clears the lifecycle listeners, then lets the
   * base class reset its own state.
   */
  @Override
  public TopicFeaturedLiveViewModel reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    changedAttributes.clear();
    liveId = null;
    liveStatus = 0;
    liveDuration = 0;
    showRedEnvelopFlag = false;
    startedAt = 0;
    liveCoverUrl = null;
    deleted = false;
    liveTitle = null;
    visibleListener = null;
    liveClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TopicFeaturedLiveView view) {
    // A full bind pushes all ten attributes, null ones included, so the view keeps nothing from
    // the model it showed before.
    super.bind(view);
    view.setLiveDuration(liveDuration);
    view.setLiveCoverUrl(liveCoverUrl);
    view.setShowRedEnvelopFlag(showRedEnvelopFlag);
    view.setLiveClickListener(liveClickListener);
    view.setLiveStatus(liveStatus);
    view.setStartedAt(startedAt);
    view.setVisibleListener(visibleListener);
    view.setLiveId(liveId);
    view.setDeleted(deleted);
    view.setLiveTitle(liveTitle);
  }

  @Override
  public void bind(TopicFeaturedLiveView view, EpoxyModel previousModelItem) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind.
    if (!(previousModelItem instanceof TopicFeaturedLiveViewModel)) {
      bind(view);
      return;
    }
    TopicFeaturedLiveViewModel that = (TopicFeaturedLiveViewModel) previousModelItem;
    super.bind(view);
    // Primitives compare with !=, strings with a null-safe equals, and callbacks only by presence.
    // For example, a previous liveStatus of 1 and a new one of 2 differ, so setLiveStatus(2) runs,
    // while an unchanged liveTitle skips setLiveTitle.
    if (liveDuration != that.liveDuration) {
      view.setLiveDuration(liveDuration);
    }
    if ((liveCoverUrl != null ? !liveCoverUrl.equals(that.liveCoverUrl) : that.liveCoverUrl != null)) {
      view.setLiveCoverUrl(liveCoverUrl);
    }
    if (showRedEnvelopFlag != that.showRedEnvelopFlag) {
      view.setShowRedEnvelopFlag(showRedEnvelopFlag);
    }
    // Only a change between null and non-null reaches the view here; swapping one non-null click
    // listener for another does not call the setter on this path.
    if (((liveClickListener == null)
        != (that.liveClickListener == null))) {
      view.setLiveClickListener(liveClickListener);
    }
    if (liveStatus != that.liveStatus) {
      view.setLiveStatus(liveStatus);
    }
    if (startedAt != that.startedAt) {
      view.setStartedAt(startedAt);
    }
    if (((visibleListener == null)
        != (that.visibleListener == null))) {
      view.setVisibleListener(visibleListener);
    }
    if ((liveId != null ? !liveId.equals(that.liveId) : that.liveId != null)) {
      view.setLiveId(liveId);
    }
    if (deleted != that.deleted) {
      view.setDeleted(deleted);
    }
    if ((liveTitle != null ? !liveTitle.equals(that.liveTitle) : that.liveTitle != null)) {
      view.setLiveTitle(liveTitle);
    }
  }

  @Override
  public void unbind(TopicFeaturedLiveView view) {
    super.unbind(view);
    // The unbind listener runs before the view's callbacks are cleared, so it still sees the view
    // as it was bound.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, view);
    }
    // Only the two callbacks are cleared from the view; data values stay until the next bind
    // replaces them.
    view.setVisibleListener(null);
    view.setLiveClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because buildView creates the view in code, so asking for a
    // layout fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // This returns a fixed type instead of one derived from a layout, since getDefaultLayout
    // throws.
    return 0;
  }

  /**
   * The id overloads, spanSizeOverride, show and hide only delegate to the base class and return
   * this typed model so calls can be chained.
   */
  @Override
  public TopicFeaturedLiveViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel layout(@LayoutRes int layoutRes) {
    // Setting a layout is rejected for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicFeaturedLiveViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel onBind(OnModelBoundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener) {
    // As with every setter, onMutation runs before the field is written so the base class can
    // check the change.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel onUnbind(OnModelUnboundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TopicFeaturedLiveView view) {
    // The registered listener is told first, then the base class; unlike state changes, this path
    // does not notify the view.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicFeaturedLiveView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    // State changes also reach the view itself, after the registered listener and before the base
    // class.
    view.onVisibilityChanged(visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopicFeaturedLiveView view, int position) {
  }

  @Override
  public void handlePostBind(TopicFeaturedLiveView view, int position) {
    // This runs after bind, so the bind listener sees a view with every attribute set, and
    // bindData then builds the card from those values.
    if (bindListener != null) {
      bindListener.onModelBound(this, view, position);
    }
    view.bindData();
  }

  /**
   * Each setter stores its value and returns this for chaining. The view only receives the value
   * at the next bind.
   */
  @Override
  public TopicFeaturedLiveViewModel setLiveId(@Nullable String liveId) {
    onMutation();
    this.liveId = liveId;
    return this;
  }

  @Nullable
  public String getLiveId() {
    return this.liveId;
  }

  @Override
  public TopicFeaturedLiveViewModel setLiveStatus(int liveStatus) {
    onMutation();
    this.liveStatus = liveStatus;
    return this;
  }

  public int getLiveStatus() {
    return this.liveStatus;
  }

  @Override
  public TopicFeaturedLiveViewModel setLiveDuration(long liveDuration) {
    onMutation();
    this.liveDuration = liveDuration;
    return this;
  }

  public long getLiveDuration() {
    return this.liveDuration;
  }

  @Override
  public TopicFeaturedLiveViewModel setShowRedEnvelopFlag(boolean showRedEnvelopFlag) {
    onMutation();
    this.showRedEnvelopFlag = showRedEnvelopFlag;
    return this;
  }

  public boolean getShowRedEnvelopFlag() {
    return this.showRedEnvelopFlag;
  }

  @Override
  public TopicFeaturedLiveViewModel setStartedAt(long startedAt) {
    onMutation();
    this.startedAt = startedAt;
    return this;
  }

  public long getStartedAt() {
    return this.startedAt;
  }

  @Override
  public TopicFeaturedLiveViewModel setLiveCoverUrl(@NotNull String liveCoverUrl) {
    changedAttributes.set(5);
    onMutation();
    this.liveCoverUrl = liveCoverUrl;
    return this;
  }

  @NotNull
  public String getLiveCoverUrl() {
    return this.liveCoverUrl;
  }

  @Override
  public TopicFeaturedLiveViewModel setDeleted(boolean deleted) {
    onMutation();
    this.deleted = deleted;
    return this;
  }

  public boolean getDeleted() {
    return this.deleted;
  }

  @Override
  public TopicFeaturedLiveViewModel setLiveTitle(@NotNull String liveTitle) {
    changedAttributes.set(7);
    onMutation();
    this.liveTitle = liveTitle;
    return this;
  }

  @NotNull
  public String getLiveTitle() {
    return this.liveTitle;
  }

  @Override
  public TopicFeaturedLiveViewModel setVisibleListener(
      @Nullable VisibilityAwareItem<String> visibleListener) {
    onMutation();
    this.visibleListener = visibleListener;
    return this;
  }

  @Nullable
  public VisibilityAwareItem<String> getVisibleListener() {
    return this.visibleListener;
  }

  @Override
  public TopicFeaturedLiveViewModel onClickListener(@Nullable View.OnClickListener listener) {
    // The plain listener is stored as it is and replaces any listener set through the other
    // overload.
    onMutation();
    this.liveClickListener = listener;
    return this;
  }

  @Override
  public TopicFeaturedLiveViewModel onClickListener(
      @Nullable OnModelClickListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener) {
    onMutation();
    // A null listener clears the click action rather than wrapping null. Otherwise the wrapper
    // adapts the model-aware listener so the view can use it as a plain View.OnClickListener.
    if (listener == null) {
      this.liveClickListener = null;
    } else {
      this.liveClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener getLiveClickListener() {
    return this.liveClickListener;
  }

  @Override
  public TopicFeaturedLiveView buildView(ViewGroup viewGroup) {
    TopicFeaturedLiveView view = new TopicFeaturedLiveView(viewGroup.getContext());
    // The card wraps its content in both width and height, with layout params that accept margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item still claims every span of a grid row, e.g. 4 of 4, even though its own width wraps
    // its content.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicFeaturedLiveViewModel)) {
      return false;
    }
    // The base class compares its own state first, and only then are this model's fields checked.
    if (!super.equals(o)) return false;
    TopicFeaturedLiveViewModel that = (TopicFeaturedLiveViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Data fields must match exactly: strings by null-safe equals, numbers and flags by ==.
    if (liveId != null ? !liveId.equals(that.liveId) : that.liveId != null) {
      return false;
    }
    if (liveStatus != that.liveStatus) {
      return false;
    }
    if (liveDuration != that.liveDuration) {
      return false;
    }
    if (showRedEnvelopFlag != that.showRedEnvelopFlag) {
      return false;
    }
    if (startedAt != that.startedAt) {
      return false;
    }
    if (liveCoverUrl != null ? !liveCoverUrl.equals(that.liveCoverUrl) : that.liveCoverUrl != null) {
      return false;
    }
    if (deleted != that.deleted) {
      return false;
    }
    if (liveTitle != null ? !liveTitle.equals(that.liveTitle) : that.liveTitle != null) {
      return false;
    }
    // The two view callbacks count only by presence, so models that differ just in which non-null
    // callback they hold compare equal.
    if ((visibleListener == null) != (that.visibleListener == null)) {
      return false;
    }
    if ((liveClickListener == null) != (that.liveClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals, so equal models get equal hashes; each callback contributes only 1 or
    // 0.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (liveId != null ? liveId.hashCode() : 0);
    // The int status is added as it is, and each boolean adds 1 for true or 0 for false.
    result = 31 * result + liveStatus;
    // The long is folded by XOR-ing its high half into its low half. For example, 2^32 + 5 XOR 1
    // gives 2^32 + 4, which casts to 4.
    result = 31 * result + (int) (liveDuration ^ (liveDuration >>> 32));
    result = 31 * result + (showRedEnvelopFlag ? 1 : 0);
    result = 31 * result + (int) (startedAt ^ (startedAt >>> 32));
    result = 31 * result + (liveCoverUrl != null ? liveCoverUrl.hashCode() : 0);
    result = 31 * result + (deleted ? 1 : 0);
    result = 31 * result + (liveTitle != null ? liveTitle.hashCode() : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + (liveClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // All ten data and callback fields are listed, followed by the base class's text.
    return "TopicFeaturedLiveViewModel_{"
        + "liveId_String=" + liveId
        + ", liveStatus_Int=" + liveStatus
        + ", liveDuration_Long=" + liveDuration
        + ", showRedEnvelopFlag_Boolean=" + showRedEnvelopFlag
        + ", startedAt_Long=" + startedAt
        + ", liveCoverUrl_String=" + liveCoverUrl
        + ", deleted_Boolean=" + deleted
        + ", liveTitle_String=" + liveTitle
        + ", visibleListener_ICommonVisibleListener=" + visibleListener
        + ", liveClickListener_OnClickListener=" + liveClickListener
        + "}"
        + super.toString();
  }
}
