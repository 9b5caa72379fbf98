/*
 * Lists a paid game's pay ways as plain text rows built from the BuyGameInfo passed in. A tap
 * hands the chosen way, and a game holding only the id, to GamePayManager, then closes the dialog.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.widget.TextView
import appinfo.GamePayManager
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogGamePaySelectBinding

/** The ways a paid game can be paid; a tap pays with that way. */
class GamePaySelectDialog(private val info: BuyGameInfo) : BaseBottomDialog<DialogGamePaySelectBinding>() {

    override fun getLayoutId() = R.layout.dialog_game_pay_select

    override fun initView() {
        val game = BeanGame().apply { id = info.data?.game_id }
        // With no data or no pay ways nothing is added, and the dialog shows empty.
        info.data?.payway_list?.forEach { way ->
            binding.llPayWays.addView(TextView(requireContext()).apply {
                text = way.name
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    GamePayManager.getInstance().pay(requireActivity(), game, way)
                    dismiss()
                }
            })
        }
    }
}
