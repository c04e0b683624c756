/*
 * Drives the fleet panel end to end in one test, after the class start has opened that panel. The
 * test creates a named fleet, narrows the technology list with the two filters and adds
 * technologies. It then types percentages, locks a row and normalizes, and next sorts, pages and
 * deletes rows. Last, it saves and exports. Every assertion rests on the state earlier steps left,
 * so the order of the statements matters. The count helper walks the element list through next
 * links.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 6: the fleet commands, the technology filters and the list edits.
 */
public class FleetTest
{
	static IVEModel window;
	
	@BeforeClass
	public static void start() throws Exception
	{
		Program.reset();
		window = Program.start();
		window.fleetCheckBox.doClick();
	}
	
	@Test
	public void addTypeLockNormalizeSortPageDeleteSaveExport() throws Exception
	{
		FleetPanel panel = window.fleet;
		Future<String> alert = Program.answer("yes", "Mix");
		window.newMenu.doClick();
		assertEquals("Enter new fleet name.", Program.shown(alert));
		Fleet fleet = (Fleet) panel.current;
		
		// Filter 1 entry 5 leaves five technologies in the combo box. Choosing the third of them
		// makes technology 14 the fleet's first element.
		panel.filter1ComboBox.setSelectedIndex(5);
		assertEquals(5, panel.technologyComboBox.getItemCount());
		panel.technologyComboBox.setSelectedIndex(2);
		assertEquals(14, fleet.first[0].index);
		panel.filter1ComboBox.setSelectedIndex(0);
		// Filter 2 entry 6 leaves two. Resetting both filters to entry 0 lists every technology
		// again, and choosing 0 to 20 adds them.
		panel.filter2ComboBox.setSelectedIndex(6);
		assertEquals(2, panel.technologyComboBox.getItemCount());
		panel.filter2ComboBox.setSelectedIndex(0);
		for (int t = 0; t < 21; t ++)
			panel.technologyComboBox.setSelectedIndex(t);
		
		JTextField[] standard = (JTextField[]) Program.get(panel, "standardTextField");
		JTextField[] multiStop = (JTextField[]) Program.get(panel, "multiStopTextField");
		Program.type(standard[0], "30");
		Program.type(multiStop[0], "10");
		Program.type(standard[1], "20");
		Program.type(((JTextField[]) Program.get(panel, "standardACTextField"))[0], "75");
		// The typed 75 is stored as the fraction 0.75.
		assertEquals(0.75f, fleet.standardACPercentage[panel.elements[0].index], 0f);
		((JCheckBox[]) Program.get(panel, "lockCheckBox"))[0].doClick();
		alert = Program.answer("yes", null);
		((JButton) Program.get(panel, "normalizeButton")).doClick();
		assertEquals("This process will adjust percentage values. Do you want to continue?", Program.shown(alert));
		FleetElement locked = (FleetElement) panel.elements[0];
		assertEquals(0.4f, locked.standardTechnologyPercentage + locked.multiStopTechnologyPercentage, 1e-6f);
		assertEquals("100.00%", ((JLabel) Program.get(panel, "totalLabel")).getText());
		
		// Toggle 2 sorts by standard percentage, largest first, as the loop checks. Editing a
		// value puts the toggle back to unsorted. Choosing toggle 0 after toggle 2 also resets
		// toggle 2 through their shared toggle set.
		Program.press(panel.sortMultiStateToggle[2]);
		for (ListElement e = panel.first; e.next != null; e = e.next)
			assertTrue(((FleetElement) e).standardTechnologyPercentage >= ((FleetElement) e.next).standardTechnologyPercentage);
		Program.type(standard[0], "0");
		assertEquals(0, panel.sortMultiStateToggle[2].getSelected());
		Program.press(panel.sortMultiStateToggle[2]);
		Program.press(panel.sortMultiStateToggle[0]);
		assertEquals(0, panel.sortMultiStateToggle[2].getSelected());
		
		assertEquals(20, panel.first.index);
		
		// After paging down, the list still holds 20 elements from its head, and the page's first
		// row is the last element.
		panel.pageDown();
		assertEquals(20, count(panel.first));
		assertEquals(1, count(panel.elements[0]));
		panel.moveUp();
		ListElement deleted = panel.elements[0];
		// Deleting the row relinks its neighbours, so the count from the head drops to 19.
		panel.deleteRow(0);
		assertEquals(19, count(panel.first));
		assertTrue(deleted.previous.next == deleted.next);
		
		window.saveMenu.doClick();
		assertTrue(new File("IVE data/Mix.flt").exists());
		window.toTextMenu.doClick();
		List<String> lines = Files.readAllLines(Paths.get("exports/Mix.txt"));
		assertEquals("Fleet:\tMix", lines.get(0));
		assertEquals(Constants.technologyTypes.length + 3, lines.size());
	}
	
	/**
	 * Counts the elements from e to the end of the list; null gives 0.
	 */
	private static int count(ListElement e)
	{
		int n = 0;
		for (; e != null; e = e.next)
			n ++;
		return n;
	}
}
