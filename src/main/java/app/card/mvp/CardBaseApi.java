/*
 * Empty extension of BaseModel, giving a distinct model type with no added operations.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface CardBaseApi extends BaseModel {
}
