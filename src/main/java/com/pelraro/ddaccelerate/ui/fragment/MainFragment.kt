/*
 * Drives the home screen. It switches a ViewPager2 and a TabLayout between two category lists
 * fetched over HTTP, hosts a bottom mini player bound to a PlayerClient, and offers a pulsing
 * button that leads to MoneyMakingPageActivity, sometimes through a rewarded ad first. initView
 * wires every listener and ends with tabChange(0). tabChange cancels the running load and clears
 * the pager and tabs, then one of the two load methods fills them inside a network scope. Category
 * lists are cached in fields after their first successful fetch, so later tab switches only
 * rebuild pages.
 */
package com.pelraro.ddaccelerate.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.RootFragment
import com.pelraro.ddaccelerate.csj.GMRVAdUtils
import com.pelraro.ddaccelerate.databinding.FragmentMainBinding
import com.pelraro.ddaccelerate.databinding.ItemHomeItemTagLayoutBinding
import com.pelraro.ddaccelerate.entity.ColorRingCategoryItemEntity
import com.pelraro.ddaccelerate.entity.ColorRingCategoryPageEntity
import com.pelraro.ddaccelerate.entity.RingCategoryItemEntity
import com.pelraro.ddaccelerate.entity.RingCategoryPageEntity
import com.pelraro.ddaccelerate.ext.coroutine.launch
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.MoneyMakingPageActivity
import com.pelraro.ddaccelerate.ui.activity.PlayMusicActivity
import com.pelraro.ddaccelerate.ui.activity.SearchActivity
import com.pelraro.ddaccelerate.ui.viewmodel.MainViewModel
import com.pelraro.ddaccelerate.ui.viewmodel.RingViewModel
import com.pelraro.ddaccelerate.utils.DateUtils
import com.pelraro.ddaccelerate.utils.IntentUtil
import com.pelraro.ddaccelerate.utils.TimeUtil
import com.pelraro.ddaccelerate.utils.UserInfoModel
import com.drake.net.Post
import com.drake.net.utils.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import snow.player.PlaybackState
import snow.player.PlayerClient

class MainFragment : RootFragment(R.layout.fragment_main) {

    private var _binding: FragmentMainBinding? = null
    /**
     * Reads before initView or after onDestroyView throw with this message instead of returning
     * null, and every handler below goes through this getter.
     */
    val binding: FragmentMainBinding get() = requireNotNull(_binding) { "The property of binding has been destroyed." }

    /**
     * Tells which category list the pager shows: 0 for ring categories, 1 for the color ring
     * sheet. tabChange sets it after starting the load, and the ringTab observer reads it.
     */
    var curIndex = 0

    /**
     * Created on first use, which is the connect call in initView, so it needs an attached
     * context.
     */
    val playerClient by lazy { PlayerClient.newInstance(requireContext(), MyPlayMusicService::class.java) }

    /**
     * Scoped to the host activity, so ringTab values set there reach this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val ringViewModel: RingViewModel by viewModels()

    /**
     * Links tabLayout to viewPager2 for the current list. It is replaced on every load and
     * detached before the pager is torn down.
     */
    private var tabMediator: TabLayoutMediator? = null
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Holds the scope of the load started by the most recent tabChange, so the next tab switch can
     * cancel it.
     */
    private var loadScope: NetCoroutineScope? = null

    /**
     * Each cached list is fetched only while empty, so a fetch that failed or never ran is tried
     * again on the next switch to its tab.
     */
    private val ringList: MutableList<RingCategoryItemEntity> = mutableListOf()
    private val colorRingList: MutableList<ColorRingCategoryItemEntity> = mutableListOf()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentMainBinding.bind(view)

        // Balanced by disconnect in onDestroyView.
        playerClient.connect()

        // One full turn every 20 seconds at constant speed; an infinite repeat count makes it spin
        // until onDestroyView.
        objectAnimator = ObjectAnimator.ofFloat(binding.includeBottom.ivCover, "rotation", 0f, 360f)
        objectAnimator.duration = 20 * 1000
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.start()
        binding.includeBottom.ivCover.animate()
        // Does nothing when no item is loaded in the player.
        binding.includeBottom.btDownload.throttleClickListener {
            playerClient.playingMusicItem?.let {
                ringViewModel.downloadRing(requireActivity(), it)
            }
        }
        // Toggles on the current state. The icon is not changed here; the playback state listener
        // below changes it.
        binding.includeBottom.btPlay.throttleClickListener {
            if (playerClient.isPlaying) {
                playerClient.pause()
            } else {
                playerClient.play()
            }
        }
        binding.ivRed.throttleClickListener {
            openHongbaoJLAdVideo()
        }

        scaleAnimationXML()

        binding.includeBottom.btNext.throttleClickListener {
            playerClient.skipToNext()
        }
        binding.includeBottom.root.throttleClickListener {
            PlayMusicActivity.forward(requireContext())
        }
        // Maps player state to the play button icon. Paused, stopped and error show the play icon,
        // playing shows pause, and other states leave the icon as it is.
        playerClient.addOnPlaybackStateChangeListener(viewLifecycleOwner) { state, error ->
            when (state) {
                PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.ERROR -> {
                    binding.includeBottom.btPlay.setImageResource(R.drawable.icon_bar_play)
                }

                PlaybackState.PLAYING -> {
                    binding.includeBottom.btPlay.setImageResource(R.drawable.icon_bar_pause)
                }

                else -> {}
            }
        }

        // A null item leaves the mini player untouched. A non-null item reveals the bar, shows its
        // title and cover, and records it in history off the main thread.
        playerClient.addOnPlayingMusicItemChangeListener(viewLifecycleOwner) { item, pos, reason ->
            if (item != null) {
                binding.includeBottom.root.visibility = View.VISIBLE
                binding.includeBottom.tvMusic.text = item.title
                Glide.with(this).load(item.iconUri).into(binding.includeBottom.ivCover)

                launch(Dispatchers.IO) {
                    ringViewModel.updateMusicHistory(item)
                }
            }
        }

        // Acts only while the ring tab is shown. 0 selects the first page and any other value the
        // last: with 8 categories, a value of 1 moves to page 7. While a load is pending the
        // adapter is null, so nothing happens.
        mainViewModel.ringTab.observe(viewLifecycleOwner) {
            if (curIndex == 0) {
                if (it == 0) {
                    binding.viewPager2.setCurrentItem(0)
                } else {
                    val itemCount = binding.viewPager2.adapter?.itemCount
                    if (itemCount != null) {
                        binding.viewPager2.setCurrentItem(itemCount - 1)
                    }
                }
            }
        }

        binding.tvRing.throttleClickListener {
            tabChange(0)
        }
        binding.tvCrbt.throttleClickListener {
            tabChange(1)
        }
        binding.llSearch.throttleClickListener {
            SearchActivity.forward(requireContext())
        }

        // Starts on the ring categories.
        tabChange(0)
    }

    /**
     * With ads enabled and the reward video flag set, a rewarded ad plays before
     * MoneyMakingPageActivity opens; otherwise the activity opens at once. In both ad branches the
     * page is opened from showVideoClosed, so it follows the ad being closed, whatever the reward
     * callback does.
     */
    fun openHongbaoJLAdVideo() {
        if (AppConst.is_show_ad && AppConst.is_motivationVideo) {
            ToastUtils.show("加载中,请稍后...")
            AppConst.showAdHeadTitle = "完整观看视频才能获得奖励"
            // When the ad is not ready, this registers a listener that shows the ad once loading
            // succeeds, then starts preloading. When it is ready, it registers a listener for the
            // show callbacks and shows the ad straight away.
            if (!GMRVAdUtils.isReady()) {
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun onEarnRewards() {

                    }

                    override fun onLoadSuccess() {
                        // The user may have left the screen while the ad loaded.
                        if (GMRVAdUtils.isReady()) {
                            GMRVAdUtils.showRewardAd(activity ?: return, 2)
                        } else {
                            ToastUtils.show("加载失败")
                        }
                    }

                    override fun onLoadError() {
                        ToastUtils.show("加载失败")
                    }

                    override fun onShowError(adType: Int) {
                        ToastUtils.show("加载失败")
                    }

                    override fun showVideoClosed(adType: Int) {
                        // Skipped if the fragment has left its activity by the time the video
                        // closes.
                        IntentUtil.redirect(activity ?: return, MoneyMakingPageActivity::class.java, false, null)
                    }
                }, requireActivity())
                GMRVAdUtils.initPreloading("")
            } else {
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun onEarnRewards() {

                    }

                    override fun onLoadSuccess() {

                    }

                    override fun onLoadError() {

                    }

                    override fun onShowError(adType: Int) {
                        ToastUtils.show("加载失败")
                    }

                    override fun showVideoClosed(adType: Int) {
                        IntentUtil.redirect(activity ?: return, MoneyMakingPageActivity::class.java, false, null)
                    }
                }, requireActivity())
                GMRVAdUtils.showRewardAd(requireActivity(), 2)
            }
        } else {
            IntentUtil.redirect(requireActivity(), MoneyMakingPageActivity::class.java, false, null)
        }
    }

    /**
     * Pulses ivRed: the scale animation runs 1 second each way and reverses forever. ivRed is
     * shown only when ads are enabled and is hidden otherwise.
     */
    fun scaleAnimationXML() {
        val scaleAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.qnwl_ama_scale_animation)
        scaleAnim.setRepeatMode(Animation.REVERSE)
        scaleAnim.duration = 1000
        scaleAnim.setRepeatCount(Animation.INFINITE)
        if (AppConst.is_show_ad) {
            binding.ivRed.setAnimation(scaleAnim)
            binding.ivRed.startAnimation(scaleAnim)
            binding.ivRed.visibility = View.VISIBLE
        } else {
            binding.ivRed.visibility = View.GONE
        }
    }

    /**
     * Clears only under the same flag that started the pulse in scaleAnimationXML.
     */
    fun stopAnimation() {
        if (AppConst.is_show_ad) {
            binding.ivRed.clearAnimation()
        }
    }

    /**
     * Order matters here. The old mediator is detached and the tabs and adapter removed before the
     * new load begins, so the pager stays empty until the load finishes, and stays empty if it
     * fails.
     */
    fun tabChange(index: Int) {
        // A load still running for the other tab is cancelled, so the last tapped tab fills the pager.
        loadScope?.cancel()
        tabMediator?.detach()
        binding.tabLayout.removeAllTabs()
        binding.viewPager2.adapter = null
        if (index == 0) {
            loadRingData()
        } else {
            loadCrbtData()
        }

        curIndex = index
    }

    /**
     * Fetches ring categories on first use, then builds one HomeRingFragment per category, keyed
     * by its id, and binds them to the pager and tabs. Exceptions reaching catch are printed,
     * leaving the pager as tabChange cleared it.
     */
    fun loadRingData() {
        loadScope = scopeNetLife {
            if (ringList.isEmpty()) {
                val ringCategoryPage = Post<RingCategoryPageEntity>("https://opendev.dingjiwangluo.com/dj-tools-api/ring/getFreeRingCategory") {
                }.await()
                ringList.addAll(ringCategoryPage.data.cols)
            }
            // Pages are fixed instances built in list order, and createFragment returns them by
            // position. An empty list gives zero pages and zero tabs.
            val mFragmentlist: ArrayList<Fragment> = ArrayList()
            ringList.forEach { ringCategoryItemEntity ->
                mFragmentlist.add(HomeRingFragment.newInstance(ringCategoryItemEntity.id.toString()))
            }
            binding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            binding.viewPager2.adapter = object : FragmentStateAdapter(this@MainFragment) {
                override fun getItemCount(): Int = mFragmentlist.size

                override fun createFragment(position: Int): Fragment = mFragmentlist[position]
            }
            tabMediator?.detach()
            // Each tab gets a custom label whose text is the category name at the same position,
            // and only position 0 starts selected. The label's binding is stored as the view's tag
            // so the selection listener can find it.
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                // 自定义布局
                requireNotNull(tab.parent) { "Tab not attached to a TabLayout" }
                val itemTagBinding = ItemHomeItemTagLayoutBinding.inflate(LayoutInflater.from(tab.parent!!.context))
                itemTagBinding.tvHomeTag.isSelected = position == 0
                itemTagBinding.tvHomeTag.text = ringList[position].name
                tab.customView = itemTagBinding.root
                tab.customView?.setTag(R.id.tag_view_binding, itemTagBinding)
                tab.customView?.tag = itemTagBinding
            }
            // Keeps each label's selected state in step with tab selection.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView?.tag as? ItemHomeItemTagLayoutBinding)?.tvHomeTag?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView?.tag as? ItemHomeItemTagLayoutBinding)?.tvHomeTag?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            // Attaching creates the tabs from the adapter, one per category.
            tabMediator?.attach()
        }.catch {
            it.printStackTrace()
        }
    }

    /**
     * Follows the same flow as loadRingData, but for the color ring sheet, with
     * HomeColorRingFragment pages and its own cached list.
     */
    fun loadCrbtData() {
        loadScope = scopeNetLife {
            if (colorRingList.isEmpty()) {
                val colorRingCategoryPage = Post<ColorRingCategoryPageEntity>("https://opendev.dingjiwangluo.com/dj-tools-api/ring/getColorRingSheet") {
                }.await()
                colorRingList.addAll(colorRingCategoryPage.data.cols)
            }

            val fragments: MutableList<Fragment> = mutableListOf()
            colorRingList.forEach { colorRingCategoryItemEntity ->
                fragments.add(HomeColorRingFragment.newInstance(colorRingCategoryItemEntity.id.toString()))
            }
            // This adapter is built from the child fragment manager and the view's lifecycle.
            binding.viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, this@MainFragment.viewLifecycleOwner.lifecycle) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            tabMediator?.detach()
            // The two false arguments turn off automatic tab refresh when the adapter changes and
            // smooth scrolling when a tab is tapped.
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
                requireNotNull(tab.parent) { "Tab not attached to a TabLayout" }
                val itemTagBinding = ItemHomeItemTagLayoutBinding.inflate(LayoutInflater.from(tab.parent!!.context))
                itemTagBinding.tvHomeTag.isSelected = position == 0
                itemTagBinding.tvHomeTag.text = colorRingList[position].name
                tab.customView = itemTagBinding.root
                tab.customView?.setTag(R.id.tag_view_binding, itemTagBinding)
                tab.customView?.tag = itemTagBinding
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView?.tag as? ItemHomeItemTagLayoutBinding)?.tvHomeTag?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView?.tag as? ItemHomeItemTagLayoutBinding)?.tvHomeTag?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            tabMediator?.attach()
        }.catch {
            it.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // Makes the status bar transparent and pushes binding.view below it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).titleBarMarginTop(binding.view).init()

        // Daily reset. When no day time is stored (0 or less), or the stored one falls on a
        // different date string than now, the current day time is refreshed and the stored one is
        // zeroed. A time saved yesterday differs from today and triggers the reset; one saved
        // earlier today changes nothing.
        val everyDayTime = UserInfoModel.getEveryDayTime();
        if (everyDayTime > 0) {
            val dateString = DateUtils.getDateString(System.currentTimeMillis())
            val dateString2 = DateUtils.getDateString(everyDayTime)
            if (dateString != dateString2) {
                UserInfoModel.setCurrentDayTime(TimeUtil.getCurrentDaytimeStap())
                UserInfoModel.setEveryDayTime(0)
            }
        } else {
            UserInfoModel.setCurrentDayTime(TimeUtil.getCurrentDaytimeStap())
            UserInfoModel.setEveryDayTime(0)
        }
    }

    /**
     * The binding is cleared last because stopAnimation still reads it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
        stopAnimation()
        objectAnimator.cancel()
        // Pairs with the connect in initView.
        playerClient.disconnect()
        _binding = null
    }
}
