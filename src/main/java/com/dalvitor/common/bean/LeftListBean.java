/*
 * An empty bean with no fields or accessors.
 */
package com.dalvitor.common.bean;

public class LeftListBean {
}
