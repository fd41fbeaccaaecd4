/*
 * Tests that the check lists only ever raise the shared static flags in Main to "YES" and never
 * lower them. This is why each check that should match is preceded by a reset to "No".
 */
package com.cyvizo.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListsTest {
	@Test
	public void languageListMarksListedLanguageOnly() {
		// The flag is static and survives from earlier tests, so it is reset before the "en" check
		// is expected to leave it at "No".
		Main.ST_LanguageList = "No";
		new LanguageList().CheckLanguageList("en");
		assertEquals("No", Main.ST_LanguageList);
		new LanguageList().CheckLanguageList("fr");
		assertEquals("YES", Main.ST_LanguageList);
	}

	@Test
	public void eachNetWorkListMarksItsOwnCodes() {
		// The test expects "00101" to match none of the four lists, so after all four calls the
		// flag must still read "No".
		Main.NetWorkCode = "No";
		new NetWorkList1().CheckNetWorkCode("00101");
		new NetWorkList2().CheckNetWorkCode("00101");
		new NetWorkList3().CheckNetWorkCode("00101");
		new NetWorkList4().CheckNetWorkCode("00101");
		assertEquals("No", Main.NetWorkCode);
		new NetWorkList1().CheckNetWorkCode("41201");
		assertEquals("YES", Main.NetWorkCode);
		// Without this reset, the YES left by NetWorkList1 would hide whether NetWorkList2 matched
		// on its own.
		Main.NetWorkCode = "No";
		new NetWorkList2().CheckNetWorkCode("40401");
		assertEquals("YES", Main.NetWorkCode);
		Main.NetWorkCode = "No";
		new NetWorkList3().CheckNetWorkCode("64901");
		assertEquals("YES", Main.NetWorkCode);
		Main.NetWorkCode = "No";
		new NetWorkList4().CheckNetWorkCode("46601");
		assertEquals("YES", Main.NetWorkCode);
	}
}
