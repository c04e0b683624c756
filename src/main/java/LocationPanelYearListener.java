/*
 * Every item event calls storeValue(11) on the LocationPanel, the same index the day and month
 * listeners pass.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelYearListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(11);
	}


	LocationPanelYearListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
