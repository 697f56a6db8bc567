/*
 * Shows a bottom dialog that lists DialogItem rows in a vertical RecyclerView. Tapping a row
 * dismisses the dialog and then passes the click to a listener the caller supplied. Callers fill
 * the list with addItem or setItems and may set colors with setColors; createContentView hands the
 * list it holds at that moment to the adapter. onSaveInstanceState stores a non-empty list, and
 * createContentView reads it back only when the list in memory is empty. The inner adapter reads
 * the dialog's color fields each time a row is bound and hides the divider under the last row.
 */
package com.melritec.common.uiLib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R;
import com.melritec.core.uitls.CollectionUtils;

import global.longbridge.libpierui.dialog.DialogItem;

import java.util.ArrayList;
import java.util.List;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public class ItemListDialog extends BaseBottomDialog {
    /**
     * Bundle key under which onSaveInstanceState writes the items and createContentView reads them
     * back.
     */
    private static final String KEY_ITEMS = "key_lb_items";
    /**
     * Assigned in createContentView and null until it runs.
     */
    protected RecyclerView recyclerView;

    public ItemListDialog(@NonNull Context context) {
        super(context);
    }

    protected ItemListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Rows to show. createContentView can replace the whole list with a restored one; otherwise
     * addItem and setItems change this same list in place.
     */
    private ArrayList<DialogItem> items = new ArrayList<>();
    /**
     * Optional. onItemClicked calls it only after the dialog has been dismissed.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    @Override
    protected @NonNull
    View createContentView(Context context, Bundle savedInstanceState) {
        // Prefers the skin-aware inflater from SkinCompatManager and falls back to the plain inflater when it
        // returns null.
        LayoutInflater skinInflater = SkinCompatManager.getInstance().getLayoutInflater(context);
        LayoutInflater inflater = (skinInflater == null) ? LayoutInflater.from(context) : skinInflater;
        View view = inflater.inflate(R.layout.dialog_normal_content_recycleview,
                null);
        // Restoring only into an empty list keeps rows added before recreation from being
        // overwritten by the saved copy.
        if (savedInstanceState != null) {
            if (CollectionUtils.isEmpty(items)) {
                // A missing KEY_ITEMS leaves the current empty list in place.
                ArrayList<DialogItem> saved = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
                if (saved != null) {
                    items = saved;
                }
            }
        }

        recyclerView = view.findViewById(R.id.bottom_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        recyclerView.setLayoutManager(linearLayoutManager);

        // Row clicks go through onItemClicked, so the dialog dismisses even when no listener is
        // set.
        ItemAdapter itemAdapter = new ItemAdapter(items);
        itemAdapter.setOnItemClickListener((adapter, view1, position)
                -> ItemListDialog.this.onItemClicked(adapter, view1, position));
        recyclerView.setAdapter(itemAdapter);

        return view;
    }

    /**
     * Appends without checking for duplicates and returns this for chaining. A null item stays in
     * the list, and convert skips it when binding.
     */
    public ItemListDialog addItem(DialogItem item) {
        this.items.add(item);
        return this;
    }

    /**
     * Dismisses before calling the listener, so the listener always runs after dismissal has been
     * requested.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view1, int position) {
        dismiss();
        if (itemClickListener != null) {
            try {
                itemClickListener.onItemClick(adapter, view1, position);
            } catch (Throwable e) {
                // Exceptions from the listener are ignored
            }
        }
    }

    @NonNull
    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        // An empty list is not written. On restore the key is then absent and the current list is
        // kept.
        if (!CollectionUtils.isEmpty(items)) {
            bundle.putParcelableArrayList(KEY_ITEMS, items);
        }
        return bundle;
    }

    /**
     * Clears and refills the same list object rather than replacing it. A null argument makes
     * addAll throw after the list has already been cleared.
     */
    public ItemListDialog setItems(List<DialogItem> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    /**
     * A value of 0 means unset, and convert then falls back to a built-in color resource.
     */
    @ColorRes
    private int selectedColor;
    @ColorRes
    private int normalColor;

    /**
     * Stores resource ids that are read at bind time, so rows bound after this call use the new
     * values. Passing 0 for either one selects its default.
     */
    public ItemListDialog setColors(@ColorRes int selectedColor, @ColorRes int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        return this;
    }

    public ItemListDialog setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    private class ItemAdapter extends BaseQuickAdapter<DialogItem, BaseViewHolder> {

        public ItemAdapter(@Nullable List<DialogItem> data) {
            super(R.layout.dialog_normal_content_recycleview_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DialogItem item) {
            if (item == null) {
                return;
            }
            TextView textView = helper.getView(R.id.textview);
            View line = helper.getView(R.id.line);
            // Each field that is zero falls back to a fixed resource. For example, after
            // setColors(0, 0) both text colors come from the defaults.
            int colorRes = normalColor == 0 ? R.color.common_color_new_brand : normalColor;
            int color2Res = selectedColor == 0 ? R.color.text_color_1 : selectedColor;
            if (item.isSelected()) {
                textView.setTextColor(SkinCompatResources.getColor(mContext, colorRes));
            } else {
                textView.setTextColor(SkinCompatResources.getColor(mContext, color2Res));
            }
            textView.setText(item.getText());
            // Hides the divider on the last row. With 3 items, positions 0 and 1 show it and
            // position 2 does not.
            line.setVisibility(helper.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
