/*
 * Shows a non-cancelable single-choice dialog with a description, a question and a list of
 * OptionItem rows. The confirm button is enabled only while some option is selected. Launcher.show
 * copies the options and stores the texts and listener on the instance. onViewCreated then builds
 * the views, using string resources for null texts. Row clicks go from EtfOptionAdapter to a
 * callback here that selects only the clicked item, refreshes the list and rechecks the button.
 * Confirm hands the selected items to SelectionListener.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R

class EtfTradeConfirmDialog : BaseDialog() {

    interface SelectionListener {
        fun onConfirm(
            dialog: EtfTradeConfirmDialog,
            selectedItems: List<OptionItem>
        )
    }

    /**
     * selected is mutable and is changed in place by the dialog's click callback.
     */
    data class OptionItem(
        val text: String,
        var selected: Boolean = false,
        val onReassess: Boolean = false,
        val derivativesExper: String = ""
    )

    private var question: String? = null
    private var description: String? = null
    private var listener: SelectionListener? = null
    private var adapter: EtfOptionAdapter? = null
    /**
     * Launcher.show copies the caller's list into this field, but the OptionItem objects are
     * shared. Changes to their selected flags are therefore visible to the caller as well.
     */
    private var options: MutableList<OptionItem> = mutableListOf()


    override fun getContentLayoutResId(): Int = R.layout.dialog_etf_trade_confirm_content

    override fun initContainerView(view: View) {
        // Starts the button disabled; updateConfirmButton later recomputes its state from options.
        rightBtn?.isEnabled = false
    }

    override fun preInit() {
        setTitle(R.string.etf_confirm_dialog_title)
        setCloseIconVisable(true)
        setTitleStart()
        
        setRightBtn(
            R.string.etf_confirm_dialog_btn_confirm,
        ) {
            // Confirm does not dismiss, so the listener decides whether to close the dialog. After
            // a row click the filter yields exactly the clicked item; for example, clicking the
            // second of three options gives [option2].
            listener?.onConfirm(this@EtfTradeConfirmDialog, options.filter { it.selected })
        }
    }

    private fun setupViews(view: View) {
        val descriptionTV = view.findViewById<TextView>(R.id.tv_etf_confirm_description)
        val questionTV = view.findViewById<TextView>(R.id.tv_etf_confirm_question)
        val optionsRV = view.findViewById<RecyclerView>(R.id.rv_etf_confirm_options)

        descriptionTV.text = description ?: getString(R.string.etf_confirm_dialog_description)
        questionTV.text = question ?: getString(R.string.etf_confirm_dialog_question)
        
        // Clicking an item that is already selected keeps it selected, so this callback never
        // clears a choice.
        adapter = EtfOptionAdapter(options) { position, item ->
            // RadioButton-like behavior: only select the clicked item
            options.forEachIndexed { index, optionItem -> 
                optionItem.selected = index == position
            }
            adapter?.notifyDataSetChanged() // Refresh the entire list to show single selection
            updateConfirmButton()
        }
        optionsRV.layoutManager = LinearLayoutManager(context)
        optionsRV.adapter = adapter
    }

    private fun updateConfirmButton() {
        rightBtn?.isEnabled = options.any { it.selected }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        setupViews(view)
        // Runs after setupViews, so options passed to show already selected enable the button from
        // the start.
        updateConfirmButton()
    }

    companion object Launcher {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            description: String? = null,
            question: String? = null,
            options: List<OptionItem>,
            listener: SelectionListener? = null
        ) {
            val dialog = EtfTradeConfirmDialog()
            dialog.description = description
            dialog.question = question
            dialog.options = options.toMutableList()
            dialog.listener = listener
            dialog.show(fragmentManager, EtfTradeConfirmDialog::class.java.simpleName)
        }
    }
}
