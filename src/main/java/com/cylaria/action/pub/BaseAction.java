/*
 * Base for Struts actions. prepare builds a new model of the subclass's type argument and fills it
 * from request parameters, and getModel hands that same object to Struts. The signed-in user and
 * firm are read from the session. writeJson serialises any result with fastjson into the response,
 * and printErrorLog turns an exception into a failed Json result.
 */
package com.cylaria.action.pub;

import com.alibaba.fastjson.JSON;
import com.cylaria.model.pub.Json;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.BusinessException;
import com.cylaria.pub.DZFWarpException;
import com.cylaria.pub.DzfTypeUtils;
import com.cylaria.pub.cache.CorpCache;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;
import com.opensymphony.xwork2.Preparable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.springframework.beans.BeanUtils;

/**
 * Action 基类：data 由请求参数填充（basePackage 的拦截器调用 prepare），登录信息取自 session
 */
public abstract class BaseAction<T> extends ActionSupport implements ModelDriven<T>, Preparable {
	private static final long serialVersionUID = 1L;

	protected T data;

	@Override
	public void prepare() {
		// Reads T from the direct superclass, so the concrete action must extend BaseAction<X>
		// with a concrete X; a generic class in between would make this cast fail.
		Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		// Request parameters overwrite the defaults of the newly instantiated object, which needs
		// a no-arg constructor.
		data = (T) DzfTypeUtils.cast(getRequest(), BeanUtils.instantiateClass(type));
	}

	@Override
	public T getModel() {
		return data;
	}

	public HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}

	public String getLoginUserid() {
		return (String) getRequest().getSession().getAttribute("userid");
	}

	public String getLogincorppk() {
		return (String) getRequest().getSession().getAttribute("pk_corp");
	}

	public CorpVO getLoginCorpInfo() {
		// CorpCache reads bd_corp on every call, so each call here is a separate query.
		return CorpCache.getInstance().get(getLoginUserid(), getLogincorppk());
	}

	public void writeJson(Object obj) {
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("application/json;charset=UTF-8");
		try {
			// The whole result is written in one piece; an IOException is rethrown unchecked with
			// only its message.
			response.getWriter().write(JSON.toJSONString(obj));
		} catch (IOException e) {
			throw new DZFWarpException(e.getMessage());
		}
	}

	public void printErrorLog(Json json, Logger log, Exception e, String errmsg) {
		json.setSuccess(false);
		// Only a BusinessException's own message reaches the page; any other exception shows
		// errmsg, and the log gets errmsg with the full stack trace in both cases.
		json.setMsg(e instanceof BusinessException ? e.getMessage() : errmsg);
		log.error(errmsg, e);
	}

	public void writeLogRecord(int type, String msg, int ident) {
		Logger.getLogger(getClass()).info("操作日志 类型" + type + " 标识" + ident + " 用户" + getLoginUserid() + " 公司" + getLogincorppk() + "：" + msg);
	}
}
