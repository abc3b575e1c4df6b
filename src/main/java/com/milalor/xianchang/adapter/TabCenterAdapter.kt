/*
 * Drives a horizontal tab row where the selected tab sits in the middle: three text tabs between
 * two spacer cells, sized so the end tabs can reach the centre. Selection lives in one field. A
 * tap scrolls its tab to the centre and selects it at once; a scroll lets LinearSnapHelper settle
 * the row, and the idle callback selects the centred tab. Every selection rebinds all rows and
 * notifies the listener given to bindRecyclerViewScrollListener, which must run before taps scroll
 * the row or get reported.
 */
package com.milalor.xianchang.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.milalor.xianchang.databinding.ItemTabTextBinding
import com.milalor.xianchang.view.MainNewActivity

/**
 * 相机底部居中切换tab: 拍照 / 视频 / 拼图 at positions 1, 2, 3; positions 0 and 4 are empty spacers so
 * the first and last tab can scroll to the centre. A tap, or a scroll that comes to rest with another
 * tab in the centre, selects that tab and reports its position.
 */
class TabCenterAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tabs = arrayOf("", "拍照", "视频", "拼图", "")
    /**
     * 72 dp converted to px and truncated; e.g. density 2.75 gives 198.
     */
    private val tabWidth = (72 * context.resources.displayMetrics.density).toInt()
    /**
     * Starts at 1. select only ever receives 1..3, because spacers get no click listener and the
     * scroll check limits itself to 1..3.
     */
    private var selected = 1
    private var recyclerView: RecyclerView? = null
    private var listener: MainNewActivity.OnItemClickListener? = null

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = tabs.size

    /**
     * Type 0 marks the empty spacer entries and type 1 the text tabs.
     */
    override fun getItemViewType(position: Int): Int = if (tabs[position].isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Spacer: half the row minus half a tab.
            val width = ((parent.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels) - tabWidth) / 2
            val spacer = View(context)
            spacer.layoutParams = RecyclerView.LayoutParams(width.coerceAtLeast(0), 1)
            return TabViewHolder(spacer)
        }
        val textView = ItemTabTextBinding.inflate(LayoutInflater.from(context), parent, false).textview
        textView.layoutParams = RecyclerView.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER
        return TabViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders hold a plain View, so they bind nothing.
        val textView = holder.itemView as? TextView ?: return
        textView.text = tabs[position]
        textView.setTextColor(if (position == selected) Color.WHITE else Color.parseColor("#99FFFFFF"))
        textView.typeface = if (position == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setOnClickListener {
            // The position is read at click time, because the one known at bind time can go stale.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Scrolls by the distance from the tapped view's centre to the row centre. When the
            // scroll settles, the idle check finds this tab already selected.
            recyclerView?.let { rv -> rv.smoothScrollBy((it.left + it.right) / 2 - rv.width / 2, 0) }
            select(pos)
        }
    }

    fun bindRecyclerViewScrollListener(recyclerView: RecyclerView, listener: MainNewActivity.OnItemClickListener) {
        this.recyclerView = recyclerView
        this.listener = listener
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Acting only at rest keeps tabs that merely pass through the centre during a
                // fling from being selected.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // The tab whose centre is nearest the row's centre.
                var nearest = RecyclerView.NO_POSITION
                var distance = Int.MAX_VALUE
                for (i in 0 until rv.childCount) {
                    val child = rv.getChildAt(i)
                    // Integer halves; only the children currently laid out are compared.
                    val d = Math.abs((child.left + child.right) / 2 - rv.width / 2)
                    if (d < distance) {
                        distance = d
                        nearest = rv.getChildAdapterPosition(child)
                    }
                }
                // Spacers (0 and 4) are never selected, and landing on the current tab does not
                // rebind or notify again.
                if (nearest in 1..3 && nearest != selected) select(nearest)
            }
        })
    }

    private fun select(position: Int) {
        selected = position
        // Rebinds every row so both the old and the new tab change colour and weight.
        notifyDataSetChanged()
        listener?.onItemClick(position)
    }
}
