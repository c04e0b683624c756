/*
 * Each key release passes 16 and this listener's fixed row to storeRowValue, storing after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class BasePanelCH4FieldListener extends KeyAdapter {
	private final BasePanel panel;
	private final int row;

	public void keyReleased(KeyEvent e) {
		panel.storeRowValue(16, row);
	}

	BasePanelCH4FieldListener(int row, BasePanel panel) {
		this.row = row;
		this.panel = panel;
	}
}
