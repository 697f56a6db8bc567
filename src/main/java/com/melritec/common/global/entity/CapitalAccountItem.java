/*
 * Models one capital account as mapped by fastjson, with a nested organisation block and a nested
 * trade settings block, and derives display text and flags from the raw fields. Several string
 * getters turn null or empty into "" and write that back into the field, so later comparisons need
 * no null checks. The mark list drives most capability checks, and each check is false when the
 * list is null or empty. isAccountChanged and isStatusChanged compare this item field by field
 * with another account. The DCA checks combine mark tags, the deposit flag and a ConfigManager
 * feature switch.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.R;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.utils.AppUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import java.util.List;

import appcontext.AppContextHolder;

public class CapitalAccountItem {
    /**
     * These are the account_type codes. Anything other than "M", including null or empty, gets the
     * c label in getAccountTypeName.
     */
    private static final String ACCOUNT_TYPE_CASH = "C";
    private static final String ACCOUNT_TYPE_FINANCING = "M";

    private static final int CLIENT_TYPE_P = 1;
    private static final int CLIENT_TYPE_COMPANY = 2;
    private static final int CLIENT_TYPE_UNION = 3;

    private static final String CUSTOMER_TYPE_OB = "OB";
    private static final String CUSTOMER_TYPE_HOUSE = "H";
    /**
     * Compared against parent_aaid, not a customer type: a parent_aaid of "0" marks a main
     * account, and so does an empty one.
     */
    private static final String CUSTOMER_TYPE_0 = "0";
    /**
     * 展示账户类型
     */
    public static String DISPLAY_ACCOUNT_TYPE = "account_type";

    private Org org;
    private String aaid;
    private int state;
    /**
     * C= 现金账户, M = 融资账户
     */
    private String account_type;
    /**
     * Initialised to true, so it stays true when the JSON omits the field, while the other
     * booleans default to false.
     */
    private boolean check_trade = true;
    private boolean deposit;
    private boolean account_open;
    private String account_channel;
    private String account_name;
    private String location;
    private int account_state;
    private int client_type;
    private int ib_state;
    private long submitted_at;
    private String no;
    private String reason;
    private boolean trade;
    private String client_detail_type;
    private String parent_aaid;
    private List<String> mark;
    private boolean can_modify;
    private float open_rate;

    private String trade_notice_status;

    /**
     * With no account_type, the org name is used. Otherwise the user-level display setting from
     * AppUtils2 decides: a value equal to DISPLAY_ACCOUNT_TYPE gives the account type label, and
     * anything else gives the org name.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getVendorDisplayName() {
        if (TextUtils.isEmpty(account_type)) {
            return getOrgName();
        }
        String tradeAccountDisplayType = AppUtils2.UserManager.getTradeAccountDisplayType();
        if (DISPLAY_ACCOUNT_TYPE.equals(tradeAccountDisplayType)) {
            return getAccountTypeName();
        }
        return getOrgName();
    }

    /**
     * Returns "" rather than null when org is missing, and otherwise returns the name after
     * Org.getName has replaced its spaces.
     */
    @JSONField(serialize = false)
    public String getOrgName() {
        if (org != null) {
            return org.getName();
        }
        return "";
    }

    @JSONField(serialize = false)
    public String getOrgLogo() {
        if (org != null) {
            return Org.readLogo(org);
        }
        return "";
    }

    @JSONField(serialize = false)
    public String getOrgIcon() {
        if (org != null) {
            return Org.readIcon(org);
        }
        return "";
    }

    /**
     * Unlike the other org accessors, this falls back to "1" rather than "" when org is null. An
     * org that is present but has a null org_id still yields null.
     */
    @JSONField(serialize = false)
    public String getOrgId() {
        if (org == null) {
            return "1";
        }
        return Org.readOrgId(org);
    }

    @JSONField(deserialize = false, serialize = false)
    public String getAccountTypeName() {
        // Only an exact "M" selects the m label, so "C", null, empty or any other code all give
        // the c label.
        if (ACCOUNT_TYPE_FINANCING.equals(account_type)) {
            return AppContextHolder.getContext().getString(R.string.common_account_type_m);
        }
        return AppContextHolder.getContext().getString(R.string.common_account_type_c);
    }

    public String getAaid() {
        // Normalises null or empty to "" and stores it, so the equalsIgnoreCase calls in
        // isAccountChanged never receive null here.
        if (TextUtils.isEmpty(aaid)) {
            aaid = "";
        }
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAccount_type() {
        if (TextUtils.isEmpty(account_type)) {
            account_type = "";
        }
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public boolean isCheck_trade() {
        return check_trade;
    }

    public void setCheck_trade(boolean check_trade) {
        this.check_trade = check_trade;
    }

    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public boolean isAccount_open() {
        return account_open;
    }

    public void setAccount_open(boolean account_open) {
        this.account_open = account_open;
    }

    public String getAccount_channel() {
        if (TextUtils.isEmpty(account_channel)) {
            account_channel = "";
        }
        return account_channel;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public String getAccount_name() {
        if (TextUtils.isEmpty(account_name)) {
            account_name = "";
        }
        // The converted text is assigned back to account_name before it is returned, so after the
        // first call the field itself holds the converted form.
        return account_name = StringHelper2.replaceSpacesWithNbsp(account_name);
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getAccount_state() {
        return account_state;
    }

    public void setAccount_state(int account_state) {
        this.account_state = account_state;
    }

    public float getOpen_rate() {
        return open_rate;
    }

    public void setOpen_rate(float open_rate) {
        this.open_rate = open_rate;
    }

    public long getSubmitted_at() {
        return submitted_at;
    }

    public void setSubmitted_at(long submitted_at) {
        this.submitted_at = submitted_at;
    }

    public Org getOrg() {
        return org;
    }

    public void setOrg(Org org) {
        this.org = org;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getIb_state() {
        return ib_state;
    }

    public void setIb_state(int ib_state) {
        this.ib_state = ib_state;
    }

    @JSONField(serialize = false, deserialize = true)
    public boolean isOptionsAccount() {
        // Each mark check tests for one exact, case-sensitive tag, and a null or empty list
        // short-circuits to false before contains is called.
        return !CollectionUtils.isCollectionEmpty(mark) && mark.contains("options");
    }

    @JSONField(serialize = false)
    public boolean isNorthbound() {
        return !CollectionUtils.isCollectionEmpty(mark) && mark.contains("northbound_wmc");
    }

    @JSONField(serialize = false)
    public boolean isSouthbound() {
        return !CollectionUtils.isCollectionEmpty(mark) && mark.contains("southbound_wmc");
    }

    @JSONField(serialize = false)
    public boolean isDemo() {
        return !CollectionUtils.isCollectionEmpty(mark) && mark.contains("demo");
    }

    /**
     * Needs account_open as well as account_state 4, so an unopened account in state 4 is not
     * reported as suspended.
     */
    @JSONField(serialize = false)
    public boolean isSuspend() {
        // suspend
        return account_open && account_state == 4;
    }

    public boolean isFinancingAccount() {
        // TextUtils.equals accepts null, so a missing account_type makes both this and
        // isCashAccount return false.
        return TextUtils.equals(ACCOUNT_TYPE_FINANCING, account_type);
    }

    public boolean isCashAccount() {
        return TextUtils.equals(ACCOUNT_TYPE_CASH, account_type);
    }

    public boolean isT_pwd() {
        return t_pwd;
    }

    public void setT_pwd(boolean t_pwd) {
        this.t_pwd = t_pwd;
    }

    public String getSetting_updated_at() {
        return setting_updated_at;
    }

    public void setSetting_updated_at(String setting_updated_at) {
        this.setting_updated_at = setting_updated_at;
    }

    public boolean isMainAccount() {
        // Any parent_aaid other than null, empty or the literal "0" means the account is not a
        // main account.
        return TextUtils.isEmpty(parent_aaid) || CUSTOMER_TYPE_0.equals(parent_aaid);
    }

    public boolean isIndividual() {
        // Only client_type 1 counts as individual. An absent field deserialises to 0 and is not
        // individual.
        return client_type == CLIENT_TYPE_P;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    @JSONField(serialize = false)
    public boolean getTradeAuthCheckInfo() {
        // Defaults to true when no setting block is present, while getTradeExpiresIn below
        // defaults to 0.
        if (setting != null) {
            return setting.getTradeAuthCheckInfo();
        }
        return true;
    }

    @JSONField(serialize = false)
    public int getTradeExpiresIn() {
        if (setting != null) {
            return setting.getTradeExpiresIn();
        }
        return 0;
    }

    public List<String> getMark() {
        return mark;
    }

    public void setMark(List<String> mark) {
        this.mark = mark;
    }

    public void setTrade(boolean trade) {
        this.trade = trade;
    }

    public void setClient_detail_type(String client_detail_type) {
        this.client_detail_type = client_detail_type;
    }

    private boolean options_agree;

    public static int OPTION_BIND_FLAG_EMPTY = 0;

    public static int OPTION_BIND_FLAG_NOT_BIND = 1;

    public static int OPTION_BIND_FLAG_NOT_OPEN = 2;

    public static int OPTION_BIND_FLAG_SWITCH = 3;
    /**
     * 0：未配置，1：未绑定，2：未开通，3：切换中
     */
    private int option_bind_flag;

    /**
     * Each of the four checks compares option_bind_flag with one constant. A value outside 0 to 3
     * makes all four false, and an absent field reads as 0, which is the empty state.
     */
    public boolean isOptionBindFlagEmpty() {
        return OPTION_BIND_FLAG_EMPTY == option_bind_flag;
    }

    public boolean isOptionBindFlagNotBind() {
        return OPTION_BIND_FLAG_NOT_BIND == option_bind_flag;
    }

    public boolean isOptionBindFlagNotOpen() {
        return OPTION_BIND_FLAG_NOT_OPEN == option_bind_flag;
    }

    public boolean isOptionBindFlagSwitch() {
        return OPTION_BIND_FLAG_SWITCH == option_bind_flag;
    }

    public boolean isTrade() {
        return trade;
    }

    public String getClient_detail_type() {
        return client_detail_type;
    }

    public boolean isOBAccount() {
        // Case-sensitive match of client_detail_type against "OB"; a null value gives false.
        return CUSTOMER_TYPE_OB.equals(client_detail_type);
    }

    private String face_merchant;

    public String getFace_merchant() {
        return face_merchant;
    }

    public void setFace_merchant(String face_merchant) {
        this.face_merchant = face_merchant;
    }

    public boolean isOptions_agree() {
        return options_agree;
    }

    public void setOptions_agree(boolean options_agree) {
        this.options_agree = options_agree;
    }

    public int getOption_bind_flag() {
        return option_bind_flag;
    }

    public void setOption_bind_flag(int option_bind_flag) {
        this.option_bind_flag = option_bind_flag;
    }

    public String getParent_aaid() {
        // Returns "" for null or empty but, unlike getAaid, leaves the field unchanged.
        if (TextUtils.isEmpty(parent_aaid)) return "";
        return parent_aaid;
    }

    public void setParent_aaid(String parent_aaid) {
        this.parent_aaid = parent_aaid;
    }

    /**
     * Organisation block nested in the account JSON. The static read helpers give the outer class
     * the raw logo, icon and org_id without any normalisation.
     */
    public static class Org {
        private String name;
        private String org_id;
        private String entity;
        private String logo;
        private String icon;

        static String readLogo(Org org) {
            return org.logo;
        }

        static String readIcon(Org org) {
            return org.icon;
        }

        static String readOrgId(Org org) {
            return org.org_id;
        }

        public String getName() {
            // Only null is replaced here. An empty name passes through, apart from the space
            // replacement, which is also stored back into the field.
            if (name == null) {
                name = "";
            }
            return name = StringHelper2.replaceSpacesWithNbsp(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getEntity() {
            return entity;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    private boolean is_master_totp_device;
    /**
     * The trade settings block. getTradeAuthCheckInfo, getTradeExpiresIn and
     * isMasterAuthenticatorDevice each read it and supply their own result when it is null.
     */
    private Setting setting;
    private String setting_updated_at;
    private boolean t_pwd;

    /**
     * 是否是主账户二步验证设备
     */
    public boolean isIs_master_totp_device() {
        return is_master_totp_device;
    }

    public void setIs_master_totp_device(boolean is_master_totp_device) {
        this.is_master_totp_device = is_master_totp_device;
    }

    /**
     * 是否是主账户二步验证设备且已绑定 App 验证器
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isMasterAuthenticatorDevice() {
        // A null setting gives false, so the device flag alone is not enough; the app
        // authenticator field must also read "YES".
        return is_master_totp_device && setting != null && setting.getAppAuthenticator();
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing CapitalAccountItem. All
     * four fields are raw strings. The boolean getters treat "YES" in any letter case as true and
     * anything else, null included, as false.
     */
    public class Setting {

        // 是否绑定 App 验证器
        public String trade_2fa_device_totp_auth;
        // 是否绑定Third party authenticator
        public String trade_2fa_totp_auth;

        public String p_trade_auth;

        public String trade_expires_in;

        @JSONField(serialize = false)
        public boolean getAppAuthenticator() {
            return "YES".equalsIgnoreCase(trade_2fa_device_totp_auth);
        }

        @JSONField(serialize = false)
        public boolean getThirdAuthenticator() {
            return "YES".equalsIgnoreCase(trade_2fa_totp_auth);
        }

        @JSONField(serialize = false)
        public boolean getTradeAuthCheckInfo() {
            return "YES".equalsIgnoreCase(p_trade_auth);
        }

        @JSONField(serialize = false)
        public int getTradeExpiresIn() {
            return NumberUtils.parseInt(trade_expires_in);
        }
    }

    private boolean close_deposit_guide;

    public boolean isClose_deposit_guide() {
        return close_deposit_guide;
    }

    public void setClose_deposit_guide(boolean close_deposit_guide) {
        this.close_deposit_guide = close_deposit_guide;
    }

    @JSONField(serialize = false)
    public boolean isCan_modify() {
        return can_modify;
    }

    public void setCan_modify(boolean can_modify) {
        this.can_modify = can_modify;
    }

    @JSONField(serialize = false)
    public long getSettingUpdatedAt() {
        return NumberUtils.parseLong(setting_updated_at);
    }

    /**
     * Checks run in order. A null argument counts as changed. For a demo loginAccount, a differing
     * account_open counts. After that, a different channel or aaid counts, compared ignoring case
     * after both sides are normalised to "". Finally, going from no deposit here to deposit in
     * loginAccount counts. Example: channels "A" and "a" with equal aaid and both deposits true
     * give false.
     */
    @JSONField(serialize = false)
    public boolean isAccountChanged(CapitalAccountItem loginAccount) {
        if (loginAccount == null) {
            return true;
        }
        // Only the argument's demo mark is checked, not this item's own.
        if (loginAccount.isDemo() && isAccount_open() != loginAccount.isAccount_open())
            return true;

        if (!getAccount_channel().equalsIgnoreCase(loginAccount.getAccount_channel())) {
            return true;
        } else if (!loginAccount.getAaid().equalsIgnoreCase(getAaid())) {
            return true;
        } else if (!deposit && loginAccount.isDeposit()) {
            // no deposit -> deposit
            return true;
        }
        return false;
    }

    /**
     * Returns true for a null argument or when state, open_rate or account_state differ, or when
     * this item lacks deposit while loginAccount has it. open_rate uses exact float comparison, so
     * any difference at all counts as a change.
     */
    @JSONField(serialize = false)
    public boolean isStatusChanged(CapitalAccountItem loginAccount) {
        if (loginAccount == null) {
            return true;
        }
        if (state != loginAccount.getState()) {
            return true;
        } else if (open_rate != loginAccount.getOpen_rate()) {
            return true;
        } else if (!deposit && loginAccount.isDeposit()) {
            // no deposit -> deposit
            return true;
        } else if (account_state != loginAccount.getAccount_state()) {
            return true;
        }
        return false;
    }

    private int sip_state;

    /**
     * Declared volatile so that a write from one thread is seen by reads on other threads; it
     * starts as false.
     */
    private volatile boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    @JSONField(serialize = false)
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public BasicAccountItem createBasicAccountItem() {
        // Built from the raw fields rather than the getters, so account_channel or aaid may be
        // null here where the getters would give "".
        return new BasicAccountItem(account_channel, aaid);
    }

    public boolean isEqualToBasic(BasicAccountItem item) {
        // Uses case-sensitive equals, while isAccountChanged compares the same two fields ignoring
        // case.
        return item.getAccount_channel().equals(account_channel) && item.getAaid().equals(aaid);
    }

    public boolean isSupportDca() {
        // Day-trade and virtual accounts are rejected before ConfigManager is consulted about the
        // "stock_investment_plan" feature for this account.
        if (isDayTradeAccount()) {
            return false;
        }
        if (isVirtualAccount()) {
            return false;
        }
        return ConfigManager.getInstance().isFeatureEnabled("stock_investment_plan", this);
    }

    public boolean isSupportDcaWithCheckDeposit() {
        if (isDayTradeAccount()) {
            return false;
        }
        if (isVirtualAccount()) {
            return false;
        }
        // Adds a deposit requirement to the isSupportDca rules, checked before the feature switch.
        if (!isDeposit()) {
            return false;
        }
        return ConfigManager.getInstance().isFeatureEnabled("stock_investment_plan", this);
    }

    public boolean isDayTradeAccount() {
        // Matches the exact tag "dt". A null or empty mark list gives false.
        if (CollectionUtils.isCollectionEmpty(mark)) {
            return false;
        }
        return mark.contains("dt");
    }

    @JSONField(serialize = false)
    public boolean isVirtualAccount() {
        if (CollectionUtils.isCollectionEmpty(mark)) {
            return false;
        }
        return mark.contains("va");
    }

    public String getTrade_notice_status() {
        return trade_notice_status;
    }

    public void setTrade_notice_status(String trade_notice_status) {
        this.trade_notice_status = trade_notice_status;
    }

    @JSONField(serialize = false)
    public boolean isTradeNoticeEnabled() {
        // Case-sensitive, unlike the Setting getters: only "YES" enables the notice, and "yes"
        // does not.
        return "YES".equals(trade_notice_status);
    }

    public int getSip_state() {
        return sip_state;
    }

    public void setSip_state(int sip_state) {
        this.sip_state = sip_state;
    }

}
