/*
 * CardSaleModel implementation with no members besides a static factory method.
 */
package api.cardservice;

import app.card.mvp.CardSaleModel;

public class CardDefaultRepo implements CardSaleModel {

    public static CardDefaultRepo create() {
        return new CardDefaultRepo();
    }



}
