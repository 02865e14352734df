/*
 * Model contract that uploads a multipart request body and returns an untyped Observable.
 */
package app.recognition;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface UploadApi extends BaseModel {
    Observable uploadFile(MultipartBody body);
}
