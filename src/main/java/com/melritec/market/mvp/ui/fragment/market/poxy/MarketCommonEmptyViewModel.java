/*
 * Describes an empty-state row, MarketCommonEmptyView, for an Epoxy adapter. The row is inflated
 * from a layout resource that defaults to market_common_empty_view and can be replaced through
 * setLayoutRes. Callers chain setters to store a message and two integers, and bind then pushes
 * them onto the view as its empty text, width and height. When no message was stored, bind uses
 * the view's own getEmptyData() result instead. A bind against a previous model of the same class
 * sets only the values that changed. Setters call onMutation before writing, and reset returns the
 * stored values and listeners to their defaults.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class MarketCommonEmptyViewModel
        extends EpoxyModel<MarketCommonEmptyView>
        implements GeneratedModel<MarketCommonEmptyView>,
        MarketCommonEmptyViewModelBuilder {
  /**
   * setMessage sets bit 0 of this set, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private OnModelBoundListener<MarketCommonEmptyViewModel,MarketCommonEmptyView>
          onBindListener;
  private OnModelUnboundListener<MarketCommonEmptyViewModel,MarketCommonEmptyView>
          onUnbindListener;
  private OnModelVisibilityChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView>
          onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<MarketCommonEmptyViewModel,MarketCommonEmptyView>
          onVisibilityStateChangedListener;
  /**
   * Starts as null, and reset returns it to null, until setMessage stores a message. bind treats
   * null as a signal to use the view's getEmptyData().
   */
  @NotNull
  private String emptyText_String;
  /**
   * setTopMargin writes width_Int and setIconRes writes height_Int. bind passes them to setWidth
   * and setHeight, and passes 0 when neither setter was called.
   */
  private  int width_Int = 0;
  private  int height_Int = 0;

  /**
   * Replaces the default resource from getDefaultLayout; setLayoutRes forwards here.
   */
  @Override
  public MarketCommonEmptyViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Example: a fresh model with no message, a width of 0 and a height of 0 gives the view
   * getEmptyData() as its text and 0 for both sizes.
   */
  @Override
  public void bind(MarketCommonEmptyView object) {
    super.bind(object);
    object.setEmptyText(emptyText_String != null ? emptyText_String : object.getEmptyData());
    object.setWidth(width_Int);
    object.setHeight(height_Int);
  }

  /**
   * A previous model of another class leads to a full bind instead of a partial one.
   */
  @Override
  public void bind(MarketCommonEmptyView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MarketCommonEmptyViewModel)) {
      bind(object);
      return;
    }
    MarketCommonEmptyViewModel that = (MarketCommonEmptyViewModel) previousModel;
    super.bind(object);
    // Only push the values that changed since the previously bound model.
    if ((emptyText_String != null ? !emptyText_String.equals(that.emptyText_String) : that.emptyText_String != null)) {
      // If the message went from set to null, the view falls back to getEmptyData() rather than
      // receiving null.
      object.setEmptyText(emptyText_String != null ? emptyText_String : object.getEmptyData());
    }
    if (width_Int != that.width_Int) {
      object.setWidth(width_Int);
    }
    if (height_Int != that.height_Int) {
      object.setHeight(height_Int);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.market_common_empty_view;
  }

  /**
   * The row always takes the whole spanCount, so in a grid with 3 spans it fills all 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketCommonEmptyView object, int position) {

  }

  /**
   * Only the bound listener is notified here; no extra view work follows the bind.
   */
  @Override
  public void handlePostBind(final MarketCommonEmptyView object,
                  final int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation runs before the write so that Epoxy can reject changes to a model that has already
   * been added to a controller.
   */
  @Override
  public MarketCommonEmptyViewModel setOnBoundListener(
      OnModelBoundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView>
          onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel setOnUnboundListener(
      OnModelUnboundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView>
          onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView>
          onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  /**
   * The listener is told first, and then the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketCommonEmptyView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MarketCommonEmptyViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView>
          onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MarketCommonEmptyView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the assignment bits, the listeners and the three values, and then runs the base reset.
   */
  @Override
  public MarketCommonEmptyViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityChangedListener = null;
    onVisibilityStateChangedListener = null;
    assignedAttributes.clear();
    emptyText_String = null;
    width_Int = 0;
    height_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first, and only then is the unbound listener notified.
   */
  @Override
  public void unbind(MarketCommonEmptyView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  public  int getWidth() {
    return width_Int;
  }

  /**
   * The value given here is stored as width_Int and reaches the view through setWidth.
   */
  @Override
  public MarketCommonEmptyViewModel setTopMargin(int width) {
    onMutation();
    this.width_Int = width;
    return this;
  }

  /**
   * Each idXxx method forwards to the matching id overload under a distinct name for the builder
   * interface.
   */
  @Override
  public MarketCommonEmptyViewModelBuilder idNumbers(@Nullable Number[] value) {
    return this.id(value);
  }

  @Override
  public MarketCommonEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key) {
    return this.id(key);
  }

  @Override
  public MarketCommonEmptyViewModelBuilder idCharSequences(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return this.id(key, otherKeys);
  }

  @Override
  public MarketCommonEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey) {
    return this.id(key, secondaryKey);
  }

  /**
   * Listeners count only by whether they are set. The message, width and height must all match,
   * and a null message equals only another null message.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarketCommonEmptyViewModel)) return false;
    if (!super.equals(o)) return false;
    MarketCommonEmptyViewModel that = (MarketCommonEmptyViewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) { return false;}
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) { return false;}
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) { return false;}
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) { return false;}
    if (emptyText_String != null ? !emptyText_String.equals(that.emptyText_String) : that.emptyText_String != null) {
      return false;
    }
    if (width_Int != that.width_Int) {
      return false;
    }
    if (height_Int != that.height_Int) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals, combined with the factor 31, so equal models give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (emptyText_String != null ? emptyText_String.hashCode() : 0);
    result = 31 * result + width_Int;
    result = 31 * result + height_Int;
    return result;
  }

  @Override
  public MarketCommonEmptyViewModelBuilder idLong(long id) {
    return this.id(id);
  }

  @Override
  public MarketCommonEmptyViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload sets the id in the base class and returns this concrete type so that chaining
   * continues.
   */
  @Override
  public MarketCommonEmptyViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModelBuilder idLongs(long firstId, long secondId) {
    return this.id(firstId, secondId);
  }

  @Override
  public MarketCommonEmptyViewModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys
  ) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MarketCommonEmptyViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Marks bit 0 of assignedAttributes, then stores the message that bind will use in place of
   * getEmptyData().
   */
  @Override
  public MarketCommonEmptyViewModel setMessage(@NotNull String message) {
    this.assignedAttributes.set(0);
    onMutation();
    this.emptyText_String = message;
    return this;
  }

  public MarketCommonEmptyViewModelBuilder setSpanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this.spanSizeOverride(spanSizeOverrideCallback);
  }

  /**
   * Returns null when no message has been stored since construction or since the last reset.
   */
  @NotNull
  public  String getEmptyText() {
    return emptyText_String;
  }

  @Override
  public MarketCommonEmptyViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return this.layout(layoutRes);
  }

  public  int getHeight() {
    return height_Int;
  }

  /**
   * iconRes is stored as height_Int and reaches the view through setHeight.
   */
  @Override
  public MarketCommonEmptyViewModel setIconRes(int iconRes) {
    onMutation();
    this.height_Int = iconRes;
    return this;
  }

  /**
   * Lists the message, width and height, and then appends the base description.
   */
  @Override
  public String toString() {
    return "MarketCommonEmptyViewModel_{" +
        "emptyText_String=" + emptyText_String +
        ", width_Int=" + width_Int +
        ", height_Int=" + height_Int +
         "}" + super.toString();
  }
}
