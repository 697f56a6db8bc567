/*
 * Binds the stock_detail_broker_entrance layout to typed fields so callers reach its views without
 * repeated id lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves each child id in a fixed order and builds an instance only if every view exists;
 * otherwise it throws, naming the first absent id. An instance holds no state beyond the final
 * view references, which the private constructor sets once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class StockDetailBrokerEntranceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView, because bind passes the cast layout
   * root for both.
   */
  @NonNull
  private final SkinCompatLinearLayout root;

  @NonNull
  public final ImageView bottomTipIv;

  @NonNull
  public final TextView brokerBuyCount;

  @NonNull
  public final TextView brokerBuyPercentage;

  @NonNull
  public final TextView brokerEntrance;

  @NonNull
  public final TextView brokerEntranceBottomTip;

  @NonNull
  public final RecyclerView brokerEntranceRv;

  @NonNull
  public final LinearLayout brokerEntranceTopView;

  @NonNull
  public final TextView brokerNetTitleTv;

  @NonNull
  public final TextView brokerNetTradeTv;

  @NonNull
  public final TextView brokerSellCount;

  @NonNull
  public final TextView brokerSellPercentage;

  @NonNull
  public final CapsuleMenuView brokerTopMenu;

  @NonNull
  public final TextView entranceDateTv;

  @NonNull
  public final LinearLayout entranceTotalVg;

  @NonNull
  public final TextView entranceUnitTv;

  @NonNull
  public final LinearLayout firstLeftVg;

  @NonNull
  public final SkinCompatLinearLayout relatedContentView;

  /**
   * Not found by id: bind casts the layout root itself into this field, so it always equals root.
   */
  @NonNull
  public final SkinCompatLinearLayout rootView;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final ProgressBar sumLeftProgressBar;

  @NonNull
  public final ProgressBar sumRightProgressBar;

  @NonNull
  public final LinearLayout sumTopRight;

  @NonNull
  public final RelativeLayout thirdLine;

  @NonNull
  public final LinearLayout totalFirstVg;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null. The constructor only stores the references.
   */
  private StockDetailBrokerEntranceBinding(@NonNull SkinCompatLinearLayout root,
      @NonNull ImageView bottomTipIv, @NonNull TextView brokerBuyCount,
      @NonNull TextView brokerBuyPercentage, @NonNull TextView brokerEntrance,
      @NonNull TextView brokerEntranceBottomTip, @NonNull RecyclerView brokerEntranceRv,
      @NonNull LinearLayout brokerEntranceTopView, @NonNull TextView brokerNetTitleTv,
      @NonNull TextView brokerNetTradeTv, @NonNull TextView brokerSellCount,
      @NonNull TextView brokerSellPercentage, @NonNull CapsuleMenuView brokerTopMenu,
      @NonNull TextView entranceDateTv, @NonNull LinearLayout entranceTotalVg,
      @NonNull TextView entranceUnitTv, @NonNull LinearLayout firstLeftVg,
      @NonNull SkinCompatLinearLayout relatedContentView, @NonNull SkinCompatLinearLayout rootView,
      @NonNull LinearLayout secondLine, @NonNull ProgressBar sumLeftProgressBar,
      @NonNull ProgressBar sumRightProgressBar, @NonNull LinearLayout sumTopRight,
      @NonNull RelativeLayout thirdLine, @NonNull LinearLayout totalFirstVg) {
    this.root = root;
    this.bottomTipIv = bottomTipIv;
    this.brokerBuyCount = brokerBuyCount;
    this.brokerBuyPercentage = brokerBuyPercentage;
    this.brokerEntrance = brokerEntrance;
    this.brokerEntranceBottomTip = brokerEntranceBottomTip;
    this.brokerEntranceRv = brokerEntranceRv;
    this.brokerEntranceTopView = brokerEntranceTopView;
    this.brokerNetTitleTv = brokerNetTitleTv;
    this.brokerNetTradeTv = brokerNetTradeTv;
    this.brokerSellCount = brokerSellCount;
    this.brokerSellPercentage = brokerSellPercentage;
    this.brokerTopMenu = brokerTopMenu;
    this.entranceDateTv = entranceDateTv;
    this.entranceTotalVg = entranceTotalVg;
    this.entranceUnitTv = entranceUnitTv;
    this.firstLeftVg = firstLeftVg;
    this.relatedContentView = relatedContentView;
    this.rootView = rootView;
    this.secondLine = secondLine;
    this.sumLeftProgressBar = sumLeftProgressBar;
    this.sumRightProgressBar = sumRightProgressBar;
    this.sumTopRight = sumTopRight;
    this.thirdLine = thirdLine;
    this.totalFirstVg = totalFirstVg;
  }

  /**
   * Narrows the ViewBinding return type so callers get the SkinCompatLinearLayout without casting.
   */
  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static StockDetailBrokerEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailBrokerEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.stock_detail_broker_entrance, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a SkinCompatLinearLayout; any other root type
   * makes the casts below throw ClassCastException.
   */
  @NonNull
  public static StockDetailBrokerEntranceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the constructor call. Reaching the code after the block therefore always means a
    // view was missing.
    missingId: {
      id = R.id.id_bottom_tip_iv;
      // findChildViewById searches the views under rootView; a null result means the inflated
      // layout has no view with this id.
      ImageView bottomTipIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipIv == null) {
        break missingId;
      }

      id = R.id.id_broker_buy_count;
      TextView brokerBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (brokerBuyCount == null) {
        break missingId;
      }

      id = R.id.id_broker_buy_percentage;
      TextView brokerBuyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (brokerBuyPercentage == null) {
        break missingId;
      }

      id = R.id.id_broker_entrance;
      TextView brokerEntrance = ViewBindings.findChildViewById(rootView, id);
      if (brokerEntrance == null) {
        break missingId;
      }

      id = R.id.id_broker_entrance_bottom_tip;
      TextView brokerEntranceBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (brokerEntranceBottomTip == null) {
        break missingId;
      }

      id = R.id.id_broker_entrance_rv;
      RecyclerView brokerEntranceRv = ViewBindings.findChildViewById(rootView, id);
      if (brokerEntranceRv == null) {
        break missingId;
      }

      id = R.id.id_broker_entrance_top_view;
      LinearLayout brokerEntranceTopView = ViewBindings.findChildViewById(rootView, id);
      if (brokerEntranceTopView == null) {
        break missingId;
      }

      id = R.id.id_broker_net_title_tv;
      TextView brokerNetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (brokerNetTitleTv == null) {
        break missingId;
      }

      id = R.id.id_broker_net_trade_tv;
      TextView brokerNetTradeTv = ViewBindings.findChildViewById(rootView, id);
      if (brokerNetTradeTv == null) {
        break missingId;
      }

      id = R.id.id_broker_sell_count;
      TextView brokerSellCount = ViewBindings.findChildViewById(rootView, id);
      if (brokerSellCount == null) {
        break missingId;
      }

      id = R.id.id_broker_sell_percentage;
      TextView brokerSellPercentage = ViewBindings.findChildViewById(rootView, id);
      if (brokerSellPercentage == null) {
        break missingId;
      }

      id = R.id.id_broker_top_menu;
      CapsuleMenuView brokerTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (brokerTopMenu == null) {
        break missingId;
      }

      id = R.id.id_entrance_date_tv;
      TextView entranceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (entranceDateTv == null) {
        break missingId;
      }

      id = R.id.id_entrance_total_vg;
      LinearLayout entranceTotalVg = ViewBindings.findChildViewById(rootView, id);
      if (entranceTotalVg == null) {
        break missingId;
      }

      id = R.id.id_entrance_unit_tv;
      TextView entranceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (entranceUnitTv == null) {
        break missingId;
      }

      id = R.id.id_first_left_vg;
      LinearLayout firstLeftVg = ViewBindings.findChildViewById(rootView, id);
      if (firstLeftVg == null) {
        break missingId;
      }

      id = R.id.id_related_content_view;
      SkinCompatLinearLayout relatedContentView = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentView == null) {
        break missingId;
      }

      // The layout root is not looked up by id. It is reused by cast and fills both the root and
      // rootView fields.
      SkinCompatLinearLayout rootView_ = (SkinCompatLinearLayout) rootView;

      id = R.id.id_second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.id_sum_left_progress_bar;
      ProgressBar sumLeftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sumLeftProgressBar == null) {
        break missingId;
      }

      id = R.id.id_sum_right_progress_bar;
      ProgressBar sumRightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sumRightProgressBar == null) {
        break missingId;
      }

      id = R.id.id_sum_top_right;
      LinearLayout sumTopRight = ViewBindings.findChildViewById(rootView, id);
      if (sumTopRight == null) {
        break missingId;
      }

      id = R.id.id_third_line;
      RelativeLayout thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.id_total_first_vg;
      LinearLayout totalFirstVg = ViewBindings.findChildViewById(rootView, id);
      if (totalFirstVg == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The arguments must follow the
      // constructor's order, with rootView_ placed between relatedContentView and secondLine.
      return new StockDetailBrokerEntranceBinding((SkinCompatLinearLayout) rootView, bottomTipIv,
          brokerBuyCount, brokerBuyPercentage, brokerEntrance, brokerEntranceBottomTip,
          brokerEntranceRv, brokerEntranceTopView, brokerNetTitleTv, brokerNetTradeTv,
          brokerSellCount, brokerSellPercentage, brokerTopMenu, entranceDateTv, entranceTotalVg,
          entranceUnitTv, firstLeftVg, relatedContentView, rootView_, secondLine,
          sumLeftProgressBar, sumRightProgressBar, sumTopRight, thirdLine, totalFirstVg);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, if
    // id_broker_buy_count and every view after it were absent, only id_broker_buy_count is named,
    // because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is all-or-nothing: the method returns no partly bound instance, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
