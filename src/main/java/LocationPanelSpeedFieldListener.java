/*
 * Each key release calls storeValue(23) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelSpeedFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(23);
	}


	LocationPanelSpeedFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
