package model;

/**
 * The model of the recognition result screen, which makes no requests of its own.
 */
public class RecognitionServiceModel implements app.recognition.RecognitionService {

    public static RecognitionServiceModel newInstance() {
        return new RecognitionServiceModel();
    }
}
