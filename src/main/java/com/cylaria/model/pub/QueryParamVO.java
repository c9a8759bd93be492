/*
 * Query filter with a company key and a Y/N flag; queryCorpTaxRpt reads only pk_corp.
 */
package com.cylaria.model.pub;

import com.cylaria.pub.lang.DZFBoolean;

import lombok.Getter;
import lombok.Setter;

/**
 * 查询条件
 */
@Getter
@Setter
public class QueryParamVO {
	private String pk_corp;
	private DZFBoolean ismaintainedtax;
}
