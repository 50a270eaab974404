/*
 * Holds 27 public int constants, each named resourceId followed by its decimal value, in one
 * unbroken ascending run from 18087936 to 18087962 (18087962 − 18087936 + 1 = 27). As static final
 * literals they are copied into reading classes at compile time. The values lie between those of
 * ResourceIdsBlockFive and ResourceIdsBlockFour, so none repeats across these classes.
 */
package com.cmcm.gl.resources;

public final class ResourceIdsBlockTwo {
    public static final int resourceId18087936 = 18087936;
    public static final int resourceId18087937 = 18087937;
    public static final int resourceId18087938 = 18087938;
    public static final int resourceId18087939 = 18087939;
    public static final int resourceId18087940 = 18087940;
    public static final int resourceId18087941 = 18087941;
    public static final int resourceId18087942 = 18087942;
    public static final int resourceId18087943 = 18087943;
    public static final int resourceId18087944 = 18087944;
    public static final int resourceId18087945 = 18087945;
    public static final int resourceId18087946 = 18087946;
    public static final int resourceId18087947 = 18087947;
    public static final int resourceId18087948 = 18087948;
    public static final int resourceId18087949 = 18087949;
    public static final int resourceId18087950 = 18087950;
    public static final int resourceId18087951 = 18087951;
    public static final int resourceId18087952 = 18087952;
    public static final int resourceId18087953 = 18087953;
    public static final int resourceId18087954 = 18087954;
    public static final int resourceId18087955 = 18087955;
    public static final int resourceId18087956 = 18087956;
    public static final int resourceId18087957 = 18087957;
    public static final int resourceId18087958 = 18087958;
    public static final int resourceId18087959 = 18087959;
    public static final int resourceId18087960 = 18087960;
    public static final int resourceId18087961 = 18087961;
    /**
     * This is the highest value here. No field in these classes holds any value between this one
     * and 18153472 in ResourceIdsBlockFour.
     */
    public static final int resourceId18087962 = 18087962;
}
