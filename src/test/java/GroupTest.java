/*
 * Builds two saved locations sharing one fleet of two technologies, opens the group page and
 * drives it as a user would. It names a new group through the alert, adds both locations,
 * calculates one hour and then the whole day, exports the results, and finally calculates with a
 * fleet removed. The steps must run in the written order, since each one reads the results the
 * previous one left in the window and in memory.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 8 and 9: a group of two saved locations, its hour and day calculations on the three
 * pollutant pages, and the results export.
 */
public class GroupTest
{
	/**
	 * Opened once in the class setup; the test drives this same window through every step.
	 */
	static IVEModel window;
	
	@BeforeClass
	public static void start() throws Exception
	{
		Program.reset();
		new File("IVE data").mkdir();
		// The fleet lists technology 4 and then technology 14 through the next link, and the
		// export checks later expect their rows in that order.
		Fleet fleet = Data.newFleet("Cars");
		fleet.first[0] = new FleetElement();
		fleet.first[0].index = 4;
		fleet.first[0].standardTechnologyPercentage = 0.6f;
		fleet.first[0].multiStopTechnologyPercentage = 0.2f;
		fleet.first[0].next = new FleetElement();
		fleet.first[0].next.index = 14;
		((FleetElement) fleet.first[0].next).standardTechnologyPercentage = 0.2f;
		Data.save(fleet);
		for (String name : new String[] {"North", "South"})
		{
			Location loc = Data.newLocation(name);
			loc.fleetID = fleet.id;
			loc.gasLead = name.equals("North") ? 1 : 0;
			// Every hour is filled and marked user entered, so both the hour and the day
			// calculation find data in each location; the two locations differ only in gasLead.
			for (int h = 0; h < Constants.hours.length; h ++)
			{
				loc.userEntered[h] = true;
				loc.distance[h] = 100;
				loc.startUps[h] = 20;
				loc.standardSpeed[h] = loc.multiStopSpeed[h] = 40;
				loc.standardDrivingStyleDistribution[h][12] = loc.multiStopDrivingStyleDistribution[h][30] = 1;
				loc.standardSoakTimeDistribution[h][9] = loc.multiStopSoakTimeDistribution[h][4] = 1;
			}
			Data.save(loc);
		}
		// Clears what the saves left in memory, so the program has to load both locations and the
		// fleet from their files when it starts.
		Data.clearAllData();
		window = Program.start();
		window.groupCheckBox.doClick();
	}
	
	@Test
	public void calculateHourAndDayOnEveryPageThenExport() throws Exception
	{
		GroupPanel panel = window.group;
		// The answering thread types the group name into the alert's text box before pressing yes.
		Future<String> alert = Program.answer("yes", "Both");
		window.newMenu.doClick();
		assertEquals("Enter new group name.", Program.shown(alert));
		panel.availableList.setSelectedIndices(new int[] {0, 1});
		panel.addButton.doClick();
		assertEquals(2, panel.inListModel.getSize());
		
		panel.calculateHourButton.doClick();
		for (PollutantData p : panel.pollutantList)
		{
			assertTrue(p.pollutant.name, value(p, "hourStartUpLabel") > 0 && value(p, "hourRunningLabel") > 0);
			assertEquals("", label(p, "dayStartUpLabel"));
		}
		double co = value(panel.pollutantList[0], "hourRunningLabel");
		
		// Changing one location's temperature at index 12 must change the next hour result, which
		// shows the calculation reads the live location data instead of reusing the last figures.
		Data.getLocation(0).temperature[12] = 5;
		panel.calculateHourButton.doClick();
		assertNotEquals(co, value(panel.pollutantList[0], "hourRunningLabel"), 0);
		
		// A day sums every hour, so each pollutant's day start-up figure must exceed the single
		// hour's.
		panel.calculateDayButton.doClick();
		for (PollutantData p : panel.pollutantList)
			assertTrue(p.pollutant.name, value(p, "dayStartUpLabel") > value(p, "hourStartUpLabel"));
		
		window.exportMenu.doClick();
		List<String> lines = Files.readAllLines(new File("exports/Both.txt").toPath());
		assertEquals("Calculation Results:", lines.get(0));
		// Rows follow the hour heading: the fifth line after it is technology 4 with its name from
		// Constants, the sixth is technology 14, and the hourly totals line comes next.
		int hour = lines.indexOf("Hour:\t12:00");
		assertTrue(lines.get(hour + 5).startsWith("4\t" + Constants.technologyTypes[4] + "\t"));
		assertTrue(lines.get(hour + 6).startsWith("14\t"));
		assertTrue(lines.get(hour + 7).startsWith("\tHOURLY TOTALS:\t"));
		assertTrue(lines.contains("DAILY TOTALS:"));
		
		// With a fleet cleared, the calculation stops with an alert naming that location, and the
		// results already shown for hour 0 stay valid.
		Data.getLocation(1).fleet = null;
		alert = Program.answer("yes", null);
		panel.calculateHourButton.doClick();
		assertEquals("Location 'North' does not have a valid fleet. Calculation cannot occur.", Program.shown(alert));
		assertTrue(panel.pollutantList[0].valid[0]);
	}
	
	/**
	 * Reads a private result label by name through reflection.
	 */
	private static String label(PollutantData p, String name)
	{
		return ((JLabel) Program.get(p, name)).getText();
	}
	
	/**
	 * Parsing fails on a blank label, so this is used only on labels the asserts expect to be
	 * filled.
	 */
	private static double value(PollutantData p, String name)
	{
		return Double.parseDouble(label(p, name));
	}
}
