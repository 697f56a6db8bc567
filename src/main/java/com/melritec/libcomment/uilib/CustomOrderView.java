/*
 * Shows a card for a trade order payload: a header image, the stock name with its market code, a
 * date line, and a RecyclerView of orders backed by RvOrderCommentAdapter. The adapter setup and
 * the detail click both read the payload that setContentView stores. setContentView reuses an
 * existing adapter or creates one, refills the shared order list, and then derives the title and
 * date text from the newest and oldest orders. onLayout sizes the header image from its width.
 */
package com.melritec.libcomment.uilib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.RvOrderCommentAdapter;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.ui.activity.CustomTradeOrderRecordActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import skin.support.SkinCompatManager;

@SuppressLint("NonConstantResourceId")
public class CustomOrderView extends FrameLayout {
    @BindView(R2.id.tv_custom_order_name)
    TextView tvCustomOrderName;
    @BindView(R2.id.tv_custom_order_type)
    TextView tvCustomOrderType;
    @BindView(R2.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R2.id.rv_order_custom_comment)
    RecyclerView rvOrderCustomComment;
    @BindView(R2.id.view_gradient)
    View viewGradient;
    @BindView(R2.id.iv_to_detail)
    View ivToDetail;
    @BindView(R2.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R2.id.view_bottom)
    View viewBottom;
    @BindView(R2.id.iv_head)
    ImageView ivHead;


    /**
     * A value of 0 means the header height has not been worked out yet; onLayout fills it in.
     */
    private int headHeight = 0;
    /**
     * Read from the skin_disable attribute with a default of true; it chooses the inflater and is
     * also passed to the adapter.
     */
    private final boolean skinDisable;
    private OrderPointPayLoad payload;
    /**
     * The one list the adapter is built with; setContentView refills it in place rather than
     * replacing it.
     */
    private final List<CommentOrder> orders = new ArrayList<>();

    public CustomOrderView(@NonNull Context context) {
        this(context, null);
    }

    public CustomOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.skin);
        skinDisable = a.getBoolean(R.styleable.skin_skin_disable, true);
        a.recycle();

        if (skinDisable) {
            View.inflate(context, R.layout.view_custom_order, this);
        } else {
            // With skinning on, the skin manager's inflater is preferred; if it returns null the
            // plain inflater is used, so the layout is always inflated before binding.
            LayoutInflater skinLayoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context);
            if (skinLayoutInflater != null) {
                skinLayoutInflater.inflate(R.layout.view_custom_order, this);
            } else {
                View.inflate(context, R.layout.view_custom_order, this);
            }
        }
        ButterKnife.bind(this, this);

    }


    /**
     * Runs only when the list has no RvOrderCommentAdapter yet, and it needs payload to be set
     * first, because the counter id and the show_number flag come from it.
     */
    private RvOrderCommentAdapter createAdapter() {
        rvOrderCustomComment.setLayoutManager(new LinearLayoutManager(getContext()));
        RvOrderCommentAdapter adapter = new RvOrderCommentAdapter(orders, payload.getCounter_id(), payload.isShow_number(), false, skinDisable);
        setAdapterHeaderAndConfig(adapter);
        rvOrderCustomComment.setAdapter(adapter);
        return adapter;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupDetailEntry() {
        ivToDetail.setVisibility(GONE);
        viewBottom.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CustomTradeOrderRecordActivity.class);
            intent.putExtra("payload_model", payload);
            getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setAdapterHeaderAndConfig(RvOrderCommentAdapter adapter) {
        // When the adapter is reused, the header inflated earlier comes back from getHeaderLayout,
        // so head_comment_regular_order is inflated and added only on the first call.
        boolean addedHeader = adapter.getHeaderLayoutCount() > 0;
        View header = addedHeader ? adapter.getHeaderLayout() : View.inflate(getContext(), R.layout.head_comment_regular_order, null);
        View tvDesc = header.findViewById(R.id.wealth_item_order_tv2);
        tvDesc.setVisibility(payload.isShow_number() ? VISIBLE : GONE);
        if (!addedHeader) {
            adapter.setHeaderView(header);
        }
        adapter.setShowQuantityContainer(payload.isShow_number());

        // Caps the adapter at two items, which matches the more-than-two gradient check in
        // setContentView.
        adapter.setMaxItemCount(2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headHeight == 0) {
            // Keeps a 204 to 888 height-to-width ratio, so a 444 px wide image gets 444 * 204 /
            // 888 = 102 px. A width of 0 gives 0, so the height is worked out again on the next
            // layout.
            headHeight = (int) (ivHead.getMeasuredWidth() * 204f / 888f);
            ivHead.getLayoutParams().height = headHeight;
            // After this, headHeight is nonzero, so later layout passes skip this block.
            ivHead.requestLayout();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setContentView(OrderPointPayLoad payload) {
        this.payload = payload;
        RvOrderCommentAdapter adapter;
        // Reuses the adapter from an earlier call and only refreshes its header and settings, so
        // repeated calls keep one adapter and one header.
        if (rvOrderCustomComment.getAdapter() != null && rvOrderCustomComment.getAdapter() instanceof RvOrderCommentAdapter) {
            adapter = (RvOrderCommentAdapter) rvOrderCustomComment.getAdapter();
            setAdapterHeaderAndConfig(adapter);
        } else {
            adapter = createAdapter();
        }
        adapter.setTimeZoneAndShowExact(payload.getCounter_id(), payload.isShow_number());
        // Refills the list that was given to the adapter, then tells the adapter to redraw all
        // rows.
        orders.clear();
        orders.addAll(payload.getOrders());
        adapter.notifyDataSetChanged();

        List<CommentOrder> commentOrders = payload.getOrders();
        // With no orders the method stops here, so the name, date text and gradient keep what an
        // earlier call set.
        if (CollectionUtils.isEmpty(commentOrders)) {
            return;
        }
        // The gradient shows only with more than two orders, which is more than the two rows
        // shown.
        if (CollectionUtils.size(commentOrders) > 2) {
            viewGradient.setVisibility(VISIBLE);
        } else {
            viewGradient.setVisibility(GONE);
        }

        // Index 0 is taken as the latest order and the last index as the earliest, so the list is
        // expected newest first; with one order both are the same order.
        CommentOrder lastOrder = commentOrders.get(0);
        CommentOrder firstOrder = commentOrders.get(commentOrders.size() - 1);
        BaseStock stock = payload.getStock();
        if (stock != null) {
            // For example, name "ABC" and market code "US" show as "ABC.US"; without a stock the
            // name is cleared.
            tvCustomOrderName.setText(String.format("%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id())));
        } else {
            tvCustomOrderName.setText("");
        }
        String marketCode = StockMarketUtils.getMarketCode(payload.getCounter_id());
        // updated_at is multiplied by 1000, which treats it as seconds and passes milliseconds; it
        // is formatted for the market code derived from the payload's counter id.
        String firstOrderDate = MarketDateUtils.formatDateInZone(firstOrder.getUpdated_at() * 1000L, marketCode, "yyyy.MM.dd", false);
        String lastOrderDate = MarketDateUtils.formatDateInZone(lastOrder.getUpdated_at() * 1000L, marketCode, "yyyy.MM.dd", false);
        String lastOrderTime = MarketDateUtils.formatDateInZone(lastOrder.getUpdated_at() * 1000L, marketCode, "HH:mm:ss", true);
        // Several orders show a range "earliest ~ latest" with the simulated or part-order label.
        // A single order shows its date and time followed by either the simulated label or its
        // action text joined to the order label.
        if (CollectionUtils.size(commentOrders) > 1) {
            String onePartOrder = payload.isIs_demo() ? getResources().getString(R.string.comment_order_simulate) : getResources().getString(R.string.part_order);
            tvCustomOrderType.setText(String.format("%s ~ %s %s", firstOrderDate, lastOrderDate, onePartOrder));
        } else {
            if (payload.isIs_demo()) {
                tvCustomOrderType.setText(String.format("%s %s %s", lastOrderDate, lastOrderTime, getResources().getString(R.string.comment_order_simulate)));
            } else {
                tvCustomOrderType.setText(String.format("%s %s %s", lastOrderDate, lastOrderTime, String.format("%s%s", getContext().getString(lastOrder.getActionDescribe()), getResources().getString(R.string.comment_order))));
            }
        }


    }

}
