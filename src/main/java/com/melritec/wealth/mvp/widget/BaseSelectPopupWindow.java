/*
 * Shows a popup list of strings with a mark on the current entry and reports the tapped position
 * to a callback. The constructor inflates the card layout, dims the activity window behind the
 * popup and adds separator lines to the list. The dismiss listener clears the dim flag again.
 * setData must then be called to attach an adapter built from the data, the selected index and a
 * text size. A tap on a valid row calls the listener and then dismisses the popup.
 */
package com.melritec.wealth.mvp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class BaseSelectPopupWindow extends PopupWindow {
    protected RecyclerView recyclerView;
    protected List<String> selectList;

    public BaseSelectPopupWindow(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.wealth_popwindow_repay_currency_select, null);
        CircularRevealCardView cardContent = view.findViewById(R.id.card_content);
        cardContent.setCardBackgroundColor(SkinCompatResources.getColor(activity, R.color.front_bg_color_1));
        setContentView(view);
        // Alpha stays at full opacity while the dim flag is added; the dismiss listener below
        // resets alpha and clears only that flag.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        setTouchable(true);
        setFocusable(true);
        // Giving the popup a background, together with outside touch, lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        update();

        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp1);
        });

        recyclerView = view.findViewById(R.id.list);
        // The first and last separators are hidden, and the end inset is 4 units wider than the
        // 10dp start inset.
        int paddingLeft = DensityUtils.dp2px(10f);
        RecyclerViewItemDecoration titleDecoration = new RecyclerViewItemDecoration.Builder(recyclerView.getContext())
                .thickness(DensityUtils.dp2px(0.5f))
                .color(SkinCompatResources.getColor(recyclerView.getContext(), R.color.line_color))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart(paddingLeft)
                .paddingEnd(paddingLeft + 4)
                .create();
        recyclerView.addItemDecoration(titleDecoration);
    }

    /**
     * Each call builds a fresh adapter that replaces any earlier one; currentPos picks the marked
     * row, and a textSize of 0 keeps the layout's size.
     */
    public void setData(List<String> data, int currentPos, int textSize, OnItemSelectListener listener) {
        ItemAdapter adapter = new ItemAdapter(textSize, currentPos, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Positions outside the data, or an empty list, are ignored, so the popup stays open.
            // With a null listener a valid tap still dismisses the popup.
            if (!CollectionUtils.isEmpty(data) && data.size() > position) {
                if (null != listener) {
                    listener.onSelect(position);
                }
                dismiss();
            }
        });
    }


    /**
     * 选中回调
     */
    public interface OnItemSelectListener {
        void onSelect(int position);
    }

    public static class ItemAdapter extends BaseQuickAdapter<String, ItemAdapter.CurrencyHolder> {

        int textSize; //字体大小
        int currentPos;//位置

        public ItemAdapter(int textSize, int currentPos, @Nullable List<String> data) {
            super(R.layout.wealth_item_base_select_popwindow, data);
            this.textSize = textSize;
            this.currentPos = currentPos;
        }

        @Override
        protected void convert(@androidx.annotation.NonNull CurrencyHolder holder, String item) {
            // Zero means keep the size from the row layout; other values go to setTextSize, which
            // reads them as scaled pixels.
            int textSize1 = this.textSize;
            if (textSize1 != 0) {
                holder.mTvCurrency.setTextSize(textSize1);
            }

            holder.mTvCurrency.setText(item);
            // INVISIBLE rather than GONE keeps the mark's space in every row, so rows line up. The
            // mark is matched against the layout position, so currentPos counts rows as laid out.
            holder.mMarkView.setVisibility(currentPos == holder.getLayoutPosition() ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * The constructor fills both view fields through ButterKnife. As an inner class, each
         * holder keeps a reference to its adapter.
         */
        public class CurrencyHolder extends BaseViewHolder {
            @BindView(R2.id.tv_currency)
            TextView mTvCurrency;
            @BindView(R2.id.iv_mark)
            View mMarkView;

            public CurrencyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
