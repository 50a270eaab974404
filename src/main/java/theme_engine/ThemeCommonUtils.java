/*
 * Script-callable helpers that read the current clock and index float arrays. They are exposed
 * through invokeFunction, which dispatches on a method name and wraps each result in a
 * ParameterObject. Each getter takes a fresh Calendar, so separate calls may fall on different
 * seconds.
 */
package theme_engine;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

public class ThemeCommonUtils implements ScriptFunctions {

	private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
	private static final String FUNC_GET_TIME_STRING = "getTimeString";
	private static final String FUNC_CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
	/**
	 * Fields are not zero-padded and seconds follow a space, so at 09:05:07 this returns "9:5 7".
	 */
	public static String getTimeString() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.HOUR_OF_DAY) + ":"
				+ calendar.get(Calendar.MINUTE) + " "
				+ calendar.get(Calendar.SECOND);
	}
	
	private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

	/**
	 * 
	 * @return the digits of the current time (HH:mm:ss, 24-hour clock);
	 * the tens digit of the hour is left out when it is zero.
	 */
	public static int[] getTimeArray() {
		Calendar calendar = Calendar.getInstance();
		int[] timeArray;
	    int hour = calendar.get(Calendar.HOUR_OF_DAY);
	    int hourOnes = hour %10;
	    // Because hourOnes is subtracted first, this equals hour/10; 14 gives 1 and 9 gives 0.
	    int hourTens = (hour - hourOnes)/10 ;

	    int index = 0;
	    // The length depends on the hour: 14:30:02 yields {1,4,3,0,0,2}, while 09:05:07 yields
	    // five digits {9,0,5,0,7}, so callers must not assume a fixed length.
	    if (hourTens > 0) {
	        timeArray = new int[6];
	        timeArray[index++] = hourTens;
	    } else {
	        timeArray = new int[5];    
	    }
	    
	    timeArray[index++] = hourOnes;

	    int minute = calendar.get(Calendar.MINUTE);
	    int minuteTens = minute/10;
	    int minuteOnes = minute%10;
	    timeArray[index++] = minuteTens;
	    timeArray[index++] = minuteOnes;
	    
	    int second = calendar.get(Calendar.SECOND);
	    int secondTens = second/10;
	    int secondOnes = second %10;
	    timeArray[index++] = secondTens;
	    timeArray[index++] = secondOnes;
		return timeArray;
	}

	public static float getFloatFromArray(float[] array, int index) {
		// An index below zero, or at or past the length, returns 0 instead of throwing.
		if (index >= 0) {
			if (index < array.length) {
				return array[index];
			}
		}
		return 0;
	}

	static public String getYear() {
		return "" + Calendar.getInstance().get(Calendar.YEAR);
	}

	static public String getMinute() {
		return "" + Calendar.getInstance().get(Calendar.MINUTE);
	}

	static public String getDayOfMonth() {
		return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	static public String getSecond() {
		return "" + Calendar.getInstance().get(Calendar.SECOND);
	}
	
	static public String getMonth() {
		// Calendar.MONTH is zero-based, so January comes back as "0".
		return "" + Calendar.getInstance().get(Calendar.MONTH);
	}
	static public String getHour() {
		return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
	
	@Override
	public ParameterObject invokeFunction(String methodName,
			ParameterObject... arguments) {
		// Only these four names are dispatched, and any other name yields null. The index argument
		// arrives as a float and the int cast truncates toward zero, so 2.9 reads element 2.
		if (FUNC_GET_FLOAT_FROM_ARRAY.equals(methodName)) {
			return new ParameterObject(
							getFloatFromArray(arguments[0].mFAValue,
									(int) arguments[1].mFValue));
		} else if (FUNC_CONVERSION_COORDINATES_SG.equals(methodName)) {
			return new ParameterObject(
					com.cmcm.gl.engine.c3dengine.util.CoordinateUtils.conversionCoordinatesSG(arguments[0].mFValue, arguments[1].mFValue));
		} else if(FUNC_GET_TIME_STRING.equals(methodName)) {
			return new ParameterObject(getTimeString());
		} else if(FUNC_GET_TIME_ARRAY.equals(methodName)) {
			return new ParameterObject(getTimeArray());
		}
		return null;
	}

}
