/*
 * A card-sale presenter whose start and refresh hooks do nothing and whose model is a
 * CardDefaultRepo.
 */
package app.auction.presenter;

import api.cardservice.CardDefaultRepo;
import app.card.mvp.CardSaleModel;
import app.card.mvp.CardSalePresenter;

public class DefaultListPresenter extends CardSalePresenter {


    public static DefaultListPresenter create() {
        return new DefaultListPresenter();
    }


    @Override
    public void onStart() {

    }


    @Override
    public CardSaleModel getModel() {
        // A new repo is built on each call rather than cached.
        return CardDefaultRepo.create();
    }

    @Override
    public void onRefresh() {

    }
}
