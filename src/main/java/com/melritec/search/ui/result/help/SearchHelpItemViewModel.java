/*
 * Describes one full-width row in an Epoxy list that shows a search help result, and pushes its
 * keyword, readed flag, SearchHelpResult and click listener into a SearchHelpItemView built in
 * code rather than inflated from a layout. Callers set fields through the chained builder methods.
 * Epoxy then compares models with equals and hashCode, and binds either every field or, given the
 * previous model, only the fields that changed. After the setters run, handlePostBind fires the
 * bound listener and then calls bindData on the view, and unbind clears the view's click listener.
 * reset returns every field to its default so the instance can be reused.
 */
package com.melritec.search.ui.result.help;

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
import com.melritec.search.entity.SearchHelpResult;

import org.jetbrains.annotations.Nullable;

public class SearchHelpItemViewModel extends EpoxyModel<SearchHelpItemView> implements GeneratedModel<SearchHelpItemView>, SearchHelpItemViewModelBuilder {

  /**
   * Optional lifecycle listeners. Each is called from the matching Epoxy callback only when
   * non-null, and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<SearchHelpItemViewModel, SearchHelpItemView> onBindListener;
  private OnModelUnboundListener<SearchHelpItemViewModel, SearchHelpItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onVisibilityChangedListener;

  /**
   * Row data pushed to the view in bind. All four fields start as null or false, and reset returns
   * them to those values.
   */
  @Nullable
  private String keyWord = null;
  private boolean readed = false;
  @Nullable
  private SearchHelpResult helpResult = null;
  @Nullable
  private  View.OnClickListener itemClickListener = null;

  /**
   * You cannot set layout resources for a ViewModel with a programmatic view.
   *
   * @throws UnsupportedOperationException if called.
   */
  @Override
  public SearchHelpItemViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * You cannot get layout resources for a ViewModel with a programmatic view.
   *
   * @throws UnsupportedOperationException if called.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SearchHelpItemViewModel onBind(
      OnModelBoundListener<SearchHelpItemViewModel, SearchHelpItemView> onBindListener) {
    // Every setter calls onMutation() before it writes its field. Keep that order in any setter added
    // later.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public SearchHelpItemViewModel onUnbind(
      OnModelUnboundListener<SearchHelpItemViewModel, SearchHelpItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public SearchHelpItemViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  /**
   * Makes the row span the whole grid width whatever the position or item count: with 3 spans per
   * row it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      SearchHelpItemView view) {
    // The model's own listener is told first, then the parent Epoxy handling runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SearchHelpItemViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchHelpItemView view) {
    // As with visibility changes, the listener runs before the parent's handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SearchHelpItemViewModel readed(boolean readed) {
    onMutation();
    this.readed = readed;
    return this;
  }

  public boolean isReaded() {
    return readed;
  }

  @Override
  public SearchHelpItemViewModel reset() {
    // Clears the listeners and data back to the defaults the fields start with, then lets the
    // parent reset its own state, so a reused instance carries nothing from its last use.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    keyWord = null;
    readed = false;
    helpResult = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public SearchHelpItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchHelpItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHelpItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SearchHelpItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Removes the click listener from the view after the unbound listener has run, so a view Epoxy
    // keeps for reuse no longer holds this row's listener.
    object.setItemClickListener(null);
  }





  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHelpItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHelpItemViewModel that = (SearchHelpItemViewModel) o;
    // Listeners are compared only by whether they are set, not by identity, so a model rebuilt
    // with a fresh listener object still counts as equal. keyWord and helpResult are compared by
    // value.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (keyWord != null ? !keyWord.equals(that.keyWord) : that.keyWord != null) {
      return false;
    }
    if (readed != that.readed) {
      return false;
    }
    if (helpResult != null ? !helpResult.equals(that.helpResult) : that.helpResult != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual multiply-by-31 rule, in the same order and on the same
    // terms as equals. A set listener adds 1 and an unset one adds 0: if super.hashCode() is h and
    // only onBindListener is set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (keyWord != null ? keyWord.hashCode() : 0);
    result = 31 * result + (readed ? 1 : 0);
    result = 31 * result + (helpResult != null ? helpResult.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(SearchHelpItemView object) {
    super.bind(object);
    // A full bind pushes every field. bindData is called later, in handlePostBind, once these setters have
    // run.
    object.setKeyWord(keyWord);
    object.setReaded(readed);
    object.setHelpResult(helpResult);
    object.setItemClickListener(itemClickListener);
  }


  @Override
  public void bind(SearchHelpItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every field is
    // pushed.
    if (!(previousModel instanceof SearchHelpItemViewModel)) {
      bind(object);
      return;
    }
    SearchHelpItemViewModel that = (SearchHelpItemViewModel) previousModel;
    // Calls the parent bind rather than this class's bind, so only the fields that differ are pushed
    // below.
    super.bind(object);
    // Each field is pushed only when it differs from the previous model, using the same tests as
    // equals. If only readed went from false to true, setReaded is the only setter called.
    if (keyWord != null ? !keyWord.equals(that.keyWord) : that.keyWord != null) {
      object.setKeyWord(keyWord);
    }
    if (readed != that.readed) {
      object.setReaded(readed);
    }
    if (helpResult != null ? !helpResult.equals(that.helpResult) : that.helpResult != null) {
      object.setHelpResult(helpResult);
    }
    // The click listener is pushed only when it switches between set and unset. Replacing one
    // non-null listener with another leaves the view's current listener in place.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
  }


  @Override
  public SearchHelpItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context and given full-width, wrap-content
    // layout params, which is why the layout methods above throw.
    SearchHelpItemView result = new SearchHelpItemView(parent.getContext());
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return result;
  }


  @Override
  public void handlePostBind(SearchHelpItemView view, int position) {
    // Runs after bind, so the listener and bindData both see a view with every field already set.
    // The listener is called before bindData.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    view.bindData();
  }

  /**
   * Nothing needs preparing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchHelpItemView holderView, int position) {
  }

  @Nullable
  public SearchHelpResult getHelpResult() {
    return helpResult;
  }

  @Override
  public SearchHelpItemViewModel helpResult(@Nullable SearchHelpResult helpResult) {
    onMutation();
    this.helpResult = helpResult;
    return this;
  }

  @Override
  public SearchHelpItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchHelpItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHelpItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHelpItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHelpItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchHelpItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Lists the four data fields, then appends the parent's description.
   */
  @Override
  public String toString() {
    return "SearchHelpItemViewModel_{"
        + "keyWord_String=" + keyWord
        + ", readed_Boolean=" + readed
        + ", helpResult_SearchHelpResult=" + helpResult
        + ", itemClickListener_OnClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }

  @Override
  public SearchHelpItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener;
  }

  @Override
  public SearchHelpItemViewModel itemClickListener(
      @Nullable View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public SearchHelpItemViewModel onItemClick(
      @Nullable OnModelClickListener<SearchHelpItemViewModel, SearchHelpItemView> itemClickListener) {
    onMutation();
    // A null listener clears the click listener. Otherwise the model-aware listener is wrapped so
    // it can serve as a plain View.OnClickListener, stored in the same field that
    // itemClickListener writes, so whichever of the two is called last wins.
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public SearchHelpItemViewModel keyWord(@Nullable String keyWord) {
    onMutation();
    this.keyWord = keyWord;
    return this;
  }

  @Nullable
  public String getKeyWord() {
    return keyWord;
  }
}
