/*
 * Maps this library's data-binding layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a small internal id through a
 * sparse table. The root view's tag is then checked against the expected "layout/<name>_0" string
 * before the matching binding is built. getLayoutId runs the reverse path, from such a tag back to
 * a layout id. Mappers from dependent modules are listed so bindings from those libraries are
 * found too, and binding-variable ids are turned into names through a table loaded on first use.
 */
package com.melritec.android.libui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.databinding.CommonLayoutOperateWindowsBindingImpl;
import com.melritec.android.libui.databinding.UiPopwindowSelectTabAverageWidthBindingImpl;
import com.melritec.android.libui.databinding.UiTabCustomViewBindingImpl;
import com.melritec.android.libui.databinding.UiTabIndicatorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONLAYOUTOPERATEWINDOWS = 1;
    private static final int LAYOUT_UIPOPWINDOWSELECTTABAVERAGEWIDTH = 2;
    private static final int LAYOUT_UITABCUSTOMVIEW = 3;
    private static final int LAYOUT_UITABINDICATORVIEW = 4;
    /**
     * Keys are layout resource ids and values are the internal ids 1 to 4 above;
     * SparseIntArray.get yields 0 for any other layout, which the binder methods treat as not
     * belonging to this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_operate_windows, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_popwindow_select_tab_average_width, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tab_custom_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tab_indicator_view, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Eleven mappers from other modules, each added once; the initial capacity matches that
        // count.
        ArrayList<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new com.melritec.common.DataBinderMapperImpl());
        result.add(new com.melritec.core.DataBinderMapperImpl());
        result.add(new com.melritec.libapm.DataBinderMapperImpl());
        result.add(new com.melritec.libshare.DataBinderMapperImpl());
        result.add(new com.melritec.qiyu.DataBinderMapperImpl());
        result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdLookup {
        /**
         * Index is the BR variable id; the nested holder class means this table is built only when
         * convertBrIdToString is first called.
         */
        static final SparseArray<String> names = new SparseArray<>(5);

        static {
            names.put(0, "_all");
            names.put(1, "model");
            names.put(2, "statusModel");
            names.put(3, "uiHandler");
            names.put(4, "viewHolder");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // An id with no entry returns null, since SparseArray.get has no default value here.
        return BrIdLookup.names.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout outside this module the lookup gives 0, so the method falls through and
        // returns null instead of throwing.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout variant, so this fails fast
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1:
                    // Only the "_0" variant of each layout is known, so a tag from another layout
                    // or variant throws IllegalArgumentException.
                    if ("layout/common_layout_operate_windows_0".equals(tag)) {
                        return new CommonLayoutOperateWindowsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_operate_windows is invalid. Received: " + tag);
                case 2:
                    if ("layout/ui_popwindow_select_tab_average_width_0".equals(tag)) {
                        return new UiPopwindowSelectTabAverageWidthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_popwindow_select_tab_average_width is invalid. Received: " + tag);
                case 3:
                    if ("layout/ui_tab_custom_view_0".equals(tag)) {
                        return new UiTabCustomViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_tab_custom_view is invalid. Received: " + tag);
                case 4:
                    if ("layout/ui_tab_indicator_view_0".equals(tag)) {
                        // This binding's constructor takes an array of root views, so the single
                        // view is wrapped in a one-element array.
                        return new UiTabIndicatorViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ui_tab_indicator_view is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag maps to 0, which callers read as no layout; for example
        // "layout/ui_tab_custom_view_0" yields R.layout.ui_tab_custom_view.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            layoutIds.put("layout/common_layout_operate_windows_0", R.layout.common_layout_operate_windows);
            layoutIds.put("layout/ui_popwindow_select_tab_average_width_0", R.layout.ui_popwindow_select_tab_average_width);
            layoutIds.put("layout/ui_tab_custom_view_0", R.layout.ui_tab_custom_view);
            layoutIds.put("layout/ui_tab_indicator_view_0", R.layout.ui_tab_indicator_view);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty root array has no view to carry a tag, so nothing is bound.
        if (views == null || views.length == 0) {
            return null;
        }
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            // Only the first root's tag is checked, but the whole array is passed to the binding.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                // Only ui_tab_indicator_view has a multi-root binding here; the other three
                // internal ids reach the final return null.
                case 4:
                    if ("layout/ui_tab_indicator_view_0".equals(tag)) {
                        return new UiTabIndicatorViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ui_tab_indicator_view is invalid. Received: " + tag);
            }
        }
        return null;
    }
}
