/*
 * Every item event calls vehicleGroupChanged on the LocationPanel, the same handler the standard
 * tab listener calls.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelMultiStopTabListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.vehicleGroupChanged();
	}


	LocationPanelMultiStopTabListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
