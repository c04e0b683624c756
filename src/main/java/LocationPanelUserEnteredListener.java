/*
 * Every item event, on check and on uncheck alike, calls userChanged on the LocationPanel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LocationPanelUserEnteredListener implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.userChanged();
	}


	LocationPanelUserEnteredListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
