package com.lansalix.www.http;

/**
 * HTTP verbs a request can be sent with, one constant per verb.
 */
public enum HttpMethod {
    GET,      //GET方式请求
    POST,     //POST方式请求
    PUT,      //PUT方式请求
    DELETE,   //DELETE方式请求
    PATCH,
    HEAD

}
