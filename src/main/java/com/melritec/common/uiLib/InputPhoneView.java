/*
 * Phone-number variant of InputView: a country-code label on the left and a numeric edit field
 * that a DelimitedTextWatcher groups into digit blocks. Setup happens inside the superclass
 * constructor, which calls the overridden initView; that sets the numeric and left-label modes,
 * builds the default colour provider, then binds the views and wires up EventBus and the label's
 * click. A code set through an AreaCodeHolder event or setCountryCode changes both the label and
 * the formatter's group sizes. Colours come from a replaceable ColorProvider, which also supplies
 * the fill that updateBackground draws.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.DelimitedTextWatcher;
import com.melritec.common.utils.TextInputUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import app.event2.AreaCodeHolder;

public class InputPhoneView extends InputView {
    private TextView countryCodeText;
    /**
     * Assigned in initView while the superclass constructor runs. These fields have no
     * initializers, so the values survive; adding "= null" here would wipe them after super()
     * returns.
     */
    private EditText phoneEdit;
    private DelimitedTextWatcher phoneFormatter;
    private ColorProvider colorProvider;
    // Created lazily because getBgColor() is already called from the super constructor
    private synchronized void initColorProvider() {
        if (colorProvider == null) {
            colorProvider = new ColorProvider() {
                @Override
                public int getPhoneTextColor() {
                    return skinable
                            ? SkinCompatResources.getColor(getContext(), R.color.common_color_main)
                            : ContextCompat.getColor(getContext(), R.color.common_color_main);
                }

                @Override
                public int getHintColor() {
                    return skinable
                            ? SkinCompatResources.getColor(getContext(), R.color.common_text_light_gray)
                            : ContextCompat.getColor(getContext(), R.color.common_text_light_gray);
                }

                @Override
                public int getCountryCodeColor() {
                    return skinable
                            ? SkinCompatResources.getColor(getContext(), R.color.common_color_main)
                            : ContextCompat.getColor(getContext(), R.color.common_color_main);
                }

                @Override
                public int getBackgroundColor() {
                    return skinable
                            ? SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1)
                            : ContextCompat.getColor(getContext(), R.color.front_bg_color_1);
                }
            };
        }
    }
    /**
     * 初始化手机国际码等信息
     */
    public void loadCountryCode() {
        // Null until initView has bound the views, and the call then does nothing.
        if (countryCodeText != null) {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
            String accountLastChinaCodeBinding = accountService.getBrokerId();
            String mLastLogin = accountService.getLastLogin();
            // When isVisibleAccount returns true, nothing is changed.
            if (!accountService.isVisibleAccount()) {
                // An empty or "0" value from getBrokerId falls back to the default area code. Any
                // other value is shown with a "+" prefix and also sets the formatter's group
                // sizes.
                if (TextUtils.isEmpty(accountLastChinaCodeBinding) || "0".equals(accountLastChinaCodeBinding)) {
                    countryCodeText.setText(String.format("+%s", TextInputUtils.getDefaultAreaCode()));
                } else {
                    phoneFormatter.setGroupSizes(TextInputUtils.getPhoneFormatByCode(accountLastChinaCodeBinding));
                    countryCodeText.setText(String.format("+%s", accountLastChinaCodeBinding));
                }
                // The stored last-login number is put into the field, where the formatter groups
                // it.
                if (!TextUtils.isEmpty(mLastLogin)) {
                    phoneEdit.setText(mLastLogin);
                }
            }
        }
    }

    /**
     * Needs the views bound and colorProvider set, so it runs at the end of initView and after
     * setGetColorListener.
     */
    public void applyColors() {
        countryCodeText.setTextColor(colorProvider.getCountryCodeColor());
        phoneEdit.setTextColor(colorProvider.getPhoneTextColor());
        phoneEdit.setHintTextColor(colorProvider.getHintColor());
        updateBackground();
    }

    @Override
    @ColorInt
    protected int getBgColor() {
        initColorProvider();
        return colorProvider.getBackgroundColor();
    }

    public InputPhoneView(Context context) {
        this(context, null);
    }

    public InputPhoneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 unless numericMode is set and the label is non-empty. Spaces are removed and
     * Integer.parseInt accepts a leading plus sign, so a label of "+44" gives 44.
     */
    public int getCountryCode() {
        String res = getCountryCodeStr();
        if (numericMode && !TextUtils.isEmpty(res)) {
           return Integer.parseInt(res.replaceAll(" ", ""));
        } else {
            return 0;
        }
    }

    public String getCountryCodeStr() {
        return countryCodeText.getText().toString();
    }

    public EditText getEtPhone() {
        return phoneEdit;
    }

    /**
     * Returns the digits without grouping spaces; for example, "12 3456 7890" becomes
     * "1234567890".
     */
    public String getPhone() {
        return phoneEdit.getText().toString().replaceAll(" ", "");
    }

    @Override
    protected void initView() {
        // These override what the constructor read from attributes, and they must be set before
        // super.initView, which uses them. Style 2 shows both left views, and with password mode
        // off the eye icon is hidden.
        inputType = 1;
        inputStyle = 2;
        passwordMode = false;
        numericMode = true;
        initColorProvider();
        super.initView();
        phoneEdit = getEditText();
        countryCodeText = getTvLeft();
        // Registration is balanced by the unregister in onDetachedFromWindow; a view that is
        // reattached registers again in onAttachedToWindow.
        EventBus.getDefault().register(this);
        // The 13-character cap counts every character in the field, including any grouping spaces.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        phoneFormatter = TextInputUtils.addDefaultPhoneWatcher(phoneEdit);
        getTvLeft().setText(String.format("+%s", TextInputUtils.getDefaultAreaCode()));
        // Only opens the country picker; the label changes when onPhoneCodeSelectEvent receives an
        // AreaCodeHolder.
        getTvLeft().setOnClickListener(v -> {
            RouterTable.INSTANCE
                    .openPhoneSelectCountry(true)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        applyColors();
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView has already registered, and EventBus throws if the same subscriber registers
        // twice, so registration happens here only after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCodeSelectEvent(AreaCodeHolder event) {
        if (event != null) {
            setCountryCode(event.areaCode.getDial_code());
        }
    }

    /**
     * Empty codes are ignored. A code without a plus gains one, so "44" is shown as "+44" and
     * "+44" is kept as it is. The group sizes are switched along with the label.
     */
    public void setCountryCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        phoneFormatter.setGroupSizes(TextInputUtils.getPhoneFormatByCode(code));
        countryCodeText.setText(code.startsWith("+") ? code : "+" + code);
    }

    /**
     * Replaces the provider and repaints at once. getBgColor also uses the new provider on later
     * updateBackground calls.
     */
    public void setGetColorListener(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
        applyColors();
    }

    /**
     * Colours applied by applyColors. getBackgroundColor feeds the box fill through getBgColor.
     */
    public interface ColorProvider {
        int getPhoneTextColor();
        int getHintColor();
        int getCountryCodeColor();
        int getBackgroundColor();
    }
}
