import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure3 implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Any state change, selection or deselection, requests pollutant group 'g' from the panel.
		panel.pollutantGroupSelected('g');
	}

	BasePanelClosure3(BasePanel panel) {
		this.panel = panel;
	}
}
