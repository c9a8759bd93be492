/*
 * Tests for the tax-item settings action sys_taxitem as firm 100001. They cover listing the firm's
 * settings and tax items, the sign-in message without a session, adding a row with a generated
 * key, duplicate checks for new and edited rows, and deletion with a permission check.
 */
package com.cylaria.action.sys.sys_set;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TaxitemsetActionTest extends ActionTestCase<TaxitemsetAction> {
	/** FS01's six checked fields in data.sql */
	private static final String[] FS01 = { "pk_taxitem", "TI01", "taxcode", "101", "pk_td_accountschema", "KM2013",
			"pk_accsubj", "FA01", "chargedeptname", "一般纳税人" };

	public TaxitemsetActionTest() {
		super("sys_taxitem");
	}

	@Test
	public void queryListsTheFirmsSettings() throws Exception {
		JSONObject grid = call("query");
		assertEquals(2, grid.getIntValue("total"));
		assertEquals(Arrays.asList("FS01", "FS02"), JSONPath.eval(grid, "$.rows.pk_taxitemsetting"));
	}

	@Test
	public void queryitemListsTheFirmsTaxItems() throws Exception {
		assertEquals(Arrays.asList("增值税", "企业所得税"), JSONPath.eval(call("queryitem"), "$.rows.taxname"));
	}

	@Test
	public void queriesAskToSignInAgainWithoutASession() throws Exception {
		// Invalidating drops the userid and pk_corp that signIn set.
		request.getSession().invalidate();
		assertEquals("请重新登录", call("query").getString("msg"));
		assertEquals("请重新登录", call("queryitem").getString("msg"));
	}

	@Test
	public void saveAddsASettingWithANewKey() throws Exception {
		assertEquals("保存成功", call("save", "pk_taxitem", "TI02", "taxcode", "104", "pk_td_accountschema", "KM2013",
				"pk_accsubj", "FA03", "chargedeptname", "小规模纳税人").getString("msg"));
		List<?> added = (List<?>) JSONPath.eval(call("query"), "$.rows[pk_accsubj='FA03'].pk_taxitemsetting");
		// 32 is the length of a UUID with its hyphens removed, as saveObject generates.
		assertEquals(32, ((String) added.get(0)).length());
	}

	@Test
	public void saveRefusesANewRowEqualToALiveOne() throws Exception {
		// FS01's own values sent as a new row clash with FS01, so nothing is added and total stays
		// 2.
		assertEquals("存在相同的数据，不允许保存！", call("save", FS01).getString("msg"));
		assertEquals(2, call("query").getIntValue("total"));
	}

	@Test
	public void saveChecksAnEditOnlyAgainstOtherRows() throws Exception {
		// An edit of DS01 is refused with the no-permission message.
		assertEquals("对不起，您无操作权限！", call("save", "pk_taxitemsetting", "DS01").getString("msg"));
		request.setParameter("pk_taxitemsetting", "FS01");
		// With FS01's own key, saving FS01's values edits that row and passes, since the check
		// skips the row itself.
		assertEquals("保存成功", call("save", FS01).getString("msg"));
		request.setParameter("pk_taxitemsetting", "FS02");
		// The same values under FS02's key clash with FS01.
		assertEquals("存在相同的数据，不允许保存！", call("save", FS01).getString("msg"));
	}

	@Test
	public void deleteRemovesTheSetting() throws Exception {
		// CS01 is refused, while FS02 is deleted and only FS01 stays listed.
		assertEquals("对不起，您无操作权限！", call("delete", "pk_taxitemsetting", "CS01").getString("msg"));
		assertEquals("删除成功", call("delete", "pk_taxitemsetting", "FS02").getString("msg"));
		assertEquals(Arrays.asList("FS01"), JSONPath.eval(call("query"), "$.rows.pk_taxitemsetting"));
	}
}
