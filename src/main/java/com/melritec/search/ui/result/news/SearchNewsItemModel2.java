/*
 * Builds on SearchNewsItemModel to describe one search news row in an Epoxy list, inflated from
 * item_search_news and held by a SearchNewsItemModel.Holder. Builder methods record the news item,
 * the two callbacks, and position, readed and needHighlight, each after onMutation. The last three
 * are kept through the parent's setters, with readed stored as the parent's highlighted flag.
 * equals and hashCode cover all of these so Epoxy can tell when the row changed, while the
 * lifecycle listeners count only by whether they are set. Binding itself is left to the parent;
 * this class adds listener calls after bind, on unbind and on visibility changes.
 */
package com.melritec.search.ui.result.news;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.search.R;
import com.melritec.search.entity.SearchNewsInfo;

@SuppressLint("NonConstantResourceId")
public class SearchNewsItemModel2 extends SearchNewsItemModel implements GeneratedModel<SearchNewsItemModel.Holder>, SearchNewsItemModelBuilder {
  /**
   * Optional Epoxy lifecycle listeners typed to this class. Each is invoked only when non-null.
   */
  private OnModelBoundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onBindListener;
  private OnModelUnboundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onVisibilityChangedListener;

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The layout inflated for the row unless a caller sets another through layout.
    return R.layout.item_search_news;
  }

  @Override
  protected SearchNewsItemModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each view Epoxy creates.
    return new SearchNewsItemModel.Holder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SearchNewsItemModel.Holder object) {
    // The model's listener is told first, then the parent handles the change.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(SearchNewsItemModel.Holder holder, int position) {
    // Only the bound listener runs here. Unlike the help row, no extra data-binding step follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchNewsItemModel.Holder viewHolder,
                            int position) {
  }

  @Override
  public SearchNewsItemModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchNewsItemModel2 id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

    @Override
  public SearchNewsItemModel2 item(SearchNewsInfo item) {
    // item, itemClickListenner and visivilityChangeed are fields held by the parent model and
    // written directly here.
    onMutation();
    this.item = item;
    return this;
  }

  public BaseCallbacks.ValueCallback2<Integer> itemClickListenner() {
    return itemClickListenner;
  }

  @Override
  public SearchNewsItemModel2 itemClickListenner(
      BaseCallbacks.ValueCallback2<Integer> itemClickListenner) {
    onMutation();
    this.itemClickListenner = itemClickListenner;
    return this;
  }

  @Override
  public SearchNewsItemModel2 layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public BaseCallbacks.ValueCallback2<Integer> visivilityChangeed() {
    return visivilityChangeed;
  }

  @Override
  public SearchNewsItemModel2 visivilityChangeed(
      BaseCallbacks.ValueCallback2<Integer> visivilityChangeed) {
    onMutation();
    this.visivilityChangeed = visivilityChangeed;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SearchNewsItemModel.Holder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Getters for values the parent keeps. isNeedHighlight reads needHighlight, isReaded reads the
   * parent's highlighted flag and getPosition3 reads the stored position.
   */
  public boolean isNeedHighlight() {
    return super.getNeedHighlight();
  }

  @Override
  public SearchNewsItemModel2 reset() {
    // Clears the listeners and callbacks, and through the parent's setters puts position back to 0
    // and both highlight flags to false. All of this happens before the parent's own reset, so a
    // reused model starts from these defaults.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    item = null;
    super.setPosition(0);
    itemClickListenner = null;
    visivilityChangeed = null;
    super.setHighlighted(false);
    super.setNeedHighlight(false);
    super.reset();
    return this;
  }

  @Override
  public SearchNewsItemModel2 show() {
    super.show();
    return this;
  }

  @Override
  public SearchNewsItemModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchNewsItemModel2 spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SearchNewsItemModel.Holder object) {
    // The parent's unbind runs first, then the unbound listener.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  public int getPosition3() {
    return super.getPosition();
  }

  @Override
  public SearchNewsItemModel2 needHighlight(boolean needHighlight) {
    onMutation();
    super.setNeedHighlight(needHighlight);
    return this;
  }

  public boolean isReaded() {
    return super.getHighlighted();
  }

  @Override
  public int hashCode() {
    // Unlike the lifecycle listeners, which add only 1 or 0, the two callbacks add their own hash
    // codes, so models differ whenever their callbacks are not equal objects. Position is added as
    // is: position 4 adds 4 after the multiply by 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (itemClickListenner != null ? itemClickListenner.hashCode() : 0);
    result = 31 * result + (visivilityChangeed != null ? visivilityChangeed.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + (getNeedHighlight() ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchNewsItemModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchNewsItemModel2 that = (SearchNewsItemModel2) o;
    // Checks listener presence, then the item, position, callbacks and the two highlight flags, in
    // the same order as hashCode.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (itemClickListenner != null ? !itemClickListenner.equals(that.itemClickListenner) : that.itemClickListenner != null) {
      return false;
    }
    if (visivilityChangeed != null ? !visivilityChangeed.equals(that.visivilityChangeed) : that.visivilityChangeed != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getNeedHighlight() != that.getNeedHighlight()) {
      return false;
    }
    return true;
  }

  @Override
  public SearchNewsItemModel2 readed(boolean readed) {
    onMutation();
    // readed has no field of its own. It is stored as the parent's highlighted flag, which
    // isReaded and toString read back.
    super.setHighlighted(readed);
    return this;
  }








  @Override
  public SearchNewsItemModel2 position(int position) {
    onMutation();
    // Stored through the parent's setter; reset puts it back to 0.
    super.setPosition(position);
    return this;
  }


  @Override
  public SearchNewsItemModel2 onUnbind(
      OnModelUnboundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onBind(
      OnModelBoundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelBoundListener) {
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public String toString() {
    // readed is printed from the highlighted flag, matching where readed stores it.
    return "SearchNewsItemModel_{"
        + "item=" + item
        + ", position=" + getPosition()
        + ", itemClickListenner=" + itemClickListenner
        + ", visivilityChangeed=" + visivilityChangeed
        + ", readed=" + getHighlighted()
        + ", needHighlight=" + getNeedHighlight()
        + "}"
        + super.toString();
  }
}
