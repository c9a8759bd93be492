/*
 * Declares a service contract of two queries keyed by a corp key, each returning a list and able
 * to throw DZFWarpException.
 */
package com.cylaria.service.zncs;

import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.pub.lang.DZFDouble;

import java.util.List;

public interface IZncsService {

    List<CorpVO> queryWhiteListCorpVOs(String pk_corp)throws DZFWarpException;

    List<DZFDouble> queryVATSaleInvoiceMny(String pk_corp, String startPeriod, Integer lastmonths, String[] height_score_corps)throws DZFWarpException;
}
