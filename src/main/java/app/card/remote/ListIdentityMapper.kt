package app.card.remote

import io.reactivex.rxjava3.functions.Function

/**
 * ListIdentityMapper实现了RxJava的Function接口，用于将List<*>类型的输入映射到自身，
 * 即在RxJava的流处理中不改变数据本身。
 */
internal object ListIdentityMapper : Function<List<*>, List<*>> {
    /**
     * 应用方法，对一个List进行身份映射
     *
     * @param t 要映射的列表对象
     * @return 映射后的列表对象
     */
    override fun apply(t: List<*>): List<*> {
        // Returns the same list instance, so the map step neither copies, filters nor reorders. An
        // empty list passes through unchanged.
        return identity(t)
    }

    /**
     * 返回指定列表本身
     *
     * @param list 要映射的列表
     * @return 与输入列表相同的列表
     */
    private fun identity(list: List<*>): List<*> {
        return list
    }
}
