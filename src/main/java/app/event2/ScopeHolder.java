/*
 * Carries a scope string, and TYPE_TENANT and TYPE_SKIN name two predefined scope values.
 */
package app.event2;

/**
 * 作用：全局消息作用范围Type
 */
public class ScopeHolder {
    public static final String TYPE_TENANT = "tenant";
    public static final String TYPE_SKIN = "skin";
    public String scope;
    public ScopeHolder(String scope){
        this.scope = scope;
    }
}
