/*
 * Each key release calls storeRowMultiStop for the row fixed at construction, so the field is
 * stored after every keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FleetPanelMultiStopFieldListener extends KeyAdapter
{
	public void keyReleased (KeyEvent e) {panel.storeRowMultiStop(row);}
	
	private final int row;
	private final FleetPanel panel;
	FleetPanelMultiStopFieldListener (int row, FleetPanel panel)
	{
		this.row = row;
		this.panel = panel;
	}
}
