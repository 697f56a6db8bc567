/*
 * Binds each task row of a capped list: the task name, an award line whose "+amount" part is
 * tinted with the skin's brand color, and an icon loaded from the item's URL. Tapping the row's
 * button records a tracking event for the task id and then opens the task's link page. The view
 * click itself is reported to the analytics helper after that.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemMineTaskBinding;
import com.melritec.account.mvp.model.entity.AccountMineTaskBean;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.utils.SpanHighlighter;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.image.ImageLoader2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

import telbenor.MineTabTracker;
import skin.support.content.res.SkinCompatResources;

public class AccountMineTaskAdapter extends BaseBindingAdapter<ItemMineTaskBinding, AccountMineTaskBean> {

    /**
     * A value of -1 shows every item; any other value caps the visible rows, so 0 shows none.
     */
    private int itemLimit;

    public AccountMineTaskAdapter(@Nullable List<AccountMineTaskBean> data, int limit) {
        super(data);
        this.itemLimit = limit;
    }

    @Override
    public int getItemCount() {
        // With a limit of 3, a list of 5 items shows 3 rows and a list of 2 shows 2.
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_mine_task;
    }

    /**
     * Only award types 2 to 5 map to a label; any other type yields an empty string.
     */
    private String getAwardTypeText(int awardType) {
        switch (awardType) {
            case 2:
                return mContext.getString(R.string.account_new_mine_my_task_award_2);
            case 3:
                return mContext.getString(R.string.account_new_mine_my_task_award_3);
            case 4:
                return mContext.getString(R.string.account_new_mine_my_task_award_4);
            case 5:
                return mContext.getString(R.string.account_new_mine_my_task_award_5);
            default:
                return "";
        }
    }

    @Override
    protected void onBindItem(ItemMineTaskBinding binding, AccountMineTaskBean item, int position,
                              BaseViewHolder helper) {
        if (binding == null || item == null) {
            return;
        }
        binding.taskName.setText(item.getName());

        // A non-empty award_text from the item wins; the type-based label is only a fallback.
        String awardUnit = TextUtils.isEmpty(item.getAward_text()) ? getAwardTypeText(item.getAward_type()) : item.getAward_text();

        // For a label "Points" and award_unit 10 this builds "Points  +10", and colorFirstMatch
        // tints the first "+10" in it; with an empty label the text starts with the two spaces.
        String url = awardUnit + "  " + "+" + item.getAward_unit();
        String action = "+" + item.getAward_unit();
        binding.award.setText(SpanHighlighter.colorFirstMatch(url, SkinCompatResources.getColor(mContext, R.color.common_color_brand), action));
        ImageLoader2.loadImage(binding.icon, item.getIcon_url());

        // The listener is set again on every bind because views are recycled, so it captures the
        // item now shown.
        binding.button.setOnClickListener(v -> onTaskClick(item, v));
    }

    @SensorsDataInstrumented
    private void onTaskClick(AccountMineTaskBean item, View view) {
        handleTaskClick(item, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void handleTaskClick(AccountMineTaskBean item, boolean openLink) {
        // The click is tracked only when the task has an id, and the tracking still happens when
        // there is no link to open.
        if (!TextUtils.isEmpty(item.getId())) {
            MineTabTracker.trackClick("我的任务", item.getId());
        }
        if (openLink) {
            if (TextUtils.isEmpty(item.getLink_url())) {
                return;
            }
            PageOpener.openCurrentPageUrl(item.getLink_url());
        } else {
            String url = CommonConst.WebUrlConfig.taskCenterUrl;
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).route();
        }
    }
}
