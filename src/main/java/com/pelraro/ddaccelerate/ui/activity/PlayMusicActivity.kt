/*
 * Shows a now-playing screen for a snow.player music service, with playback controls, a favorite
 * toggle, and download and set-ring actions. A PlayerClient is connected to MyPlayMusicService and
 * handed to PlayerViewModel, whose LiveData drives the title, artist, cover, seek bar, time labels
 * and play icon. The download and set-ring buttons share opratorFunctionType: each click stores 1
 * or 2, then calls initJLAdVideo. That method either runs the matching RingViewModel call at once
 * or, when both AppConst flags are set, waits until GMRVAdUtils reports showVideoClosed. The cover
 * rotation animator is created at the end of initView and cancelled in onDestroy.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.csj.GMRVAdUtils
import com.pelraro.ddaccelerate.databinding.ActivityPlayMusicBinding
import com.pelraro.ddaccelerate.ext.EntityExt.toFavoriteEntity
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.ext.coroutine.launch
import com.pelraro.ddaccelerate.model.DownloadModel
import com.pelraro.ddaccelerate.model.FavoriteModel
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.dialog.PlayBottomSheetDialog
import com.pelraro.ddaccelerate.ui.dialog.SongListDialog
import com.pelraro.ddaccelerate.ui.viewmodel.RingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.PlayerClient
import snow.player.lifecycle.PlayerViewModel

class PlayMusicActivity : BaseActivity() {

    companion object {
        /**
         * Passes no extras, because the screen reads everything it shows from the player
         * connection.
         */
        fun forward(context: Context) {
            context.startActivity(Intent(context, PlayMusicActivity::class.java))
        }
    }

    /**
     * Assigned at the start of initView from the view passed in; reading it earlier throws.
     */
    lateinit var binding: ActivityPlayMusicBinding

    /**
     * Seek state owned by the seek bar listener below; isTracking is read in onProgressChanged to
     * decide whether to record progress.
     */
    var isTracking = false
    var trackingProgress = 0

    val TAG = "PlayMusicActivity"




    val playerViewModel: PlayerViewModel by viewModels()
    val favoriteModel by lazy { FavoriteModel() }
    val downloadModel by lazy { DownloadModel() }


    /**
     * Selects the action initJLAdVideo runs: 1 downloads the playing item, 2 sets it as a ring,
     * any other value does nothing. It is read again when showVideoClosed fires, so a click on the
     * other button before then changes which action runs.
     */
    var opratorFunctionType = 1

    /**
     * Runs the action chosen by opratorFunctionType for the current playingMusicItem, either
     * directly or after the reward video callback. Every path skips the action when no item is
     * playing.
     */
    fun initJLAdVideo() {

        // Both flags must be true to go through GMRVAdUtils; otherwise the else branch acts
        // immediately.
        if (AppConst.is_show_ad && AppConst.is_motivationVideo){
            Log.e(TAG, "GMRVAdUtils.isReady()---:" + GMRVAdUtils.isReady())
            // If GMRVAdUtils is not ready, this branch registers a listener whose onLoadSuccess
            // shows the video, then starts preloading. The show step therefore happens only after
            // loading succeeds.
            if (!GMRVAdUtils.isReady()) {
                ToastUtils.show("加载中,请稍后...")
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun showVideoClosed(type: Int) {
                        Log.e(TAG, "initJLAdVideo function showVideoClosed")
                        if (opratorFunctionType == 1){
                            // The item is read when the callback fires, not when the button was
                            // clicked, so a track change in between acts on the new track.
                            playerViewModel.playingMusicItem.value ?.let {
                                ringViewModel.downloadRing(this@PlayMusicActivity,it)
                            }
                        }else if (opratorFunctionType == 2){
                            playerViewModel.playingMusicItem.value ?.let {
                                ringViewModel.setRing(this@PlayMusicActivity,it)
                            }
                        }
                    }

                    override fun onShowError(errorType: Int) {
                    }

                    override fun onEarnRewards() {

                    }

                    override fun onLoadSuccess() {
                        Log.e(TAG, "initJLAdVideo function onLoadSuccess")
                        // Showing is triggered from this callback because the not-ready branch
                        // never calls showRewardAd itself.
                        GMRVAdUtils.showRewardAd(this@PlayMusicActivity, errorShow =2)
                    }


                    override fun onLoadError() {
                        ToastUtils.show("加载失败")
                        Log.e(TAG, "initJLAdVideo function onLoadError")
                    }


                }, this)
                // Begins loading, which should lead to onLoadSuccess or onLoadError on the
                // listener registered just above.
                GMRVAdUtils.initPreloading("")
            } else {
                // If GMRVAdUtils is already ready, this branch re-registers the same action
                // handling. onLoadSuccess is left empty because showRewardAd is called directly
                // below.
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun showVideoClosed(type: Int) {
                        Log.e(TAG, "initJLAdVideo function showVideoClosed")
                        if (opratorFunctionType == 1){
                            playerViewModel.playingMusicItem.value ?.let {
                                ringViewModel.downloadRing(this@PlayMusicActivity,it)
                            }
                        }else if (opratorFunctionType == 2){
                            playerViewModel.playingMusicItem.value ?.let {
                                ringViewModel.setRing(this@PlayMusicActivity,it)
                            }
                        }
                    }

                    override fun onShowError(errorType: Int) {
                    }

                    override fun onEarnRewards() {

                    }

                    override fun onLoadSuccess() {

                    }


                    override fun onLoadError() {
                        ToastUtils.show("加载失败")
                    }


                }, this)
                // Shows the video right away, and the action still waits for showVideoClosed.
                GMRVAdUtils.showRewardAd(this, errorShow =2)

            }
        }else {
            // Without the video step, the same dispatch on opratorFunctionType runs synchronously.
            if (opratorFunctionType == 1){
                playerViewModel.playingMusicItem.value ?.let {
                    ringViewModel.downloadRing(this@PlayMusicActivity,it)
                }
            }else if (opratorFunctionType == 2){
                playerViewModel.playingMusicItem.value ?.let {
                    ringViewModel.setRing(this@PlayMusicActivity,it)
                }
            }
        }
    }
    /**
     * Created lazily on the first download or set-ring action.
     */
    val ringViewModel by lazy { RingViewModel() }
    private lateinit var animator: ObjectAnimator
    @SuppressLint("SetTextI18n", "ObjectAnimatorBinding")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binds the already inflated view, so ActivityPlayMusicBinding must match getLayoutId's
        // layout.
        binding = ActivityPlayMusicBinding.bind(view)

        //返回
        binding.ivBack.throttleClickListener {
            finish()
        }
        binding.btSetting.throttleClickListener {
            // Only shows a toast and performs no sharing.
            Toast.makeText(this, "分享微信", Toast.LENGTH_SHORT).show()
        }

        //收藏
        binding.fragmentMusic.ivFavorite.throttleClickListener {
            launch {
                // With no playing item, the coroutine ends and neither the icon nor a toast
                // changes.
                val music = playerViewModel.playingMusicItem.value ?: return@launch
                val isLike = favoriteModel.like(music.toFavoriteEntity())
                // The icon and toast follow the boolean returned by like, not the previous icon
                // state.
                binding.fragmentMusic.ivFavorite.setImageResource(if (isLike) R.drawable.icon_favorite else R.drawable.icon_favorite_default)
                Toast.makeText(this@PlayMusicActivity, if (isLike) "收藏成功" else "取消收藏成功", Toast.LENGTH_SHORT).show()
            }

        }
        //下载
        binding.fragmentMusic.ivDownload.throttleClickListener {

            // For example, a download click stores 1 and sets the header text before initJLAdVideo
            // reads both.
            opratorFunctionType = 1
            AppConst.showAdHeadTitle = "完整观看视频才能下载此音乐"
            initJLAdVideo()

        }
        //设置铃声
        binding.fragmentMusic.ivShare.throttleClickListener {

            opratorFunctionType = 2

            AppConst.showAdHeadTitle = "完整观看视频才能设置此音乐"
            initJLAdVideo()

        }
        // Only shows a toast.
        binding.fragmentMusic.ivCrbt.throttleClickListener {
            Toast.makeText(this, "设置彩铃", Toast.LENGTH_SHORT).show()
        }
        //播放列表
        binding.fragmentMusic.ivMore.throttleClickListener {
            // The playlist is delivered to a callback, and the dialog is built there from all its
            // items.
            playerViewModel.playerClient.playlistManager.getPlaylist {
                SongListDialog(it.allMusicItem).show(this)
            }
        }



        // Connect and init run only while the view model is uninitialized; a recreated screen
        // (e.g. after rotation) reuses the retained model's client. The observers are attached
        // inside the connect callback, after init, so they bind to a ready model.
        val playerClient = if (playerViewModel.isInitialized) playerViewModel.playerClient
            else PlayerClient.newInstance(this, MyPlayMusicService::class.java)
        playerClient.connect {
            if (!playerViewModel.isInitialized) {
                playerViewModel.init(this, playerClient, true)
                playerViewModel.setAutoDisconnect(true)
            }

            // Observers are tied to this activity's lifecycle, so they stop updating once it is
            // destroyed.
            playerViewModel.title.observe(this) {
                binding.fragmentMusic.tvTitle.setText( it)
            }
            playerViewModel.artist.observe(this) {
                binding.fragmentMusic.tvArtist.setText(it)
            }
            playerViewModel.album.observe(this) {
                binding.fragmentMusic.tvLyrics.setText(it)
            }

            playerViewModel.iconUri.observe(this) {
                Glide.with(this).load(it).into(binding.fragmentMusic.ivCover)

            }
            // The max comes from duration so that playProgress values fill the bar proportionally.
            // For example, a duration of 200 and a progress of 50 put the thumb at one quarter.
            playerViewModel.duration.observe(this) { binding.progressBar.max = it }
            playerViewModel.playProgress.observe(this) { binding.progressBar.progress = it }

            playerViewModel.textDuration.observe(this) { binding.endTime.text = it }
            playerViewModel.textPlayProgress.observe(this) { binding.currentTime.text = it }
            // Any state not listed leaves the button icon unchanged.
            playerViewModel.playbackState.observe(this) {
                when (it) {
                    PlaybackState.PLAYING -> {
                        binding.btPlay.setImageResource(R.drawable.icon_pause)
                    }

                    PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.ERROR -> {
                        binding.btPlay.setImageResource(R.drawable.icon_play)
                    }

                    else -> {}
                }
            }


            // Each new item triggers a fresh isLike query by musicId, so the favorite icon follows
            // track changes.
            playerViewModel.playingMusicItem.observe(this) {
                launch {
                    val isLike = favoriteModel.isLike(it.musicId)
                    binding.fragmentMusic.ivFavorite.setImageResource(if (isLike) R.drawable.icon_favorite else R.drawable.icon_favorite_default)
                }
            }
        }


        //更改播放模式
        binding.btModel.throttleClickListener {
            // Cycles LOOP to SHUFFLE to PLAYLIST_LOOP and back to LOOP. A null or any other mode
            // does nothing, and the icon changes only on these clicks.
            when (playerViewModel.playMode.value) {

                PlayMode.LOOP -> {

                    playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                    Toast.makeText(this, "列表随机", Toast.LENGTH_SHORT).show()
                    binding.btModel.setImageResource(R.drawable.icon_list_random)
                }
                PlayMode.SHUFFLE->
                {
                    playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                    Toast.makeText(this, "列表循环", Toast.LENGTH_SHORT).show()
                    binding.btModel.setImageResource(R.drawable.icon_list_circle)
                }
                PlayMode.PLAYLIST_LOOP -> {
                    playerViewModel.setPlayMode(PlayMode.LOOP)
                    Toast.makeText(this, "单曲循环", Toast.LENGTH_SHORT).show()
                    binding.btModel.setImageResource(R.drawable.icon_single_cycle)
                }

                else -> {}
            }


        }
        //上一首
        binding.btPrevious.throttleClickListener {
            playerViewModel.skipToPrevious()
        }
        //播放暂停
        binding.btPlay.throttleClickListener {
            // The choice is based on the client's isPlaying at click time, not on the
            // playbackState LiveData.
            if (!playerViewModel.playerClient.isPlaying) playerViewModel.play()
            else playerViewModel.pause()
        }
        //下一首
        binding.btNext.throttleClickListener {
            playerViewModel.skipToNext()
        }
        binding.btMenu.throttleClickListener {
            // The sheet opens only while an item is playing.
            playerViewModel.playingMusicItem.value?.let {
                PlayBottomSheetDialog(it).show(this)
            }

        }
        // The listener only records drag state and forwards touch start and stop; seeking itself
        // is left to the view model's handlers.
        binding.progressBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d("TAG", "onProgressChanged: $progress")
                // trackingProgress keeps the last progress only while a drag lasts. Updates
                // pushed by playback while the user is not touching are ignored.
                if (isTracking) trackingProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // isTracking is true only between start and stop of a touch drag.
                isTracking = true
                // The start and stop handlers forward a non-null bar to the view model, which
                // receives the position at release.
                seekBar?.let { playerViewModel.onStartTrackingTouch(it) }

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTracking = false
                seekBar?.let { playerViewModel.onStopTrackingTouch(it) }
            }

        })


        // 创建 ObjectAnimator 对象
        animator = ObjectAnimator.ofFloat(binding.fragmentMusic.ivCover, "rotation", 0f, 360f)
        // 设置动画的时长和重复次数
        animator.duration = 20000
        animator.interpolator = LinearInterpolator() // 使动画匀速旋转
        animator.repeatCount = ValueAnimator.INFINITE // 循环次数=-1表示无限循环
        // One full turn takes 20000 ms, which is 360 / 20 = 18 degrees per second. The animation
        // starts here regardless of playback state and is cancelled in onDestroy.
        animator.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // An INFINITE animator keeps running until cancelled. Because animator is lateinit, this
        // line assumes initView has completed.
        animator.cancel()
    }

    override fun initStatus() {
        // Draws a white status bar and keeps content below it by fitting system windows.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * The layout whose root initView binds with ActivityPlayMusicBinding.
     */
    override fun getLayoutId() = R.layout.activity_play_music
}
