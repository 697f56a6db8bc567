/*
 * Binds MineAppend entries into a row of cells with a title, a subtitle and an icon. Each cell's
 * width is set so up to three cells fill the screen width, and with more entries the next cell
 * shows by half. Icons come from a bundled resource for local entries, or else from a remote URL
 * picked by dark mode. Clicks go to the optional listener and then to Sensors analytics tracking.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemMineLongTermFeatureBinding;
import com.melritec.account.mvp.model.entity.MineAppend;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

public class AccountMineLongTermActivityAdapter extends BaseBindingAdapter<ItemMineLongTermFeatureBinding, MineAppend> {
    private AccountMineLongTermActivityAdapter.ItemClickListener itemClickListener;

    /**
     * Added to maxColumns only when there are more than three entries. At 0, the divisor becomes
     * 3.5.
     */
    private final int columnOffset = 0;//为了让滑动的时候露出一截
    private final int maxColumns = 3;
    public interface ItemClickListener {
        void onItemClick(MineAppend bean, int position);
    }

    /**
     * While this is null, taps are still reported to analytics.
     */
    public void setItemClickListener(AccountMineLongTermActivityAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AccountMineLongTermActivityAdapter(@Nullable List<MineAppend> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_mine_long_term_feature;
    }

    @Override
    protected void onBindItem(ItemMineLongTermFeatureBinding binding, MineAppend bean, int position, BaseViewHolder holder) {
        if (bean == null) {
            return;
        }
        // With 2 entries the divisor is 2. With 5 entries it becomes 3 + 0 + 0.5 = 3.5.
        float columnParams =Math.min(mData.size(),maxColumns);
        if(mData.size()>maxColumns){
            columnParams = maxColumns + columnOffset + 0.5f;
        }
        // At 1080px and density 3, 32dp is 96px, leaving 984px. That gives 328px per cell for 3
        // entries, or 281px for 5 entries after the int cast truncates.
        int allWidth = mContext.getResources().getDisplayMetrics().widthPixels - DimenUtils.dp2px(32.0F);
        //只要三个item
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = (int) (allWidth / columnParams);
        binding.getRoot().setLayoutParams(layoutParams);
        binding.tvFeatureTitle.setText(bean.title);
        binding.tvFeatureSubTitle.setText(bean.subtitle);
        boolean isDarkMode = ThemeUtils.isDarkMode();
        binding.getRoot().setOnClickListener(v -> handleItemClick(bean, position, v));
        // The bundled light resource is used even in dark mode. Only remote icons switch by theme.
        if (bean.local) {
            binding.ivFeature.setImageResource(bean.icon_url_light_res_id);
        } else {
            ImageLoader2.loadImage(binding.ivFeature, isDarkMode ? bean.icon_url_dark : bean.icon_url_light);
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
