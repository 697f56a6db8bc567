/*
 * Holds a counter's list of IndustriesModel entries plus one main IndustryModel. IndustryModel
 * keeps -1 in each count and rank field until a value is set, and checkValid judges it only by a
 * non-empty industry name, so an entry with a name but no counts still passes.
 */
package com.melritec.market.mvp.model.entity.re;

import android.text.TextUtils;

import com.melritec.market.mvp.model.entity.IndustriesModel;

import java.util.List;

public class ReIndustries {
    private List<IndustriesModel> industries;
    private IndustryModel main_industry;

    public List<IndustriesModel> getIndustries() {
        return industries;
    }

    public IndustryModel getMain_industry() {
        return main_industry;
    }

    public void setIndustries(List<IndustriesModel> industries) {
        this.industries = industries;
    }

    public void setMain_industry(IndustryModel main_industry) {
        this.main_industry = main_industry;
    }

    public static class IndustryModel {
        private String counter_id;
        private String industry_id;
        private String industry_name;
        /**
         * -1 marks a count or rank that was never set, which tells it apart from a real 0; the
         * same holds for fall_num, rank and stock_num below.
         */
        private int rise_num = -1;
        private int fall_num = -1;
        private int rank = -1;
        private int stock_num = -1;

        /**
         * True for any non-empty name, even when every count is still -1; the ids are not checked.
         * Example: name "Banks" with rank -1 returns true, and a null name returns false.
         */
        public boolean checkValid() {
            return !TextUtils.isEmpty(industry_name);
        }

        public String getCounter_id() {
            return counter_id;
        }

        public int getFall_num() {
            return fall_num;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public int getRank() {
            return rank;
        }

        public int getRise_num() {
            return rise_num;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setCounter_id(String counter_id) {
            this.counter_id = counter_id;
        }

        public void setFall_num(int fall_num) {
            this.fall_num = fall_num;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }

        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRise_num(int rise_num) {
            this.rise_num = rise_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }
    }
}
