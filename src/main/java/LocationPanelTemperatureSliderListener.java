/*
 * Every change event from the slider calls storeValue(21); a drag fires many events, each storing
 * again.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class LocationPanelTemperatureSliderListener implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(21);
	}


	LocationPanelTemperatureSliderListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
