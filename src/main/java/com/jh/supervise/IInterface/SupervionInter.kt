package com.jh.supervise.IInterface

/**
 * The list and the map pages of the supervision home, refreshed with the search text.
 */
interface SupervionInter {
    fun onRefreshData(input: String)
    fun requestDatas(input: String = "")
}
