/*
 * Shows the current capital account's name and icon from CapitalAccountHelper, plus a right arrow,
 * and opens CapitalAccountSelectDialogFragment on a tap when switching is allowed. The constructor
 * reads the XML attributes, inflates one of three layouts, binds the child views and calls
 * initView. initView decides visibility from the account count and the flags, then fills the row
 * through setData. While attached, the view listens to AccountService for account switches, reruns
 * initView on each and forwards the account to an optional switch listener. Taps do nothing until
 * enableSelectDialog installs the click handler, either from initView or through setParameter.
 */
package com.melritec.android.mdtrade.export.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.core.image.ImageLoader2;

import common.view.widget.CapitalAccountSwitchListener;
import common.view.widget.ThrottledClickListener;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

/**
 * 当前账户切换组件
 */
public class CurrentCapitalAccountView extends SkinCompatConstraintLayout implements CapitalAccountSwitchListener {

    /**
     * ButterKnife.bind in the constructor fills these; they are package-visible so the binding
     * class can write them.
     */
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_operation_right)
    ImageView ivOperationRight;
    @BindView(R2.id.view_divider)
    View viewLine;

    private FragmentManager fragmentManager;
    private OnClickListener accountClickListener;
    private CapitalAccountSwitchListener switchListener;
    private CapitalAccountItem selectedAccount;
    private boolean forceVisible = false;
    /**
     * Fetched once, at construction, through the router. It is used to register the switch
     * listener and to get the primary account in setShowAccountSwitch.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();

    private boolean accountCanChange = true;
    private boolean showDisableChannelGray = true;
    private boolean visibleSingle;
    private boolean showAccountSwitch = true;
    private int arrowIconRes;
    /**
     * followSelect makes the select dialog remember its selection. singleAccountVisible keeps the
     * row visible with a single account and is cleared on detach.
     */
    private boolean followSelect = false;
    private boolean singleAccountVisible = false;

    /**
     * Select mode decides which account setData names: ALT uses selectedAccount, the default uses
     * the argument. In display mode ALT the short account number is shown, otherwise the full one.
     * Wrap mode picks one of three layouts.
     */
    public static final int SELECT_MODE_DEFAULT = 0;
    public static final int SELECT_MODE_ALT = 1;
    public static final int DISPLAY_MODE_DEFAULT = 0;
    public static final int DISPLAY_MODE_ALT = 1;
    public static final int MODE_WRAP_DEFAULT = 0;
    public static final int MODE_WRAP_ALT = 1;
    public static final int MODE_WRAP_THIRD = 2;
    private int selectMode;
    private int displayMode = DISPLAY_MODE_ALT;
    private final Context context;

    public CurrentCapitalAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurrentCapitalAccountView);
        if (typedArray != null) {
            final boolean rightOperationVisible = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_right_operation_visible, true);
            final boolean accountLineVisible = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_account_line_visible, true);
            final boolean accountIconVisible = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_account_icon_visible, true);
            // 0 means the attribute is not set, and the layout's text size is kept.
            final float textSize = typedArray.getDimension(R.styleable.CurrentCapitalAccountView_account_text_size, 0);
            accountCanChange = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_account_can_change, true);
            visibleSingle = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_account_visible_single, false);
            showDisableChannelGray = typedArray.getBoolean(R.styleable.CurrentCapitalAccountView_account_show_disable_channel_gray, true);
            arrowIconRes = typedArray.getResourceId(R.styleable.CurrentCapitalAccountView_account_icon_arrow, 0);
            // The default 1 is MODE_WRAP_ALT. For example, 2 inflates the weight layout, while 0
            // or any unknown value falls through to the wrap layout.
            final int mode = typedArray.getInt(R.styleable.CurrentCapitalAccountView_account_wrap_mode, 1);
            View view;
            if (mode == MODE_WRAP_ALT) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_current_capital_account, this, true);
            } else if (mode == MODE_WRAP_THIRD) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_current_capital_account_weight, this, true);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_current_capital_account_wrap, this, true);
            }
            selectMode = typedArray.getInt(R.styleable.CurrentCapitalAccountView_account_select_mode, SELECT_MODE_DEFAULT);
            displayMode = typedArray.getInt(R.styleable.CurrentCapitalAccountView_account_display_mode, DISPLAY_MODE_ALT);
            // inflate attached the layout to this view and returned this, so binding against view
            // finds the children here.
            ButterKnife.bind(this, view);
            if (arrowIconRes > 0) {
                // Only a positive resource id is applied, so 0 keeps the layout's arrow.
                // updateCanChangeStyle may replace the arrow again below.
                ivOperationRight.setImageDrawable(SkinCompatResources.getDrawable(context, arrowIconRes));
            }
            if (rightOperationVisible) {
                ivOperationRight.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the arrow's space. setData later sets the arrow VISIBLE or GONE
                // by account count, whatever this attribute says.
                ivOperationRight.setVisibility(View.INVISIBLE);
            }
            if (accountLineVisible) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
            if (accountIconVisible) {
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            if (textSize != 0)
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            updateCanChangeStyle();
            // Recycled only after every attribute has been read.
            typedArray.recycle();
        }
        initView();
    }

    private void updateCanChangeStyle() {
        // Only the false case changes anything: grey text, the trade_change_account arrow and a
        // faded icon. Setting the flag back to true restores the text color on the next setData,
        // but not the arrow or the alpha.
        if (!accountCanChange) {
            tvName.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.trade_change_account);
            if (drawable != null) {
                ivOperationRight.setImageDrawable(drawable);
            }
            ivIcon.setAlpha(0.3f);
        }
    }

    private void initView() {
        // Cached because, in the ALT select mode, setData names this account rather than its
        // argument.
        selectedAccount = CapitalAccountHelper.getInstance().getCurrentAccount();
        // The row is hidden when there is at most one account or forceVisible is true, unless
        // visibleSingle or singleAccountVisible is set. For example, two accounts with every flag
        // false show the row, and one account with singleAccountVisible true shows it too.
        if ((CapitalAccountHelper.getInstance().getAccountList().size() <= 1 || forceVisible)
                && !visibleSingle && !singleAccountVisible) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setData(CapitalAccountHelper.getInstance().getCurrentAccount());
            // In every other case the click handler has to come from an outside call to
            // enableSelectDialog, for example through setParameter.
            if (!showDisableChannelGray && SELECT_MODE_ALT == selectMode) {
                enableSelectDialog();
            }
        }
    }

    private void setData(final CapitalAccountItem accountItem) {
        // A missing account hides the whole row; the next switch event reruns initView, which can
        // show it again.
        if (accountItem == null) {
            setVisibility(View.GONE);
            return;
        }
        if (SELECT_MODE_ALT == selectMode) {
            // Example: in SELECT_MODE_ALT, setShowAccountSwitch passes the primary account, yet
            // the name still comes from selectedAccount while the icon comes from the passed
            // account.
            tvName.setText(displayMode == DISPLAY_MODE_ALT ? CommonConst.getAccountNameWithShortNo(selectedAccount) : CommonConst.getAccountNameWithNo(selectedAccount));
        } else {
            tvName.setText(displayMode == DISPLAY_MODE_ALT ? CommonConst.getAccountNameWithShortNo(accountItem) : CommonConst.getAccountNameWithNo(accountItem));
        }
        if (accountCanChange) {
            // When switching is disabled, the grey color set by updateCanChangeStyle is kept.
            tvName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        }
        // Loads the account's own icon, with a placeholder chosen by the account's channel. The
        // placeholder is resolved through the skin, so it follows the active theme.
        ImageLoader2.loadPlaceholderRes(ivIcon, accountItem.getOrgIcon(),
                SkinCompatResources.getTargetResId(context, CommonConst.getActivateIcon(accountItem.getAccount_channel(), true)));
        // With one account and singleAccountVisible set, showAccountSwitch becomes false. It stays
        // false until setShowAccountSwitch(true), and while false it also blocks taps in
        // enableSelectDialog.
        if (CapitalAccountHelper.getInstance().getAccountList().size() <= 1 && singleAccountVisible) {
            showAccountSwitch = false;
        }
        if (CapitalAccountHelper.getInstance().getAccountList().size() > 1 && showAccountSwitch) {
            ivOperationRight.setVisibility(View.VISIBLE);
        } else {
            ivOperationRight.setVisibility(View.GONE);
        }
    }

    /**
     * Both flags feed the visibility test in initView, which runs right away.
     */
    public void setAccountFlags(boolean forceVisible, boolean singleAccountVisible) {
        this.forceVisible = forceVisible;
        this.singleAccountVisible = singleAccountVisible;
        initView();

    }

    public void enableSelectDialog() {
        // Replaces any click listener set before.
        setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!accountCanChange || !showAccountSwitch) {
                    return;
                }
                // The outside listener runs before the dialog check, so it is called even with a
                // single account or with no fragment manager.
                if (accountClickListener != null) {
                    accountClickListener.onClick(v);
                }
                // Until setParameter is called, fragmentManager is null and no dialog opens.
                if (CapitalAccountHelper.getInstance().getAccountList().size() > 1 && fragmentManager != null) {
                    CapitalAccountSelectDialogFragment dialog = CapitalAccountSelectDialogFragment
                            .create(AccountShowOption.Companion.setSwitchAccount(true).build(), null, true);
                    if (followSelect) {
                        dialog.enableRememberSelection();
                    }
                    dialog.show(fragmentManager);
                }
            }
        });
    }

    public TextView getTvName() {
        return tvName;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Account switches call this view back through onCapitalAccountSwitch, which reruns
        // initView.
        accountService.addAccountSwitchListener(this);
    }

    @Override
    public void onCapitalAccountSwitch(CapitalAccountItem account) {
        // initView reloads the current account from the helper, so the row already shows the new
        // account when the forwarded listener hears of it.
        initView();
        if (switchListener != null) {
            switchListener.onCapitalAccountSwitch(account);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // singleAccountVisible is reset and must be set again after re-attaching.
        accountService.removeAccountSwitchListener(this);
        singleAccountVisible = false;
    }

    public void setAccountCanChange(boolean accountCanChange) {
        this.accountCanChange = accountCanChange;
        // Only disabling has a visible effect at once; see updateCanChangeStyle.
        updateCanChangeStyle();
    }

    public void setFollowSelect(boolean followSelect) {
        this.followSelect = followSelect;
    }

    public void setOnAccountClickListener(OnClickListener listener) {
        this.accountClickListener = listener;
    }

    public void setOnCapitalAccountSwitchLinstener(CapitalAccountSwitchListener listener) {
        this.switchListener = listener;
    }


    /**
     * Needed before the select dialog can open. It also installs the click handler, replacing any
     * earlier one.
     */
    public void setParameter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        enableSelectDialog();
    }

    public void setShowAccountSwitch(boolean show) {
        showAccountSwitch = show;
        // Re-evaluates the arrow using the primary account; a null primary account hides the row.
        setData(accountService.getPrimaryCapital());
    }

}
