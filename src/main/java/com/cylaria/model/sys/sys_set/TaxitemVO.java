/*
 * Row of ynt_taxitem keyed by pk_taxitem: a tax item's code and name for one pk_corp.
 */
package com.cylaria.model.sys.sys_set;

import com.cylaria.pub.SuperVO;

import lombok.Getter;
import lombok.Setter;

/**
 * 税目（ynt_taxitem）
 */
@Getter
@Setter
public class TaxitemVO extends SuperVO {
	private String pk_taxitem;
	private String pk_corp;
	private String taxcode;
	private String taxname;

	@Override
	public String getTableName() {
		return "ynt_taxitem";
	}

	@Override
	public String getPKFieldName() {
		return "pk_taxitem";
	}
}
