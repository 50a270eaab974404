/*
 * Sorts the literal text of a declaration into the type name written into GlobalVar and
 * ExperimentVar tags. Most helpers try a parse and catch NumberFormatException. getType chains the
 * helpers in a fixed order, and the first match wins.
 */
package theme_engine.script.binscript;

public class ValueTypes
{
    public static boolean isDouble(String s)
    {
        boolean result = false;
        try
        {
            Double.parseDouble(s);
            result = true;
        }catch(NumberFormatException e)
        {
            result = false;
        }
        return result;
    }

    public static boolean isLong(String s)
    {
        boolean result = false;
        try
        {
            Long.parseLong(s);
            result = true;
        }catch(NumberFormatException e)
        {
            result = false;
        }
        return result;
    }

    public static boolean isInt(String s)
    {
        boolean result = false;
        try
        {
            Integer.parseInt(s);
            result = true;
        }catch(NumberFormatException e)
        {
            result = false;
        }
        return result;
    }

    public static boolean isString(String s)
    {
        return s.charAt(0) == '@';
    }

    public static boolean isFloat(String s)
    {
        boolean result = false;
        try
        {
            Float.parseFloat(s);
            result = true;
        }catch(NumberFormatException e)
        {
            result = false;
        }
        return result;
    }

    public static boolean isBoolean(String s)
    {
        if(s.equals("true") || s.equals("false"))
            return true;
        return false;
    }

    public static boolean isNumber(String s)
    {
        if(isInt(s) || isDouble(s) || isFloat(s))
            return true;
        return false;
    }

    /**
     * A prefix test, so any text beginning with null counts. getType tries it only after the
     * numeric tests.
     */
    public static boolean isNull(String s)
    {
        if(s.startsWith("null"))
            return true;
        return false;
    }

    /**
     * The int test runs before the long test, and long before float. So "5" is int, while
     * "5000000000" fails int and is typed long.
     */
    public static String getType(String valueStr)
    {
        // Example: "@hi" gives string, "true" gives boolean, "1.5" gives float and "null" gives
        // ref. Text matching none of these, such as "abc", gives "".
        if(valueStr.isEmpty()) return "";
        String result = "";
        if(isString(valueStr)) result = "string";
        else if(isBoolean(valueStr)) result = "boolean";
        else if(isInt(valueStr)) result = "int";
        else if(isLong(valueStr)) result = "long";
        else if(isFloat(valueStr)) result = "float";
        else if(isNull(valueStr)) result = "ref";
        else result = "";
        return result;
    }
}
