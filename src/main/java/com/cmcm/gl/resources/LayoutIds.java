/*
 * Gives names to a sparse set of int values, so other code can cite them through a field rather
 * than a literal. There are no methods and no mutable state, so the class is only a table read
 * field by field, in any order. Because the list is sorted, a new value belongs between its
 * nearest lower and higher neighbours. For example, 17367070 would go between resourceId17367069
 * and resourceId17367071. The top value, 17367283, lies below AnimIds' lowest value, 17432576, so
 * the two classes never hold the same number.
 */
package com.cmcm.gl.resources;

/**
 * Constants named after their own value, kept ascending from 17367040 to 17367283. This block is
 * sparse: 159 constants across a span of 244 numbers, so many values inside the range have no
 * constant.
 */
public final class LayoutIds {
    /**
     * Each value is a static final int with a literal initialiser, so javac inlines it into the
     * classes that use it. Editing one requires recompiling those users as well.
     */
    public static final int resourceId17367040 = 17367040;
    /**
     * Together with the field above, this starts the longest unbroken run in the class: the 25
     * values 17367040 through 17367064. Within that run, a value's offset from 17367040 is also
     * its position; for example, 17367052 is the thirteenth field.
     */
    public static final int resourceId17367041 = 17367041;
    public static final int resourceId17367042 = 17367042;
    public static final int resourceId17367043 = 17367043;
    public static final int resourceId17367044 = 17367044;
    public static final int resourceId17367045 = 17367045;
    public static final int resourceId17367046 = 17367046;
    public static final int resourceId17367047 = 17367047;
    public static final int resourceId17367048 = 17367048;
    public static final int resourceId17367049 = 17367049;
    public static final int resourceId17367050 = 17367050;
    public static final int resourceId17367051 = 17367051;
    public static final int resourceId17367052 = 17367052;
    public static final int resourceId17367053 = 17367053;
    public static final int resourceId17367054 = 17367054;
    public static final int resourceId17367055 = 17367055;
    public static final int resourceId17367056 = 17367056;
    public static final int resourceId17367057 = 17367057;
    public static final int resourceId17367058 = 17367058;
    public static final int resourceId17367059 = 17367059;
    public static final int resourceId17367060 = 17367060;
    public static final int resourceId17367061 = 17367061;
    public static final int resourceId17367062 = 17367062;
    public static final int resourceId17367063 = 17367063;
    public static final int resourceId17367064 = 17367064;
    /**
     * 17367065 is skipped. A skipped number simply has no constant; keep the gap rather than
     * shifting later values down.
     */
    public static final int resourceId17367066 = 17367066;
    public static final int resourceId17367067 = 17367067;
    public static final int resourceId17367068 = 17367068;
    public static final int resourceId17367069 = 17367069;
    /**
     * 17367070 and 17367072 are absent, so 17367069, 17367071 and 17367073 step by two.
     */
    public static final int resourceId17367071 = 17367071;
    public static final int resourceId17367073 = 17367073;
    public static final int resourceId17367074 = 17367074;
    public static final int resourceId17367075 = 17367075;
    public static final int resourceId17367076 = 17367076;
    public static final int resourceId17367078 = 17367078;
    /**
     * After 17367078 the next value is this one, so the five numbers 17367079 to 17367083 have no
     * constant.
     */
    public static final int resourceId17367084 = 17367084;
    public static final int resourceId17367087 = 17367087;
    public static final int resourceId17367088 = 17367088;
    public static final int resourceId17367089 = 17367089;
    public static final int resourceId17367090 = 17367090;
    public static final int resourceId17367091 = 17367091;
    public static final int resourceId17367092 = 17367092;
    public static final int resourceId17367093 = 17367093;
    public static final int resourceId17367094 = 17367094;
    /**
     * 17367095 and 17367096 are absent. From here, a run of ten values reaches 17367106, just
     * before the largest gap.
     */
    public static final int resourceId17367097 = 17367097;
    public static final int resourceId17367098 = 17367098;
    public static final int resourceId17367099 = 17367099;
    public static final int resourceId17367100 = 17367100;
    public static final int resourceId17367101 = 17367101;
    public static final int resourceId17367102 = 17367102;
    public static final int resourceId17367103 = 17367103;
    public static final int resourceId17367104 = 17367104;
    public static final int resourceId17367105 = 17367105;
    public static final int resourceId17367106 = 17367106;
    /**
     * This is the largest gap in the block: the thirteen numbers 17367107 through 17367119 have no
     * constant.
     */
    public static final int resourceId17367120 = 17367120;
    public static final int resourceId17367121 = 17367121;
    /**
     * 17367122 is the only number missing between 17367120 and 17367135.
     */
    public static final int resourceId17367123 = 17367123;
    public static final int resourceId17367124 = 17367124;
    public static final int resourceId17367125 = 17367125;
    public static final int resourceId17367126 = 17367126;
    public static final int resourceId17367127 = 17367127;
    public static final int resourceId17367128 = 17367128;
    public static final int resourceId17367129 = 17367129;
    public static final int resourceId17367130 = 17367130;
    public static final int resourceId17367131 = 17367131;
    public static final int resourceId17367132 = 17367132;
    public static final int resourceId17367133 = 17367133;
    public static final int resourceId17367134 = 17367134;
    public static final int resourceId17367135 = 17367135;
    /**
     * The three numbers 17367136 to 17367138 are skipped before this value. 17367141 is skipped
     * after it and its neighbour.
     */
    public static final int resourceId17367139 = 17367139;
    public static final int resourceId17367140 = 17367140;
    public static final int resourceId17367142 = 17367142;
    public static final int resourceId17367143 = 17367143;
    public static final int resourceId17367144 = 17367144;
    public static final int resourceId17367145 = 17367145;
    public static final int resourceId17367146 = 17367146;
    public static final int resourceId17367147 = 17367147;
    public static final int resourceId17367148 = 17367148;
    public static final int resourceId17367149 = 17367149;
    public static final int resourceId17367150 = 17367150;
    public static final int resourceId17367151 = 17367151;
    /**
     * 17367152 and 17367153 are skipped. The fourteen values 17367154 to 17367167 then follow
     * without a break.
     */
    public static final int resourceId17367154 = 17367154;
    public static final int resourceId17367155 = 17367155;
    public static final int resourceId17367156 = 17367156;
    public static final int resourceId17367157 = 17367157;
    public static final int resourceId17367158 = 17367158;
    public static final int resourceId17367159 = 17367159;
    public static final int resourceId17367160 = 17367160;
    public static final int resourceId17367161 = 17367161;
    public static final int resourceId17367162 = 17367162;
    public static final int resourceId17367163 = 17367163;
    public static final int resourceId17367164 = 17367164;
    public static final int resourceId17367165 = 17367165;
    public static final int resourceId17367166 = 17367166;
    public static final int resourceId17367167 = 17367167;
    /**
     * From here the entries thin out. 17367167 jumps to 17367174, and the following constants skip
     * between one and six numbers at a time.
     */
    public static final int resourceId17367174 = 17367174;
    /**
     * Gaps in this stretch are 17367175 to 17367176 before this line, then 17367178, 17367181,
     * 17367183 to 17367188, and 17367190 to 17367194.
     */
    public static final int resourceId17367177 = 17367177;
    public static final int resourceId17367179 = 17367179;
    public static final int resourceId17367180 = 17367180;
    public static final int resourceId17367182 = 17367182;
    public static final int resourceId17367189 = 17367189;
    public static final int resourceId17367195 = 17367195;
    public static final int resourceId17367197 = 17367197;
    public static final int resourceId17367198 = 17367198;
    /**
     * 17367199 to 17367201 are absent above this value, and 17367203 to 17367205 below it, gaps of
     * three each.
     */
    public static final int resourceId17367202 = 17367202;
    public static final int resourceId17367206 = 17367206;
    public static final int resourceId17367209 = 17367209;
    /**
     * Here 17367211 through 17367218 form eight consecutive constants, so this part of the block
     * is dense again.
     */
    public static final int resourceId17367211 = 17367211;
    public static final int resourceId17367212 = 17367212;
    public static final int resourceId17367213 = 17367213;
    public static final int resourceId17367214 = 17367214;
    public static final int resourceId17367215 = 17367215;
    public static final int resourceId17367216 = 17367216;
    public static final int resourceId17367217 = 17367217;
    public static final int resourceId17367218 = 17367218;
    /**
     * 17367219 is skipped. Then 17367220 to 17367227 run unbroken, and 17367228 is skipped before
     * 17367229.
     */
    public static final int resourceId17367220 = 17367220;
    public static final int resourceId17367221 = 17367221;
    public static final int resourceId17367222 = 17367222;
    public static final int resourceId17367223 = 17367223;
    public static final int resourceId17367224 = 17367224;
    public static final int resourceId17367225 = 17367225;
    public static final int resourceId17367226 = 17367226;
    public static final int resourceId17367227 = 17367227;
    public static final int resourceId17367229 = 17367229;
    public static final int resourceId17367230 = 17367230;
    public static final int resourceId17367231 = 17367231;
    public static final int resourceId17367232 = 17367232;
    public static final int resourceId17367233 = 17367233;
    /**
     * 17367234 to 17367238 are absent; the run continues here.
     */
    public static final int resourceId17367239 = 17367239;
    public static final int resourceId17367240 = 17367240;
    public static final int resourceId17367241 = 17367241;
    public static final int resourceId17367242 = 17367242;
    /**
     * 17367243 is absent. After 17367247, the values 17367249, 17367251 and 17367253 step by two
     * before 17367254.
     */
    public static final int resourceId17367244 = 17367244;
    public static final int resourceId17367245 = 17367245;
    public static final int resourceId17367246 = 17367246;
    public static final int resourceId17367247 = 17367247;
    public static final int resourceId17367249 = 17367249;
    public static final int resourceId17367251 = 17367251;
    public static final int resourceId17367253 = 17367253;
    public static final int resourceId17367254 = 17367254;
    /**
     * 17367255 to 17367260 are absent.
     */
    public static final int resourceId17367261 = 17367261;
    public static final int resourceId17367262 = 17367262;
    public static final int resourceId17367263 = 17367263;
    public static final int resourceId17367264 = 17367264;
    public static final int resourceId17367265 = 17367265;
    /**
     * 17367266 and 17367268 are absent, giving a step of two twice in a row.
     */
    public static final int resourceId17367267 = 17367267;
    public static final int resourceId17367269 = 17367269;
    public static final int resourceId17367270 = 17367270;
    public static final int resourceId17367271 = 17367271;
    public static final int resourceId17367272 = 17367272;
    /**
     * 17367273 is absent above this value and 17367280 is absent further down, so the top end
     * stays sparse up to 17367283.
     */
    public static final int resourceId17367274 = 17367274;
    public static final int resourceId17367275 = 17367275;
    public static final int resourceId17367276 = 17367276;
    public static final int resourceId17367277 = 17367277;
    public static final int resourceId17367278 = 17367278;
    public static final int resourceId17367279 = 17367279;
    public static final int resourceId17367281 = 17367281;
    public static final int resourceId17367282 = 17367282;
    /**
     * Highest value in this block. A lookup by a number outside 17367040 to 17367283 cannot match
     * any constant here, and no other block covers that range.
     */
    public static final int resourceId17367283 = 17367283;
}
