/*
 * Runs a three-step onboarding pager whose pages all share one AccountGuideViewModel, while system
 * back is ignored and swipe-back is turned off. currentPage is the single step index behind the
 * progress image, the "n/3" text, the pager position, the tracking labels and the skip logic, so
 * each change to it is followed by updateProgress and setCurrentItem. Steps move forward only when
 * an AccountEvent with code -1 arrives on the main thread through EventBus. The back icon and the
 * skip button act on currentPage directly. initParams has to run before initViews because
 * createPages hands viewModel to each page. Finishing or skipping navigates to the main route.
 */
package com.melritec.account.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.ui.adapter.GuideViewPagerAdapter;
import com.melritec.account.mvvm.ui.widget.AccountLikeCommunityView;
import com.melritec.account.mvvm.ui.widget.AccountLikeLabelView;
import com.melritec.account.mvvm.ui.widget.AccountLikeStockView;
import com.melritec.account.mvvm.viewmodel.AccountGuideViewModel;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;

import common.view.widget.ThrottledClickListener;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import telbenor.MineTabTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.AccountEvent;

@Route(path = "/account/newGuide")
public class AccountGuideActivity extends FBaseActivity {
    @BindView(R2.id.vp_guide)
    ViewPager viewPager;

    @BindView(R2.id.tv_change_step)
    TextView tvChangeStep;
    @BindView(R2.id.rb_skip)
    RoundButton rbSkip;
    @BindView(R2.id.ctl_top)
    ConstraintLayout ctlTop;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.iv_bottom_progress)
    ImageView ivBottomProgress;

    /**
     * Built by createPages in a fixed order, so a page's list index equals its currentPage step
     * and its progressIcons index.
     */
    private List<View> pageViews;


    private AccountGuideViewModel viewModel;


    /**
     * Zero-based step index, starting at 0. advanceStep and the back handler keep it between 0 and
     * 2.
     */
    private int currentPage;

    //进度图片
    private final int[] progressIcons = new int[]{
            R.mipmap.account_guide_progress_one,
            R.mipmap.account_guide_progress_two,
            R.mipmap.account_guide_progress_three
    };

    /**
     * Left empty so the system back key never leaves the guide. Only the on-screen back icon moves
     * between steps.
     */
    @Override
    public void onBackPressed() {
        //禁用返回
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_guide;
    }

    @Override
    public String getSensorPageName() {
        // The int addition runs before the string concatenation, so currentPage 1 gives
        // "lb_basic_new_guide2_page" and not "11".
        return String.format("lb_basic_new_guide%s_page", currentPage + 1 + "");
    }

    /**
     * Overridden with nothing. The top bar is instead pushed below the status bar by hand in
     * initViews.
     */
    @Override
    protected void setFitsSystemWindows() {

    }

    @Override
    protected void initParams() {
        setSwipeBackEnable(false);
        viewModel = new ViewModelProvider(this).get(AccountGuideViewModel.class);
        // The guard stops a second register call, which EventBus would reject for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void createPages() {
        pageViews = new ArrayList<>();

        AccountLikeLabelView firstView = new AccountLikeLabelView(getContext());
        firstView.setViewModel(viewModel);
        AccountLikeStockView stockView = new AccountLikeStockView(getContext());
        stockView.setViewModel(viewModel);
        AccountLikeCommunityView communityView = new AccountLikeCommunityView(getContext());
        communityView.setViewModel(viewModel);

        // The add order fixes the steps: 0 is labels, 1 is stocks, 2 is community. The skip
        // handler clears viewModel selections by the same index.
        pageViews.add(firstView);
        pageViews.add(stockView);
        pageViews.add(communityView);
    }


    @SuppressLint("DefaultLocale")
    private void updateProgress() {
        // Callers keep currentPage at most 2, the last index of progressIcons.
        if (currentPage < 0) {
            return;
        }
        ivBottomProgress.setImageResource(progressIcons[currentPage]);
        // The total is fixed at 3, so currentPage 0 shows "1/3" and currentPage 2 shows "3/3".
        tvChangeStep.setText(String.format("%d/3", currentPage + 1));
    }

    /**
     * Maps a step to the letter used in the skip tracking name. Any step outside 0 to 2 falls back
     * to "A".
     */
    private String labelForStep(int step) {
        switch (step) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
        }
        return "A";
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void initViews() {
        // The cast requires ctlTop's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ctlTop.getLayoutParams();
        // For example, a status bar of 72px plus 20dp at density 3 (60px) gives a top margin of
        // 132px.
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusBarHeight(this) + DimenUtils.dp2px(20.0F);
        ctlTop.setLayoutParams(layoutParams);
        updateProgress();
        createPages();
        // A limit equal to the page count keeps all three pages alive, so each page's views are
        // never torn down while switching.
        viewPager.setOffscreenPageLimit(pageViews.size());
        viewPager.setCurrentItem(currentPage);
        //切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The back icon is hidden on the first step, since the back handler cannot go
                // below step 0.
                ivBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        ivBack.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The step is tracked before the decrement, so a tap on step 2 reports "step-3".
                MineTabTracker.trackPositionClick("step-" + (currentPage + 1), "last-step", -1, "");
                // On step 0 currentPage stays 0, and the pager is simply reset to the same page.
                if (currentPage >= 1) {
                    currentPage--;
                }
                if (currentPage >= 0) {
                    updateProgress();
                    // false jumps without animation, matching how advanceStep moves.
                    viewPager.setCurrentItem(currentPage, false);
                }
            }
        });
        rbSkip.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventTracker.trackViewClick(v, "", "NewUserGuide" + labelForStep(currentPage) + "_跳过");
                // Disabled at once so repeated taps cannot trigger finishGuide again. Only an
                // event with code -1 enables it again.
                rbSkip.setEnabled(false);
                // Only the current step's selections are cleared. Skipping on step 1 clears
                // selectedStockIds but keeps the interests and labels chosen on step 0.
                if (currentPage == 0) {
                    viewModel.selectedInterestIds.clear();
                    viewModel.selectedLabelNames.clear();
                    finishGuide();
                } else if (currentPage == 1) {
                    viewModel.selectedStockIds.clear();
                    finishGuide();
                } else if (currentPage == 2) {
                    viewModel.blockedIds.clear();
                    viewModel.selectedMemberIds.clear();
                    viewModel.selectedExtraIds.clear();
                    finishGuide();
                }
            }
        });
    }


    private void finishGuide() {
        RouterTable.INSTANCE.openMainDefault().navigate();
    }

    // 引导页事件：-1 下一步，1/2 显示/隐藏加载，3 结束引导，其余禁用跳过
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextEvent(AccountEvent event) {
        if (event.getCode() == -1) {
            advanceStep();
            rbSkip.setEnabled(true);
        } else if (event.getCode() == 1) {
            showProgress();
        } else if (event.getCode() == 2) {
            dismissProgress();
        } else if (event.getCode() == 3) {
            finishGuide();
        } else {
            // Every code other than -1, 1, 2 and 3 lands here and keeps skip disabled until the
            // next -1.
            rbSkip.setEnabled(false);
        }
    }

    @SuppressLint("DefaultLocale")
    private void advanceStep() {
        // On the last step (index 2), a further next event finishes the guide instead of
        // incrementing. This keeps currentPage inside progressIcons.
        if (currentPage >= pageViews.size() - 1) {
            finishGuide();
            return;
        }
        currentPage++;
        updateProgress();
        viewPager.setCurrentItem(currentPage, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the guarded registration in initParams, so events stop reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
