/*
 * Manages tax item settings for each corporation through SingleObjectBO. It reads a corp's
 * settings and tax items, and saves or deletes a setting only after an ownership check. It also
 * builds a corp's settings from default template rows. Save and delete first load the stored
 * record by its primary key and reject the call if it belongs to another corp. Save then rejects a
 * row whose key fields match an existing undeleted row. queryCorpset clones each template once per
 * leaf account whose code starts with the template's subject code, after mapping that code through
 * KmbmUpgrade.
 */
package com.cylaria.service.sys.sys_set.impl;

import com.cylaria.dao.bs.SingleObjectBO;
import com.cylaria.dao.jdbc.framework.SQLParameter;
import com.cylaria.dao.jdbc.framework.processor.BeanListProcessor;
import com.cylaria.model.gl.gl_bdset.YntCpaccountVO;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.model.sys.sys_set.TaxitemVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.BusinessException;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.pub.StringUtil;
import com.cylaria.pub.cache.CorpCache;
import com.cylaria.pub.util.KmbmUpgrade;
import com.cylaria.service.sys.sys_set.ITaxitemsetService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sys_taxitmeserv")
public class TaxitemsetServiceImpl implements ITaxitemsetService{
	@Autowired
	private SingleObjectBO singleObjectBO = null;
	@Override
	public TaxitemsettingVO[] query(String pk_corp) throws DZFWarpException {
		SQLParameter sp = new SQLParameter();
		sp.addParam(pk_corp);
		// Rows whose dr is null or 0 count as not deleted, because nvl turns null into 0.
		TaxitemsettingVO[] vos = (TaxitemsettingVO[]) singleObjectBO.queryByCondition(TaxitemsettingVO.class, " nvl(dr,0)= 0 and pk_corp = ?  " , sp);
		return vos;
	}

	@Override
	public TaxitemVO[] queryitem(String pk_corp) throws DZFWarpException {
		SQLParameter sp = new SQLParameter();
		sp.addParam(pk_corp);
		TaxitemVO[] vos = (TaxitemVO[]) singleObjectBO.queryByCondition(TaxitemVO.class, " nvl(dr,0)= 0 and pk_corp = ?  " , sp);
		return vos;
	}

	@Override
	public void save(String pk_corp, TaxitemsettingVO vo)throws DZFWarpException {
		if(vo==null)return;
		// Ownership is checked before duplicates, so a record owned by another corp fails with the
		// permission message even when it would also be a duplicate.
		checkCorp(pk_corp, vo);
		check(pk_corp, vo);
		singleObjectBO.saveObject(pk_corp, vo);
	}
	
	private void check(String pk_corp, TaxitemsettingVO vo){
		if(vo==null)return;
		SQLParameter sp = new SQLParameter();
		sp.addParam(vo.getPk_corp());
		sp.addParam(vo.getPk_taxitem());
		sp.addParam(vo.getTaxcode());
		sp.addParam(vo.getPk_td_accountschema());
		sp.addParam(vo.getPk_accsubj());
		sp.addParam(vo.getChargedeptname());
		String sql = " select pk_corp from  ynt_taxitemsetting where pk_corp = ? and pk_taxitem = ? and taxcode = ? and pk_td_accountschema = ? and pk_accsubj = ? and chargedeptname = ? and nvl(dr,0) = 0 ";
		// An update excludes its own row, so re-saving unchanged data does not match itself. A new
		// setting with an empty key is compared against every undeleted row.
		if(!StringUtil.isEmpty(vo.getPk_taxitemsetting())){
			sql=sql+" and pk_taxitemsetting <> ? ";
			sp.addParam(vo.getPk_taxitemsetting());
		}
		boolean isexist = singleObjectBO.isExists(pk_corp, sql, sp);
		if(isexist){
			throw new BusinessException("存在相同的数据，不允许保存！");
		}
	}
	
	@Override
	public void delete(String pk_corp, TaxitemsettingVO vo)throws DZFWarpException {
		if(vo==null)return;
		checkCorp(pk_corp, vo);
		singleObjectBO.deleteObject(vo);
	}

	private void checkCorp(String pk_corp, TaxitemsettingVO vo){
		TaxitemsettingVO old = (TaxitemsettingVO) singleObjectBO.queryByPrimaryKey(TaxitemsettingVO.class, vo.getPk_taxitemsetting());
		// A stored record that is not found passes, which covers a new setting or an unknown key.
		// Only an existing record owned by a different corp is rejected.
		if(old!=null && !pk_corp.equals(old.getPk_corp())){
			throw new BusinessException("对不起，您无操作权限！");
		}
	}

	
	@Override
	public TaxitemsettingVO[] queryCorpset(String userid, String pk_corp)
			throws DZFWarpException {
		// An empty corp gives null, not an empty array, so callers see either one when there is
		// nothing to return.
		if(StringUtil.isEmpty(pk_corp)){
			return null;
		}
		CorpVO corpvo = CorpCache.getInstance().get(userid, pk_corp);
		SQLParameter sp = new SQLParameter();
		// Templates are read from the fixed corp "000001" with isdefault Y. They are filtered by
		// the target corp's charge department, and by its corp type matched against the account
		// schema.
		sp.addParam("000001");
		sp.addParam("Y");
		sp.addParam(corpvo.getChargedeptname());
		sp.addParam(corpvo.getCorptype());
		String where = " nvl(dr,0)= 0 and pk_corp = ? and  isdefault = ? and chargedeptname = ? and pk_td_accountschema = ? ";
		TaxitemsettingVO[] vos = (TaxitemsettingVO[]) singleObjectBO.queryByCondition(TaxitemsettingVO.class, where, sp);
		List<TaxitemsettingVO> list = new ArrayList<TaxitemsettingVO>();
		if(vos!=null && vos.length>0){
			for(TaxitemsettingVO zs : vos){
				String subjcode = zs.getSubjcode();//科目编码
				// The account lookup returns null when no code has the prefix, and then that
				// template adds nothing.
				List<YntCpaccountVO> listvo = getAccsubjfromcode(pk_corp, getUpdateKmcode(corpvo, subjcode));
				if(listvo!=null && listvo.size()>0){
					for(YntCpaccountVO vo : listvo){
						// Each leaf account gets its own clone with the key cleared, so the
						// results are unsaved settings owned by pk_corp. For example, template
						// subject 2221 with leaf accounts 222101 and 222102 gives two settings.
						TaxitemsettingVO vv = (TaxitemsettingVO) zs.clone();
						vv.setPk_taxitemsetting(null);//主键置为空
						vv.setSubjcode(vo.getAccountcode());
						vv.setSubjname(vo.getAccountname());
						vv.setPk_accsubj(vo.getPk_corp_account());
						vv.setPk_corp(pk_corp);
						list.add(vv);
					}
				}
			}
			
		}
		return list.toArray(new TaxitemsettingVO[0]);
	}
	
	/**
	 * 方法功能描述：根据科目编码查询末级科目List
	 * @param pk_corp
	 * @param kmcode
	 * @return
	 *
	 */
	private List<YntCpaccountVO> getAccsubjfromcode(String pk_corp, String kmcode) {
		List<YntCpaccountVO> listcpa = new ArrayList<YntCpaccountVO>();
		StringBuffer sf = new StringBuffer();
		sf.append(" select * from ynt_cpaccount o where o.pk_corp = ? and nvl(o.dr,0) = 0 and accountcode like ? order by accountcode  ");
		SQLParameter sp = new SQLParameter();
		sp.addParam(pk_corp);
		// Prefix match: "2221" matches 2221 and 222101, in code order. Only rows with isleaf true
		// are kept. No rows returns null, but rows with no leaf return an empty list.
		sp.addParam(kmcode + "%");
		List<YntCpaccountVO> list = (List<YntCpaccountVO>) singleObjectBO.executeQuery(sf.toString(), sp, new BeanListProcessor(YntCpaccountVO.class));
		if (list == null || list.size() == 0) {
			return null;
		} else {
			for (YntCpaccountVO ycp : list) {
				if (ycp.getIsleaf() != null && ycp.getIsleaf().booleanValue()) {
					listcpa.add(ycp);
				}
			}
		}
		return listcpa;
	}
	
	/**
	 * 方法功能描述：获取升级科目编码后的科目编码
	 * @param rpvo
	 * @param code
	 * @return
	 *
	 */
	private String getUpdateKmcode(CorpVO rpvo, String code) {
		// The code looks for the map entry whose value equals the code and returns that entry's
		// key. It keeps the code unchanged when the map is empty or nothing matches, and uses the
		// first match in iteration order.
		Map<String, String> map = KmbmUpgrade.getKmUpgradeinfo(rpvo, new String[] { code });
		String result = code;
		if (map != null && map.size() > 0) {
			Iterator<String> iterator = map.keySet().iterator();
			String key;
			while (iterator.hasNext()) {
				key = iterator.next();
				if (code.equals(map.get(key))) {
					result = key;
					break;
				}
			}
		}
		return result;
	}

}
