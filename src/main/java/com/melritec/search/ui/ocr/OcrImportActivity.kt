/*
 * Hosts the OCR import flow as a routed activity whose screens are fragments inside a
 * NavHostFragment. launch adds an optional group id to the start parameters, onActivityResult
 * passes results on to visible top-level fragments, and onBackPressed asks for exit confirmation
 * on any screen past OcrImportMainFragment, except OcrStockRecognizeFragment in status 3.
 */
package com.melritec.search.ui.ocr

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.base.NavHostFragment
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.search.R
import com.melritec.search.databinding.AcOcrImportBinding

@Route(path = "/search/ocr_import")
class OcrImportActivity : MBaseActivity<AcOcrImportBinding>() {
    override fun getLayoutId(): Int = R.layout.ac_ocr_import

    override fun initDataBinding() {

    }

    override fun initViews() {
    }

    companion object {
        fun launch(context: Context?, groupId: String? = null) {
            // Passes 99 along with the class; group_id is put only for a non-null, non-empty
            // value, so an empty string adds no key.
            context.startActivityWithParams(
                OcrImportActivity::class.java,
                99,
            ) {
                groupId.let { group ->
                    if (!group.isNullOrEmpty()) {
                        putString("group_id", groupId)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only top-level fragments whose userVisibleHint is true receive the result; children
        // inside a NavHostFragment are not reached by this loop.
        supportFragmentManager.fragments.forEach { f ->
            if (f.userVisibleHint) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        var currFragment: Fragment? = null
        // For each visible NavHostFragment, every child overwrites currFragment in turn, so the
        // last one listed becomes current; with no such host it stays null.
        supportFragmentManager.fragments.forEach { fragment ->
            if(fragment is NavHostFragment){
                fragment.childFragmentManager.fragments.forEach { childFragment ->
                    if (fragment.userVisibleHint) {
                        currFragment = childFragment
                    }
                }
            }
        }
        // Null or the main fragment falls through to the default back handling; any other screen
        // gets a dialog whose right button finishes the activity and whose left button only
        // dismisses it.
        if (currFragment != null && currFragment !is OcrImportMainFragment) {
            if (currFragment is OcrStockRecognizeFragment) {
                val currF = currFragment as OcrStockRecognizeFragment
                val status = currF.status
                // In status 3 the page is left without asking for confirmation
                if (status == 3) {
                    finish()
                    return
                }
            }
            val dialog = CommonDialog.createFromResources(
                R.string.market_ocr_recognize_stock_exit_dialog_title,
                R.string.market_ocr_recognize_stock_exit_dialog_content
            )
            dialog.setRightBtn(R.string.comm_confirm) {
                dialog.dismiss()
                finish()
            }
            dialog.setLeftBtn(R.string.comm_cancel) {
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }
}
