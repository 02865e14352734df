/*
 * Wraps the channel-aware Notification.Builder constructor, which exists only from Android API
 * level 26.
 */
package com.elveto.utils;

import android.app.Notification;
import android.content.Context;

/**
 * 获取Builder
 */
public abstract class NotificationUtils {
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
