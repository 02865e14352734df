/*
 * Maps a throwable to one of four integer error codes by checking its type in a fixed order.
 */
package app.helpers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ExceptionClassifier {

	public static final int NUMBER_FORMAT = 1;
	public static final int CONNECT_EXCEPTION = 2;
	public static final int SOCKET_TIMEOUT = 3;
	public static final int UNKNOW_EXCEPTION = 99;


	public static int classifyError(Throwable exception) {

		if (exception instanceof NumberFormatException)
			return NUMBER_FORMAT;

		if (exception instanceof ConnectException)
			return CONNECT_EXCEPTION;

		if (exception instanceof SocketTimeoutException)
			return SOCKET_TIMEOUT;

		// Checked after its two subclasses above so they keep their own codes; any other
		// IOException shares the timeout code, and null falls through to 99.
		if (exception instanceof IOException)
			return SOCKET_TIMEOUT;

		return UNKNOW_EXCEPTION;
	}
	
}
