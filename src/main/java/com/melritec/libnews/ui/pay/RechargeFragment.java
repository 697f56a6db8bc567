/*
 * Runs a bottom-sheet recharge dialog: it loads deposit amounts and payment channels, lets the
 * user pick an amount and a channel, and starts an Alipay or WeChat payment. onCreate registers
 * for EventBus events, onCreateView binds the views, and onActivityCreated runs initView, which
 * wires the listeners before calling loadDepositAmounts. A successful load fills AmountAdapter's
 * grid and lets applyChannels fill channelIds and choose the default channelId. Tapping an amount
 * sets selectedAmount, which the confirm button hands to requestPay. Payment events of type 2 show
 * a toast, post a status change and dismiss the sheet.
 */
package com.melritec.libnews.ui.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.entity.ChannelInfos;
import com.melritec.libnews.entity.DepositAmount;
import com.melritec.libnews.entity.DepositAmountEnty;
import com.melritec.libnews.entity.PayInfo;
import com.melritec.libnews.utils.pay.AliPayer;
import com.melritec.libnews.utils.pay.PaymentPoller;
import com.melritec.libnews.utils.pay.WeChatPayer;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.view.widget.ThrottledClickListener;

import global.longbridge.libpierui.button.RoundButton;

import app.news.api.NewsApi;

import callback.RequestCallback2;

import skin.support.content.res.SkinCompatResources;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.PayUnconfirmedEvent;
import community.feed.RewardPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
@Route(path = "/news_single/recharge_dialog")
public class RechargeFragment extends BottomSheetDialogFragment {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @BindView(R2.id.pit_zfb)
    PayDIalogItemView zfbDIalogItemView;
    @BindView(R2.id.pit_wx)
    PayDIalogItemView wxDIalogItemView;
    @BindView(R2.id.agree_checkbox)
    CheckBox checkbox;
    @BindView(R2.id.tv_agreement_value)
    TextView tvAgreementValue;
    @BindView(R2.id.bt_sure)
    RoundButton btSure;
    @BindView(R2.id.rv_value)
    RecyclerView rvValue;
    @BindView(R2.id.cl_pay)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.ll_bar)
    LinearLayout llBar;
    @BindView(R2.id.line_top)
    View topLine;

    /**
     * Set through setListener and used only by the back button; it may stay null.
     */
    private PayDialogFragment.PayDialogListener listener;
    private AmountAdapter amountAdapter;
    /**
     * Null until an amount cell is tapped; the confirm button does nothing while it is null.
     */
    private DepositAmount selectedAmount;
    /**
     * Holds a platform id such as "1" or "2", not the server's channel id; requestPay translates
     * it through channelIds.
     */
    private String channelId;
    /**
     * Maps each platform id to the channel id the server returned for it. It is rebuilt on each
     * applyChannels call, and a later entry with the same platform id overwrites an earlier one.
     */
    private final HashMap<String, String> channelIds = new HashMap<>();
    /**
     * True only while a createDeposit request is pending; while it is set, taps on the payment
     * options change neither the selection nor channelId.
     */
    private boolean paying = false;

    public static RechargeFragment newInstance() {
        RechargeFragment f = new RechargeFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    public RechargeFragment setListener(PayDialogFragment.PayDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the @BindView fields are already filled when initView
        // uses them.
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pier_dialog_bottom_theme);

        // Paired with the unregister in onDestroy, which stops payment events from reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(com.melritec.libnews.R.layout.rechage_dialog_bottom, container);
        // ButterKnife.bind fills the @BindView fields through RechargeFragment_ViewBinding; the
        // Unbinder it returns is not kept, so this class never clears the fields.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal posts -1 and 1 on these two keys, including dismissals that follow the 1
        // posted by the payment event handlers.
        LiveEventBusUtils.postEvent("recharge_status_changed", -1);
        LiveEventBusUtils.postEvent("recharge_dialog_status_changed", 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(RewardPayEvent event) {
        // 2 is the type requestPay hands to both payers; null events and events of any other type
        // are ignored, and the sheet stays open.
        if (event == null || event.type != 2) {
            return;
        }
        ToastUtils.showSuccessToastRes(R.string.pay_money_recharge_sucess);
        // dismissAllowingStateLoss is used because the event may arrive after the host's state has
        // been saved, where plain dismiss would throw.
        LiveEventBusUtils.postEvent("recharge_status_changed", 1);
        dismissAllowingStateLoss();
    }

    @Subscribe
    public void onPayUnconfirmed(PayUnconfirmedEvent event) {
        // Uses EventBus's default thread mode, so it runs on whichever thread posted the event.
        if (event.type != 2) {
            return;
        }

        // An unconfirmed payment still posts 1 and closes the sheet, but with a warning toast
        // instead of a success toast.
        ToastUtils.showWarnToastRes(R.string.pay_unconfirmed);
        LiveEventBusUtils.postEvent("recharge_status_changed", 1);
        dismissAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; getDialog is
        // null when the fragment has no dialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material library's frame around the sheet content; if
            // either the dialog or this frame is missing, the resizing is skipped.
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                //高度随内容，完全展开
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    private void loadDepositAmounts() {
        // On a non-null response, applyChannels runs first, then llBar is hidden, the amount list
        // replaces the adapter's data and the content layout is shown. A null response changes
        // nothing and leaves llBar visible.
        NewsApi.api.getDepositAmounts("COMM").bindLifecycle(this).enqueue(new RequestCallback2<DepositAmountEnty>() {
            @Override
            public void onReqSuccess(DepositAmountEnty resp) {
                if (resp != null) {
                    applyChannels(resp.getChannels());
                    llBar.setVisibility(View.GONE);
                    amountAdapter.replaceData(resp.getList());
                    constraintLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReqFailed(int code, String reason) {
                ToastUtils.showMessageToast("数据异常，请稍后再试");
                // A failed load leaves nothing to choose from, so the sheet closes after the
                // toast.
                dismiss();
            }
        });
    }

    private void applyChannels(List<ChannelInfos> channelInfos) {
        // A null or empty channel list is handled like a failed load: toast and dismiss, with no
        // change to the map or the views.
        if (CollectionUtils.isEmpty(channelInfos)) {
            ToastUtils.showMessageToast("数据异常，请稍后再试");
            dismiss();
            return;
        }

        List<String> list = new ArrayList<>();
        channelIds.clear();
        for (ChannelInfos channelInfo : channelInfos) {
            // Null entries are skipped, and platform ids other than "1" and "2" fall through the
            // switch without showing a view or entering channelIds.
            if (channelInfo != null) {
                // "1" is Alipay, "2" is WeChat Pay
                switch (channelInfo.getPlat_id()) {
                    case "1":
                        zfbDIalogItemView.setVisibility(View.VISIBLE);
                        zfbDIalogItemView.bindPayOption(1, channelInfo.getPaid_amount(), "");
                        zfbDIalogItemView.setChose(true);
                        // This listener replaces the one initView set; it adds the channelId
                        // update and the paying lock.
                        zfbDIalogItemView.setOnClickListener(view -> {
                            onZfbClick(view);
                        });
                        list.add(channelInfo.getPlat_id());
                        channelIds.put(channelInfo.getPlat_id(), channelInfo.getChannel_id());
                        break;
                    case "2":
                        wxDIalogItemView.bindPayOption(2, channelInfo.getPaid_amount(), "");
                        wxDIalogItemView.setVisibility(View.VISIBLE);
                        wxDIalogItemView.setOnClickListener(view -> {
                            onWxClick(view);
                        });
                        list.add(channelInfo.getPlat_id());
                        channelIds.put(channelInfo.getPlat_id(), channelInfo.getChannel_id());
                        break;
                }
            }
        }

        // Alipay becomes the default whenever it was offered. For example, entries "2" and "1" in
        // either order give "1", "2" alone gives "2", and neither leaves channelId unchanged.
        if (list.contains("1")) {
            channelId = "1";
            zfbDIalogItemView.setChose(true);
        } else if (list.contains("2")) {
            wxDIalogItemView.setChose(true);
            channelId = "2";
        }

        // Counts raw entries, including null and unknown ones, so the top divider shows whenever
        // the server sent exactly two.
        if (channelInfos.size() == 2) {
            topLine.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    private void onZfbClick(View view) {
        // While a deposit request is pending, the tap is still tracked but the selection stays as
        // it is.
        if (paying) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        zfbDIalogItemView.setChose(true);
        wxDIalogItemView.setChose(false);
        // requestPay reads this value to pick the channel id out of channelIds.
        channelId = "1";
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onWxClick(View view) {
        if (paying) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        zfbDIalogItemView.setChose(false);
        wxDIalogItemView.setChose(true);
        channelId = "2";
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initView() {
        // These first listeners only toggle the chosen marks; for each channel the server returns,
        // applyChannels later swaps in a listener that also sets channelId.
        zfbDIalogItemView.setChose(true);
        zfbDIalogItemView.setOnClickListener(view -> {
            zfbDIalogItemView.setChose(true);
            wxDIalogItemView.setChose(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        wxDIalogItemView.setOnClickListener(view -> {
            zfbDIalogItemView.setChose(false);
            wxDIalogItemView.setChose(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Three columns, matching the % 3 first-column test in AmountAdapter.convert.
        rvValue.setLayoutManager(new GridLayoutManager(getContext(), 3));
        amountAdapter = new AmountAdapter();
        rvValue.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAmountSelected(adapter, view, position);
        });
        // Called only after amountAdapter exists, because the success callback calls replaceData
        // on it.
        loadDepositAmounts();

        btSure.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The agreement is checked first; if it is ticked but no amount has been chosen,
                // the tap does nothing.
                if (!checkbox.isChecked()) {
                    ToastUtils.showMessageToastRes(R.string.pay_recharge_agreement_no_agree_toast);
                    return;
                }

                if (selectedAmount != null) {
                    requestPay(selectedAmount.getAmount());
                }
            }
        });
        ivBack.setOnClickListener(view -> onBackClick(view));
        ivClose.setOnClickListener(view -> onCloseClick(view));
        setupAgreement();
        tvAgreementValue.setOnClickListener(view -> {
            // The agreement page URL comes from the community-pay-agreement config entry and opens
            // in the in-app web view with LBJsApi.
            String url = ConfigManager.getInstance().getFullUrl("community-pay-agreement");
            RouterTable.INSTANCE.openWebView(url, LBJsApi.class).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private final PaymentPoller.PaySuccessCallback payCallback = new PaymentPoller.PaySuccessCallback() {
        @Override
        public void onSuccess() {
        }
    };

    private void requestPay(String amount) {
        // The channel id is read before paying is set, so a later change of selection cannot alter
        // this request.
        String id = channelIds.get(channelId);

        // paying is set before the request and cleared in both callbacks, so the payment options
        // are locked exactly while the request is pending.
        paying = true;
        NewsApi.api.createDeposit(id, amount, "COMM").bindLifecycle(this).enqueue(new RequestCallback2<PayInfo>() {
            @Override
            public void onReqSuccess(PayInfo resp) {
                paying = false;

                // The payer is chosen by the platform id in the response, not by channelId; any
                // value other than "1" or "2" starts nothing. Both calls pass 2, the type the
                // event subscribers filter on.
                switch (resp.getPlat_id()) {
                    case "1":
                        new AliPayer().startAlipay(resp.getResp_body(), resp.getPay_order_no(), "",
                                2, payCallback);
                        break;
                    case "2":
                        new WeChatPayer().pay(resp.getResp_body(), resp.getPay_order_no(),
                                2, "");
                        break;
                }
            }

            @Override
            public void onReqFailed(int code, String reason) {
                paying = false;
                ToastUtils.showMessageToast("数据异常，请稍后再试");
            }
        });
    }

    private void setupAgreement() {
        String agreement_text = getResources().getString(R.string.pay_recharge_agreement);
        String str = String.format("%s%s", getResources().getString(R.string.pay_recharge_agree), agreement_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // The link color is resolved through the skin library, so it follows the active skin.
        ForegroundColorSpan agreement_Span = new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
        builder.setSpan(agreement_Span, str.indexOf(agreement_text), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreementValue.setText(builder);
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
        // The checkbox drawable depends on whether dark mode is on.
        checkbox.setButtonDrawable(accountService.isDarkMode() ? R.drawable.common_check_agree_night : R.drawable.common_check_agree);
    }

    private void onAmountSelected(BaseQuickAdapter adapter, View view, int position) {
        // setSelectedPosition redraws the grid so that only this cell keeps the highlighted
        // border.
        selectedAmount = amountAdapter.getItem(position);
        amountAdapter.setSelectedPosition(position);
        // From the first amount tap onward, the confirm button has the brand background, white
        // text and is clickable; nothing shown here resets it.
        btSure.setBgColorRes(R.color.common_color_new_brand);
        btSure.setTextColor(getResources().getColor(R.color.white));
        btSure.setClickable(true);
        // Both payment options are rebound with the chosen amount, replacing the paid amounts that
        // applyChannels showed.
        zfbDIalogItemView.bindPayOption(1, selectedAmount.getAmount(), "");
        wxDIalogItemView.bindPayOption(2, selectedAmount.getAmount(), "");
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Back dismisses the sheet and also notifies the listener if one is set; close only
        // dismisses.
        dismiss();
        if (listener != null) {
            listener.onBackClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    class AmountAdapter extends BaseQuickAdapter<DepositAmount, BaseViewHolder> {

        /**
         * 10dp is converted to pixels once and used for every cell's top and left margins.
         */
        private final int padding = DensityUtils.dp2px(10.0F);
        private int selectedPosition = -1;

        public AmountAdapter() {
            super(R.layout.item_rechage_value);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DepositAmount item) {
            View rlRoot = holder.getView(R.id.rl_root);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlRoot.getLayoutParams();

            int adapterPosition = holder.getAdapterPosition();
            // First-column cells (positions 0, 3, 6, ...) get only the top margin, and the others
            // also get a left margin. For example, position 4 gives 4 % 3 = 1, so that cell is
            // indented by padding.
            if (adapterPosition == 0 || adapterPosition % 3 == 0) {
                params.setMargins(0, padding, 0, 0);
            } else {
                params.setMargins(padding, padding, 0, 0);
            }

            // The selected cell's border uses the brand color with 3.0F; every other cell uses
            // tag_border_color with 0.5F, both on the recharge_bg fill. With selectedPosition at
            // -1, every cell is plain.
            if (selectedPosition != -1 && adapterPosition == selectedPosition) {
                Drawable drawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.recharge_bg,
                        16.0F, R.color.common_color_new_brand, 3.0F);
                rlRoot.setBackground(drawable);
            } else {
                Drawable drawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.recharge_bg,
                        16.0F, R.color.tag_border_color, 0.5F);
                rlRoot.setBackground(drawable);
            }

            holder.setText(R.id.tv_value, item.getConch());
            holder.setText(R.id.tv_value_money, String.format(getResources().getString(R.string.pay_recharge_money_cny), item.getAmount()));
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // A full refresh rebinds every cell, which also removes the highlight from the
            // previously selected cell.
            notifyDataSetChanged();
        }
    }

    public void show(FragmentManager manager) {
        // The tag is PayDialogFragment's simple class name, not this class's. Status 2 is posted
        // right after showing, and onDismiss posts 1 on the same key.
        show(manager, PayDialogFragment.class.getSimpleName());
        LiveEventBusUtils.postEvent("recharge_dialog_status_changed", 2);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // With a null or destroyed manager the call returns without showing anything.
        if (manager != null && !manager.isDestroyed()) {
            try {
                // The fields are declared on DialogFragment itself. A failure is printed and
                // ignored.
                Class clazz = DialogFragment.class;
                Field dismissedField = clazz.getDeclaredField("mDismissed");
                Field shownByMeField = clazz.getDeclaredField("mShownByMe");
                dismissedField.setAccessible(true);
                shownByMeField.setAccessible(true);
                dismissedField.setBoolean(this, false);
                shownByMeField.setBoolean(this, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The fragment is added even if the reflection failed, and commitAllowingStateLoss
            // lets the transaction go through after the host's state is saved, where commit would
            // throw.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
