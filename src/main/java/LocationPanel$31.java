import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's userChanged; the event is ignored.
 */
final class LocationPanel$31 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.userChanged();
	}


	LocationPanel$31(LocationPanel panel)
	{
		this.panel = panel;
	}
}
