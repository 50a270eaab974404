/*
 * Names an unbroken run of int values for use as constants elsewhere, with no methods or state.
 * Each value minus 17563648 gives an offset from 0 to 15; for example, resourceId17563655 is
 * offset 7. An added entry that keeps the run unbroken would therefore take 17563664.
 */
package com.cmcm.gl.resources;

/**
 * Sixteen constants, 17563648 through 17563663, contiguous and each named after its value. Keep
 * new entries ascending and free of duplicates.
 */
public final class InterpolatorIds {
    public static final int resourceId17563648 = 17563648;
    public static final int resourceId17563649 = 17563649;
    public static final int resourceId17563650 = 17563650;
    public static final int resourceId17563651 = 17563651;
    public static final int resourceId17563652 = 17563652;
    public static final int resourceId17563653 = 17563653;
    public static final int resourceId17563654 = 17563654;
    public static final int resourceId17563655 = 17563655;
    public static final int resourceId17563656 = 17563656;
    public static final int resourceId17563657 = 17563657;
    public static final int resourceId17563658 = 17563658;
    public static final int resourceId17563659 = 17563659;
    public static final int resourceId17563660 = 17563660;
    public static final int resourceId17563661 = 17563661;
    public static final int resourceId17563662 = 17563662;
    public static final int resourceId17563663 = 17563663;
}
