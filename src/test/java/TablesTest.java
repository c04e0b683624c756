/*
 * Loads the shipped tables once and checks them against fifteen pollutant objects and the
 * technology list. Every base rate and driving factor must be positive, and every adjustment
 * lookup must run over a range of codes and values without an exception. The two technology
 * filters must also match sensibly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The shipped tables and technology list against the pollutant classes and the filters that read
 * them.
 */
public class TablesTest
{
	static Pollutant[] pollutants;
	
	@BeforeClass
	public static void load() throws Exception
	{
		Program.reset();
		assertTrue(PollutantDataLoader.loadData());
		// Some pollutants are the instances the loader holds after loading; the rest are
		// constructed here.
		pollutants = new Pollutant[] {PollutantDataLoader.co, PollutantDataLoader.voc, new VOCEvap(), new NOx(), new SOx(), new PM(), new Lead(),
			PollutantDataLoader.butadiene, new Acetaldehydes(), new Formaldehydes(), PollutantDataLoader.nh3, new Benzene(), PollutantDataLoader.co2, new N2O(), new CH4()};
	}
	
	@Test
	public void everyAdjustmentRowExistsForEveryTechnology()
	{
		Location loc = new Location();
		// The driving bin maps are set again for each gasLead value, the only location field
		// changed.
		for (int lead = 0; lead < 2; lead ++)
		{
			loc.gasLead = lead;
			PollutantDataLoader.setDrivingBinMaps(loc);
			for (Pollutant p : pollutants)
				for (int t = 0; t < Constants.technologyTypes.length; t ++)
				{
					assertTrue(p.name, p.baseRunningEmissions(t) > 0 && p.baseStartUpEmissions(t) > 0);
					// Codes run from -1 to 9; the lookups have no assertion, so the test fails
					// only if one throws, for example on a missing table row.
					for (int code = -1; code < 10; code ++)
					{
						// Values come from the code: altitude from -200 to 1800, humidity from
						// -0.1 to 0.9 and temperature from -5 to 45.
						float[] f = {code, code * 200, code * 0.1f, code * 5};
						p.gasLeadRunningAdjustment(code, t); p.gasLeadStartUpAdjustment(code, t);
						p.gasSulfurRunningAdjustment(code, t); p.gasSulfurStartUpAdjustment(code, t);
						p.gasOxygenateRunningAdjustment(code, t); p.gasOxygenateStartUpAdjustment(code, t);
						p.gasBenzeneRunningAdjustment(code, t); p.gasBenzeneStartUpAdjustment(code, t);
						p.gasOverallRunningAdjustment(code, t); p.gasOverallStartUpAdjustment(code, t);
						p.dieselOverallRunningAdjustment(code, t); p.dieselOverallStartUpAdjustment(code, t);
						p.dieselSulfurRunningAdjustment(code, t); p.dieselSulfurStartUpAdjustment(code, t);
						p.altitudeRunningAdjustment(f[1], t); p.altitudeStartUpAdjustment(f[1], t);
						p.humidityRunningAdjustment(f[2], t); p.humidityStartUpAdjustment(f[2], t);
						p.temperatureRunningAdjustment(f[3], t); p.temperatureStartUpAdjustment(f[3], t);
						p.imRunningAdjustment(code, t, 0.9f); p.imStartUpAdjustment(code, t, 0.9f);
						// Soak time is never called with -1, so code 0 is used twice.
						p.soakTimeAdjustment(code < 0 ? 0 : code, t);
					}
					for (int bin = 0; bin < Constants.drivingStyleCategories.length; bin ++)
						assertTrue(p.name, p.drivingStyleAdjustment(bin, t) > 0);
				}
		}
	}
	
	@Test
	public void filtersNarrowTheTechnologiesAndEntryZeroKeepsAll()
	{
		// Filter entries are counted from the first language's filter list.
		for (int filter = 0; filter < Translation.filter1Types[0].length; filter ++)
		{
			int fuel = 0, airFuel = 0;
			for (technology t : Constants.technologyTypes)
			{
				fuel += t.matchFilter1(filter) ? 1 : 0;
				airFuel += t.matchFilter2(filter) ? 1 : 0;
			}
			assertTrue(fuel > 0 && airFuel > 0);
			// Entry 0 is the only one that keeps every technology; each other entry keeps some
			// technologies but not all.
			assertEquals(filter == 0, fuel == Constants.technologyTypes.length);
			assertEquals(filter == 0, airFuel == Constants.technologyTypes.length);
		}
		// Technology 14 must pass filter 5 on both lists, and fail filter 1 on the first list and
		// filter 3 on the second.
		technology diesel = Constants.technologyTypes[14];
		assertTrue(diesel.matchFilter1(5) && diesel.matchFilter2(5));
		assertTrue(!diesel.matchFilter1(1) && !diesel.matchFilter2(3));
		// Each technology's index matches its position in the array.
		for (int i = 0; i < Constants.technologyTypes.length; i ++)
			assertEquals(i, Constants.technologyTypes[i].index);
	}
}
