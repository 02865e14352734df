/*
 * Holds the current CardSpecialBean for observers. It exposes the bean read-only as special, and
 * setSpecial replaces it.
 */
package app.carddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvazo.bean.CardSpecialBean

class CardSpecialViewModel : ViewModel() {

    private val mutableSpecial: MutableLiveData<CardSpecialBean> = MutableLiveData()
    val special: LiveData<CardSpecialBean> = mutableSpecial

    init {
        // Starts with an empty bean, so the first value observers see is a bean rather than null.
        mutableSpecial.value = CardSpecialBean()
    }

    fun setSpecial(cardSpecialBean: CardSpecialBean) {
        mutableSpecial.value = cardSpecialBean
    }

}
