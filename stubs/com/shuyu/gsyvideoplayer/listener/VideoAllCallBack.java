// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener), which no registry
// serves: the player's event listener; the code only clears it, so it carries no events here.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
