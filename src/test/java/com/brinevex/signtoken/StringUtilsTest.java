/*
 * Pins down StringUtils behaviour on edge inputs: comma-separated lists, blank checks, numeric
 * parsing, version comparison and zero-padded sequence numbers. Each test feeds null, empty,
 * padded or mixed values and asserts the exact result.
 */
package com.brinevex.signtoken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class StringUtilsTest {
	@Test
	public void generateCodeGivesTwentyDigits() {
		assertTrue(StringUtils.generateCode().matches("\\d{20}"));
	}

	@Test
	public void dealStringJoinsNonEmptyItems() {
		// Empty segments from leading, trailing or doubled commas are dropped, and null gives an
		// empty string.
		assertEquals("1,2,3", StringUtils.dealString(",1,,2,3,"));
		assertEquals("", StringUtils.dealString((String) null));
		assertEquals("1,a", StringUtils.dealString(Arrays.asList(1, "", null, "a")));
	}

	@Test
	public void splitStringDropsSpaces() {
		// Spaces inside a segment are removed too, so " 2 2" parses as 22.
		assertEquals(Arrays.asList(1, 22, 3), StringUtils.splitString(" 1, 2 2,, 3"));
	}

	@Test
	public void numberChecks() {
		assertTrue(StringUtils.isInteger("0123"));
		assertFalse(StringUtils.isInteger("12a"));
		assertTrue(StringUtils.getNumber(3.0F));
		assertFalse(StringUtils.getNumber(3.5F));
	}

	@Test
	public void checkNullFailsOnAnyBlank() {
		assertTrue(StringUtils.checkNull(false, "a", 1));
		assertFalse(StringUtils.checkNull(false, "a", " "));
		assertFalse(StringUtils.checkNull(true, null, "a"));
		assertFalse(StringUtils.checkNull(true, (Object[]) null));
	}

	@Test
	public void maxAndMinOfNumbers() {
		String[] numbers = {"3", "-7", "12", "5"};
		// Values are compared as numbers; compared as strings, "5" would beat "12".
		assertEquals(12, StringUtils.getMax(numbers));
		assertEquals(-7, StringUtils.getMin(numbers));
	}

	@Test
	public void newEquipmentNoIsNextInThreeDigits() {
		assertEquals("001", StringUtils.getNewEquipmentNo(null));
		assertEquals("001", StringUtils.getNewEquipmentNo(""));
		// The number is incremented and left-padded to three digits, and null or empty starts from
		// "001".
		assertEquals("010", StringUtils.getNewEquipmentNo("009"));
	}

	@Test
	public void getSubStringTakesTail() {
		assertEquals("cde", StringUtils.getSubString(3, "abcde"));
	}

	@Test
	public void compareVersionPartByPart() {
		assertEquals(0, StringUtils.compareVersion("2.1", "2.1"));
		assertEquals(1, StringUtils.compareVersion("2.1.0", "2.0.9"));
		// Segments compare numerically, so 9 < 10. Both '.' and '_' split a version, and missing
		// segments count as zero unless the longer side has a nonzero one.
		assertEquals(-1, StringUtils.compareVersion("2.9", "2.10"));
		assertEquals(0, StringUtils.compareVersion("1.0", "1_0_0"));
		assertEquals(1, StringUtils.compareVersion("1.0.1", "1.0"));
		assertEquals(-1, StringUtils.compareVersion("1", "1_0_2"));
	}

	@Test
	public void inheritsSpringHelpers() {
		assertTrue(StringUtils.hasText(" a "));
		assertFalse(StringUtils.hasText("  "));
	}
}
