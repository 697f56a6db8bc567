/*
 * Shows a compact selector: a label with the chosen entry, a dot that flags unseen content, and a
 * popup list of entries. Tapping the view clears the dot and opens the popup next to the label.
 * Tapping an entry closes the popup, marks that entry selected, updates the label and notifies the
 * registered SelectListener. The entries are held in the items list, which is handed to the popup
 * adapter, so setItems and selectItem change that list in place and then refresh the adapter. The
 * dot follows a flag in MarketPreferences: refreshHotState reads it and the first tap clears it.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.ui.adapter.PopupListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class FinancialTimeChoseView extends SkinCompatLinearLayout {

    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    @BindView(R.id.iv_hot)
    ImageView ivHot;
    /**
     * Only refreshHotState can set this to true, and only a tap sets it back to false.
     */
    private boolean isHot;

    private SelectListener listener;

    /**
     * Handed to the adapter when the popup is built; setItems refills it in place and then
     * notifies the adapter.
     */
    ArrayList<PopupListItemBean> items = new ArrayList<>();

    PopupListAdapter adapter;

    RelativePopupWindow popupWindow;

    RecyclerView recyclerView;

    public FinancialTimeChoseView(Context context) {
        super(context);
        init(context);
    }

    public FinancialTimeChoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FinancialTimeChoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initView() {
        setOnClickListener(this::onViewClicked);
    }

    private void init(Context context) {
        // The layout must be inflated before ButterKnife.bind, which finds tvSelectType and ivHot
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.market_view_financial_time_chose, this, true);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this, this);
        initView();
        // Builds popupWindow and adapter, which onViewClicked, selectItem and setItems all use.
        initPopup();
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, DensityUtils.dp2px(50f), R.color.tag_border_color, DensityUtils.dp2px(0.5f)));
    }

    private void initPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.market_view_popup_list, null);

        popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        recyclerView = contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PopupListAdapter(R.layout.market_item_grade, items, Gravity.END);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getContext())
                .thickness(DensityUtils.dp2px(0.5f))
                .color(SkinCompatResources.getColor(getContext(), R.color.line_color))
                .create());
        // The popup is dismissed and the label updated before the listener is called, so the
        // listener already sees the new label text.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                selectItem(position);
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
    }

    private void updateHotIcon() {
        if (isHot) {
            // mutate() gives this view its own copy of the circle drawable, so recoloring it to
            // the brand color leaves other users of that resource untouched.
            GradientDrawable drawableCircle = (GradientDrawable) SkinCompatResources.getDrawable(getContext(), R.drawable.market_shape_circle).mutate();
            drawableCircle.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
            ivHot.setBackground(drawableCircle);
            ivHot.setVisibility(VISIBLE);
        } else {
            ivHot.setVisibility(GONE);
        }
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        if (isHot) {
            // Writing false back to the preference keeps the dot hidden on later refreshHotState
            // calls, not only in this view.
            MarketPreferences.setRevenueClick(false);
            isHot = false;
            updateHotIcon();
        }
        popupWindow.showRelativeToWithOffsetAndClipping(tvSelectType, 2, 4, DisplayUtils.dpToPx(10f), 0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Walks every entry, selecting only the one at position and copying its display text to the
     * label. A position outside 0..size-1, such as -1 with three entries, deselects every entry
     * and leaves the label text unchanged.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            PopupListItemBean noticeItem = items.get(i);
            if (position == i) {
                noticeItem.setSelect(true);
                tvSelectType.setText(noticeItem.getDisplayStr());
            } else {
                noticeItem.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies list into items, treating null as empty, then clamps the selection. Example: three
     * entries with selectedPosition 5 select position 2. A null or empty list uses 0, which
     * matches no entry, so nothing is selected and the label keeps its old text. A negative
     * position is not clamped.
     */
    public void setItems(List<PopupListItemBean> list, int selectedPosition) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        int len = items.size();
        if (list == null || list.isEmpty()) {
            selectedPosition = 0;
        } else {
            if (len <= selectedPosition) {
                selectedPosition = len - 1;
            }
        }
        selectItem(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * The compact form used in a card's header: a 12sp label in the primary text colour.
     */
    public void initStyle() {
        tvSelectType.setTextSize(12f);
        tvSelectType.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
    }

    public void setFinancialTimeChoseInterface(SelectListener listener) {
        this.listener = listener;
    }

    public void clearSelectAnim() {
        ViewHelper.clearSelectAnim(tvSelectType);
    }

    /**
     * The constructor never reads the preference, so isHot is false until this runs. Call it after
     * construction and again whenever the stored flag may have changed.
     */
    public void refreshHotState() {
        isHot = MarketPreferences.isRevenueClick();
        updateHotIcon();
    }

    /**
     * Receives the index of the tapped entry in the list given to setItems, after the label has
     * been updated.
     */
    public interface SelectListener {
        void onItemSelected(int selectedPosition);
    }
}
