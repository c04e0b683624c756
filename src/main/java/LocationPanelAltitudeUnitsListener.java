/*
 * Every item event, selection or deselection, calls altitudeUnitsChanged on the LocationPanel, so
 * one change may run it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelAltitudeUnitsListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.altitudeUnitsChanged();
	}


	LocationPanelAltitudeUnitsListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
