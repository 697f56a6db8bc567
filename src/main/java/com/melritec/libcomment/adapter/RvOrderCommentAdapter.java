/*
 * Lists executed orders for comments, one row per CommentOrder. Each row shows the date and time
 * in the market's zone, the quantity, the price, and an action text colored with the account's
 * rise or fall color. The constructor fixes whether rows can be selected and whether colors come
 * from the skin, and it reads the two action colors once from the account service. The time zone,
 * item cap and quantity display can be changed later through setters, and they take effect the
 * next time rows are bound.
 */
package com.melritec.libcomment.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.CommentOrder;

import java.math.BigDecimal;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class RvOrderCommentAdapter extends BaseQuickAdapter<CommentOrder, BaseViewHolder> {
    /**
     * Zero or less means no cap on the number of rows.
     */
    private int maxItemCount;
    private String timeZone;
    private boolean showExactQuantity;
    private boolean showQuantityContainer = true;
    /**
     * Both are fixed at construction: selectable shows a check box that mirrors each order's
     * checked flag, and useSkinColors chooses skin-resolved colors over plain resources.
     */
    private final boolean selectable;
    private final boolean useSkinColors;
    /**
     * Both stay 0 when no account service is available.
     */
    private int positiveColor;
    private int negativeColor;

    public RvOrderCommentAdapter(List<CommentOrder> data, String timeZone, boolean showExactQuantity, boolean selectable) {
        this(data, timeZone, showExactQuantity, selectable, true);
    }

    public RvOrderCommentAdapter(List<CommentOrder> data, String timeZone, boolean showExactQuantity, boolean selectable, boolean useSkinColors) {
        super(R.layout.item_comment_order, data);
        this.timeZone = timeZone;
        this.showExactQuantity = showExactQuantity;
        this.selectable = selectable;
        this.useSkinColors = useSkinColors;
        AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();
        if (service != null) {
            this.positiveColor = service.getRiseColor();
            this.negativeColor = service.getFallColor();
        }
    }

    private String formatPrice(BigDecimal price) {
        // Drops trailing zeros without scientific notation; for example, 12.5000 becomes "12.5"
        // and 100.00 becomes "100".
        return price.stripTrailingZeros().toPlainString();
    }

    @Override
    public int getItemCount() {
        // A cap above zero limits the count to the header rows plus at most the cap; for example,
        // 1 header, 10 orders and a cap of 3 give 4.
        if (maxItemCount > 0) {
            return getHeaderLayoutCount() + Math.min(CollectionUtils.size(getData()), maxItemCount);
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentOrder order) {
        if (order == null) {
            return;
        }
        // Both branches paint the same views with the same color names; they differ only in how
        // each color is resolved.
        if (!useSkinColors) {
            helper.setBackgroundRes(R.id.view_background, R.color.blue_highlight);
            helper.setBackgroundRes(R.id.view_line, R.color.line_color);
            helper.setTextColor(R.id.tv_comment_date, mContext.getResources().getColor(R.color.text_color_1));
            helper.setTextColor(R.id.tv_comment_time, mContext.getResources().getColor(R.color.text_color_2));
            helper.setTextColor(R.id.tv_comment_quantity, mContext.getResources().getColor(R.color.common_color_level_1));
            helper.setTextColor(R.id.tv_comment_price, mContext.getResources().getColor(R.color.common_color_level_1));
        } else {
            helper.setBackgroundRes(R.id.view_background, SkinCompatResources.getSkinResId(mContext, R.color.blue_highlight));
            helper.setBackgroundRes(R.id.view_line, SkinCompatResources.getSkinResId(mContext, R.color.line_color));
            helper.setTextColor(R.id.tv_comment_date, SkinCompatResources.getColor(mContext, R.color.text_color_1));
            helper.setTextColor(R.id.tv_comment_time, SkinCompatResources.getColor(mContext, R.color.text_color_2));
            helper.setTextColor(R.id.tv_comment_quantity, SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
            helper.setTextColor(R.id.tv_comment_price, SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
        }
        String marketCode = StockMarketUtils.getMarketCode(timeZone);
        // Multiplying by 1000L turns the update time from seconds into milliseconds in long
        // arithmetic.
        helper.setText(R.id.tv_comment_date, MarketDateUtils.formatDateInZone(order.getUpdated_at() * 1000L, marketCode, "yyyy.MM.dd", false));
        helper.setText(R.id.tv_comment_time, MarketDateUtils.formatDateInZone(order.getUpdated_at() * 1000L, marketCode, "HH:mm:ss", true));
        LogUtils2.log("RvOrderCommentAdapter===" + DateUtils.formatDateTime(order.getUpdated_at() * 1000L));
        if (showQuantityContainer) {
            // The quantity container's visibility follows showQuantityContainer, and the quantity
            // text is set only in this branch.
            helper.setGone(R.id.ll_num_container, true);
            // the quantity is masked unless it may be shown
            helper.setText(R.id.tv_comment_quantity, showExactQuantity ? AmountFormatUtils.formatAmount(order.getExecuted_qty()) : "******");
        } else {
            helper.setGone(R.id.ll_num_container, false);
        }
        // An empty executed price is shown as "0"; any other string has to parse as a BigDecimal.
        helper.setText(R.id.tv_comment_price, formatPrice(new BigDecimal(TextUtils.isEmpty(order.getExecuted_price()) ? "0" : order.getExecuted_price())));
        helper.setText(R.id.tv_comment_action, mContext.getString(order.getActionDescribe()));
        // Action 1 gets the rise color, and every other action value gets the fall color.
        helper.setTextColor(R.id.tv_comment_action, order.getAction() == 1 ? positiveColor : negativeColor);
        CheckedTextView selectItem = helper.getView(R.id.comment_select_item);
        if (selectable) {
            selectItem.setVisibility(View.VISIBLE);
            selectItem.setChecked(order.isChecked());
        } else {
            selectItem.setVisibility(View.GONE);
        }
        View backgroundView = helper.getView(R.id.view_background);
        // The highlight background is shown only for orders flagged as highlighted.
        if (backgroundView != null) {
            backgroundView.setVisibility(order.isHighLight() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This setter and the ones below only store values, so callers must refresh the list before
     * rows on screen change.
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    public void setShowExactQuantity(boolean showExactQuantity) {
        this.showExactQuantity = showExactQuantity;
    }

    public void setShowQuantityContainer(boolean showQuantityContainer) {
        this.showQuantityContainer = showQuantityContainer;
    }

    /**
     * Sets both values that convert reads, in one call.
     */
    public void setTimeZoneAndShowExact(String timeZone, boolean showExactQuantity) {
        this.timeZone = timeZone;
        this.showExactQuantity = showExactQuantity;
    }
}
