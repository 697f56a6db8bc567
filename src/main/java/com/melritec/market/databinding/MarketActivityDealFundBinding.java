/*
 * Gives typed, final references to the views with ids in the market_activity_deal_fund layout,
 * plus nested bindings for its buy and sell sections. Callers either inflate the layout through
 * one of the two inflate overloads, which both finish in bind, or pass an already inflated root to
 * bind directly. bind looks up each required child by id in a fixed order and gives up at the
 * first one that is absent, throwing with that id's resource name, so a constructed instance never
 * holds a null view. The private constructor only stores what bind found, and nothing is
 * reassigned afterwards.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fund.FundAgreementView;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketActivityDealFundBinding implements ViewBinding {
    /**
     * Root of the layout and the value returned by getRoot. bind fills it by casting the root
     * view, so a layout whose root is not a LinearLayout fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView capitalAccountArrowImg;
    @NonNull
    public final AppCompatImageView capitalAccountIconImg;
    @NonNull
    public final ConstraintLayout capitalAccountLayout;
    @NonNull
    public final TextView capitalAccountNameTv;
    @NonNull
    public final CheckBox cbFund;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final View dividerAgreement;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final FundAgreementView fundAgreementView;
    @NonNull
    public final Guideline guideLine;
    /**
     * Holds a nested binding that MarketLayoutFundDealBuyBinding.bind builds over the view with id
     * layout_buy. Its own children are reached through this object rather than through a raw View.
     */
    @NonNull
    public final MarketLayoutFundDealBuyBinding layoutBuy;
    /**
     * Same arrangement as layoutBuy, for the view with id layout_sell.
     */
    @NonNull
    public final MarketLayoutFundDealSellBinding layoutSell;
    @NonNull
    public final LinearLayout llBottomInfo;
    /**
     * Typed as RecyclerView, and bind assigns the found view to that type. A layout that gives
     * ll_pdf_parent another view class therefore fails with a ClassCastException.
     */
    @NonNull
    public final RecyclerView llPdfParent;
    @NonNull
    public final RoundButton rbSendMail;
    @NonNull
    public final LinearLayout rlBaseInfo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAgreementNew;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvFundName;
    @NonNull
    public final TextView tvPdfTitle;
    @NonNull
    public final RoundButton tvTransaction;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor does no checks of its own.
     */
    private MarketActivityDealFundBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView capitalAccountArrowImg,
            @NonNull AppCompatImageView capitalAccountIconImg,
            @NonNull ConstraintLayout capitalAccountLayout,
            @NonNull TextView capitalAccountNameTv, @NonNull CheckBox cbFund,
            @NonNull CustomTitleBar customTitleBar, @NonNull View dividerAgreement,
            @NonNull View dividerBottom, @NonNull FundAgreementView fundAgreementView,
            @NonNull Guideline guideLine, @NonNull MarketLayoutFundDealBuyBinding layoutBuy,
            @NonNull MarketLayoutFundDealSellBinding layoutSell,
            @NonNull LinearLayout llBottomInfo, @NonNull RecyclerView llPdfParent,
            @NonNull RoundButton rbSendMail, @NonNull LinearLayout rlBaseInfo,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAgreementNew,
            @NonNull TextView tvCurrency, @NonNull TextView tvFundName,
            @NonNull TextView tvPdfTitle, @NonNull RoundButton tvTransaction) {
        this.rootLayout = rootLayout;
        this.capitalAccountArrowImg = capitalAccountArrowImg;
        this.capitalAccountIconImg = capitalAccountIconImg;
        this.capitalAccountLayout = capitalAccountLayout;
        this.capitalAccountNameTv = capitalAccountNameTv;
        this.cbFund = cbFund;
        this.customTitleBar = customTitleBar;
        this.dividerAgreement = dividerAgreement;
        this.dividerBottom = dividerBottom;
        this.fundAgreementView = fundAgreementView;
        this.guideLine = guideLine;
        this.layoutBuy = layoutBuy;
        this.layoutSell = layoutSell;
        this.llBottomInfo = llBottomInfo;
        this.llPdfParent = llPdfParent;
        this.rbSendMail = rbSendMail;
        this.rlBaseInfo = rlBaseInfo;
        this.scrollView = scrollView;
        this.tvAgreementNew = tvAgreementNew;
        this.tvCurrency = tvCurrency;
        this.tvFundName = tvFundName;
        this.tvPdfTitle = tvPdfTitle;
        this.tvTransaction = tvTransaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. The layout_ attributes on the XML root are
     * therefore not turned into layout params until the caller adds the view somewhere.
     */
    @NonNull
    public static MarketActivityDealFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityDealFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks for attachment. The
        // parent still supplies layout params, but inflate then returns the new root itself rather
        // than the parent, which is what bind needs. Attaching is done by the explicit addView
        // that follows.
        View root = inflater.inflate(R.layout.market_activity_deal_fund, parent, false);
        // If attachToParent is true and parent is null, this ends in a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityDealFundBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so after a break it names exactly
        // the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block. The only way to leave it normally
        // is the return at its end, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in declaration order and stop at the first miss. For example, if both
            // capital_account_arrow_img and cb_fund are absent, the exception names only
            // capital_account_arrow_img; cb_fund is reported only once the first view is restored.
            id = R.id.capital_account_arrow_img;
            AppCompatImageView capitalAccountArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (capitalAccountArrowImg == null) {
                break missingId;
            }

            id = R.id.capital_account_icon_img;
            AppCompatImageView capitalAccountIconImg = ViewBindings.findChildViewById(rootView, id);
            if (capitalAccountIconImg == null) {
                break missingId;
            }

            id = R.id.capital_account_layout;
            ConstraintLayout capitalAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (capitalAccountLayout == null) {
                break missingId;
            }

            id = R.id.capital_account_name_tv;
            TextView capitalAccountNameTv = ViewBindings.findChildViewById(rootView, id);
            if (capitalAccountNameTv == null) {
                break missingId;
            }

            id = R.id.cb_fund;
            CheckBox cbFund = ViewBindings.findChildViewById(rootView, id);
            if (cbFund == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.divider_agreement;
            View dividerAgreement = ViewBindings.findChildViewById(rootView, id);
            if (dividerAgreement == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.fund_agreement_view;
            FundAgreementView fundAgreementView = ViewBindings.findChildViewById(rootView, id);
            if (fundAgreementView == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.layout_buy;
            View layoutBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy == null) {
                break missingId;
            }
            // Any failure inside the nested bind surfaces here, before the lookups below run.
            MarketLayoutFundDealBuyBinding binding_layoutBuy = MarketLayoutFundDealBuyBinding.bind(layoutBuy);

            id = R.id.layout_sell;
            View layoutSell = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell == null) {
                break missingId;
            }
            MarketLayoutFundDealSellBinding binding_layoutSell = MarketLayoutFundDealSellBinding.bind(layoutSell);

            id = R.id.ll_bottom_info;
            LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBottomInfo == null) {
                break missingId;
            }

            id = R.id.ll_pdf_parent;
            RecyclerView llPdfParent = ViewBindings.findChildViewById(rootView, id);
            if (llPdfParent == null) {
                break missingId;
            }

            id = R.id.rb_send_mail;
            RoundButton rbSendMail = ViewBindings.findChildViewById(rootView, id);
            if (rbSendMail == null) {
                break missingId;
            }

            id = R.id.rl_base_info;
            LinearLayout rlBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlBaseInfo == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_agreement_new;
            TextView tvAgreementNew = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementNew == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_fund_name;
            TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
            if (tvFundName == null) {
                break missingId;
            }

            id = R.id.tv_pdf_title;
            TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPdfTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction;
            RoundButton tvTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The root itself is not looked up by id;
            // it is cast directly.
            return new MarketActivityDealFundBinding((LinearLayout) rootView,
                    capitalAccountArrowImg, capitalAccountIconImg, capitalAccountLayout,
                    capitalAccountNameTv, cbFund, customTitleBar, dividerAgreement, dividerBottom,
                    fundAgreementView, guideLine, binding_layoutBuy, binding_layoutSell,
                    llBottomInfo, llPdfParent, rbSendMail, rlBaseInfo, scrollView, tvAgreementNew,
                    tvCurrency, tvFundName, tvPdfTitle, tvTransaction);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name. This local variable only shares the label's name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name rather than as a
        // null return, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
