/*
 * Subclasses JPush's JCommonService without overriding anything.
 */
package com.lansalix.www.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
