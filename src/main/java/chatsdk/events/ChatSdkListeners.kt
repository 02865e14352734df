/*
 * Offers static entry points that take a possibly null ChatSDKListener and an event (user id, chat
 * parameters, connection state, message, message type, send status or error). Each notify method
 * hands its arguments to a matching validate extension on the nullable listener. Every validate
 * body is empty, so none of these calls reaches the listener or has any effect. A null listener is
 * accepted throughout because the extensions are declared on ChatSDKListener?, so no call site
 * needs a null check.
 */
package chatsdk.events

import com.lansalix.chatsdk.ChatSDKListener
import com.lansalix.chatsdk.data.model.ChatParamBean

/**
 * Default no-op implementations of the [ChatSDKListener] callbacks.
 */
object ChatSdkListeners {
    /**
     * Forwards to validateUserId; nothing else happens, so passing null or any userId (even an
     * empty one) is harmless.
     */
    @JvmStatic
    fun notifyUserId(listener: ChatSDKListener?, userId: String) {
        listener.validateUserId(userId)
    }

    @JvmStatic
    fun notifyChatParam(listener: ChatSDKListener?, chatParamBean: ChatParamBean) {
        listener.validateChatParam(chatParamBean)
    }

    @JvmStatic
    fun notifyConnectionState(listener: ChatSDKListener?, state: ChatSDKListener.ConnectionState) {
        listener.validateConnectionState(state)
    }

    @JvmStatic
    fun notifyMessage(listener: ChatSDKListener?, messageType: String, content: String, businessText: String?) {
        listener.validateMessage(messageType, content, businessText)
    }

    @JvmStatic
    fun notifyMessageType(listener: ChatSDKListener?, type: String, message: String) {
        listener.validateMessageType(type, message)
    }

    @JvmStatic
    fun notifyMessageStatus(listener: ChatSDKListener?, sequence: Long, status: ChatSDKListener.MessageSendStatus) {
        listener.validateMessageStatus(sequence, status)
    }

    @JvmStatic
    fun notifyError(listener: ChatSDKListener?, messageType: Int, errorMessage: String) {
        listener.validateError(messageType, errorMessage)
    }

    /**
     * Extension on the nullable listener type, which is why listener.validateUserId(...) compiles
     * without a safe call. Like the other validate methods, it does nothing.
     */
    @JvmStatic
    fun ChatSDKListener?.validateUserId(userId: String) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateChatParam(chatParamBean: ChatParamBean) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateConnectionState(state: ChatSDKListener.ConnectionState) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateMessage(messageType: String, content: String, businessText: String?) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateMessageType(type: String, message: String) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateMessageStatus(sequence: Long, status: ChatSDKListener.MessageSendStatus) {
    }

    @JvmStatic
    fun ChatSDKListener?.validateError(messageType: Int, errorMessage: String) {
    }
}
