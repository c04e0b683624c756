/*
 * Every item event calls storeValue(10) on the LocationPanel, for the deselected item as well as
 * the selected one.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelDieselSulfurListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(10);
	}


	LocationPanelDieselSulfurListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
