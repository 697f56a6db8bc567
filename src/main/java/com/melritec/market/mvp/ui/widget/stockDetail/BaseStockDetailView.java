/*
 * Base class for one module view on a stock detail screen. The constructor takes the
 * StockDetailInterface, stock detail and security info from the context when the context
 * implements that interface, then calls the onInit hook. While attached to a window the view is
 * registered as a detail listener. Pushed quote details are cached and passed to
 * onQuoteDetailChanged only while the view is locally visible, and replayed when it turns from
 * hidden to visible. All sharing goes through showShareDialogInternal, which picks the warrant
 * dialog, a StockShareHelper for flow child views, or the general overview dialog. Most listener
 * callbacks here are empty hooks for subclasses.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.melritec.android.mdmarket.export.viewmodel.OverViewFragmentTabViewModel;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2;
import com.melritec.market.mvp.ui.utils.stockshare.StockShareHelper;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.StockDetailFlowChildCapitalView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.StockDetailFlowChildShortSellDataView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import app.share.ShareData;

import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.MarketClearOuterClass;

import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

/**
 * function: 个股详情的view的基类
 */
public abstract class BaseStockDetailView extends SkinCompatLinearLayout implements OptionDetailListener, BaseStockDetailView2 {

    protected Unbinder unbinder;
    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void markDataLoaded() {
        dataLoaded = true;
    }

    @Override
    public boolean isShareNoSecurity() {
        return shareNoSecurity;
    }

    public boolean needsDivider() {
        return needDivider;
    }

    /**
     * The last local visibility seen by onVisibilityChanged. It starts false, so the first visible
     * check replays any cached quote detail.
     */
    protected boolean visible = false;
    protected String sensorModeName = "";
    protected int style = 0;
    /**
     * The latest pushed quote detail. It is kept even while the view is hidden, so
     * refreshQuoteDetail can replay it later.
     */
    protected OSLQuoteDetail.QuoteDetail quoteDetail;

    /**
     * 推送数据状态
     */
    protected boolean dataLoaded = false;

    /**
     * Returns an empty string, not null, when the context gave no interface or after
     * detachStockDetail has cleared it.
     */
    protected String getCounterID() {
        return stockDetailInterface != null ? stockDetailInterface.getCounterId() : "";
    }

    protected StockDetailInterface stockDetailInterface;
    protected SecurityInfoProvider securityInfoProvider;

    /**
     * Read by getLayoutParams to add the bottom margin below this module.
     */
    private boolean needDivider;
    private boolean shareNoSecurity;
    private FragmentManager fragmentManager;
    private LifecycleOwner lifecycleOwner;
    private long lastClickTime = 0;
    /**
     * Created on the first share from a flow child view and reused afterwards. It keeps the
     * counter id and providers captured at creation time.
     */
    private StockShareHelper shareHelper;
    /**
     * Capital-flow and short-sell child views share through StockShareHelper instead of the
     * overview dialog.
     */
    private boolean isFlowChildView() {
        return this instanceof StockDetailFlowChildCapitalView || this instanceof StockDetailFlowChildShortSellDataView;
    }

    public BaseStockDetailView(Context context) {
        this(context, null);
    }

    public BaseStockDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseStockDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a context that implements StockDetailInterface supplies these values. Otherwise all
        // three stay null, and the listener registration and share paths skip them.
        if (context instanceof StockDetailInterface) {
            stockDetailInterface = (StockDetailInterface) context;
            stockDetail = stockDetailInterface.getStockDetail();
            securityInfoProvider = ((StockDetailInterface) context).getSecurityInfo();
        }
        // onInit runs inside this constructor, before any subclass field initializers or
        // constructor body, so overrides must not rely on subclass fields.
        onInit();
    }

    /**
     * @param quoteDetail 推送数据
     */
    @Override
    public void onQuoteDetailPush(OSLQuoteDetail.QuoteDetail quoteDetail) {
        // The detail is cached before the visibility check, so a hidden view can still show the
        // latest value once it becomes visible.
        this.quoteDetail = quoteDetail;
        if (ViewVisibilityUtils.isLocalVisible(this)) {
            onQuoteDetailChanged(this.quoteDetail);
        }
    }

    @Override
    public void onSubMarketTimeChanged(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onVisibilityChanged() {
        // The cached quote is replayed only on a hidden-to-visible change. Pushes that arrive
        // while the view is already visible are handled by onQuoteDetailPush.
        if (!visible && ViewVisibilityUtils.isLocalVisible(this)) {
            refreshQuoteDetail();
        }
        // This is stored after the check, so the next call compares against the current state.
        visible = ViewVisibilityUtils.isLocalVisible(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public StockDetailInterface getIStockDetailInterface() {
        return stockDetailInterface;
    }

    @Override
    public SecurityInfoProvider getiBaseSecurityInfoProvide() {
        return this.securityInfoProvider;
    }

    @Override
    public String getSensorModeName() {
        return sensorModeName;
    }

    /**
     * 分享时需要隐藏的View
     *
     * @return
     */
    @Override
    public List<View> getShareHideViews() {
        // The base class returns null. Subclasses override this to list the views to leave out of
        // the shared image.
        return null;
    }

    protected View getShareView() {
        // By default the whole module view is the content captured for sharing.
        return BaseStockDetailView.this;
    }

    public int getStyle() {
        return style;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void resetDataLoaded() {
        dataLoaded = false;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onEventReceived(Object event, String tag) {

    }

    @Override
    public void onVisibleChanged(boolean visible) {

    }

    /**
     * Only the interface is cleared; stockDetail and securityInfoProvider are kept. Afterwards
     * onDetachedFromWindow skips removeDetailListener, and getCounterID returns an empty string.
     */
    @Override
    public void detachStockDetail() {
        stockDetailInterface = null;
    }

    public void onInit() {

    }

    /**
     * Registers this view with the activity-scoped OverViewFragmentTabViewModel. It does nothing
     * unless the context is an FBaseActivity, and subclasses must call it themselves.
     */
    protected void bindOverviewViewModel() {
        final Context mContext = getContext();
        if (mContext instanceof FBaseActivity) {
            new ViewModelProvider((FBaseActivity) mContext).get(OverViewFragmentTabViewModel.class).addModuleView(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This registration is paired with the removal in onDetachedFromWindow. Both depend on the
        // interface still being set.
        if (stockDetailInterface != null) {
            stockDetailInterface.addDetailListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stockDetailInterface != null) {
            stockDetailInterface.removeDetailListener(this);
        }
    }

    protected StockDetail stockDetail;

    @Override
    public void setStockDetail(StockDetail stockDetail) {
        // A null argument is ignored, so the previous detail is kept rather than cleared.
        if (stockDetail != null) {
            this.stockDetail = stockDetail;
        }
    }


    /**
     * Does nothing until at least one quote has been pushed.
     */
    public void refreshQuoteDetail() {
        if (quoteDetail != null) {
            onQuoteDetailChanged(quoteDetail);
        }
    }

    public void onQuoteDetailChanged(OSLQuoteDetail.QuoteDetail quoteDetail) {

    }

    @Override
    public void onChartDataChanged(String start, String end, boolean forward, CombineChartDataCenter.ICombineChartData iCombineChartData) {
    }

    /**
     * 使用默认配置分享个股详情
     */
    public void shareStockDetail() {
        // shareInfo stays null when either the interface or the security info is missing, and the
        // dialog is still requested with null data.
        ShareData shareInfo = null;
        if (stockDetailInterface != null && securityInfoProvider != null) {
            shareInfo = ShareTrackConstants.createShareInfo("个股详情（模块分享）", "股票", stockDetailInterface.getCounterId());
            shareInfo.counter_id = stockDetailInterface.getCounterId();
            shareInfo.stockName = securityInfoProvider.getStockName();
        }
        showShareDialog(shareInfo, null);
    }

    public void shareWithListener(ShareListener listener) {
        // Passes null share data when no stock detail is held.
        showShareDialog(stockDetail != null ? StockDetailUtils.INSTANCE.createShareBean(stockDetail) : null, listener);
    }


    /**
     * 展示分享界面
     */
    public void shareWithType(String sensorParamValue, int shareType) {
        ShareData shareData = StockDetailUtils.INSTANCE.createShareContent(sensorParamValue, stockDetail, shareType);
        showShareDialog(shareData, null);
    }

    public void showShareDialog(ShareData shareData, ShareListener shareListener) {
        // Always asks for a non-overview dialog with no sensor id.
        showShareDialogInternal(shareData, false, null, shareListener);
    }

    protected JSONObject configJson;

    @Override
    public void setConfigJson(JSONObject configJson) {
        this.configJson = configJson;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void setNeedDivider(boolean needDivider) {
        this.needDivider = needDivider;
    }

    @Override
    public void setShareNoSecurity(boolean shareNoSecurity) {
        this.shareNoSecurity = shareNoSecurity;
    }

    @Override
    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // The margin is written into the live params object each time they are read. It is set to
        // DimenUtils.toDp(8.0F), only for LinearLayout params and only while needDivider is set.
        // Clearing needDivider later does not restore the old margin.
        ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if(needDivider && layoutParams instanceof LinearLayout.LayoutParams){
            ((LinearLayout.LayoutParams) layoutParams).bottomMargin = DimenUtils.toDp(8.0F);
        }
        return layoutParams;
    }

    public void showShareDialogInternal(ShareData shareData, boolean isOverview, String sensor_id, ShareListener shareListener) {
        // Becomes true only when the warrant dialog is shown, which skips the general path below.
        boolean useWarrantDialog = false;
        // 窝轮优先使用带 WarrantDetail 的分享弹框
        if (stockDetailInterface != null && StockMarketUtils.isWarrant(stockDetailInterface.getCounterId())) {
            WarrantDetail warrantDetail = stockDetailInterface.getWarrantDetail();
            // Needs a non-null warrant detail and a valid top activity; otherwise it falls through
            // to the general path. The top activity is cast to AppCompatActivity, so it must be
            // one.
            if (warrantDetail != null && AppContextHolder.getTopActivity() != null && ActivityUtils.isActivityValid(AppContextHolder.getTopActivity())) {
                OverviewShareDialog2 shareDialog = new OverviewShareDialog2(getShareView(), stockDetail,warrantDetail, shareListener, shareData);
                shareDialog.show(((AppCompatActivity) AppContextHolder.getTopActivity()).getSupportFragmentManager());
                useWarrantDialog = true;
            }
        }
        // The general path also needs stockDetail. If stockDetail is missing and the warrant
        // dialog was not used, nothing is shown.
        if (!useWarrantDialog && stockDetail != null && AppContextHolder.getTopActivity() != null && ActivityUtils.isActivityValid(AppContextHolder.getTopActivity())) {
            if (isFlowChildView()) {
                if (shareHelper == null) {
                    // The top activity is cast to FBaseActivity here, so flow child shares need
                    // that activity type.
                    shareHelper = new StockShareHelper((FBaseActivity) AppContextHolder.getTopActivity(), getCounterID(), securityInfoProvider, stockDetailInterface);
                }
                shareHelper.shareView(this);
                // Returns early so flow child views never open the overview dialog.
                return;
            }
            // Only this general dialog receives the isOverview flag; the warrant dialog above does
            // not.
            OverviewShareDialog2 shareDialog = new OverviewShareDialog2(getShareView(), stockDetail, shareListener, shareData, isOverview);
            shareDialog.show(((AppCompatActivity) AppContextHolder.getTopActivity()).getSupportFragmentManager());
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }
}
