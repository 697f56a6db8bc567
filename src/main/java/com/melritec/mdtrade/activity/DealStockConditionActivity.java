/*
 * Hosts a two-page screen for one stock's conditional orders: page 0 sets a new condition and page
 * 1 lists existing ones. The stock id, name and trade direction arrive through router-injected
 * fields and are handed to the first page's fragment. The pager, a header switch and a tab
 * callback are kept in step. A refresh button forwards to whichever page is current, which
 * currentPosition tracks.
 */
package com.melritec.mdtrade.activity;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdmarket.export.view.CommonSwitchButton;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.base.FBaseFragment;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.mdtrade.fragment.DealConditionListFragment;
import com.melritec.mdtrade.fragment.DealSetConditionFragment;
import com.melritec.mdtrade.widget.normal.DealConditionTitleSwitchView;
import com.melritec.trade.R;
import com.melritec.trade.R2;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

@Route(path = "/condition/trade/order", group = "condition")
public class DealStockConditionActivity extends FBaseActivity implements TabPageIndicator.OnTabChangeListener {
    public static final String EXTRA_COUNTER_ID = "counterId";
    public static final String EXTRA_STOCK_NAME = "stockName";
    public static final String EXTRA_DEAL_DIRECTION = "dealDirection";
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R2.id.title_switch_view)
    DealConditionTitleSwitchView titleSwitchView;
    @BindView(R2.id.vp_content)
    ViewPager contentVp;
    @Autowired(name = "counter_id")
    public String counterId = "";
    @Autowired(name = "name")
    public String stockName = "";
    /**
     * Defaults to 1 when no direction is supplied, and is passed unchanged to the set-condition
     * fragment.
     */
    @Autowired(name = "direction")
    public int direction = 1;

    ConditionAdapter conditionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_deal_stock_condition;
    }

    @Override
    protected void initParams() {

    }

    /**
     * Non-static so it can read counterId, stockName and direction when building the first page.
     */
    public class ConditionAdapter extends FragmentPagerAdapter {
        /**
         * String resources for the page titles; their count, two, sets the page count.
         */
        private final int[] titles = {R.string.market_set_condition, R.string.market_condition_list};
        /**
         * Maps each page position to its fragment instance, so getItem returns the same object on
         * repeat calls instead of building a new one.
         */
        private SparseArray<FBaseFragment> fragmentCache;

        ConditionAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fragment only on the first request for a position. Any position other than 0 or
         * 1 falls back to a set-condition fragment.
         */
        FBaseFragment getFragmentEnsureExist(int position) {
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(titles.length);
            }
            FBaseFragment f = fragmentCache.get(position);
            if (f == null) {
                switch (position) {
                    case 0:
                        f = DealSetConditionFragment.newInstance(counterId, stockName, direction);
                        break;
                    case 1:
                        f = DealConditionListFragment.newInstance();
                        break;
                    default:
                        f = DealSetConditionFragment.newInstance(counterId, stockName, direction);
                        break;
                }
                fragmentCache.put(position, f);
            } else {
                return f;
            }
            return f;
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentEnsureExist(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class may return a fragment the fragment manager already holds, for example
            // after the activity is recreated. Storing that instance keeps the cache pointing at
            // the fragment actually on screen, not at an unattached new one.
            Object item = super.instantiateItem(container, position);
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(titles.length);
            }
            if (item instanceof FBaseFragment) {
                fragmentCache.put(position, (FBaseFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            if (titles == null) {
                return 0;
            } else {
                return titles.length;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Resolved through the application context, so no activity reference is needed; a
            // position outside 0 to 1 would throw on the array.
            return AppContextHolder.getContext().getString(titles[position]);
        }
    }

    /**
     * Updated by the page listener and read by the refresh button to pick the page to refresh.
     */
    int currentPosition = 0;

    /**
     * Valid only after initViews has created the adapter. The cast holds because position 1 always
     * yields the list fragment.
     */
    public DealConditionListFragment getConditionListFragment() {
        return (DealConditionListFragment) conditionAdapter.getItem(1);
    }

    @Override
    protected void initViews() {
        ivBack.setOnClickListener(v -> finish());
        // Refresh calls a different method for each page type, and a fragment of any other type is
        // ignored.
        ivRefresh.setOnClickListener(v -> {
            if (conditionAdapter != null) {
                Fragment fragment = conditionAdapter.getItem(currentPosition);
                if (fragment instanceof DealSetConditionFragment) {
                    ((DealSetConditionFragment) fragment).refreshData4();
                } else if (fragment instanceof DealConditionListFragment) {
                    ((DealConditionListFragment) fragment).refreshData();
                }
            }
        });
        conditionAdapter = new ConditionAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        contentVp.setOffscreenPageLimit(1);
        contentVp.setAdapter(conditionAdapter);

        contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Moves the header switch to match the page, whether the page changed by swipe or by
        // setCurrentItem.
        contentVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    titleSwitchView.selectLeft();
                } else if (1 == position) {
                    titleSwitchView.selectRight();
                }
            }
        });
        // Works in the reverse direction: tapping a side of the switch selects the matching page.
        titleSwitchView.setSwitchSelectListener(new CommonSwitchButton.SwitchSelectListener() {
            @Override
            public void onLeftSelected() {
                contentVp.setCurrentItem(0);
            }

            @Override
            public void onRightSelected() {
                contentVp.setCurrentItem(1);
            }
        });

        // Tints the refresh icon with the current skin's text color and sets it back on the view.
        Drawable drawable = ivRefresh.getDrawable();
        drawable.setTint(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        ivRefresh.setImageDrawable(drawable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen is paused, if it is open.
        if (KeyboardUtils.isKeyboardVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * Tab indicator callback; the position is passed to the pager as it is.
     */
    @Override
    public void onTabChanged(int position) {
        contentVp.setCurrentItem(position);
    }
}
