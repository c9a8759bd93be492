/*
 * Tax-item settings of a company: list, save and delete them, list its tax items, and
 * queryCorpset, which saveTaxSet calls with a null userid to get the rows to re-create.
 */
package com.cylaria.service.sys.sys_set;

import com.cylaria.model.sys.sys_set.TaxitemVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.DZFWarpException;

/**
 * 纳税申报信息设置
 */
public interface ITaxitemsetService {

	TaxitemsettingVO[] query(String pk_corp) throws DZFWarpException;

	TaxitemVO[] queryitem(String pk_corp) throws DZFWarpException;

	void save(String pk_corp, TaxitemsettingVO vo) throws DZFWarpException;

	void delete(String pk_corp, TaxitemsettingVO vo) throws DZFWarpException;

	TaxitemsettingVO[] queryCorpset(String userid, String pk_corp) throws DZFWarpException;
}
