package com.lansalix.www.bean;

import java.io.Serializable;

/** One focus (banner) entry of a home page; FocusResponse holds a list of them. */
public class Focus implements Serializable {



}
