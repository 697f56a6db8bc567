/*
 * Shows the guide's banner pages in a ViewPager and moves through them two ways: the next button,
 * and GuideBannerEvents sent by the pages. When the user starts a drag, an event is posted with
 * the current index. An event that asks for the next page moves the pager only when it names the
 * page on screen. Both ways end in showPage, which either turns the page or, once the index passes
 * the last banner, records the guide as seen and closes the activity.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.databinding.AccountActivitySplashGuideBinding;
import com.melritec.account.mvp.ui.adapter.FragmentBannerAdapter;
import com.melritec.account.mvp.ui.adapter.GuideBanner;
import com.melritec.account.mvp.ui.adapter.GuideBannerEvent;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.eventbus.BindEventBus;

import java.util.ArrayList;
import java.util.List;

import app.account.AppPreferences;
import app.events.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first-start guide (/account/splashGuide): its banner pages (BannerFragment) advance on their
 * own until the user swipes; "next" turns the page, and past the last one the guide is marked seen
 * (AppPreferences.setSplashGuide) and closed.
 */
@Route(path = "/account/splashGuide")
@BindEventBus
public class SplashGuideActivity extends FBaseActivity {

    private AccountActivitySplashGuideBinding binding;
    /**
     * Backs the pager's adapter, and its size is the bound that showPage tests against.
     */
    private final List<GuideBanner> banners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        binding = AccountActivitySplashGuideBinding.inflate(LayoutInflater.from(this));
        binding.setActivity(this);
        setContentView(binding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding.viewPager.setAdapter(new FragmentBannerAdapter(getSupportFragmentManager(), banners));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the start of a drag posts an event, so each swipe sends one event carrying
                // the page the drag began on.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    EventBusHelper.post(new GuideBannerEvent(true, false, binding.viewPager.getCurrentItem()));
                }
            }
        });
        binding.tvNext.setOnClickListener(v -> showPage(binding.viewPager.getCurrentItem() + 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideBannerEvent(GuideBannerEvent event) {
        // Events that name another page are dropped, so a late event from a page already swiped
        // away can't skip ahead. For example, on page 1 an event for index 1 shows page 2, while
        // one for index 0 does nothing.
        if (event.getPlayNext() && event.getIndex() == binding.viewPager.getCurrentItem()) {
            showPage(event.getIndex() + 1);
        }
    }

    private void showPage(int index) {
        if (index < banners.size()) {
            binding.viewPager.setCurrentItem(index);
        } else {
            AppPreferences.setSplashGuide();
            finish();
        }
    }
}
