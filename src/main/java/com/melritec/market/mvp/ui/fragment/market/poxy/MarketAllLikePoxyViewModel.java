/*
 * Epoxy model for a full-width MarketAllLikePoxyView built in code. It carries a list of
 * MarketShowLike items plus three flags, a language, a module group id and a card-change callback.
 * Builder setters call onMutation and store values. Epoxy then calls buildView, a full or diffed
 * bind to push the values, handlePostBind (bound listener, then updateShow), and unbind, which
 * also detaches the callback. equals and hashCode cover every bound value and the presence of each
 * listener, so Epoxy rebinds only when one of them changes.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.MarketShowLike;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model used to create UI components.
 */
public class MarketAllLikePoxyViewModel extends EpoxyModel<MarketAllLikePoxyView> implements GeneratedModel<MarketAllLikePoxyView>, MarketAllLikePoxyViewModelBuilder {
  /**
   * Fired from handlePostBind before updateShow. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onBindListener;

  /**
   * Holds an OnModelUnboundListener that unbind calls after the base unbind. It is stored through
   * onVisibilityStateChanged(OnModelUnboundListener), which onUnbind(OnModelUnboundListener) also
   * reaches.
   */
  private OnModelUnboundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityStateChangedListener;

  /**
   * Holds the OnModelVisibilityStateChangedListener called from onVisibilityStateChanged(int,
   * view). Both onUnbind and the onVisibilityStateChanged overload taking this type store it here.
   */
  private OnModelVisibilityStateChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onUnbindListener;

  private OnModelVisibilityChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityChangedListener;

  /**
   * Records which values were set: setLanguage sets bit 4 and setTitle sets bit 5. reset clears
   * every bit.
   */
  private final BitSet selectedFlags = new BitSet(7);

  /**
   * Filled by setShowCount and pushed through setListRefresh; false by default.
   */
  private boolean listRefresh = false;

  /**
   * Compared with List.equals. A new list holding equal elements in the same order counts as
   * unchanged and is not pushed again on a diffed bind.
   */
  @Nullable
  private List<? extends MarketShowLike> itemList = null;

  /**
   * Filled by setLikeEnabled; false by default.
   */
  private boolean greenUp = false;

  /**
   * Filled by setShowDivider; false by default.
   */
  private boolean white = false;

  /**
   * Has no initial value, and reset sets it back to null. setLanguage fills it and sets bit 4.
   */
  @NotNull
  private String language;

  /**
   * Filled by setTitle, which also sets bit 5. It has no value before that and is null after
   * reset.
   */
  @NotNull
  private String moduleGroupId;

  /**
   * Filled by setListener and pushed on bind. unbind clears it from the view every time.
   */
  @Nullable
  private MarketAllLikePoxyView.CardChangeCallBack cardChangeCallBack = null;

  @NotNull
  public String getLanguage() {
    return language;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MarketAllLikePoxyViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketAllLikePoxyViewModel setShowCount(boolean showCount) {
    onMutation();
    this.listRefresh = showCount;
    return this;
  }

  public boolean isListRefresh() {
    return listRefresh;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the whole row: with 2 spans it returns 2.
    return spanCount;
  }

  @Override
  public MarketAllLikePoxyViewModel setTitle(@NotNull String title) {
    // Marks bit 5 and stores the title as moduleGroupId.
    this.selectedFlags.set(5);
    onMutation();
    moduleGroupId = title;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @NotNull
  public String getModuleGroupId() {
    return moduleGroupId;
  }

  @Override
  public MarketAllLikePoxyViewModel onBind(OnModelBoundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onBind) {
    onMutation();
    this.onBindListener = onBind;
    return this;
  }

  public MarketAllLikePoxyViewModel onVisibilityStateChanged(OnModelUnboundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  public MarketAllLikePoxyViewModel onUnbind(OnModelVisibilityStateChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onUnbind) {
    onMutation();
    this.onUnbindListener = onUnbind;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                          int totalViewVisibleHeight, int screenHeight,
                                          MarketAllLikePoxyView object) {
    // All four visibility measurements go to the listener before the base class sees them.
    if (this.onVisibilityChangedListener != null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, MarketAllLikePoxyView object) {
    // The stored visibility-state listener, if any, is told of the new state before the base class
    // handles it.
    if (onUnbindListener != null) {
      onUnbindListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public MarketAllLikePoxyViewModel reset() {
    // Returns every field, the set-bits and the callback to their defaults before the base reset.
    // A reused model therefore binds null and false until its setters run again.
    onBindListener = null;
    onVisibilityStateChangedListener = null;
    onUnbindListener = null;
    onVisibilityChangedListener = null;
    this.selectedFlags.clear();
    listRefresh = false;
    itemList = null;
    greenUp = false;
    white = false;
    language = null;
    moduleGroupId = null;
    cardChangeCallBack = null;
    super.reset();
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel spanSizeOverride(@androidx.annotation.Nullable
                                                            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * After the unbound listener runs, the view's callback is set to null. The recycled view then
   * holds no callback until the next bind gives it one.
   */
  @Override
  public void unbind(MarketAllLikePoxyView object) {
    super.unbind(object);
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onModelUnbound(this, object);
    }

    object.setCardChangeCallBack(null);
  }

  @Override
  public MarketAllLikePoxyViewModel setShowDivider(boolean white) {
    onMutation();
    this.white = white;
    return this;
  }

  public boolean isWhite() {
    return white;
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] keys) {
    return id(key,keys);
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id) {
    return id(key,id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarketAllLikePoxyViewModel)) return false;
    if (!super.equals(o)) return false;
    MarketAllLikePoxyViewModel that = (MarketAllLikePoxyViewModel) o;
    // Listeners and the callback count only by presence, while the other values are compared by
    // content.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (listRefresh != that.listRefresh) {
      return false;
    }
    if (itemList != null ? !itemList.equals(that.itemList) : that.itemList != null) {
      return false;
    }
    if (greenUp != that.greenUp) {
      return false;
    }
    if (white != that.white) {
      return false;
    }
    if (language != null ? !language.equals(that.language) : that.language != null) {
      return false;
    }
    if (moduleGroupId != null ? !moduleGroupId.equals(that.moduleGroupId) : that.moduleGroupId != null) {
      return false;
    }
    if ((cardChangeCallBack == null) != (that.cardChangeCallBack == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, with booleans and listener presence adding 1 or 0. If only
    // greenUp is true among the flags and listeners, its 1 is then multiplied by 31 once for each
    // of the four later terms.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listRefresh ? 1 : 0);
    result = 31 * result + (itemList != null ? itemList.hashCode() : 0);
    result = 31 * result + (greenUp ? 1 : 0);
    result = 31 * result + (white ? 1 : 0);
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (moduleGroupId != null ? moduleGroupId.hashCode() : 0);
    result = 31 * result + (cardChangeCallBack != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(MarketAllLikePoxyView object) {
    // Pushes all seven values in a fixed order, moduleGroupId first and the callback last.
    // updateShow comes afterwards in handlePostBind.
    super.bind(object);
    object.setModuleGroupId(moduleGroupId);
    object.setGreenUp(greenUp);
    object.setListRefresh(listRefresh);
    object.setItemList(itemList);
    object.setWhite(white);
    object.setLanguage(language);
    object.setCardChangeCallBack(cardChangeCallBack);
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public void bind(MarketAllLikePoxyView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof MarketAllLikePoxyViewModel)) {
      bind(object);
      return;
    }
    MarketAllLikePoxyViewModel that = (MarketAllLikePoxyViewModel) previousModel;
    super.bind(object);
    // Each value is pushed only if it differs from the previous model. For example, greenUp going
    // from false to true calls setGreenUp, while an unchanged language skips setLanguage.
    if (moduleGroupId != null ? !moduleGroupId.equals(that.moduleGroupId) : that.moduleGroupId != null) {
      object.setModuleGroupId(moduleGroupId);
    }
    if (greenUp != that.greenUp) {
      object.setGreenUp(greenUp);
    }
    if (listRefresh != that.listRefresh) {
      object.setListRefresh(listRefresh);
    }
    if (itemList != null ? !itemList.equals(that.itemList) : that.itemList != null) {
      object.setItemList(itemList);
    }
    if (white != that.white) {
      object.setWhite(white);
    }
    if (language != null ? !language.equals(that.language) : that.language != null) {
      object.setLanguage(language);
    }
    // The callback is re-sent only when it changes between null and non-null. A swap between two
    // non-null callbacks is not pushed here.
    if ((cardChangeCallBack == null) != (that.cardChangeCallBack == null)) {
      object.setCardChangeCallBack(cardChangeCallBack);
    }
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder idLongPair(long id1, long id2) {
    return id(id1,id2);
  }

  @Override
  public MarketAllLikePoxyView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content.
    MarketAllLikePoxyView view = new MarketAllLikePoxyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public MarketAllLikePoxyViewModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable
                                                                   EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Nullable
  public MarketAllLikePoxyView.CardChangeCallBack getCardChangeCallBack() {
    return cardChangeCallBack;
  }

  @Override
  public MarketAllLikePoxyViewModel setListener(@Nullable
                                                    MarketAllLikePoxyView.CardChangeCallBack cardChangeCallBack) {
    onMutation();
    this.cardChangeCallBack = cardChangeCallBack;
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel setLikeEnabled(boolean isGreenUp) {
    onMutation();
    this.greenUp = isGreenUp;
    return this;
  }

  public boolean isGreenUp() {
    return greenUp;
  }

  @Override
  public void handlePostBind(MarketAllLikePoxyView object, int position) {

    // Runs after every bind, full or diffed. The bound listener fires first, then updateShow.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    object.updateShow();
  }



  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketAllLikePoxyView object, int position) {
  }

  @Override
  public MarketAllLikePoxyViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "MarketAllLikePoxyViewModel_{"
        + "listRefresh_Boolean=" + listRefresh
        + ", itemList_List=" + itemList
        + ", greenUp_Boolean=" + greenUp
        + ", white_Boolean=" + white
        + ", language_String=" + language
        + ", moduleGroupId_String=" + moduleGroupId
        + ", cardChangeCallBack_CardChangeCallBack=" + cardChangeCallBack
        + "}" + super.toString();
  }

  @Override
  public MarketAllLikePoxyViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key,keys);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketAllLikePoxyViewModel setShowLikes(@Nullable List<? extends MarketShowLike> list) {
    onMutation();
    this.itemList = list;
    return this;
  }

  @Nullable
  public List<? extends MarketShowLike> getItemList() {
    return itemList;
  }

  @Override
  public MarketAllLikePoxyViewModel setLanguage(@NotNull String string) {
    // Marks bit 4 and stores the language.
    this.selectedFlags.set(4);
    onMutation();
    this.language = string;
    return this;
  }

    @Override
    public MarketAllLikePoxyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener) {
        // Overload delegation: a visibility-state listener passes through onUnbind and lands in
        // onUnbindListener.
        return onUnbind(listener);
    }

    @Override
    public MarketAllLikePoxyViewModel onUnbind(OnModelUnboundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener) {
        // Overload delegation: an unbound listener passes through onVisibilityStateChanged and
        // lands in onVisibilityStateChangedListener, which unbind calls.
        return onVisibilityStateChanged(listener);
    }
}
