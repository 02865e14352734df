/*
 * Keeps the current search parameter bean in a ViewModel, so observers of mParamsBean get whatever
 * updateViewModel stored last.
 */
package com.online.module.bean.params

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.online.module.bean.BHomeSearchParamsBean

class BSearchFilterViewModel : ViewModel() {
    private val _mParamsBean = MutableLiveData<BHomeSearchParamsBean>()
    val mParamsBean: LiveData<BHomeSearchParamsBean>
        get() = _mParamsBean

    fun updateViewModel(value: BHomeSearchParamsBean) {
        // setValue delivers to observers synchronously and must run on the main thread.
        _mParamsBean.setValue(value)
    }
}
