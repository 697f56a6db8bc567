/*
 * Holds references to two RecyclerViews and two title views in the dialog_stock_action layout,
 * whose root is a LinearLayout. The inflate overloads build the layout without attaching it unless
 * asked, then call bind. bind finds the four views by id in order. Any missing view stops the
 * lookup and throws a NullPointerException carrying that id's resource name.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthLayoutDialogStockActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView action;

  @NonNull
  public final RecyclerView financial;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView financialTitle;

  private WealthLayoutDialogStockActionBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView action, @NonNull RecyclerView financial, @NonNull TextView actionTitle,
      @NonNull TextView financialTitle) {
    this.root = root;
    this.action = action;
    this.financial = financial;
    this.actionTitle = actionTitle;
    this.financialTitle = financialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutDialogStockActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthLayoutDialogStockActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_layout_dialog_stock_action, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthLayoutDialogStockActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lists are resolved before the titles, so a layout missing rv_financial and
      // tv_action_title reports rv_financial.
      id = R.id.rv_action;
      RecyclerView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.rv_financial;
      RecyclerView financial = ViewBindings.findChildViewById(rootView, id);
      if (financial == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.tv_financial_title;
      TextView financialTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new WealthLayoutDialogStockActionBinding((LinearLayout) rootView, action, financial,
          actionTitle, financialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
