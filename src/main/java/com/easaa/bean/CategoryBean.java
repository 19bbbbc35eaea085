package com.easaa.bean;

/**
 * 分类数据
 */
public class CategoryBean {
}
