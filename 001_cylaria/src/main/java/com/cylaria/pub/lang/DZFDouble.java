package com.cylaria.pub.lang;

/**
 * 金额类型；003_zncs 只引用其名
 */
public class DZFDouble {
}
