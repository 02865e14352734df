/*
 * Marker model type extending BaseModel with no members of its own.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface CardPayModel extends BaseModel {

}
