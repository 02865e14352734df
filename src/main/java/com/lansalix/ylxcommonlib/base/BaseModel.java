package com.lansalix.ylxcommonlib.base;

/**
 *描述：MVP模式，Model层基类
 */
public interface BaseModel {

}
