/*
 * Lists three send states: in progress, succeeded, or failed.
 */
package com.lansalix.chatsdk.network.model

enum class SendStatus {
    SENDING,
    SUCCESS,
    FAILED
}
