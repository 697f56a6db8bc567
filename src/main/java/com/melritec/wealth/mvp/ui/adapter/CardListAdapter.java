/*
 * Binds bank cards to card-style rows: bank name, masked account number with a currency label, a
 * witness tag, authorization tags, icons, a review status and a two-color gradient background.
 * Each bind first removes tags added by an earlier bind, since holders are recycled. Review state
 * drives several things together: the status text and end icon, failure styling with a gray
 * translucent background and dimmed icon, and a cover view shown while in review.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.StringMasker;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.BankCard;
import com.melritec.wealth.mvp.ui.holder.CardHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<BankCard, CardHolder> {
    /**
     * Marker stored as the view tag on each inflated auth tag so removeTagView can find them;
     * convert sets the same string as a literal, so both must stay equal.
     */
    private final String tagRoundButtonTag = "tagRoundButton";

    public CardListAdapter(@Nullable List<BankCard> data) {
        super(R.layout.wealth_item_card, data);
    }

    /**
     * 应用卡片背景色（审核通过或审核中状态）
     */
    private void applyCardBackground(CardHolder holder, BankCard bankCard) {
        // Each side falls back to its resource color when the card's color string is empty or
        // Color.parseColor throws on an unparsable value, so one bad side does not affect the
        // other.
        int leftColor, rightColor;
        try {
            leftColor = TextUtils.isEmpty(bankCard.getLeft_background()) 
                ? mContext.getColor(R.color.wealth_bank_bg_start) 
                : Color.parseColor(bankCard.getLeft_background());
        } catch (Exception e) {
            leftColor = mContext.getColor(R.color.wealth_bank_bg_start);
        }
        
        try {
            rightColor = TextUtils.isEmpty(bankCard.getRight_background()) 
                ? mContext.getColor(R.color.wealth_bank_bg_end) 
                : Color.parseColor(bankCard.getRight_background());
        } catch (Exception e) {
            rightColor = mContext.getColor(R.color.wealth_bank_bg_end);
        }
        
        int[] colors = {leftColor, rightColor};
        
        // 创建渐变背景
        GradientDrawable gradientDrawable = new GradientDrawable(
            GradientDrawable.Orientation.BL_TR, colors);
        gradientDrawable.setCornerRadius(mContext.getResources()
            .getDimensionPixelSize(R.dimen.card_radius_2));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        
        // 设置背景
        holder.mBankBgLayout.setBackground(gradientDrawable);
    }
    
    /**
     * 应用卡片背景色（审核失败状态）
     */
    private void applyFailBackground(CardHolder holder, BankCard bankCard) {
        // Failed cards use a fixed gray pair regardless of their own background colors, and alpha
        // 102 out of 255 gives the 40% opacity.
        int[] colors = {
            Color.parseColor("#DBDBDB"),
            Color.parseColor("#CACACA")
        };
        
        GradientDrawable gradientDrawable = new GradientDrawable(
            GradientDrawable.Orientation.BL_TR, colors);
        gradientDrawable.setAlpha(102); // 40% opacity
        gradientDrawable.setCornerRadius(mContext.getResources()
            .getDimensionPixelSize(R.dimen.card_radius_2));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        
        holder.mBankBgLayout.setBackground(gradientDrawable);
    }
    
    /**
     * 移除标签视图
     */
    private void removeTagView(CardHolder holder) {
        // Matches are collected first and removed after the loop, because removing inside the
        // index loop would shift later children down and skip some.
        ViewGroup container = holder.clTags;
        int childCount = container.getChildCount();
        List<View> viewsToRemove = new ArrayList<>();
        
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            // Only children whose tag equals the marker string are removed; untagged or
            // differently tagged children stay.
            if (child != null && child.getTag() instanceof String) {
                String tag = (String) child.getTag();
                if (tagRoundButtonTag.equals(tag)) {
                    viewsToRemove.add(child);
                }
            }
        }
        
        for (View view : viewsToRemove) {
            container.removeView(view);
        }
    }

    @Override
    protected void convert(CardHolder holder, BankCard bankCard) {
        holder.mTvName.setText(bankCard.getBankName());
        TextViewHelper.setBoldStroke(holder.mTvName);
        TextViewHelper.setBoldStroke(holder.mRbDepositWitness);

        // 设置银行卡号和币种信息
        String accountNumber = StringMasker.INSTANCE.maskAllButLast(bankCard.getAccount(), 4);
        String currency = "ALL".equals(bankCard.getAccount_type()) ? 
            mContext.getString(R.string.wealth_bank_card_type_all) :
            mContext.getString(R.string.wealth_bank_card_type_currency, CurrencyManager.getInstance().getDisplayName(bankCard.getAccount_type()));
        holder.mTvNumber.setText(accountNumber + " " + currency);
        
        // 设置证人见证标签
        if (bankCard.isSupportWitness()) {
            if (bankCard.getWitness_state() == 3) {
                holder.mRbDepositWitness.setVisibility(View.VISIBLE);
                holder.mRbDepositWitness.setText(R.string.wealth_deposit_witnessed_tag);
                holder.mRbDepositWitness.setEnabled(true);
                // Clearing the listener matters because a recycled holder may still carry the
                // state 2 click handler.
                holder.mRbDepositWitness.setOnClickListener(null);
            } else if (bankCard.getWitness_state() == 2) {
                holder.mRbDepositWitness.setVisibility(View.VISIBLE);
                holder.mRbDepositWitness.setText(R.string.wealth_money_was_not_witnessed);
                holder.mRbDepositWitness.setEnabled(true);
                holder.mRbDepositWitness.setOnClickListener(v -> {
                    // 跳转 WebView 对应的 Activity，并打开指定 URL
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.witnessUrl(), LBJsApi.class).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                holder.mRbDepositWitness.setVisibility(View.GONE);
            }
        } else {
            holder.mRbDepositWitness.setVisibility(View.GONE);
        }

        // 处理验证标签
        removeTagView(holder); // 移除之前添加的标签
        List<String> tagList = bankCard.getBankAuthedStatusTag();
        // Empty titles are skipped; each other title becomes a freshly inflated tag with a
        // generated id and the marker tag, so the next bind can remove it.
        for (String tagTitle : tagList) {
            if (TextUtils.isEmpty(tagTitle)) continue;
            RoundButton tagView = (RoundButton) LayoutInflater.from(holder.itemView.getContext())
                .inflate(R.layout.wealth_item_bank_card_auth_tag, holder.clTags, false);
            tagView.setText(tagTitle);
            tagView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            tagView.setId(View.generateViewId());
            tagView.setTag("tagRoundButton");
            holder.clTags.addView(tagView);
            holder.flowLayout.addView(tagView);
        }
        // 设置银行图标
        ImageLoader2.loadPlaceholderRes(holder.mImageBankIcon, bankCard.getIcon(), R.mipmap.wealth_ic_bank_logo_default);
        // 审核失败状态 0.4透明度
        holder.mImageBankIcon.setAlpha(bankCard.isReviewFail() ? 0.4f : 1.0f);
        
        // A non-empty logo URL loads through Glide with a placeholder; otherwise any pending load
        // on the view is cleared first so a recycled row's earlier request cannot overwrite the
        // default image.
        if (!TextUtils.isEmpty(bankCard.getLogo())) {
                Glide.with(mContext).asBitmap().load(bankCard.getLogo()).placeholder(R.mipmap.wealth_ic_bank_bg_logo_default).fitCenter().into(holder.mImageBankIconBg);
        } else {
            Glide.with(mContext).clear(holder.mImageBankIconBg);
            holder.mImageBankIconBg.setImageResource(R.mipmap.wealth_ic_bank_bg_logo_default);
        }

        // 设置状态和背景
        TextViewHelper.setBoldStroke(holder.mTvStatus);
        // Text is reset first so a card that is neither in review nor failed shows no status left
        // over from a recycled row.
        holder.mTvStatus.setText("");
        
        // The arrow is the default end icon; in review it becomes the tip icon only when a bind
        // tip exists, or no icon (0) without one.
        int rightDrawable = R.drawable.ic_wealth_arrow_right_white;
        if (bankCard.isInReview()) {
            holder.mTvStatus.setText(R.string.wealth_fund_sip_status_checking);
            holder.mTvStatus.setTextColor(mContext.getColor(R.color.wealth_color_card_text));
            rightDrawable = TextUtils.isEmpty(bankCard.getBind_tip()) ? 0 : R.drawable.ic_wealth_tip_white;
        } else if (bankCard.isReviewFail()) {
            holder.mTvStatus.setText(R.string.wealth_bankcard_verify_fail);
            holder.mTvStatus.setTextColor(mContext.getColor(R.color.warning_color));
        }
        
        holder.mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0);
        
        // 设置卡片背景
        if (bankCard.isReviewFail()) {
            applyFailBackground(holder, bankCard);
        } else {
            applyCardBackground(holder, bankCard);
        }

        holder.mView_cover.setVisibility(bankCard.isInReview() ? View.VISIBLE : View.GONE);
    }
}
