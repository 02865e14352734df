/*
 * Looks up a string resource through the context that ScreenUtils returns.
 */
package app.util2;

public abstract class ResUtils {
    /**
     * 获取指定id的字符串
     *
     * @param strId 字符串资源id
     */
    public static String getString3(int strId) {
        return ScreenUtils.getContext().getResources().getString(strId);
    }
}
