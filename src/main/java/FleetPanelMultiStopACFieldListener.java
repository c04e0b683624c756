/*
 * Each key release calls storeRowMultiStopAC for the row fixed at construction, so the field is
 * stored after every keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FleetPanelMultiStopACFieldListener extends KeyAdapter
{
	public void keyReleased (KeyEvent e) {panel.storeRowMultiStopAC(row);}
	
	private final int row;
	private final FleetPanel panel;
	FleetPanelMultiStopACFieldListener (int row, FleetPanel panel)
	{
		this.row = row;
		this.panel = panel;
	}
}
