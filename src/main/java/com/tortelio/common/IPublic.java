package com.tortelio.common;

/**
 * 标记接口
 * 
 */
public interface IPublic {
}
