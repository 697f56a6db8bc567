/*
 * Lists account entries, one CapitalAccountItemView per row, and shows a divider above main
 * accounts when sub accounts exist. The constructor scans the data once for any non-main account
 * and records the item count. onBindViewHolder then uses both values to set the divider after
 * BaseQuickAdapter has run convert. Clicks on the item view go to the adapter's item click
 * listener.
 */
package com.melritec.common.uiLib.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CapitalAccountItemView;
import com.melritec.common.uiLib.dialog.AccountShowItem;

import java.util.List;

public class CapitalAccountSelectAdapter extends BaseQuickAdapter<AccountShowItem, BaseViewHolder> {
    private int itemCount;
    private boolean fromDca=false;
    private AccountService accountService;
    private boolean hasSubAccount;
    public CapitalAccountSelectAdapter(Context mContext, @Nullable List<AccountShowItem> data) {
        super(R.layout.common_item_capital_account_select, data);
        // Assigns the inherited mContext field.
        this.mContext = mContext;
        hasSubAccount=false;
        //是否有子账户
        for (AccountShowItem item : getData()) {
            if(!item.getItem().isMainAccount()){
                hasSubAccount=true;
                break;
            }
        }
        // The account service is taken from RouterTable once, at construction, and is used for
        // each row to flag default accounts.
        accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        itemCount = getData().size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountShowItem item) {
        ((CapitalAccountItemView)helper.getView(R.id.capital_account_item)).setItemClickListener((view) -> {
            if (getOnItemClickListener() != null) {
                // Reports the position stored in the AccountShowItem, not the adapter position.
                getOnItemClickListener().onItemClick(CapitalAccountSelectAdapter.this,((CapitalAccountItemView)helper.getView(R.id.capital_account_item)), item.getPosition());
            }
        });

        ((CapitalAccountItemView)helper.getView(R.id.capital_account_item)).setFromDca(fromDca);

        ((CapitalAccountItemView)helper.getView(R.id.capital_account_item)).setShowMainSub(accountService.isDefaultAccount(item.getItem()));

        ((CapitalAccountItemView)helper.getView(R.id.capital_account_item)).bindItem(item.getItem(),!item.isLocked(),item.isSelected());
    }

    public void setFromDca(boolean fromDca) {
        this.fromDca = fromDca;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View view=holder.getView(R.id.view_divider);
        if (view == null) {
            return;
        }
        // Reset first because holders are reused. Example with no header and data [main, sub,
        // main]: position 2 gives itemPosition 2, which lies in 1..2, and that item is a main
        // account, so the divider shows; position 0 stays invisible.
        view.setVisibility(View.INVISIBLE);
        // Header rows shift adapter positions, so the header count is subtracted to index the
        // data.
        int itemPosition=position-getHeaderLayoutCount();
        if(hasSubAccount&&itemPosition>0&&itemPosition<itemCount){
            if (getItem(itemPosition).getItem().isMainAccount()) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
