/*
 * Recognition presenter whose model is a new RecognitionServiceModel on each getModel call. Its
 * start and refresh hooks do nothing, so all behaviour comes from the base class.
 */
package recognition.presenter;

import model.RecognitionServiceModel;

import app.recognition.BaseRecognitionPresenter;
import app.recognition.RecognitionService;

public class AuxPresenter extends BaseRecognitionPresenter {
    public static AuxPresenter newInstance() {
        return new AuxPresenter();
    }

    @Override
    public RecognitionService getModel() {
        return RecognitionServiceModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRefresh() {
    }
}
