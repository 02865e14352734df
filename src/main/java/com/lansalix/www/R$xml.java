/*
 * Two static integer identifiers for named XML entries, in a class that cannot be instantiated.
 */
package com.lansalix.www;

public final class R$xml {
    public static int file_paths = 2132082690;
    public static int network_security_config = 2132082694;

    private R$xml() {
    }
}
