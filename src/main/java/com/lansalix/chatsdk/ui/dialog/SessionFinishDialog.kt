/*
 * Modal end-of-session notice showing the given text; its close button is the way out.
 */
package com.lansalix.chatsdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lansalix.chatsdk.databinding.DialogSessionFinishBinding

/** Tells the user the session has ended; closing it runs [onDismiss]. */
class SessionFinishDialog(
    context: Context,
    private val msg: String,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    private val binding = DialogSessionFinishBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses and outside taps cannot close it, leaving the button as the way to reach
        // onDismiss.
        setCancelable(false)
        binding.mMsgTxt.text = msg
        binding.btnCloseSession.setOnClickListener {
            dismiss()
            onDismiss()
        }
    }
}
