/*
 * Row of ynt_cpaccount keyed by pk_corp_account: one company account with its code, name and leaf
 * flag.
 */
package com.cylaria.model.gl.gl_bdset;

import com.cylaria.pub.SuperVO;
import com.cylaria.pub.lang.DZFBoolean;

import lombok.Getter;
import lombok.Setter;

/**
 * 公司科目（ynt_cpaccount）
 */
@Getter
@Setter
public class YntCpaccountVO extends SuperVO {
	private String pk_corp_account;
	private String pk_corp;
	private String accountcode;
	private String accountname;
	/**
	 * Stored and read as Y/N through DZFBoolean.
	 */
	private DZFBoolean isleaf;

	@Override
	public String getTableName() {
		return "ynt_cpaccount";
	}

	@Override
	public String getPKFieldName() {
		return "pk_corp_account";
	}
}
