import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's locationChanged; the event is ignored.
 */
final class LocationPanel$35 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.locationChanged();
	}


	LocationPanel$35(LocationPanel panel)
	{
		this.panel = panel;
	}
}
