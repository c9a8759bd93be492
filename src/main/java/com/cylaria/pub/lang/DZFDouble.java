package com.cylaria.pub.lang;

/**
 * 金额类型；IZncsService 只引用其名
 */
public class DZFDouble {
}
