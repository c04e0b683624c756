import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Every key release stores value 18 through the owning panel.
 */
final class LocationPanel$17 extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(18);
	}


	LocationPanel$17(LocationPanel panel)
	{
		this.panel = panel;
	}
}
