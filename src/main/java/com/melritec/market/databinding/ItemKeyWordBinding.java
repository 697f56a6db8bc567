/*
 * Holds the key_word_view View and txt TextView of the item_key_word layout, and gives static ways
 * to obtain them. The layout can be inflated with or without a parent, or a view already inflated
 * from it can be bound. Each path uses DataBindingUtil's default component, and the subclass
 * supplies the views to the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_key_word: the views its callers read. */
public abstract class ItemKeyWordBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View keyWordView;

  @NonNull
  public final android.widget.TextView txt;

  protected ItemKeyWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View keyWordView, android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyWordView = keyWordView;
    this.txt = txt;
  }

  @NonNull
  public static ItemKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view comes back detached, and root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ItemKeyWordBinding>inflateInternal(inflater, R.layout.item_key_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemKeyWordBinding>inflateInternal(inflater, R.layout.item_key_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKeyWordBinding bind(@NonNull View view) {
    // Casts whatever binding DataBindingUtil builds for this layout id to the key-word type.
    return (ItemKeyWordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_key_word);
  }
}
