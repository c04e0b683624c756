/*
 * Every item event calls storeValue(8) on the LocationPanel, for the deselected item as well as
 * the selected one.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelGasOxygenateListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(8);
	}


	LocationPanelGasOxygenateListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
