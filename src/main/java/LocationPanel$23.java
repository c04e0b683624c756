import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every state change stores value 19 through the owning panel.
 */
final class LocationPanel$23 implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(19);
	}


	LocationPanel$23(LocationPanel panel)
	{
		this.panel = panel;
	}
}
