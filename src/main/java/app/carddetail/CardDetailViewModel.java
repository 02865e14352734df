/*
 * Holds one CardDetailBean for observers. The mutable holder is exposed only as read-only
 * LiveData, and it starts with a new empty bean so the first observer gets a value.
 */
package app.carddetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvazo.bean.CardDetailBean;

public final class CardDetailViewModel extends ViewModel {
    private final LiveData<CardDetailBean> detail;
    private final MutableLiveData<CardDetailBean> mutableDetail = new MutableLiveData<>();

    public CardDetailViewModel() {
        this.detail = this.mutableDetail;
        this.mutableDetail.setValue(new CardDetailBean());
    }

    public LiveData<CardDetailBean> getDetail() {
        return this.detail;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void updateDetail(CardDetailBean newDetail) {
        this.mutableDetail.setValue(newDetail);
    }
}
