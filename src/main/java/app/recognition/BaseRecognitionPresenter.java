/*
 * Fixes BasePresenter's type arguments to Object and RecognitionService, and adds no members.
 */
package app.recognition;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class BaseRecognitionPresenter extends BasePresenter<Object, RecognitionService> {
}
