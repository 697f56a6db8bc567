/*
 * Converts between dp, sp and px and reports screen, bar and view sizes, reading display metrics
 * from a passed Context or from the app-wide context in AppContextHolder. The plain screen getters
 * call updateAndGetScreenSize and the real-size getters call updateScreenMetrics, so the static
 * size fields are rewritten on every read. Many short-named methods only forward to another, and
 * they differ in rounding: some add 0.5 before truncating, while the TypedValue-based ones
 * truncate. Navigation-bar height depends on hasNavigationBar, which inspects the current
 * activity's decor view.
 */
package com.melritec.core.uitls;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import appcontext.AppContextHolder;

/**
 * 显示相关工具类
 */
public class DensityUtils {
    /**
     * Written by updateAndGetScreenSize from the resources' display metrics; -1 until the first
     * call.
     */
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    private static float screenDensity = -1f;
    /**
     * Written by updateScreenMetrics from the display's real metrics, which count system bar
     * areas; -1 until the first call.
     */
    private static int realScreenWidth = -1;
    private static int realScreenHeight = -1;
    /**
     * Returned by getAppRealHeight and getAppRealWidth when no WindowManager is available.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * dp2px
     *
     * @param dpValue dpValue
     * @return int
     */
    public static int dpToPx(final float dpValue) {
        // Adds 0.5 before the int cast to round positive input to nearest: 1.7 dp at density 2.75
        // is 4.675, plus 0.5 gives 5. Negative input rounds toward zero instead: -1 dp at density
        // 2 gives -1.5, cast to -1.
        return (int) (dpValue * AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPxWithContext(final Context context, final float dpValue) {
        // applyDimension returns a float that the cast truncates, so 1.7 dp at density 2.75 gives
        // 4 here but 5 from dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * dp2px, 带浮点型精度
     *
     * @param dpValue dpValue
     * @return float
     */
    public static float dpToPxFloat(final float dpValue) {
        // No rounding; keeps fractional pixels, e.g. 1.5 dp at density 2.75 is 4.125.
        return dpValue * AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * @param view view
     * @return int
     */
    public static int getViewMeasuredHeight(final View view) {
        if (view == null) {
            return 0;
        }

        // UNSPECIFIED on both axes lets the view report the size it wants with no parent limit;
        // the call replaces the view's current measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredHeight();
    }

    /**
     * @param view view
     * @return int
     */
    public static int getViewMeasuredWidth(final View view) {
        if (view == null) {
            return 0;
        }

        // Same unbounded measure as getViewMeasuredHeight, reading the width instead.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredWidth();
    }


    /**
     * get the height of virtual button bar
     *
     * @return 底部工具栏高度
     */
    public static int getNavigationBarHeight(final Context context) {
        if (context == null) {
            return 0;
        }
        // A hardware menu key means no on-screen bar, so the result is 0 without looking further.
        final boolean hasPermanentMenuKey = ViewConfiguration.get(context)
                .hasPermanentMenuKey();
        if (hasPermanentMenuKey) {
            return 0;
        }
        // Zero is also returned when the current activity shows no navigation bar background view
        // or the system lacks the dimen; otherwise the system navigation_bar_height is read in px.
        if (hasNavigationBar()) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId <= 0) {
                return 0;
            }
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }


    /**
     * @param view view
     * @return int
     */
    public static int getViewOffsetTop(View view) {
        int top = 0;

        // Sums each view's top within its parent, walking up until the parent is the content
        // frame, so the result is relative to android.R.id.content. Example: a view at top 20
        // inside a layout at top 100 that sits in content gives 120. The stop check casts the
        // view's context to Activity.
        for (View current = view; current != null && current.getParent() != null; current = (View) current.getParent()) {
            top += current.getTop();
            if (current.getParent() == ((Activity) view.getContext()).findViewById(android.R.id.content)) {
                break;
            }
        }

        return top;
    }


    /** The view's top edge on screen, in px. */
    public static int getTopOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * 更新真实屏幕尺寸（包括虚拟键盘）
     */
    public static void updateScreenMetrics(Context context) {
        // getRealMetrics reports the full display including system bar areas, unlike the
        // resources' metrics used by updateAndGetScreenSize.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);

        realScreenWidth = dm.widthPixels;
        realScreenHeight = dm.heightPixels;
    }

    /**
     * 获取屏幕的密度
     */
    public static float getScreenDensity(Context context) {
        // Refreshes all three static fields from current resources first, so the value follows
        // configuration changes such as rotation.
        updateAndGetScreenSize(context);

        return screenDensity;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        updateAndGetScreenSize(context);

        return screenHeight;
    }

    public static int getActivityRealHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        updateAndGetScreenSize(context);

        return screenWidth;
    }

    /**
     * Writes the same width and height into the static fields and into a new two-element array,
     * index 0 width and index 1 height, and also stores density.
     */
    public static int[] updateAndGetScreenSize(Context context) {
        int[] screenSize = new int[2];

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize[0] = screenWidth = dm.widthPixels;
        screenSize[1] = screenHeight = dm.heightPixels;

        screenDensity = dm.density;

        return screenSize;
    }

    /**
     * The peek height of a bottom sheet that fills the screen below the status bar, so the
     * collapsed sheet still shows all of it.
     */
    public static int getBottomSheetPeekHeight(Context context) {
        // Example: screen height 2400 and status bar 63 give a peek height of 2337.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the system dimen by name in the android package; returns 0 when the identifier
        // is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * get Top Of Content In Window
     *
     * @return the top of content view in window.
     */
    public static int getContentTop(Window window) {
        // getTop is relative to the content view's parent, not the screen, and reads 0 before the
        // window has been laid out.
        View content = window.findViewById(android.R.id.content);
        return content.getTop();
    }

    /**
     * 获取屏幕原始尺寸高度，包括虚拟功能键高度
     */
    public static int getAppRealHeight() {
        // Uses the application from Utils.getApp() rather than a caller's Context; the height
        // includes system bar areas.
        WindowManager windowManager = ((WindowManager) Utils.getApp().getSystemService(Service.WINDOW_SERVICE));
        if (windowManager == null) {
            return INVALID_VALUE;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * 获取屏幕原始尺寸宽度，包括虚拟功能键宽度
     */
    public static int getAppRealWidth() {
        WindowManager windowManager = ((WindowManager) Utils.getApp().getSystemService(Service.WINDOW_SERVICE));
        if (windowManager == null) {
            return INVALID_VALUE;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Despite the name, refreshes the real metrics on every call before returning them.
     */
    public static int getCachedRealHeight(Context context) {
        updateScreenMetrics(context);
        return realScreenHeight;
    }

    public static int getCachedRealWidth(Context context) {
        updateScreenMetrics(context);
        return realScreenWidth;
    }

    /**
     * 是否有底部底部按钮栏
     */
    public static boolean hasNavigationBar() {
        // Without a current activity there is no decor view to inspect, so no bar is reported.
        if (AppContextHolder.getCurrentActivity() == null) {
            return false;
        }
        ViewGroup mDecorView = (ViewGroup) AppContextHolder.getCurrentActivity().getWindow().getDecorView();
        if (mDecorView != null) {
            // Checks only direct children of the decor view for one whose id resource entry name
            // is navigationBarBackground; children with id -1 are skipped since that id has no
            // entry to look up.
            for (int index = 0; index < mDecorView.getChildCount(); index++) {
                String mPackageName = mDecorView.getChildAt(index).getContext().getPackageName();
                if (mDecorView.getChildAt(index).getId() != -1) {
                    String ViewIdName;
                    ViewIdName = AppContextHolder.getCurrentActivity().getResources().getResourceEntryName(mDecorView.getChildAt(index).getId());
                    if ("navigationBarBackground".equals(ViewIdName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return 判断当前是否为竖屏
     */
    public static boolean isPortrait() {
        return AppContextHolder.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * px2dp
     *
     * @param pxValue pxValue
     * @return int
     */
    public static int pxToDp(final float pxValue) {
        // Rounds to nearest via +0.5: 100 px at density 2.75 is 36.36, giving 36.
        return (int) (pxValue / AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDpByContext(final Context context, final float pxValue) {
        final float scale = context.getResources()
                .getDisplayMetrics()
                .density;
        return (int) (pxValue / scale + 0.5f);
    }


    public static int pxToSp(final Context context, final float pxValue) {
        // scaledDensity folds in the user's font size, so at density 2 with font scale 1.3, 52 px
        // gives 20 sp.
        final float fontScale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * spToPx
     */
    public static int spToPx(final float spValue) {
        // Truncates the scaled float; with a font scale above 1 the result exceeds the dp
        // conversion of the same number.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, AppContextHolder.getContext().getResources().getDisplayMetrics());
    }

    public static int spToPxByContext(final Context context, final float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }


    /** Same as {@link #dpToPx(float)}: rounds to the nearest pixel. */
    public static int dp2px(final float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dpToPx(final Context context, final float dpValue) {
        // Truncates through applyDimension, whereas dp2px(Context, float) with the same arguments
        // rounds, so the two can differ by one pixel.
        return dipToPxWithContext(context, dpValue);
    }

    public static int dp2px(final Context context, final float dpValue) {
        // Rounds to nearest like dpToPx(float) but uses the given context's density.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxForContext(final Context context, final float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(final Context context, final float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(final float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dp(final float dpValue) {
        return dpToPx(dpValue);
    }

    public static float dp2pxFloat(final float dpValue) {
        return dpToPxFloat(dpValue);
    }

    public static int px2dp(final float pxValue) {
        return pxToDp(pxValue);
    }

    /** sp to px, following the user's font size setting. */
    public static int sp2px(final float spValue) {
        return spToPx(spValue);
    }

    public static int sp2px(final Context context, final float spValue) {
        return spToPxByContext(context, spValue);
    }

    public static int px2sp(final Context context, final float pxValue) {
        return pxToSp(context, pxValue);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** A tablet-sized screen: its smallest width is 600 dp or more. */
    public static boolean isLargeScreen(Context context) {
        // Uses the smallest width in dp, so it does not change with rotation;
        // DeviceUtils.isLargeScreen instead tests the screen layout size class.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
