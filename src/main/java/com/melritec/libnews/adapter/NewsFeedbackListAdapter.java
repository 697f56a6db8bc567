/*
 * Option-sheet adapter for news feedback that shows each DialogItem's text, with a check mark when
 * the item is selected. Every constructor ends in the two-argument one, which sets the row layout
 * to item_list_option_bottom_dialog after the superclass call.
 */
package com.melritec.libnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.libnews.R;

import global.longbridge.libpierui.dialog.DialogItem;
import global.longbridge.libpierui.dialog.adapter.AlertListSheetAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsFeedbackListAdapter extends AlertListSheetAdapter {

    public NewsFeedbackListAdapter() {
        this(0, null);
    }

    public NewsFeedbackListAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public NewsFeedbackListAdapter(int layoutResId,
                                   @Nullable List<DialogItem> data) {
        super(layoutResId, data);
        // This replaces whatever layout id reached the superclass, including the no-argument
        // default of 0.
        mLayoutResId = R.layout.item_list_option_bottom_dialog;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper,
                           @Nullable DialogItem item) {
        if (item == null) {
            return;
        }

        TextView tvMain = (TextView) helper.getView(R.id.tv_main);
        ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        tvMain.setText(item.getText());
        // INVISIBLE rather than GONE keeps the check mark's space, so the text lines up whether or
        // not the row is selected.
        ivCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
