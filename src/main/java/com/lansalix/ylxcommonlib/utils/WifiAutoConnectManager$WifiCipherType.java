/*
 * Enumerates four Wi-Fi cipher choices, one of them an invalid marker.
 */
package com.lansalix.ylxcommonlib.utils;

public enum WifiAutoConnectManager$WifiCipherType {
    WIFICIPHER_WEP,
    WIFICIPHER_WPA,
    WIFICIPHER_NOPASS,
    WIFICIPHER_INVALID
}
