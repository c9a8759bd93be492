/*
 * Unchecked exception holding only a message; the callers shown pass the caught exception's
 * message, not the exception.
 */
package com.cylaria.pub;

public class DZFWarpException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DZFWarpException(String msg) {
		super(msg);
	}
}
