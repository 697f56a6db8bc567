/*
 * Holds typed references for the item_corporate_dividend layout: a main title and four action
 * groups, each with a title and a content TextView, with no separator views. Every factory
 * resolves to ViewDataBinding with R.layout.item_corporate_dividend, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass assigns
 * all fields once through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemCorporateDividendBinding extends ViewDataBinding {
  /**
   * The content views here are plain TextView, not AppCompatTextView, so widget-specific calls
   * from the common item do not carry over.
   */
  @NonNull
  public final TextView firstContent;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView fourContent;

  @NonNull
  public final TextView fourTitle;

  /**
   * Each action group is a LinearLayout that contains its title and content. Changing the
   * visibility of the group affects both children together.
   */
  @NonNull
  public final LinearLayout firstActionVg;

  @NonNull
  public final LinearLayout fourActionVg;

  @NonNull
  public final LinearLayout secondActionVg;

  @NonNull
  public final LinearLayout thirdActionVg;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView secondContent;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView thirdContent;

  @NonNull
  public final TextView thirdTitle;

  /**
   * Thirteen views arrive in a fixed order. Several share the TextView type, so a misordered
   * argument in the subclass would compile yet bind the wrong widget.
   */
  protected ItemCorporateDividendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstContent, TextView firstTitle, TextView fourContent,
      TextView fourTitle, LinearLayout firstActionVg, LinearLayout fourActionVg,
      LinearLayout secondActionVg, LinearLayout thirdActionVg, TextView mainTitle,
      TextView secondContent, TextView secondTitle, TextView thirdContent, TextView thirdTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.firstContent = firstContent;
    this.firstTitle = firstTitle;
    this.fourContent = fourContent;
    this.fourTitle = fourTitle;
    this.firstActionVg = firstActionVg;
    this.fourActionVg = fourActionVg;
    this.secondActionVg = secondActionVg;
    this.thirdActionVg = thirdActionVg;
    this.mainTitle = mainTitle;
    this.secondContent = secondContent;
    this.secondTitle = secondTitle;
    this.thirdContent = thirdContent;
    this.thirdTitle = thirdTitle;
  }

  /**
   * Looks up a binding for a view already inflated from this layout, using the default component.
   */
  public static ItemCorporateDividendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCorporateDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorporateDividendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCorporateDividendBinding)ViewDataBinding.bind(component, view, R.layout.item_corporate_dividend);
  }

  @Deprecated
  @NonNull
  public static ItemCorporateDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemCorporateDividendBinding>inflateInternal(inflater, R.layout.item_corporate_dividend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorporateDividendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorporateDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so container layout parameters are not applied.
    return ViewDataBinding.<ItemCorporateDividendBinding>inflateInternal(inflater, R.layout.item_corporate_dividend, null, false, component);
  }
}
