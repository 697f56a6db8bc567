/*
 * Epoxy model for a MarketQuoteChangePager that carries a list of QuoteChange items, an empty
 * text, an allOff flag, an item click callback taking an Integer and a String, and an
 * animation-finish listener. Setters such as setTitle, setVisible, setQuoteChanges,
 * setOnChangeListener and setOnPagerListener call onMutation and then store these fields. bind
 * copies all five fields to the view, giving the list last, and unbind detaches both callbacks
 * from the view. equals and hashCode compare the text, flag and list by value, but every callback
 * and listener only by presence, and that decides when Epoxy sees a change.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 异动列表
 */
public class MarketQuoteChangePagerModel extends EpoxyModel<MarketQuoteChangePager> implements GeneratedModel<MarketQuoteChangePager>, MarketQuoteChangePagerModelBuilder {
  /**
   * Optional callbacks, where null means none. The setter methods set them and reset clears them
   * back to null.
   */
  private OnModelBoundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> modelBoundListener;
  private OnModelUnboundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> visibilityChangedListener;
  /**
   * Bits 0 and 2 are set by setTitle and setQuoteChanges, and reset clears every bit.
   */
  private final BitSet setFields = new BitSet(5);
  /**
   * Stays null until setTitle runs, and is null again after reset. bind passes it to setEmptyText
   * as it is.
   */
  @NotNull
  private String emptyText;

  /**
   * Defaults to false. setVisible sets it, and reset puts it back to false.
   */
  private boolean allOff = false;
  @NotNull
  private List<QuoteChange> listData;

  /**
   * A Kotlin function of an Integer and a String that returns Unit, where null means no callback.
   * equals only checks whether it is present.
   */
  @Nullable
  private Function2<? super Integer, ? super String, Unit> clickItemCallback = null;

  @Nullable
  private MarketQuoteChangePager.AnimationFinishListener onAnimationFinish = null;

  @Override
  public void onVisibilityStateChanged(
      final int visibilityState,
      final MarketQuoteChangePager view) {
    // The listener is read once into a local and runs before the base class handles the new state.
    OnModelVisibilityStateChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener = this.visibilityStateChangedListener;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when setLayoutRes or layout has not chosen another one.
    return R.layout.market_quote_change_view;
  }

  @Override
  public MarketQuoteChangePagerModel reset() {
    // Clears all listeners, bits, data and callbacks, and sets allOff back to false, so a reused
    // model starts empty.
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    setFields.clear();
    this.emptyText = null;
    this.allOff = false;
    this.listData = null;
    this.clickItemCallback = null;
    this.onAnimationFinish = null;
    super.reset();
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position,
      int itemCount) {
    // Always takes the full row: with 2 total spans it returns 2, whatever the position.
    return totalSpanCount;
  }

  @Override
  public MarketQuoteChangePagerModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(MarketQuoteChangePager object) {
    // After the base unbind and the unbound listener, both view callbacks are set to null, so a
    // recycled view no longer holds this model's callbacks.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
    object.setClickItemCallback(null);
    object.setOnAnimationFinish(null);
  }

  /**
   * These id aliases only route to the matching id overload and return its result.
   */
  @Override
  public MarketQuoteChangePagerModelBuilder setIds(
      @Nullable Number[] args) {
    return id(args);
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setIdString(
      @Nullable CharSequence arg) {
    return id(arg);
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setIdStrings(
      @Nullable CharSequence arg,
      @Nullable CharSequence[] args) {
    return id(arg, args);
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setIdStringLong(
      @Nullable CharSequence arg,
      long id2) {
    return id(arg, id2);
  }

  @Override
  public boolean equals(Object o) {
    // The text and list are compared by equals with null matching null, and allOff by value. Every
    // callback and listener is compared only by whether it is null.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketQuoteChangePagerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketQuoteChangePagerModel that = (MarketQuoteChangePagerModel) o;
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
    String that0=that.emptyText;
    if (emptyText != null ? !emptyText.equals(that0) : that0 != null) {
      return false;
    }
    if (allOff != that.allOff) {
      return false;
    }
    List<QuoteChange> that1=that.listData;
    if (listData != null ? !listData.equals(that1) : that1 != null) {
      return false;
    }
    if ((clickItemCallback == null) != (that.clickItemCallback == null)) {
      return false;
    }
    if ((onAnimationFinish == null) != (that.onAnimationFinish == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same order and fields as equals. For example, a model with only a list set gets
    // 0 from every callback term and from allOff, so its hash depends on the base hash, the text
    // and the list.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (emptyText != null ? emptyText.hashCode() : 0);
    result = 31 * result + (allOff ? 1 : 0);
    result = 31 * result + (listData != null ? listData.hashCode() : 0);
    result = 31 * result + (clickItemCallback != null ? 1 : 0);
    result = 31 * result + (onAnimationFinish != null ? 1 : 0);
    return result;
  }

  @Override
  public MarketQuoteChangePagerModel setVisible(boolean allOff) {
    // setVisible writes allOff: setVisible(true) makes allOff true, and bind then passes it to
    // setAllOff.
    onMutation();
    this.allOff = allOff;
    return this;
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setIdLong(long id2) {
    id(id2);
    return this;
  }

  /**
   * Read-only access to the flag; nothing else in this model uses it.
   */
  public boolean isAllOff() {
    return this.allOff;
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setIdLongs(long id2,
      long id3) {
    id(id2, id3);
    return this;
  }

  @Override
  public void bind(final MarketQuoteChangePager object) {
    // The list is given last, after the text, flag and both callbacks, so the view already holds
    // them when setListData runs.
    super.bind(object);
    object.setEmptyText(emptyText);
    object.setAllOff(allOff);
    object.setClickItemCallback(clickItemCallback);
    object.setOnAnimationFinish(onAnimationFinish);
    object.setListData(listData);
  }

  /**
   * Partial rebind pushes only the values that differ from the earlier model, and the list again
   * when the text or flag differs, so the view shows the data after the change. A callback is pushed
   * again only when it goes from null to set or back; swapping one set callback for another is not
   * applied to the view.
   */
  @Override
  public void bind(final MarketQuoteChangePager object,
      final EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof MarketQuoteChangePagerModel)) {
      bind(object);
      return;
    }
    MarketQuoteChangePagerModel that = (MarketQuoteChangePagerModel) previousModel;
    super.bind(object);
    // Worked case: if the list is equal but allOff goes from false to true, setAllOff is called,
    // stateChanged becomes true, and setListData is called as well.
    boolean stateChanged = false;
    String that0=that.emptyText;
    if (emptyText != null ? !emptyText.equals(that0) : that0 != null) {
      object.setEmptyText(emptyText);
      stateChanged = true;
    }
    if (allOff != that.allOff) {
      object.setAllOff(allOff);
      stateChanged = true;
    }
    if ((clickItemCallback == null) != (that.clickItemCallback == null)) {
      object.setClickItemCallback(clickItemCallback);
    }
    if ((onAnimationFinish == null) != (that.onAnimationFinish == null)) {
      object.setOnAnimationFinish(onAnimationFinish);
    }
    List<QuoteChange> that1=that.listData;
    // If neither the text nor the flag changed and the lists match by List.equals, setListData is
    // not called at all.
    if (stateChanged || (listData != null ? !listData.equals(that1) : that1 != null)) {
      object.setListData(listData);
    }
  }

  @Override
  public String toString() {
    return "MarketQuoteChangePagerModel_{" +
        "emptyText_String=" + emptyText +
        ", allOff_Boolean=" + allOff +
        ", listData_List=" + listData +
        ", onAnimationFinish_OnAnimationFinish=" + onAnimationFinish +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(
      final MarketQuoteChangePager object, final int position) {
    // Only the bound listener runs after bind; the view gets no further call here.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final MarketQuoteChangePager object, final int position) {
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setLayoutRes(
      @LayoutRes int layoutRes) {
    // setLayoutRes and setSpanSizeOverride forward to layout and spanSizeOverride and return the
    // builder type.
    layout(layoutRes);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModelBuilder setSpanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel id(long id2) {
    // Each id overload hands off to the base class and returns this model's type for chaining.
    super.id(id2);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel id(long id2,
      long id3) {
    super.id(id2, id3);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel setOnPagerListener(
          @Nullable MarketQuoteChangePager.AnimationFinishListener listener) {
    // Stores the listener that bind gives to the view's setOnAnimationFinish and that unbind
    // clears from the view.
    this.onMutation();
    this.onAnimationFinish = listener;
    return this;
  }

  @Nullable
  public MarketQuoteChangePager.AnimationFinishListener getOnAnimationFinish() {
    return this.onAnimationFinish;
  }

  @Override
  public MarketQuoteChangePagerModel id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel id(
      @Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel id(
      @Nullable CharSequence key,
      @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel id(
      @Nullable Number... val) {
    super.id(val);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel setOnModelBoundListener(
      OnModelBoundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener) {
    // onMutation runs before each listener is stored, and only whether the listener is null
    // affects equality.
    this.onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel setOnModelUnboundListener(
      OnModelUnboundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener) {
    this.onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel setOnVisibilityStateChangedListener(
      OnModelVisibilityChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener) {
    this.onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final MarketQuoteChangePager object) {
    // Passes the visible fractions and pixel sizes to the listener before the base class receives
    // them.
    OnModelVisibilityChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MarketQuoteChangePagerModel setOnVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener) {
    this.onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public MarketQuoteChangePagerModel setOnChangeListener(
          @Nullable Function2<? super Integer, ? super String, Unit> onChangeListener) {
    // Stores clickItemCallback. Because equals only checks it for null, replacing one callback
    // with another still leaves the model equal to the old one.
    this.onMutation();
    this.clickItemCallback = onChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super String, Unit> getClickItemCallback() {
    return this.clickItemCallback;
  }

  @Override
  public MarketQuoteChangePagerModel setTitle(@NotNull String title) {
    // Marks bit 0 and stores the value in emptyText, which bind passes to setEmptyText.
    this.setFields.set(0);
    onMutation();
    this.emptyText = title;
    return this;
  }

  @NotNull
  public String getEmptyText() {
    return this.emptyText;
  }

  @Override
  public MarketQuoteChangePagerModel setQuoteChanges(@NotNull List<QuoteChange> quoteChanges) {
    // Marks bit 2 and keeps the caller's list by reference. bind gives it to setListData, and
    // equals compares it with List.equals.
    this.setFields.set(2);
    onMutation();
    this.listData = quoteChanges;
    return this;
  }

  @NotNull
  public List<QuoteChange> getListData() {
    return this.listData;
  }
}
