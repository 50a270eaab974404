/*
 * Gives names to a fixed set of int values, so callers can write a field instead of a bare number.
 * The class has no methods and no state. Each field stands alone, can be read in any order, and
 * can serve as a switch case label because it is a constant expression. Subtracting 17432576 from
 * any value gives an offset from 0 to 131; for example, resourceId17432600 is offset 24. No value
 * falls in LayoutIds' range (17367040 to 17367283) or in InterpolatorIds' range (17563648 to
 * 17563663).
 */
package com.cmcm.gl.resources;

/**
 * Constants named by their value, ascending from 17432576 to 17432707. The block is sparse: 61
 * constants over 132 numbers. As literal static final ints they are inlined wherever they are
 * used, so any edit requires recompiling dependent classes.
 */
public final class AnimIds {
    public static final int resourceId17432576 = 17432576;
    public static final int resourceId17432577 = 17432577;
    public static final int resourceId17432578 = 17432578;
    public static final int resourceId17432579 = 17432579;
    public static final int resourceId17432580 = 17432580;
    public static final int resourceId17432581 = 17432581;
    public static final int resourceId17432582 = 17432582;
    public static final int resourceId17432583 = 17432583;
    public static final int resourceId17432584 = 17432584;
    public static final int resourceId17432585 = 17432585;
    public static final int resourceId17432586 = 17432586;
    public static final int resourceId17432587 = 17432587;
    public static final int resourceId17432588 = 17432588;
    /**
     * 17432589 to 17432592 have no constant.
     */
    public static final int resourceId17432593 = 17432593;
    /**
     * Four numbers, 17432594 to 17432597, are skipped between 17432593 and this value. This value
     * opens a run of eight that ends at 17432605.
     */
    public static final int resourceId17432598 = 17432598;
    public static final int resourceId17432599 = 17432599;
    public static final int resourceId17432600 = 17432600;
    public static final int resourceId17432601 = 17432601;
    public static final int resourceId17432602 = 17432602;
    public static final int resourceId17432603 = 17432603;
    public static final int resourceId17432604 = 17432604;
    public static final int resourceId17432605 = 17432605;
    /**
     * A gap of thirteen: 17432606 to 17432618 are absent.
     */
    public static final int resourceId17432619 = 17432619;
    public static final int resourceId17432620 = 17432620;
    public static final int resourceId17432621 = 17432621;
    /**
     * 17432622 and 17432623 are absent, so the short run of 17432619 to 17432621 is followed by
     * this lone value.
     */
    public static final int resourceId17432624 = 17432624;
    /**
     * The eight numbers 17432625 to 17432632 are absent. After this value, 17432634 and 17432636
     * are each skipped singly.
     */
    public static final int resourceId17432633 = 17432633;
    public static final int resourceId17432635 = 17432635;
    public static final int resourceId17432637 = 17432637;
    public static final int resourceId17432638 = 17432638;
    /**
     * 17432639 to 17432642 are absent. From here, the 23 values 17432643 to 17432665 form the
     * longest unbroken run in the class.
     */
    public static final int resourceId17432643 = 17432643;
    public static final int resourceId17432644 = 17432644;
    public static final int resourceId17432645 = 17432645;
    public static final int resourceId17432646 = 17432646;
    public static final int resourceId17432647 = 17432647;
    public static final int resourceId17432648 = 17432648;
    public static final int resourceId17432649 = 17432649;
    public static final int resourceId17432650 = 17432650;
    public static final int resourceId17432651 = 17432651;
    public static final int resourceId17432652 = 17432652;
    public static final int resourceId17432653 = 17432653;
    public static final int resourceId17432654 = 17432654;
    public static final int resourceId17432655 = 17432655;
    public static final int resourceId17432656 = 17432656;
    public static final int resourceId17432657 = 17432657;
    public static final int resourceId17432658 = 17432658;
    public static final int resourceId17432659 = 17432659;
    public static final int resourceId17432660 = 17432660;
    public static final int resourceId17432661 = 17432661;
    public static final int resourceId17432662 = 17432662;
    public static final int resourceId17432663 = 17432663;
    public static final int resourceId17432664 = 17432664;
    public static final int resourceId17432665 = 17432665;
    /**
     * After that run, 17432666 to 17432670 are absent, and 17432672, 17432674 and 17432675 are
     * also skipped. As a result, the next three values are spaced two, three and fifteen apart.
     */
    public static final int resourceId17432671 = 17432671;
    public static final int resourceId17432673 = 17432673;
    public static final int resourceId17432676 = 17432676;
    /**
     * 17432677 to 17432690 are absent, the longest gap in this block.
     */
    public static final int resourceId17432691 = 17432691;
    public static final int resourceId17432692 = 17432692;
    public static final int resourceId17432693 = 17432693;
    public static final int resourceId17432694 = 17432694;
    /**
     * Highest value in the block; 17432695 to 17432706 are skipped before it.
     */
    public static final int resourceId17432707 = 17432707;
}
