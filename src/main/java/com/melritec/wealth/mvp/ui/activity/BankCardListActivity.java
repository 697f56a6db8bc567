/*
 * Shows the user's bank cards in a RecyclerView, with a footer tip below the list and an add-card
 * button in the title bar that appears only when the response allows it. Each onResume asks the
 * presenter to load cards, and the list arrives through showCardList, the view callback of the
 * card contract. showCardList replaces both mCards and the adapter data, then decides footer
 * visibility from the account option, the witness state of the cards and whether a localized tip
 * exists. Tapping a row opens the card's detail page, unless the card is in review, in which case
 * its bind tip is shown in a dialog. Configuration changes trigger a throttled, delayed redraw of
 * the rows.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.databinding.WealthActivityCardListBinding;
import com.melritec.wealth.mvp.contract.BankCardContract;
import com.melritec.wealth.mvp.model.BankCardModel;
import com.melritec.wealth.mvp.model.entity.BankCard;
import com.melritec.wealth.mvp.model.entity.BankCards;
import com.melritec.wealth.mvp.presenter.BanCardPresenter;
import com.melritec.wealth.mvp.ui.adapter.CardListAdapter;
import com.melritec.wealth.util.BankCardHelper;
import com.melritec.wealth.util.WithdrawalRouter;

import java.util.ArrayList;
import java.util.List;

@Route(group = "fortune", path = "/fortune/bank_card")
public class BankCardListActivity extends FBaseTrackActivity<BanCardPresenter> implements BankCardContract.View {


    /**
     * Backs the click listener's position lookups, so it must always refer to the same list the
     * adapter shows; showCardList reassigns it whenever new data arrives.
     */
    private List<BankCard> mCards = new ArrayList<>();
    private CardListAdapter mAdapter;
    private WealthActivityCardListBinding mBinding;
    /**
     * Inflated once in initViews and attached to the adapter as a footer; it starts hidden and
     * only showCardList decides whether it shows.
     */
    private View footerSupportWitnessView;
    private TextView tvFooterSupportWitnessViewContent;
    /**
     * Rate limiter for onConfigurationChanged; when its tryAcquire returns false, that change is
     * skipped.
     */
    private IntervalThrottle timeIntervalChecker = new IntervalThrottle(10);

    @Override
    public String getPageId() {
        // Tracking page id; the click reports in this class send the same id.
        return "30018";
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_card_list;
    }

    @Override
    protected void initContentView() {
        // initViews and showCardList reach every view through mBinding, so the binding must exist
        // before either runs.
        mBinding = WealthActivityCardListBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {

    }

    @Override
    @SuppressLint("InflateParams")
    protected void initViews() {
        mBinding.titleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        // The add button stays hidden until a response sets the show-add-card flag (see
        // showCardList).
        mBinding.titleBar.getTitleBarRightBtn().setVisibility(View.GONE);
        mBinding.titleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            LbTrackerManager.reportBehaviorDefault("30018", 1);
            WithdrawalRouter.INSTANCE.openWithdrawalPage(null, "", null);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts over the initial empty list; later loads go through setNewData rather
        // than a new adapter.
        mAdapter = new CardListAdapter(this.mCards);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Inflated without a parent, which is why the InflateParams lint warning is suppressed on
        // this method.
        footerSupportWitnessView = LayoutInflater.from(this)
                .inflate(R.layout.wealth_activity_card_list_footer_view, null);
        mAdapter.addFooterView(footerSupportWitnessView);
        footerSupportWitnessView.setVisibility(View.GONE);
        tvFooterSupportWitnessViewContent = footerSupportWitnessView.findViewById(R.id.tv_content);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions at or beyond the card count are ignored, so with 2 cards, positions 0 and
            // 1 react and position 2 does nothing.
            if (position < mCards.size()) {
                BankCard card = mCards.get(position);
                // Cards not in review open the detail page and report the account. In-review cards
                // show a dialog only when their bind tip is non-empty; otherwise the tap does
                // nothing.
                if (!card.isInReview()) {
                    BankCardDetailActivity.startActivity(this, card);
                    LbTrackerManager.reportBehaviorWithDetail("30018", 2, card.getAccount());
                } else {
                    if (!TextUtils.isEmpty(card.getBind_tip())) {
                        CommonDialog.create(getString(R.string.wealth_bankcard_verify_tip_title), card.getBind_tip())
                                .setDismissLeftBtn(R.string.common_i_know_2).show(this);
                    }
                }
            }
        });
    }

    @Override
    protected boolean needCheckTradeToken() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dropping the whole change here means a burst of configuration changes refreshes the rows
        // at most once per throttle window.
        if (!timeIntervalChecker.tryAcquire()) {
            return;
        }
        // Rebinds the rows 100 ms later so they pick up the new configuration, and only when there
        // are cards and the adapter exists.
        TaskExecutor.postDelayed(() -> {
            if (!CollectionUtils.isCollectionEmpty(mCards)) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including a return from the detail page, so the list reflects
        // changes made there.
        mPresenter.init(0, "cards");
        super.onResume();
    }

    @Override
    public void setupComponent() {
        // mPresenter must exist before onResume calls init on it.
        mPresenter = new BanCardPresenter(new BankCardModel());
    }


    @Override
    public void showCardList(BankCards bankCards) {
        // A null response is handled like an empty list: no add button, the empty view and no
        // cards.
        List<BankCard> cardList = bankCards == null ? null : bankCards.getList();
        View rightBtn = mBinding.titleBar.getTitleBarRightBtn();
        // The add button is visible only when the response is non-null and its show-add-card flag
        // is true.
        rightBtn.setVisibility(bankCards != null && bankCards.isShow_add_card_button() ? View.VISIBLE : View.GONE);
        // A null or empty list installs the no-data icon and text as the adapter's empty view
        // before the data swap.
        if (CollectionUtils.isCollectionEmpty(cardList)) {
            DataEmptyView2 emptyView2 = new DataEmptyView2(this);
            emptyView2.setIconResource(R.mipmap.common_no_data_icon)
                    .setContentText(R.string.wealth_card_list_empty);
            mAdapter.setEmptyView(emptyView2);
        }
        // Reassigned so later taps index the same list the adapter now shows.
        mCards = cardList;
        mAdapter.setNewData(cardList);
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
        // When the account option is enabled, the footer is hidden and no witness tip is looked
        // up.
        if (accountService.isOptionEnabled()) {
            footerSupportWitnessView.setVisibility(View.GONE);
            return;
        }
        footerSupportWitnessView.setVisibility(View.VISIBLE);
        // resolveWitnessState gives three outcomes: null hides the footer, true selects the
        // support-witness text, and false selects the not-support text.
        Boolean isWitness = BankCardHelper.INSTANCE.resolveWitnessState(cardList);
        footerSupportWitnessView.setVisibility(isWitness == null ? View.GONE : View.VISIBLE);
        String warmTips;
        if (isWitness != null && isWitness) {
            warmTips = ConfigManager.getInstance().getLocalizedText("cash_banklist_warm_prompt_support_witness");
        } else {
            warmTips = ConfigManager.getInstance().getLocalizedText("cash_banklist_warm_prompt_not_support_witness");
        }
        // A missing localized text hides the footer even when the witness state is known;
        // otherwise the text fills the footer.
        if (TextUtils.isEmpty(warmTips)) {
            footerSupportWitnessView.setVisibility(View.GONE);
        } else {
            tvFooterSupportWitnessViewContent.setText(warmTips);
        }
    }
}
