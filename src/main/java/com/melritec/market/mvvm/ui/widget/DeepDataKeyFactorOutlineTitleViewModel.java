/*
 * Holds the display settings for one full-width title row that is built in code rather than from a
 * layout resource, and pushes them onto a DeepDataKeyFactorOutlineTitleView when Epoxy binds it.
 * Callers set values through the chainable setters or the lettered builder aliases, and each
 * setter first calls onMutation so Epoxy can reject changes to a model it already holds. On bind,
 * every stored value is copied to the view; when a previous model of the same type is given, only
 * the values that differ are copied. After that, handlePostBind calls the view's applyProps once.
 * equals and hashCode cover every value but compare listeners only by whether they are set, and
 * unbind clears the view's click listener.
 */
package com.melritec.market.mvvm.ui.widget;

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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a {@link DeepDataKeyFactorOutlineTitleView} that is created programmatically.
 */
public class DeepDataKeyFactorOutlineTitleViewModel extends EpoxyModel<DeepDataKeyFactorOutlineTitleView>
    implements GeneratedModel<DeepDataKeyFactorOutlineTitleView>, DeepDataKeyFactorOutlineTitleViewModelBuilder {

  /**
   * Optional callbacks for lifecycle and visibility events. Each is null until set, reset clears
   * them, and equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> modelBoundListener;
  private OnModelUnboundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> modelUnboundListener;
  private OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> visibilityChangedListener;
  private OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> visibilityStateChangedListener;
  /**
   * View properties copied onto the title view in bind. Their zero, false and null starting values
   * are what reset restores, and they are what a view receives for any setter that was never
   * called.
   */
  private int rightDrawableId_Int = 0;
  private int drawableSize_Int = 0;
  private int bgColor_Int = 0;
  private int bgResId_Int = 0;
  private int contentPaddingLeft_Int = 0;
  private int contentPaddingTop_Int = 0;
  private int contentPaddingRight_Int = 0;
  private int contentPaddingBottom_Int = 0;
  /**
   * Compared with Float.compare in equals and in the partial bind, not with ==.
   */
  private float textSize_Float = 0.0F;
  private int textColor_Int = 0;
  /**
   * Title text, passed to the view as is, so null reaches setText. equals treats two nulls as
   * equal.
   */
  @Nullable
  private String text_String = null;
  private boolean medium_Boolean = false;
  private boolean gravityCenterHorizontal_Boolean = false;
  /**
   * Handed to the view on bind. setOnClickListener and setOnModelClickListener both write here, so
   * the last call wins. unbind sets the view's listener back to null.
   */
  @Nullable
  private View.OnClickListener itemClickListener_OnClickListener = null;

  /**
   * Runs after bind has set each property. The bound listener is told first, and then applyProps
   * is called once so the view uses all the values set during bind together.
   */
  @Override
  public void handlePostBind(DeepDataKeyFactorOutlineTitleView view, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, view, position);
    }
    view.applyProps();
  }

  /**
   * Views come only from buildView, so there is no layout to return and this throws instead.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Nothing has to be prepared before bind for a view made in code.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DeepDataKeyFactorOutlineTitleView view,
      int position) {

  }

  /**
   * Re-declared only so that hide() returns this type and can be chained with the other setters.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its key to EpoxyModel, which turns it into the model's id, and returns
   * this for chaining. The id should be the same for the same row across builds so diffing can
   * match them.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The row always takes the full width. In a grid of 3 columns this returns 3, so the title never
   * shares a row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * A fixed view type that does not depend on a layout id, since getDefaultLayout and layout both
   * throw.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModel id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel id(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModel id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener_OnClickListener;
  }

  /**
   * Stores a plain click listener, replacing any wrapped listener that setOnModelClickListener put
   * in the same field.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setOnClickListener(
      @Nullable View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener_OnClickListener = itemClickListener;
    return this;
  }

  /**
   * Wraps the model-level listener so the view gets an ordinary View.OnClickListener. Passing null
   * clears the stored listener instead of wrapping null.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setOnModelClickListener(
      @Nullable OnModelClickListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    onMutation();
    if (listener == null) {
      this.itemClickListener_OnClickListener = null;
      return this;
    }
    this.itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView>(listener);
    return this;
  }

  /**
   * Throws for any layout id, because this model's view is always created by buildView.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public DeepDataKeyFactorOutlineTitleViewModel setMedium(boolean medium) {
    onMutation();
    this.medium_Boolean = medium;
    return this;
  }

  public boolean isMedium() {
    return medium_Boolean;
  }

  /**
   * The listener setters also call onMutation, because whether each listener is set counts in
   * equals and hashCode.
   */
  public DeepDataKeyFactorOutlineTitleViewModel setOnModelBoundListener(
      OnModelBoundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setOnModelUnboundListener(
      OnModelUnboundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * The model's own listener is told first and then EpoxyModel's handling runs. The percentages
   * and pixel sizes are passed on unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DeepDataKeyFactorOutlineTitleView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public DeepDataKeyFactorOutlineTitleViewModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Same order as onVisibilityChanged: the state listener first, then EpoxyModel's handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DeepDataKeyFactorOutlineTitleView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Returns the model to its starting state, with every field back to 0, 0.0, false or null
   * (listeners included), and then defers to EpoxyModel.reset.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityChangedListener = null;
    this.visibilityStateChangedListener = null;
    this.rightDrawableId_Int = 0;
    this.drawableSize_Int = 0;
    this.bgColor_Int = 0;
    this.bgResId_Int = 0;
    this.contentPaddingLeft_Int = 0;
    this.contentPaddingTop_Int = 0;
    this.contentPaddingRight_Int = 0;
    this.contentPaddingBottom_Int = 0;
    this.textSize_Float = 0.0F;
    this.textColor_Int = 0;
    this.text_String = null;
    this.medium_Boolean = false;
    this.gravityCenterHorizontal_Boolean = false;
    this.itemClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  public int getRightDrawableId() {
    return rightDrawableId_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setRightDrawableId(int rightDrawableId) {
    onMutation();
    this.rightDrawableId_Int = rightDrawableId;
    return this;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The named id methods required by the builder interface each route to the matching id overload
   * and return the same model.
   */
  @Override public DeepDataKeyFactorOutlineTitleViewModelBuilder idNumbers(
      @androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  /**
   * setSpanSizeLookup and setSpanSizeCallback both end up here.
   */
  @Override public DeepDataKeyFactorOutlineTitleViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setText(@Nullable String text) {
    onMutation();
    this.text_String = text;
    return this;
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModelBuilder idString(
      @androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Nullable
  public String getText() {
    return text_String;
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModelBuilder idStringAndStrings(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] keys) {
    return id(key, keys);
  }

  public int getTextColor() {
    return textColor_Int;
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModelBuilder idStringAndLong(
      @androidx.annotation.Nullable CharSequence key, long id) {
    return id(key, id);
  }

  public DeepDataKeyFactorOutlineTitleViewModel setTextColor(int textColor) {
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  /**
   * Two models are equal when EpoxyModel's equals holds and every view property matches. Listeners
   * count only as set or not set, so two models holding different non-null click listeners still
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof DeepDataKeyFactorOutlineTitleViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DeepDataKeyFactorOutlineTitleViewModel that = (DeepDataKeyFactorOutlineTitleViewModel) o;

    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if (rightDrawableId_Int  != that.rightDrawableId_Int) {
      return false;
    }
    if (drawableSize_Int  != that.drawableSize_Int) {
      return false;
    }
    if (bgColor_Int  != that.bgColor_Int) {
      return false;
    }
    if (bgResId_Int  != that.bgResId_Int) {
      return false;
    }
    if (contentPaddingLeft_Int  != that.contentPaddingLeft_Int) {
      return false;
    }
    if (contentPaddingTop_Int  != that.contentPaddingTop_Int) {
      return false;
    }
    if (contentPaddingRight_Int  != that.contentPaddingRight_Int) {
      return false;
    }
    if (contentPaddingBottom_Int  != that.contentPaddingBottom_Int) {
      return false;
    }
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN, unlike ==.
    if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
      return false;
    }
    if (textColor_Int  != that.textColor_Int) {
      return false;
    }
    // Null-safe text check: two null texts match, while null against any non-null text does not.
    if (text_String  != null ? !text_String .equals(that.text_String ) : that.text_String  != null) {
      return false;
    }
    if (medium_Boolean  != that.medium_Boolean) {
      return false;
    }
    if (gravityCenterHorizontal_Boolean  != that.gravityCenterHorizontal_Boolean) {
      return false;
    }
    if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  public float getTextSize() {
    return textSize_Float;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setTextSize(float textSize) {
    onMutation();
    this.textSize_Float = textSize;
    return this;
  }

  /**
   * Mixes the same fields as equals using the 31 multiplier. A listener adds 1 when set and 0 when
   * null, and a boolean adds 1 for true.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener  != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener  != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener  != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener  != null ? 1 : 0);
    result = 31 * result + rightDrawableId_Int ;
    result = 31 * result + drawableSize_Int ;
    result = 31 * result + bgColor_Int ;
    result = 31 * result + bgResId_Int ;
    result = 31 * result + contentPaddingLeft_Int ;
    result = 31 * result + contentPaddingTop_Int ;
    result = 31 * result + contentPaddingRight_Int ;
    result = 31 * result + contentPaddingBottom_Int ;
    // For both 0.0f and -0.0f the != test is false, so either one adds 0. A size of 1.5f adds
    // Float.floatToIntBits(1.5f).
    result = 31 * result + (textSize_Float  != +0.0f ? Float.floatToIntBits(textSize_Float ) : 0);
    result = 31 * result + textColor_Int ;
    result = 31 * result + (text_String  != null ? text_String .hashCode() : 0);
    result = 31 * result + (medium_Boolean  ? 1 : 0);
    result = 31 * result + (gravityCenterHorizontal_Boolean  ? 1 : 0);
    result = 31 * result + (itemClickListener_OnClickListener  != null ? 1 : 0);
    return result;
  }

  public int getBgColor() {
    return bgColor_Int;
  }

  /**
   * EpoxyModel unbinds first, then the unbound listener is told, and last the view's click
   * listener is dropped so a recycled view does not keep this model's handler.
   */
  @Override
  public void unbind(DeepDataKeyFactorOutlineTitleView view) {
    super.unbind(view);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, view);
    }
    view.setItemClickListener(null);
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModelBuilder idLong(long id) {
    return id(id);
  }

  public DeepDataKeyFactorOutlineTitleViewModel setBgColor(int bgColor) {
    onMutation();
    this.bgColor_Int = bgColor;
    return this;
  }

  @Override public DeepDataKeyFactorOutlineTitleViewModelBuilder idLongPair(long id1, long id2) {
    return id(id1, id2);
  }

  public int getBgResId() {
    return bgResId_Int;
  }

  /**
   * Alias for spanSizeOverride that returns the builder type.
   */
  public DeepDataKeyFactorOutlineTitleViewModelBuilder setSpanSizeLookup(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return spanSizeOverride(spanSizeCallback);
  }

  public DeepDataKeyFactorOutlineTitleViewModel setBgResId(int bgResId) {
    onMutation();
    this.bgResId_Int = bgResId;
    return this;
  }

  /**
   * Full bind: copies all fourteen stored values onto the view in this order. The view's
   * applyProps runs afterwards, from handlePostBind.
   */
  @Override
  public void bind(DeepDataKeyFactorOutlineTitleView object) {
    super.bind(object);
    object.setGravityCenterHorizontal(gravityCenterHorizontal_Boolean);
    object.setContentPaddingTop(contentPaddingTop_Int);
    object.setContentPaddingRight(contentPaddingRight_Int);
    object.setBgResId(bgResId_Int);
    object.setTextColor(textColor_Int);
    object.setRightDrawableId(rightDrawableId_Int);
    object.setContentPaddingLeft(contentPaddingLeft_Int);
    object.setTextSize(textSize_Float);
    object.setDrawableSize(drawableSize_Int);
    object.setBgColor(bgColor_Int);
    object.setItemClickListener(itemClickListener_OnClickListener);
    object.setContentPaddingBottom(contentPaddingBottom_Int);
    object.setMedium(medium_Boolean);
    object.setText(text_String);
  }

  /**
   * Partial bind used when the view last showed previousModel. A previous model of another type
   * gets a full bind; otherwise only the changed values are set. For example, if only the text
   * moved from "Open" to "Close", just setText runs.
   */
  @Override
  public void bind(DeepDataKeyFactorOutlineTitleView view,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof DeepDataKeyFactorOutlineTitleViewModel)) {
      bind(view);
      return;
    }
    DeepDataKeyFactorOutlineTitleViewModel that = (DeepDataKeyFactorOutlineTitleViewModel) previousModel;
    // Calls EpoxyModel's bind directly so the full bind(view) above is not repeated.
    super.bind(view);
    if (gravityCenterHorizontal_Boolean  != that.gravityCenterHorizontal_Boolean) {
      view.setGravityCenterHorizontal(gravityCenterHorizontal_Boolean);
    }
    if (contentPaddingTop_Int  != that.contentPaddingTop_Int) {
      view.setContentPaddingTop(contentPaddingTop_Int);
    }
    if (contentPaddingRight_Int  != that.contentPaddingRight_Int) {
      view.setContentPaddingRight(contentPaddingRight_Int);
    }
    if (bgResId_Int  != that.bgResId_Int) {
      view.setBgResId(bgResId_Int);
    }
    if (textColor_Int  != that.textColor_Int) {
      view.setTextColor(textColor_Int);
    }
    if (rightDrawableId_Int  != that.rightDrawableId_Int) {
      view.setRightDrawableId(rightDrawableId_Int);
    }
    if (contentPaddingLeft_Int  != that.contentPaddingLeft_Int) {
      view.setContentPaddingLeft(contentPaddingLeft_Int);
    }
    if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
      view.setTextSize(textSize_Float);
    }
    if (drawableSize_Int  != that.drawableSize_Int) {
      view.setDrawableSize(drawableSize_Int);
    }
    if (bgColor_Int  != that.bgColor_Int) {
      view.setBgColor(bgColor_Int);
    }
    // Re-set only when one side has a click listener and the other has none, the same presence
    // test that equals uses.
    if ((itemClickListener_OnClickListener  == null) != (that.itemClickListener_OnClickListener  == null)) {
      view.setItemClickListener(itemClickListener_OnClickListener );
    }
    if (contentPaddingBottom_Int  != that.contentPaddingBottom_Int) {
      view.setContentPaddingBottom(contentPaddingBottom_Int);
    }
    if (medium_Boolean  != that.medium_Boolean) {
      view.setMedium(medium_Boolean);
    }
    if (text_String  != null ? !text_String .equals(that.text_String ) : that.text_String  != null) {
      view.setText(text_String);
    }
  }

  /**
   * Creates the view with the parent's context, filling the parent's width and wrapping its
   * content height.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleView buildView(ViewGroup parent) {
    DeepDataKeyFactorOutlineTitleView v = new DeepDataKeyFactorOutlineTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public int getContentPaddingBottom() {
    return contentPaddingBottom_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setContentPaddingBottom(int contentPaddingBottom) {
    onMutation();
    this.contentPaddingBottom_Int = contentPaddingBottom;
    return this;
  }

  public int getContentPaddingLeft() {
    return contentPaddingLeft_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setContentPaddingLeft(int contentPaddingLeft) {
    onMutation();
    this.contentPaddingLeft_Int = contentPaddingLeft;
    return this;
  }

  public int getContentPaddingRight() {
    return contentPaddingRight_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setContentPaddingRight(int contentPaddingRight) {
    onMutation();
    this.contentPaddingRight_Int = contentPaddingRight;
    return this;
  }

  /**
   * Lists each view value and the click listener, then appends EpoxyModel's own description. The
   * four lifecycle listeners are not included.
   */
  @Override
  public String toString() {
    return "DeepDataKeyFactorOutlineTitleViewModel_{"
        + "rightDrawableId_Int=" + rightDrawableId_Int
        + ", drawableSize_Int=" + drawableSize_Int
        + ", bgColor_Int=" + bgColor_Int
        + ", bgResId_Int=" + bgResId_Int
        + ", contentPaddingLeft_Int=" + contentPaddingLeft_Int
        + ", contentPaddingTop_Int=" + contentPaddingTop_Int
        + ", contentPaddingRight_Int=" + contentPaddingRight_Int
        + ", contentPaddingBottom_Int=" + contentPaddingBottom_Int
        + ", textSize_Float=" + textSize_Float
        + ", textColor_Int=" + textColor_Int
        + ", text_String=" + text_String
        + ", medium_Boolean=" + medium_Boolean
        + ", gravityCenterHorizontal_Boolean=" + gravityCenterHorizontal_Boolean
        + ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  public int getContentPaddingTop() {
    return contentPaddingTop_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setContentPaddingTop(int contentPaddingTop) {
    onMutation();
    this.contentPaddingTop_Int = contentPaddingTop;
    return this;
  }

  public int getDrawableSize() {
    return drawableSize_Int;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setDrawableSize(int drawableSize) {
    onMutation();
    this.drawableSize_Int = drawableSize;
    return this;
  }

  public DeepDataKeyFactorOutlineTitleViewModel setGravityCenterHorizontal(boolean gravityCenterHorizontal) {
    onMutation();
    this.gravityCenterHorizontal_Boolean = gravityCenterHorizontal;
    return this;
  }

  public boolean isGravityCenterHorizontal() {
    return gravityCenterHorizontal_Boolean;
  }

  // The builder's lettered setters, each the title view's property it stores.

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueA(int value) {
    // Each lettered setter forwards to its named setter, so it also calls onMutation and returns
    // the same model.
    return setBgColor(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueB(int value) {
    return setContentPaddingTop(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueC(int value) {
    return setContentPaddingRight(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueD(int value) {
    return setContentPaddingLeft(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueE(int value) {
    return setRightDrawableId(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setBooleanValueA(boolean value) {
    return setGravityCenterHorizontal(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueF(int value) {
    return setTextColor(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setStringValue(@Nullable String value) {
    return setText(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueG(int value) {
    return setBgResId(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueH(int value) {
    return setContentPaddingBottom(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setIntValueI(int value) {
    return setDrawableSize(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setFloatValueA(float value) {
    return setTextSize(value);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setBooleanValueB(boolean value) {
    return setMedium(value);
  }

  /**
   * The builder's listener and span-size setters likewise forward to the full-name methods.
   */
  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setBoundListener(OnModelBoundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setUnboundListener(OnModelUnboundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public DeepDataKeyFactorOutlineTitleViewModel setSpanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }
}
