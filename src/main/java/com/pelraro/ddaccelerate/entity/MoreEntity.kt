/*
 * A fixed menu of item actions. Each constant pairs its display label with its icon drawable, and
 * declaration order gives the ordinal order.
 */
package com.pelraro.ddaccelerate.entity

import androidx.annotation.DrawableRes
import com.pelraro.ddaccelerate.R

enum class MoreEntity(val type: String, @DrawableRes val icon: Int) {
    RING("设为铃声", R.drawable.icon_more_ring),
    SHARE("分享", R.drawable.icon_more_share),
    DOWN("下载", R.drawable.icon_more_down),
    FAVORAT("收藏", R.drawable.icon_more_favorite),
    CR("设置彩铃", R.drawable.icon_more_cr),
    DETAIL("详情", R.drawable.icon_more_detail),
    DELETE("删除", R.drawable.icon_more_delete)
}
