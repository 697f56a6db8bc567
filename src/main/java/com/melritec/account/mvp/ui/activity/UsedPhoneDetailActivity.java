/*
 * Shows one device's details taken from Intent extras and lets the user rename it. start packs
 * five strings into an Intent, and initParams reads them back under the same keys. initViews fills
 * the rows, hides either time row when its string is empty, and applies the group style only to
 * rows left visible. Tapping the name row opens the rename screen for a result. onActivityResult
 * then shows the returned name and posts a DevicesInfo event with this device's id and new name.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.DevicesInfo;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.core.uitls.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.events.EventBusHelper;

@Route(path = "/mine/device_detail")
public class UsedPhoneDetailActivity extends SettingBaseActivity {
    private String os;
    private String id;
    private String model;
    private String time;
    private String lastTime;
    @BindView(R2.id.item_device_name)
    CommonListItemView deviceName;
    @BindView(R2.id.item_device_model)
    CommonListItemView deviceModel;
    @BindView(R2.id.item_device_last_time)
    CommonListItemView deviceLastTime;
    @BindView(R2.id.item_device_use_time)
    CommonListItemView deviceUseTime;

    /**
     * The extra keys here must match the ones read in initParams. Any argument may be null, which
     * initViews treats as an empty row or a hidden row.
     */
    public static void start(Context context,String os,String id,String model,String time,String lastTime) {
        Intent intent = new Intent(context, UsedPhoneDetailActivity.class);
        intent.putExtra("os", os);
        intent.putExtra("id", id);
        intent.putExtra("model", model);
        intent.putExtra("time", time);
        intent.putExtra("lastTime", lastTime);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_used_phone_detail;
    }

    @Override
    protected void initParams() {
        // If there is no Intent, all five fields stay null. The model and name rows then get null
        // text, and both time rows are hidden.
        if (getIntent() != null) {
            os = getIntent().getStringExtra("os");
            model = getIntent().getStringExtra("model");
            time = getIntent().getStringExtra("time");
            id = getIntent().getStringExtra("id");
            lastTime = getIntent().getStringExtra("lastTime");
        }
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_device_detail);
        deviceName.setInfoText(os);
        // The current row text is sent, not the os field, so a second rename starts from the
        // latest saved name. Empty text becomes "". The 1000 must equal the request code checked
        // in onActivityResult.
        deviceName.setOnClickListener(v -> UsedPhoneModifyActivity.start(UsedPhoneDetailActivity.this,TextUtils.isEmpty(deviceName.getInfoTextView().getText())?"":deviceName.getInfoTextView().getText().toString(),id, 1000));
        // Only the rows collected here get the group style. Hidden time rows are left out, so the
        // 8dp grouping covers just the visible rows.
        List<CommonListItemView> commonListItemViews = new ArrayList<>();
        deviceModel.setInfoText(model);
        commonListItemViews.add(deviceModel);
        // isEmpty is true for both null and "", so a missing extra hides the row the same way an
        // empty one does.
        if(TextUtils.isEmpty(time)){
            deviceLastTime.setVisibility(View.GONE);
        }else {
            deviceLastTime.setInfoText(time);
            commonListItemViews.add(deviceLastTime);
        }

        if(TextUtils.isEmpty(lastTime)){
            deviceUseTime.setVisibility(View.GONE);
        }else {
            deviceUseTime.setInfoText(lastTime);
            commonListItemViews.add(deviceUseTime);
        }

        CommonListItemView.applyGroupStyleList(null, true, DensityUtils.dp2px(8.0F), commonListItemViews);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, a null result Intent or any other request code leaves the name row
        // unchanged and posts nothing.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String s = data.getStringExtra(UsedPhoneModifyActivity.extraNewOs);
            deviceName.setInfoText(s);
            // Only id and os are set on the event object; every other field keeps its default.
            DevicesInfo devicesInfo = new DevicesInfo();
            devicesInfo.id = id;
            devicesInfo.os = s;
            EventBusHelper.post(devicesInfo);
        }
    }
}
