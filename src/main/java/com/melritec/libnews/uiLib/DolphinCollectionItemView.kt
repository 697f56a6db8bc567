/*
 * Shows one collection's name as a card. When tapped, the card opens that collection's profile
 * page through the router, provided the collection has an id. Epoxy sets collectionInfo and then
 * calls bindView, which writes the text and re-installs the click listener.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.router.RouterTable
import com.melritec.libnews.databinding.NewsDolphinCollectionItemViewBinding
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class DolphinCollectionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var collectionInfo: CollectionInfo? = null

    private val binding: NewsDolphinCollectionItemViewBinding =
        NewsDolphinCollectionItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bindView() {
        binding.tvName.text = collectionInfo?.name;
        binding.root.setOnClickListener {
            // Reads collectionInfo at tap time, so a card rebound with new data navigates to the
            // new id; a null id makes the tap do nothing.
            collectionInfo?.id?.let {
                RouterTable.openProfileCollection(it).navigate()
            }
        }

    }
}
