/*
 * Abstract presenter pairing CardLogisticsView with ShipmentService. It declares start, load and
 * update actions plus three parsers that can throw the checked org.json JSONException, which
 * callers must catch or declare.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

import org.json.JSONException;

public abstract class CardSocketPresenter extends BasePresenter<CardLogisticsView, ShipmentService> {

    public abstract void start();

    public abstract void load(String params);

    public abstract void update(String params);

    public abstract void parseDetail(String params) throws JSONException;

    public abstract void parsePair(String action, String field) throws JSONException;

    public abstract void parseTriple(String action, String field, String data) throws JSONException;
}
