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

/**
 * Model class for the news row. item, itemClickListener and visibilityChangedListener are fields
 * of the parent class and are written directly here.
 */
@SuppressLint("NonConstantResourceId")
public class SearchNewsItemModel2 extends SearchNewsItemModel implements GeneratedModel<SearchNewsItemModel.Holder>, SearchNewsItemModelBuilder {
  private OnModelBoundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onBindListener;
  private OnModelUnboundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onVisibilityChangedListener;

  @LayoutRes
  @Override
  protected int Ba() {
    // Always returns item_search_news.
    return R.layout.item_search_news;
  }

  @Override
  protected SearchNewsItemModel.Holder kb(ViewParent parent) {
    // A new Holder is made for each call, so no state is shared between views.
    return new SearchNewsItemModel.Holder();
  }

  @Override
  public void Xa(int visibilityState,
      SearchNewsItemModel.Holder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.a(this, object, visibilityState);
    }
    super.Xa(visibilityState, object);
  }

  @Override
  public void l3(SearchNewsItemModel.Holder holder, int position) {
    // Only the bind listener runs here. Nothing else happens in this method.
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
  }

  @Override
  public void p6(EpoxyViewHolder epoxyHolder, SearchNewsItemModel.Holder viewHolder,
                            int position) {
  }

  @Override
  public SearchNewsItemModel2 Ha() {
    super.Ha();
    return this;
  }

  @Override
  public SearchNewsItemModel2 Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public SearchNewsItemModel2 Ka(long id1, long id2) {
    super.Ka(id1, id2);
    return this;
  }

  @Override
  public SearchNewsItemModel2 La(@Nullable CharSequence key) {
    super.La(key);
    return this;
  }

  @Override
  public SearchNewsItemModel2 Ma(@Nullable CharSequence key, long id) {
    super.Ma(key, id);
    return this;
  }

  @Override
  public SearchNewsItemModel2 Na(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.Na(key, otherKeys);
    return this;
  }

  @Override
  public SearchNewsItemModel2 Oa(@Nullable Number... ids) {
    super.Oa(ids);
    return this;
  }

  /**
   * Getters ending in 2 or 3 read parent state under another name. For example, getPosition3
   * returns getPosition and isReaded returns getHighlighted.
   */
  public SearchNewsInfo getItem() {
    return item;
  }

  @Override
  public SearchNewsItemModel2 setItem(SearchNewsInfo item) {
    Ta();
    this.item = item;
    return this;
  }

  public BaseCallbacks.ValueCallback2<Integer> getItemClickListener2() {
    return itemClickListener;
  }

  @Override
  public SearchNewsItemModel2 setItemClickListener(
      BaseCallbacks.ValueCallback2<Integer> itemClickListener) {
    Ta();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 Ra(@LayoutRes int layoutRes) {
    super.Ra(layoutRes);
    return this;
  }

  public BaseCallbacks.ValueCallback2<Integer> getVisibilityChangedListener2() {
    return visibilityChangedListener;
  }

  @Override
  public SearchNewsItemModel2 setVisibilityChangedListener(
      BaseCallbacks.ValueCallback2<Integer> visibilityChangedListener) {
    Ta();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SearchNewsItemModel.Holder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public boolean isNeedHighlight() {
    return super.getNeedHighlight();
  }

  @Override
  public SearchNewsItemModel2 Za() {
    // Resets to defaults: position goes back to 0 and both highlight flags to false. A new field
    // must be reset here as well.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    item = null;
    super.setPosition3(0);
    itemClickListener = null;
    visibilityChangedListener = null;
    super.setHighlighted(false);
    super.setNeedHighlight2(false);
    super.Za();
    return this;
  }

  @Override
  public SearchNewsItemModel2 bb() {
    super.bb();
    return this;
  }

  @Override
  public SearchNewsItemModel2 cb(boolean show) {
    super.cb(show);
    return this;
  }

  @Override
  public SearchNewsItemModel2 eb(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.eb(spanSizeOverride);
    return this;
  }

  @Override
  public void fb(SearchNewsItemModel.Holder object) {
    // The parent unbind runs first, then the listener.
    super.fb(object);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, object);
    }
  }

  public int getPosition3() {
    return super.getPosition();
  }

  @Override
  public SearchNewsItemModel2 setNeedHighlight(boolean needHighlight) {
    Ta();
    super.setNeedHighlight2(needHighlight);
    return this;
  }

  /**
   * The read state is kept in the parent's highlighted flag, which setReaded also writes.
   */
  public boolean isReaded() {
    return super.getHighlighted();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Position is added as is. For example, a row at index 3 adds 3 before the next multiply by
    // 31.
    result = 31 * result + getPosition();
    // The callbacks are hashed by value, matching equals, unlike the four bound listeners above,
    // which count only as present or absent.
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    result = 31 * result + (visibilityChangedListener != null ? visibilityChangedListener.hashCode() : 0);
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
    // Callbacks are compared with equals, so a new instance on each build makes the models unequal
    // and forces a rebind.
    if (itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null) {
      return false;
    }
    if (visibilityChangedListener != null ? !visibilityChangedListener.equals(that.visibilityChangedListener) : that.visibilityChangedListener != null) {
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
  public SearchNewsItemModel2 setReaded(boolean readed) {
    Ta();
    // Readed goes into the parent's highlighted flag rather than a field of its own.
    super.setHighlighted(readed);
    return this;
  }

  @Override
  public SearchNewsItemModelBuilder id(long id) {
    return Ja(id);
  }

  @Override
  public SearchNewsItemModelBuilder id(long id1, long id2) {
    return Ka(id1, id2);
  }

  @Override
  public SearchNewsItemModelBuilder id(@Nullable CharSequence key) {
    return La(key);
  }

  @Override
  public SearchNewsItemModelBuilder id(@Nullable CharSequence key, long id) {
    return Ma(key, id);
  }

  @Override
  public SearchNewsItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return Na(key, otherKeys);
  }

  @Override
  public SearchNewsItemModelBuilder id(@Nullable Number[] ids) {
    return Oa(ids);
  }

  @Override
  public SearchNewsItemModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return Ra(layoutRes);
  }

  @Override
  public SearchNewsItemModel2 setPosition(int position) {
    Ta();
    // Position is written through setPosition3 and read back through getPosition.
    super.setPosition3(position);
    return this;
  }

  @Override
  public SearchNewsItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return eb(spanSizeCallback);
  }

  @Override
  public SearchNewsItemModel2 onUnbind(
      OnModelUnboundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelUnboundListener) {
    Ta();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityChangedListener) {
    Ta();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityStateChangedListener) {
    Ta();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SearchNewsItemModel2 onBind(
      OnModelBoundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelBoundListener) {
    Ta();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public String toString() {
    return "SearchNewsItemModel_{"
        + "item=" + item
        + ", position=" + getPosition()
        + ", itemClickListenner=" + itemClickListener
        + ", visivilityChangeed=" + visibilityChangedListener
        + ", readed=" + getHighlighted()
        + ", needHighlight=" + getNeedHighlight()
        + "}"
        + super.toString();
  }
}
