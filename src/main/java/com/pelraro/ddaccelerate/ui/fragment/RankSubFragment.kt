/*
 * A HomeRingFragment that loads ring/getRankList, sending its type argument as parameter type.
 */
package com.pelraro.ddaccelerate.ui.fragment

class RankSubFragment : HomeRingFragment() {
    companion object {
        fun newInstance(type: String) = RankSubFragment().ringArgs("ring/getRankList", "type", type)
    }
}
