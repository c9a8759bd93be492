/*
 * Encrypts or decrypts the listed String properties of a batch of VOs in place with AES, Base64
 * being the text form of the ciphertext. One Cipher, set up once from KEY, serves the whole batch.
 */
package com.cylaria.pub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * 页面与服务端之间加密传送的字段：AES 加解密，密文为 Base64
 */
public class QueryDeCodeUtils {
	private static final SecretKeySpec KEY = new SecretKeySpec("cylaria.corp.key".getBytes(StandardCharsets.UTF_8), "AES");

	/**
	 * type 0 解密 props 所列属性，type 1 重新加密；空值不处理，返回传入的数组
	 */
	public static <T> T[] decKeyUtils(String[] props, T[] vos, int type) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			// Any type other than 0 encrypts, so 2 behaves like 1.
			cipher.init(type == 0 ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE, KEY);
			for (T vo : vos) {
				BeanWrapper bean = new BeanWrapperImpl(vo);
				for (String prop : props) {
					String value = (String) bean.getPropertyValue(prop);
					// Null and blank values are left as they are.
					if (StringUtil.isEmpty(value))
						continue;
					// Decrypt is Base64 text to bytes to UTF-8 plaintext, and encrypt is the
					// reverse, so encrypting then decrypting gives back the original text.
					bean.setPropertyValue(prop, type == 0
							? new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8)
							: Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8))));
				}
			}
		} catch (GeneralSecurityException e) {
			// Bad padding or a wrong key is rethrown unchecked with its message; malformed Base64
			// raises IllegalArgumentException, which is not caught here.
			throw new DZFWarpException(e.getMessage());
		}
		// Same array as passed in, its objects changed in place.
		return vos;
	}
}
