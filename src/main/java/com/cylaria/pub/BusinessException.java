/*
 * Unchecked error whose message is shown to the user as is by printErrorLog.
 */
package com.cylaria.pub;

public class BusinessException extends DZFWarpException {
	private static final long serialVersionUID = 1L;

	public BusinessException(String msg) {
		super(msg);
	}
}
