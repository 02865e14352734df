/*
 * View callbacks for recognition: toggle loading, deliver a result with task id and price, show a
 * page by index, or show an empty state.
 */
package app.recognition;

import com.dalvario.bean.RecognitionResultBean;

public interface RecognitionView {
    public void setLoadingVisible(boolean isVisible);

    public void showResult(boolean isExitSuccess, String taskId, String currentPrice, RecognitionResultBean resultBean);

    public void showPage(int pageIndex, boolean isSimilarShow);

    public void showEmpty();
}
