/*
 * Client tax service over SingleObjectBO and ITaxitemsetService. updateCorp writes selected
 * company columns, saves each incoming setting under the company and replaces its template choices
 * in ynt_corp_taxrpt by delete then insert. queryCorpTaxRpt reads those choices back as a Y/N
 * isselect on each live template. saveTaxSet replaces a company's settings with the rows
 * queryCorpset returns.
 */
package com.cylaria.service.sys.sys_set.impl;

import com.cylaria.dao.bs.SingleObjectBO;
import com.cylaria.dao.jdbc.framework.SQLParameter;
import com.cylaria.dao.jdbc.framework.processor.BeanListProcessor;
import com.cylaria.model.gl.taxrpt.TaxRptTempletVO;
import com.cylaria.model.pub.QueryParamVO;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.pub.SuperVO;
import com.cylaria.service.sys.sys_set.ICorpTaxService;
import com.cylaria.service.sys.sys_set.ITaxitemsetService;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("corpTaxact")
public class CorpTaxServiceImpl implements ICorpTaxService {
	@Autowired
	private SingleObjectBO singleObjectBO = null;
	@Autowired
	private ITaxitemsetService sys_taxitmeserv;

	@Override
	public TaxitemsettingVO[] queryCorpTax(CorpVO corpvo) throws DZFWarpException {
		return sys_taxitmeserv.query(corpvo.getPk_corp());
	}

	@Override
	public void updateCorp(CorpVO corpvo, HashMap<String, SuperVO[]> sendData, String[] taxRptids) throws DZFWarpException {
		String pk_corp = corpvo.getPk_corp();
		// Only these eight columns change; other corpvo fields such as fathercorp, corptype or
		// accountcoderule are not written.
		singleObjectBO.update(corpvo, new String[] { "legalbodycode", "phone1", "phone2", "unitname", "unitshortname",
				"vcorporatephone", "chargedeptname", "ismaintainedtax" });
		SuperVO[] vos = sendData.get("updTaxvos");
		if (vos != null) {
			for (SuperVO vo : vos) {
				((TaxitemsettingVO) vo).setPk_corp(pk_corp);
				sys_taxitmeserv.save(pk_corp, (TaxitemsettingVO) vo);
			}
		}
		// All earlier choices are removed first, so a null or empty taxRptids leaves the company
		// with none.
		singleObjectBO.executeUpdate("delete from ynt_corp_taxrpt where pk_corp = ?", corpParam(pk_corp));
		if (taxRptids != null) {
			for (String id : taxRptids) {
				SQLParameter sp = corpParam(pk_corp);
				sp.addParam(id);
				singleObjectBO.executeUpdate("insert into ynt_corp_taxrpt (pk_corp, pk_taxrpttemplet) values (?, ?)", sp);
			}
		}
	}

	@Override
	public List<TaxRptTempletVO> queryCorpTaxRpt(QueryParamVO paramvo) throws DZFWarpException {
		// The company condition sits in the join, not the where, so templates the company has not
		// chosen still appear, with N; rows come in reportcode order.
		String sql = " select t.*, case when c.pk_corp is null then 'N' else 'Y' end isselect from ynt_taxrpttemplet t "
				+ " left join ynt_corp_taxrpt c on c.pk_taxrpttemplet = t.pk_taxrpttemplet and c.pk_corp = ? "
				+ " where nvl(t.dr,0) = 0 order by t.reportcode ";
		return (List<TaxRptTempletVO>) singleObjectBO.executeQuery(sql, corpParam(paramvo.getPk_corp()), new BeanListProcessor(TaxRptTempletVO.class));
	}

	@Override
	public TaxitemsettingVO[] saveTaxSet(CorpVO corpvo) throws DZFWarpException {
		// Fetched before the delete, then passed one by one to saveObject, which generates a key
		// for any row without one.
		TaxitemsettingVO[] vos = sys_taxitmeserv.queryCorpset(null, corpvo.getPk_corp());
		singleObjectBO.executeUpdate("delete from ynt_taxitemsetting where pk_corp = ?", corpParam(corpvo.getPk_corp()));
		for (TaxitemsettingVO vo : vos) {
			singleObjectBO.saveObject(corpvo.getPk_corp(), vo);
		}
		return vos;
	}

	/**
	 * A new list per statement, so updateCorp can append the template id to its own copy.
	 */
	private SQLParameter corpParam(String pk_corp) {
		SQLParameter sp = new SQLParameter();
		sp.addParam(pk_corp);
		return sp;
	}
}
