/*
 * Tests for the client tax action corpTaxact as firm 100001. They cover listing client 200001's
 * settings, the not-found and no-permission messages, an update whose name travels encrypted both
 * ways, the template flags before and after an update, and initTax rebuilding settings from leaf
 * accounts, including client 200002 with its own coding rule.
 */
package com.cylaria.action.sys.sys_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.QueryDeCodeUtils;
import com.cylaria.service.sys.sys_set.IBDCorpService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CorpTaxActionTest extends ActionTestCase<CorpTaxAction> {
	public CorpTaxActionTest() {
		super("corpTaxact");
	}

	private Set<Object> column(JSONObject json, String field) {
		// Collects one field of every row into a set, so row order does not matter.
		return new HashSet<Object>((List<?>) JSONPath.eval(json, "$.rows." + field));
	}

	@Test
	public void queryTaxInfoListsTheClientsSettings() throws Exception {
		assertEquals(Arrays.asList("CS01"), JSONPath.eval(call("queryTaxInfo", "pk_corp", "200001"), "$.rows.pk_taxitemsetting"));
	}

	@Test
	public void onlyTheFirmsExistingClientsMayBeUsed() throws Exception {
		// Unknown keys give the not-found message; 000001, an update naming fathercorp 000001, a
		// fathercorp of 100001 on client 000001, and initTax on 100001 itself all give no
		// permission.
		assertEquals("该数据不存在，或已被删除！", call("queryTaxInfo", "pk_corp", "nosuch").getString("msg"));
		assertEquals("对不起，您无操作权限！", call("queryTaxInfo", "pk_corp", "000001").getString("msg"));
		assertEquals("对不起，您无操作权限！", call("updateTax", "pk_corp", "200001", "fathercorp", "000001").getString("msg"));
		assertEquals("对不起，您无操作权限！", call("updateTax", "pk_corp", "000001", "fathercorp", "100001").getString("msg"));
		assertEquals("该数据不存在，或已被删除！", call("initTax", "pk_gs", "nosuch").getString("msg"));
		assertEquals("对不起，您无操作权限！", call("initTax", "pk_gs", "100001").getString("msg"));
	}

	@Test
	public void updateTaxStoresTheFieldsDecryptedAndAnswersThemEncrypted() throws Exception {
		CorpVO sent = new CorpVO();
		sent.setUnitname("新名称");
		// Encrypts the new name with type 1, the form the action is expected to decrypt before
		// storing.
		QueryDeCodeUtils.decKeyUtils(new String[] { "unitname" }, new CorpVO[] { sent }, 1);
		JSONObject json = call("updateTax", "pk_corp", "200001", "fathercorp", "100001", "unitname", sent.getUnitname(),
				"chargedeptname", "一般纳税人", "selTaxReportIds", "T02,T04", "updTaxchild",
				"{\"pk_taxitem\":\"TI02\",\"taxcode\":\"104\",\"pk_accsubj\":\"A14\"}{\"pk_taxitem\":\"TI01\",\"taxcode\":\"101\",\"pk_accsubj\":\"A13\"}");
		assertEquals("更新成功", json.getString("msg"));
		// The reply holds the name encrypted again, equal to the text sent.
		assertEquals(sent.getUnitname(), json.getJSONObject("rows").getString("unitname"));
		CorpVO stored = applicationContext.getBean(IBDCorpService.class).queryByID("200001");
		assertEquals("新名称", stored.getUnitname());
		// ismaintainedtax is not among the parameters, yet must be stored as true.
		assertTrue(stored.getIsmaintainedtax().booleanValue());
		// A13 and A14 come from the two sent rows; A12 must remain as well.
		assertEquals(new HashSet<Object>(Arrays.asList("A12", "A13", "A14")), column(call("queryTaxInfo", "pk_corp", "200001"), "pk_accsubj"));
		// Choosing T02 and T04 turns the seeded Y,N,Y,N into N,Y,N,Y, in reportcode order.
		assertEquals(Arrays.asList("N", "Y", "N", "Y"), JSONPath.eval(call("queryTaxRpt", "pk_corp", "200001"), "$.rows.isselect"));
	}

	@Test
	public void queryTaxRptFlagsTheTemplatesTheClientChose() throws Exception {
		// Flags are listed in reportcode order, as queryCorpTaxRpt sorts them.
		assertEquals(Arrays.asList("Y", "N", "Y", "N"), JSONPath.eval(call("queryTaxRpt", "pk_corp", "200001"), "$.rows.isselect"));
	}

	@Test
	public void initTaxReplacesTheSettingsWithADefaultCopyPerLeafAccount() throws Exception {
		JSONObject json = call("initTax", "pk_gs", "200001");
		// One row per leaf account, here A12, A13 and A14 in that order.
		assertEquals(Arrays.asList("A12", "A13", "A14"), JSONPath.eval(json, "$.rows.pk_accsubj"));
		// The returned keys must be exactly the ones now stored.
		assertEquals(column(json, "pk_taxitemsetting"), column(call("queryTaxInfo", "pk_corp", "200001"), "pk_taxitemsetting"));
	}

	@Test
	public void initTaxFindsTheAccountsUnderTheClientsOwnCodingRule() throws Exception {
		// Exactly one setting is expected for client 200002, with subjcode 2221001 written in that
		// client's own coding rule.
		assertEquals(Arrays.asList("2221001"), JSONPath.eval(call("initTax", "pk_gs", "200002"), "$.rows.subjcode"));
	}
}
