/*
 * Shows a full-screen dialog with a holding's profit card and a row of share platforms below it.
 * The dialog's data comes from one of two newInstance factories. A StockHold turns on a tab row
 * whose entries choose which profit figure the card shows. A JsBridgeStockProfit2 leaves the tabs
 * hidden and is passed straight to the card. onCreateView inflates the layout and binds views with
 * ButterKnife; onViewCreated then runs readArguments before initView, because the tab list and
 * holding set there drive setupTabs and updateShareContent. initView also starts the entrance
 * animations and wires the share row's callbacks, which log share clicks and forward dismiss and
 * share to the optional shareListener.
 */
package com.melritec.wealth.dialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melritec.common.R;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.js.JsBridgeStockProfit2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.ViewCallback;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.ThirdShareHoldStockView;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.NumberUtils;

import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class ThirdShareHoldStockDialog extends FixedBaseDialogFragment {

    // dialog share view
    @BindView(7410)
    BottomSharePlatformView commonSharePlatformView;
    @BindView(7944)
    ThirdShareHoldStockView thirdStockView;
    @BindView(7808)
    RelativeLayout shareRootView;
    @BindView(7898)
    TabLayout tabLayout;
    /**
     * Optional external listener, read at call time by both share callbacks, so it can be set any
     * time before the user acts.
     */
    public ShareListener shareListener;

    /**
     * Keys stored as the first element of each tab pair; updateShareContent switches on them to
     * choose the figure.
     */
    private static final String TAB_TODAY_PL = "common_today_pl";
    private static final String TAB_TODAY_PL_PERCENT = "common_today_pl_percent";
    private static final String TAB_UNREALIZED_PL = "common_unreallsed_pl";
    private static final String TAB_UNREALIZED_PL_PERCENT = "common_unreallsed_pl_percent";

    /**
     * Each factory sets only one of these; whether stockHold is non-null selects the tabbed path
     * in setupTabs and updateShareContent.
     */
    private StockHold stockHold;
    private JsBridgeStockProfit2 shareHold;

    /**
     * Each pair holds a key and a string resource id. Entries are read by index as tab positions
     * in setupTabs, bindTabView and updateShareContent, so list order must match tab order.
     */
    private final List<Pair<String, Integer>> tabItems = new ArrayList<>();
    private View contentView;

    /**
     * Resolved when the dialog object is constructed; supplies the formatted figures for each tab.
     */
    private WealthService wealthService = RouterTable.INSTANCE.openWealthService().getRouter().getService();

    /**
     * Builds one tab per tabItems entry, with an icons list built under the same leg-group
     * conditions so both lists have the same length and order. Example: a leg group gets two of
     * each (today P/L, unrealized P/L); any other holding gets four. Without a StockHold the tab
     * row is INVISIBLE, so it keeps its space but shows nothing.
     */
    private void setupTabs() {
        if (stockHold == null) {
            tabLayout.setVisibility(View.INVISIBLE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        List<Integer> icons = new ArrayList<>();

        icons.add(R.drawable.wealth_share_tab_today_income_ic);
        if (stockHold == null || !stockHold.isLegGroup) icons.add(R.drawable.wealth_share_tab_today_income_rate_ic);

        icons.add(R.drawable.wealth_share_tab_float_income_ic);
        if (stockHold == null || !stockHold.isLegGroup) icons.add(R.drawable.wealth_share_tab_float_income_rate_ic);

        // The indicator is made transparent; unselected and selected tab texts use dark gray and
        // white.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(AppContextHolder.getContext(), android.R.color.transparent));
        tabLayout.setTabTextColors(ContextCompat.getColor(AppContextHolder.getContext(), android.R.color.darker_gray), ContextCompat.getColor(AppContextHolder.getContext(), android.R.color.white));
        for (int i1 = 0; i1 < tabItems.size(); i1++) {
            tabLayout.addTab(tabLayout
                    .newTab()
                    .setText(tabItems.get(i1).second)
                    .setIcon(icons.get(i1)));
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setBackgroundColor(ColorUtils.getColorFromRes(R.color.transparent));
                // Each tab gets a custom layout whose icon and name are filled in a posted
                // runnable, which runs on a later pass of the message queue; j1 copies the loop
                // index because the lambda needs an effectively final value.
                tab.setCustomView(R.layout.wealth_share_view_tab);
                final View customView = tab.getCustomView();
                if (customView != null) {
                    final int j1 = i;
                    customView.post(() -> bindTabView(customView, icons, j1));
                }
            }
        }
        // The listener is added after all tabs exist, so the automatic selection of the first tab
        // does not fire it; initView draws that first state by calling updateShareContent
        // directly.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection changes only refresh the card while the tab row is visible.
                if (tabLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                updateShareContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            stockHold = args.getParcelable("stock_hold");
            shareHold = args.getParcelable("share_hold");
        }

        // Example: a leg group yields [today P/L, unrealized P/L]; any other holding, or no
        // StockHold at all, yields all four keys in the order today, today percent, unrealized,
        // unrealized percent.
        tabItems.add(new Pair<>(TAB_TODAY_PL, R.string.common_today_pl));
        if (stockHold == null || !stockHold.isLegGroup) tabItems.add(new Pair<>(TAB_TODAY_PL_PERCENT, R.string.common_today_pl_percent));

        tabItems.add(new Pair<>(TAB_UNREALIZED_PL, R.string.common_unreallsed_pl));
        // Leg groups stop here, so they get no unrealized-percent tab.
        if (stockHold != null && stockHold.isLegGroup) return;
        tabItems.add(new Pair<>(TAB_UNREALIZED_PL_PERCENT, R.string.common_unreallsed_pl_percent));
    }

    /**
     * Expects the custom layout to have tabIcon and tabName children, and both lists to have an
     * entry at index i.
     */
    private void bindTabView(View customView, List<Integer> icons, int i) {
        ImageView imageView = customView.findViewById(R.id.tabIcon);
        imageView.setImageResource(icons.get(i));
        TextView textView = customView.findViewById(R.id.tabName);
        textView.setText(tabItems.get(i).second);
    }

    private void showSharePlatform(Transition bottomTransition) {
        // The transition is scoped to the share row, so only its appearance is animated.
        TransitionManager.beginDelayedTransition(commonSharePlatformView, bottomTransition);
        commonSharePlatformView.setVisibility(View.VISIBLE);
    }

    private void shareThirdStockImage(ViewCallback viewCallback, String platformType) {
        // Supplies the card's shareable view to the share row through its callback.
        viewCallback.onViewEvent(thirdStockView.getShareView());
    }

    private void shareText(String shareContent) {
        GlobalCommentService commentService = RouterTable.INSTANCE.openGlobalCommentService().getRouter().getService();
        // Text shares go to the global comment service, together with the host activity.
        commentService.shareImageToPlatform(getActivity(), shareContent, 0);
    }

    /**
     * The two factories differ only in the argument key they store, which readArguments reads
     * back.
     */
    public static ThirdShareHoldStockDialog newInstance(StockHold data) {
        ThirdShareHoldStockDialog dialog = new ThirdShareHoldStockDialog();
        Bundle args = new Bundle();
        args.putParcelable("stock_hold", data);
        dialog.setArguments(args);
        return dialog;
    }

    public static ThirdShareHoldStockDialog newInstance(JsBridgeStockProfit2 data) {
        ThirdShareHoldStockDialog dialog = new ThirdShareHoldStockDialog();
        Bundle args = new Bundle();
        args.putParcelable("share_hold", data);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Fills the card from the selected tab's key. Today's figures come from getHoldTags and
     * unrealized ones from getHoldLabels; in both arrays index 0 is the amount and index 1 the
     * percent.
     */
    private void updateShareContent() {
        if (stockHold != null) {
            // 股票持仓
            int currentTabPosition = tabLayout.getSelectedTabPosition();
            // Guards against no selection (-1) or a position beyond the list before indexing
            // tabItems.
            if (currentTabPosition < 0 || currentTabPosition >= tabItems.size()) return;
            String key = tabItems.get(currentTabPosition).first;
            thirdStockView.setPlTipVisible(false);
            // Defaults are a dash placeholder, a non-percent value and a visible currency suffix;
            // each case changes only what it needs.
            String data = "--";
            boolean isPercent = false;
            boolean hideCurrency = false;
            switch (key) {
                case TAB_TODAY_PL:
                    // 今日盈亏
                    data = wealthService.getHoldTags(stockHold)[0];
                    break;
                case TAB_TODAY_PL_PERCENT:
                    // 今日盈亏百分比
                    data = wealthService.getHoldTags(stockHold)[1];
                    hideCurrency = true;
                    break;
                case TAB_UNREALIZED_PL:
                    // 累积盈亏
                    data = wealthService.getHoldLabels(stockHold)[0];
                    // Set from the leg-group flag even on the amount tab, so for other holdings
                    // this passes true.
                    isPercent = !stockHold.isLegGroup;
                    break;
                case TAB_UNREALIZED_PL_PERCENT:
                // Unknown keys fall through to the unrealized-percent handling.
                default:
                    // 累计盈亏百分比
                    isPercent = !stockHold.isLegGroup;
                    try {
                        // The percent is shown only when the value from getHoldName parses above
                        // zero; otherwise the card's tip shows and data stays a dash. Any
                        // exception here is printed and also leaves the dash.
                        String floatRadio = wealthService.getHoldName(stockHold);
                        if (NumberUtils.parseDouble(floatRadio) <= 0.0) {
                            thirdStockView.setPlTipVisible(true);
                        } else {
                            data = wealthService.getHoldLabels(stockHold)[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideCurrency = true;
                    break;
            }
            // Example: on the today P/L tab with currency USD, the title is the tab's string plus
            // " (USD)"; the percent tabs omit the suffix.
            thirdStockView.setSubDataTitle(getString(tabItems.get(currentTabPosition).second) + (hideCurrency ? "" : String.format(" (%s)", stockHold.currency)));
            thirdStockView.bindHold(stockHold, data, isPercent);
        } else {
            // Without a StockHold the whole card is filled from shareHold.
            thirdStockView.setData(shareHold);
        }
    }


    private void initView() {
        // Tabs must exist before updateShareContent reads the selected position; otherwise it
        // returns early.
        setupTabs();
        updateShareContent();
        shareRootView.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // The replacement transition fades the share row out or in over 50 ms each when it
        // disappears or appears.
        LayoutTransition lt = new LayoutTransition();
        PropertyValuesHolder pvhV = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder pvhV2 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(commonSharePlatformView, pvhV);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(commonSharePlatformView, pvhV2);
        animator.setDuration(50);
        animator2.setDuration(50);
        lt.setAnimator(LayoutTransition.DISAPPEARING, animator);
        lt.setAnimator(LayoutTransition.APPEARING, animator2);
        shareRootView.setLayoutTransition(lt);
        applyStockViewScale();
        // Slides the card from one full height of itself above its place down to its place over
        // 250 ms, keeping the end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillEnabled(true);
        thirdStockView.startAnimation(translateAnimation);

        Transition bottomTransition = new Slide().setDuration(100);
        // The share row appears 500 ms later through a 100 ms slide, so it follows the card's
        // entrance.
        commonSharePlatformView.postDelayed(() -> showSharePlatform(bottomTransition), 500);
        commonSharePlatformView.setShareData(ShareUtils.createDefaultShareContent(), this);
        commonSharePlatformView.setIShareImage(this::shareThirdStockImage);
        commonSharePlatformView.setIShareListener(new ShareListener() {

            @Override
            public void dismiss() {
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved; the external listener is told afterwards.
                dismissAllowingStateLoss();
                if (null != shareListener) {
                    shareListener.dismiss();
                }
            }

            @Override
            public void share(String plateType) {
                Map<String, String> mapExt = new HashMap<>();
                // The tracking extras carry the counter id only when a StockHold is present.
                if (stockHold != null) {
                    mapExt.put("countId", String.valueOf(stockHold.counter_id));
                }
                //添加点击分享的埋点
                LbTrackerManager.reportBehaviorMap("30000", 26, plateType, mapExt);

                if (null != shareListener) {
                    shareListener.share(plateType);
                }
            }

        });
        // Plain-text shares go through shareText.
        commonSharePlatformView.setLBShareListener(this::shareText);

    }

    public void applyStockViewScale() {
        // Shrinks the card slightly, more on the vertical axis (90%) than the horizontal (95%).
        thirdStockView.setScaleX(0.95f);
        thirdStockView.setScaleY(0.9f);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Prefers the skin manager's inflater for the activity and falls back to the supplied one
        // when that returns null.
        LayoutInflater ljsInflater = skin.support.SkinCompatManager.getInstance().getLayoutInflater(getActivity());
        if (ljsInflater == null) ljsInflater = inflater;
        View root = ljsInflater.inflate(R.layout.common_dialog_third_share_layout_hold_stock, container);
        contentView = root;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the dialog title-less, closable by a touch outside, and full screen on both
            // axes over the given background color.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.color_E6000000);
                // 需要设置这个才能设置宽度充满
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams wlp = window.getAttributes();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setAttributes(wlp);
            }
        }
        // Binding must follow inflation; every later method depends on the four annotated fields
        // set here.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initView, which uses stockHold and tabItems.
        readArguments();
        initView();
    }
}
