/*
 * Describes one full-width row of an Epoxy list and applies its values to a
 * TopicCollectionItemView that it builds in code rather than from a layout. The row holds a
 * keyword, a CollectionInfo, two flags and two click callbacks. Each setter calls onMutation()
 * before storing its value and returns this, so calls can be chained. On bind, every value is
 * pushed to the view, or, when the previous model has the same class, only the values that fail
 * the comparisons equals also uses; handlePostBind then calls view.bind() once those setters have
 * run. equals and hashCode decide when Epoxy treats the row as changed, and unbind detaches the
 * view's callbacks.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class TopicCollectionItemViewModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.libcomment.ui.view.TopicCollectionItemView> implements GeneratedModel<com.melritec.libcomment.ui.view.TopicCollectionItemView>, TopicCollectionItemModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its setter is called, and equals and
   * hashCode look only at whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<TopicCollectionItemViewModel, com.melritec.libcomment.ui.view.TopicCollectionItemView> onBindListener_EpoxyGeneratedModel;
  private OnModelUnboundListener<TopicCollectionItemViewModel, com.melritec.libcomment.ui.view.TopicCollectionItemView> onUnbindListener_EpoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicCollectionItemViewModel, com.melritec.libcomment.ui.view.TopicCollectionItemView> onVisibilityStateChangedListener_EpoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicCollectionItemViewModel, com.melritec.libcomment.ui.view.TopicCollectionItemView> onVisibilityChangedListener_EpoxyGeneratedModel;

  @Nullable
  private String keyword = null;

  @Nullable
  private CollectionInfo info = null;

  /**
   * showMore and needBg both start as true, and reset() restores exactly these defaults, so a
   * change to one of them must be made in both places.
   */
  private boolean showMore = true;

  private boolean needBg = true;

  /**
   * Handed straight to the view in bind; unlike keyword and info, these are compared only as null
   * or non-null.
   */
  @Nullable
  private Function1<? super CollectionInfo, Unit> moreClickListener = null;

  @Nullable
  private Function1<? super String, Unit> selectClickListener = null;

  /**
   * Despite its name, setSelected writes needBg, since there is no separate selected field.
   * onMutation() runs before the write so Epoxy can detect a change made after the model was
   * handed to a controller.
   */
  @Override
  public TopicCollectionItemViewModel setSelected(boolean needBg) {
    onMutation();
    this.needBg = needBg;
    return this;
  }

  /**
   * There is no layout resource because buildView creates the view directly; calling layout() on
   * this model throws as well.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public boolean isNeedBg() {
    return needBg;
  }

  @Override
  public TopicCollectionItemViewModel setBindListener(OnModelBoundListener<TopicCollectionItemViewModel, 
              com.melritec.libcomment.ui.view.TopicCollectionItemView> onBindListener) {
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = onBindListener;
    return this;
  }


  @Override
  public TopicCollectionItemViewModel setUnbindListener(OnModelUnboundListener<TopicCollectionItemViewModel, 
              com.melritec.libcomment.ui.view.TopicCollectionItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = onUnbindListener;
    return this;
  }

  /**
   * The row always takes the whole width: in a grid of 3 spans this returns 3 at every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TopicCollectionItemViewModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicCollectionItemViewModel, 
              com.melritec.libcomment.ui.view.TopicCollectionItemView> visibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  /**
   * Returning 0 leaves Epoxy to assign this model class its own view type, because no layout id is
   * available to serve as one.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The registered listener, if there is one, receives the visibility values before the base class
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.melritec.libcomment.ui.view.TopicCollectionItemView object) {
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicCollectionItemViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicCollectionItemViewModel, 
              com.melritec.libcomment.ui.view.TopicCollectionItemView> visibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.melritec.libcomment.ui.view.TopicCollectionItemView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the listeners, brings every field back to its initializer value (showMore and needBg
   * back to true), and then lets the base class reset its own state.
   */
  @Override
  public TopicCollectionItemViewModel reset() {
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    keyword = null;
    info = null;
    showMore = true;
    needBg = true;
    moreClickListener = null;
    selectClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public TopicCollectionItemViewModel setSelectClickListener(
      @Nullable Function1<? super String, Unit> selectClickListener) {
    onMutation();
    this.selectClickListener = selectClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> getSelectClickListener() {
    return selectClickListener;
  }

  /**
   * The show and hide overrides only narrow the return type so that chaining keeps this class.
   */
  @Override
  public TopicCollectionItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicCollectionItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicCollectionItemViewModel setShowMore(boolean showMore) {
    onMutation();
    this.showMore = showMore;
    return this;
  }

  public boolean isShowMore() {
    return showMore;
  }

  @Override
  public TopicCollectionItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind and the unbind listener run first. The view's click callbacks are then cleared
   * so that a recycled view cannot invoke lambdas belonging to the model it showed before.
   */
  @Override
  public void unbind(com.melritec.libcomment.ui.view.TopicCollectionItemView object) {
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setMoreClickListener(null);
    object.setSelectClickListener(null);
  }

  /**
   * These builder-interface methods forward to the matching id or spanSizeOverride overloads, so
   * the ids they set are the same as those set by calling id directly.
   */
  @Override
  public TopicCollectionItemModelBuilder spanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

  @Override
  public TopicCollectionItemModelBuilder idCharSequenceLong(CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public TopicCollectionItemModelBuilder idCharSequenceArray(CharSequence key, CharSequence[] value) {
    return id(key, value);
  }

  @Override
  public TopicCollectionItemModelBuilder idNumbers(Number[] value) {
        return id(value);
    }

  @Override
  public TopicCollectionItemModelBuilder idCharSequence(CharSequence value) {
    return id(value);
  }

  @Override
  public TopicCollectionItemModelBuilder idLong(long value) {
    return id(value);
  }

  @Override
  public TopicCollectionItemModelBuilder idLongPair(long value1, long value2) {
    return id(value1, value2);
  }

  /**
   * The base fields are checked first through super.equals. keyword and info use equals, and the
   * flags use ==. The four lifecycle listeners and both click callbacks count only by presence, so
   * replacing one non-null lambda with another leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TopicCollectionItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicCollectionItemViewModel that = (TopicCollectionItemViewModel) o;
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
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (showMore != that.showMore) {
      return false;
    }
    if (needBg != that.needBg) {
      return false;
    }
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
      return false;
    }
    if ((selectClickListener == null) != (that.selectClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each field folds in as 31 * result + term, mirroring equals so that equal models hash alike.
   * For example, two models differing only in needBg differ by 1 at that step, and the two later
   * steps multiply that gap to 31 * 31 = 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (showMore ? 1 : 0);
    result = 31 * result + (needBg ? 1 : 0);
    result = 31 * result + (moreClickListener != null ? 1 : 0);
    result = 31 * result + (selectClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Applies every value unconditionally, with the callbacks set before the data. This path runs
   * for a first bind and whenever the previous model has another class.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.TopicCollectionItemView view) {
    super.bind(view);

    view.setMoreClickListener(moreClickListener);
    view.setSelectClickListener(selectClickListener);
    view.setKeyword(keyword);
    view.setShowMore(showMore);
    view.setInfo(info);
    view.setNeedBg(needBg);
  }

  @Override
  public void bind(final com.melritec.libcomment.ui.view.TopicCollectionItemView view,
      EpoxyModel previousModel) {
    // A previous model of another class shares no fields to compare, so the full bind is used
    // instead.
    if (!(previousModel instanceof TopicCollectionItemViewModel)) {
      bind(view);
      return;
    }
    TopicCollectionItemViewModel that = (TopicCollectionItemViewModel) previousModel;
    // The base bind still runs on the diff path, just as it does in the full bind.
    super.bind(view);

    // Only push the properties that differ from the previously bound model.
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
      view.setMoreClickListener(moreClickListener);
    }
    if ((selectClickListener == null) != (that.selectClickListener == null)) {
      view.setSelectClickListener(selectClickListener);
    }
    // For example, a keyword "a" after "a" skips the setter, while "a" after null calls
    // setKeyword("a").
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      view.setKeyword(keyword);
    }
    if (showMore != that.showMore) {
      view.setShowMore(showMore);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      view.setInfo(info);
    }
    if (needBg != that.needBg) {
      view.setNeedBg(needBg);
    }
  }

  /**
   * Width fills the parent and height wraps the content. MarginLayoutParams lets the parent apply
   * margins to the row.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicCollectionItemView buildView(ViewGroup parent) {
    com.melritec.libcomment.ui.view.TopicCollectionItemView view = new com.melritec.libcomment.ui.view.TopicCollectionItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs after bind, so view.bind() sees every setter already applied. The bound listener is
   * notified first, with the adapter position.
   */
  @Override
  public void handlePostBind(com.melritec.libcomment.ui.view.TopicCollectionItemView view, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.bind();

  }

  /**
   * Nothing has to be prepared before bind for this view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      com.melritec.libcomment.ui.view.TopicCollectionItemView view, int position) {

  }

  /**
   * Each id overload only forwards to the base class and returns this so builder calls can keep
   * chaining.
   */
  @Override
  public TopicCollectionItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicCollectionItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Nullable
  public CollectionInfo getInfo() {
    return info;
  }

  /**
   * Lists only the data fields and omits every listener, then appends the base class's
   * description.
   */
  @Override
  public String toString() {
    return "TopicCollectionItemViewModel_{"
        + "keyword_String=" + keyword
        + ", info_CollectionInfo=" + info
        + ", showMore_Boolean=" + showMore
        + ", needBg_Boolean=" + needBg
        + "}"
        + super.toString();
  }

  @Override
  public TopicCollectionItemViewModel info(@Nullable CollectionInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public TopicCollectionItemViewModel keyword(@Nullable String keyword) {
    onMutation();
    this.keyword = keyword;
    return this;
  }

  @Nullable
  public String getKeyword() {
    return keyword;
  }
  /**
   * Always throws, because this row has no layout resource to switch to.
   */
  @Override
  public TopicCollectionItemViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The callback receives a CollectionInfo, whereas selectClickListener receives a String.
   */
  @Override
  public TopicCollectionItemViewModel moreClickListener(
          @Nullable Function1<? super CollectionInfo, Unit> moreClickListener) {
    onMutation();
    this.moreClickListener = moreClickListener;
    return this;
  }

  @Nullable
  public Function1<? super CollectionInfo, Unit> getMoreClickListener() {
    return moreClickListener;
  }
}
