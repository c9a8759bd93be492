/*
 * Reply body for the page: success flag, message and a free-form rows payload; printErrorLog sets
 * the first two on failure.
 */
package com.cylaria.model.pub;

import lombok.Getter;
import lombok.Setter;

/**
 * 返回前台的结果
 */
@Getter
@Setter
public class Json {
	private boolean success;
	private String msg;
	private Object rows;
}
