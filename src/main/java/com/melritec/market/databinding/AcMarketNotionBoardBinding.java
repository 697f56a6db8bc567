/*
 * Holds the concept board layout's twenty-one views as final fields, plus two bindable variables,
 * a view model and a concept proxy, and the factories that inflate or attach the layout. A
 * concrete subclass supplies the views through the protected constructor and implements setVm and
 * setProxy. The getters return only what was last stored in mVm and mProxy. The views stay fixed
 * after construction, while the two variables can change and are read back through their getters.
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

/**
 * Data binding of R.layout.ac_market_notion_board, the concept (notion) board page: title bar, the
 * concept's name labels, intra-day chart with its period toggle, rise/down counts, inflow, top
 * news, and the constituent stock drawer under a vertical drawer. Written from its Impl: the
 * fields in the Impl's constructor order, named by their ids; the constituent drawer is the
 * draw_view view (its id, its slot and its type agree), and the two label views the Impl named
 * drawViewAi/drawView are drawViewAi and drawViewName (a guess at the second name).
 */
public abstract class AcMarketNotionBoardBinding extends ViewDataBinding {
  /**
   * NonNull because the layout holds this view in every configuration; a view absent from some
   * layout variant would be typed nullable instead.
   */
  @NonNull
  public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;

  /**
   * Typed as the constituent drawer widget, so callers reach its own methods without a cast.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView drawView;

  /**
   * drawerScroll and verticalDrawerLayout are two distinct views, each taken from its own id.
   */
  @NonNull
  public final com.melritec.android.libui.drawer.DrawerLayoutScrollView drawerScroll;

  /**
   * drawViewAi and drawViewName share the DrawableView type, so only the field name tells the two
   * labels apart.
   */
  @NonNull
  public final com.melritec.common.uiLib.drawableview.DrawableView drawViewAi;

  @NonNull
  public final com.melritec.common.uiLib.drawableview.DrawableView drawViewName;

  @NonNull
  public final android.widget.TextView groupChartTitle;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.market.NotionStockLayout groupNotion;

  @NonNull
  public final android.widget.ImageView imgSwitchChart;

  /**
   * A plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final android.view.View lineTopNews;

  /**
   * Typed to the minutes chart class so callers can feed it data directly.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.dynamic.DynamicMinutesChartView mcDynamic;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.market.DynamicRiseDownView rdDynamic;

  /**
   * The news list's adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopNews;

  /**
   * Typed to the toggle layout, so its item selection is reached without a cast.
   */
  @NonNull
  public final com.melritec.common.uiLib.toggle.ToggleItemLayout tlItemGroup;

  @NonNull
  public final android.widget.TextView tvDownNum;

  @NonNull
  public final android.widget.TextView tvInflow;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNotionInflow;

  @NonNull
  public final android.widget.TextView tvChangePc;

  @NonNull
  public final android.widget.TextView tvRiseNum;

  @NonNull
  public final android.widget.TextView tvTopNewsTitle;

  @NonNull
  public final com.melritec.android.libui.drawer.VerticalDrawerLayout verticalDrawerLayout;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.NotionBoardViewModel mVm;

  /**
   * Null until a subclass setter stores a proxy.
   */
  @Bindable
  protected com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy mProxy;

  /**
   * Parameter order must match what the subclass passes, and each argument lands in the field of
   * the same name. _localFieldCount sizes the table of observed fields.
   */
  protected AcMarketNotionBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CustomTitleBar customTitleBar, com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView drawView, com.melritec.android.libui.drawer.DrawerLayoutScrollView drawerScroll, com.melritec.common.uiLib.drawableview.DrawableView drawViewAi, com.melritec.common.uiLib.drawableview.DrawableView drawViewName, android.widget.TextView groupChartTitle, com.melritec.market.mvp.ui.widget.market.NotionStockLayout groupNotion, android.widget.ImageView imgSwitchChart, android.view.View lineTopNews, com.melritec.common.uiLib.chart.dynamic.DynamicMinutesChartView mcDynamic, com.melritec.market.mvp.ui.widget.market.DynamicRiseDownView rdDynamic, androidx.recyclerview.widget.RecyclerView rvTopNews, com.melritec.common.uiLib.toggle.ToggleItemLayout tlItemGroup, android.widget.TextView tvDownNum, android.widget.TextView tvInflow, android.widget.TextView tvDate, android.widget.TextView tvNotionInflow, android.widget.TextView tvChangePc, android.widget.TextView tvRiseNum, android.widget.TextView tvTopNewsTitle, com.melritec.android.libui.drawer.VerticalDrawerLayout verticalDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.drawView = drawView;
    this.drawerScroll = drawerScroll;
    this.drawViewAi = drawViewAi;
    this.drawViewName = drawViewName;
    this.groupChartTitle = groupChartTitle;
    this.groupNotion = groupNotion;
    this.imgSwitchChart = imgSwitchChart;
    this.lineTopNews = lineTopNews;
    this.mcDynamic = mcDynamic;
    this.rdDynamic = rdDynamic;
    this.rvTopNews = rvTopNews;
    this.tlItemGroup = tlItemGroup;
    this.tvDownNum = tvDownNum;
    this.tvInflow = tvInflow;
    this.tvDate = tvDate;
    this.tvNotionInflow = tvNotionInflow;
    this.tvChangePc = tvChangePc;
    this.tvRiseNum = tvRiseNum;
    this.tvTopNewsTitle = tvTopNewsTitle;
    this.verticalDrawerLayout = verticalDrawerLayout;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvvm.viewmodel.NotionBoardViewModel vm);

  /**
   * Returns mVm as last stored, or null before any set.
   */
  @Nullable
  public com.melritec.market.mvvm.viewmodel.NotionBoardViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setProxy(@Nullable com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy proxy);

  /**
   * Returns mProxy as last stored, or null before any set.
   */
  @Nullable
  public com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy getProxy() {
    return mProxy;
  }

  /**
   * Inflates through the library so the binding is stored on the root view. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static AcMarketNotionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AcMarketNotionBoardBinding>inflateInternal(inflater, R.layout.ac_market_notion_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static AcMarketNotionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AcMarketNotionBoardBinding>inflateInternal(inflater, R.layout.ac_market_notion_board, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static AcMarketNotionBoardBinding bind(@NonNull View view) {
    return (AcMarketNotionBoardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_market_notion_board);
  }
}
