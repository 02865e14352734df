package com.lansalix.www.bean;

import java.io.Serializable;

/** The pageInfo of OrderUnionModel2. */
public class OrderUnionModel implements Serializable {



}
