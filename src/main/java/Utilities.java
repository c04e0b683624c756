import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Parsing, formatting and rounding of the numbers the panels, the text files and the calculation
 * exchange. Empty or unparsable text gives the default; the blank forms write "" for a default
 * entry, which the text import reads back as that default.
 */
final class Utilities
{
	public static int toInt(String text, int def)
	{
		try
		{
			// A null text throws inside the try and also gives the default.
			return Integer.parseInt(text.trim());
		}
		catch(Exception e)
		{
			return def;
		}
	}
	
	public static double toDouble(String text, double def)
	{
		try
		{
			return Double.parseDouble(text.trim());
		}
		catch(Exception e)
		{
			return def;
		}
	}
	
	/**
	 * A negative number counts as unparsable and gives the default.
	 */
	public static float toFloat(String text, float def)
	{
		float f = toFloatNeg(text, def);
		return (f < 0) ? def : f;
	}
	
	public static float toFloat(String text, int places, float def)
	{
		return round(toFloat(text, def), places);
	}
	
	public static float toFloatNeg(String text, float def)
	{
		// Text beyond float range becomes infinity and is kept; the text NaN gives the default.
		float f = (float)toDouble(text, def);
		return Float.isNaN(f) ? def : f;
	}
	
	public static float toFloatNeg(String text, int places, float def)
	{
		return round(toFloatNeg(text, def), places);
	}
	
	public static String toString(int value)
	{
		return String.valueOf(value);
	}
	
	public static String toString(float value)
	{
		return String.valueOf(value);
	}
	
	/**
	 * Always writes the given number of decimals, with a point whatever the locale.
	 */
	public static String toString(double value, int places)
	{
		if(Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
		// BigDecimal.valueOf starts from the shortest decimal text, so 2.675 at two places gives
		// 2.68.
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
	}
	
	public static String toString(float value, int places)
	{
		// Going through the float's text keeps its shortest form: 0.1f rounds from 0.1, not from
		// 0.10000000149011612.
		return toString(Double.parseDouble(String.valueOf(value)), places);
	}
	
	public static String toString(float value, float blank)
	{
		// Exact float equality; a value only close to blank is still written.
		return (value == blank) ? "" : toString(value);
	}
	
	public static String toString(float value, int places, float blank)
	{
		return (value == blank) ? "" : toString(value, places);
	}
	
	public static float round(float value, int places)
	{
		return (float)round((double)value, places);
	}
	
	public static double round(double value, int places)
	{
		double p = Math.pow(10, places);
		// Rounds the binary product: round(1.005, 2) gives 1.0, because 1.005 * 100 is just under
		// 100.5.
		return Math.round(value * p) / p;
	}
}
