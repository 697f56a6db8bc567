/*
 * Holds the four views of the item_notion_top_news layout: a plain View named drawerLine and three
 * TextViews for index, title and date. It also holds a bindable vm of type ConceptsInfo.NewsItem.
 * The static factories inflate the layout or bind an existing view through ViewDataBinding with
 * the default DataBindingComponent. setVm is left to the subclass, which stores the value into
 * mVm.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_notion_top_news: a concept's top news row: index, title, date and the drawer line. */
public abstract class ItemNotionTopNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View drawerLine;

  @NonNull
  public final android.widget.TextView tvNewsDate;

  @NonNull
  public final android.widget.TextView tvNewsIndex;

  @NonNull
  public final android.widget.TextView tvNewsTitle;

  /**
   * Bindable, so vm has a BR id. It stays null until setVm runs, and getVm returns exactly what
   * was last stored.
   */
  @Bindable
  protected com.melritec.market.mvvm.entity.ConceptsInfo.NewsItem mVm;

  /**
   * The views arrive in the order drawerLine, date, index, title, matching slots 1 to 4 of the
   * subclass's lookup. Swapping two TextView arguments would still compile but would put the wrong
   * view in each field.
   */
  protected ItemNotionTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View drawerLine, android.widget.TextView tvNewsDate, android.widget.TextView tvNewsIndex, android.widget.TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLine = drawerLine;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsIndex = tvNewsIndex;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Implementations must assign mVm so that getVm returns the new value.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvvm.entity.ConceptsInfo.NewsItem vm);

  @Nullable
  public com.melritec.market.mvvm.entity.ConceptsInfo.NewsItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNotionTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNotionTopNewsBinding>inflateInternal(inflater, R.layout.item_notion_top_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotionTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemNotionTopNewsBinding>inflateInternal(inflater, R.layout.item_notion_top_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotionTopNewsBinding bind(@NonNull View view) {
    // The view must come from item_notion_top_news, because the result is cast to this type.
    return (ItemNotionTopNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notion_top_news);
  }
}
