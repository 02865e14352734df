/*
 * Grid adapter for the emoji panel. It reads a fixed list and inflates one ItemEmojiBinding per
 * holder. It calls onEmojiClick with the item at the tapped position.
 */
package com.lansalix.chatsdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.chatsdk.data.model.EmojiItem
import com.lansalix.chatsdk.databinding.ItemEmojiBinding

/** The emoji panel's grid: each cell shows one emoji picture and hands it on when tapped. */
class EmojiAdapter(
    private val emojis: List<EmojiItem>,
    private val onEmojiClick: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    class EmojiViewHolder(val binding: ItemEmojiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmojiViewHolder(ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojis[position]
        holder.binding.ivEmoji.setImageResource(emoji.getResourceId(holder.itemView.context))
        /**
         * The emoji's code doubles as the accessibility label for the picture.
         */
        holder.binding.ivEmoji.contentDescription = emoji.code
        /**
         * Set on every bind, so a recycled holder's listener is replaced and always reports the
         * item now shown.
         */
        holder.itemView.setOnClickListener { onEmojiClick(emoji) }
    }

    override fun getItemCount() = emojis.size
}
