/*
 * Every item event, selection or deselection, calls hourChanged on the LocationPanel, so one
 * change may run it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelHourListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.hourChanged();
	}


	LocationPanelHourListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
