/*
 * Builds a ChatViewModel with a new ChatRepository made from the factory's Context, and throws for
 * any class it cannot produce.
 */
package com.lansalix.chatsdk.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansalix.chatsdk.data.repository.ChatRepository

class ChatViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ChatViewModel, and the unchecked cast to T
        // depends on this check.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            val repository = ChatRepository(context)
            return ChatViewModel(context, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
