/*
 * Struts action under /sys that lets the login company read and change the tax settings of the
 * client companies below it. queryTaxInfo, updateTax and initTax each load the client with
 * queryByID and refuse unless its stored fathercorp equals the login company's pk_corp. updateTax
 * decodes the posted CorpVO, parses the posted tax rows through initTaxinfo, marks the client as
 * tax-maintained and saves everything with one updateCorp call. queryTaxRpt builds its filter with
 * getQueryParamVO and returns report templates as a grid, and each handler ends by writing one
 * JSON reply.
 */
package com.cylaria.action.sys.sys_set;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cylaria.action.pub.BaseAction;
import com.cylaria.model.gl.taxrpt.TaxRptTempletVO;
import com.cylaria.model.pub.Grid;
import com.cylaria.model.pub.Json;
import com.cylaria.model.pub.QueryParamVO;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.DzfTypeUtils;
import com.cylaria.pub.Field.FieldMapping;
import com.cylaria.pub.QueryDeCodeUtils;
import com.cylaria.pub.StringUtil;
import com.cylaria.pub.SuperVO;
import com.cylaria.pub.lang.DZFBoolean;
import com.cylaria.pub.util.JSONConvtoJAVA;
import com.cylaria.service.pub.LogRecordEnum;
import com.cylaria.service.sys.sys_set.IBDCorpService;
import com.cylaria.service.sys.sys_set.ICorpTaxService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.springframework.beans.factory.annotation.Autowired;

@ParentPackage("basePackage")
@Namespace("/sys")
@Action("corpTaxact")
public class CorpTaxAction extends BaseAction<CorpVO> {
	private static final long serialVersionUID = 1L;
	
	@Autowired
	private ICorpTaxService corpTaxact;
	@Autowired
	private IBDCorpService sys_corpserv;
	
	private Logger log = Logger.getLogger(this.getClass());

	/**
	 * Fills a QueryParamVO from request parameters; an ismantax of "-1" clears the maintained-tax
	 * value the cast set, and an empty pk_corp falls back to the login company, so the report
	 * query always names a company.
	 */
	public QueryParamVO getQueryParamVO(){
		QueryParamVO paramvo =  new QueryParamVO();
		paramvo = (QueryParamVO)DzfTypeUtils.cast(getRequest(), paramvo);
		
		if("-1".equals(getRequest().getParameter("ismantax"))){
			paramvo.setIsmaintainedtax(null);
		}
		
		if(StringUtil.isEmpty(paramvo.getPk_corp()))
			paramvo.setPk_corp(this.getLoginCorpInfo().getPk_corp());
		return paramvo;
	}
	
	public void queryTaxInfo(){
		Json json = new Json();
		if(data != null){
			try{
				CorpVO corpvo = new CorpVO();
				// Only pk_corp of this request-built CorpVO is used to pick the client; the whole
				// object is then passed to queryCorpTax.
				corpvo = (CorpVO)DzfTypeUtils.cast(getRequest(), corpvo);

				String pk_corp = getLoginCorpInfo().getPk_corp();
				CorpVO corp = sys_corpserv.queryByID(corpvo.getPk_corp());
				if (corp == null) {
					json.setMsg("该数据不存在，或已被删除！");
					json.setSuccess(false);
				} else if (!pk_corp.equals(corp.getFathercorp())) {
					json.setMsg("对不起，您无操作权限！");
					json.setSuccess(false);
				} else {
					TaxitemsettingVO[] list = corpTaxact.queryCorpTax(corpvo);
					
					json.setSuccess(true);
					json.setRows(list);
					json.setMsg("查询成功");
				}
			}catch(Exception e){
				printErrorLog(json, log, e, "查询失败");
			}
		}else{
			json.setSuccess(false);
			json.setMsg("查询失败");
		}
		writeJson(json);		

	}
	
	public void updateTax(){
		Json json = new Json();
		if(data != null){
			try{
				String pk_corp = getLoginCorpInfo().getPk_corp();
				// This first check trusts the posted fathercorp; the stored record is reloaded
				// below and checked again, so a posted value alone cannot pass.
				if(!pk_corp.equals(data.getFathercorp())){
					json.setMsg("对不起，您无操作权限！");
					json.setSuccess(false);
				}else{
					
					CorpVO corp = sys_corpserv.queryByID(data.getPk_corp());
					if (corp == null) {
						json.setMsg("该数据不存在，或已被删除！");
			    		json.setSuccess(false);
			    		writeJson(json);
						return;
					}
					
					if (!pk_corp.equals(corp.getFathercorp())) {
						json.setMsg("对不起，您无操作权限！");
			    		json.setSuccess(false);
			    		writeJson(json);
						return;
					}
					
					HashMap<String,SuperVO[]> sendData = new HashMap<String,SuperVO[]>();
					// These six CorpVO properties go through decKeyUtils in mode 0 before saving
					// and again in mode 1 to build the reply.
					final String []propArr = {"legalbodycode","phone1","phone2","unitname","unitshortname","vcorporatephone"};
					CorpVO[] datas = QueryDeCodeUtils.decKeyUtils(propArr,new CorpVO[]{data}, 0);

					// Adds "updTaxvos" only when tax rows were posted, so updateCorp may receive
					// an empty map.
					initTaxinfo(sendData);
					// Comma-separated report ids, e.g. "a,b" becomes {"a","b"}; an empty value
					// leaves the array null.
					String selTaxReportIds = getRequest().getParameter("selTaxReportIds");
					String[] taxRptids = null;
					if(!StringUtil.isEmpty(selTaxReportIds))
						taxRptids = selTaxReportIds.split(",");
					// Every save through this handler marks the client as tax-maintained, whatever
					// was posted.
					datas[0].setIsmaintainedtax(new DZFBoolean(true));
					corpTaxact.updateCorp(datas[0], sendData, taxRptids);//修改
		        	
		        	//前端展现加密key
		    		datas = QueryDeCodeUtils.decKeyUtils(propArr,new CorpVO[]{data}, 1);
		        	
					json.setSuccess(true);
					json.setRows(datas[0]);
					json.setMsg("更新成功");
					writeLogRecord(LogRecordEnum.OPE_ADMIN_WDKH.getValue(), "修改客户:客户编码"+datas[0].getUnitcode(), 1);
				}
			}catch(Exception e){
				printErrorLog(json, log, e, "更新失败");
			}
		}else{
			json.setSuccess(false);
			json.setMsg("更新失败");
		}
		writeJson(json);		
	}

	
	/**
	 * The posted updTaxchild holds JSON objects written back to back; turning "}{" into "},{" and
	 * adding brackets, e.g. {"x":1}{"x":2} to [{"x":1},{"x":2}], makes it one array fastjson can
	 * parse, and FieldMapping maps its keys onto TaxitemsettingVO fields for the cast.
	 */
	private void initTaxinfo(HashMap<String, SuperVO[]> sendData) {
		String updchild = getRequest().getParameter("updTaxchild");
		updchild = updchild.replace("}{", "},{");
		updchild = "[" + updchild + "]";
		JSONArray updchilds = JSON.parseArray(updchild);
		Map<String,String> updmapping = FieldMapping.getFieldMapping( new TaxitemsettingVO());
		TaxitemsettingVO[] updvos = (TaxitemsettingVO[]) DzfTypeUtils.cast(updchilds, updmapping,TaxitemsettingVO[].class, JSONConvtoJAVA.getParserConfig());
		if(updvos!=null && updvos.length>0)
			sendData.put("updTaxvos", updvos);
	}

	public void queryTaxRpt(){
		Grid grid = new Grid();
		try{
			QueryParamVO paramvo = getQueryParamVO();
			
			List<TaxRptTempletVO> revo = corpTaxact.queryCorpTaxRpt(paramvo);

			// A null list counts as zero, and an empty result is still a success with total 0 and
			// no rows.
			int len = revo == null?0:revo.size();
			if (len > 0) {
				grid.setTotal((long)len);
				grid.setRows(revo);
				grid.setSuccess(true);
				grid.setMsg("查询成功！");
			}else {
				grid.setTotal(0L);
				grid.setSuccess(true);
				grid.setMsg("查询结果为空！");
			}
		}catch(Exception e){
			printErrorLog(grid, log, e, "查询失败");
		}
		
		writeJson(grid);
	}
	
	public void initTax(){
		Json json = new Json();
		try{

	        // pk_gs names the client company whose tax settings are set up.
	        String pk_gs = getRequest().getParameter("pk_gs");//公司PK
	        String pk_corp = getLoginCorpInfo().getPk_corp();

	        CorpVO corp = sys_corpserv.queryByID(pk_gs);
			if (corp == null) {
				json.setMsg("该数据不存在，或已被删除！");
	    		json.setSuccess(false);
	    		writeJson(json);
				return;
			}
			
			if (!pk_corp.equals(corp.getFathercorp())) {
				json.setMsg("对不起，您无操作权限！");
	    		json.setSuccess(false);
	    		writeJson(json);
				return;
			}
			
			// The returned settings are sent back as rows so the page can show them without a
			// second query.
			TaxitemsettingVO[] tvos = corpTaxact.saveTaxSet(corp);
			json.setSuccess(true);
			json.setRows(tvos);
			json.setMsg("更新成功");
			
		}catch(Exception e){
			printErrorLog(json, log, e, "更新失败");
		}	
		writeJson(json);
	}
}
