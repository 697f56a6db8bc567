/*
 * Builds a share card for a stock's profit or loss: a large picture, a list of thumbnail
 * backgrounds to pick from, the P/L text in its rise or fall color, optional price and cost lines,
 * the user's avatar and name, a commission line and a QR-code footer. Callers fill it through
 * bindHold, setData, updatePl or updatePlWithSign. Each of these handles the P/L text before
 * setupPicList, because the sign read by resolvePlColor (or passed to updatePlWithSign) sets
 * isPositive, which with isRedUpScheme picks one of four picture sets and resets the selection to
 * picture 0. Thumbnail taps and setCurrentSelectedPis swap the large picture and record
 * selectedPicIndex, and a listener hears each tap. Commission text comes from the wealth service
 * for the key stored in counterId and is fetched again on each CommissionEvent while the view is
 * attached.
 */
package com.melritec.common.uiLib.share;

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
import android.widget.LinearLayout;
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
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.js.JsBridgeStockProfit2;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;

import global.melritec.libpierui.adapter.BackGroundRvVerticalAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.CommissionEvent;

import app.events.EventBusHelper;

import currency.CurrencyHelper;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class ThirdShareHoldStockView extends FrameLayout {
    /**
     * Fetched in the constructor before initView runs, because initView reads the avatar, locale,
     * demo flag and color scheme from it; resolvePlColor also takes the rise and fall colors from
     * here.
     */
    private final AccountService accountService;
    /**
     * Supplies the hold name shown in the cost line; fetchCommission goes through RouterTable
     * again instead of using this field.
     */
    private WealthService wealthService;
    /**
     * Replaced by a new adapter on each setupPicList call.
     */
    private BackGroundRvVerticalAdapter picAdapter;
    /**
     * Chooses between the red-up/green-down and the green-up/red-down picture sets; set once in
     * initView from accountService.isNewUser().
     */
    private boolean isRedUpScheme;
    /**
     * False only after the P/L text started with a single '-' or updatePlWithSign passed false;
     * setupPicList and setPaintBg read it to pick the rising or falling set.
     */
    private boolean isPositive;
    /**
     * Thumbnail and full-size arrays come in matching sets of six: index i of a thumbnail set
     * pairs with index i of the full picture set of the same color and direction, and setupPicList
     * may show only the first three.
     */
    private static final int[] redUpThumbs = {
            R.mipmap.common_share_red_up1_thumb,
            R.mipmap.common_share_red_up2_thumb,
            R.mipmap.common_share_red_up3_thumb,
            R.mipmap.common_share_red_up4_thumb,
            R.mipmap.common_share_red_up5_thumb,
            R.mipmap.common_share_red_up6_thumb,
    };
    private static final int[] greenDownThumbs = {
            R.mipmap.common_share_green_down1_thumb,
            R.mipmap.common_share_green_down2_thumb,
            R.mipmap.common_share_green_down3_thumb,
            R.mipmap.common_share_green_down4_thumb,
            R.mipmap.common_share_green_down5_thumb,
            R.mipmap.common_share_green_down6_thumb,
    };

    private static final int[] greenUpThumbs = {
            R.mipmap.common_share_green_up1_thumb,
            R.mipmap.common_share_green_up2_thumb,
            R.mipmap.common_share_green_up3_thumb,
            R.mipmap.common_share_green_up4_thumb,
            R.mipmap.common_share_green_up5_thumb,
            R.mipmap.common_share_green_up6_thumb,
    };

    private static final int[] redDownThumbs = {
            R.mipmap.common_share_red_down1_thumb,
            R.mipmap.common_share_red_down2_thumb,
            R.mipmap.common_share_red_down3_thumb,
            R.mipmap.common_share_red_down4_thumb,
            R.mipmap.common_share_red_down5_thumb,
            R.mipmap.common_share_red_down6_thumb,
    };

    /**
     * Unselected thumbnails depend only on direction, so both color schemes share these two
     * arrays.
     */
    private static final int[] unselectedUpThumbs = {
            R.mipmap.common_share_unselected_up1_thumb,
            R.mipmap.common_share_unselected_up2_thumb,
            R.mipmap.common_share_unselected_up3_thumb,
            R.mipmap.common_share_unselected_up4_thumb,
            R.mipmap.common_share_unselected_up5_thumb,
            R.mipmap.common_share_unselected_up6_thumb,
    };

    private static final int[] unselectedDownThumbs = {
            R.mipmap.common_share_unselected_down1_thumb,
            R.mipmap.common_share_unselected_down2_thumb,
            R.mipmap.common_share_unselected_down3_thumb,
            R.mipmap.common_share_unselected_down4_thumb,
            R.mipmap.common_share_unselected_down5_thumb,
            R.mipmap.common_share_unselected_down6_thumb,
    };

    /**
     * Full-size pictures for ivPaint; setPaintBg indexes them with the thumbnail position, so
     * their order must match the thumbnail arrays.
     */
    private static final int[] redUpPics = {
            R.mipmap.common_share_red_up1,
            R.mipmap.common_share_red_up2,
            R.mipmap.common_share_red_up3,
            R.mipmap.common_share_red_up4,
            R.mipmap.common_share_red_up5,
            R.mipmap.common_share_red_up6,
    };
    private static final int[] greenDownPics = {
            R.mipmap.common_share_green_down1,
            R.mipmap.common_share_green_down2,
            R.mipmap.common_share_green_down3,
            R.mipmap.common_share_green_down4,
            R.mipmap.common_share_green_down5,
            R.mipmap.common_share_green_down6,
    };

    private static final int[] greenUpPics = {
            R.mipmap.common_share_green_up1,
            R.mipmap.common_share_green_up2,
            R.mipmap.common_share_green_up3,
            R.mipmap.common_share_green_up4,
            R.mipmap.common_share_green_up5,
            R.mipmap.common_share_green_up6,
    };

    private static final int[] redDownPics = {
            R.mipmap.common_share_red_down1,
            R.mipmap.common_share_red_down2,
            R.mipmap.common_share_red_down3,
            R.mipmap.common_share_red_down4,
            R.mipmap.common_share_red_down5,
            R.mipmap.common_share_red_down6,
    };
    /**
     * Position of the picture now on ivPaint; set back to 0 on every setupPicList.
     */
    private int selectedPicIndex;

    /**
     * Filled by ButterKnife.bind in initView from the inflated layout; these fields stay
     * package-private so the binding class can assign them.
     */
    @BindView(R2.id.tv_achieves_pl_percent)
    TextView tvAchievesPlPercent;
    @BindView(R2.id.simplePLDataTitle)
    TextView plDataTitle;
    @BindView(R2.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R2.id.tv_cost_title)
    TextView tvCostTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_cost)
    TextView tvCost;
    @BindView(R2.id.view_user_avatar)
    UserAvatarView userAvatarView;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R2.id.iv_paint)
    ImageView ivPaint;
    @BindView(R2.id.ll_holding)
    LinearLayout llHolding;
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
    @BindView(R2.id.tv_pl_tip)
    TextView tvPlTip;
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
     * Holds the last key handed to fetchCommission, which callers pass as a currency code, so
     * onCommissionEvent can repeat the lookup.
     */
    private String counterId;

    public ThirdShareHoldStockView(final Context context) {
        this(context, null);
    }

    public ThirdShareHoldStockView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdShareHoldStockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before anything else so a CommissionEvent arriving before any load passes an empty
        // string rather than null.
        counterId = "";
        accountService = RouterTable.INSTANCE.openAccountService().provider().get();
        wealthService = RouterTable.INSTANCE.openWealthService().provider().get();
        initView(context);
    }

    /**
     * Inflates the layout into this view, binds the fields and fills the parts that come from the
     * account rather than from the stock shown; the commission line stays hidden until
     * fetchCommission finds a value.
     */
    private void initView(final Context context) {
        // The skin inflater is used when one is available for this context, which need not be an
        // Activity; otherwise the default inflater.
        LayoutInflater inflater = skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) != null ? skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) : LayoutInflater.from(context);
        inflater.inflate(R.layout.common_dialog_third_share_layout, this, true);
        ButterKnife.bind(this, this);
        isRedUpScheme = accountService.isNewUser();
        userAvatarView.setAvatarCertified(accountService.getAvatar(), accountService.isOpenOnline());
        // The name line falls back to the slogan string when the account locale is empty; setData
        // may later replace it with its own title.
        if (!TextUtils.isEmpty(accountService.getLocale())) {
            tvUserName.setText(accountService.getLocale());
        } else {
            tvUserName.setText(getContext().getString(R.string.common_slogan));
        }
        // The QR footer is shrunk to fit this card: a 27dp square QR image, a 25dp logo and two
        // 13.5dp text lines at 9sp that auto-size down to 6sp in 1sp steps.
        bottomView.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
        ViewGroup.LayoutParams ivQrCodeParams = bottomView.getMBinding().qrImage.getLayoutParams();
        ivQrCodeParams.width = DensityUtils.dp2px(27.0F);
        ivQrCodeParams.height = DensityUtils.dp2px(27.0F);
        bottomView.getMBinding().logoImage.getLayoutParams().height = DensityUtils.dp2px(25.0F);
        bottomView.getMBinding().firstLineText.getLayoutParams().height = DensityUtils.dp2px(13.5F);
        bottomView.getMBinding().secondLineText.getLayoutParams().height = DensityUtils.dp2px(13.5F);
        bottomView.getMBinding().firstLineText.setTextSize(9);
        bottomView.getMBinding().secondLineText.setTextSize(9);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().firstLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bottomView.getMBinding().secondLineText, 6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewHelper.setBoldStroke(tvPriceTitle);
        TextViewHelper.setBoldStroke(tvPrice);
        TextViewHelper.setBoldStroke(tvCostTitle);
        TextViewHelper.setBoldStroke(tvCost);
        commissionGroup.setVisibility(GONE);
        CapitalAccountItem currentAccount = accountService.getPrimaryCapital();
        // The demo label shows only when a primary capital account exists and is a demo one; a
        // null account hides it.
        tvDemo.setVisibility(currentAccount != null && currentAccount.isDemo() ? VISIBLE : GONE);
    }

    /**
     * Marks position i selected in the adapter and redraws the list, swaps the large picture,
     * records the index and then tells the listener if one is set. The cast holds because
     * setupPicList installs only BackGroundRvVerticalAdapter.
     */
    private void onPicItemClick(BaseQuickAdapter adapter, View view, int i) {
        BackGroundRvVerticalAdapter bgAdapter = (BackGroundRvVerticalAdapter) adapter;
        bgAdapter.setSelectedPosition(i);
        adapter.notifyDataSetChanged();
        setPaintBg(i);
        selectedPicIndex = i;
        if (listener != null) {
            listener.onBgSelected(i);
        }
    }

    /**
     * Reads how many pictures to offer from a string resource. Only the exact value 6 is kept;
     * anything else, including text that fails to parse and becomes -1, gives 3. For example "6"
     * gives 6, "4" gives 3 and "abc" gives 3.
     */
    private int getSelectPictureNum() {
        String pictureNum = AppContextHolder.getApp().getString(R.string.vendor_yield_share_pictures_number);
        int num;
        try {
            num = Integer.parseInt(pictureNum);
        } catch (Exception e) {
            num = -1;
        }
        if (num != 6) {
            num = 3;
        }
        return num;
    }

    /**
     * 初始化pic选择列表
     */
    private void setupPicList() {
        bgSelectorRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        List<Integer> selectList;
        List<Integer> unselectedList;
        // The caller must settle isPositive first: the red-up scheme gives red-up thumbs for a
        // gain and green-down for a loss, the other scheme green-up or red-down, while the
        // unselected thumbs follow only the direction.
        if (isRedUpScheme) {
            if (isPositive) {
                selectList = toIntegerList(redUpThumbs);
                unselectedList = toIntegerList(unselectedUpThumbs);
            } else {
                selectList = toIntegerList(greenDownThumbs);
                unselectedList = toIntegerList(unselectedDownThumbs);
            }
        } else {
            if (isPositive) {
                selectList = toIntegerList(greenUpThumbs);
                unselectedList = toIntegerList(unselectedUpThumbs);
            } else {
                selectList = toIntegerList(redDownThumbs);
                unselectedList = toIntegerList(unselectedDownThumbs);
            }
        }
        int selectPictureNum = getSelectPictureNum();
        // Both lists are cut to the same 3 or 6 entries, so taps can only report positions below
        // that count.
        selectList = selectList.subList(0, selectPictureNum);
        unselectedList = unselectedList.subList(0, selectPictureNum);
        picAdapter = new BackGroundRvVerticalAdapter(getContext(), selectList, unselectedList);
        picAdapter.setOnItemClickListener((adapter, view, i) -> {
            onPicItemClick(adapter, view, i);
        });
        bgSelectorRv.setAdapter(picAdapter);
        // Each rebuild shows picture 0 and resets selectedPicIndex to match.
        setPaintBg(0);
        selectedPicIndex = 0;
    }

    /**
     * Shows the QR code, reloads it and sets share kind 1; each fill method calls this after the
     * P/L content is set.
     */
    private void refreshShareCard() {
        bottomView.setShowQrCode(true);
        bottomView.loadShareQrCode();
        bottomView.setCardShareKind(1);
    }

    /**
     * A timestamp of zero or below stands for now, so callers without a time can pass 0. Color and
     * isPositive come from setPlTextColor, which leaves both unchanged when value is null.
     */
    private void setPlData(String title, CharSequence value, long timestamp) {
        setPlDataTitle(title);
        tvAchievesPlPercent.setText(value);
        long time = timestamp > 0 ? timestamp : System.currentTimeMillis();
        tvNowTime.setText(DateUtils.formatTime(time));
        setPlTextColor(value);
    }

    /**
     * Uses the six-entry full picture set that matches isRedUpScheme and isPositive, so i must be
     * 0..5 or get throws IndexOutOfBoundsException; with three thumbnails, taps only send 0..2.
     */
    private void setPaintBg(int i) {
        List<Integer> paintList;
        if (isRedUpScheme) {
            if (isPositive) {
                paintList = toIntegerList(redUpPics);
            } else {
                paintList = toIntegerList(greenDownPics);
            }
        } else {
            if (isPositive) {
                paintList = toIntegerList(greenUpPics);
            } else {
                paintList = toIntegerList(redDownPics);
            }
        }
        ivPaint.setImageResource(paintList.get(i));
    }

    /**
     * Boxes the ints into a new ArrayList so subList and the adapter get a List<Integer>.
     */
    private List<Integer> toIntegerList(int[] intArray) {
        List<Integer> integerList = new ArrayList<>(intArray.length);
        for (int i : intArray) {
            integerList.add(i);
        }
        return integerList;
    }

    /**
     * A null or empty title hides the title view instead of leaving a blank line.
     */
    private void setPlDataTitle(String title) {
        plDataTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        plDataTitle.setText(title);
    }

    private void setPlTextColor(CharSequence text) {
        if (text == null) {
            return;
        }
        int color = resolvePlColor(text.toString());
        tvAchievesPlPercent.setTextColor(color);
    }

    /**
     * Optional; when null, taps only update this view.
     */
    private OnSelectedBgChangedListener listener;

    public void setOnSelectedBgChangedListener(OnSelectedBgChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedBgChangedListener {
        void onBgSelected(int position);
    }

    /**
     * Shows or hides the subtitle and moves the main title to match: a 20dp top margin when the
     * subtitle is gone, 10dp when it shows. If the title's layout params carry no margins, nothing
     * changes, not even the subtitle's visibility.
     */
    public void setSubDataTitle(String title) {
        ViewGroup.LayoutParams layoutParams = plDataTitle.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            tvSubDataTitle.setVisibility(GONE);
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DensityUtils.dp2px(20.0F);
        } else {
            tvSubDataTitle.setVisibility(VISIBLE);
            tvSubDataTitle.setText(title);
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DensityUtils.dp2px(10.0F);
        }
        // Setting the params back makes the title lay out again with the new margin.
        plDataTitle.setLayoutParams(layoutParams);
    }

    /**
     * Fills the card from a held position. The price and cost row shows only for trades with a
     * nonzero quantity; the price reads "--" when lastPrice is zero. pl decides color and
     * isPositive, which is why resolvePlColor runs before setupPicList. Commission loads only for
     * non-option holds, keyed by the currency code of counter_id.
     */
    public void bindHold(StockHold stockHold, String pl, boolean isTrade) {
        if (stockHold == null) {
            return;
        }
        setPlDataTitle(stockHold.getShareShowNameWithCode());
        if (isTrade) {
            // compareTo ignores scale, so quantities such as 0 and 0.00 both count as zero.
            if (NumberUtils.toBigDecimal(stockHold.quantity).compareTo(BigDecimal.ZERO) != 0) {
                llHolding.setVisibility(VISIBLE);
                tvPriceTitle.setVisibility(VISIBLE);
                tvCostTitle.setVisibility(VISIBLE);
                tvPrice.setVisibility(VISIBLE);
                tvCost.setVisibility(VISIBLE);
                String price = "--";
                if (stockHold.lastPrice.compareTo(BigDecimal.ZERO) != 0) {
                    price = HoldUtils.formatCachedDecimal(stockHold.lastPrice);
                }
                tvPrice.setText(String.format("%s %s%s", price, stockHold.currency, getContext().getString(R.string.wealth_comma)));
                tvCost.setText(String.format("%s %s", wealthService.getHoldName(stockHold), stockHold.currency));
            } else {
                llHolding.setVisibility(GONE);
            }
        } else {
            llHolding.setVisibility(GONE);
        }
        int color = resolvePlColor(pl);
        setupPicList();
        tvAchievesPlPercent.setTextColor(color);
        tvAchievesPlPercent.setText(pl);
        // The time here is always the current moment, unlike setData, which shows the caller's
        // date string.
        tvNowTime.setText(DateUtils.formatTime(System.currentTimeMillis()));
        if (!stockHold.isOptions()) {
            loadCommission(StockMarketUtils.getCurrencyCode(stockHold.counter_id));
        }
        refreshShareCard();
    }

    /**
     * Stores the key for later events, clears the wealth service's data first when isSwitch is
     * set, then asks it to parse a (text, flag) pair for the key; the commission group shows only
     * when the flag is true and the text is non-empty.
     */
    private void fetchCommission(String currency, boolean isSwitch) {
        counterId = currency;
        // loadCommission passes true so a new key starts from cleared data; onCommissionEvent
        // passes false and does not clear.
        if (isSwitch){
            RouterTable.INSTANCE.openWealthService().provider().get().clearData();
        }
        Pair<String, Boolean> pair = RouterTable.INSTANCE.openWealthService().provider().get().parseValue(currency);
        if (pair.second && !TextUtils.isEmpty(pair.first)) {
            tvCommission.setText(getResources().getString(R.string.common_commission_fee, pair.first));
            commissionGroup.setVisibility(VISIBLE);
        } else {
            commissionGroup.setVisibility(GONE);
        }
    }

    public void loadCommission(String counterId) {
        fetchCommission(counterId, true);
    }

    /**
     * Picks the P/L color from the text's first characters and sets isPositive as a side effect. A
     * single leading '-' gives the fall color and isPositive false, and a leading '+' gives the
     * rise color. Anything else, including null, empty, "--" or unsigned text, gives the neutral
     * text color with isPositive true. For example "-2.5%" is a loss, "+2.5%" a gain and "--" or
     * "0.00%" neutral.
     */
    public int resolvePlColor(String text) {
        int color;
        if (!TextUtils.isEmpty(text) && !text.startsWith("--") && text.startsWith("-")) {
            isPositive = false;
            color = accountService.getFallColor();
        } else if (!TextUtils.isEmpty(text) && text.startsWith("+")) {
            isPositive = true;
            color = accountService.getRiseColor();
        } else {
            isPositive = true;
            color = ContextCompat.getColor(getContext(), R.color.text_color_1);
        }
        return color;
    }

    /**
     * Returns the index of the picture on ivPaint; setCurrentSelectedPis takes the same value back
     * to restore a choice.
     */
    public int getCurrentSelectedPis() {
        return selectedPicIndex;
    }

    /**
     * Returns the fl_share container rather than this whole view.
     */
    public View getShareView() {
        return flShare;
    }

    /**
     * Sign and color come from pl through setPlData, so a null pl keeps the previous isPositive;
     * the picture list is then rebuilt at index 0.
     */
    public void updatePl(String title, CharSequence pl, long timestamp) {
        setPlData(title, pl, timestamp);
        setupPicList();
        refreshShareCard();
    }

    /**
     * The isPositive argument is assigned after setPlData, so it overrides the text's sign in
     * picking the picture set, while the text color still follows the text.
     */
    public void updatePlWithSign(String title, CharSequence value, boolean isPositive, long timestamp) {
        setPlData(title, value, timestamp);
        this.isPositive = isPositive;
        setupPicList();
        refreshShareCard();
    }

    public void setPlTipVisible(boolean visible) {
        if (visible) {
            tvPlTip.setVisibility(VISIBLE);
        } else {
            tvPlTip.setVisibility(GONE);
        }
    }

    /**
     * Both casts need the left container and the selector list to hold FrameLayout.LayoutParams,
     * or a ClassCastException is thrown.
     */
    public void resetMargins() {
        LayoutParams lp = (LayoutParams) leftContainer.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        leftContainer.setLayoutParams(lp);
        LayoutParams lp2 = (LayoutParams) bgSelectorRv.getLayoutParams();
        lp2.setMargins(0, 0, 0, 0);
        bgSelectorRv.setLayoutParams(lp2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means commission events reach the view
        // only while it is attached to a window.
        EventBusHelper.registerIfNeeded(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommissionEvent(CommissionEvent event) {
        fetchCommission(counterId, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterIfRegistered(this);
    }

    public void setBgSelectorVisible(boolean visible) {
        if (bgSelectorRv == null) {
            return;
        }
        bgSelectorRv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only the stored index and the large picture change; the adapter's highlighted thumbnail
     * stays where it was. The index must fit the six-entry picture set.
     */
    public void setCurrentSelectedPis(int selectedPis) {
        selectedPicIndex = selectedPis;
        setPaintBg(selectedPis);
    }

    /**
     * Fills the card from bridge data. The title is the name plus the code, or the name plus the
     * market prefix of counterId when code is empty. Cost and price carry the market's currency
     * unit, and the row hides when both values are empty. Commission loads only when counterId is
     * set and is not an option.
     */
    public void setData(JsBridgeStockProfit2 data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.code)) {
                setPlDataTitle(String.format("%s  %s", data.name, data.code));
            } else {
                setPlDataTitle(String.format("%s  %s", data.name, StockMarketUtils.getMarketPrefix(data.counterId)));
            }
            String temp = StockMarketUtils.getMarketCode(data.counterId);
            String unit = CurrencyHelper.MarketColorHelperHolder.getCurrencyUnit(temp);
            // An empty value leaves that line's title visibility and text as they were.
            if (!TextUtils.isEmpty(data.averageCost)) {
                tvCostTitle.setVisibility(VISIBLE);
                tvCost.setText(String.format("%s %s", data.averageCost, unit));
            }
            if (!TextUtils.isEmpty(data.lastDone)) {
                tvPriceTitle.setVisibility(VISIBLE);
                tvPrice.setText(String.format("%s %s", data.lastDone, unit));
            }
            if (TextUtils.isEmpty(data.averageCost) && TextUtils.isEmpty(data.lastDone)) {
                llHolding.setVisibility(GONE);
            } else {
                llHolding.setVisibility(VISIBLE);
            }
            int color = resolvePlColor(data.value);
            setupPicList();
            tvAchievesPlPercent.setTextColor(color);
            tvAchievesPlPercent.setText(data.value);
            // The date string is shown as given, with no formatting or fallback to now.
            tvNowTime.setText(data.date);
            refreshShareCard();
            // The user name prefers data.title, then the account locale; if both are empty, the
            // name set earlier stays.
            if (!TextUtils.isEmpty(data.title)) {
                tvUserName.setText(data.title);
            } else if (!TextUtils.isEmpty(accountService.getLocale())) {
                tvUserName.setText(accountService.getLocale());
            }
            if (!TextUtils.isEmpty(data.counterId) && !StockMarketUtils.isOp(data.counterId)) {
                loadCommission(StockMarketUtils.getCurrencyCode(data.counterId));
            }
        }
    }
}
