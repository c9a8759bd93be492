/*
 * Reads one company by pk_corp; the implementation gives null when no row matches.
 */
package com.cylaria.service.sys.sys_set;

import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.DZFWarpException;

public interface IBDCorpService {

	CorpVO queryByID(String pk_corp) throws DZFWarpException;
}
