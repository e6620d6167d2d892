/*
 * Shows a three-tab rank screen over a ViewPager2 holding RankSubFragment pages built with the
 * arguments "1", "2" and "3". Tab taps and page swipes both go through changeTab, which moves the
 * pager and shows only the indicator under the selected tab. The view binding is set in initView
 * and cleared in onDestroyView. onResume makes the status bar transparent and pushes the title
 * below it.
 */
package com.pelraro.ddaccelerate.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.RootFragment
import com.pelraro.ddaccelerate.databinding.FragmentRankBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.gyf.immersionbar.ImmersionBar

class RankFragment : RootFragment(R.layout.fragment_rank) {

    private var _binding: FragmentRankBinding? = null
    /**
     * Throws IllegalArgumentException if read before initView or after onDestroyView.
     */
    val binding: FragmentRankBinding
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRankBinding.bind(view)

        binding.llHot.throttleClickListener {
            changeTab(0)
        }
        binding.llNew.throttleClickListener {
            changeTab(1)
        }
        binding.llTiktok.throttleClickListener {
            changeTab(2)
        }

        // Built once per initView; createFragment hands back these same instances, so position 0
        // always gets the page made with "1".
        val fragments = listOf(
            RankSubFragment.newInstance("1"),
            RankSubFragment.newInstance("2"),
            RankSubFragment.newInstance("3")
        )

        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.vp2.offscreenPageLimit = 1
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes also update the indicators; setting currentItem to the page already
                // selected does not select it again, so this callback and changeTab do not loop.
                changeTab(position)
            }
        })
        // Sets the first indicator, since the pager starts on page 0.
        changeTab(0)

    }

    /**
     * Index 0, 1 and 2 map to hot, new and tiktok; any other index hides all three indicators.
     */
    fun changeTab(index: Int) {

        binding.vp2.currentItem = index

        binding.viewHot.visibility = if (index == 0) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the indicator's space, so the tab row does not shift when the
            // selection changes.
            View.INVISIBLE
        }

        binding.viewNew.visibility = if (index == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        binding.viewTiktok.visibility = if (index == 2) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .titleBarMarginTop(binding.tvTitle)
            .init()
    }

}
