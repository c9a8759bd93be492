/*
 * Row of bd_corp keyed by pk_corp, holding a company's codes, names, phones, taxpayer status,
 * maintained-tax flag and account code rule.
 */
package com.cylaria.model.sys.sys_power;

import com.cylaria.pub.SuperVO;
import com.cylaria.pub.lang.DZFBoolean;

import lombok.Getter;
import lombok.Setter;

/**
 * 公司（bd_corp）；chargedeptname 为纳税人资格，corptype 为科目方案
 */
@Getter
@Setter
public class CorpVO extends SuperVO {
	private String pk_corp;
	private String fathercorp;
	private String unitcode;
	private String unitname;
	private String unitshortname;
	private String legalbodycode;
	private String phone1;
	private String phone2;
	private String vcorporatephone;
	private String chargedeptname;
	private String corptype;
	/**
	 * Y/N through DZFBoolean; updateCorp writes it with the contact and name columns.
	 */
	private DZFBoolean ismaintainedtax;
	/**
	 * Slash-separated level lengths; KmbmUpgrade uses 4/2/2/2/2 when this is blank.
	 */
	private String accountcoderule;

	@Override
	public String getTableName() {
		return "bd_corp";
	}

	@Override
	public String getPKFieldName() {
		return "pk_corp";
	}
}
