/*
 * Any item event, selected or deselected, reports pollutant group 'c' to the panel through
 * pollutantGroupSelected.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelCriteriaListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.pollutantGroupSelected('c');
	}

	BasePanelCriteriaListener(BasePanel panel) {
		this.panel = panel;
	}
}
