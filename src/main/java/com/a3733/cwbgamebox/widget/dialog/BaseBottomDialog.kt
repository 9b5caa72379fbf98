/*
 * Gives dialog subclasses a data-binding root and a bottom, full-width window. onCreateView
 * inflates getLayoutId() into binding, and onViewCreated then calls initView, so binding is ready
 * there. onStart sizes the window each time the dialog starts.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog at the bottom of the screen, full width, built from getLayoutId() through its binding. */
abstract class BaseBottomDialog<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, as lateinit does.
     */
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The content decides the height, while the width always fills the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
