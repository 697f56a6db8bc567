/*
 * Shows one bank card's details and lets the user reveal its number, start authorizations, edit it
 * or delete it. The card arrives either as a Parcelable extra or only as a routed id. initViews
 * renders whatever card is present, and every onResume refetches the detail by cardId and
 * bank_card_identity. Each successful response replaces mCard and runs updateBankCardUi, which
 * fans out to the update* helpers for the card face, currency authorization rows, transfer,
 * withdrawal, witness, FPS and failure-tip sections. Deleting goes through an account check, an
 * authorization check, a confirmation dialog, a trade check and then the presenter, and the screen
 * closes when the presenter reports true.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import wealth.api.WealthApi;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.TradeCheckHelper;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.contract.BankCardContract;
import com.melritec.wealth.mvp.model.BankCardModel;
import com.melritec.wealth.mvp.model.entity.BankAuthInfo;
import com.melritec.wealth.mvp.model.entity.BankCard;
import com.melritec.wealth.mvp.model.entity.BankCards;
import com.melritec.wealth.mvp.presenter.BanCardPresenter;
import com.melritec.wealth.util.BankCardHelper;
import com.melritec.wealth.util.WealthDialogHelper;
import com.melritec.wealth.util.WithdrawalRouter;

import global.longbridge.libpierui.button.RoundButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

/**
 * 银行卡详情
 */
@Route(path = "/fortune/withdraw/bank_card/detail", group = "fortune")
public class BankCardDetailActivity extends FBaseTrackActivity<BanCardPresenter> implements BankCardContract.View {

    /**
     * Intent extra key that startActivity writes the Parcelable card under and initParams reads it
     * back from.
     */
    private final static String BANK_CARD = "BANK_CARD";
    public static final int REQUEST_CODE_AUTH_SUCCESS = 1001;

    @BindView(R2.id.ctl_authorize_region)
    ConstraintLayout mCtlAuth;
    @BindView(R2.id.ctl_transfer_region)
    ConstraintLayout mCtlTransfer;
    @BindView(R2.id.rb_transfer)
    RoundButton mRbTransfer;
    @BindView(R2.id.rl_bank)
    RelativeLayout mRlBank;
    @BindView(R2.id.image_bank_icon)
    public ImageView mImageBankIcon;
    @BindView(R2.id.image_bank_icon_bg)
    public ImageView mImageBankIconBg;
    @BindView(R2.id.tv_bank_name)
    public TextView mTvBankName;
    @BindView(R2.id.ic_eye)
    ImageView mIcEye;
    @BindView(R2.id.tv_number)
    public TextView mTvNumber;
    @BindView(R2.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_name_divider)
    View mTvNameDivider;
    @BindView(R2.id.tv_name_tip)
    TextView mTvNameTip;
    @BindView(R2.id.tv_country)
    TextView mTvCountry;
    @BindView(R2.id.rl_swiftCode)
    RelativeLayout mRlSwiftCode;
    @BindView(R2.id.tv_swiftCode)
    TextView mTvSwiftCode;
    @BindView(R2.id.viewDividerRemark)
    View mViewDividerRemark;
    @BindView(R2.id.containerRemark)
    View mContainerRemark;
    @BindView(R2.id.tv_remark)
    TextView mTvRemark;
    @BindView(R2.id.rl_withdrawal_tip)
    public RelativeLayout mRlWithdrawalTip;
    @BindView(R2.id.tv_withdrawal_auth_state)
    public TextView mTvWithdrawalAuthState;
    @BindView(R2.id.customTitleBar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.tv_name_market_tag_layout)
    LinearLayout mAuthCurrency;
    @BindView(R2.id.btnEdit)
    View btnEdit;


    @BindView(R2.id.rl_witness_tip)
    RelativeLayout rlWitnessTip;
    @BindView(R2.id.tv_witness_state)
    TextView tvWitnessState;

    @BindView(R2.id.viewTopTip)
    View viewTopTip;
    @BindView(R2.id.tvTopTip)
    TextView tvTopTip;

    @BindView(R2.id.rl_fps_num)
    RelativeLayout rlFpsNum;
    @BindView(R2.id.tv_fps_state)
    TextView tvFpsState;

    @BindView(R2.id.llAuthState)
    LinearLayout llAuthState;

    /**
     * Recomputed on every render by updateEDDACurrencyAuth: true when any shown currency row has
     * status 1 or 2. currencyAuthClick reads it to choose between the two mismatch tip texts.
     */
    private boolean haveAuthedCurrency = false;


    /**
     * Routed id. initParams overwrites it when a card extra exists, and fetchBankCardData sends it
     * alongside the card identity.
     */
    @Autowired(name = "id")
    public String cardId;

    /**
     * Null until an extra arrives or the first fetch succeeds. The update* helpers dereference it
     * without their own null check because updateBankCardUi returns early when it is null.
     */
    private BankCard mCard;  //获取到银行卡详情
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getService();

    /**
     * Starts at -1 so the first response can never match the "was 0, now 1" close rule in
     * fetchBankCardData. After that it holds the status of the last applied response.
     */
    private int cardLastStatus = -1;//上一个状态，用来判断是删除卡还是审核失败

    /**
     * Kept across refreshes, because updateBankCardUi reads it each time it rewrites the number
     * text.
     */
    private boolean open; //是否显示完整的号码

    /**
     * Passing the full card lets the screen render before the network answers; onResume still
     * requests fresh detail.
     */
    public static void startActivity(Activity activity, BankCard card) {
        Intent intent = new Intent(activity, BankCardDetailActivity.class);
        intent.putExtra(BANK_CARD, card);
        activity.startActivity(intent);

    }

    @Override
    protected boolean needCheckTradeToken() {
        return true;
    }

    @OnClick(R2.id.btnDelete)
    public void onDeleteClick() {
        // Taps that arrive before any card is known do nothing.
        if (mCard == null) {
            return;
        }

        //仅支持主账户操作  未开户账号操作，提示开户
        LbTrackerManager.reportBehaviorDefault(getPageId(), 1);
        // Deletion requires an opened primary capital account. Without one, a dialog offers to go
        // to the wealth home page and the delete flow stops.
        final CapitalAccountItem capitalAccountItem = accountService.getPrimaryCapital();
        if (capitalAccountItem == null || !capitalAccountItem.isAccount_open()) {
            final CommonDialog commonDialog = CommonDialog.createFromResources(R.string.common_title_account_not_opened, R.string.common_tips_account_open);
            commonDialog.setDismissLeftBtn(R.string.comm_cancel)
                    .setRightBtn(R.string.common_btn_account_open, view -> {
                        commonDialog.dismiss();
                        PageOpener.openCurrentPageUrl("lb://page/fortune/home");//跳入理财首页
                    });
            commonDialog.show(BankCardDetailActivity.this);
            return;
        }

        // cardIsUnAccredit is always evaluated, including its dialog side effect. The confirmation
        // dialog follows when either it returns true or the SGDDA status is 1, and the SGDDA flag
        // also picks the confirmation text.
        boolean sgddaStatus = isSGDDAAccredit();

        boolean eddaIsUnAccredit = cardIsUnAccredit();
        if (eddaIsUnAccredit || sgddaStatus) {
            showDeleteCardDialog(sgddaStatus);
        }
    }


    @OnClick(R2.id.btnEdit)
    public void onEditClick() {
        if(mCard==null){
            return;
        }
        // Behavior code 2 marks edit, while delete reports 1 under the same page id.
        LbTrackerManager.reportBehaviorDefault(getPageId(), 2);
        String id = mCard != null ? mCard.getId() : null;
        // Opens the same withdrawal route the FPS "go add" row uses, keyed by card id and card
        // identity.
        WithdrawalRouter.INSTANCE.openWithdrawalPage(id, mCard != null ? mCard.getBank_card_identity() : "", null);
    }


    private boolean isSGDDAAccredit() {
        if (mCard == null) {
            return false;
        } else {
            // True only for an SGDDA status of exactly 1. Every other value, including a null
            // card, counts as not accredited.
            return mCard.sgDdaStatus() == 1;
        }
    }

    /**
     * Returns true only when the EDDA status is not 1 and the bank-sec status is not 1. Otherwise
     * it shows a dialog explaining why deletion is blocked and returns false. The dialog type is 2
     * when both statuses are 1, 1 for EDDA alone and 0 for bank-sec alone. A null card returns
     * false with no dialog.
     */
    private boolean cardIsUnAccredit() {
        if (mCard == null) {
            return false;
        }
        int status = mCard.eddaStatus();
        if (status == 1) {
            // Builds the label from the entries that filterEddaAuthInfo(1) returns. Each entry
            // contributes the EDDA string plus its currency when one is present. For example, two
            // entries with HKD and CNH give "<edda> HKD/<edda> CNH".
            List<BankAuthInfo> authInfoList = mCard.filterEddaAuthInfo(1);
            StringBuilder currencyStr = new StringBuilder();
            for (int i = 0; i < authInfoList.size(); i++) {
                BankAuthInfo authInfo = authInfoList.get(i);
                currencyStr.append(getString(R.string.wealth_card_edda));
                if (!TextUtils.isEmpty(authInfo.getCurrency())) {
                    currencyStr.append(" ").append(authInfo.getCurrency());
                }
                // The slash goes only between entries, so a single entry produces no separator.
                if (i != authInfoList.size() - 1) {
                    currencyStr.append("/");
                }
            }

            if (mCard.bankSecStatus() == 1) {
                WealthDialogHelper.INSTANCE.showBankAccreditDialog(getContext(), 2, currencyStr.toString());
            } else {
                WealthDialogHelper.INSTANCE.showBankAccreditDialog(getContext(), 1, currencyStr.toString());
            }
            return false;
        } else {
            if (mCard.bankSecStatus() == 1) {
                WealthDialogHelper.INSTANCE.showBankAccreditDialog(getContext(), 0, "");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initParams() {
        // When an extra is present, its id replaces the routed cardId. When the screen is opened
        // only by route, mCard stays null and the UI waits for the fetch.
        mCard = getIntent().getParcelableExtra(BANK_CARD);
        if (mCard != null) {
            cardId = mCard.getId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_card_detail;
    }

    @Override
    protected void initViews() {
        // 默认隐藏银行卡号码
        mIcEye.setOnClickListener(v -> {
            // The eye toggle ignores taps until a card exists. Each tap flips open, then swaps the
            // text between the full account and the mask and swaps the icon to match.
            if (mCard == null) {
                return;
            }
            this.open = !open;
            mTvNumber.setText(open ? mCard.getAccount() : "******");
            mIcEye.setImageResource(open ? R.mipmap.wealth_ic_bank_open_eye : R.mipmap.wealth_ic_bank_close_eye);
        });
        // With a null card this render only sets the edit button visibility.
        updateBankCardUi();
    }

    /**
     * 请求银行卡数据
     */
    private void fetchBankCardData() {
        // Card identity comes from the current card and is empty when there is none. If both keys
        // are empty, no request is made and the screen keeps its current content.
        String id = "";
        if (mCard != null) {
            id = mCard.getBank_card_identity();
        }

        if (TextUtils.isEmpty(cardId) && TextUtils.isEmpty(id)) {
            return;
        }
        // The request is bound to this activity's lifecycle, and it runs on every onResume, so
        // returning from the webview or edit pages refreshes the card.
        WealthApi.instance.getBankCardDetail(cardId, id)
                .bindLifecycle(this)
                .execute(new RequestCallback2<BankCard>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        // On failure the server message is shown as a toast and the screen closes.
                        ToastUtils.showDToast(msg);
                        finish();
                    }

                    @Override
                    public void onReqSuccess(BankCard data) {
                        // A null body is ignored, leaving the previous card on screen.
                        if (data == null) {
                            return;
                        }
                        // Status changes from 0 to 1 close the screen instead of re-rendering. For
                        // example, the first response has status 0, which is stored; after the
                        // user returns from the certify webview, the next response has status 1,
                        // so the screen finishes. Any other sequence replaces mCard, records its
                        // status and re-renders.
                        if (cardLastStatus == 0 && data.getStatus() == 1) {
                            finish();
                        } else {
                            mCard = data;
                            cardLastStatus = mCard.getStatus();
                            updateBankCardUi();
                        }
                    }
                });
    }

    private void updateBankCardUi() {
        // The feature flag is applied before the null check, so the edit button is correct even
        // before any card data exists.
        btnEdit.setVisibility(ConfigManager.getInstance().isFeatureEnabled("bank_card_editing") ? View.VISIBLE : View.GONE);
        if (mCard == null) {
            return;
        }
        // "ALL" shows the all-types string. Any other type is turned into a currency display name
        // and inserted into the format string. An empty type leaves the row visible with its
        // previous text.
        if (mCard.isNeedAccountType()) {
            mRlType.setVisibility(View.VISIBLE);
            String type = mCard.getAccount_type();
            if (!TextUtils.isEmpty(type)) {
                if ("ALL".equals(type)) {
                    mTvType.setText(R.string.wealth_card_account_type_all);
                } else {
                    String name = CurrencyManager.getInstance().getDisplayName(type);
                    String accountType = getResources().getString(R.string.wealth_card_account_type, name);
                    mTvType.setText(accountType);
                }
            }
        } else {
            mRlType.setVisibility(View.GONE);
        }
        mTvName.setText(mCard.getName_en());
        // The name row is hidden when empty and shown again when a later response has a name.
        if (TextUtils.isEmpty(mCard.getName_en())) {  //英文名为空时隐藏
            // Name, tip and divider are toggled together, so a later response with a name brings
            // all three back.
            mTvName.setVisibility(View.GONE);
            mTvNameTip.setVisibility(View.GONE);
            mTvNameDivider.setVisibility(View.GONE);
        } else {
            mTvName.setVisibility(View.VISIBLE);
            mTvNameTip.setVisibility(View.VISIBLE);
            mTvNameDivider.setVisibility(View.VISIBLE);
        }
        mTvCountry.setText(mCard.getCountry());
        // The SWIFT row appears only when the card requires it. Otherwise it is hidden with
        // whatever text it had.
        if (mCard.isNeedSwift()) {
            mRlSwiftCode.setVisibility(View.VISIBLE);
            mTvSwiftCode.setText(mCard.getSwift_code());
        } else {
            mRlSwiftCode.setVisibility(View.GONE);
        }
        // Remark text, divider and container are hidden or shown as a unit, and the text is set
        // only when non-empty.
        if (TextUtils.isEmpty(mCard.getRemark())) {
            mTvRemark.setVisibility(View.GONE);
            mViewDividerRemark.setVisibility(View.GONE);
            mContainerRemark.setVisibility(View.GONE);
        } else {
            mTvRemark.setVisibility(View.VISIBLE);
            mViewDividerRemark.setVisibility(View.VISIBLE);
            mContainerRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mCard.getRemark());
        }
        mTvBankName.setText(mCard.getBankName());
        // The icon loads with a default placeholder. The background logo loads fit-center through
        // Glide, or the default resource is used directly when the logo URL is empty.
        ImageLoader2.loadPlaceholderRes(mImageBankIcon, mCard.getIcon(), R.mipmap.wealth_ic_bank_logo_default);
        if (!TextUtils.isEmpty(mCard.getLogo())) {
            Glide.with(this).asBitmap()
                    .load(mCard.getLogo())
                    .placeholder(R.mipmap.wealth_ic_bank_bg_logo_default)
                    .fitCenter()
                    .into(mImageBankIconBg);
        } else {
            mImageBankIconBg.setImageResource(R.mipmap.wealth_ic_bank_bg_logo_default);
        }
        // 默认隐藏银行卡号
        mTvNumber.setText(open ? mCard.getAccount() : "******");
        // Rebuilds the currency rows and resets haveAuthedCurrency, which later taps on an auth
        // button read.
        updateEDDACurrencyAuth();
        updateUIAuthTags();

        // Server hex strings are parsed per side. If a string is empty or Color.parseColor throws,
        // that side alone falls back to its resource colour. For example, a valid left "#336699"
        // with an invalid right "#12" gives the parsed left colour and the default end colour.
        int[] colors = new int[2];
        try {
            colors[0] = TextUtils.isEmpty(mCard.getLeft_background()) ? getColor(R.color.wealth_bank_bg_start) : Color.parseColor(mCard.getLeft_background());
        } catch (Exception e) {
            colors[0] = getColor(R.color.wealth_bank_bg_start);
        }
        try {
            colors[1] = TextUtils.isEmpty(mCard.getRight_background()) ? getColor(R.color.wealth_bank_bg_end) : Color.parseColor(mCard.getRight_background());
        } catch (Exception e) {
            colors[1] = getColor(R.color.wealth_bank_bg_end);
        }

        // Diagonal gradient from bottom-left to top-right with 8dp rounded corners, replacing the
        // card face background on each render.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        gradientDrawable.setCornerRadius(DensityUtils.dp(8.0F));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mRlBank.setBackground(gradientDrawable);

        // These sections read only mCard and account service state, so their order among
        // themselves does not affect the result.
        updateWithdrawalAuthStateUi();
        updateTransferUi();
        updateWitnessUi();
        updateFpsUi();
        updateTopTipUi();
    }

    private void updateEDDACurrencyAuth() {
        // The authorization region shows only when EDDA is enabled and the review has not failed.
        // The rows below are still rebuilt when it is hidden.
        mCtlAuth.setVisibility(mCard.eddaEnable() && !mCard.isReviewFail() ? View.VISIBLE : View.GONE);
        // Clearing first keeps repeated refreshes from duplicating rows, and haveAuthedCurrency is
        // reset before it is recounted.
        mAuthCurrency.removeAllViews();
        haveAuthedCurrency = false;
        List<BankAuthInfo> showEddaAuthInfoStatus = mCard.filterEddaAuthInfo(-999);
        for (int i = 0; i < showEddaAuthInfoStatus.size(); i++) {
            BankAuthInfo bankAuthInfo = showEddaAuthInfoStatus.get(i);
            // Entries without a currency are skipped entirely: they are neither counted as
            // authorized nor shown.
            if (TextUtils.isEmpty(bankAuthInfo.getCurrency())) {
                continue;
            }
            if (bankAuthInfo.getStatus() == 1 || bankAuthInfo.getStatus() == 2) {
                haveAuthedCurrency = true;
            }
            // Inflated without attaching so the row takes its layout params from the container,
            // then added explicitly.
            View marketTagItem = LayoutInflater.from(this).inflate(R.layout.wealth_card_detail_currency_item, mAuthCurrency, false);
            mAuthCurrency.addView(marketTagItem);
            AppCompatImageView imgCurrencyIcon = marketTagItem.findViewById(R.id.card_currency_icon);
            AppCompatTextView currencyName = marketTagItem.findViewById(R.id.card_currency_name);
            AppCompatTextView tvAuth = marketTagItem.findViewById(R.id.card_currency_authed);
            RoundButton btnAuth = marketTagItem.findViewById(R.id.card_currency_auth);
            imgCurrencyIcon.setImageResource(StockMarketUtils.getCurrencyIconRes(bankAuthInfo.getCurrency()));
            // Only HKD and CNH get localized names. Other currencies keep the layout's default
            // name text, though their icon is still set.
            if ("HKD".equals(bankAuthInfo.getCurrency())) {
                currencyName.setText(R.string.wealth_currency_hkd);
            } else
            if ("CNH".equals(bankAuthInfo.getCurrency())) {
                currencyName.setText(R.string.wealth_currency_cny);
            }
            // Status 0 or 3 shows a clickable authorize button bound to this entry. Any other
            // status shows a label from getEdaaAuthStatusRes instead.
            if (bankAuthInfo.getStatus() == 0 || 3 == bankAuthInfo.getStatus()) {
                btnAuth.setVisibility(View.VISIBLE);
                tvAuth.setVisibility(View.GONE);
                btnAuth.setOnClickListener(v -> {
                    currencyAuthClick(bankAuthInfo);
                });
            } else {
                btnAuth.setVisibility(View.GONE);
                tvAuth.setVisibility(View.VISIBLE);
                tvAuth.setText(getEdaaAuthStatusRes(bankAuthInfo.getStatus()));
            }
        }
    }

    private void updateFpsUi() {
        // Shown whenever FPS is supported. An existing FPS id is displayed plainly, with no arrow
        // and the click listener cleared, so a handler from an earlier render cannot remain.
        if (mCard.isSupportFps()) {
            rlFpsNum.setVisibility(View.VISIBLE);
            String fpsId = mCard.getFps_id();
            if (!TextUtils.isEmpty(fpsId)) {
                tvFpsState.setText(fpsId);
                tvFpsState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                rlFpsNum.setOnClickListener(null);
            } else {
                // With no FPS id and a failed review, the row is hidden again. Otherwise it offers
                // "go add", with an arrow that opens the withdrawal page.
                if (mCard.isReviewFail()) {
                    rlFpsNum.setVisibility(View.GONE);
                }
                tvFpsState.setText(R.string.wealth_go_add);
                tvFpsState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(this, R.mipmap.app_arrow_right), null);
                rlFpsNum.setOnClickListener(v -> {
                    String id = mCard != null ? mCard.getId() : null;
                    WithdrawalRouter.INSTANCE.openWithdrawalPage(id, mCard != null ? mCard.getBank_card_identity() : "", null);
                });
            }
        } else {
            rlFpsNum.setVisibility(View.GONE);
        }
    }

    private void updateTopTipUi() {
        // Visible only on a failed review. The text is still built each time, and any fail reason
        // is appended on a new line after its label.
        viewTopTip.setVisibility(mCard.isReviewFail() ? View.VISIBLE : View.GONE);
        String tip = getString(R.string.wealth_bankcard_verify_fail_tip);
        if (!TextUtils.isEmpty(mCard.getBind_fail_reason())) {
            tip = tip + "\n" + getString(R.string.common_fail_reason_label) + mCard.getBind_fail_reason();
        }
        tvTopTip.setText(tip);
    }

    private void updateTransferUi() {
        // Visibility follows bankSecEnable and bankSecStatus, despite the local variable's name.
        // Status 0 or 3 shows a bordered, padded open-account button; 1 or 2 shows a flat label
        // with no action; any other status hides the region.
        boolean eddaEnable = mCard.bankSecEnable();
        if (eddaEnable && !mCard.isReviewFail()) {
            int transferStatus = mCard.bankSecStatus();
            if (transferStatus == 0 || transferStatus == 3) {
                mCtlTransfer.setVisibility(View.VISIBLE);
                mRbTransfer.setBorderWidth(DensityUtils.dp(1.0F));
                mRbTransfer.setPaddingRelative(DensityUtils.dp(12.0F), 0, DensityUtils.dp(12.0F), 0);
                mRbTransfer.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
                mRbTransfer.setText(R.string.wealth_open_to_guide);
                mRbTransfer.setOnClickListener(v -> {
                    if (mCard == null) {
                        return;
                    }
                    // Parameters are read at click time, so a card replaced by a later refresh is
                    // the one sent. deposit_channel and status are fixed values.
                    Map<String, String> initParams = new HashMap<>();
                    initParams.put("bank_id", mCard.getBank_id());
                    initParams.put("currency", mCard.getAccount_type());
                    initParams.put("account_channel", accountService.getLevel());
                    initParams.put("region", mCard.getRegion());
                    initParams.put("deposit_channel", "5");
                    initParams.put("status", "unopened");
                    String url = UrlUtils.appendParams(CommonConst.WebUrlConfig.openAccountUrl, initParams);
                    RouterTable.INSTANCE.openWebview(url).open();
                });
            } else if (transferStatus == 1 || transferStatus == 2) {
                mCtlTransfer.setVisibility(View.VISIBLE);
                mRbTransfer.setBorderWidth(0);
                mRbTransfer.setPaddingRelative(0, 0, 0, 0);
                mRbTransfer.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
                // Status 1 maps to the authorized text and 2 to the authorizing text.
                int text = transferStatus == 1 ? R.string.wealth_card_authed : R.string.wealth_card_authing;
                mRbTransfer.setText(text);
                mRbTransfer.setOnClickListener(null);
            } else {
                mCtlTransfer.setVisibility(View.GONE);
            }
        } else {
            mCtlTransfer.setVisibility(View.GONE);
        }
    }

    private void updateUIAuthTags() {
        // Tags are rebuilt from scratch. Each non-empty tag becomes a wrap-content button with a
        // freshly generated view id.
        llAuthState.removeAllViews();
        for (String tag : mCard.getBankDetailAuthStatusTag()) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            RoundButton btnAuth = (RoundButton) LayoutInflater.from(this).inflate(R.layout.wealth_item_bank_card_auth_tag, llAuthState, false);
            btnAuth.setText(tag);
            btnAuth.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int id = View.generateViewId();
            btnAuth.setId(id);
            llAuthState.addView(btnAuth);
        }
    }

    private void updateWithdrawalAuthStateUi() {
        // Hidden when the account service option is enabled or the review failed. Otherwise the
        // text follows the card status: 0 is an actionable link, 1 is under review, 2 is
        // authorized, and anything else hides the row.
        if (accountService.isOptionEnabled() || mCard.isReviewFail()) {
            mRlWithdrawalTip.setVisibility(View.GONE);
            return;
        }
        mRlWithdrawalTip.setVisibility(View.VISIBLE);
        if (mCard.getStatus() == 0) {
            mTvWithdrawalAuthState.setText(R.string.wealth_card_out_cash_auth_right_now);
            mTvWithdrawalAuthState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    SkinCompatResources.getDrawable(this, R.mipmap.app_arrow_right), null);
            mTvWithdrawalAuthState.setTextColor(SkinCompatResources.getColor(this, R.color.link_text_color));
            // Opens the certify webview with the card id read at click time.
            mRlWithdrawalTip.setOnClickListener(view -> {
                Map<String, String> initParams = new HashMap<>();
                initParams.put("id", mCard.getId());
                RouterTable.INSTANCE.openWebview(UrlUtils.appendParams(CommonConst.WebUrlConfig.bankCertifyUrl, initParams)).open();
            });
        } else if (mCard.getStatus() == 1) {
            mTvWithdrawalAuthState.setText(R.string.wealth_fund_sip_status_checking);
            mTvWithdrawalAuthState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    null, null);
            mTvWithdrawalAuthState.setTextColor(SkinCompatResources.getColor(this, R.color.text_color_2));
            // Clearing the listener keeps a status-0 handler from an earlier render from remaining
            // after the status changes.
            mRlWithdrawalTip.setOnClickListener(null);
        } else if (mCard.getStatus() == 2) {
            mTvWithdrawalAuthState.setText(R.string.wealth_card_out_cash_auth);
            mTvWithdrawalAuthState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    null, null);
            mTvWithdrawalAuthState.setTextColor(SkinCompatResources.getColor(this, R.color.text_color_2));
            mRlWithdrawalTip.setOnClickListener(null);
        } else {
            mRlWithdrawalTip.setVisibility(View.GONE);
        }
    }

    private void updateWitnessUi() {
        if (mCard.isSupportWitness()) {
            // Witness state 3 shows a plain "witnessed" label. State 2 shows a brand-coloured "not
            // witnessed" with an arrow that opens the witness prompt dialog. Any other state, or a
            // card without witness support, hides the row.
            if (mCard.getWitness_state() == 3) {
                rlWitnessTip.setVisibility(View.VISIBLE);
                tvWitnessState.setTextColor(SkinCompatResources.getColor(this, R.color.common_color_level_2));
                tvWitnessState.setText(R.string.wealth_have_witnessed);
                tvWitnessState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        null, null);
                rlWitnessTip.setOnClickListener(null);
            } else if (mCard.getWitness_state() == 2) {
                rlWitnessTip.setVisibility(View.VISIBLE);
                tvWitnessState.setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
                tvWitnessState.setText(R.string.weakth_not_witnessed);
                tvWitnessState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        SkinCompatResources.getDrawable(this, R.mipmap.app_arrow_right), null);
                rlWitnessTip.setOnClickListener(v -> {
                    WealthDialogHelper.INSTANCE.showWitnessPromptDialog(this);
                });
            } else {
                rlWitnessTip.setVisibility(View.GONE);
            }
        } else {
            rlWitnessTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupComponent() {
        // The presenter is used here only by deleteCard.
        mPresenter = new BanCardPresenter(new BankCardModel());
    }

    /**
     * 点击银行卡币种授权
     *
     * @param authInfo 币种批权信息
     */
    private void currencyAuthClick(BankAuthInfo authInfo) {
        // Guards against a card that has gone missing between render and tap.
        if (mCard == null)
            return;
        String cardAuthType = mCard.getAccount_type();
        String currency = authInfo.getCurrency();
        // A mismatch dialog replaces the webview when the card's account type is a specific
        // currency that differs from the tapped one. For example, type HKD and tapped CNH show the
        // dialog, while type ALL, an empty type or type HKD go to the webview.
        if (!"ALL".equals(cardAuthType) && !TextUtils.isEmpty(cardAuthType) && !cardAuthType.equals(currency)) {
            String currencyName = authInfo.getName();
            String currencyChangeNum = BankCardHelper.INSTANCE.getCurrencyName(currency);
            String currencyId;

            // tip1 is used when some currency is already authorized or authorizing, and tip2
            // otherwise. isCurrencyFirstOrder swaps the argument order so the sentence reads
            // correctly per language.
            if (haveAuthedCurrency) {
                currencyId = LanguageUtils.isCurrencyFirstOrder()
                        ? getString(R.string.wealth_currency_auth_support_tip1, currencyChangeNum, currencyName)
                        : getString(R.string.wealth_currency_auth_support_tip1, currencyName, currencyChangeNum);

            } else {
                currencyId = LanguageUtils.isCurrencyFirstOrder()
                        ? getString(R.string.wealth_currency_auth_support_tip2, currencyChangeNum, authInfo.getName(), currencyChangeNum)
                        : getString(R.string.wealth_currency_auth_support_tip2, currencyName, currencyChangeNum, currencyChangeNum);
            }
            WealthDialogHelper.INSTANCE.showCurrencyAuthDialog(this, currencyId, mCard.getId(), mCard.getBank_card_identity());
            return;
        }
        // The configured EDDA guide URL is preferred, with the constant as fallback. Card id, card
        // identity and the tapped currency are appended as query parameters.
        String url = ConfigManager.getInstance().getFullUrl("asset_edda_guide_url");
        if (TextUtils.isEmpty(url)) {
            url = CommonConst.WebUrlConfig.openEddaUrl;
        }

        Map<String, String> params = new HashMap<>();
        params.put("bankCardId", mCard.getId());
        params.put("bank_card_identity", mCard.getBank_card_identity());
        params.put("currency", authInfo.getCurrency());
        url = UrlUtils.appendParams(url, params);
        RouterTable.INSTANCE.openWebview(url).open();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after creation as well as on every return to this screen, which is what keeps the
        // card current after external flows.
        fetchBankCardData();
    }

    /**
     * Required by the contract interface. This screen shows a single card, and the body is empty.
     */
    @Override
    public void showCardList(BankCards bankCards) {

    }

    /**
     * 删除银行卡确认
     *
     * @param isSgddaAccredit 是否已开通SGDDA授权
     */
    private void showDeleteCardDialog(boolean isSgddaAccredit) {
        // SGDDA-authorized cards get a different warning message. Confirming runs the trade check
        // and deletes only when it reports valid; the dialog is dismissed without waiting for that
        // result.
        final CommonDialog commonDialog = CommonDialog.createFromResources(R.string.wealth_common_tip1, isSgddaAccredit ? R.string.wealth_card_sgdda_delete_tip : R.string.wealth_card_delete_tip);
        commonDialog.setLeftBtn(R.string.comm_cancel, v -> commonDialog.dismiss());
        commonDialog.setRightBtn(R.string.comm_confirm, v -> {
            TradeCheckHelper.Companion.checkWithActivity(this, isValid -> {
                if (isValid) {
                    deleteCard(mCard);
                }
            }, false);
            commonDialog.dismiss();
        });
        commonDialog.show(getSupportFragmentManager());
    }

    /**
     * 删除银行卡
     */
    private void deleteCard(final BankCard card) {
        // Error 2031038 gets a dedicated dialog carrying the server message, and every other error
        // becomes a top toast. A true result closes the screen.
        this.mPresenter.deleteBankCard(card.getId(), card.getBank_card_identity(), new IDataCallback<Boolean>() {
            @Override
            public void errorCallBack(final int errorCode, final String errorMessage) {
                if (errorCode == 2031038) {
                    WealthDialogHelper.INSTANCE.showBankcardEndDialog(getContext(), errorMessage);
                } else {
                    ToastUtils.showTopToastText(errorMessage);
                }
            }

            @Override
            public void onData(final Boolean data) {
                if (data) {
                    finish();
                }
            }
        });
    }


    @Override
    public String getPageId() {
        // Page id attached to the behavior reports sent on delete and edit taps.
        return "30020";
    }

    public String getEdaaAuthStatusRes(int status) {
        // Status 1 maps to authorized, 2 to authorizing, and every other value falls through to
        // the authorize-guide text.
        switch (status) {
            case 1:
                return getString(R.string.wealth_card_authed);
            case 2:
                return getString(R.string.wealth_card_authing);
            default:
        }
        return getString(R.string.wealth_authorized_guide);
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
