/*
 * Every change event from the slider calls storeValue(19); a drag fires many events, each storing
 * again.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class LocationPanelHumiditySliderListener implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(19);
	}


	LocationPanelHumiditySliderListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
