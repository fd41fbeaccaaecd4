/*
 * Checks one code string against a fixed list of codes and, on an exact match, sets the shared
 * static Main.NetWorkCode to "YES". It never writes any other value, so the caller must reset the
 * flag to "No" before checking. NetWorkList1 to NetWorkList3 are called the same way and can each
 * set the same flag, so the result is a YES from any of the lists.
 */
package com.cyvizo.video;

public class NetWorkList4 {
	/**
	 * Returns nothing; the answer is only the side effect on Main.NetWorkCode. A null Netcode
	 * throws NullPointerException at the first equals call.
	 */
	public void CheckNetWorkCode(String Netcode)
	{
		// Matching is whole-string only, so "374130" matches only that exact string and neither
		// longer nor shorter forms of it; an input in no list leaves the flag unchanged.
		if((Netcode.equals("46601"))||
			(Netcode.equals("46605"))||
			(Netcode.equals("43601"))||
			(Netcode.equals("43602"))||
			(Netcode.equals("64002"))||
			(Netcode.equals("64003"))||
			(Netcode.equals("52000"))||
			(Netcode.equals("52001"))||
			(Netcode.equals("61501"))||
			(Netcode.equals("61503"))||
			(Netcode.equals("55401"))||
			(Netcode.equals("53901"))||
			(Netcode.equals("53943"))||
			(Netcode.equals("37412"))||
			(Netcode.equals("374130"))||
			(Netcode.equals("60501"))||
			(Netcode.equals("60502"))||
			(Netcode.equals("28601"))||
			(Netcode.equals("28602"))||
			(Netcode.equals("43802"))||
			(Netcode.equals("43803"))||
			(Netcode.equals("338050"))||
			(Netcode.equals("376350"))||
			(Netcode.equals("55301"))||
			(Netcode.equals("64101"))||
			(Netcode.equals("64104"))||
			(Netcode.equals("25501"))||
			(Netcode.equals("25502"))||
			(Netcode.equals("42402"))||
			(Netcode.equals("42403"))||
			(Netcode.equals("23400"))||
			(Netcode.equals("23401"))||
			(Netcode.equals("310120"))||
			(Netcode.equals("310260"))||
			(Netcode.equals("310004"))||
			(Netcode.equals("310006"))||
			(Netcode.equals("74801"))||
			(Netcode.equals("74807"))||
			(Netcode.equals("43403"))||
			(Netcode.equals("43404"))||
			(Netcode.equals("54100"))||
			(Netcode.equals("54101"))||
			(Netcode.equals("73402"))||
			(Netcode.equals("73404"))||
			(Netcode.equals("45201"))||
			(Netcode.equals("45202"))||
			(Netcode.equals("54301"))||
			(Netcode.equals("42101"))||
			(Netcode.equals("42102"))||
			(Netcode.equals("64501"))||
			(Netcode.equals("64502"))||
			(Netcode.equals("64801"))||
			(Netcode.equals("64803")))
	Main.NetWorkCode = "YES";
		
	}

}
