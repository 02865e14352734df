package app.card.remote

import app.card.api.CardBalanceApi
import app.net.HttpResource
import cardapi.CardApi
import cardremote.CardRemoteService
import com.lansalix.www.bean.Address
import com.online.module.bean.base.BaseHttpKey
import com.online.module.mvp.AppServiceApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 用于实现卡片余额相关功能的类。它实现了 CardBalanceApi 接口，
 * 提供了多种查询卡片和账户信息的方法。
 *
 * 该类通过 RetrofitClientFactory 创建 API 服务实例，所有的查询结果都会经过线程调度转换。
 *
 * 主要方法说明如下：
 *
 * 1. `getSupportMoney(map: Map<*, *>?)`：获取支持的金额信息，传入一个包含相关参数的映射。
 * 2. `queryCardInfo(id: String?)`：根据卡片 ID 查询卡片的详细信息。
 * 3. `queryAccountInfo(id: String?)`：根据账户 ID 查询账户的详细信息。
 * 4. `queryCardBalances()`：查询卡片余额信息，返回结果会经过身份映射处理。
 * 5. `queryCardStatus(id: String)`：根据卡片 ID 查询卡片的状态信息。
 * 6. `queryAccountStatus(id: String?)`：根据账户 ID 查询账户的状态信息。
 * 7. `queryUserAddressCard(userId: String, userAddressId: String)`：根据用户 ID 和地址 ID 查询用户的卡片信息。
 *
 * 该类的实例通过工厂方法进行创建，每次调用时都能获得一个新的实例。
 */
class CardBalanceImpl : CardBalanceApi {
    /**
     * 获取支持金额信息
     *
     * @param map 包含请求所需参数的映射
     * @return 返回一个Observable对象，该对象最终会产生支持金额信息
     */
    override fun getSupportMoney(map: Map<*, *>?): Observable<BaseResponse<Double>> {
        // 创建Retrofit客户端，基础地址取自ROOT_KEY
        return RetrofitClientFactory.create(
            AppServiceApi::class.java, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()
            )
        )
            // 调用getSupportMoney方法，传入参数映射
            .getSupportMoney(map as Map<String, String>?)
            // 使用transformer进行结果转换
            .compose(RxSchedulerTransformer.transformer())
    }


    /**
     * 查询银行卡信息
     *
     * @param id 银行卡的唯一标识符
     * @return Observable<*> 一个可观察对象，包含了银行卡的信息
     */
    override fun queryCardInfo(id: String?): Observable<BaseResponse<*>> {
        // Unlike getSupportMoney and queryCardBalances, which look up their base address from
        // ROOT_KEY at call time, this and the other card queries use the fixed card base address.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        ).queryCardInfo(id)
            .compose(RxSchedulerTransformer.transformer())

    }


    /**
     * 查询账户信息
     *
     * @param id 账户的唯一标识符
     * @return 返回一个Observable对象，该对象包含查询到的账户信息
     */
    override fun queryAccountInfo(id: String?): Observable<BaseResponse<*>> {
        // Account info is read from CardApi.getMallCoupons, not from CardRemoteService. The id,
        // null included, is forwarded unchanged.
        return RetrofitClientFactory.create(
            CardApi::class.java,
            "https://cards.example/"
        )
            .getMallCoupons(id)
            .compose(RxSchedulerTransformer.transformer())
    }



    /**
     * 查询卡片余额
     *
     * 该方法通过远程服务获取卡片的余额信息，并对返回的列表进行映射
     *
     * @return Observable<*> 一个可观察对象，包含卡片余额的列表
     */
    @Suppress("UNCHECKED_CAST")
    override fun queryCardBalances(): Observable<List<Address?>> {

        // 创建RetrofitClient
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()
            )
        ).queryCardBalances()
            // 对查询到的卡片余额列表进行身份映射
            .map(ListIdentityMapper)
            // 对结果进行转换和调度，以确保在合适的线程上执行后续操作
            .compose(RxSchedulerTransformer.transformer()) as Observable<List<Address?>>

    }




    /**
     * 查询卡片状态
     *
     * 该方法根据提供的卡片ID查询卡片的状态信息
     *
     * @param id 卡片的唯一标识符
     * @return 返回一个Observable对象，该对象包含卡片状态信息
     */
    override fun queryCardStatus(id: String): Observable<BaseResponse<*>> {
            // id is declared non-null, so a null from Java callers is rejected at the Kotlin
            // parameter check before the service is created. The answer is the order id made for
            // the lot (a string), which queryCardRecord gives.
            return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        ).queryCardRecord(id)
            .compose(RxSchedulerTransformer.transformer())
    }




    /**
     * 查询账户状态
     *
     * @param id 账户的唯一标识符
     * @return 返回一个Observable对象，代表账户状态查询结果
     */
    override fun queryAccountStatus(id: String?): Observable<BaseResponse<*>> {
        // 创建CardApi实例
        return RetrofitClientFactory.create(
            CardApi::class.java,
            "https://cards.example/"
        )
            // 调用getUserCoupons方法查询用户账户状态
            .getUserCoupons(id)
            // 通过RxSchedulerTransformer进行结果转换，以适应异步操作
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询用户的银行卡信息
     *
     * 该方法根据用户ID和地址ID查询用户的银行卡信息
     *
     * @param userId 用户的唯一标识符
     * @param userAddressId 用户地址的唯一标识符
     * @return Observable<*> 返回一个可观察对象，包含查询到的银行卡信息
     */
    override fun queryUserAddressCard(userId: String, userAddressId: String): Observable<BaseResponse<*>> {
        // Both ids are required and sent in this order: userId first, then userAddressId. Swapping
        // the arguments still compiles because both are String.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryUserAddressCard(userId, userAddressId)
            .compose(RxSchedulerTransformer.transformer())
    }




    /**
     * Stateless factory. Every create() returns a separate instance, and nothing is cached between
     * calls.
     */
    companion object CardBalanceImplFactory {
        fun create(): CardBalanceImpl {
            return CardBalanceImpl()
        }
    }
}
