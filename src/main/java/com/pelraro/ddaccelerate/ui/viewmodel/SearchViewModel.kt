package com.pelraro.ddaccelerate.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.entity.RingEntity
import com.pelraro.ddaccelerate.entity.RingPageEntity

class SearchViewModel : ViewModel() {
    val searchCallback = MutableLiveData<String>()
    val result = MutableLiveData<List<RingEntity>>()

    fun search(keyword: String) {
        searchCallback.value = keyword
        scopeNet {
            result.value = Post<RingPageEntity>(AppConst.request_url + "ring/search") { param("keyword", keyword) }.await().data.cols
        }.catch {
            it.printStackTrace()
            result.postValue(emptyList())
        }
    }
}
