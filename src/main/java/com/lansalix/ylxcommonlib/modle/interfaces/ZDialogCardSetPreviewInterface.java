/*
 * Callback that receives a start and an end date as strings.
 */
package com.lansalix.ylxcommonlib.modle.interfaces;

public interface ZDialogCardSetPreviewInterface {
    void setPreviewDate(String startDate, String endDate);
}
