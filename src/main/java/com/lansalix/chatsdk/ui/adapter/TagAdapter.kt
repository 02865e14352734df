/*
 * Adapter for the quick-tag list. Each holder looks up its TextView once. Binding writes the menu
 * title and a click handler for that position's BotMenus.
 */
package com.lansalix.chatsdk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.chatsdk.R
import com.lansalix.chatsdk.data.model.BotMenus

/** The quick tags above the input: each shows a menu's title and hands the menu on when tapped. */
class TagAdapter(
    private val tags: List<BotMenus>,
    private val onTagClick: (BotMenus) -> Unit
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding does no view search.
         */
        val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.tvTag.text = tag.title
        // The listener sits on the TextView itself and is replaced on each bind, so a reused
        // holder reports its current tag.
        holder.tvTag.setOnClickListener { onTagClick(tag) }
    }

    override fun getItemCount() = tags.size
}
