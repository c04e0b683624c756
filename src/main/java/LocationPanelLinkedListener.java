/*
 * Every item event, on check and on uncheck alike, calls linkChanged on the LocationPanel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelLinkedListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.linkChanged();
	}


	LocationPanelLinkedListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
