/*
 * Epoxy model for one stock row in search results: it writes the stock name and code with the
 * keyword highlighted ignoring case, a market or currency label, a Lite badge and a follow toggle
 * whose changes go to analytics. A click on the row reports this model's position to
 * clickListener, and a visibility state of 0 reports it to itemClickListener. A nested carousel
 * model lays out a list of child models in a two-column vertical grid.
 */
package com.melritec.search.ui.result.stock;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.common.uiLib.epoxy.CommonCarousel;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.search.R;
import com.melritec.search.ui.adapter.ViewHolderBase;
import com.melritec.search.ui.result.all.SearchAllFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.view.widget.BooleanResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = 10053)
public abstract class StockSearchAdapterModel extends EpoxyModelWithHolder<ViewHolderBase> {
    /**
     * 基金-单位信托代码、结构性投资产品代码、ETF代码、REIT代码
     */
    public static final String UNIT_TRUST_TYPE = "UT";
    /**
     * Product type codes for the stock's product field; in bind only UNIT_TRUST_TYPE is checked,
     * where it switches the displayed code to the ISIN.
     */
    public static final String STRUCTURED_TYPE = "ST";
    public static final String ETF_TYPE = "ETF";
    public static final String REIT_TYPE = "REIT";

    /**
     * Row attributes. stock is dereferenced at the start of bind and clickListener on every click,
     * so both must be set before the row is shown and tapped.
     */
    @EpoxyAttribute
    public Stock stock;
    @EpoxyAttribute
    public String keyWord;
    @EpoxyAttribute
    public ForegroundColorSpan highlightSpan;
    @EpoxyAttribute
    public boolean selected;
    @EpoxyAttribute
    public int position;
    /**
     * Invoked from onVisibilityStateChanged, not from a click, with the row's position.
     */
    @EpoxyAttribute
    public BaseCallbacks.ValueCallback2<Integer> itemClickListener;
    @EpoxyAttribute
    public int count = 0;
    @EpoxyAttribute
    public int offset = 0;

    @EpoxyAttribute
    public BaseCallbacks.ValueCallback2<Integer> clickListener;


    @Override
    public void bind(@NonNull ViewHolderBase holder) {
        // A fresh listener is attached on each bind because holders are recycled. It reads the
        // position field when the click happens, then reports the click to the Sensors Data
        // auto-tracker.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                clickListener.onValue(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An empty or null name writes an empty string, so a recycled view never keeps the
        // previous row's name; otherwise a keyword found anywhere in the name, ignoring case, is
        // wrapped in highlightSpan.
        String name = stock.getName();
        if (!TextUtils.isEmpty(name)) {
            holder.setText3(R.id.market_tv_stock_item_name, name);
            if (!TextUtils.isEmpty(keyWord)) {
                if (StringsKt.contains(name, keyWord, true)) {
                    SpannableString text = new SpannableString(name);
                    int index = StringsKt.indexOf(name, keyWord, 0, true);
                    // The span length is taken from keyWord; the match is found on the name
                    // itself, so for example "Apple" with "pp" spans 1 to 3.
                    text.setSpan(highlightSpan, index, index + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setText3(R.id.market_tv_stock_item_name, text);
                } else {
                    holder.setText3(R.id.market_tv_stock_item_name, name);
                }
            } else {
                holder.setText3(R.id.market_tv_stock_item_name, name);
            }
        } else {
            holder.setText3(R.id.market_tv_stock_item_name, "");
        }

        // counterId feeds the type label, Lite badge and follow view below; the code shown to the
        // user may differ from it.
        String counterId = stock.getCounter_id();
        String code;
        // Unit-trust products show their ISIN; every other product shows getMarketPrefix of the
        // counter id, and either choice falls back to the plain code when it is empty.
        if (TextUtils.equals(UNIT_TRUST_TYPE, stock.getProduct())) {
            code = stock.getIsin();
        } else {
            code = StockMarketUtils.getMarketPrefix(stock.getCounter_id());
        }

        if (TextUtils.isEmpty(code)) {
            code = stock.getCode();
        }

        if (!TextUtils.isEmpty(code)) {
            if (!TextUtils.isEmpty(keyWord)) {
                // Both strings are lower-cased with the default locale before matching, and the
                // span covers keyWord.length() characters from the match: code "00700" with
                // keyword "70" spans 2 to 4.
                if (code.toLowerCase().contains(keyWord.toLowerCase())) {
                    SpannableString text = new SpannableString(code);
                    int index = code.toLowerCase().indexOf(keyWord.toLowerCase());
                    text.setSpan(highlightSpan, index, index + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setText3(R.id.market_tv_stock_item_counter_id, text);

                } else {
                    holder.setText3(R.id.market_tv_stock_item_counter_id, code);
                }
            } else {
                holder.setText3(R.id.market_tv_stock_item_counter_id, code);

            }
        } else {
            holder.setText3(R.id.market_tv_stock_item_counter_id, "");

        }
        TextView stockTypeTv = (TextView) holder.findView(R.id.market_iv_market_item_type);
        // Fund counters that have a currency show it at 12sp through bindPriceText; all others
        // show the market through setTextWithDefaultSize.
        if (StockMarketUtils.isFundType(counterId) && !TextUtils.isEmpty(stock.getCurrency())) {
            stockTypeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            StockMarketUtils.bindPriceText(stockTypeTv, stock.getCurrency());
        } else {
            StockMarketUtils.setTextWithDefaultSize(stockTypeTv, stock.getMarket());
        }

        // The Lite badge is hidden when isLbCategory is true or when the counter is outside the
        // main time zone, and its text is bound to Lite either way.
        if (StockMarketUtils.isLbCategory(counterId)) {
            holder.findView(R.id.market_iv_lite_type).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.market_iv_lite_type).setVisibility(StockMarketUtils.isOutsideMainTimeZone(counterId) ? View.GONE : View.VISIBLE);
        }
        StockMarketUtils.bindTextAndStroke(((TextView) holder.findView(R.id.market_iv_lite_type)),
                 "Lite");
        CommonStockFollowView followView = (CommonStockFollowView) holder.findView(R.id.market_rv_stock_follow_status);
        // The callback reads the stock field when it fires, while counterId is the local captured
        // at bind time. It sends a follow_stock event whose direction value depends on whether
        // result is true.
        followView.bindCounter(counterId, false)
                .withListener(new BooleanResultCallback() {
                    @Override
                    public void onResult(boolean result) {
                        Map<String, Object> trackMap = new HashMap<>();
                        trackMap.put("follow_scene", "搜索结果");
                        trackMap.put("stock_name", stock.getName());
                        trackMap.put("counter_id", counterId);
                        if (result) {
                            trackMap.put("follow_direction", "关注");
                        } else {
                            trackMap.put("follow_direction", "取消关注");
                        }
                        TrackDataManager.trackMap("follow_stock", trackMap);
                    }
                });

    }

    /**
     * Carousel model that shows the models list. The view is built in code rather than inflated,
     * so getDefaultLayout returns 0 and getViewType supplies a fixed view type in place of the
     * layout-based one.
     */
    @EpoxyModelClass
    public static abstract class ModelCommonCarouselModel extends EpoxyModel<CommonCarousel> {

        @EpoxyAttribute
        public List<EpoxyModel<?>> models;

        @Override
        public void bind(@NonNull CommonCarousel object) {
            // The list is handed over on every bind, so the carousel always shows this model's
            // current children.
            object.setModels(models);
        }

        @Override
        protected int getViewType() {
            return 1138141109;
        }

        @Override
        protected int getDefaultLayout() {
            return 0;
        }

        @Override
        public CommonCarousel buildView(@NonNull ViewGroup parent) {
            CommonCarousel carousel = new CommonCarousel(parent.getContext()) {
                @Override
                @NonNull
                protected RecyclerView.LayoutManager createLayoutManager() {
                    // Two columns stacked vertically, so children fill rows of two.
                    return new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                }

                // Horizontal padding is fixed at 12dp by overriding the getters, so setPadding
                // calls do not change what these return.
                @Override
                public int getPaddingLeft() {
                    return DensityUtils.dp2px(12.0F);
                }

                @Override
                public int getPaddingRight() {
                    return DensityUtils.dp2px(12.0F);
                }
            };
            // Full width with wrapped height. Saved state is enabled, item animations are off, and
            // an 8dp spacing decoration separates the children.
            carousel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            carousel.setSaveEnabled(true);
            carousel.setItemAnimator(null);
            carousel.addItemDecoration(new SearchAllFragment.SpaceItemDecoration(DensityUtils.dp2px(8.0F)));
            return carousel;
        }
    }

    /**
     * The parent handles the event first. When the state is 0, itemClickListener receives the
     * row's position, so it must be set whenever this row can report that state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull ViewHolderBase object) {
        super.onVisibilityStateChanged(visibilityState, object);
        if (visibilityState == 0) {
            itemClickListener.onValue(position);
        }
    }
}
