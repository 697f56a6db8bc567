/*
 * Shows a bottom-sheet payment dialog that fetches the payment channels for an amount, lets the
 * user pick Alipay, WeChat or balance, and on confirmation sends a payment request and passes the
 * server's reply to the chosen payer. Arguments from the factories or the router are read in
 * onCreateView. onActivityCreated then registers for EventBus events and calls initView, which
 * starts the channel request. The chosen platform, the channel-id map, the amount and the
 * requesting flag are shared by the channel setup, the row click handlers and the three request
 * methods. Payment results come back as EventBus events of type 1, which close the dialog.
 */
package com.melritec.libnews.ui.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.mdnews.export.inter.FragmentDialog;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.entity.ChannelInfoEnty;
import com.melritec.libnews.entity.ChannelInfos;
import com.melritec.libnews.entity.PayInfo;
import com.melritec.libnews.utils.pay.AliPayer;
import com.melritec.libnews.utils.pay.WeChatPayer;

import common.view.widget.ThrottledClickListener;

import global.longbridge.libpierui.button.RoundButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.PayUnconfirmedEvent;
import community.feed.RewardPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

import app.news.api.NewsApi;

@SuppressLint("NonConstantResourceId")
@Route(path = "/news/pay_dialog_fragment")
public class PayDialogFragment extends BottomSheetDialogFragment implements FragmentDialog {
    /**
     * Platform codes as they appear in each channel's plat id; they are also the keys of
     * channelIds and the platform value sent with each payment request.
     */
    public static final String PLATFORM_ALIPAY = "1";
    public static final String PLATFORM_WECHAT = "2";
    public static final String PLATFORM_BALANCE = "4";
    /**
     * Argument keys shared by the factory methods, the router's Autowired fields and onCreateView.
     */
    private static final String ARG_MONEY = "monery";
    private static final String ARG_TOPIC_ID = "topicId";
    private static final String ARG_ORDER_TYPE = "orderType";
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.bt_sure)
    RoundButton btSure;
    @BindView(R2.id.checkbox)
    CheckBox checkbox;
    @BindView(R2.id.tv_agreement_value)
    TextView tvAgreementValue;
    @BindView(R2.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.top_line)
    View topLine;
    @BindView(R2.id.middle_line)
    View middleLine;
    @BindView(R2.id.llBar)
    LinearLayout llBar;
    /**
     * One row per platform; setupChannels makes a row visible when the channel list contains its
     * platform.
     */
    @BindView(R2.id.zfb_dIalog_item_view)
    PayDIalogItemView zfbDIalogItemView;
    @BindView(R2.id.bl_dIalog_item_view)
    PayDIalogItemView blDIalogItemView;
    @BindView(R2.id.wx_dIalog_item_view)
    PayDIalogItemView wxDIalogItemView;
    @Autowired(name = ARG_MONEY)
    String money;
    @Autowired(name = ARG_TOPIC_ID)
    String topicId;
    /**
     * Comparisons put the literal on the left, so a null orderType falls through to the
     * red-envelope request.
     */
    @Autowired(name = ARG_ORDER_TYPE)
    String orderType = "";
    /**
     * Notified on back, close, dismissal and payment events; may be null.
     */
    private PayDialogListener listener;
    /**
     * Selected platform code, null until setupChannels picks a default. It survives a re-show of
     * this instance, so the same row is selected again.
     */
    private String platform;
    /**
     * Maps platform code to channel id from the latest channel list; cleared before each fill so
     * codes from an earlier list do not linger.
     */
    private final HashMap<String, String> channelIds = new HashMap<>();
    /**
     * Paid amount from the last Alipay or WeChat entry processed; balance entries do not set it.
     */
    private String amount;
    /**
     * True while a payment request is in flight; the row selection handlers ignore clicks while it
     * is set, so the platform read in payWithPlatform is the one that was sent.
     */
    private boolean requesting = false;
    /**
     * Only show(FragmentManager) sets this; the two-argument show leaves it unchanged. It is
     * reused to show the recharge page and to show this dialog again.
     */
    private FragmentManager fragmentManager;

    /**
     * Packs the three values into arguments under the shared keys; onCreateView reads them back.
     */
    public static PayDialogFragment newInstance(String money, String topicId, String orderType) {
        PayDialogFragment instance = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MONEY, money);
        bundle.putString(ARG_TOPIC_ID, topicId);
        bundle.putString(ARG_ORDER_TYPE, orderType);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Same as newInstance but with the order type fixed to "article", which routes the confirm
     * button to requestArticlePay.
     */
    public static PayDialogFragment newArticleInstance(String money, String topicId) {
        PayDialogFragment instance = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MONEY, money);
        bundle.putString(ARG_TOPIC_ID, topicId);
        bundle.putString(ARG_ORDER_TYPE, "article");
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Fetches the channels for the amount under the fixed "COMM" value. On failure it shows the
     * server message or the fallback text and closes the dialog. On success it fills the rows and
     * swaps the loading bar for the content.
     */
    private void requestChannels(String money) {
        NewsApi.api.getPayChannels("COMM", money).bindLifecycle(this).enqueue(new RequestCallback2<ChannelInfoEnty>() {
            @Override
            public void onReqFailed(int code, String msg) {
                showErrorToast(msg);
                dismissAllowingStateLoss();
            }

            @Override
            public void onReqSuccess(ChannelInfoEnty channelInfoEnty) {
                // A null body leaves the loading bar visible and the content hidden.
                if (channelInfoEnty != null) {
                    setupChannels(channelInfoEnty.getInfos());
                    llBar.setVisibility(View.GONE);
                    constraintLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the article payment with the stored money, the channel id for the selected platform
     * and the platform code. A successful reply goes to payWithPlatform before requesting is
     * cleared; a failure clears requesting and shows the error.
     */
    private void requestArticlePay(String orderId, String topicId) {
        requesting = true;
        NewsApi.api.payTopic(orderId, money, channelIds.get(platform), platform, topicId)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<PayInfo>() {

                    @Override
                    public void onReqSuccess(PayInfo reuslt) {
                        payWithPlatform(reuslt);
                        requesting = false;
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        requesting = false;
                        showErrorToast(msg);
                    }
                });
    }

    /**
     * Same flow as requestArticlePay, using the course payment call.
     */
    private void requestCollegePay(String orderId, String topicId) {
        requesting = true;
        NewsApi.api.payCourse(orderId, money, channelIds.get(platform), platform, topicId)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<PayInfo>() {

                    @Override
                    public void onReqSuccess(PayInfo reuslt) {
                        payWithPlatform(reuslt);
                        requesting = false;
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        requesting = false;
                        showErrorToast(msg);
                    }
                });
    }

    /**
     * Same flow for any other order type, but the red-envelope call takes no money argument.
     */
    private void requestPay(String orderId, String topicId) {
        requesting = true;
        NewsApi.api.payRedEnvelope(orderId, channelIds.get(platform), platform, topicId)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<PayInfo>() {

                    @Override
                    public void onReqSuccess(PayInfo result) {
                        payWithPlatform(result);
                        requesting = false;
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        requesting = false;
                        showErrorToast(msg);
                    }
                });
    }

    /**
     * Runs from onActivityCreated each time the view is created. It shows the argument money,
     * gives the balance row the fragment manager, starts the channel request and wires the
     * buttons.
     */
    private void initView() {
        tvValue.setText(money);
        blDIalogItemView.setFragmentManager(fragmentManager);
        requestChannels(money);
        btSure.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The agreement checkbox must be ticked before any request; otherwise a toast is
                // shown and nothing is sent.
                if (!checkbox.isChecked()) {
                    ToastUtils.showMessageToastRes(R.string.pay_recharge_agreement_no_agree_toast);
                    return;
                }
                // Order type picks the request: "article" and "college" match case-insensitively,
                // and anything else, including null, goes to the red-envelope call.
                if ("article".equalsIgnoreCase(orderType)) {
                    requestArticlePay(topicId, amount);
                } else if ("college".equalsIgnoreCase(orderType)) {
                    requestCollegePay(topicId, amount);
                } else {
                    requestPay(topicId, amount);
                }
            }
        });
        // Back and close both dismiss first. Dismissal also runs onDismiss, which calls
        // listener.onClose, so the listener hears from both places.
        ivBack.setOnClickListener((view) -> {
            dismiss();
            if (listener != null) {
                listener.onBackClick();
            }
        });
        ivClose.setOnClickListener((view) -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        setupAgreement();
        // The agreement URL is read from remote config under the given key and opens in a web view
        // with the LBJsApi bridge.
        tvAgreementValue.setOnClickListener((view) -> {
            // 跳转至协议页
            String url = ConfigManager.getInstance().getStringConfig("community-pay-agreement");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
        });
    }

    private void setupAgreement() {
        String agreement = getResources().getString(R.string.pay_recharge_agreement);
        String agreeKey = getResources().getString(R.string.pay_recharge_agree);
        String agreementText = String.format("%s%s", agreeKey, agreement);
        SpannableStringBuilder style = new SpannableStringBuilder(agreementText);
        style.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.link_text_color)), agreementText.indexOf(agreement), agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreementValue.setText(style);

        AccountService service = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        // The checkbox icon depends on whether dark mode is on, as returned by the account
        // service.
        checkbox.setButtonDrawable(service.isDarkMode() ? R.drawable.common_check_agree_night : R.drawable.common_check_agree);
    }

    /**
     * Hands the reply to the payer for the selected platform. Alipay and WeChat get the response
     * body and the order number, plus a fixed 1 and the order type. Balance has no client step: it
     * posts a RewardPayEvent built from 1 and the order type, which onPaySuccess handles. Unknown
     * platforms do nothing.
     */
    private void payWithPlatform(PayInfo result) {
        switch (platform) {
            case PLATFORM_ALIPAY:
                new AliPayer().startAlipay(result.getResp_body(), result.getOrder_no(), orderType, 1, null);
                break;
            case PLATFORM_WECHAT:
                new WeChatPayer().pay(result.getResp_body(), result.getOrder_no(), 1, orderType);
                break;
            case PLATFORM_BALANCE:
                EventBus.getDefault().post(new RewardPayEvent(1, orderType));
                break;
            default:
                break;
        }
    }

    /**
     * For each platform in the list, shows its row, records its channel id and, for Alipay and
     * WeChat, the paid amount. It then sets the divider lines from the count and selects a
     * platform. An empty or null list shows the fallback toast and closes the dialog. Null entries
     * and unknown codes are skipped.
     */
    private void setupChannels(List<ChannelInfos> infos) {
        if (CollectionUtils.isEmpty(infos)) {
            ToastUtils.showTopToastText("数据异常，请稍后再试");
            dismissAllowingStateLoss();
            return;
        }
        // Platform codes seen, in list order; a duplicate code is added twice and counts toward
        // the divider total.
        List<String> sals = new ArrayList<>();
        channelIds.clear();
        for (ChannelInfos i : infos) {
            if (i == null) {
                continue;
            }
            switch (i.getPlat_id()) {
                case PLATFORM_ALIPAY:
                    zfbDIalogItemView.setVisibility(View.VISIBLE);
                    zfbDIalogItemView.bindPayOption(1, i.getPaid_amount(), "");
                    zfbDIalogItemView.setOnClickListener((view) -> {
                        selectAlipay(view);
                    });
                    // When both Alipay and WeChat appear, amount ends up as the paid amount of
                    // whichever came last.
                    this.amount = i.getPaid_amount();
                    sals.add(i.getPlat_id());
                    channelIds.put(i.getPlat_id(), i.getChannel_id());
                    break;
                case PLATFORM_WECHAT:
                    wxDIalogItemView.bindPayOption(2, i.getPaid_amount(), "");
                    wxDIalogItemView.setVisibility(View.VISIBLE);
                    wxDIalogItemView.setOnClickListener((v) -> {
                        selectWechat(v);
                    });
                    sals.add(i.getPlat_id());
                    channelIds.put(i.getPlat_id(), i.getChannel_id());
                    this.amount = i.getPaid_amount();
                    break;
                case PLATFORM_BALANCE:
                    blDIalogItemView.setVisibility(View.VISIBLE);
                    sals.add(i.getPlat_id());
                    channelIds.put(i.getPlat_id(), i.getChannel_id());
                    // The balance row shows the requested money rather than a paid amount,
                    // alongside the current balance.
                    blDIalogItemView.bindPayOption(3, money, i.getBalance());
                    // Recharge closes this dialog and opens the recharge page. That page's back
                    // action shows this same instance again with the saved manager, which rebuilds
                    // the view and keeps the earlier platform choice.
                    blDIalogItemView.setRechargeListener(new PayDIalogItemView.RechargeListener() {
                        @Override
                        public void onRecharge() {
                            dismissAllowingStateLoss();
                            RechargeFragment.newInstance().setListener(new PayDialogListener() {
                                @Override
                                public void onBackClick() {
                                    show(fragmentManager);
                                }

                                @Override
                                public void onClose() {
                                }
                            }).show(fragmentManager);
                        }
                    });
                    // The balance row is clickable only when the balance covers the money, after
                    // both are parsed with NumberUtils.parseAmount. For example, a balance of
                    // "5.00" against money of "10.00" leaves the row with no click handler. The
                    // default choice below can still pick balance when it is the only platform.
                    if (NumberUtils.parseAmount(i.getBalance()) >= NumberUtils.parseAmount(money)) {
                        blDIalogItemView.setOnClickListener((v) -> {
                            selectBalance(v);
                        });
                    }
                    break;
                default:
                    break;
            }
        }
        // Zero or one platform needs no divider, two show the top line and three show both lines;
        // counts above three show none.
        switch (sals.size()) {
            case 2:
                topLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                topLine.setVisibility(View.VISIBLE);
                middleLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A platform chosen earlier, for example before a recharge round trip, is selected again
        // instead of the default. Any code other than Alipay or WeChat marks the balance row.
        if (!StringUtils.isEmpty(platform)) {
            switch (platform) {
                case PLATFORM_ALIPAY:
                    zfbDIalogItemView.setChose(true);
                    break;
                case PLATFORM_WECHAT:
                    wxDIalogItemView.setChose(true);
                    break;
                default:
                    blDIalogItemView.setChose(true);
                    break;
            }
            return;
        }
        // The default order of preference is Alipay, then WeChat, then balance; balance is chosen
        // even when the list held only unknown codes.
        if (sals.contains(PLATFORM_ALIPAY)) {
            platform = PLATFORM_ALIPAY;
            zfbDIalogItemView.setChose(true);
        } else if (sals.contains(PLATFORM_WECHAT)) {
            wxDIalogItemView.setChose(true);
            platform = PLATFORM_WECHAT;
        } else {
            blDIalogItemView.setChose(true);
            platform = PLATFORM_BALANCE;
        }
    }

    /**
     * Each select handler marks one row, clears the other two and stores the code. Clicks are
     * ignored while a payment request is in flight.
     */
    private void selectAlipay(View view) {
        if (requesting) {
            return;
        }
        zfbDIalogItemView.setChose(true);
        wxDIalogItemView.setChose(false);
        blDIalogItemView.setChose(false);
        platform = PLATFORM_ALIPAY;
    }

    private void selectWechat(View view) {
        if (requesting) {
            return;
        }
        zfbDIalogItemView.setChose(false);
        wxDIalogItemView.setChose(true);
        blDIalogItemView.setChose(false);
        platform = PLATFORM_WECHAT;
    }

    private void selectBalance(View view) {
        if (requesting) {
            return;
        }
        zfbDIalogItemView.setChose(false);
        wxDIalogItemView.setChose(false);
        blDIalogItemView.setChose(true);
        platform = PLATFORM_BALANCE;
    }

    /**
     * An empty or null server message falls back to the fixed data-error text.
     */
    private void showErrorToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTopToastText(message);
        } else {
            ToastUtils.showTopToastText("数据异常，请稍后再试");
        }
    }

    public void reset() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers before initView so payment events are caught; onDestroy undoes the
        // registration. This runs after onCreateView, so the bound views and the arguments are
        // ready.
        EventBus.getDefault().register(PayDialogFragment.this);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title bottom dialog style before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.pier_dialog_bottom_theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates into the container and binds the views. The arguments then overwrite the
        // router-injected fields, so a missing key yields null.
        View view = inflater.inflate(R.layout.pay_dialog_bottom, container);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            money = getArguments().getString(ARG_MONEY);
            topicId = getArguments().getString(ARG_TOPIC_ID);
            orderType = getArguments().getString(ARG_ORDER_TYPE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(PayDialogFragment.this);
    }

    /**
     * Each dismissal notifies the listener and posts status 1 on "pay_dialog_status_changed"; show
     * posts 2 on the same key.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClose();
        }
        LiveEventBusUtils.postEvent("pay_dialog_status_changed", 1);
    }

    /**
     * Handles only type 1 events: notifies the listener and dismisses. Allowing state loss avoids
     * an exception when the state is already saved.
     */
    @Subscribe
    public void onPaySuccess(RewardPayEvent event) {
        if (event.type != 1) {
            return;
        }
        if (listener != null) {
            listener.onClose();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Same as onPaySuccess for an unconfirmed payment, plus a toast telling the user.
     */
    @Subscribe
    public void onPayUnconfirmed(PayUnconfirmedEvent event) {
        if (event.type != 1) {
            return;
        }
        if (listener != null) {
            listener.onClose();
        }
        dismissAllowingStateLoss();
        ToastUtils.showCommonToastRes(R.string.pay_unconfirmed);
    }

    /**
     * Makes the sheet wrap its content and open fully expanded, so the whole dialog shows without
     * dragging. Nothing changes when the dialog or its sheet container is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public PayDialogFragment setDismissListener(PayDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignores a null or destroyed manager. Otherwise it adds the dialog, stores the manager for
     * the recharge round trip and posts status 2.
     */
    @Override
    public void show(FragmentManager manager) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        show(manager, PayDialogFragment.class.getSimpleName());
        this.fragmentManager = manager;
        LiveEventBusUtils.postEvent("pay_dialog_status_changed", 2);
    }

    /**
     * Adds the fragment in a transaction committed with state loss allowed, so showing after the
     * state is saved does not throw; the same null or destroyed guard applies.
     */
    @Override
    public void show(FragmentManager manager, String str) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            // DialogFragment is the holder of these private flags; setting mDismissed false and
            // mShownByMe true makes this fragment's own dismiss logic treat it as shown, since
            // add() below bypasses DialogFragment.show(). If the lookup fails the exception is
            // only printed and the transaction still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);
            dismissed.setBoolean(this, false);
            shownByMe.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, str);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Callbacks for the back arrow and for closing; onClose is called on close, on dismissal and
     * on the payment events.
     */
    public interface PayDialogListener {
        void onBackClick();

        void onClose();
    }
}
