/*
 * Lists SupRecord groups in a RecyclerView, each with a row number, group name, planned finish
 * time and members. Tapping a group's option icon opens its object-selection page in
 * WebViewActiivty. onBindViewHolder reads mRecords at the given position and picks the icon from
 * the record state. The click listener passes the id, state and group name to toWeb, which builds
 * the address with the login token read at click time.
 */
package com.jh.supervise.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.jhwebview.supervise.activity.WebViewActiivty
import com.jh.supervise.data.SupRecord
import com.jh.supervise.utils.LoginDataUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.LayoutSuperviseItemBinding

class MySuperviseAdapter(private val mContext: Context, private val mRecords: MutableList<SupRecord>) :
    RecyclerView.Adapter<MySuperviseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind =
            LayoutSuperviseItemBinding.bind(
                LayoutInflater.from(mContext).inflate(
                    R.layout.layout_supervise_item,
                    parent,
                    false
                )
            )
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = mRecords[position]
        holder.bind.tvSuperviseTitle.text = record.groupName
        holder.bind.tvSuperviseDate.text = record.plannedFinishTime
        // The number comes from position, not from the record, so the first row shows "1" and
        // every row's number shifts when rows are inserted or removed.
        holder.bind.tvSuperviseNum.text = (position + 1).toString()
        holder.bind.tvSupervisePeople.text = record.groupMember
        // State 100 shows the search icon; state 60 and any other state show the call icon the row
        // is laid out with.
        if (record.state == 60) {
            holder.bind.ivSuperviseOption.setImageResource(R.drawable.ic_supervise_call)
        } else if (record.state == 100) {
            holder.bind.ivSuperviseOption.setImageResource(R.drawable.ic_supervise_seach)
        } else {
            holder.bind.ivSuperviseOption.setImageResource(R.drawable.ic_supervise_call)
        }

        // Only the option icon has a listener, so a tap on the rest of the row does nothing here.
        holder.bind.ivSuperviseOption.setOnClickListener {
            toWeb(record.id, record.state, record.groupName)
        }

    }

    override fun getItemCount(): Int {
        return mRecords.size
    }

    /**
     * ViewHolder only carries the binding for onBindViewHolder.
     */
    class ViewHolder(val bind: LayoutSuperviseItemBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * groupId and state are Ints and are written as digits, and only the title is URL-encoded. For
     * example, groupId 12 with state 60 gives "groupId=12&state=60&token=...&title=...".
     */
    fun toWeb(groupId: Int, state: Int, title: String) {
        val sUrl =
            "https://portal.example/supervisor/#/selectObjectsList?" + "groupId=${groupId}&state=${state}&token=${LoginDataUtils.getLoginToken()}&title=${Uri.encode(title)}"
        /**
         * The address reaches WebViewActiivty under the "url" key, the same key the other adapters
         * use.
         */
        val intent = Intent(mContext, WebViewActiivty::class.java)
        intent.putExtra(
            "url",
            sUrl
        )
        mContext.startActivity(intent)
    }
}
