/*
 * Implements CardCategoryApi with one stateless remote call: queryCategory builds a CardApi client
 * from RetrofitClientFactory on a fixed base URL, calls getUsedQuotasDetail with the user id, and
 * returns that Observable with RxSchedulerTransformer.transformer() composed.
 */
package api.cardservice;

import io.reactivex.rxjava3.core.Observable;

import app.card.mvp.CardCategoryApi;
import cardapi.CardApi;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * 卡服务远程仓库
 */
public class CardRemoteService implements CardCategoryApi {

    public static CardRemoteService create() {
        return new CardRemoteService();
    }

    @Override
    public Observable queryCategory(String userId) {
        return RetrofitClientFactory.create(CardApi.class,
                        "https://cardservice.example/")
                .getUsedQuotasDetail(userId)
                .compose(RxSchedulerTransformer.transformer());
    }
}
