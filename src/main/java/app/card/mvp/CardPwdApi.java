package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardPwdApi extends BaseModel {

    Observable queryPwd(String id);

    Observable queryPwdList(Map params);

    Observable submitPwd(RequestBody body);

    Observable checkPwd(RequestBody body);

    /**
     * The pay type id is a primitive int and cannot be null.
     */
    Observable getPaymentChanneslType(int typePayId);

}
