/*
 * Creates one shared service and DataReporter on the first getInstance call that has a non-null
 * Context, then forwards report sending and log collection to that reporter, with ReportMapper
 * converting requests and results. Both instance methods read the static reporter, so getInstance
 * must have run first.
 */
package report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import reportclient.DataReporter;
import reportclient.ReporterFactory;

import reportmodel.DialogBuilder;
import reportmodel.ReportMapper;
import reportmodel.ReportResult;

import org.json.JSONException;

/**
 * @Description: 服务实现类
 */
public class ReportServiceImpl implements ReportService {

    public static ReportService instance = null;
    public  static DataReporter reporter = null;


    /**
     * @param context 上下文
     * @param appKey appkey
     * @return 服务实例, context 为空时返回 null
     */
    public static ReportService getInstance(Context context, String appKey) {
        if (context == null) { // 检测参数
            return null;
        }
        // Only the first successful call builds the reporter; later calls return the cached
        // instance and ignore their context and appKey.
        if (instance == null) {
            reporter = ReporterFactory.create(context, appKey);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public ReportResult sendReport(DialogBuilder dialog) throws InterruptedException {
        DataReportRequest request = ReportMapper.toRequest(dialog);
        return  ReportMapper.toResult(reporter.report(request));
    }

    /*
        * 三方业务 日志回捞服务
        */
    @Override
    public boolean logCollect(String logTitle) throws JSONException {
        return reporter.logCollect(logTitle);
    }
}
