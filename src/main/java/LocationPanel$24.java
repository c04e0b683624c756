import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every state change stores value 21 through the owning panel.
 */
final class LocationPanel$24 implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(21);
	}


	LocationPanel$24(LocationPanel panel)
	{
		this.panel = panel;
	}
}
