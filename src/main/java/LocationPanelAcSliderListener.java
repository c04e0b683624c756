/*
 * Every change event from the slider calls storeValue(15); a drag fires many events, each storing
 * again.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class LocationPanelAcSliderListener implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(15);
	}


	LocationPanelAcSliderListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
