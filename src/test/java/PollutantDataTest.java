/*
 * Sets up one location with a single technology split between the two vehicle groups and checks
 * how one pollutant's hour figures follow from the loaded tables. The tests cover fleet shares,
 * base multipliers, I/M weighting, time against distance, the AC share, output units and the
 * selected state. The tables are loaded once, while a fresh fleet, location and pollutant data are
 * built before each test. calculate() is the shared step: it clears, recalculates and reads back
 * the four figures for the hour and technology.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of one pollutant's calculation: fleet fractions, base multipliers, time against
 * distance, the AC share, the weight unit and an unticked pollutant.
 */
public class PollutantDataTest
{
	/**
	 * Hour 12 and technology 4 are the only slots given data; the other hours stay empty.
	 */
	static final int hour = 12, tech = 4;
	static Pollutant co2;
	Location loc;
	Fleet fleet;
	PollutantData data;
	/**
	 * Hour-by-bin distributions for AC on and off, passed in for both groups; the setup puts all
	 * of hour 12 in bin 5 with AC off and in bin 25 with AC on.
	 */
	double[][] acOn = new double[24][60], acOff = new double[24][60];
	/**
	 * Set by the calculation for each technology that produced figures.
	 */
	boolean[] techUsed = new boolean[Constants.technologyTypes.length];
	
	@BeforeClass
	public static void load() throws Exception
	{
		Program.reset();
		assertTrue(PollutantDataLoader.loadData());
		co2 = PollutantDataLoader.co2;
	}
	
	@Before
	public void group()
	{
		fleet = new Fleet();
		fleet.first[0] = new FleetElement();
		fleet.first[0].index = tech;
		fleet.first[0].standardTechnologyPercentage = 0.6f;
		fleet.first[0].multiStopTechnologyPercentage = 0.4f;
		loc = new Location();
		loc.fleet = fleet;
		loc.base = new Base();
		loc.startUps[hour] = 10;
		loc.distance[hour] = 100;
		loc.standardSpeed[hour] = 40;
		loc.multiStopSpeed[hour] = 50;
		loc.standardSoakTimeDistribution[hour][9] = loc.multiStopSoakTimeDistribution[hour][2] = 1;
		acOff[hour][5] = acOn[hour][25] = 1;
		PollutantDataLoader.setDrivingBinMaps(loc);
		// Selected so the calculation runs; the last test shows an unselected pollutant is
		// skipped.
		data = new PollutantData(co2, 97, 0, null, null, new JPanel());
		data.setSelected(true);
	}
	
	double[] calculate()
	{
		data.clear();
		data.calculate(loc, acOn, acOff, acOn, acOff, techUsed, hour);
		// The result row starts with a tab, which substring(1) drops; its first four cells are
		// group 1 start-up, group 2 start-up, group 1 running and group 2 running, each divided by
		// 1000 here.
		String[] text = data.getResultsByTech(hour, 0, tech).substring(1).split("\t");
		double[] grams = new double[4];
		for (int i = 0; i < 4; i ++)
			grams[i] = Double.parseDouble(text[i]) / 1000;
		return grams;
	}
	
	@Test
	public void figuresFollowFleetFractionsRatesAndFactors()
	{
		// Start-ups are 10 times the base rate, times each group's soak factor and fleet share.
		// Running is travel hours (100/40 = 2.5 for group 1, 100/50 = 2 for group 2), times the
		// average speed, the base rate, the bin-5 driving factor and the share.
		double startUp = 10 * co2.baseStartUpEmissions(tech), running = Constants.averageSpeed * co2.baseRunningEmissions(tech) * co2.drivingStyleAdjustment(5, tech);
		assertArrayEquals(new double[] {0.6 * startUp * co2.soakTimeAdjustment(9, tech), 0.4 * startUp * co2.soakTimeAdjustment(2, tech),
			0.6 * running * 100 / 40, 0.4 * running * 100 / 50}, calculate(), 1e-3);
		// Only the calculated hour is marked valid.
		assertTrue(techUsed[tech] && data.valid[hour] && !data.valid[hour + 1]);
	}
	
	@Test
	public void baseMultipliersScaleOnlyTheirTechnology()
	{
		double[] plain = calculate();
		loc.base.first = new BaseElement();
		loc.base.first.index = 3;
		loc.base.first.runningCO2 = 5;
		// An element for technology 3 leaves technology 4's figures exactly as they were.
		assertArrayEquals(plain, calculate(), 0);
		loc.base.first.index = tech;
		loc.base.first.startUpCO2 = 3;
		double[] based = calculate();
		// For technology 4, the start-up multiplier 3 scales both start-up figures and the running
		// multiplier 5 scales both running ones.
		assertArrayEquals(new double[] {3 * plain[0], 3 * plain[1], 5 * plain[2], 5 * plain[3]}, based, 1e-3);
	}
	
	@Test
	public void imFactorIsWeightedByTheFuelSubTypeAdjustment()
	{
		data = new PollutantData(PollutantDataLoader.co, 97, 0, null, null, new JPanel());
		data.setSelected(true);
		double plain = calculate()[2];
		loc.gasOverall = 1;
		loc.imClass = 3;
		float weight = PollutantDataLoader.coADJ[27][tech], im = PollutantDataLoader.coADJ[31][tech];
		// The weight and I/M value come from rows 27 and 31 of CO's table for the technology; with
		// a weight of 0.5 and an I/M value of 0.8, the figure is multiplied by 0.5 × (0.5 + 0.4) =
		// 0.45.
		assertEquals(plain * weight * (1 - weight + weight * im), calculate()[2], 1e-3);
	}
	
	@Test
	public void timeReplacesDistanceOverSpeedAndNoSpeedGivesNoTravel()
	{
		double[] byDistance = calculate();
		loc.timeValid[hour] = true;
		loc.time[hour] = 2.5f;
		double[] byTime = calculate();
		// A time of 2.5 h equals group 1's own 100/40, so only group 2, which had 2 h, grows by
		// 2.5/2.
		assertEquals(byDistance[2], byTime[2], 1e-3);
		assertEquals(byDistance[3] * 2.5 / 2, byTime[3], 1e-3);
		loc.timeValid[hour] = false;
		loc.standardSpeed[hour] = 0;
		// Speed 0 with no valid time gives no travel and a running figure of zero.
		assertEquals(0, calculate()[2], 0);
	}
	
	@Test
	public void acShareIsTheFleetsTimesTheLocationsAndMixesTheDistributions()
	{
		double[] offFigures = calculate();
		double off = offFigures[2];
		// The share is 1 × 0.5, so half of the running figure uses the AC-on bin 25 and half uses
		// the AC-off bin 5, making the mixed result the mean of all-off and all-on.
		fleet.standardACPercentage[tech] = 1;
		loc.acPercentage = 0.5f;
		double mixed = calculate()[2];
		loc.acPercentage = 1;
		double on = calculate()[2];
		assertEquals(off * co2.drivingStyleAdjustment(25, tech) / co2.drivingStyleAdjustment(5, tech), on, 1e-3);
		assertEquals((off + on) / 2, mixed, 1e-3);
		// Group 2's fleet AC share is never set, so its running figure stays unchanged with the
		// location at 1.
		assertEquals(offFigures[3], calculate()[3], 0);
	}
	
	@Test
	public void unitsConvertGramsAndAnUntickedPollutantIsNotCalculated()
	{
		double[] grams = calculate();
		data.display(hour, 2);
		// Unit 2 gives a million times less than unit 0's figures, rounded to two places, and the
		// hour label adds both groups' running figures.
		assertEquals(Utilities.toString((grams[2] + grams[3]) / 1000, 2), ((JLabel) Program.get(data, "hourRunningLabel")).getText());
		data.clearHourlyTechTotals();
		String[] figures = data.getResultsByTech(hour, 2, tech).substring(1).split("\t");
		// The second identical call adds the same row again to the hourly technology totals, so
		// each total is twice its figure, within the two-place rounding.
		data.getResultsByTech(hour, 2, tech);
		String[] totals = data.getHourlyTechTotals().substring(1).split("\t");
		assertEquals(grams[2] / 1000, Double.parseDouble(figures[2]), 0.005);
		for (int i = 0; i < 4; i ++)
			assertEquals(2 * Double.parseDouble(figures[i]), Double.parseDouble(totals[i]), 0.011);
		
		// Unselected, the pollutant neither marks the hour valid nor flags the technology, and its
		// label shows the no-data symbol.
		data.setSelected(false);
		techUsed[tech] = false;
		calculate();
		data.display(hour, 1);
		assertFalse(data.valid[hour] || techUsed[tech]);
		assertEquals(Constants.noDataSymbol, ((JLabel) Program.get(data, "hourStartUpLabel")).getText());
	}
}
