/*
 * Pages a fixed list of views in a ViewPager. Each view is added to the container when its page is
 * instantiated and removed when it is destroyed, and the view itself serves as the page key. Page
 * titles come from three flags checked in the order CapitalFlow, ShortSell, Broker, and each
 * enabled flag takes the next position.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.melritec.market.R;

import java.util.List;
import java.util.Map;

public class BaseStockViewPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private Context context;
    private String type;
    private Map<String, Boolean> flags;

    public BaseStockViewPagerAdapter(Context context, List<View> views, String type, Map<String, Boolean> flags) {
        this.views = views;
        this.context = context;
        this.type = type;
        this.flags = flags;
    }

    /**
     * A missing key or a null value counts as disabled. The flags map itself must not be null.
     */
    private boolean isFlagEnabled(String key){
        Boolean value = flags.get(key);
        return value != null && value;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is looked up by position in the list rather than taken from the passed object,
        // so the list must not change between instantiate and destroy.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return views == null ? 0 : views.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with CapitalFlow off and ShortSell and Broker on, position 0 gets the
        // short-sell title and position 1 the broker title. Offset stays 0 past the capital check,
        // then becomes 1 after the short-sell check.
        boolean capitalFlowEnabled = isFlagEnabled("CapitalFlow");
        boolean shortSellEnabled = isFlagEnabled("ShortSell");
        boolean brokerEnabled = isFlagEnabled("Broker");
        int offset = 0;
        if (capitalFlowEnabled && position == offset) {
            return context.getString(R.string.market_hot_plate_list_fund);
        }
        if(capitalFlowEnabled){
            offset++;
        }
        if(shortSellEnabled && position == offset){
            return context.getString(R.string.market_short_sell);
        }
        if(shortSellEnabled){
            offset ++;
        }
        if(brokerEnabled && position == offset){
            return context.getString(R.string.broker_holding_simple_name);
        }
        // Any position beyond the enabled flags gets an empty title, so the order of the view list
        // has to follow the flag order.
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the view itself as the key object.
        return view == object;
    }

}
