/*
 * Holds a ring tab index as LiveData, null until first set.
 */
package com.pelraro.ddaccelerate.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    val ringTab = MutableLiveData<Int>()
}
