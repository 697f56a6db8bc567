/*
 * Shows the bottom prompt of a gated supply-chain panel and drives its buttons from an access mode
 * that uses SupplyHideTopView's state constants. The view starts in visitor mode. setMode fills
 * the texts and the right button for a mode, and setAccessMsg stores the supplied messages and
 * re-applies the current mode so they appear. The right button acts on the stored mode: a sign-in
 * check for visitors, claiming a trial task reward in try mode, and an account-opening path in
 * limit mode. A ReceiveSupplyListener, when set, is told after a reward reply and on each capital
 * account update.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.StatusPostModel;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvp.model.entity.AccessMsg;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatLinearLayout;

public class SupplyHideBottomView extends SkinCompatLinearLayout {


    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    @BindView(R2.id.tv_left)
    RoundButton tvLeft;

    @BindView(R2.id.bt_right)
    RoundButton btRight;
    Context context;
    /**
     * Holds one of SupplyHideTopView's state values. The right-button click reads it, so it should
     * match what setMode last showed.
     */
    private int mode;
    private AccessMsg accessMsg;

    private SupplyHideTopView.ReceiveSupplyListener receiveSupplyListener;
    public SupplyHideBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.market_supply_hide_bottom_view, this, true);
        ButterKnife.bind(this, this);
        this.context=context;
        mode=SupplyHideTopView.STATE_VISITOR;
        initView();
    }


    /**
     * Requests the trial reward. The toast appears only when the reply reports success, but any
     * non-null reply notifies the listener and posts a StatusPostModel(true, false) on the default
     * EventBus. A failed request changes nothing.
     */
    private void getTask() {
        MarketApi2 api=MarketApi2.instance;
        String taskId="supply_chain_try";

        api.acquireTaskReward(taskId).subscribe(new RequestCallback2<SupplyRecommendModel>() {
            @Override
            public void onReqSuccess(SupplyRecommendModel resp) {
                if (resp!=null){
                    if (resp.isSuccess()) {
                        ToastUtils.showTopToastSimpleRes(R.string.market_stock_supply_receive_sucess);
                    }

                    if (receiveSupplyListener!=null){
                        receiveSupplyListener.onReceiveSuccess();
                    }

                    StatusPostModel statusPostModel= new StatusPostModel(true,false);
                    org.greenrobot.eventbus.EventBus.getDefault().post(statusPostModel);
                }
            }

            @Override
            public void onReqFailed(int code, String desc) {

            }
        });
    }

    private void initView() {
        // The left button opens a web page whose address comes from the "supplychain" string
        // config.
        tvLeft.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewShareInfo(ConfigManager.getInstance().getStringConfig("supplychain"), LBJsApi.class, null, "").navigate();
        });

        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

        // The night background is chosen by isDarkMode, and only once, at construction.
        setBackgroundResource(accountService.isDarkMode() ? R.mipmap.bg_not_use_stock_enterprise_buttom_night : R.mipmap.bg_not_use_stock_enterprise_buttom);
        // Registers for capital account data. Each item received is only forwarded to the
        // listener, so updates that arrive before setReceiveSupplyListener reach no one.
        accountService.fetchData(null, item -> {
            onCapitalAccountUpdate(item);
        });
        btRight.setOnClickListener(v -> {

            // STATE_FORBIDDEN needs no branch because setMode hides the button in that mode.
            if (mode == SupplyHideTopView.STATE_VISITOR) {
                accountService.checkPermission(getContext(), 0);

            } else if (mode == SupplyHideTopView.STATE_TRY) {
                getTask();
            } else if (mode == SupplyHideTopView.STATE_LIMIT) {
                // Token validity is checked again at click time, so the action can differ from the
                // label that setMode chose earlier.
                if (accountService.isTokenValid()) {
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.getOpenAccountUrl(), LBJsApi.class).navigate();
                } else {
                    // Without a valid token, opening waits for the account status callback and
                    // then hands the item to PageOpener.tryOpenAccount.
                    accountService.addStatusCallback(item -> {
                        PageOpener.tryOpenAccount(item);
                    });
                }
            }
        });
    }
    private void onCapitalAccountUpdate(CapitalAccountItem item) {
        if (receiveSupplyListener!=null){
            receiveSupplyListener.onReceiveSuccess();
        }
    }


    /**
     * Example: with accessMsg null the message is "", so the default is shown; in most modes that
     * default is "", which clears the text.
     */
    private void setTextOrDefault(TextView textView, String defaultMsg, String msg) {
        if (StringUtils.isEmpty(msg)) {
            textView.setText(defaultMsg);
        } else {
            textView.setText(msg);
        }
    }

    /**
     * An unknown mode value is stored but changes no view, and the click handler then does
     * nothing. The STATE_LIMIT label reflects the token state at the moment of this call only.
     */
    public void setMode(int mode) {
        this.mode = mode;
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        switch (mode) {

            case SupplyHideTopView.STATE_FORBIDDEN:
                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getForbidden());
                tvDesc.setText(getResources().getString(R.string.market_stock_supply_hide_top_not_login_desc));
                btRight.setVisibility(GONE);
                break;
            case SupplyHideTopView.STATE_LIMIT:

                btRight.setVisibility(VISIBLE);

                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getLimit());
                if (accountService.isTokenValid()) {
                    btRight.setText(getResources().getString(R.string.market_stock_supply_login_account));
                } else {
                    btRight.setText(getResources().getString(R.string.market_stock_supply_open_account));
                }

                tvDesc.setText(getResources().getString(R.string.market_stock_supply_hide_top_not_login_desc));

                break;
            case SupplyHideTopView.STATE_TRY:
                btRight.setVisibility(VISIBLE);

                // When trading is not ready, an empty try message falls back to the "not got"
                // string instead of blank text.
                if (accountService.isTradeReady()) {
                    setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getTrys());
                } else {
                    setTextOrDefault(tvContent, getResources().getString(R.string.market_stock_supply_hide_top_not_get), accessMsg == null ? "" : accessMsg.getTrys());

                }
                tvDesc.setText(getResources().getString(R.string.market_stock_supply_hide_top_not_login_desc));
                btRight.setText(getResources().getString(R.string.market_stock_supply_receive));
                break;
            case SupplyHideTopView.STATE_VISITOR:
                btRight.setVisibility(VISIBLE);

                setTextOrDefault(tvContent, "", accessMsg == null ? "" : accessMsg.getVisitor());
                btRight.setText(getResources().getString(R.string.market_stock_supply_login));
                tvDesc.setText(getResources().getString(R.string.market_stock_supply_hide_top_not_login_desc));
                break;


        }
    }

    /**
     * A null message keeps the old texts on screen. Only a non-null one re-renders the current
     * mode.
     */
    public void setAccessMsg(AccessMsg accessMsg) {
        this.accessMsg = accessMsg;
        if (accessMsg!=null){
            setMode(mode);
        }
    }

    public void setReceiveSupplyListener(SupplyHideTopView.ReceiveSupplyListener receiveSupplyListener) {
        this.receiveSupplyListener = receiveSupplyListener;
    }
}
