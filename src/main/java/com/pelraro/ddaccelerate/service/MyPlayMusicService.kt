/*
 * An empty PlayerService subclass; HomeRingFragment's PlayerClient connects to this class.
 */
package com.pelraro.ddaccelerate.service

import snow.player.PlayerService

class MyPlayMusicService : PlayerService()
