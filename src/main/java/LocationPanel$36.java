import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 0 through the owning panel.
 */
final class LocationPanel$36 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(0);
	}


	LocationPanel$36(LocationPanel panel)
	{
		this.panel = panel;
	}
}
