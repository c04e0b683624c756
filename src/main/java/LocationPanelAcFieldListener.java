/*
 * Each key release calls storeValue(16) on the LocationPanel, storing the field after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelAcFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(16);
	}


	LocationPanelAcFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
