package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding of R.layout.market_view_fund_company (a &lt;merge&gt; into FundCompanyView): the fund companies' list and its more button.
 */
public final class MarketViewFundCompanyBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView companyList;

  @NonNull
  public final android.widget.TextView moreButton;

  private MarketViewFundCompanyBinding(@NonNull View root) {
    this.root = root;
    this.companyList = ViewBindings.findChildViewById(root, R.id.company_list);
    this.moreButton = ViewBindings.findChildViewById(root, R.id.more_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewFundCompanyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's root is <merge>: its views go straight into the parent.
    inflater.inflate(R.layout.market_view_fund_company, parent);
    return new MarketViewFundCompanyBinding(parent);
  }
}
