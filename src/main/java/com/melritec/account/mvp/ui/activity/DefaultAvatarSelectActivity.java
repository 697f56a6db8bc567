/*
 * Shows the default avatars from DefaultAvatarManager in a four-column grid. It posts an
 * AvatarSelectedEvent whenever the screen finishes. The event carries the adapter's selected
 * avatar only when the title bar's right button confirmed the choice; every other exit sends null.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.DefaultAvatarManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.ui.adapter.DefaultAvatarAdapter;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.uiLib.CustomTitleBar;

import java.util.List;

import account.AvatarSelectedEvent;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认头像选择页
 */
@Route(path = "/account/DefaultAvatarSelect", group = "account")
public class DefaultAvatarSelectActivity extends FBaseTrackActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.customTitleBar)
    CustomTitleBar customTitleBar;

    private DefaultAvatarAdapter avatarAdapter;
    /**
     * Set only by the right title button and read in finish to decide whether the selection is
     * reported.
     */
    private boolean avatarSelected = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, DefaultAvatarSelectActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_default_avatar_select;
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Leaving through the left button keeps avatarSelected false, so listeners receive a null
        // avatar.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });

        customTitleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.pier_blue));
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            this.avatarSelected = true;
            finish();
        });
        List<ChangQiaoAvatar> avatarList = DefaultAvatarManager.INSTANCE.getAvatarList();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        avatarAdapter = new DefaultAvatarAdapter(avatarList, R.layout.account_view_item_default_avatar);
        mRecyclerView.setAdapter(avatarAdapter);
    }

    /**
     * Overriding finish means any call to it posts exactly one event before closing, whichever
     * path triggered it.
     */
    @Override
    public void finish() {
        // Without confirmation the adapter is not consulted at all, so a highlighted but
        // unconfirmed avatar is still reported as null.
        ChangQiaoAvatar avatar = avatarSelected ? avatarAdapter.getSelectedAvatar() : null;
        EventBus.getDefault().post(new AvatarSelectedEvent(avatar));
        super.finish();
    }

    @Override
    public String getControlValue() {
        return "";
    }
}
