package report;

import reportmodel.DialogBuilder;
import reportmodel.ReportResult;

import org.json.JSONException;

/**
 * @Description: 所有服务
 */
public  interface  ReportService {

    /*
    * 发送报文
    * */
    public ReportResult sendReport(DialogBuilder dialogBuilder) throws InterruptedException;

    /* 三方业务 日志回捞服务
     */
    public  boolean logCollect( String logTitle) throws JSONException;

}
