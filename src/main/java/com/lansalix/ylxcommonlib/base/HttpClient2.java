package com.lansalix.ylxcommonlib.base;

/**
 *描述：MVP模式，网络请求 Model 的标记接口
 */
public interface HttpClient2 extends BaseModel {

}
