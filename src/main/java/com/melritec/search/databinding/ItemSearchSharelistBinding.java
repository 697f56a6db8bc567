/*
 * Abstract binding for a share-list search row that exposes a ShareListTopView and a description
 * TextView, with no bindable variables. Its inflate and bind overloads all resolve to
 * item_search_sharelist through the ViewDataBinding helpers. They pass the default binding
 * component when the caller gives none, and attachToRoot decides whether the inflated row is added
 * to root.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListTopView;
import com.melritec.search.R;

public abstract class ItemSearchSharelistBinding extends ViewDataBinding {
  @NonNull
  public final ShareListTopView topView;

  @NonNull
  public final TextView shareListDesc;

  protected ItemSearchSharelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareListTopView topView, TextView shareListDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.shareListDesc = shareListDesc;
  }

  /**
   * The deprecated overloads take the component explicitly. The undeprecated ones forward here
   * with DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ItemSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchSharelistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_sharelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSharelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With no parent, the layout attributes on the row's root are not turned into layout params at
    // inflate time.
    return (ItemSearchSharelistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_sharelist, null, false, component);
  }

  @NonNull
  public static ItemSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchSharelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSharelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_search_sharelist being registered to this binding type, and throws
    // ClassCastException otherwise.
    return (ItemSearchSharelistBinding)bind(component, view, R.layout.item_search_sharelist);
  }
}
