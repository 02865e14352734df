package com.lansalix.chatsdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast
import com.lansalix.chatsdk.databinding.DialogSatisfactionRatingBinding
import com.lansalix.chatsdk.network.model.AppraiseConfigModel

/**
 * Asks for a rating of the service: one choice per appraise item and an optional comment. Submit
 * hands the chosen item and the comment to [onResult]; any way of closing runs [onDismiss].
 */
class SatisfactionRatingDialog(
    context: Context,
    private val msg: String,
    private val appraiseItems: List<AppraiseConfigModel>,
    private val onResult: (AppraiseConfigModel, String) -> Unit,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    private val binding = DialogSatisfactionRatingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleTxt.text = msg
        appraiseItems.forEachIndexed { index, item ->
            binding.rgRating.addView(RadioButton(context).apply {
                id = index + 1
                text = item.name
            })
        }
        setOnDismissListener { onDismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            val checked = binding.rgRating.checkedRadioButtonId
            if (checked <= 0) {
                Toast.makeText(context, "请选择满意度", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onResult(appraiseItems[checked - 1], binding.etComment.text.toString().trim())
            dismiss()
        }
    }
}
