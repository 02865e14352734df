package app.util2;

import com.lansalix.ylxcommonlib.helper.throwable.ExceptionHandle;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Turns a failed request into an {@link ExceptionBean}: the HTTP status as the code and the error
 * body as the message, so callers can check {@link HttpUtils#isAuthError(int)} and read the JSON
 * ("message", "status", "detail") the server sent.
 */
public final class ApiErrorParser {

    private ApiErrorParser() {
    }

    /** The HTTP status and error body of an HTTP failure; null for any other failure. */
    public static ExceptionBean parse(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        HttpException httpException = (HttpException) throwable;
        ExceptionBean bean = new ExceptionBean();
        bean.setCode(httpException.code());
        String body = null;
        if (httpException.response() != null) {
            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    body = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bean.setFailMsg(body);
        return bean;
    }

    /**
     * Like {@link #parse(Throwable)}, but any other failure (no network, timeout, bad JSON) gives
     * the code and message of {@link ExceptionHandle#handleException(Throwable)}.
     */
    public static ExceptionBean parseException(Throwable throwable) {
        ExceptionBean bean = parse(throwable);
        if (bean == null && throwable != null) {
            ExceptionHandle.ResponeThrowable handled = ExceptionHandle.handleException(throwable);
            bean = new ExceptionBean();
            bean.setCode(handled.code);
            bean.setFailMsg(handled.message);
        }
        return bean;
    }
}
