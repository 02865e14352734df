// Stand-in for GSYVideoPlayer's MeasureHelper (com.shuyu.gsyvideoplayer.utils), which no registry serves.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {

    /** Gives a render view the video's size. */
    public interface MeasureFormVideoParamsListener {
    }
}
