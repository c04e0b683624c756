/*
 * Every item event calls storeValue(7) on the LocationPanel, for the deselected item as well as
 * the selected one.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelGasLeadListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(7);
	}


	LocationPanelGasLeadListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
