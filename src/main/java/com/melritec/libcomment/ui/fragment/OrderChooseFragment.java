/*
 * Hosts a two-tab picker for one stock, with a tab strip and a ViewPager kept in step; the pages
 * come from CommentOrderTabAdapter and are used as SubChooseOrderBaseFragment. initParams reads
 * the stock, starting tab and number flag from the arguments, and initViews then builds the title,
 * pager and edit button from those fields. Closing goes through notifyClose, which either calls
 * the registered OnCloseListener or presses back on the host activity, chosen by the longRich_tag
 * argument. A stock that comes back in an activity result replaces the current one in the title
 * and in both pages.
 */
package com.melritec.libcomment.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.CommentOrderTabAdapter;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class OrderChooseFragment extends LazyBaseFragment {


    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.order_choose_switch_button)
    LBTabSegment orderChooseSwitchButton;
    @BindView(R2.id.tv_edit)
    RoundButton tvEdit;
    @BindView(R2.id.comment_vp_order_select)
    ViewPager vpOrderSelect;

    /**
     * Set from the arguments and replaced by a stock from an activity result; setupTitleBar
     * dereferences it, so initViews backs out when it is null.
     */
    private Stock stock;
    /**
     * Zero-based tab position; it is 0 unless a payload supplies order_type, and it follows page
     * selection afterwards.
     */
    private int selectedIndex;
    /**
     * Passed to the tab adapter; a payload can override the default of true.
     */
    private boolean showNumber = true;
    private CommentOrderTabAdapter tabAdapter;
    /**
     * Chooses how notifyClose ends the screen: a listener callback when true, an activity back
     * press when false.
     */
    private boolean isLongRich = false;
    private OnCloseListener closeListener;
    /**
     * Latches after the first edit click, so the current page's setupViews and the close
     * notification run at most once.
     */
    private boolean editTriggered = false;

    /**
     * In listener mode nothing happens if no listener is set, and the cancel flag is not passed on
     * the activity path.
     */
    private void notifyClose(boolean cancel) {
        if (isLongRich) {
            if (closeListener != null) {
                closeListener.onClose(cancel);
            }
        } else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * The bundle may hold stock, payload and longRich_tag, which initParams reads later.
     */
    public static OrderChooseFragment newInstance(Bundle bundle) {
        OrderChooseFragment fragment = new OrderChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        refreshEditButtonTheme();
    }

    /**
     * Asks the router for the account service on every call, so a skin change picks up the current
     * dark-mode state; with no context the theme passed to ResourcesCompat is null.
     */
    private void refreshEditButtonTheme(){
        AccountService accountService = RouterTable.INSTANCE
                .openAccountService()
                .navigation()
                .get();
        boolean open = accountService != null && accountService.isDarkMode();
        Resources.Theme theme = getContext() == null ? null : getContext().getTheme();
        // The edit button uses the day colours only when an account service exists and reports
        // dark mode; otherwise it uses the night colours.
        if (open) {
            tvEdit.setBgColor(ResourcesCompat.getColor(getResources(), R.color.front_bg_color_1, theme));
            tvEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_1, theme));
        } else {
            tvEdit.setBgColor(ResourcesCompat.getColor(getResources(), R.color.front_bg_color_1_night, theme));
            tvEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_1_night, theme));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_choose;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        if (bundle != null) {
            // A payload's stock takes precedence over the plain stock argument when both are
            // present.
            this.stock = bundle.getParcelable("stock");
            OrderPointPayLoad orderPointPayLoad = bundle.getParcelable("payload");
            this.isLongRich = bundle.getBoolean("longRich_tag");
            if (orderPointPayLoad != null) {
                this.stock = orderPointPayLoad.getStock();
                // order_type is one-based; for example, order_type 2 gives selectedIndex 1, the
                // second tab.
                this.selectedIndex = orderPointPayLoad.getOrder_type() - 1;
                this.showNumber = orderPointPayLoad.isShow_number();
            }
        }
    }

    @Override
    protected void initViews() {
        // Without a stock there is no title to show, so the screen backs out before any view
        // setup.
        if (this.stock == null && getActivity() != null) {
            getActivity().onBackPressed();
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        // setupTitleBar needs the stock checked above, and setupEditClick comes after
        // setupViewPager because the click handler reads tabAdapter.
        refreshEditButtonTheme();
        setupTitleBar();
        setupViewPager();
        setupEditClick();

    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Public so callers outside this fragment can toggle the edit button.
     */
    public void setEditEnabled(boolean enabled) {
        this.tvEdit.setEnabled(enabled);
    }

    @SensorsDataInstrumented
    private void onEditClick(View view) {
        if (!editTriggered) {
            // Takes the page now shown, for example item 1 when the second tab is selected, and
            // lets it apply its views before the screen closes.
            int item = vpOrderSelect.getCurrentItem();
            SubChooseOrderBaseFragment fragment = (SubChooseOrderBaseFragment) tabAdapter.getItem(item);
            fragment.setupViews();
            notifyClose(false);
            editTriggered = true;
        }
        // Click tracking runs on every tap, including taps that the latch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Reports the close as cancelled, unlike an edit click.
        notifyClose(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 241: request code of the stock selection page
        if (requestCode == 241) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Stock stock = data.getParcelableExtra("stock");
                if (stock != null) {
                    // Stored first so setupTitleBar shows the new name and market code.
                    this.stock = stock;
                    setupTitleBar();
                    // The adapter stays null until setupViewPager has run.
                    if (tabAdapter != null) {
                        // Both tab pages receive the new stock, and the edit button is re-enabled
                        // only while the first tab is visible.
                        for (int i = 0; i < 2; i++) {
                            SubChooseOrderBaseFragment fragment = (SubChooseOrderBaseFragment) tabAdapter.getItem(i);
                            fragment.setStock(stock);
                            if (vpOrderSelect.getCurrentItem() == 0) {
                                setEditEnabled(true);
                            }
                        }
                    }
                }
            }

        }
        // Forwarded to the superclass for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void selectPage(int position) {
        // Called from the tab strip; the pager's onPageSelected then writes selectedIndex back.
        vpOrderSelect.setCurrentItem(position);
    }

    private void setupEditClick() {
        tvEdit.setOnClickListener(view -> onEditClick(view));
    }

    private void setupTitleBar() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> onBackClick(view));
        // The title reads as name, then a dot, then the market code derived from the counter id.
        customTitleBar.getTitleBarTitle().setText(String.format("%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id())));
    }

    private void setupViewPager() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.regular_recommend));
        tabTitles.add(getString(R.string.order_recommend));
        orderChooseSwitchButton.setTabs(tabTitles);
        orderChooseSwitchButton.setOnTabChangeListener(this::selectPage);
        // Keeps one page alive on each side, so with two tabs both pages stay created.
        vpOrderSelect.setOffscreenPageLimit(1);
        tabAdapter = new CommentOrderTabAdapter(getChildFragmentManager(), stock, showNumber, isLongRich);
        vpOrderSelect.setAdapter(tabAdapter);
        vpOrderSelect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager.
                selectedIndex = position;
                orderChooseSwitchButton.setCurrentItem(selectedIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the starting tab from initParams to both the strip and the pager.
        orderChooseSwitchButton.setCurrentItem(selectedIndex);
        vpOrderSelect.setCurrentItem(selectedIndex);
    }

    /**
     * cancel is true when the back button closed the screen and false after an edit click.
     */
    public interface OnCloseListener {
        void onClose(boolean cancel);
    }
}
