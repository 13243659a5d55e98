/*
 * Checks SignUtil's signing and its hour-mask and hex conversions against fixed expected strings.
 * Hours 0 to 23 each map to one bit of a 24-bit value written as six hex digits.
 */
package com.brinevex.signtoken;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class SignUtilTest {
	// 期望值由 printf %s '...SIGN_SECRET_PLACEHOLDER' | md5sum 算出
	@Test
	public void getSignJoinsValuesInKeyOrderWithSecret() {
		Map<String, String> params = new LinkedHashMap<>();
		// Insertion order c, a, b differs from sorted order, so the expected hash checks that
		// values are joined by key order rather than by insertion order.
		params.put("c", "c");
		params.put("a", "a");
		params.put("b", "b");
		assertEquals("aaadd47369a27b74cd5b42b845f06793", SignUtil.getSign(params));

		Map<String, String> utf8 = new LinkedHashMap<>();
		utf8.put("a", "1");
		utf8.put("Z", "张三");
		assertEquals("db532b28b22630328f2862301cb9e448", SignUtil.getSign(utf8));
	}

	@Test
	public void hourToHexPacksHighHoursFirst() {
		// Hour n sets bit n, so 1, 10 and 12 give 0x2 + 0x400 + 0x1000 = 0x001402.
		assertEquals("001402", SignUtil.hourToHex("1,10,12"));
		assertEquals("800001", SignUtil.hourToHex("0,23"));
		// An hour outside 0 to 23 is expected to yield all zeros rather than a partial mask.
		assertEquals("000000", SignUtil.hourToHex("1,24"));
	}

	@Test
	public void hexToHourListsEachSetHour() {
		assertEquals("0,1,2,3,4,5,6,7", SignUtil.hexToHour("0000ff"));
		assertEquals("1,10,12,13,15,18", SignUtil.hexToHour("04b402"));
		assertEquals("", SignUtil.hexToHour("000000"));
	}

	@Test
	public void numberAndHexConvertBothWays() {
		assertEquals("ff", SignUtil.demical2Hex(255));
		assertEquals(255, SignUtil.hex2decimal("ff"));
	}
}
