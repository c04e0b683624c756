/*
 * Every change event from the slider calls storeValue(17); a drag fires many events, each storing
 * again.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class LocationPanelRoadGradeSliderListener implements ChangeListener
{
	private final LocationPanel panel;

	public void stateChanged(ChangeEvent e)
	{
		panel.storeValue(17);
	}


	LocationPanelRoadGradeSliderListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
