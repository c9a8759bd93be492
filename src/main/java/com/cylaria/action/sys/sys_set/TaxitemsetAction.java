/*
 * Struts action under /sys that serves the login company's tax item data as JSON through the tax
 * item service: query lists its TaxitemsettingVO rows, queryitem lists TaxitemVO items, save
 * stores the posted setting and delete removes it. Each handler starts with success false and sets
 * it true only after the service call returns, so an exception leaves a failed reply written by
 * printErrorLog.
 */
package com.cylaria.action.sys.sys_set;

import com.cylaria.action.pub.BaseAction;
import com.cylaria.model.pub.Grid;
import com.cylaria.model.pub.Json;
import com.cylaria.model.sys.sys_set.TaxitemVO;
import com.cylaria.model.sys.sys_set.TaxitemsettingVO;
import com.cylaria.pub.StringUtil;
import com.cylaria.service.sys.sys_set.ITaxitemsetService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户-纳税申报信息设置
 */
@ParentPackage("basePackage")
@Namespace("/sys")
@Action("sys_taxitem")
public class TaxitemsetAction extends BaseAction<TaxitemsettingVO> {

	private Logger log = Logger.getLogger(this.getClass());
	@Autowired
	private ITaxitemsetService sys_taxitmeserv;

	public void query() {
		Grid grid = new Grid();
		try {
			grid.setSuccess(false);
			// Needs a login user id; the rows are then scoped to the login company pk.
			if (StringUtil.isEmpty(getLoginUserid())) {
				grid.setMsg("请重新登录");
			} else {
				TaxitemsettingVO[] vos = sys_taxitmeserv.query(getLogincorppk());
				List<TaxitemsettingVO> list = Arrays.asList(vos);
				if (list != null && list.size() > 0) {
					grid.setTotal((long) list.size());
					grid.setRows(list);
				} else {
					grid.setTotal(0L);
					grid.setRows(new ArrayList<TaxitemsettingVO>());
				}
				grid.setSuccess(true);
			}
		} catch (Exception e) {
			printErrorLog(grid, log, e, "查询失败");
		}
		writeJson(grid);

	}
	//删除
	public void delete() {
		Json json = new Json();
		try {
			json.setSuccess(false);
			// A missing login company and missing posted data both give the same "请重新登录" message.
			if (StringUtil.isEmpty(getLogincorppk()) || data == null) {
				json.setMsg("请重新登录");
			}else {
				sys_taxitmeserv.delete(getLogincorppk(),data);
				json.setSuccess(true);
				json.setMsg("删除成功");
			}
		} catch (Exception e) {
			printErrorLog(json, log, e, "删除失败");
		}
		writeJson(json);		
	}
	//保存 修改
	public void save() {
		Json json = new Json();
		try {
			json.setSuccess(false);
			if (StringUtil.isEmpty(getLogincorppk()) || data == null) {
				json.setMsg("请重新登录");
			}else {
				// pk_corp is forced to the login company and dr set to 0 before saving, so posted
				// values for these fields never reach the service.
				data.setPk_corp(this.getLogincorppk());
				data.setDr(0);
				sys_taxitmeserv.save(getLogincorppk(),data);
				json.setSuccess(true);
				json.setMsg("保存成功");
			}
		} catch (Exception e) {
			printErrorLog(json, log, e, "保存失败");
		}
		writeJson(json);		
	}
	public void queryitem(){
			Grid grid = new Grid();
			try {
				grid.setSuccess(false);
				if (StringUtil.isEmpty(getLoginUserid())) {
					grid.setMsg("请重新登录");
				} else {
					TaxitemVO[] vos = sys_taxitmeserv.queryitem(getLogincorppk());
					List<TaxitemVO> list = Arrays.asList(vos);
					if (list != null && list.size() > 0) {
						grid.setTotal((long) list.size());
						grid.setRows(list);
					} else {
						grid.setTotal(0L);
						grid.setRows(null);
					}
					grid.setSuccess(true);
				}
			} catch (Exception e) {
				printErrorLog(grid, log, e, "查询失败");
			}
			writeJson(grid);
	}
}
