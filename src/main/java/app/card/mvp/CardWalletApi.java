package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface CardWalletApi extends BaseModel {

    Observable queryWallet();

    Observable queryWalletByKey(String params);

    Observable queryWalletPage(String walletId, int page);

    /**
     * Both submit calls take a prebuilt OkHttp RequestBody, so encoding the body is the caller's
     * job.
     */
    Observable submitWallet(RequestBody body);

    Observable submitWalletForm(RequestBody body);


    Observable getServiceTimes();

    Observable  getNickName(String nickName);


}
