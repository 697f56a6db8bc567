/*
 * A share card view that shows a profit or loss rate with a title, the user's avatar and name, a
 * timestamp, a large background picture chosen from a vertical thumbnail list, a QR footer and an
 * optional commission line. Callers fill it through bindStockHold, setData, showPlData or
 * showPlDataWithDirection. Each sets the title and rate, fixes the up or down direction, then
 * rebuilds the thumbnail list and shows the QR footer. The direction and the style flag read at
 * construction together pick one of four picture sets. While attached, the view listens for
 * commission events and refreshes the commission line.
 */
package com.melritec.wealth.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.js.JsBridgeStockProfit2;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;

import global.melritec.libpierui.adapter.BackGroundRvVerticalAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.CommissionEvent;

import app.events.EventBusHelper;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class GridShareHoldStockView extends FrameLayout {

    @BindView(R2.id.tv_achieves_pl_percent)
    TextView tvAchievesPlPercent;
    @BindView(R2.id.view_user_avatar)
    UserAvatarView userAvatarView;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R2.id.iv_paint)
    ImageView ivPaint;
    @BindView(R2.id.common_share_bottom_view)
    QrCodeForCardShareView bottomView;
    @BindView(R2.id.bgSelectorRv)
    RecyclerView bgSelectorRv;
    @BindView(R2.id.leftContainer)
    ViewGroup leftContainer;
    @BindView(R2.id.left_scroll)
    ViewGroup leftScroll;
    @BindView(R2.id.fl_share)
    ViewGroup flShare;
    @BindView(R2.id.tv_sub_data_title)
    TextView tvSubDataTitle;
    @BindView(R2.id.iv_vip)
    ImageView ivVIP;
    @BindView(R2.id.divider_line)
    View dividerLine;
    @BindView(R2.id.group_commission)
    Group commissionGroup;
    @BindView(R2.id.tv_commission)
    TextView tvCommission;
    @BindView(R2.id.tv_demo)
    TextView tvDemo;

    /**
     * Written by getPlColor from the rate's sign, or directly by showPlDataWithDirection; read by
     * setupBackgroundList and setPaintBg, so it must be set before either runs.
     */
    private boolean isUp;
    /**
     * True selects the red-up and green-down picture sets, false the green-up and red-down sets;
     * read only from accountService.isNewUser() during construction.
     */
    private boolean isRedUpStyle;
    private OnBackgroundSelectedListener onBackgroundSelectedListener;
    private BackGroundRvVerticalAdapter backgroundAdapter;

    @BindView(R2.id.tv_trigger_count)
    TextView tv_trigger_count;
    @BindView(R2.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R2.id.tv_sell_count)
    TextView tv_sell_count;
    @BindView(R2.id.tv_stock_name_counter_id)
    TextView tv_stock_name_counter_id;

    private int selectedPosition; // 默认为0
    /**
     * Last value given to updateCommission, reused by onCommissionEvent; in the shown calls it is
     * a currency code from StockMarketUtils.getCurrencyCode rather than a counter id.
     */
    private String currentCounterId = "";


    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
    private WealthService wealthService = RouterTable.INSTANCE.openWealthService().getProvider().getService();

    /**
     * With show true (the refreshCommission path) clearData runs before parseValue; the event path
     * passes false and only re-reads. The line is shown only when the pair's flag is true and its
     * text is non-empty, and that text is formatted into common_commission_fee.
     */
    private void updateCommission(String counterId, boolean show) {
        this.currentCounterId = counterId;
        if (show) {
            RouterTable.INSTANCE.openWealthService().getProvider().getService().clearData();
        }
        Pair<String, Boolean> p = RouterTable.INSTANCE.openWealthService().getProvider().getService().parseValue(counterId);
        if (!p.second || TextUtils.isEmpty(p.first)) {
            commissionGroup.setVisibility(GONE);
        } else {
            tvCommission.setText(getResources().getString(R.string.common_commission_fee, p.first));
            commissionGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * Each set holds six thumbnails, and index i must match picture i in the full-size arrays
     * below, because a clicked list position is passed straight to setPaintBg. getSelectPictureNum
     * returns only 3 or 6, so trimming to that count never runs past these six entries.
     */
    private static final int[] redUpThumbs = {
            R.mipmap.common_share_red_up1_thumb,
            R.mipmap.common_share_red_up2_thumb,
            R.mipmap.common_share_red_up3_thumb,
            R.mipmap.common_share_red_up4_thumb,
            R.mipmap.common_share_red_up5_thumb,
            R.mipmap.common_share_red_up6_thumb};
    private static final int[] greenDownThumbs = {
            R.mipmap.common_share_green_down1_thumb,
            R.mipmap.common_share_green_down2_thumb,
            R.mipmap.common_share_green_down3_thumb,
            R.mipmap.common_share_green_down4_thumb,
            R.mipmap.common_share_green_down5_thumb,
            R.mipmap.common_share_green_down6_thumb};
    private static final int[] greenUpThumbs = {
            R.mipmap.common_share_green_up1_thumb,
            R.mipmap.common_share_green_up2_thumb,
            R.mipmap.common_share_green_up3_thumb,
            R.mipmap.common_share_green_up4_thumb,
            R.mipmap.common_share_green_up5_thumb,
            R.mipmap.common_share_green_up6_thumb
    };
    private static final int[] redDownThumbs = {
            R.mipmap.common_share_red_down1_thumb,
            R.mipmap.common_share_red_down2_thumb,
            R.mipmap.common_share_red_down3_thumb,
            R.mipmap.common_share_red_down4_thumb,
            R.mipmap.common_share_red_down5_thumb,
            R.mipmap.common_share_red_down6_thumb
    };
    private static final int[] unselectedUpThumbs = {
            R.mipmap.common_share_unselected_up1_thumb,
            R.mipmap.common_share_unselected_up2_thumb,
            R.mipmap.common_share_unselected_up3_thumb,
            R.mipmap.common_share_unselected_up4_thumb,
            R.mipmap.common_share_unselected_up5_thumb,
            R.mipmap.common_share_unselected_up6_thumb
    };
    private static final int[] unselectedDownThumbs = {
            R.mipmap.common_share_unselected_down1_thumb,
            R.mipmap.common_share_unselected_down2_thumb,
            R.mipmap.common_share_unselected_down3_thumb,
            R.mipmap.common_share_unselected_down4_thumb,
            R.mipmap.common_share_unselected_down5_thumb,
            R.mipmap.common_share_unselected_down6_thumb
    };

    /**
     * Full-size pictures shown in ivPaint, in the same order as the matching thumbnail sets.
     */
    private static final int[] redUpIcons = {
            R.mipmap.common_share_red_up1,
            R.mipmap.common_share_red_up2,
            R.mipmap.common_share_red_up3,
            R.mipmap.common_share_red_up4,
            R.mipmap.common_share_red_up5,
            R.mipmap.common_share_red_up6};

    private static final int[] greenDownIcons = {
            R.mipmap.common_share_green_down1,
            R.mipmap.common_share_green_down2,
            R.mipmap.common_share_green_down3,
            R.mipmap.common_share_green_down4,
            R.mipmap.common_share_green_down5,
            R.mipmap.common_share_green_down6};

    private static final int[] greenUpIcons = {
            R.mipmap.common_share_green_up1,
            R.mipmap.common_share_green_up2,
            R.mipmap.common_share_green_up3,
            R.mipmap.common_share_green_up4,
            R.mipmap.common_share_green_up5,
            R.mipmap.common_share_green_up6
    };

    private static final int[] redDownIcons = {
            R.mipmap.common_share_red_down1,
            R.mipmap.common_share_red_down2,
            R.mipmap.common_share_red_down3,
            R.mipmap.common_share_red_down4,
            R.mipmap.common_share_red_down5,
            R.mipmap.common_share_red_down6
    };

    public GridShareHoldStockView(Context context) {
        this(context, null);
    }

    public void refreshCommission(String currency) {
        this.updateCommission(currency, true);
    }

    /**
     * Builds a fresh boxed list on each call, so the subList views taken in setupBackgroundList
     * never share a backing list with an earlier adapter.
     */
    private List<Integer> toIntegerList(final int[] ints) {
        final List<Integer> list = new ArrayList<>(ints.length);
        for (final int i : ints) {
            list.add(i);
        }
        return list;
    }

    public GridShareHoldStockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridShareHoldStockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks up the
     * children by id and fails if they are not there yet. The skin library's inflater is used when
     * it returns one, otherwise the platform inflater.
     */
    private void initView(Context context) {
        LayoutInflater inflater = skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) != null ? skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) : LayoutInflater.from(context);
        inflater.inflate(R.layout.wealth_dialog_grid_share_layout, this, true);
        ButterKnife.bind(this, this);

        // Read once; a later change on the account service does not switch picture sets for this
        // instance.
        isRedUpStyle = accountService.isNewUser();

        userAvatarView.setAvatarCertified(accountService.getAvatar(), accountService.isOpenOnline());
        if (!TextUtils.isEmpty(accountService.getLocale())) {
            tvUserName.setText(accountService.getLocale());
        } else {
            tvUserName.setText(getContext().getString(R.string.common_slogan));
        }
        // The QR footer is shrunk for the card: a 27dp QR image, a 25dp logo and 13.5dp text lines
        // whose text auto-sizes between 6 and 9 sp.
        bottomView.setBackground(ContextCompat.getDrawable(context, R.color.transparent)); //透明背景
        ViewGroup.LayoutParams layoutParams = bottomView.getMBinding().qrImage.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(27f);
        layoutParams.height = DensityUtils.dp2px(27f);
        bottomView.getMBinding().logoImage.getLayoutParams().height = DensityUtils.dp2px(25f);
        bottomView.getMBinding().firstLineText.getLayoutParams().height = DensityUtils.dp2px(13.5f);
        bottomView.getMBinding().secondLineText.getLayoutParams().height = DensityUtils.dp2px(13.5f);
        bottomView.getMBinding().firstLineText.setTextSize(9);
        bottomView.getMBinding().secondLineText.setTextSize(9);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().firstLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().secondLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        // Commission stays hidden until updateCommission finds a value to show.
        commissionGroup.setVisibility(GONE);
        CapitalAccountItem capitalAccountItem = accountService.getPrimaryCapital();
        // The demo label appears only when a primary capital account exists and reports isDemo.
        tvDemo.setVisibility((capitalAccountItem != null && capitalAccountItem.isDemo()) ? VISIBLE : GONE);
    }

    /**
     * Marks the clicked row in the adapter and redraws every row so the old selection clears,
     * swaps the large picture, stores the index and notifies the listener, if one is set.
     */
    private void onBackgroundItemClick(BaseQuickAdapter adapter, View view, int i) {
        ((BackGroundRvVerticalAdapter) adapter).setSelectedPosition(i);
        adapter.notifyDataSetChanged();
        setPaintBg(i);
        selectedPosition = i;
        if (onBackgroundSelectedListener != null) {
            onBackgroundSelectedListener.onBackgroundSelected(i);
        }
    }

    /**
     * Reads the picture count from a string resource. Any value other than 6 becomes 3: "6" gives
     * 6, "4" gives 3, and text that fails to parse leaves -1, which also becomes 3.
     */
    private int getSelectPictureNum() {
        int selectPictureNum = -1;
        String selectPictureNumString = AppContextHolder.getContext().getString(
                R.string.vendor_yield_share_pictures_number);
        try {
            selectPictureNum = Integer.parseInt(selectPictureNumString);
        } catch (Exception e) {
        }
        if (selectPictureNum != 6) {
            selectPictureNum = 3;    //默认选择背景个数
        }
        return selectPictureNum;
    }

    /**
     * Rebuilds the thumbnail list from the current isRedUpStyle and isUp, trimmed to
     * getSelectPictureNum entries, with a new adapter on each call. It then shows picture 0 in
     * ivPaint, so every rebuild starts again from the first background.
     */
    private void setupBackgroundList() {
        List<Integer> icons;
        List<Integer> unselectedIcons;
        bgSelectorRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Red style: up uses red-up, down uses green-down. Other style: up uses green-up, down
        // uses red-down. The unselected sets depend only on isUp.
        if (isRedUpStyle) {
            if (isUp) {
                icons = toIntegerList(redUpThumbs);
                unselectedIcons = toIntegerList(unselectedUpThumbs);
            } else {
                icons = toIntegerList(greenDownThumbs);
                unselectedIcons = toIntegerList(unselectedDownThumbs);
            }
        } else {
            if (isUp) {
                icons = toIntegerList(greenUpThumbs);
                unselectedIcons = toIntegerList(unselectedUpThumbs);
            } else {
                icons = toIntegerList(redDownThumbs);
                unselectedIcons = toIntegerList(unselectedDownThumbs);
            }
        }

        int num = getSelectPictureNum();
        // Both subLists are views over the fresh lists from toIntegerList. With num 3, only the
        // first three backgrounds can be chosen.
        icons = icons.subList(0, num);
        unselectedIcons = unselectedIcons.subList(0, num);
        backgroundAdapter = new BackGroundRvVerticalAdapter(getContext(), icons, unselectedIcons);
        backgroundAdapter.setOnItemClickListener((adapter, view, position) ->

                onBackgroundItemClick(adapter, view, position)
        );
        bgSelectorRv.setAdapter(backgroundAdapter);
        setPaintBg(0);
    }

    /**
     * Turns the QR on, loads it, then sets the card kind to 1 on the footer view.
     */
    private void showQrCodeCard() {
        bottomView.setShowQrCode(true);
        bottomView.loadShareQrCode();
        bottomView.setCardShareKind(1);
    }

    /**
     * Sets the title, the rate and the current time, then colours the rate; colouring also updates
     * isUp through getPlColor unless the rate is null.
     */
    private void updatePlDisplay(String stockName, CharSequence plRate) {
        setPlDataTitle(stockName);
        tvAchievesPlPercent.setText(plRate);
        tvNowTime.setText(DateUtils.formatDateTime(System.currentTimeMillis()));
        setPlTextColor(plRate);
    }

    public interface OnBackgroundSelectedListener {
        void onBackgroundSelected(int position);
    }


    /**
     * Uses the same style and direction mapping as setupBackgroundList but over the full-size
     * arrays. The position is an index into the trimmed list, from 0 to num-1.
     */
    private void setPaintBg(int position) {
        List<Integer> icons;
        if (isRedUpStyle) {
            if (isUp) {
                icons = toIntegerList(redUpIcons);
            } else {
                icons = toIntegerList(greenDownIcons);
            }
        } else {
            if (isUp) {
                icons = toIntegerList(greenUpIcons);
            } else {
                icons = toIntegerList(redDownIcons);
            }
        }
        ivPaint.setImageResource(icons.get(position));
    }


    private void setPlDataTitle(String s) {
        tvSubDataTitle.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
        tvSubDataTitle.setText(s);
    }

    /**
     * A null rate leaves both the text colour and isUp unchanged.
     */
    private void setPlTextColor(CharSequence plRate) {
        if (plRate == null) return;
        int color = getPlColor(plRate.toString());
        tvAchievesPlPercent.setTextColor(color);
    }

    /**
     * Checks prefixes in this order because "--" also starts with "-". "--" gives the neutral
     * colour with isUp true; "-3.2%" gives the fall colour with isUp false; "+5%" gives the rise
     * colour with isUp true. Anything else, including empty, gives the neutral colour with isUp
     * true. Callers depend on the isUp side effect before rebuilding the picture list.
     */
    public int getPlColor(String plRate) {
        if (!TextUtils.isEmpty(plRate) && plRate.startsWith("--")) {
            isUp = true;
            return ContextCompat.getColor(getContext(), R.color.text_color_1);
        } else if (!TextUtils.isEmpty(plRate) && plRate.startsWith("-")) {
            isUp = false;
            return accountService.getFallColor();
        } else if (!TextUtils.isEmpty(plRate) && plRate.startsWith("+")) {
            isUp = true;
            return accountService.getRiseColor();
        }
        // 空值或不带正负号时默认为正
        isUp = true;
        return ContextCompat.getColor(getContext(), R.color.text_color_1);
    }

    /**
     * 获取截屏区域
     */
    public View getShareView() {
        return flShare;
    }

    @SuppressLint("SetTextI18n")
    public void setStockNameAndCounter(String stockName, String counterId) {
        // Name, one space and the market prefix derived from counterId, auto-sized between 8 and
        // 12 sp to fit.
        tv_stock_name_counter_id.setText(stockName + " " + StockMarketUtils.getMarketPrefix(counterId));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_stock_name_counter_id, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP);
    }


    /**
     * A null hold changes nothing. getPlColor runs before setupBackgroundList so the picture set
     * follows the rate's sign. Commission is refreshed only for non-option holds; for options the
     * line keeps whatever state it had.
     */
    public void bindStockHold(StockHold stockHold, String plRate, boolean isOption) {
        if (null == stockHold) return;
        setPlDataTitle(stockHold.getShareShowNameWithCode());
        int color = getPlColor(plRate);
        setupBackgroundList();
        tvAchievesPlPercent.setTextColor(color);
        tvAchievesPlPercent.setText(plRate);
        tvNowTime.setText(DateUtils.formatDateTime(System.currentTimeMillis()));
        if (!stockHold.isOptions()) {
            refreshCommission(StockMarketUtils.getCurrencyCode(stockHold.counter_id));
        }
        showQrCodeCard();
    }

    /**
     * Zeroes the margins of the left container and the selector list; both casts require their
     * parents to use FrameLayout.LayoutParams.
     */
    public void resetMargins() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftContainer.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        leftContainer.setLayoutParams(layoutParams);

        layoutParams = (FrameLayout.LayoutParams) bgSelectorRv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        bgSelectorRv.setLayoutParams(layoutParams);

    }

    public void showPlData(String stockName, CharSequence plRate) {
        updatePlDisplay(stockName, plRate);
        setupBackgroundList();
        showQrCodeCard();
    }

    /**
     * isUp is assigned after updatePlDisplay, so the caller's direction overrides the one
     * getPlColor derived from the rate text.
     */
    public void showPlDataWithDirection(String stockName, CharSequence plRate, boolean isUp) {
        updatePlDisplay(stockName, plRate);
        this.isUp = isUp;
        setupBackgroundList();
        showQrCodeCard();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration in onDetachedFromWindow, so only attached
        // views receive commission events.
        EventBusHelper.registerIfNeeded(this);
    }

    /**
     * Delivered on the main thread because it updates views; it re-reads the value for
     * currentCounterId without calling clearData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommissionEvent(CommissionEvent event) {
        updateCommission(currentCounterId, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterIfRegistered(this);
    }

    public void setBgSelectorVisible(boolean isVisible) {
        // Returns without change when the field is null, as after the binder's unbind.
        if (null == bgSelectorRv) return;
        bgSelectorRv.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setBuyQuantity(String quantity) {
        tv_buy_count.setText(quantity);
    }

    public void setSellQuantity(String quantity) {
        tv_sell_count.setText(quantity);
    }

    public void setTriggerTimes(String quantity) {
        tv_trigger_count.setText(quantity);
    }

    /**
     * A null input changes nothing. The title joins name and code with two spaces, falling back to
     * the market prefix from counterId when code is empty. The time shown is data.date as given,
     * not the current time.
     */
    public void setData(JsBridgeStockProfit2 data) {
        if (data == null) {
            return;
        }
        final String name;
        if (!TextUtils.isEmpty(data.code)) {
            name = String.format("%s  %s", data.name, data.code);
        } else {
            // 无 code 的用 counterId 拼接市场
            name = String.format("%s  %s", data.name, StockMarketUtils.getMarketPrefix(data.counterId));
        }
        setPlDataTitle(name);
        int color = getPlColor(data.value);
        setupBackgroundList();
        tvAchievesPlPercent.setTextColor(color);
        tvAchievesPlPercent.setText(data.value);
        tvNowTime.setText(data.date);

        showQrCodeCard();

        // A non-empty title replaces the user name; otherwise the locale value is used if present;
        // if both are empty, the name set in initView stays.
        if (!TextUtils.isEmpty(data.title)) {
            tvUserName.setText(data.title);
        } else if (!TextUtils.isEmpty(accountService.getLocale())) {
            tvUserName.setText(accountService.getLocale());
        }

        // Commission is refreshed only when counterId is present and StockMarketUtils.isOp is
        // false for it.
        if (!TextUtils.isEmpty(data.counterId) && !StockMarketUtils.isOp(data.counterId)) {
            refreshCommission(StockMarketUtils.getCurrencyCode(data.counterId));
        }
    }
}
