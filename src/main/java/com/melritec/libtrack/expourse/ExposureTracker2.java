/*
 * Hooks exposure reporting onto paging views: dispatch passes a view to each registered handler
 * that accepts it, and the pager handler attaches a page-change listener to a ViewPager or
 * ViewPager2. The handler marks the view with a Boolean tag, so dispatching the same view again
 * adds no second listener. Each listener reports through the ExposureReporter singleton with the
 * layout, the params and the layout's last visible view map. A page selection reports at once
 * unless the listener last saw the settling state; in that case the report waits for the change
 * from settling to idle.
 */
package com.melritec.libtrack.expourse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExposureTracker2 {
    /**
     * Supplies the last visible view map at every report and is also passed to the reporter
     * itself.
     */
    private final ExposureTrackerFrameLayout layout;
    /**
     * Kept by reference and forwarded unchanged with every report.
     */
    private final HashMap<String, Object> params;
    /**
     * Dispatch checks handlers in insertion order; the constructor adds only the pager handler.
     */
    private final List<ViewHandler> handlers = new ArrayList<>();

    public ExposureTracker2(ExposureTrackerFrameLayout layout, HashMap<String, Object> params) {
        this.layout = layout;
        this.params = params;
        handlers.add(new ViewPagerHandler());
    }

    // 处理view
    public void dispatch(View view) {
        for (final ViewHandler handler : handlers) {
            if (handler != null) {
                if (handler.accepts(view)) {
                    handler.apply(view);
                }
            }
        }
    }

    private interface ViewHandler {
        // 过滤符合条件的view
        boolean accepts(View view);

        // 处理view
        void apply(View view);
    }

    private class ViewPagerHandler implements ViewHandler {
        @Override
        public boolean accepts(View view) {
            return view instanceof ViewPager || view instanceof ViewPager2;
        }

        @Override
        public void apply(View view) {
            if (view instanceof ViewPager) {
                final ViewPager pager = (ViewPager) view;
                // 为了避免重复绑定listener, 使用tag标记
                final Object trackerTag = pager.getTag(TAG_KEY);
                // The tag key may already hold some other object, and only null or a Boolean is
                // treated as this tracker's marker, so a foreign tag leaves the pager untouched.
                // Null or false means no listener has been added yet: register one, then set the
                // tag to true so later dispatches skip the view.
                if (trackerTag == null || trackerTag instanceof Boolean) {
                    final boolean isTrackerTag = trackerTag == null ? false : (boolean) trackerTag;
                    if (!isTrackerTag) {
                        pager.addOnPageChangeListener(new ViewPagerListener());
                        pager.setTag(TAG_KEY, true);
                        Logger.log("ViewPager addOnPageChangeListener.");
                    }
                }
            } else if (view instanceof ViewPager2) {
                final ViewPager2 pager = (ViewPager2) view;
                // 为了避免重复绑定listener, 使用tag标记
                final Object trackerTag = pager.getTag(TAG_KEY);
                if (trackerTag == null || trackerTag instanceof Boolean) {
                    final boolean isTrackerTag = trackerTag == null ? false : (boolean) trackerTag;
                    if (!isTrackerTag) {
                        pager.registerOnPageChangeCallback(new ViewPager2Listener());
                        pager.setTag(TAG_KEY, true);
                        Logger.log("ViewPager2 addOnPageChangeListener.");
                    }
                }
            }
        }
    }

    private class ViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Holds the last state seen by onPageScrollStateChanged and starts at idle; onPageSelected
         * compares against it.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // 处于 SCROLL_STATE_SETTLING 时不上报，等滚动停止(idle)后再上报
            if (scrollState != ViewPager.SCROLL_STATE_SETTLING) {
                // A selection that arrives while the stored state is idle (0) or dragging (1)
                // reports here at once; only settling (2) defers the report.
                ExposureReporter.getInstance().reportExposure(0, layout, params, layout.getLastVisibleViewMap());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // settling 结束回到 idle 时上报曝光
            if (scrollState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
                ExposureReporter.getInstance().reportExposure(0, layout, params, layout.getLastVisibleViewMap());
            }
            // Updated after the check so the comparison above uses the previous state: a previous
            // state of settling and a new state of idle gives exactly one report.
            scrollState = state;
        }
    }

    private class ViewPager2Listener extends ViewPager2.OnPageChangeCallback {
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // 处于 SCROLL_STATE_SETTLING 时不上报，等滚动停止(idle)后再上报
            if (scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                ExposureReporter.getInstance().reportExposure(0, layout, params, layout.getLastVisibleViewMap());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // settling 结束回到 idle 时上报曝光
            if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
                ExposureReporter.getInstance().reportExposure(0, layout, params, layout.getLastVisibleViewMap());
            }
            scrollState = state;
        }
    }

    /**
     * Both pager branches use this key. View.setTag(int, Object) rejects keys whose top byte is
     * below 2; this negative value has a top byte of 0xFF, so it is accepted.
     */
    private static final int TAG_KEY = -9100;
}
