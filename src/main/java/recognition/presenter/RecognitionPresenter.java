/*
 * Turns a set of picked images into a recognition result. recognize compresses the image paths on
 * an IO thread, then switches to the main thread and calls uploadImages. uploadImages sends the
 * files, plus any stored recognitionId, as one multipart form and maps the response to a page code
 * and view calls. The ignoreResult flag, set through setLoading, lets a caller have the next
 * upload response dropped after the loading indicator is reset.
 */
package recognition.presenter;

import android.content.Context;
import android.util.Log;

import com.dalvario.bean.BaseAiResonse;
import com.dalvario.bean.ImageItem;
import com.dalvario.bean.RecognitionDetailsBean;
import com.dalvario.bean.RecognitionResultBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import model.UploadApiModel;

import app.helpers.ExceptionClassifier;
import app.image.ImageCompressor2;
import app.recognition.ImageRecognitionPresenter;
import app.recognition.RecognitionView;
import app.recognition.UploadApi;
import util.NetworkChecker;
import app.util2.StringUtils2;

public class RecognitionPresenter extends ImageRecognitionPresenter<UploadApi, RecognitionView> {

    /**
     * Page codes given to showPage. In the code below, modeA is used with a result, modeB with an
     * empty or failed result, and modeC when there is no network. The error path also passes the
     * classifier's code to showPage directly.
     */
    private final int modeA = 0;
    private final int modeB = 1;
    private final int modeC = 2;
    private final int modeD = 3;
    private final int modeE = 4;
    // When set, the next successful upload result is dropped and the flag is cleared
    private boolean ignoreResult = false;
    /**
     * Replaced by each recognize call and read later by filesToMultipartBody; an empty value keeps
     * the field out of the form.
     */
    private String recognitionId = "";

    public static RecognitionPresenter newInstance() {
        return new RecognitionPresenter();
    }

    @Override
    public UploadApi getModel() {
        return UploadApiModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void recognize(Context context, final ArrayList<ImageItem> imageItems, String recognitionId, boolean init) {
        // Paired with the setLoadingVisible(true) call in both upload callbacks and the compression error.
        mIView.setLoadingVisible(false);


        List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        // Stored before the asynchronous steps start, so the upload uses the id from the most
        // recent recognize call.
        this.recognitionId = recognitionId;

        for (int i = 0; i < imageItems.size(); i++) {
            Log.d("ReportPath","img ReportPath:" + imageItems.get(i).path);
            paths.add(imageItems.get(i).path);
            files.add(new File(paths.get(i)));
        }

        // observeOn(Schedulers.io()) moves the compression off the calling thread. The second
        // observeOn brings the upload call and all view calls back to the Android main thread.
        mRxManager.add(Flowable.just(paths).observeOn(Schedulers.io()).map(new Function<List, List>() {
            @Override
            public List apply(List paths) throws IOException {
                return ImageCompressor2.with(context).load(paths).compress();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List>() {
            @Override
            public void accept(List compressed) {
                // The compressed list arrives as a raw List and is passed on where List<File> is
                // expected, so its elements must be File objects.
                uploadImages(context, compressed);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                // A compression failure never reaches the upload, so this path ends loading itself
                // and shows the empty state.
                mIView.setLoadingVisible(true);
                mIView.showEmpty();
            }
        }));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true makes the next successful upload response be discarded; the success handler then
        // resets the flag to false.
        this.ignoreResult = isLoading;
    }


    public MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            // Every file goes under the same part name "files" with its own file name. For
            // example, two images give two "files" parts, plus a recognitionId part when an id is
            // stored.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                    file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        if (!StringUtils2.isEmpty(recognitionId)) {
            builder.addFormDataPart("recognitionId", recognitionId);
        }
        // FORM makes the body multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public void uploadImages(final Context context, List<File> files) {
        // An empty or null file list returns before any setLoadingVisible(true) call, so the view
        // keeps the loading state that recognize set.
        if (mIView == null || mIModel == null || files == null || files.size() == 0) {
            return;
        }
        mRxManager.add(mIModel.uploadFile(filesToMultipartBody(files))
                .subscribe(new Consumer<BaseAiResonse>() {
                    @Override
                    public void accept(BaseAiResonse baseAiResonse) {
                        if (mIView != null) {
                            // Loading is ended before the ignore check, so even a dropped response
                            // clears the indicator.
                            mIView.setLoadingVisible(true);
                        }
                        if (ignoreResult) {
                            ignoreResult = false;
                            return;
                        }
                        if (mIView == null) {
                            return;
                        }

                        int resultCode = baseAiResonse.getResultCode();

                        // A resultCode of 0 takes the success branch; any other code shows an
                        // empty page.
                        if (resultCode == 0) {
                            RecognitionResultBean recognitionResultBean = (RecognitionResultBean) baseAiResonse.getData();

                            if (recognitionResultBean != null) {

                                boolean needAnotherSide = StringUtils2.toBoolean(recognitionResultBean.getNeedAnotherSide());
                                // This local hides the field of the same name. The id from the
                                // response goes only to the view, and the field keeps the value
                                // given to recognize.
                                String recognitionId = recognitionResultBean.getId();
                                String imgUrl = recognitionResultBean.getImgUrl();
                                // When imgUrl is empty the cut image URL is used instead.
                                imgUrl = StringUtils2.isEmpty(imgUrl) ? recognitionResultBean.getCutUrl() : imgUrl;
                                List<RecognitionDetailsBean> resultDetail = recognitionResultBean.getResult();
                                // If there are details, the result page is shown. If there are
                                // none but needAnotherSide is true, the result page is still shown
                                // with that flag. Only when there are no details and no other side
                                // needed is the empty page shown.
                                if (resultDetail != null && resultDetail.size() > 0) {
                                    mIView.showPage(modeA, true);
                                    mIView.showResult(needAnotherSide,
                                            recognitionId, imgUrl,
                                            recognitionResultBean);
                                } else {
                                    if (needAnotherSide) {
                                        mIView.showPage(modeA, true);
                                        mIView.showResult(needAnotherSide,
                                                recognitionId, imgUrl,
                                                recognitionResultBean);
                                    } else {
                                        mIView.showEmpty();
                                        mIView.showPage(modeB, true);
                                    }
                                }
                            } else {
                                mIView.showPage(modeB, true);
                                mIView.showEmpty();

                            }
                        } else {
                            // For a non-zero code, a missing network connection gives modeC with
                            // false, and otherwise modeB with true; both then show empty.
                            if (!NetworkChecker.isConnected(context)) {//处理网络
                                mIView.showPage(modeC, false);
                            } else {
                                mIView.showPage(modeB, true);
                            }
                            mIView.showEmpty();

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mIView != null) {
                            mIView.setLoadingVisible(true);
                        }
                        // Unlike the success path, this return does not clear ignoreResult, so the
                        // flag stays set for the next response.
                        if (ignoreResult) {
                            return;
                        }
                        if (mIView == null) {
                            return;
                        }
                        mIView.showEmpty();
                        int type = ExceptionClassifier.classifyError(throwable);

                        // The offline check takes precedence, so the classified code is used only
                        // when a connection exists.
                        if (!NetworkChecker.isConnected(context)) {//处理网络
                            mIView.showPage(modeC, false);
                            return;
                        }
                        mIView.showPage(type, true);
                    }
                }));
    }
}
