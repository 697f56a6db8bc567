/*
 * Lets the user pick the currency used for converted values. The currency list comes from the
 * wealth service and the current choice from the account service. A tapped row is marked selected
 * and handed to the account service's checkStatus, with finish passed as the callback.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.ui.adapter.ExChangeMoneyListAdapter;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;

import java.util.List;

@Route(path = "/mine/account/exchange_money_setting")
public class ExChangeMoneySettingActivity extends SettingBaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private ExChangeMoneyListAdapter adapter;

    /**
     * Resolved once when the activity is constructed. It is used both to mark the current currency
     * and to apply a new one.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().open().get();

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_exchange_money_setting;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ExChangeMoneySettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initParams() {
        WealthService wealthService = RouterTable.INSTANCE.openWealthService().open().get();
        List<Currency> currencies = wealthService.getCurrencies();
        // The adapter is built here, so initParams must run before initViews, which attaches it.
        adapter = new ExChangeMoneyListAdapter(currencies);
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_converted_currency);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        // Highlights the account's current currency when the page opens.
        adapter.selectCurrency(accountService.getCurrency());
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        Currency currency = this.adapter.getItem(position);
        // A position with no item is ignored.
        if (currency == null) {
            return;
        }
        // The row is marked selected before checkStatus runs. The page closes only when the
        // service invokes the callback, and until then it stays open showing the new selection.
        this.adapter.setSelectedIndex(position);
        accountService.checkStatus(currency.getCurrency(), () -> finish());
    }
}
