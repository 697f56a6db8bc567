/*
 * Exposes the views of the position list share layout as final typed fields. Four of the fields
 * are nested bindings for included sub-layouts: one single-stock binding and three list-header
 * bindings. All three factories fetch the default binding component and go straight to the base
 * class's inflateInternal or bind with R.layout.fragment_share_summary_position_list. There are no
 * overloads that take a component. A concrete subclass fills every field through the protected
 * constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

/**
 * The position list share page: one holding's card, or the account's header, its stocks (or funds)
 * with their yield, the unit trusts, and the QR footer.
 */
public abstract class FragmentShareSummaryPositionListBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final WealthLayoutShareSingleStockBinding singleShare;

  @NonNull
  public final ConstraintLayout multiShare;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout plLayout;

  @NonNull
  public final TextView demoTag;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * stockListHeader, fundListHeader and utListHeader share one binding type, but each wraps a
   * separate included view, so setting one header leaves the other two unchanged.
   */
  @NonNull
  public final WealthLayoutShareListHeaderBinding stockListHeader;

  @NonNull
  public final WealthLayoutShareListHeaderBinding fundListHeader;

  /**
   * positionList and recyclerViewUt are separate lists; this binding sets no adapter or layout
   * manager on either of them.
   */
  @NonNull
  public final RecyclerView positionList;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to the views it references; the
   * layout decides which views those are.
   */
  @NonNull
  public final Group positionListGroup;

  @NonNull
  public final TextView tvUtTitle;

  @NonNull
  public final WealthLayoutShareListHeaderBinding utListHeader;

  @NonNull
  public final RecyclerView recyclerViewUt;

  @NonNull
  public final QrCodeForCardShareView shareBottom;

  /**
   * Receives included layouts already wrapped in their own bindings. With three header bindings
   * and six TextView parameters of the same types, a reordering in the subclass call compiles but
   * puts a header or a text in the wrong field.
   */
  protected FragmentShareSummaryPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount, WealthLayoutShareSingleStockBinding singleShare, ConstraintLayout multiShare, ImageView headerImage, TextView tvTitle, TextView tvSubTitle, LinearLayout plLayout, TextView demoTag, ConstraintLayout contentLayout, TextView tvContentTitle, TextView tvContent, WealthLayoutShareListHeaderBinding stockListHeader, WealthLayoutShareListHeaderBinding fundListHeader, RecyclerView positionList, Group positionListGroup, TextView tvUtTitle, WealthLayoutShareListHeaderBinding utListHeader, RecyclerView recyclerViewUt, QrCodeForCardShareView shareBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleShare = singleShare;
    this.multiShare = multiShare;
    this.headerImage = headerImage;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.plLayout = plLayout;
    this.demoTag = demoTag;
    this.contentLayout = contentLayout;
    this.tvContentTitle = tvContentTitle;
    this.tvContent = tvContent;
    this.stockListHeader = stockListHeader;
    this.fundListHeader = fundListHeader;
    this.positionList = positionList;
    this.positionListGroup = positionListGroup;
    this.tvUtTitle = tvUtTitle;
    this.utListHeader = utListHeader;
    this.recyclerViewUt = recyclerViewUt;
    this.shareBottom = shareBottom;
  }

  /**
   * Uses the default component and casts through inflateInternal's type argument instead of an
   * explicit cast; root is only attached to when attachToRoot is true.
   */
  @NonNull
  public static FragmentShareSummaryPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentShareSummaryPositionListBinding>inflateInternal(inflater, R.layout.fragment_share_summary_position_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentShareSummaryPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentShareSummaryPositionListBinding>inflateInternal(inflater, R.layout.fragment_share_summary_position_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root already inflated from this layout; the cast relies on the layout id passed here
   * matching this class.
   */
  public static FragmentShareSummaryPositionListBinding bind(@NonNull View view) {
    return (FragmentShareSummaryPositionListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share_summary_position_list);
  }
}
