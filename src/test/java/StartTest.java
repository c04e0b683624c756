/*
 * Saves preferences with language 2, the fleet page and pollutant base choice 't' before starting,
 * then checks that the window opens with them applied. It also checks that File > About shows the
 * splash window again, and that the language menu relabels menus, filter lists, group lists and
 * the alert panel. All three tests share one started window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JPanel;
import javax.swing.JWindow;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 1 to 3: the start with the saved language and tab, File > About and the language menu.
 */
public class StartTest
{
	static IVEModel window;
	
	@BeforeClass
	public static void start() throws Exception
	{
		Program.reset();
		// Written before start so the program reads them as it opens.
		Preferences saved = new Preferences();
		saved.language = 2;
		saved.selectedPanel = 'f';
		saved.selectedPollutantBase = 't';
		Data.savePreferences(saved);
		window = Program.start();
	}
	
	@Test
	public void opensWithTheSavedLanguageAndTab()
	{
		// The splash window is closed once start returns.
		assertFalse(splash().isVisible());
		assertTrue(window.groupCheckBox.isShowing() && window.locationCheckBox.isShowing() && window.baseCheckBox.isShowing());
		assertEquals("Fichier", window.fileMenu.getText());
		assertEquals(5, window.languageMenu.getItemCount());
		assertTrue(window.fleetCheckBox.isSelected());
		assertTrue(window.fleetPanel.isVisible());
		assertFalse(window.groupPanel.isVisible() || window.locationPanel.isVisible() || window.basePanel.isVisible());
		// Pollutant base choice 't' shows the toxics panel and hides the other two.
		assertTrue(((JPanel) Program.get(window.base, "toxicsPanel")).isVisible());
		assertFalse(((JPanel) Program.get(window.base, "criteriaPanel")).isVisible() || ((JPanel) Program.get(window.base, "globalWarmingPanel")).isVisible());
	}
	
	@Test
	public void aboutShowsTheSplashAgain()
	{
		window.aboutMenu.doClick();
		assertTrue(splash().isVisible());
		// Closed again so the splash does not stay open for the other tests.
		SplashScreen.close();
	}
	
	@Test
	public void languageMenuTranslatesMenusListsAndAlerts()
	{
		window.languageMenu.getItem(1).doClick();
		assertEquals("Archivo", window.fileMenu.getText());
		assertEquals("Todos los Tipos de COMBUSTIBLE", window.fleet.filter1ComboBox.getItemAt(0));
		assertEquals("- localidad Individual -", window.group.groupComboBox.getItemAt(0));
		// The alert panel keeps its own language index, which the menu updates.
		assertEquals(1, Program.get(AlertPanel.class, "language"));
		// Item 0 restores the English labels.
		window.languageMenu.getItem(0).doClick();
		assertEquals("File", window.fileMenu.getText());
	}
	
	private static JWindow splash()
	{
		return (JWindow) Program.get(SplashScreen.class, "window");
	}
}
