import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 7 through the owning panel.
 */
final class LocationPanel$5 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(7);
	}


	LocationPanel$5(LocationPanel panel)
	{
		this.panel = panel;
	}
}
