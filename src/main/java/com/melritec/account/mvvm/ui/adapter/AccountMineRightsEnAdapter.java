/*
 * Binds AccountRightBean entries into cells that are each half of the screen width minus 72dp,
 * whatever the number of entries. Each cell shows the small and big titles and a mini icon with a
 * placeholder. Entries that are not visible are dimmed to half opacity but remain clickable.
 * Clicks go to the optional listener and then to Sensors analytics tracking.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemMineRightEnBinding;
import com.melritec.account.mvp.model.entity.AccountRightBean;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

public class AccountMineRightsEnAdapter extends BaseBindingAdapter<ItemMineRightEnBinding, AccountRightBean> {
    private AccountMineRightsEnAdapter.ItemClickListener itemClickListener;

    private final int columnOffset = 1;
    private final int maxColumns = 4;
    public interface ItemClickListener {
        void onItemClick(AccountRightBean bean, int position);
    }

    public void setItemClickListener(AccountMineRightsEnAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AccountMineRightsEnAdapter(@Nullable List<AccountRightBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_mine_right_en;
    }

    @Override
    protected void onBindItem(ItemMineRightEnBinding binding, AccountRightBean bean, int position, BaseViewHolder holder) {
        if (bean == null) {
            return;
        }

        // At 1080px and density 3, 72dp is 216px, leaving 864px, so each cell gets 432px.
        int allWidth = mContext.getResources().getDisplayMetrics().widthPixels - DimenUtils.dp2px(72.0F);

        // The cast needs the item root to be laid out by a GridLayoutManager. Any other layout
        // manager's params would throw ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.width =allWidth/2;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.tvRightTitle.setText(bean.getTitle_small());
        binding.tvRightSubTitle.setText(bean.getTitle_big());
        // The placeholder resource is shown until the icon loads.
        ImageLoader2.loadPlaceholderRes(binding.ivRight, bean.getMini_icon(), R.mipmap.account_mine_right_circle_place);
        if (bean.isVisible()) {
            binding.getRoot().setAlpha(1.0f);
        } else {
            // Only the look changes. The click listener below is still attached.
            binding.getRoot().setAlpha(0.5f);
        }
        binding.getRoot().setOnClickListener(v -> handleItemClick(bean, position, v));
    }

    @SensorsDataInstrumented
    private void handleItemClick(AccountRightBean bean, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
