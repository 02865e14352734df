package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardRechargeApi extends BaseModel {

    Observable queryRecharge(Map orderParams);

    /**
     * Submission takes a prebuilt RequestBody, so the caller encodes the content.
     */
    Observable submitRecharge(RequestBody body);

}
