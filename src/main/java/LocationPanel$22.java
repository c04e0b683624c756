import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every state change stores value 17 through the owning panel.
 */
final class LocationPanel$22 implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(17);
	}


	LocationPanel$22(LocationPanel panel)
	{
		this.panel = panel;
	}
}
