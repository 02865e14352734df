/*
 * Declares an empty class with no state or behaviour.
 */
package com.lansalix.ylxcommonlib.modle;

public class BaseAppMessageEvent {
}
