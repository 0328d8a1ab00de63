/*
 * Shows one row per Record in a RecyclerView list and opens a web page in WebViewActiivty when the
 * row or its option icon is tapped. onCreateViewHolder inflates the item layout into a view
 * binding held by ViewHolder. onBindViewHolder fills that binding from mDatas at the given
 * position and attaches two click listeners. Each listener builds an address through one of the
 * two toWeb overloads, which add the login token and pass the address to the activity in the "url"
 * extra.
 */
package com.jh.supervise.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.jhwebview.supervise.activity.WebViewActiivty
import com.jh.supervise.data.Record
import com.jh.supervise.utils.LoginDataUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.LayoutSupervionItemBinding

class MySupervionAdapter(
    private val mContext: Context,
    private val mDatas: MutableList<Record>
) :
    RecyclerView.Adapter<MySupervionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself. Binding to
        // the returned root gives typed access to the row's views.
        val bind =
            LayoutSupervionItemBinding.bind(
                LayoutInflater.from(mContext).inflate(
                    R.layout.layout_supervion_item,
                    parent,
                    false
                )
            )
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes mDatas directly, so it must be below the count that getItemCount
        // reported.
        val record = mDatas[position]
        holder.mBind.tvSuperviseNum.text = record.entName
        // Category codes "01" to "05" each map to a fixed label. Any other code shows no label.
        when (record.entFoodRegisterInfoDTO.entCategory) {
            "01" -> {
                holder.mBind.tvSupervionMake.text = "生产主体"
            }
            "02" -> {
                holder.mBind.tvSupervionMake.text = "经营主体"
            }
            "03" -> {
                holder.mBind.tvSupervionMake.text = "小作坊"
            }
            "04" -> {
                holder.mBind.tvSupervionMake.text = "小餐饮"
            }
            "05" -> {
                holder.mBind.tvSupervionMake.text = "小摊贩"
            }
            else -> holder.mBind.tvSupervionMake.text = ""
        }

        // The risk text adds the level suffix to grade as it stands, so grade "2" shows as "2级".
        holder.mBind.tvSupervionRisk.text = "${record.entFoodRegisterInfoDTO.grade}级"
        holder.mBind.tvSupervionTaskNumValue.text = record.taskName
        // Only tastState "1" takes the completed branch, and any other value takes the unfinished
        // branch. The branches differ in icon, text and colour, but both set the same call icon on
        // the option button.
        if (record.tastState == "1") {
            holder.mBind.ivSupervionTaskIcon.setImageResource(R.drawable.ic_supervion_success)
            holder.mBind.tvSupervionTask.text = "已完成"
            holder.mBind.tvSupervionTask.setTextColor(mContext.resources.getColor(R.color.color_supervise_yellow))
            holder.mBind.ivSuperviseOption.setImageResource(R.drawable.ic_supervise_call)
        } else {
            holder.mBind.ivSupervionTaskIcon.setImageResource(R.drawable.ic_supervion_process)
            holder.mBind.tvSupervionTask.text = "未完成"
            holder.mBind.tvSupervionTask.setTextColor(mContext.resources.getColor(android.R.color.holo_red_light))
            holder.mBind.ivSuperviseOption.setImageResource(R.drawable.ic_supervise_call)
        }
        // The option icon passes both the record id and the enterprise id, so it goes through the
        // five-argument toWeb, which picks its page from tastState.
        holder.mBind.ivSuperviseOption.setOnClickListener {
            toWeb(
                record.entName,
                record.id,
                record.entFoodRegisterInfoDTO.id,
                record.tastState,
                record.grade
            )
        }
        // A tap anywhere else on the row uses the private three-argument toWeb, which gets the
        // enterprise id rather than the record id.
        holder.mBind.root.setOnClickListener {
            toWeb(
                record.entName,
                record.entFoodRegisterInfoDTO.id,
                record.grade
            )
        }
    }

    /**
     * Builds the companyInformation address with the title encoded. The login token is read at
     * click time, not at bind time.
     */
    private fun toWeb(title: String, enterpriseId: Int, grade: String) {
        // Only the title is URL-encoded. grade and the token are appended as they stand, and
        // enterpriseId is an Int, so it is written as digits.
        val sUrl =
            "https://portal.example/supervisor/#/companyInformation?hidjhnavigation=1&title=" + Uri.encode(title) + "&jhWebView=1&isX5=1&hideShare=1" + "&token=" + LoginDataUtils.getLoginToken() + "&webview_mode=mobile&EnterpriseId=" + enterpriseId + "&tvUserLevel=" + grade
        // WebViewActiivty receives the complete address in the "url" extra.
        val intent = Intent(mContext, WebViewActiivty::class.java)
        intent.putExtra(
            "url",
            sUrl
        )
        mContext.startActivity(intent)
    }

    /**
     * A type of "1" selects the list view page, and any other value selects the supervise list
     * page. Both share one query string. For example, id 7 and enterpriseId 3 give
     * "...&id=7&EnterpriseId=3&token=...&tvUserLevel=..." after the encoded title.
     */
    fun toWeb(title: String, id: Int, enterpriseId: Int, type: String, grade: String) {
        val sUrl = if (type == "1") {
            "https://portal.example/supervisor/#/listVew?"
        } else {
            "https://portal.example/supervisor/#/superviseList?"
        } + "title=${Uri.encode(title)}&id=${id}&EnterpriseId=${enterpriseId}&token=${LoginDataUtils.getLoginToken()}&tvUserLevel=${grade}"

        val intent = Intent(mContext, WebViewActiivty::class.java)
        intent.putExtra(
            "url",
            sUrl
        )
        mContext.startActivity(intent)
    }

    /**
     * The row count follows mDatas.size each time RecyclerView asks, so changes to the list show
     * only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * ViewHolder keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(val mBind: LayoutSupervionItemBinding) : RecyclerView.ViewHolder(mBind.root)
}
