/*
 * Reads a company from bd_corp by primary key through SingleObjectBO, registered under the name
 * sys_corpserv.
 */
package com.cylaria.service.sys.sys_set.impl;

import com.cylaria.dao.bs.SingleObjectBO;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.service.sys.sys_set.IBDCorpService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sys_corpserv")
public class BDCorpServiceImpl implements IBDCorpService {
	@Autowired
	private SingleObjectBO singleObjectBO = null;

	@Override
	public CorpVO queryByID(String pk_corp) throws DZFWarpException {
		// null when no bd_corp row has that pk_corp.
		return (CorpVO) singleObjectBO.queryByPrimaryKey(CorpVO.class, pk_corp);
	}
}
