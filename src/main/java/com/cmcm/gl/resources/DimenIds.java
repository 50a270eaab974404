/*
 * Assigns names to 63 int values that other code reads as constants; there are no methods and no
 * state, so each field is used on its own. Declaration order is arbitrary, so to find out whether
 * a value exists, scan every field or search for its name, since the name spells the value.
 * Sorted, the values form clusters. One runs from 17104896 to 17104916 with only 17104903 and
 * 17104904 missing. Another runs from 17104966 to 17104986 without 17104968 and 17104975. Smaller
 * groups start at 17104922, 17104931, 17104946, 17105006, 17105018, 17105031 and 17105046.
 */
package com.cmcm.gl.resources;

/**
 * Values run from 17104896 to 17105121 in no particular order. Since each name repeats its value,
 * no two fields in this class can share a value without also sharing a name.
 */
public final class DimenIds
{
	/**
	 * Reading any of these fields never loads this class, because the compiler substitutes the
	 * literal. A stale caller therefore keeps the old number with no error at run time.
	 */
	public static final int resId17105021 = 17105021;

	public static final int resId17105020 = 17105020;

	public static final int resId17104900 = 17104900;

	public static final int resId17104909 = 17104909;

	public static final int resId17105051 = 17105051;

	public static final int resId17104913 = 17104913;

	public static final int resId17104980 = 17104980;

	public static final int resId17104906 = 17104906;

	public static final int resId17104970 = 17104970;

	public static final int resId17105037 = 17105037;

	public static final int resId17104910 = 17104910;

	public static final int resId17105032 = 17105032;

	public static final int resId17105052 = 17105052;

	public static final int resId17105046 = 17105046;

	public static final int resId17104922 = 17104922;

	public static final int resId17104983 = 17104983;

	public static final int resId17104899 = 17104899;

	public static final int resId17104908 = 17104908;

	public static final int resId17104914 = 17104914;

	public static final int resId17105006 = 17105006;

	public static final int resId17104946 = 17104946;

	public static final int resId17104907 = 17104907;

	public static final int resId17104982 = 17104982;

	public static final int resId17104898 = 17104898;

	public static final int resId17104915 = 17104915;

	public static final int resId17104912 = 17104912;

	public static final int resId17104902 = 17104902;

	public static final int resId17105034 = 17105034;

	/**
	 * This highest value sits far from the rest: the next highest is 17105052, so the 68 numbers
	 * from 17105053 to 17105120 have no field.
	 */
	public static final int resId17105121 = 17105121;

	public static final int resId17105019 = 17105019;

	public static final int resId17104984 = 17104984;

	public static final int resId17104978 = 17104978;

	public static final int resId17105031 = 17105031;

	public static final int resId17104969 = 17104969;

	public static final int resId17105033 = 17105033;

	public static final int resId17105049 = 17105049;

	public static final int resId17104972 = 17104972;

	/**
	 * This is the lowest value, declared mid-list. Its neighbours 17104897 to 17104902 are spread
	 * across the class, so a field's position says nothing about its size.
	 */
	public static final int resId17104896 = 17104896;

	public static final int resId17104985 = 17104985;

	public static final int resId17105038 = 17105038;

	public static final int resId17104986 = 17104986;

	public static final int resId17104897 = 17104897;

	public static final int resId17104966 = 17104966;

	public static final int resId17104916 = 17104916;

	/**
	 * This is one of five consecutive values, 17105048 to 17105052, whose fields are declared far
	 * apart from each other.
	 */
	public static final int resId17105050 = 17105050;

	public static final int resId17104967 = 17104967;

	public static final int resId17104932 = 17104932;

	public static final int resId17104931 = 17104931;

	public static final int resId17104977 = 17104977;

	public static final int resId17104905 = 17104905;

	public static final int resId17104971 = 17104971;

	public static final int resId17105048 = 17105048;

	/**
	 * 17105031 to 17105038 are all present, eight in a row, though they are declared in no order.
	 */
	public static final int resId17105035 = 17105035;

	public static final int resId17105036 = 17105036;

	public static final int resId17104979 = 17104979;

	public static final int resId17104976 = 17104976;

	public static final int resId17104981 = 17104981;

	public static final int resId17104911 = 17104911;

	public static final int resId17104973 = 17104973;

	public static final int resId17104947 = 17104947;

	public static final int resId17104901 = 17104901;

	public static final int resId17104974 = 17104974;

	public static final int resId17105018 = 17105018;
}
