/*
 * Two-column grid popup for choosing main-chart technical indicators, backed by
 * IndicatorSettingsStore. Each showAnchored reloads the stored keys, rebuilds the items (the
 * selected-indicator items from ChartsUtils plus a K-line-only entry keyed "0") and shows the
 * window. A tap updates and stores the key list, posts a UserBehaviorEvent with the item's value
 * and dismisses the popup. The width is 360dp when the language is "en" and 240dp otherwise.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popwindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.adapter.TechnicalPopupListAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;

import event2.UserBehaviorEvent;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class TechnicalSelectPopup extends RelativePopupWindow {
    private TechnicalPopupListAdapter adapter;
    private final View contentView;
    /**
     * Final and refilled in place, so the one touch listener added on first setup always indexes
     * the current items.
     */
    private final List<PopupListItemBean> items = new ArrayList<>();
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Reassigned on each show; the click listener reads this field, so it works on the latest
     * loaded list.
     */
    private List<String> selectedKeys;

    public TechnicalSelectPopup(Context context) {
        super(context);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.market_view_technical_select_popup, null);


        int width = StringHelper2.equalsNotEmpty(LanguageUtils.getLanguage(), "en") ? DimenUtils.dp2px(360) : DimenUtils.dp2px(240);
        setWidth(width);
        // Focusable, so the window takes input focus while it is shown.
        setFocusable(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.selectedKeys = IndicatorSettingsStore.getInstance().getMainIndicators();
        setupList(selectedKeys);
    }

    private Context getViewContext() {
        return contentView.getContext();
    }

    private Resources getContentResources() {
        return contentView.getContext().getResources();
    }

    private void setupList(List<String> keys) {
        // The "0" entry is marked selected when the stored keys contain "0", and it is appended
        // after the indicator items.
        PopupListItemBean onlyKLinePoint = new PopupListItemBean(getContentResources().getString(R.string.market_only_kline), 0, keys.contains("0"), "0");
        items.clear();
        items.addAll(ChartsUtils.getSelectedIndicatorPopupItems(keys));
        items.add(onlyKLinePoint);
        // Called on every showAnchored; the item decoration and touch listener are added only
        // on the first call.
        final RecyclerView recyclerView = contentView.findViewById(R.id.main_recycler_view);
        // No item decoration yet means this RecyclerView has not been set up before, so the
        // divider and listener are added once rather than stacked on every show.
        final boolean firstSetup = recyclerView.getItemDecorationCount() == 0;
        recyclerView.setBackgroundColor(SkinCompatResources.getColor(getViewContext(), accountService.isDarkMode() ? R.color.front_bg_color : R.color.front_bg_color_1));
        // A new layout manager and adapter are attached on every call, which picks up the rebuilt
        // items.
        recyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
        if (firstSetup) recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getViewContext()).setDividerHeight(DimenUtils.dp2px(0.5f)).setColor(SkinCompatResources.getColor(getViewContext(), R.color.line_color)).build());
        adapter = new TechnicalPopupListAdapter(R.layout.market_item_main_grade_tech, items, Gravity.START);
        recyclerView.setAdapter(adapter);
        if (firstSetup) recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getViewContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PopupListItemBean item = items.get(position);
                String saveKey = item.saveKey;
                // Choosing the K-line-only entry stores an empty indicator list.
                if (TextUtils.equals(saveKey, "0")) {
                    IndicatorSettingsStore.getInstance().setMainIndicators(new ArrayList<>());
                } else {
                    // Deselecting the last key stores ["0"] instead of an empty list. Example:
                    // ["MA"], tap MA → [] → ["0"].
                    if (selectedKeys.contains(saveKey)) {
                        selectedKeys.remove(saveKey);
                        if (selectedKeys.size() == 0) {
                            selectedKeys.add("0");
                        }
                        IndicatorSettingsStore.getInstance().setMainIndicators(selectedKeys);
                    } else {
                        // 最多支持五个技术指标
                        if (selectedKeys.size() < 5) {
                            selectedKeys.add(saveKey);
                        }
                        // Stored even when the limit refused the key; with five keys selected, a
                        // tap on a sixth leaves the stored list unchanged.
                        IndicatorSettingsStore.getInstance().setMainIndicators(selectedKeys);
                    }
                }
                // Runs for the "0" entry and for keys that remain selected.
                if (TextUtils.equals(saveKey, "0") || selectedKeys.contains(saveKey)) {
                    // Skipped for a key the five-key limit refused or one just deselected.
                    IndicatorSettingsStore.getInstance().addMainIndicator(item.saveKey);
                }
                // Posted for every tap, including one the limit refused.
                UserBehaviorEvent event = new UserBehaviorEvent();
                event.setMainTiType(item.getValue());
                EventBus.getDefault().post(event);
                dismiss();
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));
    }

    public void showAnchored(View anchorView) {
        // Reloaded before each show so the popup reflects selections stored elsewhere since the
        // last show.
        this.selectedKeys = IndicatorSettingsStore.getInstance().getMainIndicators();
        setupList(selectedKeys);
        // Offsets are −5dp horizontally and 18dp vertically from the anchor, converted to pixels.
        showRelativeToWithOffsetAndClipping(anchorView, 3, 3, DisplayUtils.dpToPx(-5), DisplayUtils.dpToPx(18), true);
    }
}
