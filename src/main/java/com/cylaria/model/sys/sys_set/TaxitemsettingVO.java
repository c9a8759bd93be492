/*
 * Row of ynt_taxitemsetting keyed by pk_taxitemsetting: links a company's tax item and tax code to
 * an account, account scheme and taxpayer status.
 */
package com.cylaria.model.sys.sys_set;

import com.cylaria.pub.SuperVO;

import lombok.Getter;
import lombok.Setter;

/**
 * 纳税申报信息设置（ynt_taxitemsetting）
 */
@Getter
@Setter
public class TaxitemsettingVO extends SuperVO {
	private String pk_taxitemsetting;
	private String pk_corp;
	private String pk_taxitem;
	private String taxcode;
	private String pk_td_accountschema;
	private String pk_accsubj;
	private String subjcode;
	private String subjname;
	private String chargedeptname;
	/**
	 * A plain String rather than DZFBoolean, so SingleObjectBO binds it unchanged.
	 */
	private String isdefault;

	@Override
	public String getTableName() {
		return "ynt_taxitemsetting";
	}

	@Override
	public String getPKFieldName() {
		return "pk_taxitemsetting";
	}
}
