/*
 * Activity with a single key button that hands over to TapKeyHelper.triggerAndShowKeys when
 * pressed. The layout is inflated without a parent, styled through the LeisureActivity setup
 * helpers with an empty toolbar title, then set as content.
 */
package com.raltarex.leisure.controller.key.tapkey

import android.os.Bundle
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.KeyScreenBinding
import com.raltarex.leisure.helper.TapKeyHelper

class KeyScreen : LeisureActivity() {
    lateinit var binding : KeyScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit binding is assigned here, before any listener or setup call reads it.
        binding = KeyScreenBinding.bind(layoutInflater.inflate(R.layout.key_screen, null))

        setupStaticDesign(
            binding.parentView,
            binding.borderImage,
            binding.toolbar.parentViewToolbar,
            binding.toolbar.toolbarTitle
        )
        setupStaticToolbar(
            binding.toolbar.toolbarTitle,
            "",
            true
        )

        binding.keyBtn.setOnClickListener {
            TapKeyHelper.triggerAndShowKeys()
        }

        setContentView(binding.root)
    }
}
