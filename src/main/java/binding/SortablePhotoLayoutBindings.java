/*
 * Data-binding adapters that expose three BGASortableNinePhotoLayout settings to layout XML:
 * bga_snpl_data for the photo list, bga_snpl_editable for edit mode and bga_snpl_delegate for
 * callbacks.
 */
package binding;

import androidx.databinding.BindingAdapter;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import java.util.ArrayList;

public class SortablePhotoLayoutBindings {

    @BindingAdapter(value = {
            "bga_snpl_data",
    })
    public static void setPhotoData(BGASortableNinePhotoLayout photoLayout, ArrayList<String> pictures) {
        photoLayout.setData(pictures);
    }

    @BindingAdapter(value = {
            "bga_snpl_editable",
    })
    public static void setEditable(BGASortableNinePhotoLayout photoLayout, boolean editable) {
        // The parameter is a primitive boolean, so the bound expression must yield a boolean
        // value.
        photoLayout.setEditable(editable);
    }

    @BindingAdapter(value = {
            "bga_snpl_delegate",
    })
    public static void setPhotoDelegate(BGASortableNinePhotoLayout photoLayout, BGASortableNinePhotoLayout.Delegate delegate) {
        photoLayout.setDelegate(delegate);
    }

}
