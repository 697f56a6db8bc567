/*
 * Wraps the grouped page menu list, where each MineAppendInfoBean holds one group of MineAppend
 * items.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

/**
 * 我的页面 附加项,请求列表
 * 用于区分组的
 */

public class MineAppendInfo {
    private List<MineAppendInfoBean> mine_menu_list;

    public List<MineAppendInfoBean> getMine_menu_list() {
        return mine_menu_list;
    }

    public void setMine_menu_list(List<MineAppendInfoBean> mine_menu_list) {
        this.mine_menu_list = mine_menu_list;
    }

}
