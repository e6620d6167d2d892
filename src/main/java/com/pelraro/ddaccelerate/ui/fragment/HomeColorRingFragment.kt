/*
 * A HomeRingFragment that loads ring/getColorRingList, sending the sheet id as form parameter id.
 */
package com.pelraro.ddaccelerate.ui.fragment

class HomeColorRingFragment : HomeRingFragment() {
    companion object {
        fun newInstance(sheetId: String) = HomeColorRingFragment().ringArgs("ring/getColorRingList", "id", sheetId)
    }
}
