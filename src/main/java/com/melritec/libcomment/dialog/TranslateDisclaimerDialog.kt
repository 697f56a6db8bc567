package com.melritec.libcomment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.NewsLayoutDialogTranslateDisclaimerBinding

/**
 * The machine-translation notice that the translate icon of a translated headline or post opens:
 * one text, closed by a tap on it.
 */
class TranslateDisclaimerDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewsLayoutDialogTranslateDisclaimerBinding.inflate(inflater, container, false)
        binding.tvContent.setText(R.string.comment_translate_disclaimer)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
