/*
 * A WebView that sends every URL load through a filter, reports loads and prefetches offline
 * packages. It also settles touch conflicts with an enclosing pager and a pull-to-refresh layout.
 * Constructors install fresh web and Chrome clients (the four-argument one only when isFix is
 * true) and look up the service notified on single-argument loads. onOverScrolled records whether
 * scrolling hit an edge. onTouchEvent reads those flags to decide whether the parent may intercept
 * horizontal drags and whether refresh may start. Refresh is driven by a directly supplied layout
 * or by a refresh helper, and the layout takes precedence.
 */
package com.melritec.common.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.MotionEventCompat;

import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.common.webview.widget.BaseWebView;
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.browser.WebViewFilterManager;
import webpage.PageCallback;

import java.util.Map;

public class LBWebView extends BaseWebView {
    private LBJsApi jsApi;
    private PageCallback onPageCallback;
    private WebViewSmartRefreshLayout refreshLayout;
    private WebViewRefreshHelper refreshHelper;
    /**
     * Last content height seen by onDraw; it starts at 0, so the first non-zero height fires the
     * content listener.
     */
    private int lastContentHeight = 0;
    private ContentChangeListener onContentChangeListener = null;
    /**
     * True when the last over-scroll hit a horizontal edge; the pager handling resets it on
     * ACTION_DOWN and lets the parent take horizontal drags while it is true.
     */
    private boolean clampedX = false;
    /**
     * True when the last over-scroll hit a vertical edge; it starts true and is cleared on every
     * ACTION_DOWN. With the refresh fix on, it is copied into the refresh-enabled state.
     */
    public boolean clampedY = true;
    private static TextPaint sDebugPaint;
    private final IVolcengineService iVolcengineService;
    private boolean fixInViewpagerTouchConflict = false;
    private boolean fixRefreshLayoutTouchConflict = false;

    /**
     * Optional explicit pager parent; while it is null, the direct parent is used instead.
     */
    private ViewGroup viewPagerParentView;

    public LBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClient();
        iVolcengineService = ServiceLocator.getVolcengineService();
    }

    /**
     * setClient runs only when isFix is true; otherwise this constructor installs no clients.
     */
    public LBWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean isFix) {
        super(context, attrs, defStyleAttr);
        if (isFix) {
            setClient();
        }
        iVolcengineService = ServiceLocator.getVolcengineService();
    }

    public LBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClient();
        iVolcengineService = ServiceLocator.getVolcengineService();
    }

    public LBWebView(Context context) {
        super(context);
        setClient();
        iVolcengineService = ServiceLocator.getVolcengineService();
    }

    /**
     * 检查是否可以加载这个Url，不可以返回false
     */
    private boolean checkUrlLoadable(String url) {
        // A blocked URL is first reported to the page callback, when one is set, and then the load
        // is refused.
        if (!WebViewFilterManager.INSTANCE.isAllowedUrl(url)) {
            if (onPageCallback != null) {
                onPageCallback.onUrlBlocked(url);
            }
            return false;
        }
        return true;
    }

    @Override
    public void destroy() {
        // The JS API is released after the base destroy and then cleared, so a second destroy
        // skips it.
        super.destroy();
        if (jsApi != null) {
            jsApi.releaseResources();
            jsApi = null;
        }
    }

    public ViewParent getViewPagerParentView() {
        // Falls back to the direct parent, which is null while the view is detached.
        return viewPagerParentView == null ? getParent() : viewPagerParentView;
    }

    protected void handleVerticalScrollEvent(MotionEvent ev) {
        // Vertical drags give interception back to the parent; subclasses may override this to
        // keep the gesture.
        getViewPagerParentView().requestDisallowInterceptTouchEvent(false);
    }

    public boolean isRefreshEnable() {
        // The directly set layout wins, and the helper's layout is consulted only when none was
        // set. With no layout at all, refresh counts as off.
        WebViewSmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null && this.refreshHelper != null) {
            refreshLayout = refreshHelper.getRefreshLayout();
        }
        if (refreshLayout == null) {
            return false;
        }
        return refreshLayout.isEnableRefresh();
    }

    @Override
    public void loadUrl(String url) {
        //上报Web缓存
        UrlTracker.reportWebCache(url);
        // The cache report above runs even for blocked URLs; a refused URL is neither loaded nor
        // prefetched.
        if (!checkUrlLoadable(url)) return;
        // The service is notified only in this overload, before the base load starts.
        iVolcengineService.onLoadUrl(this, url);
        super.loadUrl(url);
        OfflinePackageManager.getInstance().throttledPrefetch(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        //上报Web缓存
        UrlTracker.reportWebCache(url);
        if (!checkUrlLoadable(url)) return;
        super.loadUrl(url, headers);
        OfflinePackageManager.getInstance().throttledPrefetch(url);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The height is compared on every draw, so the listener fires once per change rather than
        // once per frame; for example, going from 0 to 1200 fires once, and later draws at 1200 do
        // not.
        if (getContentHeight() != lastContentHeight) {
            lastContentHeight = getContentHeight();
            if (onContentChangeListener != null) {
                onContentChangeListener.onContentChanged();
            }
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // The edge flags from the base over-scroll are kept for the next touch decisions.
        this.clampedX = clampedX;
        this.clampedY = clampedY;

        // With the refresh fix on, pull-to-refresh is enabled only while the page is clamped
        // vertically, and disabled otherwise.
        if (fixRefreshLayoutTouchConflict) {
            if (refreshLayout != null || refreshHelper != null) {
                setRefreshEnable(clampedY);
            }
        }
    }

    @Override
    public void onRenderProcessGone() {
        super.onRenderProcessGone();
        // Only a WebViewActivity host is finished when the render process dies; other hosts keep
        // the view.
        if (getContext() instanceof WebViewActivity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Gesture origin and absolute offsets, used to classify a move as horizontal or vertical.
     */
    private float startx;
    protected float starty;
    private float offsetx;
    private float offsety;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every new gesture clears the vertical clamp, so refresh comes back only after a fresh
        // over-scroll.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clampedY = false;
        }

        if (fixInViewpagerTouchConflict && getViewPagerParentView() != null) {
            // 判断两个手指以上
            if (MotionEventCompat.getPointerCount(event) == 1) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clampedX = false;
                        startx = event.getX();
                        starty = event.getY();
                        // Down claims the gesture so the parent cannot take it before the drag
                        // direction is known.
                        getViewPagerParentView().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);

                        // A move is horizontal when its x offset is larger; for example, (100,100)
                        // to (160,120) gives 60 > 20, so the parent is blocked unless the page is
                        // already clamped horizontally. A tie counts as vertical.
                        if (offsetx > offsety) {
                            if (clampedX) {
                                //父控件不拦截，检测到水平滑动事件，但是webview内部已经无法滚动了，到了父控件滚动的时候
                                getViewPagerParentView().requestDisallowInterceptTouchEvent(false);
                            } else {
                                getViewPagerParentView().requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            handleVerticalScrollEvent(event);
                        }
                        break;
                    default:
                        // Up, cancel and every other action release the parent.
                        getViewPagerParentView().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            } else {
                // Two or more pointers, as in a pinch, keep the parent from intercepting.
                getViewPagerParentView().requestDisallowInterceptTouchEvent(true);
            }
        }


        if (fixRefreshLayoutTouchConflict) {
            if (refreshLayout != null || refreshHelper != null) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Down disables refresh so the page scrolls first; onOverScrolled turns
                    // refresh back on at a vertical edge.
                    setRefreshEnable(false);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //刷新可用时消费取消事件
                    if (isRefreshEnable()) {
                        // Returning here skips the base handler, so the WebView itself never sees
                        // this cancel.
                        return true;
                    }
                }

            }
        }

        return super.onTouchEvent(event);
    }


    /**
     * Each call replaces both clients with new instances.
     */
    public void setClient() {
        NativeWebViewClient webViewClient = new NativeWebViewClient();
        setWebViewClient(webViewClient);
        WebViewChromeClient2 webChromeClient = new WebViewChromeClient2();
        setWebChromeClient(webChromeClient);
    }

    /**
     * Passing a null parent makes the pager handling use the direct parent.
     */
    public void setFixInViewpagerTouchConflict(boolean fixInViewpagerTouchConflict, ViewGroup viewPagerParentView) {
        this.fixInViewpagerTouchConflict = fixInViewpagerTouchConflict;
        this.viewPagerParentView = viewPagerParentView;
    }

    /**
     * Sets only the layout; a helper set through the other overload is kept, but the layout takes
     * precedence over it.
     */
    public void setFixRefreshLayoutTouchConflict(boolean fixRefreshLayoutTouchConflict, WebViewSmartRefreshLayout refreshLayout) {
        this.fixRefreshLayoutTouchConflict = fixRefreshLayoutTouchConflict;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Sets only the helper, which is used only while no refresh layout has been set.
     */
    public void setFixRefreshLayoutTouchConflict(boolean fixRefreshLayoutTouchConflict, WebViewRefreshHelper refreshHelper) {
        this.fixRefreshLayoutTouchConflict = fixRefreshLayoutTouchConflict;
        this.refreshHelper = refreshHelper;
    }

    /**
     * The API set here is released by destroy.
     */
    public void setJsApi(LBJsApi jsApi) {
        this.jsApi = jsApi;
    }

    public void setOnContentChangeListener(ContentChangeListener onContentChangeListener) {
        this.onContentChangeListener = onContentChangeListener;
    }

    public void setOnPageCallback(PageCallback onPageCallback) {
        this.onPageCallback = onPageCallback;
    }

    public void setRefreshEnable(boolean enable) {
        // Uses the same precedence as isRefreshEnable: the layout is updated if set, otherwise the
        // helper, otherwise nothing happens.
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        } else if (refreshHelper != null) {
            refreshHelper.updateEnabled(enable);
        }
    }

    /**
     * Called from onDraw whenever the page's content height differs from the last drawn height.
     */
    public interface ContentChangeListener {
        void onContentChanged();
    }
}
