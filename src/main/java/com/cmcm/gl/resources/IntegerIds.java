/*
 * Holds 117 public int constants, each named resourceId followed by its own decimal value, listed
 * in ascending order from 17694720 to 17694838. The only values in that range without a field are
 * 17694726 and 17694727. There are no methods and no mutable state, so other code simply reads the
 * fields. Each field is static final and set from a literal, so javac copies the value into every
 * class that reads it, and those classes only see a changed value after they are recompiled.
 */
package com.cmcm.gl.resources;

/**
 * Declared final so it cannot be subclassed, and it has no instance fields, so an instance would
 * carry nothing. Every value here is below the lowest value in ResourceIdsBlockFive (17956868),
 * ResourceIdsBlockTwo and ResourceIdsBlockFour, so no value here repeats one in those classes.
 * Keeping a new field inside this range, and keeping its name equal to its value, preserves both
 * the ordering and that separation.
 */
public final class IntegerIds {
    /**
     * This is the lowest value in the class. Every value in the file is far below
     * Integer.MAX_VALUE (2147483647), so it fits an int without overflow. Because these are
     * compile-time constants, any of them can also be used as a switch case label or as an
     * annotation argument.
     */
    public static final int resourceId17694720 = 17694720;
    public static final int resourceId17694721 = 17694721;
    public static final int resourceId17694722 = 17694722;
    public static final int resourceId17694723 = 17694723;
    public static final int resourceId17694724 = 17694724;
    /**
     * Ends the opening run of six fields, 17694720 to 17694725. The next field is 17694728, so
     * code that needs 17694726 or 17694727 finds no named constant for it in this class.
     */
    public static final int resourceId17694725 = 17694725;
    /**
     * From this value to the end the fields run without a gap. That gives 111 fields, since
     * 17694838 − 17694728 + 1 = 111.
     */
    public static final int resourceId17694728 = 17694728;
    public static final int resourceId17694729 = 17694729;
    public static final int resourceId17694730 = 17694730;
    public static final int resourceId17694731 = 17694731;
    public static final int resourceId17694732 = 17694732;
    public static final int resourceId17694733 = 17694733;
    public static final int resourceId17694734 = 17694734;
    public static final int resourceId17694735 = 17694735;
    public static final int resourceId17694736 = 17694736;
    public static final int resourceId17694737 = 17694737;
    public static final int resourceId17694738 = 17694738;
    public static final int resourceId17694739 = 17694739;
    public static final int resourceId17694740 = 17694740;
    public static final int resourceId17694741 = 17694741;
    public static final int resourceId17694742 = 17694742;
    public static final int resourceId17694743 = 17694743;
    public static final int resourceId17694744 = 17694744;
    public static final int resourceId17694745 = 17694745;
    public static final int resourceId17694746 = 17694746;
    public static final int resourceId17694747 = 17694747;
    public static final int resourceId17694748 = 17694748;
    public static final int resourceId17694749 = 17694749;
    public static final int resourceId17694750 = 17694750;
    public static final int resourceId17694751 = 17694751;
    public static final int resourceId17694752 = 17694752;
    public static final int resourceId17694753 = 17694753;
    public static final int resourceId17694754 = 17694754;
    public static final int resourceId17694755 = 17694755;
    public static final int resourceId17694756 = 17694756;
    public static final int resourceId17694757 = 17694757;
    public static final int resourceId17694758 = 17694758;
    public static final int resourceId17694759 = 17694759;
    public static final int resourceId17694760 = 17694760;
    public static final int resourceId17694761 = 17694761;
    public static final int resourceId17694762 = 17694762;
    public static final int resourceId17694763 = 17694763;
    public static final int resourceId17694764 = 17694764;
    public static final int resourceId17694765 = 17694765;
    public static final int resourceId17694766 = 17694766;
    public static final int resourceId17694767 = 17694767;
    public static final int resourceId17694768 = 17694768;
    public static final int resourceId17694769 = 17694769;
    public static final int resourceId17694770 = 17694770;
    public static final int resourceId17694771 = 17694771;
    public static final int resourceId17694772 = 17694772;
    public static final int resourceId17694773 = 17694773;
    public static final int resourceId17694774 = 17694774;
    public static final int resourceId17694775 = 17694775;
    public static final int resourceId17694776 = 17694776;
    public static final int resourceId17694777 = 17694777;
    public static final int resourceId17694778 = 17694778;
    public static final int resourceId17694779 = 17694779;
    public static final int resourceId17694780 = 17694780;
    public static final int resourceId17694781 = 17694781;
    public static final int resourceId17694782 = 17694782;
    public static final int resourceId17694783 = 17694783;
    public static final int resourceId17694784 = 17694784;
    public static final int resourceId17694785 = 17694785;
    public static final int resourceId17694786 = 17694786;
    public static final int resourceId17694787 = 17694787;
    public static final int resourceId17694788 = 17694788;
    public static final int resourceId17694789 = 17694789;
    public static final int resourceId17694790 = 17694790;
    public static final int resourceId17694791 = 17694791;
    public static final int resourceId17694792 = 17694792;
    public static final int resourceId17694793 = 17694793;
    public static final int resourceId17694794 = 17694794;
    public static final int resourceId17694795 = 17694795;
    public static final int resourceId17694796 = 17694796;
    public static final int resourceId17694797 = 17694797;
    public static final int resourceId17694798 = 17694798;
    public static final int resourceId17694799 = 17694799;
    public static final int resourceId17694800 = 17694800;
    public static final int resourceId17694801 = 17694801;
    public static final int resourceId17694802 = 17694802;
    public static final int resourceId17694803 = 17694803;
    public static final int resourceId17694804 = 17694804;
    public static final int resourceId17694805 = 17694805;
    public static final int resourceId17694806 = 17694806;
    public static final int resourceId17694807 = 17694807;
    public static final int resourceId17694808 = 17694808;
    public static final int resourceId17694809 = 17694809;
    public static final int resourceId17694810 = 17694810;
    public static final int resourceId17694811 = 17694811;
    public static final int resourceId17694812 = 17694812;
    public static final int resourceId17694813 = 17694813;
    public static final int resourceId17694814 = 17694814;
    public static final int resourceId17694815 = 17694815;
    public static final int resourceId17694816 = 17694816;
    public static final int resourceId17694817 = 17694817;
    public static final int resourceId17694818 = 17694818;
    public static final int resourceId17694819 = 17694819;
    public static final int resourceId17694820 = 17694820;
    public static final int resourceId17694821 = 17694821;
    public static final int resourceId17694822 = 17694822;
    public static final int resourceId17694823 = 17694823;
    public static final int resourceId17694824 = 17694824;
    public static final int resourceId17694825 = 17694825;
    public static final int resourceId17694826 = 17694826;
    public static final int resourceId17694827 = 17694827;
    public static final int resourceId17694828 = 17694828;
    public static final int resourceId17694829 = 17694829;
    public static final int resourceId17694830 = 17694830;
    public static final int resourceId17694831 = 17694831;
    public static final int resourceId17694832 = 17694832;
    public static final int resourceId17694833 = 17694833;
    public static final int resourceId17694834 = 17694834;
    public static final int resourceId17694835 = 17694835;
    public static final int resourceId17694836 = 17694836;
    public static final int resourceId17694837 = 17694837;
    /**
     * This is the highest value in the class. With six fields before the gap and 111 after it, the
     * class holds 6 + 111 = 117 constants.
     */
    public static final int resourceId17694838 = 17694838;
}
