/*
 * Holds one account binding's name, code, token and expiry value, and reports itself under the
 * fixed type code 201 through TypedItem's getType.
 */
package app.user.model;

import base.TypedItem;

public class AccountBindingInfo extends TypedItem {

    private String bindingName;
    private String bindingCode;
    private long expireAt;
    private String token;

    @Override
    public int getType() {
        // Constant for every instance, whatever its fields hold.
        return 201;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getToken() {
        return token;
    }

    public String getBindingName() {
        return bindingName;
    }

    public String getBindingCode() {
        return bindingCode;
    }

    /**
     * True only when expireAt is exactly 0; any nonzero value returns false, whatever time it
     * holds.
     */
    public boolean isExpired() {
        return expireAt == 0;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBindingName(String bindingName) {
        this.bindingName = bindingName;
    }

    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }
}
