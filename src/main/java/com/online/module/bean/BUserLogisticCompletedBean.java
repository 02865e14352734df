/*
 * Declares an empty class with no fields, methods or parceling support.
 */
package com.online.module.bean;

public class BUserLogisticCompletedBean {
}
