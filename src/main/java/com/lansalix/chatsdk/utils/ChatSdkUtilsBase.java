/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.lansalix.chatsdk.utils;

public abstract class ChatSdkUtilsBase {}
