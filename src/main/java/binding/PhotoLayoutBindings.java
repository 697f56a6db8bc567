/*
 * Data-binding adapters that let layout XML set a BGANinePhotoLayout's photo list and delegate
 * through the bga_npl_data and bga_npl_delegate attributes.
 */
package binding;

import androidx.databinding.BindingAdapter;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import java.util.ArrayList;

public class PhotoLayoutBindings {

    @BindingAdapter(value = {
            "bga_npl_data",
    })
    public static void setPhotoData(BGANinePhotoLayout photoLayout, ArrayList<String> list) {
        // Data binding runs this adapter when the bound expression changes, and the value goes
        // straight to setData.
        photoLayout.setData(list);
    }

    @BindingAdapter(value = {
            "bga_npl_delegate",
    })
    public static void setPhotoDelegate(BGANinePhotoLayout photoLayout, BGANinePhotoLayout.Delegate delegate) {
        photoLayout.setDelegate(delegate);
    }

}
