/*
 * Each key release calls storeValue(14) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelStartUpsFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(14);
	}


	LocationPanelStartUpsFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
