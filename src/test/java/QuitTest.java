/*
 * Checks quitting with an unsaved new location. Cancelling the save prompt keeps the program open
 * with no preferences written. Answering yes saves the location and the preferences, then exits
 * with status 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.security.Permission;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * Job 10: quitting asks to save unsaved items and saves the preferences.
 */
public class QuitTest
{
	@Test
	@SuppressWarnings("removal")
	public void cancelKeepsRunningYesSavesItemsAndPreferences() throws Exception
	{
		Program.reset();
		IVEModel window = Program.start();
		window.locationCheckBox.doClick();
		Future<String> alert = Program.answer("yes", "Depot");
		window.newMenu.doClick();
		Program.shown(alert);
		
		alert = Program.answer("cancel", null);
		window.quit();
		assertEquals("Some changes have not been saved. Do you wish to save changes before exiting?", Program.shown(alert));
		assertFalse(new File(Constants.dataFolder, Constants.preferencesFileName).exists());
		
		// The exit check throws instead of ending the test run, carrying the status in its
		// message; every other permission is allowed, including removing the manager afterwards.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {}
			public void checkExit(int status) {throw new SecurityException("exit " + status);}
		});
		try
		{
			alert = Program.answer("yes", null);
			window.quit();
			fail("quit did not exit");
		}
		catch (SecurityException exit)
		{
			assertEquals("exit 0", exit.getMessage());
		}
		finally
		{
			System.setSecurityManager(null);
		}
		Program.shown(alert);
		assertTrue(new File("IVE data/Depot.lct").exists());
		Preferences saved = Data.readPreferences();
		// The saved preferences keep the open location page and its selected location.
		assertEquals('l', saved.selectedPanel);
		assertEquals("Depot", saved.selectedLocation);
	}
}
