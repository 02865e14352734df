/*
 * Model interface with no members of its own; BaseRecognitionPresenter uses it as its model type.
 */
package app.recognition;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface RecognitionService extends BaseModel {
}
