/*
 * Settings screen for holding groups. A switch chooses automatic sorting; when it is off, expanded
 * groups can be dragged into a custom order. Each row also has its own visibility switch. Groups
 * come from the wealth service's getQuoteItems into a list passed to the adapter. Reorders, and
 * turning auto-sort off, save a comma-joined list of expanded group notes through AccountManager,
 * and changes are posted as HoldGroupShowEvent. A drag starts from a touch on a row's handle, ends
 * in the view holder's onDragEnd, and reaches onGroupsReordered through DragFinishListener.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.ui.fragment.CustomScrollerLayoutManager;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.quoteCenter.HoldGroup;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter;
import global.longbridge.libpierui.adapter.drag.TouchCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

import app.event.HoldGroupShowEvent;

import touch.DragStateListener;

import app.events.EventBusHelper;

import appcontext.AppContextHolder;

@Route(path = "/settings/hold_group")
public class HoldingGroupSettingActivity extends SettingBaseActivity {

    @BindView(R2.id.switcher)
    CommonListItemView autoSortSwitch;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private HoldingGroupAdapter adapter;
    /**
     * The same list instance the adapter is built with, so the switch listener refills it in place
     * with clear and addAll rather than replacing it.
     */
    private List<HoldGroup> groups = new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, HoldingGroupSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_holdgroup_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_holding_market_label);
        boolean autoSort = AccountManager.isHoldGroupAutoSort();
        // Set silently, before the listener is attached, so the initial state triggers no save or
        // event.
        autoSortSwitch.getSwitch().setCheckedSilent(autoSort);
        autoSortSwitch.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setHoldGroupAutoSort(isChecked);
            // Read before the list reloads, so the check below can tell whether a custom order was
            // ever saved.
            String customSortOrder = AccountManager.getHoldGroupSortOrder();
            groups.clear();
            // Reloaded after the flag is stored, then editability follows the switch. With
            // auto-sort on, drag handles are hidden; with it off, they show on expanded rows.
            groups.addAll(RouterTable.INSTANCE.openWealthService().getProvider().get().getQuoteItems(this));
            adapter.setEditable(!isChecked);
            adapter.notifyDataSetChanged();
            // Turning auto-sort off with no saved order and at least one group seeds the custom
            // order from the current list. For example, expanded groups with notes A and B save
            // "A,B". Turning auto-sort on saves nothing.
            if (!isChecked && TextUtils.isEmpty(customSortOrder) && !groups.isEmpty()) {
                saveVisibleGroupNames();
            }
            EventBusHelper.post(new HoldGroupShowEvent("sort", true));
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        groups.addAll(RouterTable.INSTANCE.openWealthService().getProvider().get().getQuoteItems(this));
        // onGroupsReordered is the DragFinishListener that createBaseViewHolder hands to every
        // view holder.
        adapter = new HoldingGroupAdapter(groups, this::onGroupsReordered);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Editable starts as the inverse of auto-sort and is set before binding, so the first
        // convert pass shows the handles correctly.
        adapter.setEditable(!autoSort);
        adapter.bindToRecyclerView(recyclerView);
        // A press on the handle of an editable, expanded row calls ItemTouchHelper.startDrag for
        // that holder.
        adapter.setOnDragFlagClickListener(itemTouchHelper::startDrag);
        // The handle logic pauses scrolling only through CustomScrollerLayoutManager; with another
        // manager, scrolling would stay on during a drag.
        recyclerView.setLayoutManager(new CustomScrollerLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getContext())
                .lineHeight(1)
                .lineColor(SkinCompatResources.getColor(getContext(), R.color.line_color))
                .marginStart(DimenUtils.dp2px(16.0F))
                .marginEnd(DimenUtils.dp2px(16.0F))
                .build());
    }

    private void onGroupsReordered() {
        // Skips the refresh while RecyclerView is computing layout, where notifyDataSetChanged
        // would throw. The save and the event still happen.
        if (!recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
        saveVisibleGroupNames();
        EventBusHelper.post(new HoldGroupShowEvent("sort", true));
    }

    /**
     * Keeps only expanded groups with a non-empty note, in list order, so collapsed groups drop
     * out of the saved string. With an empty list nothing is saved and any earlier order stays.
     */
    private void saveVisibleGroupNames() {
        if (groups.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (HoldGroup group : groups) {
            if (group.getExpanded() && !TextUtils.isEmpty(group.getNote())) {
                names.add(group.getNote());
            }
        }
        AccountManager.saveHoldGroupSort(TextUtils.join(",", names));
    }


    private static class HoldingGroupAdapter extends BaseTouchDragAdapter<HoldGroup, GroupViewHolder> {

        private DragFinishListener dragCallback;
        private AccountService accountService;
        /**
         * Loaded once when the adapter is built. Every switch change writes into this same object
         * and passes it to setExtra, so keys from earlier toggles are sent again each time.
         */
        private JSONObject visibilityJson;
        private boolean editable = false;

        public HoldingGroupAdapter(@Nullable List<HoldGroup> data, DragFinishListener listener) {
            super(R.layout.account_activity_holdgroup_item, data);
            accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
            visibilityJson = accountService.getUserInfoJson();
            dragCallback = listener;
        }

        /**
         * Tracking runs on both paths; a JSONException is wrapped and rethrown unchecked after
         * tracking.
         */
        @SensorsDataInstrumented
        private void onItemSwitchChanged(HoldGroup group, CompoundButton buttonView, boolean isChecked) {
            try {
                JSONObject json = visibilityJson;
                json.put(group.getGroupKey(), isChecked);
                accountService.setExtra(json);
                group.setChecked(isChecked);
                EventBusHelper.post(new HoldGroupShowEvent(group.getGroupKey(), true));
            } catch (JSONException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                throw runtimeException;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        /**
         * Keeps the drag callbacks handling of touch events on the drag handle.
         * @param group the data of group
         * @param holder the view holder
         * @param view the drag handle view
         * @param motionEvent motion event
         * @return the result for consuming the event
         */
        private boolean onDragHandleTouch(HoldGroup group, GroupViewHolder holder, View view, MotionEvent motionEvent) {
            RecyclerView recyclerView = getRecyclerView();
            // Drags are allowed only on expanded rows while editable. Returning false leaves the
            // touch unconsumed for other handlers.
            if (group.getExpanded() && recyclerView != null && editable) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (view.getVisibility() == View.VISIBLE && !recyclerView.isComputingLayout() && onDragFlagClickListener != null) {
                        // Scrolling is turned off on press, so the list does not scroll under the
                        // dragged row, and back on at release or cancel.
                        if (layoutManager instanceof CustomScrollerLayoutManager) {
                            ((CustomScrollerLayoutManager) layoutManager).setScrollEnabled(false);
                        }
                        onDragFlagClickListener.onDragFlagClick(holder);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (layoutManager instanceof CustomScrollerLayoutManager) {
                        ((CustomScrollerLayoutManager) layoutManager).setScrollEnabled(true);
                    }
                }
            }
            return false;
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // A move onto a collapsed row is ignored, so an expanded group cannot be dropped into
            // a collapsed group's slot.
            if (!getData().get(toPosition).getExpanded()) {
                return;
            }
            super.onItemMove(fromPosition, toPosition);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void convert(@NonNull GroupViewHolder helper, HoldGroup item) {
            GroupViewHolder.getIcon(helper).setImageResource(item.getGroupIcon());
            GroupViewHolder.getName(helper).setText(item.getGroupName());
            GroupViewHolder.getSwitcher(helper).setButtonDrawable(SkinCompatResources.getDrawable(AppContextHolder.getContext(),
                    R.drawable.commonui_icon_switch));
            // Set silently before the listener is replaced, so a recycled holder does not fire the
            // previous item's listener when it is rebound.
            GroupViewHolder.getSwitcher(helper).setCheckedSilent(item.getChecked());
            GroupViewHolder.getSwitcher(helper).setOnCheckedChangeListener(((buttonView, isChecked) -> onItemSwitchChanged(item, buttonView, isChecked)));
            // The handle shows only when the adapter is editable and the row is expanded, matching
            // the checks in onDragHandleTouch.
            GroupViewHolder.getDragHandle(helper).setVisibility(editable && item.getExpanded() ? View.VISIBLE : View.GONE);
            GroupViewHolder.getDragHandle(helper).setOnTouchListener((view, motionEvent) ->
                    onDragHandleTouch(item, helper, view, motionEvent));
        }

        @Override
        protected GroupViewHolder createBaseViewHolder(View view) {
            return new GroupViewHolder(view, this.dragCallback);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }

    private static class GroupViewHolder extends BaseViewHolder implements DragStateListener {
        private ImageView icon;
        private ImageView dragHandle;
        private TextView nameView;
        private SilentCheckBox switcher;
        private DragFinishListener dragFinishListener;

        public static ImageView getIcon(GroupViewHolder holder) {
            return holder.icon;
        }

        public static ImageView getDragHandle(GroupViewHolder holder) {
            return holder.dragHandle;
        }

        public static TextView getName(GroupViewHolder holder) {
            return holder.nameView;
        }

        public static SilentCheckBox getSwitcher(GroupViewHolder holder) {
            return holder.switcher;
        }


        /**
         * Every holder gets the same listener, so any finished drag triggers one save of the whole
         * order.
         */
        public GroupViewHolder(View itemView, DragFinishListener listener) {
            super(itemView);
            this.dragFinishListener = listener;
            icon = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            dragHandle = itemView.findViewById(R.id.iv_drag);
            switcher = itemView.findViewById(R.id.switcher);
        }

        @Override
        public void onDragEnd() {
            // Clears the highlight set in onDragStart before the listener is told.
            itemView.setBackground(null);
            if (dragFinishListener != null) {
                dragFinishListener.onDragFinished();
            }
        }

        @Override
        public void onDragStart() {
            itemView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color));
        }
    }

    /**
     * 拖拽结束回调接口
     */
    private interface DragFinishListener {
        /**
         * 拖拽完成
         */
        void onDragFinished();
    }
}
