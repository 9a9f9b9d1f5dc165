/*
 * Binds a list of SoundModel items to single-TextView cells that show each name. Taps are reported
 * through a listener that callers set on the adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.SoundModel
import com.lovetester.findreallove.R

/**
 * Grid of sounds, one name a cell; a tapped cell is handed to [onItemClickListener].
 */
class SoundAdapter(private var items: List<SoundModel>) : RecyclerView.Adapter<SoundAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: SoundModel)
    }

    class ViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    var onItemClickListener: OnItemClickListener? = null

    fun setItems(items: List<SoundModel>) {
        // Only swaps the list that getItemCount and binding read.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false) as TextView
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.name
        // The item is captured at bind time and the listener is read at click time, so a listener
        // set later still gets taps.
        holder.nameView.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }
}
