/*
 * Shows two buttons with account details, each copying its own text to the clipboard when tapped.
 * onViewCreated fetches AccountService through RouterTable. It puts the service's getPhone() value
 * on the first button and PushHelper.getDeviceId2() on the second. Each click then copies that
 * text and shows a toast.
 */
package com.melritec.libdebug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MemberInfoDialog extends BaseDialog {

    @BindView(R.id.btn_member_uuid)
    Button btnMemberUuid;
    @BindView(R.id.btn_member_device_id)
    Button btnMemberDeviceId;

    public static MemberInfoDialog newInstance() {
        return new MemberInfoDialog();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_member_info;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountService accountProvider = RouterTable.INSTANCE.openAccountService().navigate().get();
        String uuid = accountProvider.getPhone();
        // Buttons are looked up from the view here, replacing whatever the field held, so the
        // listeners below use these instances.
        btnMemberUuid = view.findViewById(R.id.btn_member_uuid);
        btnMemberUuid.setText(uuid);
        btnMemberUuid.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it copies whatever the button shows then, not
                // the value read at creation.
                StringUtils.copyText(getContext(), btnMemberUuid.getText().toString());
                ToastUtils.showDToast("已复制到剪贴板");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnMemberDeviceId = view.findViewById(R.id.btn_member_device_id);
        btnMemberDeviceId.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                StringUtils.copyText(getContext(), btnMemberDeviceId.getText().toString());
                ToastUtils.showDToast("已复制到剪贴板");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Set after the listener; the order does not matter, since the listener reads the text
        // only when clicked.
        btnMemberDeviceId.setText(PushHelper.getDeviceId2());
    }
}
