/*
 * Holds 113 public int constants, each named resourceId followed by its own decimal value, listed
 * in ascending order from 17956868 to 17956987. The range has seven holes: 17956875, 17956876,
 * 17956878, 17956884, 17956908, 17956928 and 17956944. The 120 possible values minus those 7 leave
 * 113 fields. Nothing here is computed, because every field is a static final literal that javac
 * copies into each reading class, so callers must be recompiled to see a changed value.
 */
package com.cmcm.gl.resources;

/**
 * Final and stateless. Its lowest value, 17956868, is above the highest in IntegerIds (17694838),
 * and its highest, 17956987, is below the lowest in ResourceIdsBlockTwo (18087936). As a result,
 * values never collide across these constant classes.
 */
public final class ResourceIdsBlockFive {
    public static final int resourceId17956868 = 17956868;
    public static final int resourceId17956869 = 17956869;
    public static final int resourceId17956870 = 17956870;
    public static final int resourceId17956871 = 17956871;
    public static final int resourceId17956872 = 17956872;
    public static final int resourceId17956873 = 17956873;
    /**
     * Ends the first run of seven fields, 17956868 to 17956874. The values 17956875 and 17956876
     * are skipped, so the next field is 17956877.
     */
    public static final int resourceId17956874 = 17956874;
    /**
     * This field stands alone between two holes. 17956878 is also absent, so the following field
     * jumps to 17956879.
     */
    public static final int resourceId17956877 = 17956877;
    public static final int resourceId17956879 = 17956879;
    public static final int resourceId17956880 = 17956880;
    public static final int resourceId17956881 = 17956881;
    public static final int resourceId17956882 = 17956882;
    /**
     * Closes the run from 17956879 to 17956883, and 17956884 has no field.
     */
    public static final int resourceId17956883 = 17956883;
    public static final int resourceId17956885 = 17956885;
    public static final int resourceId17956886 = 17956886;
    public static final int resourceId17956887 = 17956887;
    public static final int resourceId17956888 = 17956888;
    public static final int resourceId17956889 = 17956889;
    public static final int resourceId17956890 = 17956890;
    public static final int resourceId17956891 = 17956891;
    public static final int resourceId17956892 = 17956892;
    public static final int resourceId17956893 = 17956893;
    public static final int resourceId17956894 = 17956894;
    public static final int resourceId17956895 = 17956895;
    public static final int resourceId17956896 = 17956896;
    public static final int resourceId17956897 = 17956897;
    public static final int resourceId17956898 = 17956898;
    public static final int resourceId17956899 = 17956899;
    public static final int resourceId17956900 = 17956900;
    public static final int resourceId17956901 = 17956901;
    public static final int resourceId17956902 = 17956902;
    public static final int resourceId17956903 = 17956903;
    public static final int resourceId17956904 = 17956904;
    public static final int resourceId17956905 = 17956905;
    public static final int resourceId17956906 = 17956906;
    /**
     * Last field of a 22-field run starting at 17956886 (17956907 − 17956886 + 1 = 22). The value
     * 17956908 is skipped before the next field.
     */
    public static final int resourceId17956907 = 17956907;
    public static final int resourceId17956909 = 17956909;
    public static final int resourceId17956910 = 17956910;
    public static final int resourceId17956911 = 17956911;
    public static final int resourceId17956912 = 17956912;
    public static final int resourceId17956913 = 17956913;
    public static final int resourceId17956914 = 17956914;
    public static final int resourceId17956915 = 17956915;
    public static final int resourceId17956916 = 17956916;
    public static final int resourceId17956917 = 17956917;
    public static final int resourceId17956918 = 17956918;
    public static final int resourceId17956919 = 17956919;
    public static final int resourceId17956920 = 17956920;
    public static final int resourceId17956921 = 17956921;
    public static final int resourceId17956922 = 17956922;
    public static final int resourceId17956923 = 17956923;
    public static final int resourceId17956924 = 17956924;
    public static final int resourceId17956925 = 17956925;
    public static final int resourceId17956926 = 17956926;
    /**
     * Ends an 18-field run that begins at 17956910 (17956927 − 17956910 + 1 = 18), and no field
     * holds 17956928.
     */
    public static final int resourceId17956927 = 17956927;
    public static final int resourceId17956929 = 17956929;
    public static final int resourceId17956930 = 17956930;
    public static final int resourceId17956931 = 17956931;
    public static final int resourceId17956932 = 17956932;
    public static final int resourceId17956933 = 17956933;
    public static final int resourceId17956934 = 17956934;
    public static final int resourceId17956935 = 17956935;
    public static final int resourceId17956936 = 17956936;
    public static final int resourceId17956937 = 17956937;
    public static final int resourceId17956938 = 17956938;
    public static final int resourceId17956939 = 17956939;
    public static final int resourceId17956940 = 17956940;
    public static final int resourceId17956941 = 17956941;
    public static final int resourceId17956942 = 17956942;
    /**
     * Ends the run from 17956930 to 17956943. The value 17956944 is the last hole in the class.
     */
    public static final int resourceId17956943 = 17956943;
    /**
     * From here to the end the values run unbroken, 43 fields in all (17956987 − 17956945 + 1 =
     * 43).
     */
    public static final int resourceId17956945 = 17956945;
    public static final int resourceId17956946 = 17956946;
    public static final int resourceId17956947 = 17956947;
    public static final int resourceId17956948 = 17956948;
    public static final int resourceId17956949 = 17956949;
    public static final int resourceId17956950 = 17956950;
    public static final int resourceId17956951 = 17956951;
    public static final int resourceId17956952 = 17956952;
    public static final int resourceId17956953 = 17956953;
    public static final int resourceId17956954 = 17956954;
    public static final int resourceId17956955 = 17956955;
    public static final int resourceId17956956 = 17956956;
    public static final int resourceId17956957 = 17956957;
    public static final int resourceId17956958 = 17956958;
    public static final int resourceId17956959 = 17956959;
    public static final int resourceId17956960 = 17956960;
    public static final int resourceId17956961 = 17956961;
    public static final int resourceId17956962 = 17956962;
    public static final int resourceId17956963 = 17956963;
    public static final int resourceId17956964 = 17956964;
    public static final int resourceId17956965 = 17956965;
    public static final int resourceId17956966 = 17956966;
    public static final int resourceId17956967 = 17956967;
    public static final int resourceId17956968 = 17956968;
    public static final int resourceId17956969 = 17956969;
    public static final int resourceId17956970 = 17956970;
    public static final int resourceId17956971 = 17956971;
    public static final int resourceId17956972 = 17956972;
    public static final int resourceId17956973 = 17956973;
    public static final int resourceId17956974 = 17956974;
    public static final int resourceId17956975 = 17956975;
    public static final int resourceId17956976 = 17956976;
    public static final int resourceId17956977 = 17956977;
    public static final int resourceId17956978 = 17956978;
    public static final int resourceId17956979 = 17956979;
    public static final int resourceId17956980 = 17956980;
    public static final int resourceId17956981 = 17956981;
    public static final int resourceId17956982 = 17956982;
    public static final int resourceId17956983 = 17956983;
    public static final int resourceId17956984 = 17956984;
    public static final int resourceId17956985 = 17956985;
    public static final int resourceId17956986 = 17956986;
    /**
     * This is the highest value in the class and lies below the range used by ResourceIdsBlockTwo.
     */
    public static final int resourceId17956987 = 17956987;
}
