// Stand-in for the Weibo SDK's com.weibo.ssosdk.WeiboSsoSdk (inside the served io.github.sinaweibosdk:core
// AAR), whose static block loads the native "sharewind" library that the JVM here can't load. Weibo
// sign-in is a sign-in service that is not rebuilt: the SDK registers, and no visitor sign-in or
// device id ever arrives. Build classes come before the AAR's on the class path, so this one is used.
package com.weibo.ssosdk;

public class WeiboSsoSdk {
    private static WeiboSsoSdk instance;

    public static synchronized boolean initConfig(WeiboSsoSdkConfig config) {
        return true;
    }

    public static synchronized WeiboSsoSdk getInstance() {
        if (instance == null) {
            instance = new WeiboSsoSdk();
        }
        return instance;
    }

    public void visitorLogin(VisitorLoginListener listener) {
    }

    public String getAid() {
        return "";
    }
}
