/*
 * A PlainActivity screen that supplies only a fixed title and body text.
 */
package com.pelraro.ddaccelerate.ui.activity

class MoneyMakingPageActivity : PlainActivity("赚钱", "每天听铃声、看视频即可领取金币奖励，金币可兑换现金红包。")
