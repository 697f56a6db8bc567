/*
 * Describes one selectable bank with its codes, icon and several integer flags, and is
 * Serializable so it can be passed whole. Its auzs field holds JSON text that is parsed on every
 * call to isSupportEdda or isSupportSec into a map of BankAuzs values. Each check returns true as
 * soon as any value in that map has its flag set.
 */
package com.melritec.wealth.mvp.model.entity;

import com.alibaba.fastjson.TypeReference;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.CollectionUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BankInfo implements Serializable {

    private String name;
    private String name_en;
    private String bank_code;
    private String icon;
    private String swift_code;
    private String id;

    /**
     * Kept as raw JSON text. It is not parsed when set, only when a support check runs, and it is
     * parsed again on each call.
     */
    private String auzs;

    private int need_address;
    private int support_fps;
    private int support_witness;

    private int bankcode_state;

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public int getNeed_address() {
        return need_address;
    }

    public void setNeed_address(int need_address) {
        this.need_address = need_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBankcode_state() {
        return bankcode_state;
    }

    public void setBankcode_state(int bankcode_state) {
        this.bankcode_state = bankcode_state;
    }

    public int getSupport_fps() {
        return support_fps;
    }

    public void setSupport_fps(int support_fps) {
        this.support_fps = support_fps;
    }

    public int getSupport_witness() {
        return support_witness;
    }

    public void setSupport_witness(int support_witness) {
        this.support_witness = support_witness;
    }

    public String getAuzs() {
        return auzs;
    }

    public void setAuzs(String auzs) {
        this.auzs = auzs;
    }

    /**
     * Returns false when parsing gives an empty or null map. Null map values are skipped, so one
     * entry with edda true is enough for true.
     */
    public boolean isSupportEdda() {
        Map<String, BankAuzs> map = toBankAuzsMap();

        if (CollectionUtils.isEmpty(map)) {
            return false;
        }

        for (String key : map.keySet()) {
           BankAuzs auzs = map.get(key);
           if(null!= auzs&&auzs.edda){
               return true;
           }
        }


        return false;
    }
    public boolean isSupportSec() {
        Map<String, BankAuzs> map = toBankAuzsMap();

        if (CollectionUtils.isEmpty(map)) {
            return false;
        }

        for (String key : map.keySet()) {
            BankAuzs auzs = map.get(key);
            if(null!= auzs&&auzs.bank_sec){
                return true;
            }
        }



        return false;
    }

    /**
     * The anonymous TypeReference subclass keeps the generic type HashMap<String, BankAuzs> at
     * runtime, so fastjson builds BankAuzs values. The raw Map cast adapts the returned object to
     * the declared type.
     */
    private Map<String, BankAuzs> toBankAuzsMap() {
        return (Map) JsonUtils.jsonToObjectByType(auzs, new TypeReference<HashMap<String, BankAuzs>>() {
        }.getType());
    }
}
