package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardTransferApi extends BaseModel {

    Observable queryTransfer(String cardCode);

    Observable queryTransferList(Map params);

    /**
     * Takes a prebuilt RequestBody, so the caller is responsible for its encoding.
     */
    Observable submitTransfer(RequestBody requestBody);

}
