import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class BasePanelClosure19 extends KeyAdapter {
	private final BasePanel panel;
	private final int row;

	public void keyReleased(KeyEvent e) {
		// Every key release stores column 13 for this row, even keys that leave the text
		// unchanged.
		panel.storeRowValue(13, row);
	}

	BasePanelClosure19(int row, BasePanel panel) {
		this.row = row;
		this.panel = panel;
	}
}
