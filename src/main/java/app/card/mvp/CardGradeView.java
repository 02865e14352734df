/*
 * View callbacks that receive grade data as raw, untyped List values.
 */
package app.card.mvp;

import java.util.List;

public interface CardGradeView {

    void showGrades(List gradeList);

    void showGradeList(List list);

}
