/*
 * Status payload for the MMF feature, with public flags and URLs and nested holding, purchase,
 * upgrade, about and product sections. The nested sections are private and reached through getters
 * and setters. Each getter returns the reference that was last stored by its setter or by the
 * deserializer. Nothing here checks or derives values; callers read them as delivered.
 */
package com.melritec.wealth.mvp.model.entity;

import androidx.annotation.Nullable;

import com.melritec.wealth.entity.MMFRecommend;

import java.util.List;

public class MMFStatus {

    /**
     * A static constant, so it belongs to the class and is not part of any instance's data.
     */
    public static final String KEY = "mmf_status_cache";

    public int mmf_status;

    public int mmf_version;
    @Nullable
    public String open_mmf_url;
    @Nullable
    public String mmf_mainpage_url;

    /**
     * The private section fields start null and stay null until a setter or the deserializer fills
     * them.
     */
    private List<MMFHoldingExtra> mmf_holdings;

    private MMFPurchase mmf_purchase;

    private MMFUpgrade mmf_upgrade;

    private MMFAbout mmf_about;

    private List<MMFRecommend> mmf_products;

    /**
     * The nested section types are static, so each one can be created on its own without an
     * enclosing MMFStatus.
     */
    public static class MMFUpgrade {
        public boolean need_upgrade;
        public String upgrade_prompt;
        public String upgrade_text;
        public String upgrade_url;
    }

    public static class MMFPurchase {
        public boolean is_auto_purchase;
        public boolean is_purchase;
        public String purchase_url;
    }

    public static class MMFHoldingExtra {
        public String counter_id;
        public String jump_url;
    }

    public static class MMFAbout {
        public String about_mmf_key;
        public String close_prompt;
    }

    public MMFAbout getMmf_about() {
        return mmf_about;
    }

    public List<MMFHoldingExtra> getMmf_holdings() {
        return mmf_holdings;
    }

    public List<MMFRecommend> getMmf_products() {
        return mmf_products;
    }

    public MMFPurchase getMmf_purchase() {
        return mmf_purchase;
    }

    public MMFUpgrade getMmf_upgrade() {
        return mmf_upgrade;
    }

    public void setMmf_about(MMFAbout mmf_about) {
        this.mmf_about = mmf_about;
    }

    public void setMmf_holdings(List<MMFHoldingExtra> mmf_holdings) {
        this.mmf_holdings = mmf_holdings;
    }

    public void setMmf_products(List<MMFRecommend> mmf_products) {
        this.mmf_products = mmf_products;
    }

    public void setMmf_purchase(MMFPurchase mmf_purchase) {
        this.mmf_purchase = mmf_purchase;
    }

    public void setMmf_upgrade(MMFUpgrade mmf_upgrade) {
        this.mmf_upgrade = mmf_upgrade;
    }
}
