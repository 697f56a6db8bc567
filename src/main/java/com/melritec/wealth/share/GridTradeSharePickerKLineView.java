/*
 * Builds a share card for a grid-trading stock. It inflates a fixed layout and fills in account
 * details once at construction, then lets callers bind a profit/loss figure, a stock title, trade
 * counts and a date. Each data-binding entry point passes its percent string through
 * resolvePlColor, which picks the text color and also sets isProfit, and then calls setupShareCard
 * to turn on the QR code footer. The share, capture, render and clear calls all hand the same
 * kLineShareView container to the market configure service, so they rely on the layout having been
 * inflated and bound first.
 */
package com.melritec.wealth.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.option.ServiceLocator;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.js.JsBridgeStockProfit2;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;

import global.melritec.libpierui.adapter.BackGroundRvVerticalAdapter;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class GridTradeSharePickerKLineView extends FrameLayout {
    @BindView(R.id.tv_achieves_pl_percent)
    TextView tvAchievesPlPercent;
    @BindView(R.id.view_user_avatar)
    UserAvatarView userAvatarView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.common_share_bottom_view)
    QrCodeForCardShareView bottomView;
    @BindView(R.id.leftContainer)
    ViewGroup leftContainer;
    @BindView(R.id.fl_share)
    ViewGroup flShare;
    @BindView(R.id.tv_sub_data_title)
    TextView tvSubDataTitle;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.tv_trigger_count)
    TextView tv_trigger_count;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    /**
     * Container passed to every marketConfigureService call below, so all exported or captured
     * images are taken from this view.
     */
    @BindView(R.id.k_line_share_view)
    FrameLayout kLineShareView;
    @BindView(R.id.tv_stock_name_counter_id)
    TextView tv_stock_name_counter_id;

    /**
     * Written as a side effect of resolvePlColor, and overwritten directly by showPlDataWithFlag.
     */
    private boolean isProfit;//是否盈利
    private boolean isLoggedInDemo;

    /**
     * Resolved once per view instance; field initializers run after super() returns but before
     * initView, so initView can already use this service.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private final MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();

    private PictureCountListener listener;
    private BackGroundRvVerticalAdapter adapter;
    private String shareText = "";

    public interface PictureCountListener {
        void onPictureCountChanged(int totalPictures);
    }

    private int getSelectPictureNum() {
        String selectPictureNum = AppContextHolder.getContext().getString(R.string.vendor_yield_share_pictures_number);
        int selectNum = -1;
        try {
            selectNum = Integer.parseInt(selectPictureNum);
        } catch (Exception e) {
        }
        if (selectNum == 6)
            return selectNum;
        return 3;
    }

    private List<Integer> toIntegerList(int[] array) {
        List<Integer> list = new ArrayList<>(array.length);
        for (int i : array) {
            list.add(i);
        }
        return list;
    }

    public GridTradeSharePickerKLineView(Context context) {
        this(context, null);
    }

    public GridTradeSharePickerKLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridTradeSharePickerKLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in every constructor path, because the two shorter constructors delegate here.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater;
        // Uses the skin inflater when one is available for this context, which need not be an
        // Activity; otherwise falls back to the default inflater.
        if (skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) != null) {
            inflater = skin.support.SkinCompatManager.getInstance().getLayoutInflater(context);
        } else {
            inflater = LayoutInflater.from(context);
        }
        // The layout is attached to this view, and the inflation has to come before
        // ButterKnife.bind, which looks the @BindView ids up inside it.
        inflater.inflate(R.layout.wealth_dialog_grid_k_line_share_layout, this, true);
        ButterKnife.bind(this, this);
        isLoggedInDemo = accountService.isNewUser();
        userAvatarView.setAvatarCertified(accountService.getAvatar(), accountService.isOpenOnline());
        // The getLocale() value is shown as the user name when it is non-empty; otherwise the
        // slogan string fills the slot.
        if (!TextUtils.isEmpty(accountService.getLocale())) {
            tvUserName.setText(accountService.getLocale());
        } else {
            tvUserName.setText(getContext().getString(R.string.common_slogan));
        }
        bottomView.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
        // The footer QR image is forced to a 27dp square by editing its existing layout params in
        // place, before the first layout pass.
        ViewGroup.LayoutParams codeLayoutParams = bottomView.getMBinding().qrImage.getLayoutParams();
        codeLayoutParams.width = DensityUtils.dp2px(27f);
        codeLayoutParams.height = DensityUtils.dp2px(27f);

        bottomView.getMBinding().logoImage.getLayoutParams().height = DensityUtils.dp2px(25f);
        bottomView.getMBinding().firstLineText.getLayoutParams().height = DensityUtils.dp2px(13.5f);
        bottomView.getMBinding().secondLineText.getLayoutParams().height = DensityUtils.dp2px(13.5f);
        bottomView.getMBinding().firstLineText.setTextSize(9f);
        bottomView.getMBinding().secondLineText.setTextSize(9f);
        // Both footer lines start at 9sp and may shrink to 6sp in 1sp steps so the text fits the
        // fixed 13.5dp height.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().firstLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().secondLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        CapitalAccountItem primary = accountService.getPrimaryCapital();
        // The demo badge is shown only when a primary capital account exists and reports isDemo();
        // a null account hides it.
        tvDemo.setVisibility(primary != null && primary.isDemo() ? VISIBLE : GONE);
    }

    /**
     * Called at the end of each data-binding method, so the QR footer is loaded only once content
     * has been bound.
     */
    private void setupShareCard() {
        bottomView.setShowQrCode(true);
        bottomView.loadShareQrCode();
        bottomView.setCardShareKind(1);
    }

    /**
     * The timestamp is the current time at the moment of the call, not a time carried by the data.
     */
    private void updatePlData(String dataTitle, CharSequence percent) {
        setPlDataTitle(dataTitle);
        tvAchievesPlPercent.setText(percent);
        tvNowTime.setText(DateUtils.formatDateTime(System.currentTimeMillis()));
        setPlTextColor(percent);
    }

    private void setPlDataTitle(String dataTitle) {
        // An empty or null title hides the row entirely instead of leaving a blank line.
        tvSubDataTitle.setVisibility(TextUtils.isEmpty(dataTitle) ? GONE : VISIBLE);
        tvSubDataTitle.setText(dataTitle);
    }

    private void setPlTextColor(CharSequence percent) {
        // For a null percent the color, and therefore isProfit, is left as it was.
        if (percent == null) {
            return;
        }
        int color = resolvePlColor(percent.toString());
        tvAchievesPlPercent.setTextColor(color);
    }

    /**
     * Each share method differs only in the fixed integer code it passes along with the path and
     * the chart container.
     */
    public void shareToWeChat(String path) {
        marketConfigureService.showChart(getContext(), path, 1001, kLineShareView);
    }

    public void shareToWeChatMoments(String path) {
        marketConfigureService.showChart(getContext(), path, 1002, kLineShareView);
    }

    public void shareToChannelFifty(String path) {
        marketConfigureService.showChart(getContext(), path, 50, kLineShareView);
    }

    public void shareToSystem(String path) {
        marketConfigureService.showChart(getContext(), path, 0, kLineShareView);
    }


    /**
     * Only the leading characters are checked. For example "-3.2%" starts with "-" but not "--",
     * so it gets the fall color and isProfit becomes false; "+1.5%" gets the rise color; "--",
     * "1.5%", empty and null all get the default text color and leave isProfit true.
     */
    public int resolvePlColor(String value) {
        int color;
        // The "--" test stops a dash placeholder from being taken as a negative value.
        if (!TextUtils.isEmpty(value) && !value.startsWith("--") && value.startsWith("-")) {
            isProfit = false;
            color = accountService.getFallColor();
        } else if (!TextUtils.isEmpty(value) && value.startsWith("+")) {
            isProfit = true;
            color = accountService.getRiseColor();
        } else {
            isProfit = true;
            color = ContextCompat.getColor(getContext(), R.color.text_color_1);
        }
        return color;
    }

    /**
     * The PixelCopy listener is passed through unchanged and receives its result from the service.
     */
    public void copyShareViewPixels(PixelCopy.OnPixelCopyFinishedListener listener) {
        marketConfigureService.captureFrame(kLineShareView, listener);
    }

    /**
     * Returns flShare, which is a different view from the kLineShareView container that the share
     * calls use.
     */
    public View getShareView() {
        return flShare;
    }

    public void saveShareImage(String path) {
        marketConfigureService.renderTimeline(getContext(), path, kLineShareView);
    }

    public void previewShareView() {
        marketConfigureService.clearFrame(kLineShareView);
    }

    @SuppressLint("SetTextI18n")
    public void setStockNameAndCode(String name, String code) {
        // Only the bare code from StockMarketUtils.getCodeOnly is shown after the name, for
        // example "Name 600000"; the text may shrink from 12sp to 10sp to fit.
        tv_stock_name_counter_id.setText(name + " " + StockMarketUtils.getCodeOnly(code));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_stock_name_counter_id, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * A null holding returns early, leaving the title, percent and time as they were.
     */
    public void bindStockHold(StockHold stockHold, String percent, boolean isProfit) {
        if (stockHold == null) {
            return;
        }
        String dataTitle = stockHold.getShareShowNameWithCode();
        setPlDataTitle(dataTitle);
        int color = resolvePlColor(percent);
        tvAchievesPlPercent.setTextColor(color);
        tvAchievesPlPercent.setText(percent);
        tvNowTime.setText(DateUtils.formatDateTime(System.currentTimeMillis()));
        setupShareCard();
    }

    public void resetLeftContainerMargin() {
        // The cast needs leftContainer to sit directly inside a FrameLayout; any other parent's
        // params would throw ClassCastException.
        LayoutParams leftLayoutParams = (LayoutParams) leftContainer.getLayoutParams();
        leftLayoutParams.setMargins(
                0,
                0,
                0,
                0);
        // The params are set again so the zeroed margins trigger a new layout.
        leftContainer.setLayoutParams(leftLayoutParams);
    }

    public void showPlData(String dataTitle, CharSequence percent) {
        updatePlData(dataTitle, percent);
        setupShareCard();
    }

    public void showPlDataWithFlag(String dataTitle, CharSequence percent, boolean isProfit) {
        updatePlData(dataTitle, percent);
        // This assignment has to come after updatePlData, because resolvePlColor inside it would
        // otherwise overwrite the caller's flag.
        this.isProfit = isProfit;
        setupShareCard();
    }

    public void setBuyQuantity(String quantity) {
        tv_buy_count.setText(quantity);
    }

    public void setData(JsBridgeStockProfit2 data) {
        if (data != null) {
            // The title uses two spaces between name and code. When code is empty, the code is
            // taken from counterId instead.
            if (!TextUtils.isEmpty(data.code)) {
                setPlDataTitle(String.format("%s  %s", data.name, data.code));
            } else {
                setPlDataTitle(String.format("%s  %s", data.name, StockMarketUtils.getCodeOnly(data.counterId)));
            }
            int color = resolvePlColor(data.value);
            tvAchievesPlPercent.setTextColor(color);
            tvAchievesPlPercent.setText(data.value);
            // Unlike showPlData, the time text is the date string supplied by the data, not the
            // current time.
            tvNowTime.setText(data.date);
            setupShareCard();
            // If both title and getLocale() are empty, the user name set in initView stays
            // unchanged.
            if (!TextUtils.isEmpty(data.title)) {
                tvUserName.setText(data.title);
            } else if (!TextUtils.isEmpty(accountService.getLocale())) {
                tvUserName.setText(accountService.getLocale());
            }
        }
    }

    public void setSellQuantity(String quantity) {
        tv_sell_count.setText(quantity);
    }

    /**
     * Like the buy and sell setters, this shows the string exactly as given, with no formatting or
     * null check.
     */
    public void setTriggerTimes(String quantity) {
        tv_trigger_count.setText(quantity);
    }
}
