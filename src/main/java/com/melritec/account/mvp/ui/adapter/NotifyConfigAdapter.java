/*
 * Shows notification settings as grouped rows. Each NotifycationPersonalConfig is a group with a
 * header, one child row per channel option, and a footer when it has a channel description. A
 * group's selection lives in the config's values list, which the row handlers edit in place. After
 * each change the whole list is rebound from values, and the listener receives the config's code,
 * that same list and a selection value. A group is drawn either as switches or as check rows, and
 * isMore decides whether several options may be selected at once or only one.
 */
package com.melritec.account.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.NotifycationPersonalConfig;
import com.melritec.account.mvp.model.entity.NotifycationPersonalConfigChannel;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NotifyConfigAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The caller's list itself is kept, so later changes to it, or to the configs' values lists,
     * show on the next bind.
     */
    private final ArrayList<NotifycationPersonalConfig> configs;

    private OnConfigChangedListener changeListener;

    public NotifyConfigAdapter(Context context, ArrayList<NotifycationPersonalConfig> configs) {
        super(context);
        this.configs = configs;
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.size(configs);
    }

    @Override
    public int getChildrenCount(int i) {
        return CollectionUtils.size(configs.get(i).getChannel());
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }


    @Override
    public boolean hasFooter(int i) {
        // A group has a footer only when its channel description is non-empty.
        return !TextUtils.isEmpty(configs.get(i).getChannel_desc());
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.account_item_notify_config_head;
    }

    @Override
    public int getFooterLayout(int i) {
        return R.layout.account_item_notify_config_foot;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.account_item_notify_config_content;
    }

    /**
     * For a single-select switch group, values holds one entry: 1 shows the switch on and 0 shows
     * it off.
     */
    private static final int STATE_OFF = 0;
    private static final int STATE_ON = 1;

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        NotifycationPersonalConfig config = configs.get(groupPosition);
        if (config == null) {
            return;
        }
        final List<NotifycationPersonalConfigChannel> datas = config.getChannel();
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        NotifycationPersonalConfigChannel option = datas.get(childPosition);
        CommonListItemView listItem = (CommonListItemView) holder.get(R.id.item_push_config);
        // The first and last child get different card-position codes. A sole child is both, so it
        // first receives 3 here and then 0 below, which overwrites it.
        if (childPosition == 0) {
            listItem.setCardPosition(DensityUtils.dp2px(8.0F), 3);
        }
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            if (getChildrenCount(groupPosition) - 1 == 0) {//只有一条
                listItem.setCardPosition(DensityUtils.dp2px(8.0F), 0);//将顶部和底部 同时赋值
            } else {
                listItem.setCardPosition(DensityUtils.dp2px(8.0F), 1);//只将底部赋值
            }

        }
        listItem.setLineVisiable(childPosition != getChildrenCount(groupPosition) - 1);

        listItem.setText(option.getText());

        // Rows with a detail text are made taller, 72dp instead of 52dp.
        if (TextUtils.isEmpty(option.getDesc())) {
            listItem.getLayoutParams().height = DensityUtils.dp2px(52.0F);
        } else {
            listItem.getLayoutParams().height = DensityUtils.dp2px(72.0F);
        }
        listItem.setDetailText(option.getDesc());
        List<Integer> values = config.getValues();

        // With no values list there is nothing to show as checked, so the accessory is left as it
        // was and any click handlers from a recycled holder are removed.
        if (values == null) {
            holder.itemView.setOnClickListener(null);
            if (listItem.getSwitch() != null) {
                listItem.getSwitch().setOnCheckedChangeListener(null);
            }
            return;
        }

        if (config.isSwitcher()) {
            //开关
            listItem.setAccessoryType(2);
            // A multi-select switch is on when values contains this option's value. Single-select
            // reads only values[0], so values must hold at least one entry: [1] shows on and [0]
            // shows off.
            final boolean multiSelect = config.isMore();
            if (multiSelect) {
                listItem.getSwitch().setCheckedSilent(values.contains(option.getValue()));
            } else {
                Integer value = values.get(0);
                listItem.getSwitch().setCheckedSilent(STATE_ON == value);
            }
            // The row click is cleared because a recycled holder may still carry a check-row click
            // handler; here the switch is the only input.
            holder.itemView.setOnClickListener(null);
            listItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The contains checks keep values free of duplicates. remove is given an
                    // Integer so it removes by value: with values [5, 2], unchecking option 2
                    // leaves [5], whereas remove(int) would treat 2 as a position.
                    if (multiSelect) {
                        if (isChecked) {
                            if (!values.contains(option.getValue())) {//选中
                                values.add(option.getValue());
                            }
                        } else {
                            if (values.contains(option.getValue())) {//不选了
                                values.remove(Integer.valueOf(option.getValue()));
                            }
                        }
                    } else {
                        // Single-select replaces the whole list with one state, so after a toggle
                        // it holds exactly one entry.
                        if (isChecked) {
                            /**
                             * 单选只有两种状态 是否勾选
                             */
                            values.clear();
                            values.add(STATE_ON);
                        } else {
                            /**
                             * 单选只有两种状态 是否勾选
                             */
                            values.clear();
                            values.add(STATE_OFF);
                        }
                    }
                    // Rebinding redraws every row from values. For switches, the listener's third
                    // argument is 1 when the switch is turned on and 0 when it is turned off.
                    notifyDataSetChanged();
                    if (changeListener != null) {
                        changeListener.onConfigChanged(config.getCode(), values, isChecked ? 1 : 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        } else {
            // Check boxes only mirror values. The click handler reads the box's current state and
            // edits values, and the redraw then sets the boxes.
            boolean checked = values.contains(option.getValue());
            listItem.getCheckBox().setChecked(checked);

            final boolean more = config.isMore();
            // Clearing the switch listener stops a recycled holder's switch from still editing
            // another group's values.
            if (listItem.getSwitch() != null) {
                listItem.getSwitch().setOnCheckedChangeListener(null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    boolean checked = listItem.getCheckBox().isChecked();
                    int value = option.getValue();
                    // Multi-select toggles this option's value in values. Single-select replaces
                    // values with this one value; for example, values [3] and a tap on option 4
                    // give [4].
                    if (more) {
                        if (checked) {
                            values.remove(Integer.valueOf(value));
                        } else {
                            values.add(value);
                        }
                    } else {
                        if (!checked) {
                            values.clear();
                            values.add(value);
                        } else {
                            // In single-select, tapping the option that is already chosen is
                            // ignored apart from tracking, so the choice cannot be cleared this
                            // way and the listener is not called.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    notifyDataSetChanged();
                    if (changeListener != null) {
                        // For check rows the third argument is the tapped option's value, not an
                        // on/off flag.
                        changeListener.onConfigChanged(config.getCode(), values, value);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView tvDescHeader = (TextView) holder.get(R.id.tv_notify_config_head);
        LinearLayout llViewContain = (LinearLayout) holder.get(R.id.ll_view_contain);

        NotifycationPersonalConfig config = configs.get(groupPosition);
        if (config == null) {
            return;
        }
        String title = config.getTitle();
        // Without a title, the first group keeps its container with the title text hidden. Later
        // groups hide the container and show the v_empty_top spacer instead.
        if (TextUtils.isEmpty(title)) {
            if (groupPosition == 0) {
                llViewContain.setVisibility(View.VISIBLE);
                tvDescHeader.setVisibility(View.GONE);
                holder.get(R.id.v_empty_top).setVisibility(View.GONE);
            } else {
                llViewContain.setVisibility(View.GONE);
                tvDescHeader.setVisibility(View.GONE);
                holder.get(R.id.v_empty_top).setVisibility(View.VISIBLE);
            }
        } else {
            // With a title, the title text is shown and the spacer is hidden.
            llViewContain.setVisibility(View.VISIBLE);
            tvDescHeader.setVisibility(View.VISIBLE);
            holder.get(R.id.v_empty_top).setVisibility(View.GONE);
            tvDescHeader.setText(title);
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView tvDescFoot = (TextView) holder.get(R.id.tv_notify_config_foot_desc);
        LinearLayout llViewContainFoot = (LinearLayout) holder.get(R.id.ll_view_contain_foot);
        NotifycationPersonalConfig config = configs.get(groupPosition);
        if (config == null) {
            return;
        }
        String desc = config.getChannel_desc();
        if (TextUtils.isEmpty(desc)) {
            llViewContainFoot.setVisibility(View.GONE);
        } else {
            llViewContainFoot.setVisibility(View.VISIBLE);
            tvDescFoot.setText(desc);
        }
    }

    public interface OnConfigChangedListener {
        /**
         * configKey is the config's code, and list is the config's own values list, already
         * changed by the time this is called.
         */
        void onConfigChanged(String configKey, List<Integer> list, int typeSelect);
    }

    public void setChangeListener(OnConfigChangedListener changeListener) {
        this.changeListener = changeListener;
    }
}
