import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's hourChanged; the event is ignored.
 */
final class LocationPanel$9 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.hourChanged();
	}


	LocationPanel$9(LocationPanel panel)
	{
		this.panel = panel;
	}
}
