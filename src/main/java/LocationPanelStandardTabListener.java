/*
 * Every item event calls vehicleGroupChanged on the LocationPanel, the same handler the multi-stop
 * tab listener calls.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelStandardTabListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.vehicleGroupChanged();
	}


	LocationPanelStandardTabListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
