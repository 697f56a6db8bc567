/*
 * A single-choice list of currencies in which one row at a time shows a checked box. The selection
 * is stored as a list index, and it changes through either setSelectedIndex or selectCurrency,
 * which looks up the index by currency code. Both paths redraw every row. Each row's label depends
 * on the UI language, and the divider line is hidden on the last row.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.global.entity.Currency;
import com.melritec.core.multilingual.LanguageUtils;

import java.util.List;

public class ExChangeMoneyListAdapter extends BaseQuickAdapter<Currency, ExChangeMoneyListAdapter.ExChangeMoneyViewHolder> {
    /**
     * The value −1 means nothing is selected, because no list position is equal to it.
     */
    private int selectedIndex = -1;

    public ExChangeMoneyListAdapter(@Nullable List<Currency> data) {
        super(R.layout.account_item_list_ex_change_money, data);
    }

    @Override
    protected void convert(@NonNull ExChangeMoneyViewHolder holder, Currency item) {
        // The position comes from looking the item up in the data list, not from the holder's
        // position.
        int position = mData.indexOf(item);
        holder.itemView.getCheckBox().setChecked(position == selectedIndex);
        // In Chinese the label combines name and code, for example "name (USD)". Other languages
        // show only the code.
        if (LanguageUtils.isChinese()) {
            holder.itemView.setText(String.format("%s (%s)", item.getName(), item.getCurrency()));
        } else {
            holder.itemView.setText(item.getCurrency());
        }
        // The divider is hidden only on the final row. For a list of 5 items, only the row at
        // position 4 has no line.
        holder.itemView.setLineVisiable(holder.getLayoutPosition() != mData.size() - 1);

    }

    static class ExChangeMoneyViewHolder extends BaseViewHolder {
        @BindView(R2.id.item_common_list)
        CommonListItemView itemView;

        public ExChangeMoneyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first row whose code matches is selected. If the code is unknown or the data list is
     * null, the current selection stays as it is.
     */
    public void selectCurrency(String currencyId) {
        if (null != mData) {
            for (int i = 0; i < mData.size(); i++) {
                Currency currency = mData.get(i);
                if (currency.getCurrency().equals(currencyId)) {
                    setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is needed because both the old and the new checked rows have to be
        // redrawn.
        notifyDataSetChanged();
    }
}
