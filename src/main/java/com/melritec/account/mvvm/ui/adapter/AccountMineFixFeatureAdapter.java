/*
 * Binds MineAppend entries into a row of feature cells. Each cell's width is set so up to four
 * cells fill the screen width, and with more entries the next cell shows by half. Icons come
 * either from a bundled resource or from a remote URL chosen by dark mode. A non-empty hint is
 * shown as a badge capped at "99+". Clicks go first to the optional listener and then to Sensors
 * analytics tracking.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemMineFixFeatureBinding;
import com.melritec.account.mvp.model.entity.MineAppend;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

public class AccountMineFixFeatureAdapter extends BaseBindingAdapter<ItemMineFixFeatureBinding, MineAppend> {
    private AccountMineFixFeatureAdapter.ItemClickListener itemClickListener;

    /**
     * Added to maxColumns only when there are more entries than columns. At 0, only the extra half
     * cell is shown at the edge.
     */
    private final int columnOffset = 0;//为了让滑动的时候露出一截

    private final int maxColumns = 4;

    public interface ItemClickListener {
        void onItemClick(MineAppend bean, int position);
    }

    /**
     * May be set at any time. While it is null, clicks are only tracked.
     */
    public void setItemClickListener(AccountMineFixFeatureAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public AccountMineFixFeatureAdapter(@Nullable List<MineAppend> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_mine_fix_feature;
    }

    @Override
    protected void onBindItem(ItemMineFixFeatureBinding binding, MineAppend bean, int position, BaseViewHolder holder) {
        if (bean == null) {
            return;
        }
        // With 3 entries the divisor is 3. With 6 entries it becomes 4 + 0 + 0.5 = 4.5, so a
        // partial cell appears at the edge.
        float columnParams =Math.min(mData.size(),maxColumns);
        if(mData.size()>maxColumns){
            columnParams = maxColumns + columnOffset + 0.5f;
        }
        // For example, at 1080px wide and density 3, 38dp is 114px, leaving 966px. That gives
        // 322px per cell for 3 entries, or 966/4.5 truncated to 214px for 6 entries.
        int allWidth = mContext.getResources().getDisplayMetrics().widthPixels - DimenUtils.dp2px(38.0F);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = (int) (allWidth / columnParams);
        binding.getRoot().setLayoutParams(layoutParams);
        binding.tvFeature.setText(bean.title);
        // The lambda captures the position passed to this bind, and that position is handed to the
        // listener.
        binding.getRoot().setOnClickListener(v -> handleItemClick(bean, position, v));
        boolean isDarkMode = ThemeUtils.isDarkMode();
        // Local entries always use the light resource id, whatever the dark-mode setting.
        if (bean.local) {
            binding.ivFeature.setImageResource(bean.icon_url_light_res_id);
        } else {
            ImageLoader2.loadImage(binding.ivFeature, isDarkMode ? bean.icon_url_dark : bean.icon_url_light);
        }
        if (!TextUtils.isEmpty(bean.hint)) {
            binding.tvHint.setVisibility(View.VISIBLE);
            // The parsed number only decides the cap. "120" shows "99+", while "5" shows the
            // original text "5".
            int num = NumberUtils.parseInt(bean.hint);
            binding.tvHint.setText(num > 99 ? "99+" : bean.hint);
        } else {
            binding.tvHint.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void handleItemClick(MineAppend bean, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
