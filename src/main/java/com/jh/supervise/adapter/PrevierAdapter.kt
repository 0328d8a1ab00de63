/*
 * Shows PreRecord enterprises in a RecyclerView, each with a row number, name, category label,
 * registered address, unSocialCode, licence number and risk level. Tapping a row opens that
 * enterprise's information page in WebViewActiivty. onCreateViewHolder inflates layout_prever_item
 * into a binding, and onBindViewHolder fills it from mDatas. The row's click listener calls toWeb,
 * which reads the login token only when the row is tapped.
 */
package com.jh.supervise.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.jhwebview.supervise.activity.WebViewActiivty
import com.jh.supervise.data.PreRecord
import com.jh.supervise.utils.LoginDataUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.LayoutPreverItemBinding

class PrevierAdapter(private val mContext: Context, private val mDatas: MutableList<PreRecord>) :
    RecyclerView.Adapter<PrevierAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind =
            LayoutPreverItemBinding.bind(
                LayoutInflater.from(mContext).inflate(
                    R.layout.layout_prever_item,
                    parent,
                    false
                )
            )
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = mDatas[position]
        // The number is position + 1, so the first row shows "1", and numbers follow the current
        // order of rows, not the records themselves.
        holder.bind.tvSuperviseNum.text = (position + 1).toString()
        holder.bind.tvSuperviseTitle.text = record.entName

        // This uses the same code-to-label mapping as MySupervionAdapter. An unknown code shows no
        // label.
        when (record.entCategory) {
            "01" -> {
                holder.bind.tvSupervionMake.text = "生产主体"
            }
            "02" -> {
                holder.bind.tvSupervionMake.text = "经营主体"
            }
            "03" -> {
                holder.bind.tvSupervionMake.text = "小作坊"
            }
            "04" -> {
                holder.bind.tvSupervionMake.text = "小餐饮"
            }
            "05" -> {
                holder.bind.tvSupervionMake.text = "小摊贩"
            }
            else -> holder.bind.tvSupervionMake.text = ""
        }
        // Views named after tasks hold enterprise fields here: registeredAddress, unSocialCode and
        // licenceNo.
        holder.bind.tvSupervionTaskNumValue.text = record.registeredAddress
        holder.bind.tvSupervionTask.text = record.unSocialCode
        holder.bind.tvSupervionLicence.text = record.licenceNo
        // grade goes in unchanged with the level suffix, so "3" shows as "3级".
        holder.bind.tvSupervionRisk.text = "${record.grade}级"

        // itemView is the binding root passed to ViewHolder, so a tap anywhere on the row opens
        // the page.
        holder.itemView.setOnClickListener {
            toWeb(record.entName,record.id,record.grade)
        }
    }


    /**
     * This builds the same companyInformation address as the private toWeb in MySupervionAdapter,
     * with the title encoded.
     */
    private fun toWeb(title: String, enterpriseId: Int, grade:String) {
        // Uri.encode turns a title "A B" into "A%20B". With id 5 and grade "2", the address ends
        // in "&EnterpriseId=5&tvUserLevel=2", with grade inserted unencoded.
        val sUrl =
            "https://portal.example/supervisor/#/companyInformation?hidjhnavigation=1&title=" + Uri.encode(title) +
                "&jhWebView=1&isX5=1&hideShare=1" + "&token=" + LoginDataUtils.getLoginToken() +
                "&webview_mode=mobile&EnterpriseId=" + enterpriseId + "&tvUserLevel=${grade}"
        val intent = Intent(mContext, WebViewActiivty::class.java)
        intent.putExtra(
            "url",
            sUrl
        )
        mContext.startActivity(intent)
    }

    /**
     * The row count is always the current size of mDatas.
     */
    override fun getItemCount(): Int {
        return mDatas.size
    }

    class ViewHolder(val bind: LayoutPreverItemBinding) : RecyclerView.ViewHolder(bind.root)
}
