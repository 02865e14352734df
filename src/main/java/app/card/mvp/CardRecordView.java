/*
 * View callbacks for records: six list variants passed as raw List, plus refresh, an empty-state
 * flag, clearing the data view and finishing loading.
 */
package app.card.mvp;

import java.util.List;

public interface CardRecordView {

    void showRecords(List records);

    void showRecordList(List list);

    void showRecordPage(List list);

    void showRecordAll(List list);

    void showRecordPart(List list);

    void showRecordsDetail(List list);


    void refreshRecords();

    void setRecordsEmpty(boolean isEmpty);

    void clearDataView();

    void finishLoading();
}
