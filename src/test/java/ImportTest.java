/*
 * Writes three text files in the import formats, plus one plain note, into the data folder, then
 * starts the program and checks what the start-up import did. It checks the alerts raised, the
 * files left in the folder, and each value read into the fleet, base and location, including the
 * conversions from feet, Fahrenheit, miles and mph. One helper thread answers both alerts, and
 * their messages are sorted because their order is not part of what is tested.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * Job 4: text files in the data folder become data files at start.
 */
public class ImportTest
{
	/**
	 * Each string becomes one line of the file; cells within a line are separated by tabs.
	 */
	static void write(String name, String... lines) throws Exception
	{
		Files.write(new File("IVE data", name).toPath(), Arrays.asList(lines));
	}
	
	@Test
	public void convertsLocationFleetAndBaseTextAndKeepsOtherText() throws Exception
	{
		Program.reset();
		new File("IVE data").mkdir();
		// The second technology row uses index 99, which the import does not recognize and reports
		// in an alert.
		write("fleet.txt", "Fleet:\tVans", "header", "\t\t\t\t\t\t\t4\t0.5\t0.25\t0.5", "\t\t\t\t\t\t\t99\t1", "end");
		// Blank cells between the start-up and running figures keep the element's default, which
		// the CH4 assertion shows is 1.
		write("base.txt", "Base Adjustments:\tClean", "header", "\t\t\t\t\t\t\t4\t1.2\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t0.5");
		write("depot.txt", "Location:\tDepot", "header", "Location Info:\t\t\t\t3280.84\tft", "header", "Date:\t6/15/2010", "header",
			"Road Grade:\t-2.5", "I/M Class:\tIdle centralized (pass. veh.)", "AC:\t40", "Fleet File to Use:\tVANS", "", "", "header",
			"Gasoline:\tclean/premixed\tlow (0.07 g/L)\tlow (50ppm)\tlow (0.50%)\t2%", "Diesel:\tbiodiesel\tN/A\tlow (50ppm)", "",
			"header", "Time Period\t12\thr", "Distance:\t10\tmi\t25%\t75%", "Startups:\t30", "Temperature:\t86\tF\t100%", "Humidity:\t45\t%",
			"Group 1:\t30\tmph", "Group 2:\t20\tkm/hr", "", "\t\t\t0.5\t0.5", "", "\t\t\t\t\t\t\t\t\t\t\t\t1", "", "", "end");
		// A text file without one of the three keywords is reported and left untouched.
		write("notes.txt", "shopping list");
		// Two alerts are expected, so the helper answers two in a row and joins their messages
		// with line breaks.
		Future<String> alert = Program.answer("yes", null, 2);
		
		Program.start();
		
		String[] alerts = Program.shown(alert).split("\n");
		Arrays.sort(alerts);
		assertEquals("Some technology indices in file 'fleet.txt' were not recognized. Data may have been lost.", alerts[0]);
		assertEquals("Text file 'notes.txt' was not imported. It does not start with a keyword. ('Location:', 'Fleet:', or 'Base Adjustments:')", alerts[1]);
		String[] files = new File("IVE data").list();
		Arrays.sort(files);
		// The location and base text files are replaced by their data files, while the fleet text
		// file stays beside its data file, as does the note.
		assertArrayEquals(new String[] {"base.bse", "depot.lct", "fleet.flt", "fleet.txt", "notes.txt"}, files);
		
		Fleet fleet = Data.getFleet(0);
		assertEquals(4, fleet.first[0].index);
		assertEquals(0.25f, fleet.standardACPercentage[4], 0f);
		Base base = Data.getBase(1);
		assertEquals(1.2f, base.first.startUpCO, 0f);
		assertEquals(1f, base.first.startUpCH4, 0f);
		assertEquals(0.5f, base.first.runningCO, 0f);
		
		Location loc = Data.getLocation(0);
		// 3280.84 ft converts to 1000 m, the unit written after the number deciding the
		// conversion.
		assertEquals(1000f, loc.altitude, 0.01f);
		assertEquals("14 5 20", loc.day + " " + loc.month + " " + loc.year);
		assertEquals(-2.5f, loc.roadGrade, 0f);
		assertEquals(2, loc.imClass);
		assertEquals(0.4f, loc.acPercentage, 0f);
		// The location names its fleet as VANS yet is linked to the very fleet object named Vans,
		// so the name match ignores case.
		assertTrue(loc.fleet == fleet);
		assertEquals("1 1 1 1 2 2 1", loc.gasOverall + " " + loc.gasLead + " " + loc.gasSulfur + " " + loc.gasBenzene + " " + loc.gasOxygenate + " " + loc.dieselOverall + " " + loc.dieselSulfur);
		// Only the time period named in the file, hour 12, is marked as user entered.
		assertTrue(loc.userEntered[12]);
		assertFalse(loc.userEntered[11]);
		// 10 mi is stored as 16.09 km; likewise 86 F becomes 30 C and 30 mph becomes 48.28 km/hr,
		// while 40 and 45 percent become the fractions 0.4 and 0.45.
		assertEquals(16.09f, loc.distance[12], 0.01f);
		assertEquals(0.75f, loc.standardDrivingStyleDistribution[12][1], 0f);
		assertEquals(30f, loc.startUps[12], 0f);
		assertEquals(30f, loc.temperature[12], 0.001f);
		assertEquals(1f, loc.standardSoakTimeDistribution[12][0], 0f);
		assertEquals(0.45f, loc.humidity[12], 0f);
		assertEquals(48.28f, loc.standardSpeed[12], 0.01f);
		assertEquals(20f, loc.multiStopSpeed[12], 0f);
		assertEquals(0.5f, loc.multiStopDrivingStyleDistribution[12][1], 0f);
		assertEquals(1f, loc.multiStopSoakTimeDistribution[12][9], 0f);
	}
}
