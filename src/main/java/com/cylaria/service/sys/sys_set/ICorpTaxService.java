/*
 * Tax data of a client company: listing and rebuilding its tax-item settings, updating the company
 * record together with its settings and chosen report templates, and listing every template with a
 * chosen flag.
 */
package com.cylaria.service.sys.sys_set;

import com.cylaria.model.gl.taxrpt.TaxRptTempletVO;
import com.cylaria.model.pub.QueryParamVO;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.pub.SuperVO;

import java.util.HashMap;
import java.util.List;

/**
 * 客户的纳税信息
 */
public interface ICorpTaxService {

	TaxitemsettingVO[] queryCorpTax(CorpVO corpvo) throws DZFWarpException;

	/**
	 * sendData under "updTaxvos" holds TaxitemsettingVO rows to save; taxRptids is the full new
	 * set of chosen template keys.
	 */
	void updateCorp(CorpVO corpvo, HashMap<String, SuperVO[]> sendData, String[] taxRptids) throws DZFWarpException;

	List<TaxRptTempletVO> queryCorpTaxRpt(QueryParamVO paramvo) throws DZFWarpException;

	TaxitemsettingVO[] saveTaxSet(CorpVO corpvo) throws DZFWarpException;
}
