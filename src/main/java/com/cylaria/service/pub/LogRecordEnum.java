/*
 * Operation-log types, each carrying an int code from getValue, the kind BaseAction.writeLogRecord
 * takes as type.
 */
package com.cylaria.service.pub;

/**
 * 操作日志类型
 */
public enum LogRecordEnum {
	OPE_ADMIN_WDKH(1);//我的客户

	private final int value;

	LogRecordEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
