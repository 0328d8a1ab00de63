/*
 * Callbacks for a count, a confirmation and a successful profile update.
 */
package com.jh.supervise.IInterface

interface PreSupervionInter {
    fun onSupervionNum(num: Int)
    fun onConfirmSupervion()
    fun onUpdateMineInfoSuccess()
}
