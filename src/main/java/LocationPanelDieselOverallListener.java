/*
 * Every item event calls storeValue(9) on the LocationPanel, for the deselected item as well as
 * the selected one.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelDieselOverallListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(9);
	}


	LocationPanelDieselOverallListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
