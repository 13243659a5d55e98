/*
 * Adds static helpers to Spring's StringUtils, whose isEmpty treats null and "" as empty. They
 * cover random numeric codes, cleaning and parsing comma lists, null checks, the min and max of
 * numeric strings, three-digit sequence numbers and version comparison.
 */
package com.brinevex.signtoken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public abstract class StringUtils extends org.springframework.util.StringUtils {
	
	public static String generateCode(){
		String result = "";
		Random random = new SecureRandom();

		// Twenty digits 0–9 from SecureRandom; leading zeros are kept, so the code must stay a
		// string.
		for(int i = 0; i < 20; i++){
			result += random.nextInt(10);
		}
		return result;
	}
	
	public static String dealString(String str) {
		String res = "";

		if (!isEmpty(str)) {
			String[] ids = str.split(",");
			for(String id : ids) {
				if (!isEmpty(id)) {
					// Empty segments are skipped, so "1,,2," becomes "1,2".
					res = res.length() == 0 ? id : res + "," + id;
				}
			}
		}

		return res;
	}

	public static List<Integer> splitString(String str) {
		List<Integer> res = new ArrayList<>();

		if (!isEmpty(str)) {
			String[] ids = str.split(",");
			for(String id : ids) {
				// Spaces anywhere are removed, so " 1 , 2" gives [1, 2]; other non-digits throw
				// NumberFormatException.
				id = id.replaceAll(" ", "");

				if (!isEmpty(id)) {
					res.add(Integer.valueOf(id));
				}
			}
		}

		return res;
	}
	
	public static String dealString(List<?> ids) {
		String res = "";

		for(Object id : ids) {
			// Null and "" elements are skipped; the rest are joined by their string form.
			if (!isEmpty(id)) {
				res = res.length() == 0 ? id + "" : res + "," + id;
			}
		}

		return res;
	}
	// 判断是否全是数字
	public static boolean isInteger(String str){
		// The * also accepts an empty string.
		Pattern pattern = Pattern.compile("^[\\d]*$");
		return pattern.matcher(str).matches();
	}
	// 判断是否含有小数位.0
	public static Boolean getNumber(Float number){
		// True when the value has no fractional part: 3.0f gives true and 3.5f gives false.
		if(number.intValue() - number.floatValue() == 0.0F){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @param checkAll true - 全部判断   false - 有一个不成立则假
	 * @param objects null 也为假
	 * @return
	 */
	public static Boolean checkNull(Boolean checkAll, Object... objects){
		Boolean ret = true;
		if(objects == null)return false;
		for (Object s: objects) {
			if(s==null || "".equals(s.toString().trim())){
				// Both modes return false on any null or blank item. checkAll only decides whether
				// the loop goes on, calling toString on the remaining items, or stops at the first
				// failure. No items returns true.
				if(checkAll){
					ret = false;
				}else{
					return false;
				}
			}
		}
		return ret;
	}

	// 获取数字中最大的值
	public static int getMax(String[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException; every element must parse as an
        // int.
        int max = Integer.valueOf(arr[0]);
        for (int x = 1; x < arr.length; x++) {
            if (Integer.valueOf(arr[x]) > max) {
                max = Integer.valueOf(arr[x]);
            }
        }
        return max;
	}
	// 获取数字中最小的值
	public static int getMin(String[] arr) {
        int min = Integer.valueOf(arr[0]);
        for (int x = 1; x < arr.length; x++) {
            if (Integer.valueOf(arr[x]) <min) {// Integer比大小用intValue()
                min = Integer.valueOf(arr[x]);
            }
        }
        return min;
	}
	// 返回设备新增时 编号改变后的序号
	public static String getNewEquipmentNo(String equipmentNo){
		String newEquipmentNo = "001";
		if(null != equipmentNo && !equipmentNo.isEmpty() ){
			// Increments and zero-pads to three digits: "007" gives "008", and "999" gives "1000".
			int newEquipment = Integer.parseInt(equipmentNo )+ 1 ;
			newEquipmentNo = String.format("%03d",newEquipment);
		}
		return newEquipmentNo;
	}
	
	/**
	 * 从字符串末尾截取指定长度
	 * @param len  从后多少位截取
	 * @param str 要截取的字符串
	 * @return 
	 */
	public static String getSubString(int len,String str) {
		// Throws when len is negative or longer than the string.
		return str.substring(str.length() - len, str.length());
		
	}
	
	/**
	 * 比较两个版本号的大小
	 * 例如: 2.1.0 > 2.0.0
	 * @param v1 
	 * @param v2
	 * @return
	 */
	public static int compareVersion(String v1, String v2){
		// 判断相等
		if(v1.equals(v2)){
			return 0;
		}
		
		// Parts may be separated by dots or underscores, and each must parse as a long.
		String[] version1Array = v1.split("[._]");
		String[] version2Array = v2.split("[._]");
		int index = 0;
		// 获取最小长度值
        int minLen = Math.min(version1Array.length,version2Array.length);
        long diff = 0;
     
        // 循环判断每位的大小
        while (index < minLen
                && (diff = Long.parseLong(version1Array[index])
                - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // All shared parts are equal; the longer version is greater only if one of its extra parts
        // is above zero, so "1.0" equals "1.0.0".
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }
     
            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // The first differing part decides: "2.1.0" against "2.0.0" stops at index 1 with diff
            // 1 and returns 1.
            return diff > 0 ? 1 : -1;
        }
	}
}
