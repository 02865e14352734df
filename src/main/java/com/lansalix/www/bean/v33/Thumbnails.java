package com.lansalix.www.bean.v33;

import com.lansalix.www.bean.Image;

/** One thumbnail picture of a lot: its address and size, as an {@link Image} holds them. */
public class Thumbnails extends Image {
}
