/*
 * Turns a double into text with at most scale fraction digits and no grouping separators, then
 * strips trailing zeros and a bare point. With scale 2, 12.5 gives "12.5" and 7.0 gives "7".
 */
package com.garsalix.drivertransport.TwoBarChat;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * double转String,保留小数点后位数,并去掉末尾多余的0
     *
     * @param num    数值
     * @param scale 位数
     */
    public static String double2String(double num, int scale){

        // 创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // 设置小数点后最多保留的位数
        numberFormat.setMaximumFractionDigits(scale);
        //是否以逗号隔开, 默认true以逗号隔开,如[123,456,789.128],如果设置为false,则是不以逗号隔开, [123456789.128]
        numberFormat.setGroupingUsed(false);
        // Uses the default locale. Where its decimal separator is not '.', the check below fails
        // and the text is returned unchanged.
        String result = numberFormat.format(num);
        if(result.contains(".")){
            String intPart = result.split("\\.")[0];
            String floatPart = result.split("\\.")[1];
            // 从后往前找到第一个不为0的小数位
            for(int i = floatPart.length();i>0;i--){
                // Compares one character at a time from the right. The first non-zero digit fixes
                // where the fraction is cut.
                if(!floatPart.substring(i-1,i).equals("0")){
                    return intPart+"."+floatPart.substring(0,i);
                }
            }
            // Reached only when every fraction digit is zero, so the point is dropped as well.
            return intPart;
        }
        return result;
    }
}
