/*
 * Holds public static code strings for tax and financial-report filing types, each paired with a
 * display-name string whose field adds a _NAME suffix. The codes form two groups: the first is
 * headed by the general-taxpayer VAT return, and the second begins with the small-scale VAT
 * returns. The fields are not final, so any assignment at runtime changes the value for every
 * class that reads them.
 */
package com.cylaria.action.cqtc;

/**
 * 代账涉税类型编号
 *
 */
public class CqtcZLBHConst {
   /**
    * 增值税一般纳税人申报表
    */
    public static String SB_ZLBH10101 = "10101";
    /**
     * Per the matching names, an extra 01 marks a monthly variant of a quarterly form, and 02
     * marks the annual one (for example C3 quarterly, C301 monthly, C302 annual).
     */
    public static String SB_ZLBH10414 = "10414";
    public static String SB_ZLBH1041401 = "1041401";
    public static String SB_ZLBH10415 = "10415";
    public static String SB_ZLBH1041501 = "1041501";
    public static String SB_ZLBHC3 = "C3";
    public static String SB_ZLBHC301 = "C301";
    public static String SB_ZLBHC302 = "C302";
    public static String SB_ZLBHC4 = "C4";
    public static String SB_ZLBHC401 = "C401";
    public static String SB_ZLBHC402 = "C402";

    /**
     * Settlement code A closes the first group, and B closes the second; both carry the same
     * annual settlement name.
     */
    public static String SB_ZLBH_SETTLEMENT_A = "A";

    /**
     * 文化事业建设费
     */
    public static String SB_ZLBH10601 = "10601";
    /**
     * This second group reuses the first group's form names under different codes, for example
     * 10412 and 10414.
     */
    public static String SB_ZLBH10102 = "10102";
    public static String SB_ZLBH1010201 = "1010201";
    public static String SB_ZLBH10412 = "10412";
    public static String SB_ZLBH1041201 = "1041201";
    public static String SB_ZLBH10413 = "10413";
    public static String SB_ZLBH1041301 = "1041301";
    public static String SB_ZLBHC1 = "C1";
    public static String SB_ZLBHC101 = "C101";
    public static String SB_ZLBHC102 = "C102";
    public static String SB_ZLBHC2 = "C2";
    public static String SB_ZLBHC201 = "C201";
    public static String SB_ZLBHC202 = "C202";

    public static String SB_ZLBH_SETTLEMENT_B = "B";
    /**
     * 文化事业建设费
     */
    public static String SB_ZLBH10602 = "10602";

    /**
     * To find a type's name, append _NAME to its code field; names are not unique, so a name
     * cannot be mapped back to a single code.
     */
    public static String SB_ZLBH10101_NAME = "增值税一般纳税人申报表";
    public static String SB_ZLBH10414_NAME = "所得税季度纳税申报表(A类)";
    public static String SB_ZLBH1041401_NAME = "所得税月度纳税申报表(A类)";
    public static String SB_ZLBH10415_NAME = "所得税季度纳税申报表(B类)";
    public static String SB_ZLBH1041501_NAME = "所得税月度纳税申报表(B类)";
    public static String SB_ZLBHC3_NAME = "财报-小企业季报";
    public static String SB_ZLBHC301_NAME = "财报-小企业月报";
    public static String SB_ZLBHC302_NAME = "财报-小企业年报";
    public static String SB_ZLBHC4_NAME = "财报-一般企业季报 ";
    public static String SB_ZLBHC401_NAME = "财报-一般企业月报 ";
    public static String SB_ZLBHC402_NAME = "财报-一般企业年报";

    public static String SB_ZLBH_SETTLEMENT_A_NAME = "企业所得税年度汇算清缴";
    public static String SB_ZLBH10601_NAME = "文化事业建设费";


    /**
     * Only these two VAT names appear in just one group; 10101 is the first group's only unique
     * name.
     */
    public static String SB_ZLBH10102_NAME = "增值税小规模纳税人季度申报表";
    public static String SB_ZLBH1010201_NAME = "增值税小规模纳税人月度申报表";
    public static String SB_ZLBH10412_NAME = "所得税季度纳税申报表(A类)";
    public static String SB_ZLBH1041201_NAME = "所得税月度纳税申报表(A类)";
    public static String SB_ZLBH10413_NAME = "所得税季度纳税申报表(B类)";
    public static String SB_ZLBH1041301_NAME = "所得税月度纳税申报表(B类)";
    public static String SB_ZLBHC1_NAME = "财报-小企业季报";
    public static String SB_ZLBHC101_NAME = "财报-小企业月报";
    public static String SB_ZLBHC102_NAME = "财报-小企业年报";
    public static String SB_ZLBHC2_NAME = "财报-一般企业季报";
    public static String SB_ZLBHC201_NAME = "财报-一般企业月报";
    public static String SB_ZLBHC202_NAME = "财报-一般企业年报";

    public static String SB_ZLBH_SETTLEMENT_B_NAME = "企业所得税年度汇算清缴";
    public static String SB_ZLBH10602_NAME = "文化事业建设费";
}
