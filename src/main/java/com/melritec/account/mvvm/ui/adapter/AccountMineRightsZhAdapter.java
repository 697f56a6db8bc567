/*
 * Binds AccountRightBean entries into cells whose width splits the screen width minus 72dp evenly
 * between up to four of them. Each cell shows the small and big titles and a mini icon with a
 * placeholder. Entries that are not visible are dimmed to half opacity, and clicks go to the
 * optional listener and then to Sensors analytics tracking.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemMineRightZhBinding;
import com.melritec.account.mvp.model.entity.AccountRightBean;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

public class AccountMineRightsZhAdapter extends BaseBindingAdapter<ItemMineRightZhBinding, AccountRightBean> {
    private AccountMineRightsZhAdapter.ItemClickListener itemClickListener;

    private final int columnOffset = 0;
    private final int maxColumns = 4;
    public interface ItemClickListener {
        void onItemClick(AccountRightBean bean, int position);
    }

    public void setItemClickListener(AccountMineRightsZhAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AccountMineRightsZhAdapter(@Nullable List<AccountRightBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_mine_right_zh;
    }

    @Override
    protected void onBindItem(ItemMineRightZhBinding binding, AccountRightBean bean, int position, BaseViewHolder holder) {
        if (bean == null) {
            return;
        }

        // Capped at four, so with seven entries each cell still takes a quarter of the width. The
        // width is never divided by zero here, because a bind implies at least one entry.
        int columnParams =Math.min(mData.size(),maxColumns);

        // At 1080px and density 3, 72dp is 216px, leaving 864px.
        int allWidth = mContext.getResources().getDisplayMetrics().widthPixels - DimenUtils.dp2px(72.0F);

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Integer division truncates. 864/3 gives 288px, and 864/4 gives 216px.
        layoutParams.width = allWidth /columnParams;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.title.setText(bean.getTitle_small());
        binding.subTitle.setText(bean.getTitle_big());
        ImageLoader2.loadPlaceholderRes(binding.icon, bean.getMini_icon(), R.mipmap.account_mine_right_circle_place);
        if (bean.isVisible()) {
            binding.getRoot().setAlpha(1.0f);
        } else {
            // Dimmed entries keep the click listener set below.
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
