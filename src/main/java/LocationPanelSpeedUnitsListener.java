/*
 * Every item event, selection or deselection, calls speedUnitsChanged on the LocationPanel, so one
 * change may run it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelSpeedUnitsListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.speedUnitsChanged();
	}


	LocationPanelSpeedUnitsListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
