/*
 * Holds a set of boolean switches and one URL string, reached only through getter and setter pairs
 * with no logic of their own. Every flag starts as false and the URL as null until a setter runs,
 * so an object that nobody has filled reports every switch as off.
 */
package com.melritec.market.mvvm.entity;

/**
 * Each flag is a primitive boolean, so a value that was never set reads as false rather than null,
 * and callers cannot tell "off" apart from "never set".
 */
public class AnalysisContainerEntity {
    private boolean agency_rating_enable;
    private boolean is_done_risk;
    private boolean operatinglist_enable;
    private boolean sharelist_enable;
    private boolean industry_ratings_enable;
    private boolean valuation_enable;
    private boolean security_ratings_enable;
    private String custom_module_url;//自定义板块跳转url
    private boolean agreement_enable;

    public String getCustom_module_url() {
        return custom_module_url;
    }

    public boolean isAgency_rating_enable() {
        return agency_rating_enable;
    }

    public boolean isAgreement_enable() {
        return agreement_enable;
    }

    public boolean isIndustry_ratings_enable() {
        return industry_ratings_enable;
    }

    /**
     * The doubled "is" comes from putting the boolean is-prefix in front of a field that already
     * starts with is_; under JavaBeans naming this getter and setIs_done_risk still describe a
     * property called is_done_risk.
     */
    public boolean isIs_done_risk() {
        return is_done_risk;
    }

    public boolean isOperatinglist_enable() {
        return operatinglist_enable;
    }

    public boolean isSecurity_ratings_enable() {
        return security_ratings_enable;
    }

    public boolean isSharelist_enable() {
        return sharelist_enable;
    }

    public boolean isValuation_enable() {
        return valuation_enable;
    }

    public void setAgency_rating_enable(boolean agency_rating_enable) {
        this.agency_rating_enable = agency_rating_enable;
    }

    public void setAgreement_enable(boolean agreement_enable) {
        this.agreement_enable = agreement_enable;
    }

    public void setCustom_module_url(String custom_module_url) {
        this.custom_module_url = custom_module_url;
    }

    public void setIndustry_ratings_enable(boolean industry_ratings_enable) {
        this.industry_ratings_enable = industry_ratings_enable;
    }

    public void setIs_done_risk(boolean is_done_risk) {
        this.is_done_risk = is_done_risk;
    }

    public void setOperatinglist_enable(boolean operatinglist_enable) {
        this.operatinglist_enable = operatinglist_enable;
    }

    public void setSecurity_ratings_enable(boolean security_ratings_enable) {
        this.security_ratings_enable = security_ratings_enable;
    }

    public void setSharelist_enable(boolean sharelist_enable) {
        this.sharelist_enable = sharelist_enable;
    }

    public void setValuation_enable(boolean valuation_enable) {
        this.valuation_enable = valuation_enable;
    }
}
