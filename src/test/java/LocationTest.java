/*
 * Drives the location page through one location's whole life. The location is created through the
 * name alert, given a fleet and base, filled with values in switched units and edited with its two
 * vehicle groups linked and unlinked. It is then saved, saved as a copy, exported as text and
 * deleted. Each step reads what the last one left in the current location object, so the order
 * matters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Future;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 5: the location commands and edits.
 */
public class LocationTest
{
	/**
	 * Shared by the class setup and the test.
	 */
	static IVEModel window;
	
	@BeforeClass
	public static void start() throws Exception
	{
		Program.reset();
		new File("IVE data").mkdir();
		// A fleet and a base saved before start give the combo boxes something to select; clearing
		// memory makes the program load them from their files.
		Data.save(Data.newFleet("Cars"));
		Data.save(Data.newBase("Tuned"));
		Data.clearAllData();
		window = Program.start();
		window.locationCheckBox.doClick();
	}
	
	/**
	 * Finds a private text field by name and types through the helper, which fires a key release
	 * so the page's listener sees the change.
	 */
	static void type(Object panel, String field, String text)
	{
		Program.type((JTextField) Program.get(panel, field), text);
	}
	
	@Test
	public void newEditSaveRenameCopyExportDelete() throws Exception
	{
		LocationPanel panel = window.location;
		Future<String> alert = Program.answer("yes", "Depot");
		window.newMenu.doClick();
		assertEquals("Enter new location name.", Program.shown(alert));
		Location loc = (Location) panel.current;
		assertEquals("Depot", loc.name);
		
		// The combo boxes are static on Panel, so choosing here also sets what the fleet and base
		// pages show when opened.
		Panel.fleetComboBox.setSelectedIndex(0);
		Panel.baseComboBox.setSelectedIndex(1);
		window.fleetCheckBox.doClick();
		assertEquals("Cars", window.fleet.current.name);
		window.baseCheckBox.doClick();
		assertEquals("Tuned", window.base.current.name);
		window.locationCheckBox.doClick();
		assertEquals("Cars", loc.fleet.name);
		
		((JCheckBox) Program.get(panel, "altitudeUnitsCheckBox")).doClick();
		// With the units box ticked the altitude is read as feet, so 3280.84 ft is stored as 1000
		// m.
		type(panel, "altitudeTextField", "3280.84");
		assertEquals(1000f, loc.altitude, 0.01f);
		((JCheckBox) Program.get(panel, "temperatureUnitsCheckBox")).doClick();
		// Likewise 86 F is stored as 30 C, at index 12.
		type(panel, "temperatureTextField", "86");
		assertEquals(30f, loc.temperature[12], 0.01f);
		MultiStateToggle distanceTime = (MultiStateToggle) Program.get(panel, "distanceTimeMultiStateToggle");
		// Each press moves the toggle on one state; the four presses step through miles, hours,
		// minutes and back to distance, so 10 mi becomes 16.09 km and 30 minutes becomes 0.5 h.
		Program.press(distanceTime);
		type(panel, "distanceTextField", "10");
		assertEquals(16.09f, loc.distance[12], 0.01f);
		Program.press(distanceTime);
		type(panel, "distanceTextField", "2");
		assertTrue(loc.timeValid[12]);
		assertEquals(2f, loc.time[12], 0f);
		Program.press(distanceTime);
		type(panel, "distanceTextField", "30");
		assertEquals(0.5f, loc.time[12], 0f);
		Program.press(distanceTime);
		// Returning to distance marks the entered time as no longer valid.
		assertFalse(loc.timeValid[12]);
		
		JCheckBox linked = (JCheckBox) Program.get(panel, "linkedCheckBox");
		// The groups start linked, so a speed typed for group 1 is copied to group 2.
		assertTrue(linked.isSelected());
		type(panel, "speedTextField", "10");
		assertEquals(10f, loc.multiStopSpeed[12], 0.01f);
		linked.doClick();
		type(panel, "speedTextField", "20");
		// Unlinked, a new speed leaves group 2 at 10.
		assertEquals(10f, loc.multiStopSpeed[12], 0.01f);
		alert = Program.answer("yes", null);
		// Relinking asks before overwriting group 2, and answering yes copies group 1's 20 into
		// it.
		linked.doClick();
		assertTrue(Program.shown(alert).startsWith("All unique group 2 data"));
		assertEquals(20f, loc.multiStopSpeed[12], 0.01f);
		JTextField[] driving = (JTextField[]) Program.get(panel, "drivingStyleTextField");
		// 100 percent is stored as the fraction 1, and the entry marks the hour as user entered.
		Program.type(driving[3], "100");
		assertEquals(1f, loc.multiStopDrivingStyleDistribution[12][3], 0f);
		assertTrue(loc.userEntered[12]);
		
		window.saveMenu.doClick();
		assertTrue(new File("IVE data/Depot.lct").exists());
		
		alert = Program.answer("yes", null);
		// Leaving the proposed name gives 'Depot copy', saved as Depotcopy.lct with the space
		// dropped from the file name.
		window.saveAsMenu.doClick();
		assertEquals("Enter new name.", Program.shown(alert));
		assertTrue(new File("IVE data/Depotcopy.lct").exists());
		
		window.toTextMenu.doClick();
		assertTrue(new String(Files.readAllBytes(Paths.get("exports/Depotcopy.txt"))).startsWith("Location:\tDepot copy\n"));
		
		alert = Program.answer("yes", null);
		// The delete alert names the file before it is removed, and afterwards no location is left
		// in the data.
		window.deleteMenu.doClick();
		assertTrue(Program.shown(alert).startsWith("Are you sure you want to delete the file 'Depotcopy.lct'"));
		assertFalse(new File("IVE data/Depotcopy.lct").exists());
		assertEquals(0, Data.getNumberOfLocations());
	}
}
