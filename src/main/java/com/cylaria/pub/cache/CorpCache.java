/*
 * Spring bean that publishes itself through a static field so that plain code such as BaseAction
 * can read companies; each get asks IBDCorpService and stores nothing.
 */
package com.cylaria.pub.cache;

import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.service.sys.sys_set.IBDCorpService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 公司信息；每次从 bd_corp 读取，修改后不会取到旧值
 */
@Component
public class CorpCache {
	private static CorpCache instance;
	@Autowired
	private IBDCorpService sys_corpserv;

	public CorpCache() {
		// Set when Spring constructs the bean; getInstance returns null until then.
		instance = this;
	}

	public static CorpCache getInstance() {
		return instance;
	}

	public CorpVO get(String userid, String pk_corp) {
		return sys_corpserv.queryByID(pk_corp);
	}
}
