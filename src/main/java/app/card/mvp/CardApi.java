package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * Every call returns a raw Observable. The item type is fixed by the implementation, and casts in
 * subscribers go unchecked.
 */
public interface CardApi extends BaseModel {
    Observable uploadCardImage(RequestBody body);
    Observable submitCardInfo(RequestBody body);
    Observable getCardTypes();
    Observable getCardList();
    Observable applyCard(RequestBody body);
    Observable saveCardDetail(RequestBody body);
    /**
     * The id-based calls take a String. The interface puts no rule on null or empty ids.
     */
    Observable getCardDetail(String id);
    Observable deleteCard(String id);
    Observable getCardStatus(String id);
    Observable updateCard(RequestBody body);
}
