package util;

/** The name one caller uses for {@link NetworkUtils}; all behaviour is NetworkUtils'. */
public class NetworkChecker extends NetworkUtils {
    private NetworkChecker() {
    }
}
