/*
 * Checks the number parsing and formatting helpers: defaults for empty, null or unparsable input,
 * negative numbers only through the Neg forms, blank text for default values, fixed decimal places
 * with a point in any locale, and rounding of halves upward.
 */
import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The parse, blank and rounding rules that the text import and the list panels rely on.
 */
public class UtilitiesTest
{
	@Test
	public void emptyOrUnparsableTextGivesTheDefault()
	{
		assertEquals(7, Utilities.toInt(" 7 ", 0));
		// A decimal is not an integer, so the default comes back.
		assertEquals(-1, Utilities.toInt("7.5", -1));
		assertEquals(2.5, Utilities.toDouble("x", 2.5), 0);
		assertEquals(1f, Utilities.toFloat("", 1f), 0);
		assertEquals(1f, Utilities.toFloat(null, 1f), 0);
		// The places argument rounds the parsed value, so 12.345 becomes 12.35.
		assertEquals(12.35f, Utilities.toFloat("12.345", 2, 0f), 0);
	}
	
	@Test
	public void onlyTheNegFormsTakeNegativeNumbers()
	{
		// The plain form treats a negative as invalid and returns the default.
		assertEquals(0f, Utilities.toFloat("-3", 0f), 0);
		assertEquals(-3f, Utilities.toFloatNeg("-3", 0f), 0);
		assertEquals(-2.6f, Utilities.toFloatNeg("-2.56", 1, 0f), 0);
	}
	
	@Test
	public void blankFormsLeaveTheDefaultEmpty()
	{
		// A value equal to the default prints as empty text.
		assertEquals("", Utilities.toString(1.0f, 1.0f));
		assertEquals("1.25", Utilities.toString(1.25f, 1.0f));
		assertEquals("", Utilities.toString(0f, 2, 0f));
		assertEquals("25.00", Utilities.toString(0.25f * 100, 2, 0f));
	}
	
	@Test
	public void placesAreFixedAndUseAPointInAnyLocale()
	{
		Locale before = Locale.getDefault();
		// France writes decimals with a comma, so these results show the point separator is fixed.
		Locale.setDefault(Locale.FRANCE);
		try
		{
			assertEquals("12.50", Utilities.toString(12.5f, 2));
			// Rounding to one place carries 99.96 up to 100.0.
			assertEquals("100.0", Utilities.toString(99.96, 1));
			assertEquals("3", Utilities.toString(3));
		}
		finally
		{
			Locale.setDefault(before);
		}
	}
	
	@Test
	public void roundKeepsThePlacesAndRoundsHalvesUp()
	{
		assertEquals(0.9976f, Utilities.round(0.99755f, 4), 0);
		assertEquals(1.0, Utilities.round(0.99996, 4), 0);
		assertEquals(2.0, Utilities.round(1.5, 0), 0);
	}
}
