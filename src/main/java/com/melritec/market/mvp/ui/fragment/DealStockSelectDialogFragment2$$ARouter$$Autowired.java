/*
 * Copies the "search_src", "switch_type" and "select_edit" arguments from the fragment's Bundle
 * into its matching fields. When a key is absent, the field keeps its current value as the
 * default.
 */
package com.melritec.market.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealStockSelectDialogFragment2$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DealStockSelectDialogFragment2 substitute = (DealStockSelectDialogFragment2)target;
        // The cast is unchecked, so target must be that fragment, and its getArguments() must be
        // non-null.
        substitute.searchSrc = substitute.getArguments().getString("search_src", substitute.searchSrc);
        substitute.switchType = substitute.getArguments().getInt("switch_type", substitute.switchType);
        substitute.selectEdit = substitute.getArguments().getBoolean("select_edit", substitute.selectEdit);
    }
}
