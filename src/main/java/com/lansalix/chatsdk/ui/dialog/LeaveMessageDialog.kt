/*
 * Leave-message dialog: a live counter tracks the typed length, and Cancel closes without sending.
 * Send trims the text, rejects an empty result with a toast, and otherwise calls onSend before
 * closing.
 */
package com.lansalix.chatsdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.lansalix.chatsdk.databinding.DialogLeaveMessageBinding

/** Lets the user leave a message when no agent is online; a non-empty text is handed to [onSend]. */
class LeaveMessageDialog(
    context: Context,
    private val onSend: (String) -> Unit
) : Dialog(context) {

    /**
     * Inflated at construction through the dialog's own inflater; setContentView in onCreate
     * attaches it.
     */
    private val binding = DialogLeaveMessageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvWordCount.text = "0"
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters including spaces: a message of three spaces shows 3 here
                // yet is rejected on send.
                binding.tvWordCount.text = (s?.length ?: 0).toString()
            }
        })
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener {
            val content = binding.etMessage.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(context, "请输入留言内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // onSend runs before dismiss, so the callback sees the dialog still showing.
            onSend(content)
            dismiss()
        }
    }
}
