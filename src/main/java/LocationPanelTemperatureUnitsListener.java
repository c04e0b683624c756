/*
 * Every item event, selection or deselection, calls temperatureUnitsChanged on the LocationPanel,
 * so one change may run it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelTemperatureUnitsListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.temperatureUnitsChanged();
	}


	LocationPanelTemperatureUnitsListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
