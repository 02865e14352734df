package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardStatusImpl.
 */
interface CardStatusApi : BaseModel {
    fun queryCardStatusList(): Observable<*>
    fun queryCardStatusSummary(): Observable<*>
}
