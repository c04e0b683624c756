/*
 * Every item event, selection or deselection, calls locationChanged on the LocationPanel, so one
 * change may run it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelLocationComboBoxListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.locationChanged();
	}


	LocationPanelLocationComboBoxListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
