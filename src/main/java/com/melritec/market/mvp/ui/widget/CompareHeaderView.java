/*
 * A stock comparison header cell that shows either an "add" slot when no stock is bound or the
 * stock's name, market label, coloured dot and delete icon. bindStock drives the display: it sizes
 * the name by length, picks the dot colour by position through resolveTypeColor, and greys the
 * text and drops click-through when ConfigManager reports the stock's market as disabled. Add and
 * delete taps go to an OnCompareHeaderListener, and taps on the whole cell open the stock detail
 * page through RouterTable, at most once per 2 seconds. deleteIconVisible and
 * keepDeleteIconForFirst are both read by resolveTypeColor, so they must be set before bindStock
 * for its delete-icon choice to use them.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class CompareHeaderView extends SkinCompatLinearLayout {

    /**
     * Kept for the skin colour lookups in resolveTypeColor.
     */
    private final Context context;


    //点击间隔时间控制
    private long lastClickTime;
    /**
     * May stay null, in which case add and delete taps are ignored.
     */
    private OnCompareHeaderListener listener;
    /**
     * The last stock passed to bindStock, null for an empty slot, and handed unchanged to
     * onDeleteClick.
     */
    private Stock stock;
    /**
     * resolveTypeColor re-shows ivDel on each bind only while this is true, so a false set through
     * setDeleteIconVisible survives later binds.
     */
    private boolean deleteIconVisible = true;
    private int defaultTextColor;
    /**
     * Width and height of the square bounds given to the circle drawable, as setCompoundDrawables
     * needs explicit bounds.
     */
    private final int iconSize = DimenUtils.dp2px(7f);
    /**
     * Stored by bindStock. When false, position 1 hides the delete icon even if deleteIconVisible
     * is true.
     */
    private boolean keepDeleteIconForFirst;

    public CompareHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates into this view with attachToRoot true, so the bound ids are found among this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_compare_head, this, true);
        setOrientation(VERTICAL);
        // Must run before initView, which uses llAdd and ivDel.
        ButterKnife.bind(this, this);
        initView();
        defaultTextColor = context.getColor(R.color.text_color_3);
    }

    private void initView() {
        llAdd.setOnClickListener(v -> onAddClick(v));
        ivDel.setOnClickListener(v -> onDeleteClick(v));
    }

    private GradientDrawable createCircleDrawable(int color) {
        // mutate gives this instance its own state, so setColor does not recolour other users of
        // the same drawable resource.
        GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(getContext(), R.drawable.market_shape_circle).mutate();
        drawable.setColor(color);
        return drawable;
    }

    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_names)
    TextView tvName;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.market_iv_market_item_type)
    TextView tvStockType;

    /**
     * Maps position to a dot colour and, as a side effect, sets ivDel visibility. Example: pos 1
     * with keepDeleteIconForFirst false returns orange and hides ivDel; pos 0 or 6 and above
     * return gold.
     */
    private int resolveTypeColor(int pos) {
        if (deleteIconVisible) {
            ivDel.setVisibility(VISIBLE);
        }
        switch (pos) {
            case 1:
                int color = SkinCompatResources.getColor(context, R.color.color_orange_80);
                if (!keepDeleteIconForFirst) {
                    ivDel.setVisibility(GONE);
                }
                return color;
            case 2:
                return SkinCompatResources.getColor(context, R.color.color_purple_50);
            case 3:
                return SkinCompatResources.getColor(context, R.color.color_blue_purple_50);  // blue purple
            case 4:
                return SkinCompatResources.getColor(context, R.color.color_green_50);        // green
            case 5:
                return SkinCompatResources.getColor(context, R.color.color_sky_blue_50);     // sky blue
            default:
                return SkinCompatResources.getColor(context, R.color.color_gold_50);       // gold/yellow
        }
    }

    private void bindMarketText(TextView textView, String market) {
        StockMarketUtils.setTextWithDefaultSize(textView, market);
    }

    private void onAddClick(View v) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    private void onDeleteClick(View v) {
        if (listener != null) {
            listener.onDeleteClick(stock);
        }
    }

    /**
     * Throttle: lastClickTime starts at 0, so the first click always passes. With a click accepted
     * at T, one at T+1500 returns early and one at T+2500 opens detail. Only accepted clicks
     * update lastClickTime, so ignored clicks do not extend the wait.
     */
    private void onStockClick(Stock stock, View view) {
        long click = System.currentTimeMillis();
        if (click - lastClickTime > 2000) {
            lastClickTime = click;
        } else {
            return;
        }
        ArrayList<String> counterIds = new ArrayList<>();
        counterIds.add(stock.getCounter_id());
        // Opens the detail page with a one-element id list at index 0.
        RouterTable.INSTANCE.openStockDetail(0, counterIds).navigate();
    }

    public void setCompareHeaderViewListener(OnCompareHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Applies at once and is also remembered for later binds through resolveTypeColor.
     */
    public void setDeleteIconVisible(boolean visible) {
        this.deleteIconVisible = visible;
        if (visible) {
            ivDel.setVisibility(VISIBLE);
        } else {
            ivDel.setVisibility(GONE);
        }
    }

    /**
     * 绑定股票数据
     *
     * @param origin 股票信息
     * @param pos    位置
     */
    public void bindStock(Stock origin, int pos, boolean lastItem, boolean keepDeleteIconForFirst) {
        // Stored before the null check, so a delete on an empty slot reports null.
        this.stock = origin;
        if (origin == null) {
            // Empty slot: only the add layout shows, and whole-cell clicks are removed.
            llAdd.setVisibility(VISIBLE);
            rlName.setVisibility(GONE);
            setOnClickListener(null);
            return;
        }
        llAdd.setVisibility(GONE);
        rlName.setVisibility(VISIBLE);
        // Example: a 4-character name gets 16sp, a 7-character name 14sp and a 12-character name
        // 12sp.
        int length = origin.getName().length();
        if (length < 5) {
            tvName.setTextSize(16);
        } else if (length < 10) {
            tvName.setTextSize(14);
        } else {
            tvName.setTextSize(12);
        }
        // Stored before resolveTypeColor reads it a few lines below.
        this.keepDeleteIconForFirst = keepDeleteIconForFirst;
        tvName.setText(origin.getName());
        bindMarketText(tvStockType, origin.getMarket());
        int color = resolveTypeColor(pos);
        Drawable drawable = createCircleDrawable(color);
        // 动态根据分辨率设定宽度
        drawable.setBounds(0, 0, iconSize, iconSize);
        tvName.setCompoundDrawables(drawable, null, null, null);
        // Set here, then removed again below when the market is disabled.
        setOnClickListener(v -> onStockClick(origin, v));
        // The market is derived from the counter id, not from getMarket, which is only used for
        // the label.
        String stockMarket = StockMarketUtils.getNormalizedMarket(origin.getCounter_id());
        boolean securitiesEnabled = ConfigManager.getInstance().isSecuritiesMarketEnabled(stockMarket);
        // Disabled market: both texts take the default colour and the cell is not clickable. The
        // enabled branch recolours only the name.
        if (!securitiesEnabled) {
            tvName.setTextColor(defaultTextColor);
            tvStockType.setTextColor(defaultTextColor);
            setOnClickListener(null);
        } else {
            tvName.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        }
    }

    /**
     * Add has no stock argument. Delete receives the bound stock, which may be null.
     */
    public interface OnCompareHeaderListener {
        void onAddClick();

        void onDeleteClick(Stock stock);
    }
}
