/*
 * Fragment that shows the car bingo board as a three-column grid with a themed header, border and
 * background. The refresh button clears the "CARBINGO" preference and rebuilds the list, so every
 * cell binds again unchecked.
 */
package com.raltarex.leisure.controller.more.car_bingo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.CarBingoScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class CarBingoScreen : ApplicationFragment() {

    lateinit var binding: CarBingoScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and assigned before setupList runs, which reads binding.
        binding  = CarBingoScreenBinding.bind(layoutInflater.inflate(R.layout.car_bingo_screen, null))

        binding.imageView21.loadImage(DataHelper.config.header_image.car_bingo)
        DesignHelper.setBackgroundColor(binding.parentView,DataHelper.defaultColors.background_color_1)
        binding.borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.header))
        binding.refreshBtn.setOnClickListener {
            // Clearing must come before setupList, since the new adapter reads the preference when
            // binding cells.
            SharedPreferenceHelper.savePreferenceString("CARBINGO", "")
            setupList()
        }
        DesignHelper.setTextColor(binding.textView25,DataHelper.defaultColors.textcolor_on_image.color_1)
        setupList()
        return binding.root
    }

    private fun setupList() {
        // A new layout manager and adapter are created on each call, replacing the previous ones.
        binding.bingoList.layoutManager = GridLayoutManager(globalContext, 3)
        binding.bingoList.adapter = CarBingoAdapter()
    }


}
