package app.util;

import android.content.Context;

import com.lansalix.chatsdk.ChatConfig;
import com.lansalix.chatsdk.ChatSDK;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.chatsdk.data.model.ChatParamBean;
import com.lansalix.www.app.MyApp;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.net.BackendHost;

/**
 * Opens the customer-service chat. The SDK is set up on first use with the chat servers (pointed
 * at this machine by {@link BackendHost} when that setting is on); the signed-in user is the
 * visitor. The type tells the service desk where the chat was opened from.
 */
public final class ChatManager {

    private static final String CHAT_SOCKET_URL = "wss://chat.example/chat";
    private static final String CHAT_API_URL = "https://chat.example/";

    private static volatile ChatManager instance;

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    private void ensureInit() {
        if (!ChatSDK.isInitialized()) {
            ChatConfig config = ChatConfig.create(BackendHost.map(CHAT_SOCKET_URL), BackendHost.map(CHAT_API_URL));
            config.setOsInfo("android");
            config.setAppId(BaseApplication.appId == null ? "" : BaseApplication.appId);
            ChatSDK.init(config);
        }
    }

    public void startChat() {
        startChatByType(0);
    }

    public void startChatByType(int fromType) {
        start(fromType, null);
    }

    public void startChatWithOrder(ChatOrderInfoBean infoBean, int fromType) {
        start(fromType, infoBean);
    }

    private void start(int fromType, ChatOrderInfoBean infoBean) {
        ensureInit();
        Context context = MyApp.getApp();
        ChatParamBean param = new ChatParamBean();
        if (BaseApplication.userId != null && !BaseApplication.userId.isEmpty()) {
            param.setUserId(BaseApplication.userId);
        }
        param.setNickName(BaseApplication.nickName == null ? "" : BaseApplication.nickName);
        param.setOsInfo("android");
        param.setFromType(fromType);
        param.setInfoBean(infoBean);
        ChatSDK.startChat(context, param);
    }
}
