/*
 * Lets the user tick any number of MsgData message types in a RecyclerView list. Each row shows
 * dictTitle and a selected or unselected icon chosen from the item's isSelect flag. Tapping a row
 * flips that flag on the MsgData object itself and redraws the whole list. getSelectList then
 * collects the ticked items, so the selection lives in the objects in mList and not in the
 * adapter.
 */
package com.jh.supervise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.supervise.data.MsgData
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ItemSelectMsgTypeBinding

class SelectMsgTypeAdapter(
    private val mContext: Context, private val mList: List<MsgData>
) : RecyclerView.Adapter<SelectMsgTypeAdapter.ViewHolder>() {
    /**
     * setOnClick stores the listener here, and the field stays null until setOnClick is called.
     */
    private var iStaffClick: IStaffClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind: ItemSelectMsgTypeBinding = ItemSelectMsgTypeBinding.bind(
            LayoutInflater.from(
                mContext
            ).inflate(R.layout.item_select_msg_type, parent, false)
        )
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind.tvMsgType.text = mList[position].dictTitle

        // The drawable is chosen on every bind, so a recycled row shows the state of its current
        // item and not the previous one.
        holder.bind.ivMsgType.setImageDrawable(
            if (mList[position].isSelect) mContext.resources.getDrawable(R.drawable.ic_msg_type_select)
            else mContext.resources.getDrawable(R.drawable.shape_msg_type_unselect)
        )
        // Only the row at position 0 shows the bottom line.
        holder.bind.viewBottomLine.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The flag is stored on the shared MsgData, so it stays set across recycling and
            // getSelectList reads it. notifyDataSetChanged rebinds every row so the icon updates.
            mList[position].isSelect = !mList[position].isSelect
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (mList.isNullOrEmpty()) {
            0
        } else mList.size
    }

    /**
     * Returns a new list of the ticked items in mList order, and the list is empty when none are
     * ticked.
     */
    fun getSelectList() = mutableListOf<MsgData>().apply {
        for (item in mList.indices) {
            if (mList[item].isSelect) {
                this.add(mList[item])
            }
        }
    }

    /**
     * bind exposes the row's binding to onBindViewHolder.
     */
    class ViewHolder(itemView: ItemSelectMsgTypeBinding) : RecyclerView.ViewHolder(itemView.root) {
        val bind = itemView
    }

    interface IStaffClick {
        fun onItemStaffSelect()
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setOnClick(iClick: IStaffClick) {
        iStaffClick = iClick
    }
}
