/*
 * A skinnable ConstraintLayout base for stock-detail modules that gives default, mostly empty
 * implementations of the detail-listener and module-view callbacks, so subclasses override only
 * what they use. When its context implements StockDetailInterface, the constructor takes the stock
 * detail and security info from it and then runs onInitView. Attaching to a window registers the
 * view as a detail listener, and detaching removes it. Pushed quotes are cached in quoteDetail and
 * passed to onQuoteDetailChanged only while the view is locally visible, and the cached quote is
 * replayed when the view becomes visible again. The sharing methods build ShareData and open a
 * share dialog on the top activity.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.base;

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
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import app.share.ShareData;

import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.MarketClearOuterClass;

import skin.support.constraint.SkinCompatConstraintLayout;

import app.events.EventBusHelper;
import appcontext.AppContextHolder;

public abstract class BaseStockDetailConstraintView extends SkinCompatConstraintLayout implements OptionDetailListener, BaseStockDetailView2 {

    protected JSONObject configJson;
    /**
     * Visibility seen at the last onVisibilityChanged call; a change from false to true is what
     * triggers a replay of the cached quote.
     */
    protected boolean visible = false;
    protected String sensorModeName = "";
    protected int style = 0;
    /**
     * Set by suspend, cleared by resume, and reported through isSuspended; nothing else in this
     * class reads it.
     */
    protected boolean suspended = false;
    /**
     * Latest quote from updateQuoteDetail, stored even while hidden so dispatchQuoteDetail can
     * replay it later.
     */
    protected OSLQuoteDetail.QuoteDetail quoteDetail;
    protected StockDetail stockDetail;
    public SecurityInfoProvider baseSecurityInfoProvide;
    private FragmentManager fragmentManager;
    private boolean shareNoSecurity;
    /**
     * Can be nulled at any time by clearStockDetailInterface, which is why each use in this class
     * checks it for null first.
     */
    public volatile StockDetailInterface stockDetailInterface;
    protected Unbinder unbinder;
    // 是否需要divider
    private boolean needDivider;
    private LifecycleOwner lifecycleOwner;

    public BaseStockDetailConstraintView(Context context) {
        this(context, null);
    }

    public BaseStockDetailConstraintView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public BaseStockDetailConstraintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof StockDetailInterface) {
            stockDetailInterface = (StockDetailInterface) context;
            stockDetail = stockDetailInterface.getStockDetail();
            baseSecurityInfoProvide = stockDetailInterface.getSecurityInfo();
        }
        // Runs inside the superclass constructor, before a subclass's own field initializers have
        // run, so overrides must not rely on fields a subclass initialises at declaration.
        onInitView();

    }

    /**
     * Not called from this class; subclasses call it. Because the ViewModelProvider is scoped to
     * the activity, every module in the same activity registers with one shared tab view model.
     * Contexts that are not an FBaseActivity are skipped.
     */
    protected void registerViewModel() {
        // 注册viewModel数据改变监听
        Context context = getContext();
        if (context instanceof FBaseActivity) {
            FBaseActivity activity = (FBaseActivity) context;
            OverViewFragmentTabViewModel tabViewModel = new ViewModelProvider(activity).get(OverViewFragmentTabViewModel.class);
            tabViewModel.addModuleView(this);
        }
    }

    /**
     * Does nothing before the first updateQuoteDetail call, because quoteDetail is still null.
     */
    public void dispatchQuoteDetail() {
        if (quoteDetail != null) {
            onQuoteDetailChanged(quoteDetail);
        }
    }

    public void onInitView() {

    }

    @Override
    public void onSubMarketTime(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {

    }

    /**
     * If either the interface or the security info is missing, shareData stays null and the dialog
     * is opened with a null share bean.
     */
    public void shareStockDetail() {
        ShareData shareData = null;
        if (stockDetailInterface != null && baseSecurityInfoProvide != null) {
            shareData = ShareTrackConstants.createShareInfo("个股详情（模块分享）", "股票", stockDetailInterface.getCounterId());
            shareData.counter_id = stockDetailInterface.getCounterId();
            shareData.stockName = baseSecurityInfoProvide.getStockName();
        }
        showShareDialog(shareData, null);
    }

    public void shareWithListener(ShareListener shareListener) {
        // Builds the share bean from stockDetail. When stockDetail is null, showShareDialog
        // returns early anyway.
        showShareDialog(stockDetail != null ? StockDetailUtils.INSTANCE.createShareBean(stockDetail) : null, shareListener);
    }

    @Override
    public boolean isSuspended() {
        return suspended;
    }

    /**
     * Returns an empty string once the interface has been cleared, so callers never get null.
     */
    protected String getCounterId() {
        return stockDetailInterface != null ? stockDetailInterface.getCounterId() : "";
    }

    public void shareSecurity(String counterId, int isOption) {
        ShareData shareBean = StockDetailUtils.INSTANCE.createShareContent(counterId, stockDetail, isOption);
        showShareDialog(shareBean, null);
    }

    /**
     * Does nothing unless stockDetail is set and the top activity exists and is alive. The top
     * activity must be an AppCompatActivity for the cast that supplies the fragment manager.
     */
    public void showShareDialog(ShareData shareBean, ShareListener shareListener) {
        if (stockDetail != null && AppContextHolder.getTopActivity() != null
                && ActivityUtils.isActivityAlive(AppContextHolder.getTopActivity())) {
            OverviewShareDialog2 dialog = new OverviewShareDialog2(this, stockDetail,
                    shareListener, shareBean, Boolean.FALSE);
            dialog.show(((AppCompatActivity) AppContextHolder.getTopActivity()).getSupportFragmentManager());
        }
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public StockDetailInterface getIStockDetailInterface() {
        return stockDetailInterface;
    }

    /**
     * Each read with needDivider set adds an 8 dp bottom margin, but only when the parent is a
     * LinearLayout. The params object is changed in place, so the margin stays on it after it is
     * read.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if (needDivider) {
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = DensityUtils.dp2px(8.0F);
            }
        }
        return layoutParams;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public String getSensorModeName() {
        return sensorModeName;
    }

    @Override
    public List<View> getShareHideViews() {
        // Null means no views need hiding for a share image; subclasses override this to list
        // them.
        return null;
    }

    public int getStyle() {
        return style;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public SecurityInfoProvider getiBaseSecurityInfoProvide() {
        return baseSecurityInfoProvide;
    }

    @Override
    public void onEvent(Object event, String type) {
        // 默认空实现
    }

    @Override
    public void onFlagChanged(boolean isChange) {
        // 默认空实现
    }

    @Override
    public void onHide() {
        // 默认空实现
    }

    /**
     * getClass() is the runtime subclass, so the BindEventBus annotation must sit on the concrete
     * module class for registration to happen.
     */
    @Override
    public void registerEventBus() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.registerIfNeeded(this);
        }
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear clear) {

    }

    @Override
    public void onStockDetailLoaded(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
        // 默认空实现
    }

    @Override
    public boolean isShareNoSecurity() {
        return shareNoSecurity;
    }

    public void onQuoteDetailChanged(OSLQuoteDetail.QuoteDetail quoteDetail) {

    }

    @Override
    public void onRefresh4() {
        // 默认空实现
    }

    @Override
    public void resume() {
        suspended = false;
    }

    @Override
    public void suspend() {
        suspended = true;
    }

    @Override
    public void onShow() {
        // 默认空实现
    }

    @Override
    public void unregisterEventBus() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.unregisterIfRegistered(this);
        }
    }

    /**
     * Example: hidden (visible false) then shown, so the cached quote is replayed and visible
     * becomes true. Shown then shown again gives no replay. The flag is updated after the check so
     * the transition can be detected.
     */
    @Override
    public void onVisibilityChanged() {
        if (!visible && ViewVisibilityUtils.isLocalVisible(this)) {
            dispatchQuoteDetail();
        }
        visible = ViewVisibilityUtils.isLocalVisible(this);
    }

    @Override
    public void clearStockDetailInterface() {
        this.stockDetailInterface = null;
    }

    /**
     * A null argument is ignored and the previous detail is kept.
     */
    @Override
    public void setStockDetail(StockDetail stockDetail) {
        if (stockDetail != null)
            this.stockDetail = stockDetail;
    }

    @Override
    public void setConfigJson(JSONObject configJson) {
        this.configJson = configJson;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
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

    public void setiBaseSecurityInfoProvide(SecurityInfoProvider baseSecurityInfoProvide) {
        this.baseSecurityInfoProvide = baseSecurityInfoProvide;
    }

    public boolean isNeedDivider() {
        return needDivider;
    }

    @Override
    public void onCombineChartData(String code, String dataType, boolean firstData, CombineChartDataCenter.ICombineChartData iCombineChartData) {
    }

    @Override
    public void refreshData() {
        // 主动调用刷数据的方法
    }

    /**
     * Registers only if the interface is still set. A view attached after
     * clearStockDetailInterface receives no detail callbacks.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stockDetailInterface != null) {
            stockDetailInterface.addDetailListener(this);
        }
    }

    /**
     * If the interface was cleared before detaching, removal is skipped and the listener stays
     * registered with it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stockDetailInterface != null) {
            stockDetailInterface.removeDetailListener(this);
        }
    }

    /**
     * Always caches the quote, but forwards it only when locally visible. Hidden views catch up
     * through onVisibilityChanged.
     */
    @Override
    public void updateQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        this.quoteDetail = quoteDetail;
        if (ViewVisibilityUtils.isLocalVisible(this)) {
            onQuoteDetailChanged(this.quoteDetail);
        }
    }
}
