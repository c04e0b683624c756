import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Every key release stores value 12 through the owning panel.
 */
final class LocationPanel$13 extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(12);
	}


	LocationPanel$13(LocationPanel panel)
	{
		this.panel = panel;
	}
}
