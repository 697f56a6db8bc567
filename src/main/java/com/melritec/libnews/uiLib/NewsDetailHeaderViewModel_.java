package com.melritec.libnews.uiLib;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.e1;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;

/**
 * Model for a header view built in code rather than inflated, so layout-resource entry points
 * throw.
 */
public class NewsDetailHeaderViewModel_ extends s_2<NewsDetailHeaderView>
    implements b0_2<NewsDetailHeaderView>,
    NewsDetailHeaderViewModelBuilder {

  private e1 titleData = new e1(null);
  private u0_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      bindListener;
  private z0_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      unbindListener;
  private b1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      visibilityChangedListener;
  private a1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      visibilityStateChangedListener;

  /**
   * Runs the visibility listener before notifying the view, then passes the event on to the base
   * model.
   */
  @Override
  public void Xa(int i, NewsDetailHeaderView newsDetailHeaderView) {
    b1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener =
        visibilityChangedListener;
    if (listener != null) {
      listener.a(this, newsDetailHeaderView, i);
    }

    newsDetailHeaderView.onVisibilityStateChanged(i);

    super.Xa(i, newsDetailHeaderView);
  }

  @Override
  @LayoutRes
  protected int Ba() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int Fa() {
    return 0;
  }

  /**
   * Always takes the full span count, so the header fills a whole grid row.
   */
  @Override
  public int Ea(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears listeners and the title back to an empty value so the model can be reused from scratch.
   */
  @Override
  public NewsDetailHeaderViewModel_ Za() {
    bindListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    titleData = new e1(null);
    super.Za();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ bb() {
    super.bb();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ cb(boolean show) {
    super.cb(show);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ eb(
      @Nullable s_2.c spanSizeCallback) {
    super.eb(spanSizeCallback);
    return this;
  }

  /**
   * Ta() is called before each mutation so the base model can check the change is still allowed.
   */
  @Override
  public NewsDetailHeaderViewModel_ titleRes(@StringRes int titleRes) {
    Ta();
    titleData.b(titleRes);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ titleResFormatted(@StringRes int titleRes,
      Object... values) {
    Ta();
    titleData.d(titleRes, values);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ title(@Nullable CharSequence title) {
    Ta();
    titleData.e(title);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ titleQuantityRes(
      @PluralsRes int titleRes,
      int quantity, Object... values) {
    Ta();
    titleData.c(titleRes, quantity, values);
    return this;
  }

  @Override
  public void fb(NewsDetailHeaderView viewHolder) {
    super.fb(viewHolder);
    if (unbindListener != null) {
      unbindListener.a(this, viewHolder);
    }

  }

  @Override
  public NewsDetailHeaderViewModelBuilder ids(@Nullable Number[] ids) {
    return Oa(ids);
  }

  @Override
  public NewsDetailHeaderViewModelBuilder id(@Nullable CharSequence id) {
    return La(id);
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idWithSuffixes(
      @Nullable CharSequence id, @Nullable CharSequence[] idSuffix) {
    return Na(id, idSuffix);
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idWithLong(@Nullable CharSequence id, long idLong) {
    return Ma(id, idLong);
  }

  /**
   * Listeners are compared only by being set or unset, not by identity, so swapping one listener
   * for another does not count as a model change.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NewsDetailHeaderViewModel_)) {
      return false;
    } else if (!super.equals(other)) {
      return false;
    } else {
      NewsDetailHeaderViewModel_ model = (NewsDetailHeaderViewModel_) other;
      if (bindListener == null ^ model.bindListener == null) {
        return false;
      } else if (unbindListener == null ^ model.unbindListener == null) {
        return false;
      } else if (visibilityChangedListener == null
          ^ model.visibilityChangedListener == null) {
        return false;
      } else if (visibilityStateChangedListener == null
          ^ model.visibilityStateChangedListener == null) {
        return false;
      } else {
        if (titleData != null) {
          return titleData.equals(model.titleData);
        } else {
          return model.titleData == null;
        }
      }
    }
  }

  /**
   * Mirrors equals: each listener adds only a 1 or 0 flag, so equal models always give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public void xa(NewsDetailHeaderView viewHolder) {
    super.xa(viewHolder);
    viewHolder.setTitle(titleData.f(viewHolder.getContext()));
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idLong(long id) {
    return Ja(id);
  }

  /**
   * With a previous header model of the same type, the title is set again only when it differs,
   * which avoids needless text updates; any other previous model leads to a full bind.
   */
  @Override
  public void ya(NewsDetailHeaderView viewHolder,
      s_2 previousModel) {
    if (!(previousModel instanceof NewsDetailHeaderViewModel_)) {
      xa(viewHolder);
    } else {
      NewsDetailHeaderViewModel_ model =
          (NewsDetailHeaderViewModel_) previousModel;
      super.xa(viewHolder);
      if (titleData != null ? !titleData.equals(model.titleData)
          : model.titleData != null) {
        viewHolder.setTitle(titleData.f(viewHolder.getContext()));
      }
    }
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idPair(long id, long id2) {
    return Ka(id, id2);
  }

  /**
   * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
   */
  @Override
  public NewsDetailHeaderView Aa(ViewGroup parent) {
    NewsDetailHeaderView view = new NewsDetailHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public NewsDetailHeaderViewModelBuilder spanSizeOverride(@Nullable s_2.c spanSizeCallback) {
    return eb(spanSizeCallback);
  }

  /**
   * Resolves the stored title against the context, which is needed when it came from a string or
   * plural resource.
   */
  @Nullable
  public CharSequence getTitle(Context context) {
    return titleData.f(context);
  }

  @Override
  public void l3(NewsDetailHeaderView view, int position) {
    u0_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
        listener = this.bindListener;
    if (listener != null) {
      listener.a(this, view, position);
    }
  }

  @Override
  public void p6(EpoxyViewHolder holder, NewsDetailHeaderView view, int position) {
  }

  @Override
  public NewsDetailHeaderViewModel_ Ha() {
    super.Ha();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ Ka(long id, long id2) {
    super.Ka(id, id2);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ La(
      @Nullable CharSequence id) {
    super.La(id);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ Ma(
      @Nullable CharSequence id, long idLong) {
    super.Ma(id, idLong);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ Na(
      @Nullable CharSequence id,
      @Nullable CharSequence... idSuffix) {
    super.Na(id, idSuffix);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ Oa(
      @Nullable Number... ids) {
    super.Oa(ids);
    return this;
  }

  @Override
  public String toString() {
    return "NewsDetailHeaderViewModel_{title_StringAttributeData="
        + titleData
        + "}"
        + super.toString();
  }

  @Override
  public NewsDetailHeaderViewModel_ Ra(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewsDetailHeaderViewModel_ onBind(
      u0_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    Ta();
    bindListener = listener;
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ onUnbind(
      z0_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    Ta();
    unbindListener = listener;
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ onVisibilityStateChanged(
      a1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    Ta();
    visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The listener gets the raw visible percentages and sizes before the base model handles the
   * event.
   */
  @Override
  public void Wa(float percentVisibleHeight, float percentX,
      int visibleHeight, int visibleWidth, NewsDetailHeaderView view) {
    a1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
        listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.a(this, view, percentVisibleHeight,
          percentX, visibleHeight, visibleWidth);
    }

    super.Wa(percentVisibleHeight, percentX, visibleHeight,
        visibleWidth, view);
  }

  @Override
  public NewsDetailHeaderViewModel_ onVisibilityChanged(
      b1_2<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    this.Ta();
    this.visibilityChangedListener = listener;
    return this;
  }
}
