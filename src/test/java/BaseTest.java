/*
 * Drives the base panel end to end through the running program. The class start opens that panel
 * once. The single test then creates a named base set, types multipliers on the running, start-up
 * and toxics pages, sorts and deletes rows, and checks the saved file and the text export. Each
 * assertion depends on the state the earlier steps left, so reordering the statements breaks the
 * test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 7: the base adjustment commands and the pollutant pages.
 */
public class BaseTest
{
	static IVEModel window;
	
	@BeforeClass
	public static void start() throws Exception
	{
		Program.reset();
		window = Program.start();
		window.baseCheckBox.doClick();
	}
	
	@Test
	public void typeMultipliersOnEachPageSortDeleteSaveExport() throws Exception
	{
		BasePanel panel = window.base;
		Future<String> alert = Program.answer("yes", "Tuned");
		window.newMenu.doClick();
		assertEquals("Enter new base adjustments name.", Program.shown(alert));
		// Technologies 1 to 3 are chosen in turn, and the next assertion expects the last one
		// chosen, index 3, to head the page.
		for (int t = 1; t < 4; t ++)
			panel.technologyComboBox.setSelectedIndex(t);
		BaseElement row0 = (BaseElement) panel.elements[0];
		assertEquals(3, row0.index);
		
		JTextField[] co = (JTextField[]) Program.get(panel, "coTextField");
		Program.type(co[0], "1.5");
		Program.type(co[1], "0.5");
		assertEquals(1.5f, row0.runningCO, 0f);
		((JCheckBox) Program.get(panel, "startUpCheckBox")).doClick();
		assertEquals("", co[0].getText());
		Program.type(co[0], "0.8");
		assertEquals(0.8f, row0.startUpCO, 0f);
		assertEquals(1.5f, row0.runningCO, 0f);
		
		((JCheckBox) Program.get(panel, "toxicsCheckBox")).doClick();
		assertTrue(((JPanel) Program.get(panel, "toxicsPanel")).isVisible());
		Program.type(((JTextField[]) Program.get(panel, "benzeneTextField"))[0], "2");
		assertEquals(2f, row0.startUpBenzene, 0f);
		
		((JCheckBox) Program.get(panel, "criteriaCheckBox")).doClick();
		
		((JCheckBox) Program.get(panel, "runningCheckBox")).doClick();
		// The asserts expect running CO 1.5 first and 0.5 third after the press, a descending
		// order.
		Program.press(panel.sortMultiStateToggle[2]);
		assertEquals(1.5f, ((BaseElement) panel.first).runningCO, 0f);
		assertEquals(0.5f, ((BaseElement) panel.first.next.next).runningCO, 0f);
		// Deleting the first page row leaves the row of index 1 at the head of the list.
		panel.deleteRow(0);
		assertEquals(1, panel.first.index);
		
		window.saveMenu.doClick();
		assertTrue(new File("IVE data/Tuned.bse").exists());
		window.toTextMenu.doClick();
		List<String> lines = Files.readAllLines(Paths.get("exports/Tuned.txt"));
		assertEquals("Base Adjustments:\tTuned", lines.get(0));
		// The export holds one line per technology plus three more.
		assertEquals(Constants.technologyTypes.length + 3, lines.size());
	}
}
