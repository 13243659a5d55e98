/*
 * Builds a request signature, and packs lists of hours 0–23 into a six-character hex bitmask and
 * back. getSign sorts parameters by key, joins their values with the fixed originalName string,
 * and hands the result to NewMD5Encrypt.MD5Encode. hourToHex and hexToHour are inverses built on
 * setBit and getBit. From left to right, the three bytes hold hours 16–23, 8–15 and 0–7.
 */
package com.brinevex.signtoken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SignUtil {
	/**
	 * 转换签名
	 *
	 * @param paramsMap
	 * @return
	 */
	public static String getSign(Map<String, String> paramsMap) {
		StringBuffer checkSign = new StringBuffer();

		// Copies the entries into a list so they can be sorted; a null key fails in compareTo.
		List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>( paramsMap.entrySet());
		// 对所有传入的参数按照字段名的ascii码从小到大排序（字典序）
		Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
			public int compare(Map.Entry<String, String> o1,
					   Map.Entry<String, String> o2) {
				return o1.getKey().compareTo( o2.getKey());
			}
		});

		// 构造签名键值对的格式
		for (int i = 0; i < infoIds.size(); i++) {
			Map.Entry<String, String> item = infoIds.get(i);
            checkSign.append(item.getValue());
		}
		checkSign.append(originalName);
		return NewMD5Encrypt.MD5Encode(checkSign.toString());
	}

	/**
	 * 系统内定原始串
	 */
	private static final String originalName = "SIGN_SECRET_PLACEHOLDER";


	/**
	 * 获取byte整型二进制编码的某位(0/1)
	 * @param iSource
	 * @param iIndex
	 * @return
	 */
	private static boolean getBit(int iSource,int iIndex) {
		if ((iSource & (1 << (iIndex))) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 设置byte整型二进制编码的某位（置1）
	 * @param iSource
	 * @param iIndex
	 */
	private static int setBit(int iSource,int iIndex) {
		iSource |= 1 << (iIndex);
		return iSource;
	}

	/**
	 * 十进制数转为Hex型的值
	 * @param iSource
	 * @return
	 */
	public static String demical2Hex(int iSource) {
		return Integer.toHexString(iSource);
	}

	/**
	 * hex2decimal
	 */
	public static int hex2decimal(String HexStr) {
		return Integer.parseInt(HexStr, 16);
	}

	/*
	 *将数组转为字符串
	 * 比如:
	 * digitality,17,19,6,7,1,2,3,4,15,10,18,11,12
	 * String h = hourToHex(digitality);
	 */
	public static String hourToHex(String str_hour){
		String[] strarray = str_hour.split(",");

		// One byte per eight hours: num[0] holds hours 0–7, num[1] holds 8–15 and num[2] holds
		// 16–23; a repeated hour ORs into the same bit.
		Integer[] num = {0,0,0};


		Integer int_hour = 0;
		for (int i = 0; i < strarray.length; i++) {
			int_hour = Integer.valueOf(strarray[i]);
			if ( int_hour<8 ) {
				num[0] = num[0] | setBit(0,int_hour);
			}
			else if ( int_hour<16 ){
				num[1] = num[1] | setBit(0,int_hour-8);
			}
			else if( int_hour<24 ){
				num[2] = num[2] | setBit(0,int_hour-16);
			}
			else {
				// Any hour of 24 or more discards the whole list.
				return "000000";
			}

		}
		String str_ret = "";
		// Each byte is padded to two digits and prepended, so "1,10,12,13,15,18" builds "02", then
		// "b402", then "04b402".
		for (int i = 0; i < 3; i++) {
			if (num[i] < 16) {
				str_ret = "0"+demical2Hex(num[i] & 0xff)+ str_ret;
			}
			else {
				str_ret = demical2Hex(num[i] & 0xff)+ str_ret;
			}
		}
		return str_ret;
	}

	/*
	 *将字符串转为字符串
	 * 比如:
	 * 0000ff转为0,1,2,3,4,5,6,7
	 */
	public static String hexToHour(String str_hex){
		Integer[] num = {0,0,0};
		// Expects at least six hex characters; the leftmost pair holds hours 16–23.
		num[2] = hex2decimal(str_hex.substring(0,2));
		num[1] = hex2decimal(str_hex.substring(2,4));
		num[0] = hex2decimal(str_hex.substring(4,6));
		String str_ret = "";
		for (int i = 0; i < 8; i++) {
			if (getBit(num[0], i)) {
				str_ret += i+",";
			}
		}

		for (int i = 0; i < 8; i++) {
			if (getBit(num[1], i)) {
				str_ret += (i+8)+",";
			}
		}

		for (int i = 0; i < 8; i++) {
			if (getBit(num[2], i)) {
				str_ret += (i+16)+",";
			}
		}

		// Drops the trailing comma; "000000" returns an empty string.
		return str_ret.isEmpty() ? str_ret : str_ret.substring(0, str_ret.length()-1);
	}
	public static void main(String[] args) {
		System.out.print(hourToHex("1,10,12,13,15,18"));
	}
}
