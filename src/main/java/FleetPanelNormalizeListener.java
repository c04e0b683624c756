/*
 * Each action event, such as a button press, calls normalize on the FleetPanel with no arguments.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FleetPanelNormalizeListener implements ActionListener
{
	public void actionPerformed (ActionEvent e) { panel.normalize();}
	
	private final FleetPanel panel;
	FleetPanelNormalizeListener (FleetPanel panel)
	{
		this.panel = panel;
	}
}
