package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserNickNameBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CardWalletApi extends BaseModel {

    Observable<BaseResponse> queryWallet();

    Observable<BaseResponse> queryWalletByKey(String params);

    Observable<BaseResponse> queryWalletPage(String walletId, int page);

    /**
     * Both submit calls take a prebuilt OkHttp RequestBody, so encoding the body is the caller's
     * job.
     */
    Observable<BaseResponse> submitWalletRequest(RequestBody body);

    Observable<BaseResponse> submitWalletForm(RequestBody body);


    Observable<BaseResponse> getServiceTimes();

    Observable<List<BUserNickNameBean>>  getNickName(String nickName);


}
