/*
 * Row of ynt_taxrpttemplet keyed by pk_taxrpttemplet: one report template with code and name.
 */
package com.cylaria.model.gl.taxrpt;

import com.cylaria.pub.SuperVO;
import com.cylaria.pub.lang.DZFBoolean;

import lombok.Getter;
import lombok.Setter;

/**
 * 申报表模板（ynt_taxrpttemplet）；isselect 表示所查公司是否已选
 */
@Getter
@Setter
public class TaxRptTempletVO extends SuperVO {
	private String pk_taxrpttemplet;
	private String reportcode;
	private String reportname;
	/**
	 * Filled by the Y/N alias that queryCorpTaxRpt computes from its left join.
	 */
	private DZFBoolean isselect;

	@Override
	public String getTableName() {
		return "ynt_taxrpttemplet";
	}

	@Override
	public String getPKFieldName() {
		return "pk_taxrpttemplet";
	}
}
