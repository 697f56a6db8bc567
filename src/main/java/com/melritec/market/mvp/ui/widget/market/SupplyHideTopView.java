/*
 * Shows the top prompt of a gated supply-chain panel and defines the four access states that
 * SupplyHideBottomView also uses. setMode stores the state and sets the content text and right
 * button, reading messages from the last AccessMsg passed to setAccessMsg. The right button's
 * click acts on the stored state, and a tap elsewhere on the view goes to the listener from
 * setMyClickListener. Account data is subscribed on attach and handed back on detach, and
 * ReceiveSupplyListener is notified after a reward reply and on each account update.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvp.model.entity.AccessMsg;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatLinearLayout;

public class SupplyHideTopView extends SkinCompatLinearLayout {

    /**
     * The state values run from 1 to 4. setMode and the right-button handler compare against them,
     * so any other value leaves the view unchanged and makes that button do nothing.
     */
    public static final int STATE_VISITOR = 1;
    public static final int STATE_TRY = 2;
    public static final int STATE_LIMIT = 3;
    public static final int STATE_FORBIDDEN = 4;


    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.tv_left)
    RoundButton tvLeft;

    @BindView(R2.id.bt_right)
    RoundButton btRight;
    Context context;

    private int mode;
    private AccessMsg accessMsg;
    private ReceiveSupplyListener receiveSupplyListener;
    /**
     * Receives whole-view clicks, and is called with null rather than this view.
     */
    private View.OnClickListener myClickListener;

    /**
     * Resolved once per view. The token, dark-mode and data-subscription calls all go through it.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public SupplyHideTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.market_supply_hide_top_view, this, true);
        ButterKnife.bind(this, this);
        this.context = context;
        mode = STATE_VISITOR;
        initView();
        // Passes every touch on to the view's own touch handling. The view is clickable, so nothing
        // underneath gets it and the click listener set in initView fires.
        setOnTouchListener((View v, MotionEvent event) -> false);
    }


    /**
     * Claims the trial task reward. Any non-null reply notifies the listener whether or not it
     * reports success, while only a successful one shows the toast. A failure does nothing, and
     * unlike the bottom view no event is posted.
     */
    private void getTask() {
        MarketApi2 api = MarketApi2.instance;
        String taskId = "supply_chain_try";
        api.acquireTaskReward(taskId).subscribe(new RequestCallback2<SupplyRecommendModel>() {
            @Override
            public void onReqSuccess(SupplyRecommendModel resp) {
                if (resp != null) {
                    if (resp.isSuccess()) {
                        ToastUtils.showTopToastSimpleRes(R.string.market_stock_supply_receive_sucess);
                    }
                    if (receiveSupplyListener != null) {
                        receiveSupplyListener.onReceiveSuccess();
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String desc) {

            }
        });
    }

    private void initView() {
        tvLeft.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewShareInfo(ConfigManager.getInstance().getStringConfig("supplychain"), LBJsApi.class, null, "").navigate();
        });

        // STATE_FORBIDDEN has no branch because setMode hides the button in that state.
        btRight.setOnClickListener(v -> {
            if (mode == STATE_VISITOR) {
                accountService.checkPermission(getContext(), 0);
            } else if (mode == STATE_TRY) {
                getTask();
            } else if (mode == STATE_LIMIT) {
                if (accountService.isTokenValid()) {
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.getOpenAccountUrl(), LBJsApi.class).navigate();
                } else {
                    // With no valid token, LongPortService's market flag decides the path. When it
                    // is enabled, opening waits for the account status callback before
                    // PageOpener.tryOpenAccount; otherwise the fixed open-account status route is
                    // opened directly.
                    LongPortService longPortService =
                            RouterTable.INSTANCE.openLongPortService().get();
                    if (longPortService.isMarketEnabled()) {
                        accountService.addStatusCallback(item -> {
                            PageOpener.tryOpenAccount(item);
                        });
                    } else {
                        PageOpener.openCurrentPageUrl("lb://page/open_account/status");
                    }
                }
            }
        });


        // Clicks that are not on the two buttons land here, since the buttons handle their own
        // clicks.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener!= null){
                    myClickListener.onClick(null);
                }
            }
        });
    }

    /**
     * Any account update counts: the listener is called without looking at item.
     */
    private void onAccountUpdate(CapitalAccountItem item) {
        if (receiveSupplyListener != null) {
            receiveSupplyListener.onReceiveSuccess();
        }
    }

    private void setTextOrDefault(TextView textView, String defaultMsg, String msg) {
        if (StringUtils.isEmpty(msg)) {
            textView.setText(defaultMsg);
        } else {
            textView.setText(msg);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes with this view as the payload on every attach. This pairs with
        // setPayload(this) in onDetachedFromWindow.
        accountService.fetchData(this, item -> {
            onAccountUpdate(item);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        accountService.setPayload(this);
    }

    /**
     * Unlike the bottom view, this never sets a description text, and the try text has no fallback
     * string. For STATE_LIMIT the label reflects token validity at the time of this call, and the
     * click re-checks it.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case STATE_VISITOR:
                btRight.setVisibility(VISIBLE);
                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getVisitor());
                btRight.setText(getResources().getString(R.string.market_stock_supply_login));
                break;
            case STATE_FORBIDDEN:
                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getForbidden());
                btRight.setVisibility(GONE);
                break;
            case STATE_LIMIT:
                btRight.setVisibility(VISIBLE);
                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getLimit());
                if (accountService.isTokenValid()) {
                    btRight.setText(getResources().getString(R.string.market_stock_supply_login_account));
                } else {
                    btRight.setText(getResources().getString(R.string.market_stock_supply_open_account));
                }
                break;
            case STATE_TRY:
                btRight.setVisibility(VISIBLE);
                btRight.setText(getResources().getString(R.string.market_stock_supply_receive));
                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getTrys());
                break;

            default:
                break;
        }
    }

    /**
     * A null message leaves the current texts in place. A non-null one re-applies the stored mode
     * so the new strings appear.
     */
    public void setAccessMsg(AccessMsg accessMsg) {
        this.accessMsg = accessMsg;
        if (accessMsg != null) {
            setMode(mode);
        }
    }

    public void setReceiveSupplyListener(ReceiveSupplyListener receiveSupplyListener) {
        this.receiveSupplyListener = receiveSupplyListener;
    }

    /**
     * bg is ignored. The background depends only on isDarkMode.
     */
    public void setBackGround(String bg) {
        setBackgroundResource(accountService.isDarkMode() ? R.mipmap.bg_market_supply_competitor_new_night : R.mipmap.bg_market_supply_competitor_new);
    }

    public void setMyClickListener(OnClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Called when a non-null trial reward reply arrives or when the account service delivers an
     * update.
     */
    public interface ReceiveSupplyListener {


        void onReceiveSuccess();

    }

}
