import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Any state change, selection or deselection, requests pollutant group 'c' from the panel.
		panel.pollutantGroupSelected('c');
	}

	BasePanelClosure(BasePanel panel) {
		this.panel = panel;
	}
}
