/*
 * Data holders for contact verification. A ContactVerifyBean carries one phone or email with a
 * type code, the list wrappers pair entries with an account and password, and the organization
 * beans attach a phone to an OrgInfo.
 */
package com.melritec.account.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class ContactVerifyBean {

    /**
     * These are the values for type. The bean does not check that type agrees with which of phone
     * or email is set.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_IDCARD = 3;

    public int type;
    public PhoneBean phone;
    public EmailBean email;
    public boolean isCipher;

    public static class ContactVerifyList {
        public String account;
        public String password;
        public List<ContactVerifyBean> tfa_list;
    }

    public static class PhoneBean {
        public String contact_type;
        public String country_code;
        public String mobile;
        public String mobile_cipher;

        /**
         * Example: country_code "44" and mobile "1234" give "+44 1234". A country_code that
         * already starts with "+" is not prefixed again, and an empty or null part gives "".
         */
        public String getDisplayPhone() {
            if (TextUtils.isEmpty(country_code) || TextUtils.isEmpty(mobile)) {
                return "";
            }
            String display = country_code + ' ' + mobile;
            if (!display.startsWith("+")) {
                display = '+' + display;
            }
            return display;
        }
    }

    public static class EmailBean {
        public String contact_type;
        public String email;
        public String email_cipher;
    }

    public static class ContactAll {
        public List<PhoneBean> phones;
        public List<EmailBean> emails;
    }

    public static class ContactBean {
        public ContactAll contact;
    }

    public static class OrgInfo {
        public String entity;
        public String name;
        public String icon;
        public String logo;
        public String account_channel;
        public String org_id;
    }

    public static class OrgAccountBean {
        public OrgInfo organization;
        public PhoneBean phone;

        /**
         * True when there is no phone or its mobile_cipher is null or empty. The plain mobile
         * field is not checked.
         */
        public boolean hasNoContact() {
            return phone == null || TextUtils.isEmpty(phone.mobile_cipher);
        }

    }

    public static class OrgAccountList {
        public String account;
        public String password;
        public List<OrgAccountBean> org_list;
    }
}
