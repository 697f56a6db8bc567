/*
 * Shows a bottom-sheet dialog with a shared frame: title and left title, a close icon, two round
 * buttons with a divider between them, and a container into which subclasses inflate their own
 * layout. Setters store text, colors and listeners in fields and refresh the views at once only if
 * they are already bound. Otherwise onViewCreated binds the views, inflates the subclass content
 * and then applies the stored state. The call order is: onCreate restores the saved button texts
 * and title and then calls preInit; onViewCreated builds the views; onActivityCreated calls
 * initData. A subclass that returns a web view also gets a sheet callback that fights dragging.
 */
package com.melritec.common.uiLib.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import appcontext.AppContextHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melritec.common.R;
import com.melritec.common.base.BaseBottomSheetDialogFragment;
import com.melritec.common.webview.LBWebView;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import kotlin.jvm.functions.Function0;

import helper.ViewHelper;

public abstract class BaseDialog extends BaseBottomSheetDialogFragment {
    public String title;
    public String leftTitle;
    public ImageView ivClose;
    protected RoundButton rbLeft;
    protected RoundButton rbRight;
    protected FrameLayout contentContainer;
    protected View buttonLine;
    public View rootView;
    protected TextView tvTitle;
    public TextView tvLeftTitle;
    /**
     * The close icon stays GONE until setCloseIconVisable(true) or setOnCloseClick turns it on.
     */
    private boolean closeIconVisibility = false;
    private View.OnClickListener closeOnClickListener;
    private View.OnClickListener leftOnClickListener;
    private View.OnClickListener rightOnClickListener;
    private String rbLeftText;
    protected String rbRightText;
    /**
     * Zero means "keep the layout's color", so a color whose int value is 0 cannot be applied.
     * setLeftBtnColor only stores the value, and it shows at the next updateRbLeft.
     */
    private int rbLeftTextColor;
    protected int rbRightTextColor;
    private LinearLayout llBtnContent;
    /**
     * Pixels, already converted from dp by setBottomMargin. It is read only while the view is
     * being created, so it must be set before then.
     */
    private int mBottomMargin;
    private BaseDialog.OnDialogDismissListener mOnDialogDismissListener;
    private final String LEFT_TEXT = "base_left_text";
    private final String RIGHT_TEXT = "base_right_text";
    private final String TITLE_TEXT = "base_title_text";
    /**
     * When true, the right button text is drawn in the normal typeface rather than the layout's
     * style. It is set by clearRightBtnTypeFace.
     */
    protected boolean isRightTextNormal = false;
    protected boolean titleStart = false;
    protected Function0 mCall;

    public BaseDialog() {
    }

    /**
     * Each button update calls updateButtonLine, so the divider state is settled only after
     * updateRbRight has run.
     */
    private void initView() {
        this.updateTitle();
        this.updateTitleStart();
        this.updateRbLeft();
        this.updateRbRight();
        this.updateCloseView();
        this.setBtnClick();
        this.initViewMargin();
    }

    private void initViewMargin() {
        // A zero or negative margin leaves the layout's own bottom margin. For example,
        // setBottomMargin(16) stores dp(16) pixels, and that value replaces it.
        if (this.llBtnContent != null && this.mBottomMargin > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.llBtnContent.getLayoutParams();
            layoutParams.bottomMargin = this.mBottomMargin;
            this.llBtnContent.setLayoutParams(layoutParams);
        }

    }

    /**
     * Without a listener, each button simply dismisses. With a right listener, the dialog is not
     * dismissed here: the listener runs and then the dismiss listener, if any, is notified. Every
     * click is reported to the SensorsData tracker.
     */
    private void setBtnClick() {
        this.rbLeft.setOnClickListener((view) -> {
            if (this.leftOnClickListener != null) {
                this.leftOnClickListener.onClick(view);
            } else {
                this.dismiss();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.rbRight.setOnClickListener((view) -> {
            if (this.rightOnClickListener != null) {
                this.rightOnClickListener.onClick(view);
                if (this.mOnDialogDismissListener != null) {
                    this.mOnDialogDismissListener.onDismiss(this);
                }
            } else {
                this.dismiss();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    protected void setContentContainerNoMargin() {
        if (this.contentContainer != null) {
            // The params are changed in place and not passed back through setLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
                layoutParams.setMargins(0, 0, 0, 0);
            }

            this.contentContainer.setPadding(0, 0, 0, 0);
        }

    }

    /**
     * The top value is in pixels; CommonDialog passes dp(20) when there is content but no title.
     */
    public void setContainerMarginTop(int top) {
        if (this.contentContainer != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams();
            layoutParams.topMargin = top;
            this.contentContainer.setLayoutParams(layoutParams);
        }

    }

    /**
     * Runs only when a subclass returns a web view from getWebView. It hooks into the
     * BottomSheetBehavior of the parent of this fragment's view. BottomSheetBehavior.from throws
     * if that parent has no such behavior, and the catch lets the dialog work without the hook.
     */
    private void setupBottomSheetBehaviour(LBWebView webView) {
        View view = this.getView();
        if (view != null && webView != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                try {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Keep the sheet expanded while the web view can still scroll
                            if (newState == 1 && !webView.clampedY) {
                                // Forcing the expanded state cancels a drag that starts while
                                // webView.clampedY is false.
                                behavior.setState(3);
                            } else if (newState == 5) {
                                // When the sheet reaches the hidden state, the fragment is
                                // dismissed while allowing state loss, so this does not throw if
                                // the state has already been saved.
                                BaseDialog.this.dismissAllowingStateLoss();
                            }

                        }

                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        }
                    });
                } catch (Throwable ignored) {
                }
            }
        }

    }

    private void updateButtonLine() {
        // The divider is VISIBLE only when both buttons have text. With a single button, the right
        // button is also reset to the normal typeface. For example, only right text gives a
        // bold-free right button and no divider.
        if (!TextUtils.isEmpty(this.rbLeftText) && !TextUtils.isEmpty(this.rbRightText)) {
            this.buttonLine.setVisibility(0);
        } else {
            this.updateRbRightTypeface();
            this.buttonLine.setVisibility(8);
        }

    }

    private void updateCloseView() {
        // ivClose is null before the view exists, so a call made earlier waits for initView to
        // apply the stored flag and listener.
        if (this.ivClose != null) {
            this.ivClose.setVisibility(this.closeIconVisibility ? 0 : 8);
            if (this.closeOnClickListener != null) {
                this.ivClose.setOnClickListener(this.closeOnClickListener);
            } else {
                this.ivClose.setOnClickListener((view) -> {
                    this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

        }
    }

    private void updateRbLeft() {
        // Null or empty text hides the button, with GONE taking no space.
        if (!TextUtils.isEmpty(this.rbLeftText)) {
            this.rbLeft.setVisibility(0);
            this.rbLeft.setText(this.rbLeftText);
            if (this.rbLeftTextColor != 0) {
                this.rbLeft.setTextColor(this.rbLeftTextColor);
            }
        } else {
            this.rbLeft.setVisibility(8);
        }

        this.updateButtonLine();
    }

    private void updateRbRight() {
        if (!TextUtils.isEmpty(this.rbRightText)) {
            this.rbRight.setVisibility(0);
            this.rbRight.setText(this.rbRightText);
            if (this.rbRightTextColor != 0) {
                this.rbRight.setTextColor(this.rbRightTextColor);
            }
        } else {
            this.rbRight.setVisibility(8);
        }

        this.updateButtonLine();
        // The right text can also become normal through updateButtonLine when either button is
        // empty; this flag forces it even when both buttons are shown.
        if (this.isRightTextNormal) {
            this.updateRbRightTypeface();
        }

    }

    private void updateRbRightTypeface() {
        if (this.rbRight != null) {
            // Style 0 is Typeface.NORMAL.
            this.rbRight.getTextView().setTypeface(Typeface.defaultFromStyle(0));
        }

    }

    /**
     * tvTitle and tvLeftTitle must already be bound; setTitle guards only on tvTitle.
     */
    private void updateTitle() {
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setVisibility(0);
            this.tvTitle.setText(this.title);
        } else {
            this.tvTitle.setVisibility(8);
        }

        if (!TextUtils.isEmpty(this.leftTitle)) {
            this.tvLeftTitle.setVisibility(0);
            this.tvLeftTitle.setText(this.leftTitle);
        } else {
            this.tvLeftTitle.setVisibility(8);
        }

    }

    private void updateTitleStart() {
        // Anchors the title's end to the close icon, gives it a 20dp start margin and sets its
        // gravity to Gravity.START. It can be called before the view exists; the stored flag is
        // then applied in initView.
        if (this.tvTitle != null && this.titleStart) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.tvTitle.getLayoutParams();
            layoutParams.endToEnd = R.id.common_iv_close;
            layoutParams.setMarginStart(DensityUtils.dp(20.0F));
            this.tvTitle.setGravity(8388611);
            this.tvTitle.setLayoutParams(layoutParams);
        }

    }

    /**
     * Hook for subclasses, run after the stored state has been applied, with the fragment's root
     * view.
     */
    protected void initContainerView(View containerView) {
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All dialogs share this frame; subclass content goes into common_content_container later,
        // in inflateContent.
        return inflater.inflate(R.layout.common_layout_dialog_base, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound first, then subclass content is inflated, then the
        // stored state is applied, then the subclass hook runs. The web view is requested last, so
        // a subclass can return a view from its inflated content.
        super.onViewCreated(view, savedInstanceState);
        this.tvLeftTitle = (TextView) view.findViewById(R.id.tv_left_title);
        this.tvTitle = (TextView) view.findViewById(R.id.common_tv_title);
        this.rbLeft = (RoundButton) view.findViewById(R.id.common_rb_left);
        this.rbRight = (RoundButton) view.findViewById(R.id.common_rb_right);
        this.buttonLine = view.findViewById(R.id.common_rb_line);
        this.contentContainer = (FrameLayout) view.findViewById(R.id.common_content_container);
        this.rootView = view.findViewById(R.id.view_root);
        this.ivClose = (ImageView) view.findViewById(R.id.common_iv_close);
        this.llBtnContent = (LinearLayout) view.findViewById(R.id.ll_btn_content);
        ViewHelper.applyStyle(this.tvTitle);
        ViewHelper.applyStyle(this.rbLeft);
        ViewHelper.applyStyle(this.rbRight);
        this.inflateContent();
        this.initView();
        this.initContainerView(view);
        this.setupBottomSheetBehaviour(this.getWebView());
    }

    protected void inflateContent() {
        // A resource id of 0 means the subclass has no content layout, and the container stays
        // empty.
        if (this.getContentLayoutResId() != 0) {
            LayoutInflater.from(this.getContext()).inflate(this.getContentLayoutResId(), this.contentContainer);
        }

    }

    /**
     * Hook run from onActivityCreated, after the view has been built.
     */
    protected void initData() {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initData();
    }

    public void setBottomMargin(int bottomMargin) {
        // Converts dp to pixels when called. Only a call made before view creation takes effect.
        this.mBottomMargin = DensityUtils.dp(bottomMargin);
    }

    public boolean fitMelriTecStyle() {
        return true;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two button texts and the title survive recreation. Listeners, colors and flags
        // do not, so restored buttons fall back to plain dismiss.
        if (savedInstanceState != null) {
            this.rbLeftText = savedInstanceState.getString("base_left_text");
            this.rbRightText = savedInstanceState.getString("base_right_text");
            this.title = savedInstanceState.getString("base_title_text");
        }

        // preInit runs after the restore, so a subclass can overwrite the restored values;
        // CommonDialog resets the title from its arguments.
        this.preInit();
    }

    protected abstract void preInit();

    protected abstract int getContentLayoutResId();

    /**
     * Returning a non-null web view turns on the sheet callback in setupBottomSheetBehaviour.
     */
    @Nullable
    public LBWebView getWebView() {
        return null;
    }

    public LinearLayout getLlBtnContent() {
        return this.llBtnContent;
    }

    public RoundButton getLeftBtn() {
        return this.rbLeft;
    }

    public RoundButton getRightBtn() {
        return this.rbRight;
    }

    /**
     * Only sets the flag. It takes effect in the next updateRbRight, whether from view creation or
     * a later setRightBtn.
     */
    public void clearRightBtnTypeFace() {
        this.isRightTextNormal = true;
    }

    public void setTitle(String title) {
        this.title = title;
        if (this.tvTitle != null) {
            this.updateTitle();
        }

    }

    /**
     * Applied only if the title view exists; the value is not stored, so calling this before view
     * creation has no effect.
     */
    public void setTitleBold(boolean bold) {
        if (this.tvTitle != null) {
            this.tvTitle.getPaint().setTypeface(Typeface.defaultFromStyle(bold ? 1 : 0));
        }

    }

    public void setTitle(@StringRes int title) {
        // The string is resolved through the application-wide context from AppContextHolder, not
        // through the fragment's context.
        this.setTitle(AppContextHolder.getContext().getString(title));
    }

    /**
     * Changes the text only. The left title's visibility is decided in updateTitle, so a left
     * title that started empty stays GONE.
     */
    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
        if (this.tvLeftTitle != null) {
            this.tvLeftTitle.setText(leftTitle);
        }

    }

    public void setLeftTitle(@StringRes int title) {
        this.setLeftTitle(AppContextHolder.getContext().getString(title));
    }

    public void setTitleStart() {
        this.titleStart = true;
        this.updateTitleStart();
    }

    public void setLeftBtn(String text) {
        this.rbLeftText = text;
        if (this.rbLeft != null) {
            this.updateRbLeft();
        }

    }

    public BaseDialog setCall(Function0 mCall) {
        this.mCall = mCall;
        return this;
    }

    public void setLeftBtn(@StringRes int text) {
        this.setLeftBtn(AppContextHolder.getContext().getString(text));
    }

    public void setLeftBtn(String text, View.OnClickListener listener) {
        this.rbLeftText = text;
        // A null listener restores the default behaviour of dismissing on click.
        this.leftOnClickListener = listener;
        if (this.rbLeft != null) {
            this.updateRbLeft();
        }

    }

    public BaseDialog setLeftBtn(@StringRes int text, View.OnClickListener listener) {
        this.setLeftBtn(AppContextHolder.getContext().getString(text), listener);
        return this;
    }

    public BaseDialog setRightBtn(@StringRes int text) {
        this.setRightBtn(AppContextHolder.getContext().getString(text));
        return this;
    }

    /**
     * Returns this so calls can be chained. Without a listener, a right click dismisses and does
     * not notify the dismiss listener.
     */
    public BaseDialog setRightBtn(String text) {
        this.rbRightText = text;
        if (this.rbRight != null) {
            this.updateRbRight();
        }

        return this;
    }

    public BaseDialog setRightBtn(String text, View.OnClickListener listener) {
        this.rbRightText = text;
        this.rightOnClickListener = listener;
        if (this.rbRight != null) {
            this.updateRbRight();
        }

        return this;
    }

    public BaseDialog setRightBtn(@StringRes int text, View.OnClickListener listener) {
        return this.setRightBtn(AppContextHolder.getContext().getString(text), listener);
    }

    /**
     * The dismiss listener is notified only after a non-null right listener has run on click.
     */
    public BaseDialog setRightBtn(String text, View.OnClickListener listener, BaseDialog.OnDialogDismissListener mOnDialogDismissListener) {
        this.rbRightText = text;
        this.rightOnClickListener = listener;
        this.mOnDialogDismissListener = mOnDialogDismissListener;
        if (this.rbRight != null) {
            this.updateRbRight();
        }

        return this;
    }

    public BaseDialog setRightBtn(@StringRes int text, View.OnClickListener listener, BaseDialog.OnDialogDismissListener mOnDialogDismissListener) {
        return this.setRightBtn(AppContextHolder.getContext().getString(text), listener, mOnDialogDismissListener);
    }

    public BaseDialog setDismissLeftBtn(int leftTitle) {
        // Unlike the default, which dismisses only while no listener is set, this installs an
        // explicit dismissing listener.
        this.setLeftBtn(leftTitle, (v) -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    public BaseDialog setDismissRightBtn(int rightTitle) {
        this.setRightBtn(rightTitle, (v) -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    /**
     * Setting a close handler also makes the close icon visible.
     */
    public void setOnCloseClick(View.OnClickListener listener) {
        this.closeOnClickListener = listener;
        this.setCloseIconVisable(true);
    }

    public void setCloseIconVisable(boolean visible) {
        this.closeIconVisibility = visible;
        this.updateCloseView();
    }

    public void setLeftBtnColor(@ColorInt int color) {
        this.rbLeftTextColor = color;
    }

    /**
     * Stored only; it is applied at the next updateRbRight.
     */
    public void setRightBtnColor(@ColorInt int color) {
        this.rbRightTextColor = color;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        outState.putString("base_left_text", this.rbLeftText);
        outState.putString("base_right_text", this.rbRightText);
        outState.putString("base_title_text", this.title);
    }

    /**
     * Notified from the right button's click after its custom listener runs, not when the dialog
     * is closed in other ways.
     */
    public interface OnDialogDismissListener {
        void onDismiss(BaseDialog dialog);
    }
}
