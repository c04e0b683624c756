import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure6 implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Rewrites all rows on any item change, including deselection.
		panel.writeRows();
	}

	BasePanelClosure6(BasePanel panel) {
		this.panel = panel;
	}
}
