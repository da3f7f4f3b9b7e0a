/*
 * Turns the digits of a phone number that come after the fourth into letters, using a fixed table
 * from digit to letter.
 */
package com.belsalin.lshm.modules.catweb;

public class ShareUtils {

	/**
	 * 将号码第五位起的每个数字替换为对应字母
	 */
	public static String getSevenCode(String phone) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < phone.length(); i++) {
			Character ch = phone.charAt(i);
			// Characters at indices 0 to 3 are skipped, so 12345678901 keeps 5678901 and yields
			// tyuiopq. A non-digit from index 4 on makes parseInt throw NumberFormatException.
			if (i > 3) {
				buffer.append(getStringByNum(Integer.parseInt(ch.toString())));
			}
		}
		return buffer.toString();
	}

	private static String getStringByNum(int v) {
		String temp = null;
		switch (v) {
		case 0:
			temp = "p";
			break;
		case 1:
			temp = "q";
			break;
		case 2:
			temp = "w";
			break;
		case 3:
			temp = "e";
			break;
		case 4:
			temp = "r";
			break;
		case 5:
			temp = "t";
			break;
		case 6:
			temp = "y";
			break;
		case 7:
			temp = "u";
			break;
		case 8:
			temp = "i";
			break;
		case 9:
			temp = "o";
			break;
		default:
			break;
		}
		return temp;
	}

}
