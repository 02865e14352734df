package util;

import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import app.util2.ApiErrorParser;

/** The name the pay presenter uses for {@link ApiErrorParser#parseException}: code and message of a failed call. */
public final class HttpThrowableHandler {

    private HttpThrowableHandler() {
    }

    public static ExceptionBean resolveException(Throwable throwable) {
        return ApiErrorParser.parseException(throwable);
    }
}
