import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Every key release stores value 14 through the owning panel.
 */
final class LocationPanel$15 extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(14);
	}


	LocationPanel$15(LocationPanel panel)
	{
		this.panel = panel;
	}
}
