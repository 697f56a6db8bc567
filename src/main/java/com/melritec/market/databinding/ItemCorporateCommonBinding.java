/*
 * Holds typed references for the item_corporate_common layout: a main title and four action
 * groups. Each group has a title and a content view, and the first three groups also have a
 * separator view. The root LinearLayout is exposed as a public field as well. The static factories
 * all resolve to ViewDataBinding calls with R.layout.item_corporate_common, using the default
 * component unless one is passed. The concrete subclass fills every field once through the
 * protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemCorporateCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstContent;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast. The same applies to secondLine and thirdLine.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView firstTitle;

  /**
   * Only the first four groups exist. There is no separator field for the fourth group, so hiding
   * separators has to stop at thirdLine.
   */
  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final TextView fourTitle;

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

  /**
   * Unlike some row bindings, the root is public here, so callers can reach the container without
   * going through getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView secondContent;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final AppCompatTextView thirdContent;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextView thirdTitle;

  /**
   * Takes seventeen views in a fixed order that the subclass must match argument by argument.
   * Swapping two views of the same type would still compile but would bind the wrong widgets.
   * _localFieldCount is 0 from the subclass.
   */
  protected ItemCorporateCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstContent, View firstLine, TextView firstTitle,
      AppCompatTextView fourContent, TextView fourTitle, LinearLayout firstActionVg,
      LinearLayout fourActionVg, LinearLayout secondActionVg, LinearLayout thirdActionVg,
      TextView mainTitle, LinearLayout rootLayout, AppCompatTextView secondContent, View secondLine,
      TextView secondTitle, AppCompatTextView thirdContent, View thirdLine,
      TextView thirdTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.firstContent = firstContent;
    this.firstLine = firstLine;
    this.firstTitle = firstTitle;
    this.fourContent = fourContent;
    this.fourTitle = fourTitle;
    this.firstActionVg = firstActionVg;
    this.fourActionVg = fourActionVg;
    this.secondActionVg = secondActionVg;
    this.thirdActionVg = thirdActionVg;
    this.mainTitle = mainTitle;
    this.rootLayout = rootLayout;
    this.secondContent = secondContent;
    this.secondLine = secondLine;
    this.secondTitle = secondTitle;
    this.thirdContent = thirdContent;
    this.thirdLine = thirdLine;
    this.thirdTitle = thirdTitle;
  }

  /**
   * For a view already inflated from item_corporate_common. It uses the default component.
   */
  public static ItemCorporateCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCorporateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorporateCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCorporateCommonBinding)ViewDataBinding.bind(component, view, R.layout.item_corporate_common);
  }

  @Deprecated
  @NonNull
  public static ItemCorporateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemCorporateCommonBinding>inflateInternal(inflater, R.layout.item_corporate_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorporateCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorporateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. Layout parameters from a container are
    // therefore not applied.
    return ViewDataBinding.<ItemCorporateCommonBinding>inflateInternal(inflater, R.layout.item_corporate_common, null, false, component);
  }
}
