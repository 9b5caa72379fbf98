/*
 * Shows the session user's nickname and gold, or a not-logged-in message, and a login button that
 * is visible only while the session is not logged in. showUser re-reads UserSession every time it
 * runs: on resume, when the fragment is shown again after being hidden (show and hide do not
 * resume a fragment), and from the callback handed to UserSession's login.
 */
package com.a3733.gamebox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.UserSession
import com.a3733.gamebox.R

/**
 * The "mine" tab: the logged-in user, or the way in to log in.
 */
class MainMySelfFragment : Fragment() {

    /**
     * These stay null until onCreateView runs, and showUser's ?. calls then skip the update.
     */
    private var tvUserInfo: TextView? = null
    private var btnLogin: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_myself, container, false)
        tvUserInfo = view.findViewById(R.id.tvUserInfo)
        btnLogin = view.findViewById<View>(R.id.btnLogin).apply {
            setOnClickListener { UserSession.getInstance().login(requireActivity(), false) { showUser() } }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showUser()
    }

    private fun showUser() {
        val session = UserSession.getInstance()
        val user = session.user
        // The text uses the user only when isLogin is true and user is non-null. A logged-in
        // session with a null user gets the not-logged-in text, yet the button stays hidden
        // because its visibility checks isLogin alone.
        tvUserInfo?.text = if (session.isLogin && user != null) {
            getString(R.string.user_info_format, user.nickname, user.gold)
        } else {
            getString(R.string.not_logged_in)
        }
        btnLogin?.visibility = if (session.isLogin) View.GONE else View.VISIBLE
    }

    companion object {
        /** isTab: the page is shown as a tab of the main screen. */
        @JvmStatic
        fun newInstance(isTab: Boolean): MainMySelfFragment = MainMySelfFragment().apply {
            // The flag travels as the fragment argument "is_tab".
            arguments = Bundle().apply { putBoolean("is_tab", isTab) }
        }
    }
}
