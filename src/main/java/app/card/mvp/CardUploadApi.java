package app.card.mvp;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Three calls take a RequestBody. submitCardForm takes a raw Map instead, so its input is built
 * differently.
 */
public interface CardUploadApi extends BaseModel {
    Observable uploadCardFile(RequestBody body);
    Observable uploadCardPhoto(RequestBody body);
    Observable submitCardForm(Map params);
    Observable uploadCardProof(RequestBody body);
}
