/*
 * Base for action tests run under the real struts.xml and Spring context. signIn sets the session
 * before every test, and call sets request parameters from alternating name/value strings, runs
 * "/sys/<action>!<method>.action" and parses the written response as one JSON object. Subclasses
 * pass the action name to the constructor.
 */
package com.cylaria.action.sys.sys_set;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.struts2.junit.StrutsSpringJUnit4TestCase;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Calls an action's methods under the real struts.xml and Spring context, signed in as the firm 100001;
 * each test gets a fresh database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("file:src/main/webapp/WEB-INF/applicationContext.xml")
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
public abstract class ActionTestCase<T> extends StrutsSpringJUnit4TestCase<T> {
	private final String action;

	protected ActionTestCase(String action) {
		this.action = action;
	}

	@Before
	public void signIn() {
		// The same attribute names BaseAction reads, so getLoginUserid and getLogincorppk return
		// u1 and 100001.
		request.getSession().setAttribute("userid", "u1");
		request.getSession().setAttribute("pk_corp", "100001");
	}

	protected JSONObject call(String method, String... params) throws Exception {
		// params[i] is a name and params[i+1] its value; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2)
			request.setParameter(params[i], params[i + 1]);
		String out = executeAction("/sys/" + action + "!" + method + ".action");
		// Ends the Struts execution so another call can follow in the same test.
		finishExecution();
		return JSON.parseObject(out);
	}
}
