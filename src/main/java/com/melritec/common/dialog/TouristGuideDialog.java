/*
 * Shows a non-cancelable dialog inviting a guest to log in. It is filled from a title, content,
 * button text and image URL passed in fragment arguments. The static factories store the four
 * strings in a Bundle; onCreate reads them back and registers with the default EventBus;
 * onViewCreated binds the views with ButterKnife and overrides only the texts and image that are
 * non-empty. The login button runs a listener set by the caller or opens the welcome route, and
 * the close icon dismisses. An AccountChangedEvent dismisses the dialog and may record the
 * registered flag that showRegisteredTip later reads.
 */
package com.melritec.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.R;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.image.ImageLoader2;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment;

import app.shim.AccountChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TouristGuideDialog extends FixedBaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rb_login)
    RoundButton rbLogin;

    private View.OnClickListener loginClickListener;

    private GuestListener guestCallback;

    /**
     * Looked up once when the fragment object is constructed, and used by showRegisteredTip.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();

    private String title;
    private String content;
    private String btnText;
    private String imgUrl;
    /**
     * False until onGuestRegister copies it from an event.
     */
    private boolean registered;

    /**
     * Passes empty strings for the button text and image, so the button label and image from the
     * layout stay unchanged.
     */
    public static TouristGuideDialog newInstance(String title, String content) {
        return create(title, content, "", "");
    }

    public static TouristGuideDialog newInstanceWithBtn(String title, String content, String btnText) {
        return create(title, content, btnText, "");
    }

    /**
     * The values go into the argument Bundle rather than straight into fields, so they survive the
     * fragment being recreated. onCreate reads them back under the same four keys.
     */
    public static TouristGuideDialog create(String title, String content, String btnText, String imgUrl) {
        TouristGuideDialog dialog = new TouristGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("btnText", btnText);
        bundle.putString("imgUrl", imgUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Does nothing unless an account event has set registered. In that case it shows the success
     * toast only when the account has a non-empty alias, and it opens the account page either way.
     */
    public void showRegisteredTip() {
        if (registered) {
            if (!TextUtils.isEmpty(accountService.getAlias())) {
                ToastUtils.showIconToastRes(R.string.common_registered_successfully_go_open_account, R.mipmap.common_check_white);
            }
            PageOpener.openAccount();
        }
    }

    /**
     * When set, this replaces the default welcome route on a login tap; null brings the default
     * back.
     */
    public void setLoginClickListener(View.OnClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    /**
     * If no callback is set, account events only dismiss the dialog, and showRegisteredTip finds
     * nothing to act on.
     */
    public void setGuestCallback(GuestListener guestCallback) {
        this.guestCallback = guestCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving for as long as
        // the fragment exists, even after its view is gone.
        EventBus.getDefault().register(this);
        setStyle(STYLE_NO_TITLE, R.style.dialog_normal_theme);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            btnText = getArguments().getString("btnText");
            imgUrl = getArguments().getString("imgUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_tourist_guide, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, where dismiss() and the guest callback can run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestRegister(AccountChangedEvent event) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
        // The dialog is dismissed on every account change. The registered flag is stored and the
        // callback fired only for a visible account that is not a guest and only when a guest
        // callback is set; otherwise registered keeps its earlier value.
        if (accountService.isVisibleAccount() && !accountService.isGuestAccount() && guestCallback != null) {
            registered = event.registered;
            guestCallback.onGuest();
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 基本这么写，你也可以试试其他颜色，或者使用背景图
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // WRAP_CONTENT in both directions sizes the window to the inflated layout.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Both clicks arrive through the debounced listeners set up in the view binding.
     */
    @OnClick({R.id.rb_login, R.id.iv_close})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rb_login) {
            if (loginClickListener != null) {
                loginClickListener.onClick(view);
            } else {
                // This is the default when no login listener is set, and the dialog stays open.
                RouterTable.INSTANCE.openWelcomeFromLaunch(false).navigation();
            }
        } else if (i == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer dismiss the dialog; the close icon and
        // account events still do.
        setCancelable(false);
        ButterKnife.bind(this, view);
        // Null or empty values keep what the layout already shows. For example, newInstance(t, c)
        // passes "" for btnText, so the button keeps its layout label.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader2.loadImage(ivTop, imgUrl);
        }
        if (!TextUtils.isEmpty(btnText)) {
            rbLogin.setText(btnText);
        }
    }

    /**
     * Called when a visible account that is not a guest appears, just before the dialog dismisses.
     */
    public interface GuestListener {
        void onGuest();
    }
}
