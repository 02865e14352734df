package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardSettingsImpl.
 */
interface CardSettingsApi : BaseModel {
    fun queryCardSettings(options: Map<*, *>): Observable<BaseResponse<*>>
}
